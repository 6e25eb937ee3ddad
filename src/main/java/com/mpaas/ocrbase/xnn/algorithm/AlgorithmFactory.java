/*
 * Maps an integer flag to a new IAlgorithm instance, creating a fresh object on every call.
 */
package com.mpaas.ocrbase.xnn.algorithm;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":com-mpaas-ocr-ocrbase")
public class AlgorithmFactory {
    public IAlgorithm getAlgorithm(int algorithmFlag) {
        if (algorithmFlag == 0) {
            return new OCRAlgorithm();
        } else if (algorithmFlag == 2) {
            return new ClassifyAlgorithm();
        } else if (algorithmFlag == 1) {
            return new DetectAlgorithm();
        }else if (algorithmFlag == 4) {
            return new CommonCVAlgorithm();
        }
        // Any other flag, including 3, yields null, so callers must check the result.
        return null;
    }
}
