package com.mpaas.ocradapter.api.model;

/**
 * 打包在 assets 中的模型（zip）的信息
 */
public interface LocalModelInfo {

    /**
     * 解压目录（应用私有目录下）
     */
    String getModelDestDir();

    String getModelVersion();

    /**
     * zip 中模型文件所在的目录名
     */
    String getModelDirName();

    String getAssetModelFileName();
}
