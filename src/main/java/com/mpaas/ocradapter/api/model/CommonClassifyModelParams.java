package com.mpaas.ocradapter.api.model;

import com.ant.phone.xmedia.algorithm.Classify;

public class CommonClassifyModelParams extends ModelParam<Classify.Options> {
    public CommonClassifyModelParams() {
        super(4);
    }

    @Override
    public Classify.Options getInitOptions() {
        if (mInitOption == null) {
            Classify.Options options = new Classify.Options();
            options.xnnConfig = "common:xnnnextgen=1|xNNSec:enginenames=xInt8$";
            mInitOption = options;
        }
        return mInitOption;
    }
}
