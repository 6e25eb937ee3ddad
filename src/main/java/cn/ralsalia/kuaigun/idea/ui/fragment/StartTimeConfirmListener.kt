package cn.ralsalia.kuaigun.idea.ui.fragment

import android.app.Dialog
import cn.ralsalia.kuaigun.idea.app.dialog.MessageHintDialog

/**
 * Starts the timer once the user confirms the hint dialog.
 */
class StartTimeConfirmListener(private val fragment: MyFragment):MessageHintDialog.OnCloseListener {
    /**
     * Only a confirm dismisses here; on cancel the dialog is left as it is.
     */
    override fun onClick(dialog: Dialog, confirm: Boolean) {
        if (confirm) {
            fragment.vm.startTime()
            dialog.dismiss()
        }
    }
}
