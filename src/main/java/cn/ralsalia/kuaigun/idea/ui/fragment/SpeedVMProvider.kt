/*
 * Returns the SpeedVM scoped to the given fragment; calls with the same fragment get the same
 * instance.
 */
package cn.ralsalia.kuaigun.idea.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import cn.ralsalia.kuaigun.idea.ui.model.SpeedVM

class SpeedVMProvider(private val fragment: Fragment):()-> SpeedVM {

    override fun invoke(): SpeedVM {
        return ViewModelProviders.of(fragment).get(SpeedVM::class.java)
    }
}
