/*
 * Stand-in for the Ant xMedia engine (com.ant.phone.xmedia, proprietary, not on any registry): a camera or image frame.
 * Written from the mPaaS OCR callers; not Alipay code.
 */
package com.ant.phone.xmedia.params;

public class AFrame {
    public Object data;
    public int width;
    public int height;
}
