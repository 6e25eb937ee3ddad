/*
 * Stand-in for the Ant xMedia engine (com.ant.phone.xmedia, proprietary, not on any registry): a frame whose data is ARGB ints.
 * Written from the callers; not Alipay code.
 */
package com.ant.phone.xmedia.params;

public class ARGBFrame extends AFrame {
    public ARGBFrame(int[] pixels, int width, int height) {
        this.data = pixels;
        this.width = width;
        this.height = height;
    }
}
