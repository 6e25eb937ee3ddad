package cn.ralsalia.kuaigun.idea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralsalia.kuaigun.idea.ui.model.StoreVM;

/**
 * Base for the store fragment layout. It exposes the three views with ids and the vm, which
 * subclasses assign through setVm.
 */
public abstract class FragmentStoreBinding extends ViewDataBinding {
    @Bindable
    protected StoreVM mVm;

    @NonNull
    public final ImageView img;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final TextView storeBuy;

    /**
     * The views are passed in already cast by the subclass and kept as final fields.
     */
    protected FragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView img,
        RecyclerView recyclerview,
        TextView storeBuy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.recyclerview = recyclerview;
        this.storeBuy = storeBuy;
    }
    public abstract void setVm(@Nullable StoreVM vm);

    @Nullable
    public StoreVM getVm() {
        return mVm;
    }
}
