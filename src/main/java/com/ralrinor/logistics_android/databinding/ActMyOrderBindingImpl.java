/*
 * Binds the order list screen, which has no variables of its own; its work is passing calls on to
 * the included content binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each call the matching method on content after handling this binding's single
 * flag. That keeps the include refreshed and checked along with this one.
 */
package com.ralrinor.logistics_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActMyOrderBindingImpl extends ActMyOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside layout slot 0 and lands in binding slot 1; slots 2 to 6 are the
        // radio group and its four buttons, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"refresh_recycle"},
            new int[] {1},
            new int[] {com.ralrinor.logistics_android.R.layout.refresh_recycle});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrinor.logistics_android.R.id.radio_group, 2);
        sViewsWithIds.put(com.ralrinor.logistics_android.R.id.all_order, 3);
        sViewsWithIds.put(com.ralrinor.logistics_android.R.id.wait_order, 4);
        sViewsWithIds.put(com.ralrinor.logistics_android.R.id.in_progress, 5);
        sViewsWithIds.put(com.ralrinor.logistics_android.R.id.finish, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActMyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActMyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order, not slot order: all order 3, content 1, finish 6, in
        // progress 5, group 2, wait 4.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (com.ralrinor.logistics_android.databinding.RefreshRecycleBinding) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The include keeps its own flags, so it is invalidated separately.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the include still has some, even if this binding has none.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the only flag; the include's pending bindings then run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
