/*
 * Drives three TextViews from two variables, a mandatory flag and a shared click listener. Each
 * setter stores its value, sets its own dirty bit (0x1 for the flag, 0x2 for the listener),
 * notifies its property id and requests a rebind, while 0x4 marks full invalidation.
 * executeBindings then checks a separate mask for each group of updates, so changing one variable
 * does not touch views driven only by the other.
 */
package com.ralrinor.logistics_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrinor.common.binding.BindingAdapterKt;

public class DialogUpdataBindingImpl extends DialogUpdataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map, so every bound view is found by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogUpdataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogUpdataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order: btnUpdate is 1, cancel 2 and btnUpdate2 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btnUpdate.setTag(null);
        this.btnUpdate2.setTag(null);
        this.cancel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, above the two per-variable bits; the
                // constructor's call replaces the all-ones starting value.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 sets the mandatory flag and id 4 the listener; other ids return false. A value of
        // the wrong type throws on the cast.
        if (25 == variableId) {
            setIsMandatoryUpdate((Boolean) variable);
        }
        else if (4 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMandatoryUpdate(@Nullable Boolean IsMandatoryUpdate) {
        this.mIsMandatoryUpdate = IsMandatoryUpdate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so a setter running during the
            // pass marks the binding again rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMandatoryUpdate = mIsMandatoryUpdate;
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x5 means the flag changed or everything is invalid. For example, setOnClick alone
        // leaves flags 0x2, 0x2 & 0x5 is 0, so visibility is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null Boolean unboxes to false here, so an unset flag is treated as not mandatory.
            boolean mandatory = androidx.databinding.ViewDataBinding.safeUnbox(isMandatoryUpdate);
            // btnUpdate goes through showVisibleGone while the other two use showHide, all with
            // the same unboxed value.
            BindingAdapterKt.showVisibleGone(this.btnUpdate, mandatory);
            BindingAdapterKt.showHide(this.btnUpdate2, mandatory);
            BindingAdapterKt.showHide(this.cancel, mandatory);
        }
        // 0x6 means the listener changed or everything is invalid. The same listener goes to all
        // three buttons, so one handler receives every click.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnUpdate.setOnClickListener(onClick);
            this.btnUpdate2.setOnClickListener(onClick);
            this.cancel.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
