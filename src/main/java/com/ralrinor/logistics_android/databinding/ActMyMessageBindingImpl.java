/*
 * Binds the message screen, where one MsgData value feeds two counts into red-remind calls on two
 * text views. setData stores the value, sets bit 0x1 and requests a rebind. executeBindings takes
 * and clears the flags under the lock. When either the data bit or the full bit 0x2 is set, it
 * reads both counts and pushes them to the text views.
 */
package com.ralrinor.logistics_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrinor.logistics_android.util.BindAdapterKt;

public class ActMyMessageBindingImpl extends ActMyMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two message rows are found by id into slots 3 and 4; slots 0 to 2 are the tagged
        // root and the two count text views.
        sViewsWithIds.put(com.ralrinor.logistics_android.R.id.order_msg_lay, 3);
        sViewsWithIds.put(com.ralrinor.logistics_android.R.id.system_msg_lay, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActMyMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActMyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; it replaces the all-ones start value, and since the
                // constructor calls this, the counts are pushed once before any data arrives.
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
        // Only the id the setter notifies with is accepted; any other id returns false.
        if (7 == variableId) {
            setData((com.ralrinor.logistics_android.data.MsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ralrinor.logistics_android.data.MsgData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            mDirtyFlags = 0;
        }
        com.ralrinor.logistics_android.data.MsgData data = mData;
        // Counts default to 0, so with null data both text views receive 0.
        int dataDCount = 0;
        int dataXtCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    dataDCount = data.getD_count();
                    dataXtCount = data.getXt_count();
                }
        }
        // Example: data reporting a D_count of 3 and an Xt_count of 0 sends 3 to the first text
        // view and 0 to the second.
        if ((dirtyFlags & 0x3L) != 0) {

            BindAdapterKt.bindTextViewRedRemind(this.mboundView1, dataDCount);
            BindAdapterKt.bindTextViewRedRemind(this.mboundView2, dataXtCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
