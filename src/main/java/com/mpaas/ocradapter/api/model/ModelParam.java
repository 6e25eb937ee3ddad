/*
 * Holds the settings used to load a model: a numeric type set at construction, an init option of
 * type T, an expected label count and the model file paths. Subclasses may override
 * getModelPaths(Context) to work out the paths.
 */
package com.mpaas.ocradapter.api.model;

import android.content.Context;

import java.util.List;

/**
 * @param <T> 模型加载时，初始化模型的参数
 */
public abstract class ModelParam<T> {
    protected int mModelType = 0;
    protected T mInitOption;
    protected int mExpectLabelCount = 0;
    protected List<String> mModelPaths;

    public ModelParam(int type) {
        mModelType = type;
    }

    public void setModelPaths(List<String> paths) {
        mModelPaths = paths;
    }

    /**
     * In this base version the context is ignored, and it returns whatever setModelPaths stored,
     * which may be null.
     */
    public List<String> getModelPaths(Context context) {
        return mModelPaths;
    }

    public List<String> getModelPaths() {
        return mModelPaths;
    }

    public void setInitOption(T option) {
        mInitOption = option;
    }

    public T getInitOptions() {
        return mInitOption;
    }

    public void setExpectLabelCount(int expectLabelCount) {
        this.mExpectLabelCount = expectLabelCount;
    }

    public int getExpectLabelCount() {
        return mExpectLabelCount;
    }
}
