/*
 * Declares the binding for the activity_set_language layout. It gives typed, final access to
 * fourteen views: four RelativeLayout rows, three ImageViews, two NiceSpinners, a Switch and four
 * TextViews. It also holds a bindable SetLanguageVM that a subclass sets through the abstract
 * setVm. The static inflate and bind overloads all resolve R.layout.activity_set_language through
 * ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package cn.ralsalia.kuaigun.idea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ralsalia.kuaigun.idea.R;
import cn.ralsalia.kuaigun.idea.ui.model.SetLanguageVM;

import org.angmarch.views.NiceSpinner;

public abstract class ActivitySetLanguageBinding extends ViewDataBinding {

    /**
     * The subclass stores the model here; getVm reads it back, and it is null until setVm runs.
     */
    @Bindable
    protected SetLanguageVM mVm;

    /**
     * The view fields are final and filled once by the constructor, so they keep pointing at the
     * same views for the life of the binding.
     */
    @NonNull
    public final RelativeLayout cacheRl;
    @NonNull
    public final RelativeLayout dnsRl;
    @NonNull
    public final ImageView ivLanguageChina;
    @NonNull
    public final ImageView ivLanguageEnglish;
    @NonNull
    public final ImageView ivRightImg;
    @NonNull
    public final RelativeLayout languageChain;
    @NonNull
    public final RelativeLayout languageEnglish;
    /**
     * niceSpinner and spModel are both NiceSpinner views from the third-party spinner library;
     * callers tell them apart only by field name.
     */
    @NonNull
    public final NiceSpinner niceSpinner;
    @NonNull
    public final NiceSpinner spModel;
    @NonNull
    public final Switch switch1;
    @NonNull
    public final TextView tvCache;
    @NonNull
    public final TextView tvLanguageCn;
    @NonNull
    public final TextView tvLanguageEn;
    @NonNull
    public final TextView tvLangugaeText;

    /**
     * Parameters must arrive in this exact order, because the subclass passes them positionally
     * from its mapped view array. Swapping two views of the same type, such as the two
     * NiceSpinners or two TextViews, would still compile but would bind the wrong views.
     */
    protected ActivitySetLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout cacheRl, RelativeLayout dnsRl, ImageView ivLanguageChina,
        ImageView ivLanguageEnglish, ImageView ivRightImg, RelativeLayout languageChain,
        RelativeLayout languageEnglish, NiceSpinner niceSpinner, NiceSpinner spModel, Switch switch1,
        TextView tvCache, TextView tvLanguageCn, TextView tvLanguageEn, TextView tvLangugaeText) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.cacheRl = cacheRl;
        this.dnsRl = dnsRl;
        this.ivLanguageChina = ivLanguageChina;
        this.ivLanguageEnglish = ivLanguageEnglish;
        this.ivRightImg = ivRightImg;
        this.languageChain = languageChain;
        this.languageEnglish = languageEnglish;
        this.niceSpinner = niceSpinner;
        this.spModel = spModel;
        this.switch1 = switch1;
        this.tvCache = tvCache;
        this.tvLanguageCn = tvLanguageCn;
        this.tvLanguageEn = tvLanguageEn;
        this.tvLangugaeText = tvLangugaeText;
    }
    /**
     * Abstract, so each generated subclass decides which views refresh when the model changes.
     */
    public abstract void setVm(@Nullable SetLanguageVM vm);

    @Nullable
    public SetLanguageVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot picks between adding the layout to root and using root only for layout
        // parameters.
        return ViewDataBinding.<ActivitySetLanguageBinding>inflateInternal(inflater, R.layout.activity_set_language, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return ViewDataBinding.<ActivitySetLanguageBinding>inflateInternal(inflater, R.layout.activity_set_language, null, false, component);
    }
    @NonNull
    public static ActivitySetLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_set_language layout.
        return (ActivitySetLanguageBinding)bind(component, view, R.layout.activity_set_language);
    }
}
