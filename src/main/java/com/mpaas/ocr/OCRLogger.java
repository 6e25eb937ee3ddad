/*
 * Builds event maps for OCR tracking and funnels every one of them through writeLog. Each writer
 * fills a fresh HashMap with LogKey keys and passes it with a SeedId event name, and writeLog then
 * stamps detectType as "OCR". The methods are static and keep no state between calls, so they can
 * be called in any order.
 */
package com.mpaas.ocr;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * ocr埋点
 */
public class OCRLogger {
    private static String sdkVersion;


    /**
     * These are the event names passed as seedId. No writer here hard-wires Scan_Start, so it
     * reaches writeLog only if a caller passes it to writeStart.
     */
    public class SeedId {
        public static final String Scan_Start = "Scan_Start";
        public static final String Init_Failure = "Init_Failure";
        public static final String Recognition_Success = "Recognition_Success";
        public static final String Recognition_Failure = "Recognition_Failure";
    }


    /**
     * These are the map keys; writeLog adds detectType itself, so callers need not set it.
     */
    class LogKey {
        public static final String modelType = "modelType";
        public static final String modelVersion = "modelVersion";
        public static final String processTime = "processTime";
        public static final String errorMsg = "errorMsg";
        public static final String detectType = "detectType";
    }

    /**
     * Values for the errorMsg key; writeInitFailed always uses OCR_Init_Failed.
     */
    public class ErrorMsg {
        public static final String User_Cancel = "user_cancel";
        public static final String Camera_Open_Failed = "camera_open_failed";
        public static final String Model_Download_Failed = "model_download_failed";
        public static final String Model_Unzip_Failed = "model_unzip_failed";
        public static final String Response_Is_Null = "response_is_null";
        public static final String OCR_Init_Failed = "ocr_init_failed";
    }

    /**
     * Takes the seedId from the caller rather than fixing one, and records only model type and
     * version, with no timing.
     */
    public static void writeStart(String seedId, String modelType, String modelVersion) {
        HashMap<String, String> logMap = new HashMap<>();
        logMap.put(LogKey.modelType, modelType);
        logMap.put(LogKey.modelVersion, modelVersion);

        writeLog(seedId, logMap);
    }


    public static void writeDetectSuccess(String modelType, String modelVersion, String processTime) {
        HashMap<String, String> logMap = new HashMap<>();
        logMap.put(LogKey.modelType, modelType);
        logMap.put(LogKey.modelVersion, modelVersion);
        logMap.put(LogKey.processTime, processTime);

        writeLog(SeedId.Recognition_Success, logMap);
    }

    public static void writeInitFailed() {
        HashMap<String, String> logMap = new HashMap<>();
        logMap.put(LogKey.errorMsg, ErrorMsg.OCR_Init_Failed);
        writeLog(SeedId.Init_Failure, logMap);
    }

    /**
     * Uses the same keys as a success event plus errorMsg; null arguments are stored as null
     * values, which HashMap allows.
     */
    public static void writeDetectFailed(String modelType, String modelVersion,
                                         String processTime, String errorMsg) {
        HashMap<String, String> logMap = new HashMap<>();
        logMap.put(LogKey.modelType, modelType);
        logMap.put(LogKey.modelVersion, modelVersion);
        logMap.put(LogKey.errorMsg, errorMsg);
        logMap.put(LogKey.processTime, processTime);
        writeLog(SeedId.Recognition_Failure, logMap);
    }


    public static void writeLog(String seedId, Map<String, String> logMap) {
        // A null map is replaced so the detectType put cannot throw. A non-null map belongs to the
        // caller and is modified in place, overwriting any detectType it held.
        if (logMap == null) {
            logMap = new HashMap<>();
        }
        logMap.put(LogKey.detectType, "OCR");

        if (logMap != null) {
            for (Map.Entry<String, String> log : logMap.entrySet()) {
                String logKey = log.getKey();
                String logValue = log.getValue();

            }
        }

    }


}
