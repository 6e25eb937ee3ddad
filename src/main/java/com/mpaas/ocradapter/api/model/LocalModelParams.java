/*
 * Finds the model files for a model that ships as a zipped asset, extracting the asset once and
 * keeping the resulting list. getModelPaths calls initModelPaths, which runs prepareModelPaths
 * only while the inherited path list is null or empty. prepareModelPaths checks a per-type,
 * per-version preference flag and lists the model directory. If that yields nothing, it copies the
 * asset to the cache directory, unzips it into the model directory and records success or failure
 * in the flag. The list it returns is sorted, so callers get a stable order.
 */
package com.mpaas.ocradapter.api.model;

import android.content.Context;
import android.preference.PreferenceManager;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.mpaas.ocradapter.biz.LocalModelManager;
import com.mpaas.ocradapter.biz.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class LocalModelParams<T> extends ModelParam<T> implements LocalModelInfo {

    public LocalModelParams(int type) {
        super(type);
    }

    /**
     * Overrides the base getter, so the first call with a Context fills mModelPaths and later
     * calls return the kept list without reading the disk.
     */
    public List<String> getModelPaths(Context context) {
        initModelPaths(context);
        return mModelPaths;
    }

    public ArrayList<String> prepareModelPaths(Context context) {
        LocalModelManager localModelManager = LocalModelManager.getInstance(context);
        String path = localModelManager.getModelFilePath(getModelDestDir());

        // The key holds both type and version; for example, type 7 version 2 gives "unzip_7_v2",
        // so a new version starts unflagged and is extracted again.
        String unzipKey = "unzip_" + mModelType + "_" + "v" + getModelVersion();
        boolean modelUnzip = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(unzipKey, false);

        ArrayList<String> modelFiles = new ArrayList<>();
        // The directory is listed only after a recorded extraction; otherwise the list stays empty
        // and extraction runs.
        if (modelUnzip) {
            modelFiles = contentsOfDirectoryAtPath(path + File.separator + getModelDirName());
        }

        //复制 assets 中的模型文件到缓存目录并解压到模型目录
        if (modelFiles.isEmpty()) {

            // This is also reached when the flag is set but the directory holds no files, so files
            // that have gone missing are restored from the asset.
            String destModelFileName = context.getCacheDir() + File.separator + getAssetModelFileName();
            File destModelFile = new File(destModelFileName);
            // ret is only logged, and unzipping is attempted whatever the copy returned.
            int ret = FileUtils.assetToFile(context, getAssetModelFileName(), destModelFile);
            LoggerFactory.getTraceLogger().debug("mpaas_ocr_detect", "assetFileName:" + getAssetModelFileName() + " destModelFileName:" + destModelFileName + " assetToFile ret:" + ret);
            if (localModelManager.unZipFolder(destModelFileName, path)) {
                LoggerFactory.getTraceLogger().debug("mpaas_ocr_detect","unzip success path is " + path);
                PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(unzipKey, true).apply();
                modelFiles = contentsOfDirectoryAtPath(path + File.separator + getModelDirName());
            } else {
                // Clearing the flag makes the next call try again, and the returned list stays
                // empty.
                PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(unzipKey, false).apply();
                LoggerFactory.getTraceLogger().debug("mpaas_ocr_detect","unzip failed path is " + path);
            }
        }
        // Every entry comes from one directory, so ordering the absolute paths orders them by file
        // name.
        Collections.sort(modelFiles, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                return lhs.compareTo(rhs);
            }
        });
        return modelFiles;
    }

    public void initModelPaths(Context context) {
        // An empty list from a failed extraction is not kept as final, so the next call tries
        // again.
        if (mModelPaths == null || mModelPaths.isEmpty()) {
            mModelPaths = prepareModelPaths(context);
        }
    }

    /**
     * Collects the absolute paths of regular files directly in the directory, without recursing;
     * it returns an empty list when listFiles gives null, such as for a missing directory.
     */
    private ArrayList<String> contentsOfDirectoryAtPath(String path) {
        ArrayList<String> files = new ArrayList<>();
        File fileDir = new File(path);
        File[] realFiles = fileDir.listFiles();
        if (realFiles != null) {
            for (int i = 0; i < realFiles.length; i++) {
                if (realFiles[i].isFile()) {
                    String fileName = realFiles[i].getAbsolutePath();
                    files.add(fileName);
                }
            }
        }
        return files;
    }
}
