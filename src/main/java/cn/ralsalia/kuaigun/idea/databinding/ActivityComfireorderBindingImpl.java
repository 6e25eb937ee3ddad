package cn.ralsalia.kuaigun.idea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ralsalia.kuaigun.idea.R;
import cn.ralsalia.kuaigun.idea.ui.model.ConfirmVM;

public class ActivityComfireorderBindingImpl extends ActivityComfireorderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alipay_payaction, 1);
        sViewsWithIds.put(R.id.buy_order_type, 2);
        sViewsWithIds.put(R.id.buy_order_type_tv, 3);
        sViewsWithIds.put(R.id.buy_price, 4);
        sViewsWithIds.put(R.id.buy_price_tv, 5);
        sViewsWithIds.put(R.id.buy_username_tv, 6);
        sViewsWithIds.put(R.id.buy_youhuiquan, 7);
        sViewsWithIds.put(R.id.buypay, 8);
        sViewsWithIds.put(R.id.buyusername, 9);
        sViewsWithIds.put(R.id.coupon_code_tv, 10);
        sViewsWithIds.put(R.id.weixin_circle, 11);
        sViewsWithIds.put(R.id.weixin_imageview, 12);
        sViewsWithIds.put(R.id.weixin_pay_action, 13);
        sViewsWithIds.put(R.id.youhuiquanbtn, 14);
        sViewsWithIds.put(R.id.youhuiquanbtn_text, 15);
        sViewsWithIds.put(R.id.zhifubao_circle, 16);
        sViewsWithIds.put(R.id.zhifubao_imageview, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityComfireorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityComfireorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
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
            setVm((ConfirmVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ConfirmVM Vm) {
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
