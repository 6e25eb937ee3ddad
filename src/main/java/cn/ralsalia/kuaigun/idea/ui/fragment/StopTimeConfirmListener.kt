package cn.ralsalia.kuaigun.idea.ui.fragment

import android.app.Dialog
import cn.ralsalia.kuaigun.idea.app.dialog.MessageHintDialog

/**
 * Stops the timer once the user confirms the hint dialog.
 */
class StopTimeConfirmListener(private val fragment: MyFragment):MessageHintDialog.OnCloseListener{
    /**
     * Only a confirm dismisses here; on cancel the dialog is left as it is.
     */
    override fun onClick(dialog: Dialog, confirm: Boolean) {
        if (confirm) {
            fragment.vm.stopTime()
            dialog.dismiss()
        }
    }
}
