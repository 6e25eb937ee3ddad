/*
 * Keeps a phone-binding screen and a PhoneBandVM in step in both directions. The view model's
 * three LiveData strings (code, sms_code and phone) are written into tvAreaCode, etCode and
 * etPhone. Text the user edits in those views is written back to the same LiveData by the three
 * inverse listeners. Each change sets a bit in mDirtyFlags under the object lock and asks for a
 * rebind; executeBindings then takes and clears the bits and refreshes only the views they select.
 * Clicks on updateSendcode and updatephone reach the view model through two numbered callbacks
 * that end in _internalCallbackOnClick.
 */
package cn.ralsalia.kuaigun.idea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback Listener lets both click callbacks call back into this instance, told
 * apart only by the numeric id each was built with.
 */
public class ActivityPhoneBandBindingImpl extends ActivityPhoneBandBinding implements cn.ralsalia.kuaigun.idea.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no id-only views, so
        // mapBindings collects only the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 and this callback are created in the constructor with ids 1 and 2, which
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.sms_code
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // vm.sms_code != null
            boolean vmSmsCodeJavaLangObjectNull = false;
            // vm.sms_code
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSmsCode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            cn.ralsalia.kuaigun.idea.ui.model.PhoneBandVM vm = mVm;



            // The view model is read when the user edits, not when the listener is attached, so a
            // later setVm redirects edits without reattaching. With no view model or no sms_code
            // LiveData, the typed text stays in the view and is not stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSmsCode = vm.getSms_code();

                vmSmsCodeJavaLangObjectNull = (vmSmsCode) != (null);
                if (vmSmsCodeJavaLangObjectNull) {




                    // If this binding observes the LiveData, the write returns through
                    // onFieldChange slot 1 and sets bit 0x2.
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
            // localize variables for thread safety
            // vm.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;
            // vm
            cn.ralsalia.kuaigun.idea.ui.model.PhoneBandVM vm = mVm;



            // Same guard as for etCode: a missing view model or phone LiveData drops the edit.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhone = vm.getPhone();

                vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {




                    // A value stored here can come back through slot 2 as bit 0x4 and refresh
                    // etPhone.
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
            // localize variables for thread safety
            // vm
            cn.ralsalia.kuaigun.idea.ui.model.PhoneBandVM vm = mVm;
            // vm.code != null
            boolean vmCodeJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.code
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = null;



            // tvAreaCode is a TextView, but it still gets a text watcher in executeBindings, so
            // programmatic text changes reach vm.code through this listener.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCode = vm.getCode();

                vmCodeJavaLangObjectNull = (vmCode) != (null);
                if (vmCodeJavaLangObjectNull) {




                    // The write can return through slot 0 as bit 0x1.
                    vmCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Multiple Dirty Bits
    private  long mDirtyFlags = -1L;

    public ActivityPhoneBandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 6 views under root, at indexes 0 to 5. The private constructor casts
        // each one to its widget type, so the layout must keep those view kinds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneBandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots this binding can observe: 0 for code, 1 for sms_code,
        // 2 for phone.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Each captured view has its tag cleared once it has been located.
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAreaCode.setTag(null);
        this.updateSendcode.setTag(null);
        this.updatephone.setTag(null);
        // Links the root view to this binding instance.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.ralsalia.kuaigun.idea.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.ralsalia.kuaigun.idea.generated.callback.OnClickListener(this, 2);
        // Sets every view to refresh on the first pass, so that pass fills the text and attaches
        // the watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x10 alone is enough, because each mask tested in executeBindings (0x19,
                // 0x1a, 0x1c, 0x1f) includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setVm, onChangeVm* and executeBindings use to change
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted; other ids return false and the value is
        // ignored. A value of the wrong type fails at the cast with ClassCastException.
        if (1 == variableId) {
            setVm((cn.ralsalia.kuaigun.idea.ui.model.PhoneBandVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.ralsalia.kuaigun.idea.ui.model.PhoneBandVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in all three read masks, so the next pass reads each LiveData from the
            // new model and moves the registrations over to it.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 1 has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Returning true
        // means a dirty bit was set; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSmsCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmCode, int fieldId) {
        // Only fieldId 0 counts as a change. Bit 0x1 then selects the code read and the tvAreaCode
        // update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSmsCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmSmsCode, int fieldId) {
        // Bit 0x2 selects the sms_code read and the etCode update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        // Bit 0x4 selects the phone read and the etPhone update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset in one locked step, so bits set while this pass runs stay
        // for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCodeGet = null;
        java.lang.String vmPhoneGet = null;
        java.lang.String vmSmsCodeGet = null;
        cn.ralsalia.kuaigun.idea.ui.model.PhoneBandVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSmsCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;

        // 0x1f is the union of all five bits; when none is set, no LiveData is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after setVm alone (0x8), all three read blocks run, because every mask
            // contains 0x8. After only sms_code changes (0x2), only the 0x1a block runs and only
            // etCode is refreshed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.getCode();
                    }
                    // Registering null when there is no view model or no code LiveData removes the
                    // earlier observation on slot 0, so an old model's LiveData stops marking this
                    // binding dirty.
                    updateLiveDataRegistration(0, vmCode);

                    // A missing LiveData or an unset value leaves vmCodeGet null, and tvAreaCode
                    // gets null text.
                    if (vmCode != null) {
                        // read vm.code.getValue()
                        vmCodeGet = vmCode.getValue();
                    }
                }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.sms_code
                        vmSmsCode = vm.getSms_code();
                    }
                    updateLiveDataRegistration(1, vmSmsCode);

                    if (vmSmsCode != null) {
                        // read vm.sms_code.getValue()
                        vmSmsCodeGet = vmSmsCode.getValue();
                    }
                }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.getPhone();
                    }
                    updateLiveDataRegistration(2, vmPhone);

                    if (vmPhone != null) {
                        // read vm.phone.getValue()
                        vmPhoneGet = vmPhone.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, vmSmsCodeGet);
        }
        // Watchers and click listeners are attached only when 0x10 is set, which happens in the
        // constructor's invalidateAll or a later invalidateAll; setVm does not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAreaCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAreaCodeandroidTextAttrChanged);
            // updateSendcode sends callback id 1 and updatephone sends id 2.
            this.updateSendcode.setOnClickListener(mCallback1);
            this.updatephone.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhoneGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaCode, vmCodeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        cn.ralsalia.kuaigun.idea.ui.model.PhoneBandVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId 1 comes from updateSendcode and calls getSmsCode; 2 comes from updatephone and
        // calls changePhone. A null view model, or any other id, makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.getSmsCode();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.changePhone();
                }
                break;
            }
        }
    }
}
