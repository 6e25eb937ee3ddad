// Stand-in for com.itheima.view.BridgeWebView (a JS-bridge WebView, not served by a registry): only a field type
// of a binding here; a plain WebView.
package com.itheima.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BridgeWebView extends WebView {
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
