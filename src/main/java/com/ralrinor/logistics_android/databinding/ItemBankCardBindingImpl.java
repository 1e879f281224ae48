/*
 * Fills a bank-card row from a BankCardData. The bank name, holder name and card number go into
 * three text views, and the Bank value from getMyBank is passed both to the icon and to the root
 * row's background through BindAdapterKt. setData sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings acts on either bit through mask 0x3: it reads the fields in one step and writes
 * the views in the next.
 */
package com.ralrinor.logistics_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrinor.logistics_android.util.BindAdapterKt;

public class ItemBankCardBindingImpl extends ItemBankCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-based lookups: all five slots, the root row plus four children, come from
        // mapBindings' scan of the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the icon, passed to the parent class as bankIcon; the other slots stay private
        // here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.bankIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-dirty bit, set alone so the first pass runs even if setData is
                // never called.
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
        // Only id 7 is accepted and it maps to setData; the value must be a BankCardData or the
        // cast throws.
        if (7 == variableId) {
            setData((com.ralrinor.logistics_android.data.BankCardData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ralrinor.logistics_android.data.BankCardData Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks the data dirty under the lock shared with executeBindings.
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
            // Snapshot and clear in one locked step, so a concurrent setData re-marks the mask
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrinor.logistics_android.data.BankCardData data = mData;
        java.lang.String dataBank = null;
        java.lang.String dataName = null;
        java.lang.String dataCardNum = null;
        // All four values stay null when data is null, and the views are then written with null.
        com.ralrinor.logistics_android.util.Bank dataMyBank = null;

        // Example: after setData the mask is 0x1 and 0x1 & 0x3 is 1, so the fields are read; after
        // the constructor's invalidateAll it is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    dataBank = data.getBank();
                    dataName = data.getName();
                    dataCardNum = data.getCard_num();
                    dataMyBank = data.getMyBank();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same Bank value feeds both the icon and the root row's background, so the two
            // always change together.
            BindAdapterKt.bindBankLogo(this.bankIcon, dataMyBank);
            BindAdapterKt.bindBankBg(this.mboundView0, dataMyBank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataBank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataCardNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
