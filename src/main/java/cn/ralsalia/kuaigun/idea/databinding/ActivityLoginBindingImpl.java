package cn.ralsalia.kuaigun.idea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralsalia.kuaigun.idea.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements cn.ralsalia.kuaigun.idea.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 7 to 9 come after the bound views 1 to 6. These three are found by id and carry
        // no expressions.
        sViewsWithIds.put(R.id.ll_login_type, 7);
        sViewsWithIds.put(R.id.tv_rotocol, 8);
        sViewsWithIds.put(R.id.tv_yinsi, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbAgreeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.agree
            boolean callbackArg_0 = cbAgree.isChecked();
            // Writes the checkbox state back into vm.agree. If vm or its LiveData is null, the
            // change is dropped.
            cn.ralsalia.kuaigun.idea.ui.model.LoginViewModel vm = mVm;
            if ((vm) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAgree = vm.isAgree();
                if ((vmAgree) != (null)) {
                    vmAgree.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.sms_code
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // Same write-back for the SMS code field. It is guarded against a null vm or LiveData
            // in the same way.
            cn.ralsalia.kuaigun.idea.ui.model.LoginViewModel vm = mVm;
            if ((vm) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmSmsCode = vm.getSms_code();
                if ((vmSmsCode) != (null)) {
                    vmSmsCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            cn.ralsalia.kuaigun.idea.ui.model.LoginViewModel vm = mVm;
            if ((vm) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = vm.getPhone();
                if ((vmPhone) != (null)) {
                    vmPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvAreaCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.code
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAreaCode);
            cn.ralsalia.kuaigun.idea.ui.model.LoginViewModel vm = mVm;
            if ((vm) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = vm.getCode();
                if ((vmCode) != (null)) {
                    vmCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Multiple Dirty Bits
    private  long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, six bound views at 1 to 6, and three id views at 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one observer slot per LiveData, numbered as in onFieldChange. The
        // view arguments follow the base class field order, not the index order.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.cbAgree.setTag(null);
        this.codeSend.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.loginAction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAreaCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.ralsalia.kuaigun.idea.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.ralsalia.kuaigun.idea.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, because the first executeBindings attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3f sets bits 0 to 5: the four LiveData (bits 0 to 3), vm (0x10) and the
                // one-time listener setup (0x20).
                mDirtyFlags = 0x3fL;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((cn.ralsalia.kuaigun.idea.ui.model.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.ralsalia.kuaigun.idea.ui.model.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 4 refreshes every vm expression, since each read mask includes 0x10.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (fieldId 0) in slots 0 to 3 set a bit. Example: slot 2 sets
        // 0x4.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized(this) {
            // 0 vm.code, 1 vm.sms_code, 2 vm.phone, 3 vm.agree
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set during this pass stay in mDirtyFlags for the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String vmCodeGet = null;
        java.lang.String vmSmsCodeGet = null;
        java.lang.String vmPhoneGet = null;
        boolean vmAgreeGet = false;
        cn.ralsalia.kuaigun.idea.ui.model.LoginViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSmsCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAgree = null;

        // Mask 0x11 means the code LiveData changed (bit 0) or vm was replaced (bit 4). The next
        // three blocks use bits 1 to 3 the same way.
        if ((dirtyFlags & 0x11L) != 0) {
            if (vm != null) {
                // read vm.code
                vmCode = vm.getCode();
            }
            // Registers even when null, so the observer follows a replaced or removed LiveData.
            updateLiveDataRegistration(0, vmCode);
            if (vmCode != null) {
                vmCodeGet = vmCode.getValue();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (vm != null) {
                // read vm.sms_code
                vmSmsCode = vm.getSms_code();
            }
            updateLiveDataRegistration(1, vmSmsCode);
            if (vmSmsCode != null) {
                vmSmsCodeGet = vmSmsCode.getValue();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (vm != null) {
                // read vm.phone
                vmPhone = vm.getPhone();
            }
            updateLiveDataRegistration(2, vmPhone);
            if (vmPhone != null) {
                vmPhoneGet = vmPhone.getValue();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (vm != null) {
                // read vm.isAgree()
                vmAgree = vm.isAgree();
            }
            updateLiveDataRegistration(3, vmAgree);
            if (vmAgree != null) {
                // A null value counts as unchecked.
                vmAgreeGet = java.lang.Boolean.TRUE.equals(vmAgree.getValue());
            }
        }
        // Views are written only after all reads are done, using the same masks as the reads.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaCode, vmCodeGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, vmSmsCodeGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhoneGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // CompoundButtonBindingAdapter.setChecked
            if (this.cbAgree.isChecked() != vmAgreeGet) {
                // Set only when different. setChecked fires the listener that writes back to
                // vm.agree, which would otherwise start another round.
                this.cbAgree.setChecked(vmAgreeGet);
            }
        }
        // Only invalidateAll sets 0x20, so listeners are attached on a full rebind and not on each
        // model change.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAreaCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAreaCodeandroidTextAttrChanged);
            // CompoundButtonBindingAdapter.setListeners
            this.cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> cbAgreeandroidCheckedAttrChanged.onChange());
            // mCallback1 and mCallback2 route clicks to _internalCallbackOnClick with source ids 1
            // and 2.
            this.codeSend.setOnClickListener(mCallback1);
            this.loginAction.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        cn.ralsalia.kuaigun.idea.ui.model.LoginViewModel vm = mVm;
        // Id 1 is codeSend and id 2 is loginAction. With no vm set, both clicks do nothing.
        switch(sourceId) {
            case 1: {
                if ((vm) != (null)) {
                    vm.getSmsCode();
                }
                break;
            }
            case 2: {
                if ((vm) != (null)) {
                    vm.login();
                }
                break;
            }
        }
    }
}
