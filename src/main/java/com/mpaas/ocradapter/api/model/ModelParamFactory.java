package com.mpaas.ocradapter.api.model;

import android.text.TextUtils;

public class ModelParamFactory {

    public static ModelParam getModelParams(int type) {
        try {
            ModelParam param = null;
            String className = null;
            switch (type) {
                case 0:
                    className = "com.mpaas.ocr.model.bankcard.api.OCRBankCardModelParams";
                    break;
                case 1:
                    className = "com.mpaas.ocr.model.idcard.api.OCRIdCardRenXiangModelParams";
                    break;
                case 2:
                    className = "com.mpaas.ocr.model.idcard.api.OCRIdCardGuoHuiModelParams";
                    break;
                case 3:
                    className = "com.mpaas.ocradapter.api.model.CommonOCRModelParams";
                    break;
                case 5:
                    className = "com.mpaas.ocradapter.api.model.CommonDetectModelParams";
                    break;
                case 4:
                    className = "com.mpaas.ocradapter.api.model.CommonClassifyModelParams";
                    break;
                case 6:
                    className = "com.mpaas.ocr.model.api.CarLicenseModelParams";
                    break;
                case 7:
                    className = "com.mpaas.ocr.model.api.VinCodeModelParams";
                    break;
                case 8:
                    className = "com.mpaas.ocr.model.api.DrivingLicenseFrontModelParams";
                    break;
                case 9:
                    className = "com.mpaas.ocr.model.api.DrivingLicenseBackModelParams";
                    break;
                case 10:
                    className = "com.mpaas.ocr.model.api.DriverLicenseFrontModelParams";
                    break;
                case 11:
                    className = "com.mpaas.ocr.model.api.DriverLicenseBackModelParams";
                    break;
                case 12:
                    className = "com.mpaas.ocr.model.api.PassPortModelParams";
                    break;
                case 13:
                    className = "com.mpaas.ocr.model.api.GasMeterModelParams";
                    break;
                case 14:
                    className = "com.mpaas.ocr.model.idcardframe.api.OCRIdCardRenXiangFrameModelParams";
                    break;
                case 15:
                    className = "com.mpaas.ocr.model.idcardframe.api.OCRIdCardGuoHuiFrameModelParams";
                    break;
                case 16:
                    className = "com.mpaas.ocr.model.bankframe.api.OCRBankFrameModelParams";
                    break;
            }
            if (!TextUtils.isEmpty(className)) {
                param = (ModelParam) Class.forName(className).getConstructor().newInstance();
            }
            return param;
        } catch (Throwable e) {
            return null;
        }
    }
}
