package cn.ralsalia.kuaigun.idea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralsalia.kuaigun.idea.ui.model.OnlineStoreVM;

public abstract class ActivityOnlinStoreBinding extends ViewDataBinding {
    @Bindable
    protected OnlineStoreVM mVm;

    @NonNull
    public final RecyclerView recyclerview;

    protected ActivityOnlinStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
    }
    public abstract void setVm(@Nullable OnlineStoreVM vm);

    @Nullable
    public OnlineStoreVM getVm() {
        return mVm;
    }
}
