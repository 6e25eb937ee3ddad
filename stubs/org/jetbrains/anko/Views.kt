// Stand-in for org.jetbrains.anko's View.rightPadding property (Anko Commons, not served by a registry).
package org.jetbrains.anko

import android.view.View

var View.rightPadding: Int
    get() = paddingRight
    set(value) = setPadding(paddingLeft, paddingTop, value, paddingBottom)
