/*
 * Holds the shared constants the OCR code passes around: log tags, an intent key, business and
 * result types, flash modes, model type ids and result codes. All values are plain ints or
 * strings, so two constants with the same number are interchangeable wherever an int is expected.
 */
package com.mpaas.ocr;

public class Constant {
    public static final String TAG = "mpaas_ocr";
    /**
     * Each derived tag is the base tag plus a suffix, e.g. TAG_UI evaluates to "mpaas_ocr_ui", so
     * changing TAG renames all four.
     */
    public static final String TAG_UI = TAG + "_ui";
    public static final String TAG_LOG = TAG + "_logger";
    public static final String TAG_LICENCE = TAG + "_licence";
    public static final String TAG_DETECT = TAG + "_detect";

    public static final String INTENT_DETECT_RESULT = "detect_result";


    public static final int BIZ_TYPE_BANK_CARD_RECOGNIZE = 0;
    public static final int BIZ_TYPE_IDCARD_FRONT_RECOGNIZE = 1;
    public static final int BIZ_TYPE_IDCARD_BACK_RECOGNIZE = 2;
    /**
     * These two reuse the values 1 and 2 of the front and back constants above, so a switch on the
     * int cannot tell RENXIANG from FRONT or GUOHUI from BACK.
     */
    public static final int BIZ_TYPE_IDCARD_RENXIANG_RECOGNIZE =  1;
    public static final int BIZ_TYPE_IDCARD_GUOHUI_RECOGNIZE =  2;

    public static final int FLASH_MODE_CLOSE=0;
    public static final int FLASH_MODE_OPEN = 1;



    public static final int DETECT_RESULT_TYPE_BANCK = 0;
    public static final int DETECT_RESULT_TYPE_ID_CARD_FRONT = 1;
    public static final int DETECT_RESULT_TYPE_ID_CARD_BACK = 2;


    /**
     * Model ids run from 0 to 16 with no gaps; the first three match the bank, RenXiang and GuoHui
     * numbers of the BIZ_TYPE constants.
     */
    public static class ModelType {
        public static final int Bank = 0;
        public static final int IdCard_RenXiang = 1;
        public static final int IdCard_GuoHui = 2;
        public static final int Common_OCR = 3;
        public static final int Common_Classify = 4;
        public static final int Common_Detect = 5;
        public static final int Car_License = 6;
        public static final int VIN_Code = 7;
        public static final int Driving_License_Front = 8;
        public static final int Driving_License_Back = 9;
        public static final int Driver_License_Front = 10;
        public static final int Driver_License_Back = 11;
        public static final int Passport = 12;
        public static final int Instrument_GasMeter = 13;

        public static final int IdCard_Frame_RenXiang = 14;
        public static final int IdCard_Frame_GuoHui = 15;
        public static final int Bank_Frame=16;

    }

    /**
     * Result codes run from 0 to 9; 0 is success and 1 to 9 each name a non-success outcome.
     */
    public static class ErrorCode {
        public static final int RESULT_CODE_OK = 0;
        public static final int RESULT_CODE_MODEL_DOWNLOAD_FAIL = 1;
        public static final int RESULT_CODE_MODEL_UNZIP_FAIL = 2;
        public static final int RESULT_CODE_OPEN_CAMERA_FAIL = 3;
        public static final int RESULT_CODE_USER_CANCEL = 4;
        public static final int RESULT_CODE_XNN_INIT_FAILED = 5;
        public static final int RESULT_CODE_MODEL_PATH_INVALID = 6;
        public static final int RESULT_CODE_MODEL_TYPE_NOT_SUPPORT = 7;
        public static final int RESULT_CODE_LICENSE_ERR=8;
        public static final int RESULT_CODE_RESULT_INVALID=9;

    }


}
