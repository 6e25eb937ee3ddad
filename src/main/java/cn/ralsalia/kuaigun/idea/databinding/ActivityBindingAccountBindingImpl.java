/*
 * Keeps a TextView's text in two-way sync with the code LiveData of a BindingViewModel. Changes
 * are recorded as bits in mDirtyFlags: setVm sets 0x2, a LiveData update reported through
 * onFieldChange sets 0x1, and invalidateAll sets 0x4. Each of these then requests a rebind, and
 * executeBindings later takes and clears the bits under the object lock before writing to the
 * views. User edits flow back the other way through the tvCodeandroidTextAttrChanged listener,
 * which executeBindings installs once, on the initial pass.
 */
package cn.ralsalia.kuaigun.idea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ralsalia.kuaigun.idea.R;

public class ActivityBindingAccountBindingImpl extends ActivityBindingAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id go to array slots 2 to 5. Slots 0 and 1 are not listed here; the
        // constructor reads them as the root layout and as the TextView it passes last.
        sViewsWithIds = new SparseIntArray();
        // Two entries use raw numeric ids rather than R.id constants. They fill slots 3 and 2,
        // which the constructor casts to EditText.
        sViewsWithIds.put(2131362116, 2);
        sViewsWithIds.put(2131362115, 3);
        sViewsWithIds.put(R.id.btn_code, 4);
        sViewsWithIds.put(R.id.btn_login, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBindingAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size, covering slots 0 through 5 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBindingAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which executeBindings and onFieldChange use as
        // slot 0 for vm.code.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCode.setTag(null);
        setRootTag(root);
        // Marks the initial-binding bit so the first pass both sets the text and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 already lies within the 0x7 mask, so the
                // text is reread anyway and older bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the vm variable; any other id is left unset and reported with false.
        if (1 == variableId) {
            setVm((cn.ralsalia.kuaigun.idea.ui.model.BindingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable cn.ralsalia.kuaigun.idea.ui.model.BindingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch getCode() from the new model and move the LiveData
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.lifecycle.MutableLiveData<java.lang.String> Vm_Code, int fieldId) {
        // Only fieldId 0 counts as a change; for any other id no bit is set and false is returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCodeGet = null;
        cn.ralsalia.kuaigun.idea.ui.model.BindingViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = null;

        // 0x7 is any of the three bits. For example, after setVm alone the flags are 0x2, so the
        // text is refreshed but the watcher is not reinstalled.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.code
                    vmCode = vm.getCode();
                }
                // Runs even when vmCode is null, so the slot-0 registration always follows the
                // current model rather than an earlier one.
                updateLiveDataRegistration(0, vmCode);

                if (vmCode != null) {
                    // read vm.code.getValue()
                    vmCodeGet = vmCode.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, vmCodeGet);
        }
        // Only the initial-binding bit installs the watcher, so it is added once rather than on
        // every text update.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCode,
            null,
            null,
            null,
            tvCodeandroidTextAttrChanged);
        }
    }


    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener tvCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the TextView's current text into vm.code; when vm or its code LiveData is null,
        // the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.code.getValue()
            //         is vm.getCode().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCode);
            // localize variables for thread safety
            // vm.code != null
            boolean vmCodeJavaLangObjectNull = false;
            // vm.code
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            cn.ralsalia.kuaigun.idea.ui.model.BindingViewModel vm = mVm;

            // Reads mVm once into a local so the null check and the write use the same model.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmCode = vm.getCode();

                vmCodeJavaLangObjectNull = (vmCode) != (null);
                if (vmCodeJavaLangObjectNull) {

                    vmCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.code
        flag 1 (0x2L): vm
        flag 2 (0x4L): initial binding (text watcher)
    flag mapping end*/
}
