/*
 * Stand-in for the Ant xMedia engine (com.ant.phone.xmedia, proprietary, not on any registry): one result of an algorithm
 * (text or class, confidence, field key). Written from the callers; not Alipay code.
 */
package com.ant.phone.xmedia.params;

public class AlgoResult {
    public String label;
    public float conf;
    public String key;
}
