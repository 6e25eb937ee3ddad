/*
 * Maps a model type constant to the name of its parameter class and creates an instance by
 * reflection through the public no-argument constructor. Unknown types and any failure while
 * loading or constructing give null, so callers must check the result.
 */
package com.mpaas.ocradapter.api.model;

import android.text.TextUtils;

import com.mpaas.ocr.Constant;

public class ModelParamFactory {

    /**
     * Each call builds a new instance and caches nothing; it is each instance that caches its own
     * init options.
     */
    public static ModelParam getModelParams(int type) {
        try {
            ModelParam param = null;
            String className = null;
            // Example: Common_OCR selects CommonOCRModelParams, which is created fresh on each
            // call; a type with no case leaves the name null and skips the reflection step.
            switch (type) {
                case Constant.ModelType.Bank:
                    className = "com.mpaas.ocr.model.bankcard.api.OCRBankCardModelParams";
                    break;
                case Constant.ModelType.IdCard_RenXiang:
                    className = "com.mpaas.ocr.model.idcard.api.OCRIdCardRenXiangModelParams";
                    break;
                case Constant.ModelType.IdCard_GuoHui:
                    className = "com.mpaas.ocr.model.idcard.api.OCRIdCardGuoHuiModelParams";
                    break;
                case Constant.ModelType.Common_OCR:
                    className = "com.mpaas.ocradapter.api.model.CommonOCRModelParams";
                    break;
                case Constant.ModelType.Common_Detect:
                    className = "com.mpaas.ocradapter.api.model.CommonDetectModelParams";
                    break;
                case Constant.ModelType.Common_Classify:
                    className = "com.mpaas.ocradapter.api.model.CommonClassifyModelParams";
                    break;
                case Constant.ModelType.Car_License:
                    className = "com.mpaas.ocr.model.api.CarLicenseModelParams";
                    break;
                case Constant.ModelType.VIN_Code:
                    className = "com.mpaas.ocr.model.api.VinCodeModelParams";
                    break;
                case Constant.ModelType.Driving_License_Front:
                    className = "com.mpaas.ocr.model.api.DrivingLicenseFrontModelParams";
                    break;
                case Constant.ModelType.Driving_License_Back:
                    className = "com.mpaas.ocr.model.api.DrivingLicenseBackModelParams";
                    break;
                case Constant.ModelType.Driver_License_Front:
                    className = "com.mpaas.ocr.model.api.DriverLicenseFrontModelParams";
                    break;
                case Constant.ModelType.Driver_License_Back:
                    className = "com.mpaas.ocr.model.api.DriverLicenseBackModelParams";
                    break;
                case Constant.ModelType.Passport:
                    className = "com.mpaas.ocr.model.api.PassPortModelParams";
                    break;
                case Constant.ModelType.Instrument_GasMeter:
                    className = "com.mpaas.ocr.model.api.GasMeterModelParams";
                    break;
                case Constant.ModelType.IdCard_Frame_RenXiang:
                    className = "com.mpaas.ocr.model.idcardframe.api.OCRIdCardRenXiangFrameModelParams";
                    break;
                case Constant.ModelType.IdCard_Frame_GuoHui:
                    className = "com.mpaas.ocr.model.idcardframe.api.OCRIdCardGuoHuiFrameModelParams";
                    break;
                case Constant.ModelType.Bank_Frame:
                    className = "com.mpaas.ocr.model.bankframe.api.OCRBankFrameModelParams";
                    break;
            }
            // Because classes are loaded by name, a type whose class is absent from the app fails
            // at Class.forName and ends as null, and this class still loads without it.
            if (!TextUtils.isEmpty(className)) {
                param = (ModelParam) Class.forName(className).getConstructor().newInstance();
            }
            return param;
        } catch (Throwable e) {
            return null;
        }
    }
}
