/*
 * Stand-in for the Ant xMedia engine (com.ant.phone.xmedia, proprietary, not on any registry): the images an OCR run leaves beside
 * its results ("roiImage": the scanned area, "resultImage": the part holding the text). Not Alipay code.
 */
package com.ant.phone.xmedia.params;

import java.util.HashMap;

public class ExtraData extends HashMap<String, Object> {
}
