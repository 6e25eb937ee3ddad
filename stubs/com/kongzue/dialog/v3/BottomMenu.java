// Stand-in for com.kongzue.dialog.v3.BottomMenu (Kongzue DialogV3, not served by a registry): a dialog at the
// bottom of the screen listing the menu entries and a cancel entry; picking an entry closes it and reports the
// entry's text and position to the listener.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;

public class BottomMenu {
    private static final String CANCEL_TEXT = "取消";

    private final Dialog dialog;

    private BottomMenu(AppCompatActivity context, final String[] menuTexts, final OnMenuItemClickListener listener) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < menuTexts.length; i++) {
            final int index = i;
            TextView item = entry(context, menuTexts[i]);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClick(menuTexts[index], index);
                    }
                }
            });
            list.addView(item);
        }
        TextView cancel = entry(context, CANCEL_TEXT);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        list.addView(cancel);
        dialog.setContentView(list);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView entry(AppCompatActivity context, String text) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                context.getResources().getDisplayMetrics());
        item.setPadding(padding, padding, padding, padding);
        item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return item;
    }

    public static BottomMenu show(AppCompatActivity context, String[] menuTexts, OnMenuItemClickListener listener) {
        BottomMenu menu = new BottomMenu(context, menuTexts, listener);
        menu.dialog.show();
        return menu;
    }
}
