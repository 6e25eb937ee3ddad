/*
 * Renders each string item as a ping-result row by splitting it on "/". Field 0 becomes "#" plus
 * the number, field 1 the address, fields 2 and 3 are parsed as integers to choose colours, and
 * the last field is the ping time shown with "ms". Example: "3/host/1/0/25" gives a yellow
 * background, a cyan up arrow, a red down arrow and "25ms".
 */
package cn.ralsalia.kuaigun.idea.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Html

import cn.ralsalia.kuaigun.idea.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SBCSPingUrlAdapter(layoutInt: Int, data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(layoutInt, data){

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: String) {
        // Fields 2 and 3 must be integer text, because parseInt throws NumberFormatException
        // otherwise, and fewer than four parts causes an index error.
        val list = item.split("/")
        // Both counts below 1 give red, both above 0 give green, and one of each gives yellow.
        if (Integer.parseInt(list[2]) < 1 && Integer.parseInt(list[3]) < 1){
            helper.setBackgroundColor(R.id.bg_view_ping, Color.parseColor("#FF6666"))
        }else if (Integer.parseInt(list[2]) > 0 && Integer.parseInt(list[3]) > 0){
            helper.setBackgroundColor(R.id.bg_view_ping, Color.parseColor("#00e795"))
        }else{
            helper.setBackgroundColor(R.id.bg_view_ping, Color.parseColor("#FFFF66"))
        }
        helper.setText(R.id.ping_number, "#"+list[0])
        helper.setText(R.id.ping_address, list[1])
        // Each arrow takes its own colour: field 2 sets ↑ and field 3 sets ↓, cyan when the value
        // is above 0 and red otherwise.
        if (Integer.parseInt(list[2]) > 0 && Integer.parseInt(list[3]) > 0){
            helper.setText(R.id.ping_up_down, Html.fromHtml("<font color='#00CEFF'>↑<font color='#00CEFF'>↓"))
        }else if (Integer.parseInt(list[2]) < 1 && Integer.parseInt(list[3]) < 1){
            helper.setText(R.id.ping_up_down, Html.fromHtml("<font color='#FF6666'>↑<font color='#FF6666'>↓"))
        }else if (Integer.parseInt(list[2]) > 0 && Integer.parseInt(list[3]) < 1){
            helper.setText(R.id.ping_up_down, Html.fromHtml("<font color='#00CEFF'>↑<font color='#FF6666'>↓"))
        }else{
            helper.setText(R.id.ping_up_down, Html.fromHtml("<font color='#FF6666'>↑<font color='#00CEFF'>↓"))
        }
        helper.setText(R.id.ping_ping, list[list.size -1]+"ms")
    }
}
