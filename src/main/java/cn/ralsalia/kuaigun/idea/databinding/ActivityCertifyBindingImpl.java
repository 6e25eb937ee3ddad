/*
 * Binds nameEdit and codeEdit two ways to the certifyName and certifyCode LiveData of a CertifyVM.
 * mDirtyFlags holds four bits: 0x1 for certifyCode, 0x2 for certifyName, 0x4 for the vm itself and
 * 0x8 for the initial pass. setVm, invalidateAll and onFieldChange set bits and ask for a rebind.
 * executeBindings then takes and clears the bits under the object lock and refreshes only the side
 * whose bits are present. Edits in either field return to the model through the two
 * InverseBindingListener fields, which are installed on the initial pass.
 */
package cn.ralsalia.kuaigun.idea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ralsalia.kuaigun.idea.R;

public class ActivityCertifyBindingImpl extends ActivityCertifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 are the views found by id. Slot 0 is the root, and slots 1 and 2 are the
        // two EditText fields, which this table leaves out.
        sViewsWithIds.put(R.id.image_1, 3);
        sViewsWithIds.put(R.id.text_1, 4);
        sViewsWithIds.put(R.id.name_text, 5);
        sViewsWithIds.put(R.id.view_2, 6);
        sViewsWithIds.put(R.id.code_text, 7);
        sViewsWithIds.put(R.id.view_3, 8);
        sViewsWithIds.put(R.id.renzheng_btn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCertifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCertifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed-field slots: 0 for certifyCode and 1 for certifyName, matching
        // onFieldChange and the updateLiveDataRegistration calls. Note that bindings[2] becomes
        // codeEdit and bindings[1] becomes nameEdit.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.codeEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEdit.setTag(null);
        setRootTag(root);
        // Starts with only the initial-binding bit, so the first pass reads both values and
        // installs both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the 0xd and 0xe masks, so this one bit refreshes both
                // fields and installs the watchers.
                mDirtyFlags = 0x8L;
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
        if (1 == variableId) {
            setVm((cn.ralsalia.kuaigun.idea.ui.model.CertifyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable cn.ralsalia.kuaigun.idea.ui.model.CertifyVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model causes both LiveData objects to be fetched
            // again and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCertifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCertifyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCertifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> Vm_CertifyCode, int fieldId) {
        // Only fieldId 0 marks a change; any other id leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCertifyName(androidx.lifecycle.MutableLiveData<java.lang.String> Vm_CertifyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and then zeroes the flags under the lock, so bits set during the pass start
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCertifyCodeGet = null;
        java.lang.String vmCertifyNameGet = null;
        cn.ralsalia.kuaigun.idea.ui.model.CertifyVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCertifyName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCertifyCode = null;

        // 0xf covers all four bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8. Example: a certifyName update alone gives flags 0x2. Since
            // 0x2 & 0xd is 0, the code side is skipped, while 0x2 & 0xe is 0x2, so only the name
            // is reread.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.certifyCode
                        vmCertifyCode = vm.getCertifyCode();
                    }
                    // Called even with a null LiveData, so slot 0 always tracks the current
                    // model's certifyCode.
                    updateLiveDataRegistration(0, vmCertifyCode);

                    if (vmCertifyCode != null) {
                        // read vm.certifyCode.getValue()
                        vmCertifyCodeGet = vmCertifyCode.getValue();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8, the name-side counterpart of 0xd.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.certifyName
                        vmCertifyName = vm.getCertifyName();
                    }
                    // The slot-1 registration follows the current model's certifyName in the same
                    // way.
                    updateLiveDataRegistration(1, vmCertifyName);

                    if (vmCertifyName != null) {
                        // read vm.certifyName.getValue()
                        vmCertifyNameGet = vmCertifyName.getValue();
                    }
            }
        }
        // Uses the same mask as the read above, so vmCertifyCodeGet is written only when it was
        // actually computed.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, vmCertifyCodeGet);
        }
        // Watchers go on only in the initial pass, so each field gets its listener once.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit,
            null,
            null,
            null,
            codeEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit,
            null,
            null,
            null,
            nameEditandroidTextAttrChanged);
        }
        // Uses the same mask as the certifyName read, keeping the written value in step with the
        // one computed.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, vmCertifyNameGet);
        }
    }


    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener codeEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies codeEdit's text into vm.certifyCode; nothing happens if vm or certifyCode is
        // null.
        @Override
        public void onChange() {
            // Inverse of vm.certifyCode.getValue()
            //         is vm.getCertifyCode().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.certifyCode != null
            boolean vmCertifyCodeJavaLangObjectNull = false;
            // vm
            cn.ralsalia.kuaigun.idea.ui.model.CertifyVM vm = mVm;
            // vm.certifyCode
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCertifyCode = null;

            // Reads mVm once into a local so both checks and the write use the same model.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmCertifyCode = vm.getCertifyCode();

                vmCertifyCodeJavaLangObjectNull = (vmCertifyCode) != (null);
                if (vmCertifyCodeJavaLangObjectNull) {

                    vmCertifyCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener nameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the certifyCode listener for nameEdit and vm.certifyName, with the same null
        // checks.
        @Override
        public void onChange() {
            // Inverse of vm.certifyName.getValue()
            //         is vm.getCertifyName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            cn.ralsalia.kuaigun.idea.ui.model.CertifyVM vm = mVm;
            // vm.certifyName != null
            boolean vmCertifyNameJavaLangObjectNull = false;
            // vm.certifyName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCertifyName = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmCertifyName = vm.getCertifyName();

                vmCertifyNameJavaLangObjectNull = (vmCertifyName) != (null);
                if (vmCertifyNameJavaLangObjectNull) {

                    vmCertifyName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.certifyCode
        flag 1 (0x2L): vm.certifyName
        flag 2 (0x4L): vm
        flag 3 (0x8L): initial binding (text watchers)
    flag mapping end*/
}
