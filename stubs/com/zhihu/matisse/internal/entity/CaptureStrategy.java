// Stand-in for com.zhihu.matisse.internal.entity.CaptureStrategy (Matisse, not served by a registry): where a photo
// taken with the camera is written; authority is the app's FileProvider that hands the file to the camera app.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
