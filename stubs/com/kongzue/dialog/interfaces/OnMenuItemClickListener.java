// Stand-in for com.kongzue.dialog.interfaces.OnMenuItemClickListener (Kongzue DialogV3, not served by a registry):
// told which menu entry (text and position) the user picked.
package com.kongzue.dialog.interfaces;

public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
