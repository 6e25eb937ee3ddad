// Stand-in for org.angmarch.views.NiceSpinner (nicespinner, not served by a registry): a drop-down shown as its
// selected text, only a field type of a binding here; a plain TextView.
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Clicking opens no drop-down list here, unlike the library's spinner.
 */
public class NiceSpinner extends TextView {
    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
