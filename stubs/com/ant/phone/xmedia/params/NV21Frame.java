/*
 * Stand-in for the Ant xMedia engine (com.ant.phone.xmedia, proprietary, not on any registry): a frame whose data is NV21 bytes
 * (Y plane, then interleaved V/U at half resolution). Written from the callers; not Alipay code.
 */
package com.ant.phone.xmedia.params;

public class NV21Frame extends AFrame {
}
