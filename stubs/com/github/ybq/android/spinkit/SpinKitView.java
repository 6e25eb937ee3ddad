// Stand-in for com.github.ybq.android.spinkit.SpinKitView (Android-SpinKit, not served by a registry): a loading
// indicator, only a field type of a binding here; shown as a plain indeterminate ProgressBar.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
