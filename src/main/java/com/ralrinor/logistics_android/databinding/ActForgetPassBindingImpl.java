/*
 * Binds two variables onto the form. setOnClick stores the shared listener and sets bit 0x1,
 * setImageCode stores the image code and sets 0x2, and invalidateAll sets 0x4. Each setter
 * requests a rebind. executeBindings applies the listener to four views when 0x1 or 0x4 is set,
 * and passes the image code on when 0x2 or 0x4 is set, so changing one variable does not redo the
 * other's work.
 */
package com.ralrinor.logistics_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrinor.logistics_android.util.BindAdapterKt;

public class ActForgetPassBindingImpl extends ActForgetPassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The five EditText fields have no bound expressions and are looked up by id, into slots 5
        // to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrinor.logistics_android.R.id.mobile_et, 5);
        sViewsWithIds.put(com.ralrinor.logistics_android.R.id.img_verification_code_et, 6);
        sViewsWithIds.put(com.ralrinor.logistics_android.R.id.verification_code_et, 7);
        sViewsWithIds.put(com.ralrinor.logistics_android.R.id.password_et, 8);
        sViewsWithIds.put(com.ralrinor.logistics_android.R.id.confirm_password_et, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActForgetPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActForgetPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 hold the clickable views; the casts reorder slots into the base
        // constructor's field order, so confirmPasswordEt, for example, comes from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            );
        this.btnBack.setTag(null);
        this.btnImgVerificationCode.setTag(null);
        this.btnVerificationCode.setTag(null);
        this.forgetPass.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and the 0x6 masks, so a full invalidate refreshes the
                // listeners and the image together.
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
        // Id 4 goes to setOnClick and id 9 to setImageCode; a value of the wrong type fails the
        // cast with a ClassCastException.
        if (4 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setImageCode((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setImageCode(@Nullable String ImageCode) {
        this.mImageCode = ImageCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of id 9, the same id setVariable uses for the image code.
        notifyPropertyChanged(9);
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
            // The flags are read and cleared together under the lock, so a setter racing with this
            // pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String imageCode = mImageCode;

        // Example: after only setImageCode, the flags are 0x2; 0x2 & 0x5 is 0, so the listeners
        // are left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnBack.setOnClickListener(onClick);
            this.btnImgVerificationCode.setOnClickListener(onClick);
            this.btnVerificationCode.setOnClickListener(onClick);
            this.forgetPass.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // btnImgVerificationCode gets both the click listener above and this image; a null
            // code is passed through as it is.
            BindAdapterKt.bindBase64Image(this.btnImgVerificationCode, imageCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
