/*
 * Copies the bank name and card number from an OcrYhkData value into bankEt and numberEt. setData
 * stores the value, sets dirty bit 0x1 and requests a rebind. invalidateAll, called from the
 * constructor, sets bit 0x2, and executeBindings runs the copy when either bit is set. The six
 * other views are looked up by id and not bound.
 */
package com.ralrinor.logistics_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActBindBankBindingImpl extends ActBindBankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by layout tag and are mapped to slots 3 to 8 of
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrinor.logistics_android.R.id.take_photo, 3);
        sViewsWithIds.put(com.ralrinor.logistics_android.R.id.bank_iv, 4);
        sViewsWithIds.put(com.ralrinor.logistics_android.R.id.name_et, 5);
        sViewsWithIds.put(com.ralrinor.logistics_android.R.id.branch_bank_et, 6);
        sViewsWithIds.put(com.ralrinor.logistics_android.R.id.address_et, 7);
        sViewsWithIds.put(com.ralrinor.logistics_android.R.id.add, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActBindBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout, 1 and 2 are the two bound text fields, and 3 to 8 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActBindBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, matching onFieldChange, which watches nothing and returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.ralrinor.logistics_android.view.ClearEditText) bindings[7]
            , (com.ralrinor.logistics_android.view.ClearEditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.ralrinor.logistics_android.view.ClearEditText) bindings[6]
            , (com.ralrinor.logistics_android.view.ClearEditText) bindings[5]
            , (com.ralrinor.logistics_android.view.ClearEditText) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the tags that located these views; setRootTag then stores this binding on root so
        // it can be looked up from the view.
        this.bankEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask in executeBindings, so the text fields are
                // refreshed even if setData was never called.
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
        // 7 is the only variable id accepted; any other id returns false and changes nothing.
        if (7 == variableId) {
            setData((com.ralrinor.logistics_android.data.OcrYhkData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ralrinor.logistics_android.data.OcrYhkData Data) {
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
            // The flags are taken and cleared under the lock, so a setter called during this pass
            // marks a fresh bit and gets another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrinor.logistics_android.data.OcrYhkData data = mData;
        java.lang.String dataBankName = null;
        java.lang.String dataCardNum = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data both strings stay null, and both fields are given null text.
                if (data != null) {
                    dataBankName = data.getBank_name();
                    dataCardNum = data.getCard_num();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.bankEt, dataBankName);
            TextViewBindingAdapter.setText(this.numberEt, dataCardNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
