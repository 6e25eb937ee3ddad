/*
 * Supplies the OCR model's init options: they are built once and cached, holding the fixed engine
 * config plus an algorithm config read from a matching model file.
 */
package com.mpaas.ocradapter.api.model;

import com.ant.phone.xmedia.algorithm.OCR;
import com.mpaas.ocr.Constant;
import com.mpaas.ocradapter.biz.utils.FileUtils;

import java.io.File;
import java.util.List;

public class CommonOCRModelParams extends ModelParam<OCR.Options> {
    public CommonOCRModelParams ( ) {
        super (Constant.ModelType.Common_OCR);
        // Sets the expected label count to 1.
        mExpectLabelCount = 1;
    }
    @Override
    public OCR.Options getInitOptions() {

        if ( mInitOption == null ) {
            OCR.Options options = new OCR.Options();
            options.xnnConfig = "common:xnnnextgen=1|xNNSec:enginenames=xInt8$";

            List<String> modelPaths = getModelPaths ();
            for ( String path : modelPaths ) {
                // The name keeps its leading separator and matches on any "5_" inside it, so
                // "/15_a" matches too; if several paths match, the last one read wins.
                String fileName = path.substring(path.lastIndexOf(File.separator));
                if ( fileName.contains ( "5_" ) ) {
                    options.algoConfig = FileUtils.getFileContent(path);
                }
            }
            mInitOption = options;
        }
        return mInitOption;
    }


}
