/*
 * Shows installed apps in RecyclerView rows built from ModelEntity items, each with its name,
 * package name and an icon that getAppIcon looks up from the package name. The selected state of
 * switch_button follows select, and the game code chooses between a game marker, a certification
 * label, or neither.
 */
package cn.ralsalia.kuaigun.idea.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.entity.ModelEntity
import cn.ralsalia.kuaigun.idea.ext.getAppIcon
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ModelAdapter(layoutInt: Int, data: MutableList<ModelEntity>?) : BaseQuickAdapter<ModelEntity, BaseViewHolder>(layoutInt, data) {
    /**
     * Returning the position gives every row its own view type, so a holder is only ever reused
     * for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun convert(helper: BaseViewHolder, item: ModelEntity) {
        helper.setText(R.id.tv_app_name, item.appName)
        helper.setText(R.id.tv_package_name, item.appPkgName)
        helper.setImageDrawable(R.id.ic_app_icon, item.appPkgName.getAppIcon())
        // Only select == 1 marks the switch. Both branches set the state, so a rebound holder
        // never keeps an old selection.
        if (item.select==1){
            helper.getView<ImageView>(R.id.switch_button).isSelected = true
        }else{
            helper.getView<ImageView>(R.id.switch_button).isSelected = false
        }
        // Code 1 shows the game icon, and codes 5 and 6 show certify_text with their own label and
        // colour. Any other code hides both views.
        when(item.game){
            1 -> {
                helper.setVisible(R.id.iv_app_game,true)
                helper.setVisible(R.id.certify_text,false)
            }
            5 -> {
                helper.setVisible(R.id.iv_app_game,false)
                helper.setVisible(R.id.certify_text,true)
                helper.setText(R.id.certify_text,"未认证")
                helper.setBackgroundColor(R.id.certify_text, Color.parseColor("#22CFB9"))
            }
            6 -> {
                helper.setVisible(R.id.iv_app_game,false)
                helper.setVisible(R.id.certify_text,true)
                helper.setText(R.id.certify_text,"已认证")
                helper.setBackgroundColor(R.id.certify_text, Color.parseColor("#F8C20C"))
            }
            else -> {
                helper.setVisible(R.id.iv_app_game,false)
                helper.setVisible(R.id.certify_text,false)
            }
        }
    }

}
