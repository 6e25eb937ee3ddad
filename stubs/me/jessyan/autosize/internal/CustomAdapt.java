// Stand-in for me.jessyan.autosize.internal.CustomAdapt (AndroidAutoSize, not served by a registry): a screen
// names the design size it was drawn for. AutoSize itself (which rescales density) is not part of this build,
// so nothing reads these values.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
