/*
 * Applies the auth row's state to its views. Content, hint, enable and the isRed color go to the
 * EditText, title goes to the TextView at index 1, and isGone goes to showHide on the root layout.
 * Each setter stores its value, sets one dirty bit (content 0x1, isGone 0x2, isRed 0x4, title 0x8,
 * enable 0x10, hint 0x20) and requests a rebind; invalidateAll sets 0x40. executeBindings
 * snapshots the bits and updates a view only when its value's bit or 0x40 is set, so a single
 * setter call touches one view.
 */
package com.ralrinor.logistics_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrinor.common.binding.BindingAdapterKt;

public class ItemAuthBindingImpl extends ItemAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root RelativeLayout, 1 the title TextView and 2
        // the EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            );
        this.et.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Makes the first pass apply all six values, so flags never set by a caller still render
        // as false through safeUnbox.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask below (0x41 through 0x60), so this single bit
                // refreshes every view.
                mDirtyFlags = 0x40L;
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
        // Routes ids 15, 11, 23, 13, 20 and 21 to their setters; any other id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (15 == variableId) {
            setContent((String) variable);
        }
        else if (11 == variableId) {
            setIsGone((Boolean) variable);
        }
        else if (23 == variableId) {
            setIsRed((Boolean) variable);
        }
        else if (13 == variableId) {
            setTitle((String) variable);
        }
        else if (20 == variableId) {
            setEnable((Boolean) variable);
        }
        else if (21 == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsGone(@Nullable Boolean IsGone) {
        this.mIsGone = IsGone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsRed(@Nullable Boolean IsRed) {
        this.mIsRed = IsRed;
        // isRed uses bit 0x4; listeners hear of property 23 at once, while the EditText color
        // changes only in the next binding pass.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEnable(@Nullable Boolean Enable) {
        this.mEnable = Enable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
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
            // Reading and clearing under the same lock means a setter racing with this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.Boolean isGone = mIsGone;
        java.lang.Boolean isRed = mIsRed;
        java.lang.String title = mTitle;
        java.lang.Boolean enable = mEnable;
        java.lang.String hint = mHint;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsGone = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnable = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsRed = false;
        java.lang.String etTextColorIsRedStringFF1111String1184FF = null;

        if ((dirtyFlags & 0x42L) != 0) {

                    androidxDatabindingViewDataBindingSafeUnboxIsGone = androidx.databinding.ViewDataBinding.safeUnbox(isGone);
        }
        if ((dirtyFlags & 0x44L) != 0) {

                    // A null isRed unboxes to false. Example: isRed true yields "#FF1111", and
                    // false or null yields "#1184FF", which is passed as a string to
                    // bindTextViewColor.
                    androidxDatabindingViewDataBindingSafeUnboxIsRed = androidx.databinding.ViewDataBinding.safeUnbox(isRed);

            if((dirtyFlags & 0x44L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsRed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                if(androidxDatabindingViewDataBindingSafeUnboxIsRed) {
                        etTextColorIsRedStringFF1111String1184FF = "#FF1111";
                }
                else {
                        etTextColorIsRedStringFF1111String1184FF = "#1184FF";
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

                    // A null enable unboxes to false, so an unset flag disables the EditText.
                    androidxDatabindingViewDataBindingSafeUnboxEnable = androidx.databinding.ViewDataBinding.safeUnbox(enable);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.et.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The hint goes straight to setHint, so a null hint is passed through unchanged.
            this.et.setHint(hint);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The library adapter leaves the text alone when it already matches, so writing an
            // equal content value does not reset what is in the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, content);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            BindingAdapterKt.bindTextViewColor(this.et, etTextColorIsRedStringFF1111String1184FF);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // showHide receives isGone for the root layout, so the whole row is affected.
            BindingAdapterKt.showHide(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxIsGone);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Example: setTitle("a") sets only 0x8, so 0x48 matches here and every other branch is
            // skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
