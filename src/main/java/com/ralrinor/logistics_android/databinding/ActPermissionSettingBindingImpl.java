/*
 * Implements the permission settings binding. One click listener is attached to all four buttons,
 * and the text of btnRequireIgnoreBatteryOpt is chosen from two string resources by a Boolean.
 * Each setter stores its value, sets a dirty bit, notifies the property id and requests a rebind.
 * executeBindings then takes and clears the bits and rewrites only what depends on them: bit 0x1
 * is the Boolean, 0x2 the listener and 0x4 a full invalidation, while 8 and 16 only record which
 * text branch was taken.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrinor.logistics_android.R;

public class ActPermissionSettingBindingImpl extends ActPermissionSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the two tip views carry only ids and take slots 5 and 6 of the 7
        // slots that mapBindings fills.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrinor.logistics_android.R.id.tvBackgroundTip, 5);
        sViewsWithIds.put(com.ralrinor.logistics_android.R.id.tvSleepTip, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActPermissionSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActPermissionSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has work to do; slots 1 to 4 hold the
        // four buttons, and slot 0 holds the scroll view root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.btnBackground.setTag(null);
        this.btnOpenGuide.setTag(null);
        this.btnRequireIgnoreBatteryOpt.setTag(null);
        this.btnSleep.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; bit 0x4 appears in both write masks, so every bound view
        // gets its value on that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, since 0x4 alone forces every group to be rewritten.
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

    /**
     * Id 8 is the Boolean and id 4 the listener; other ids return false, and a value of the wrong
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setIsIgnoringBatteryOptimizations((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x1 is set, so the next pass recomputes the button text but does not reattach the
     * listeners.
     */
    public void setIsIgnoringBatteryOptimizations(@Nullable java.lang.Boolean IsIgnoringBatteryOptimizations) {
        this.mIsIgnoringBatteryOptimizations = IsIgnoringBatteryOptimizations;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reattaches the listener to all four buttons without touching the text.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Nothing is observed here, so no field change can ever call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isIgnoringBatteryOptimizations = mIsIgnoringBatteryOptimizations;
        java.lang.String rtBatteryOptCloseRtBatteryOptEnabled = null;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean isIgnoringBatteryOptimizationsJavaLangBooleanUnboxed = false;

        // safeUnbox turns null into false, so an unset value shows rt_battery_opt_enabled, and
        // only true shows rt_battery_opt_close.
        if ((dirtyFlags & 0x5L) != 0) {


                // read isIgnoringBatteryOptimizations
                isIgnoringBatteryOptimizationsJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isIgnoringBatteryOptimizations);
            if ((dirtyFlags & 0x5L) != 0) {
                if (isIgnoringBatteryOptimizationsJavaLangBooleanUnboxed) {
                        dirtyFlags |= (long) (16);
                }
                else {
                        dirtyFlags |= (long) (8);
                }
            }


                // read isIgnoringBatteryOptimizations ? @android:string/rt_battery_opt_close : @android:string/rt_battery_opt_enabled
                rtBatteryOptCloseRtBatteryOptEnabled = ((isIgnoringBatteryOptimizationsJavaLangBooleanUnboxed) ? (btnRequireIgnoreBatteryOpt.getResources().getString(R.string.rt_battery_opt_close)) : (btnRequireIgnoreBatteryOpt.getResources().getString(R.string.rt_battery_opt_enabled)));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // One listener serves every button, so it must tell them apart by the view it
            // receives; a null listener clears all four.
            this.btnBackground.setOnClickListener(onClick);
            this.btnOpenGuide.setOnClickListener(onClick);
            this.btnRequireIgnoreBatteryOpt.setOnClickListener(onClick);
            this.btnSleep.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Written only when the Boolean changed or on a full pass, so a change to just the
            // listener does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRequireIgnoreBatteryOpt, rtBatteryOptCloseRtBatteryOptEnabled);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
