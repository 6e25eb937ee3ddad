/*
 * Supplies the detect model's init options: they are built once, with a fixed engine config
 * string, and cached for later calls.
 */
package com.mpaas.ocradapter.api.model;

import com.ant.phone.xmedia.algorithm.Detect;
import com.mpaas.ocr.Constant;

public class CommonDetectModelParams extends ModelParam<Detect.Options> {
    public CommonDetectModelParams() {
        super(Constant.ModelType.Common_Detect);
    }

    @Override
    public Detect.Options getInitOptions() {
        // Built only on the first call; every later call returns the same object.
        if (mInitOption == null) {
            Detect.Options options = new Detect.Options();
            options.xnnConfig = "common:xnnnextgen=1|xNNSec:enginenames=xInt8$";
            mInitOption = options;
        }
        return mInitOption;
    }
}
