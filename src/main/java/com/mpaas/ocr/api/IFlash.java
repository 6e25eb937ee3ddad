package com.mpaas.ocr.api;

/**
 * 闪光灯开关
 */
public interface IFlash {
    void toggleFlash();
}
