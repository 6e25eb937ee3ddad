/*
 * Confirming asks the fragment's view model for the welfare trial, declining posts ButtomEvent(1),
 * and either way the dialog is dismissed.
 */
package cn.ralsalia.kuaigun.idea.ui.fragment

import android.app.Dialog
import cn.ralsalia.kuaigun.idea.app.dialog.CustomWelfareDialog
import cn.ralsalia.kuaigun.idea.app.event.ButtomEvent

class WelfareDialogListener(private val fragment: SpeedFragment):CustomWelfareDialog.OnCloseListener{
    override fun onClick(dialog: Dialog, confirm: Boolean) {
        if (confirm)
            fragment.vm.getWelfareTrial()
        else
            ButtomEvent(1).post()
        dialog.dismiss()
    }
}
