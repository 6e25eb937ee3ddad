/*
 * Supplies the classify model's init options: they are built once, with a fixed engine config
 * string, on first request and then cached.
 */
package com.mpaas.ocradapter.api.model;

import com.ant.phone.xmedia.algorithm.Classify;
import com.mpaas.ocr.Constant;

public class CommonClassifyModelParams extends ModelParam<Classify.Options> {
    public CommonClassifyModelParams() {
        super(Constant.ModelType.Common_Classify);
    }

    @Override
    public Classify.Options getInitOptions() {
        // Later calls return the same cached options object.
        if (mInitOption == null) {
            Classify.Options options = new Classify.Options();
            options.xnnConfig = "common:xnnnextgen=1|xNNSec:enginenames=xInt8$";
            mInitOption = options;
        }
        return mInitOption;
    }
}
