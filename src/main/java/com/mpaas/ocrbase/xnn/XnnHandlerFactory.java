package com.mpaas.ocrbase.xnn;

import com.mpaas.ocr.Constant;
import com.mpaas.ocradapter.api.model.ModelParam;
import com.mpaas.ocradapter.api.model.ModelParamFactory;
import com.mpaas.ocrbase.xnn.algorithm.AlgorithmFactory;
import com.mpaas.ocrbase.xnn.algorithm.IAlgorithm;

/**
 * 按模型类型创建识别引擎
 */
public class XnnHandlerFactory {

    /**
     * @return 模型类型不支持（没有其模型参数类）时返回 null
     */
    public IXnnHandler getXnnHandler(int modelType) {
        ModelParam param = ModelParamFactory.getModelParams(modelType);
        if (param == null) {
            return null;
        }
        IAlgorithm algorithm = new AlgorithmFactory().getAlgorithm(getAlgorithmFlag(modelType));
        if (algorithm == null) {
            return null;
        }
        return new XnnHandler(param, algorithm);
    }

    /**
     * 算法标志见 AlgorithmFactory：0 OCR，1 Detect，2 Classify，4 CommonCV
     */
    private static int getAlgorithmFlag(int modelType) {
        switch (modelType) {
            case Constant.ModelType.Common_Classify:
                return 2;
            case Constant.ModelType.Common_Detect:
                return 1;
            case Constant.ModelType.IdCard_Frame_RenXiang:
            case Constant.ModelType.IdCard_Frame_GuoHui:
            case Constant.ModelType.Bank_Frame:
                return 4;
            default:
                return 0;
        }
    }
}
