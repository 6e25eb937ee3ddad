package cn.ralsalia.kuaigun.idea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralsalia.kuaigun.idea.ui.model.OrderListVM;

public abstract class ActivityOrderListBinding extends ViewDataBinding {
    @Bindable
    protected OrderListVM mVm;

    @NonNull
    public final RecyclerView recyclerview;

    protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
    }
    public abstract void setVm(@Nullable OrderListVM vm);

    @Nullable
    public OrderListVM getVm() {
        return mVm;
    }
}
