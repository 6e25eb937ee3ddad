package cn.ralsalia.kuaigun.idea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ralsalia.kuaigun.idea.R;
import cn.ralsalia.kuaigun.idea.ui.model.SetLanguageVM;

public class ActivitySetLanguageBindingImpl extends ActivitySetLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cache_rl, 1);
        sViewsWithIds.put(R.id.dns_rl, 2);
        sViewsWithIds.put(R.id.iv_language_china, 3);
        sViewsWithIds.put(R.id.iv_language_english, 4);
        sViewsWithIds.put(R.id.iv_right_img, 5);
        sViewsWithIds.put(R.id.language_chain, 6);
        sViewsWithIds.put(R.id.language_english, 7);
        sViewsWithIds.put(R.id.nice_spinner, 8);
        sViewsWithIds.put(R.id.sp_model, 9);
        sViewsWithIds.put(R.id.switch1, 10);
        sViewsWithIds.put(R.id.tv_cache, 11);
        sViewsWithIds.put(R.id.tv_language_cn, 12);
        sViewsWithIds.put(R.id.tv_language_en, 13);
        sViewsWithIds.put(R.id.tv_langugae_text, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySetLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySetLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (org.angmarch.views.NiceSpinner) bindings[8]
            , (org.angmarch.views.NiceSpinner) bindings[9]
            , (android.widget.Switch) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (cn.ralsalia.kuaigun.idea.BR.vm == variableId) {
            setVm((SetLanguageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SetLanguageVM Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
