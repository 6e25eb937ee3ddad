/*
 * Returns the MyVM scoped to the given fragment, so repeated calls with the same fragment share
 * one instance.
 */
package cn.ralsalia.kuaigun.idea.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import cn.ralsalia.kuaigun.idea.ui.model.MyVM

class MyVMProvider(private val fragment: Fragment):()-> MyVM {
    override fun invoke(): MyVM {
        return ViewModelProviders.of(fragment).get(MyVM::class.java)
    }
}
