package cn.ralsalia.kuaigun.idea.app.city;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

//字母分组标题(item_letter 的根就是 TextView)
public class LetterHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public LetterHolder(View itemView) {
        super(itemView);
        textView = (TextView) itemView;
    }
}
