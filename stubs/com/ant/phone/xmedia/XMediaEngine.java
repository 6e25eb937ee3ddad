/*
 * Stand-in for the Ant xMedia engine (com.ant.phone.xmedia, proprietary, not on any registry): engine capabilities.
 * Written from the callers; not Alipay code.
 */
package com.ant.phone.xmedia;

public class XMediaEngine {
    private static final XMediaEngine INSTANCE = new XMediaEngine();

    public static XMediaEngine getInstance() {
        return INSTANCE;
    }

    /** OCR is available: the stand-in OCR reads text with the glyphs of its model file. */
    public boolean supportOCR() {
        return true;
    }
}
