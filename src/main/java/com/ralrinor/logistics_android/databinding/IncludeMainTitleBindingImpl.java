/*
 * Renders the main title include from a selected flag and a title string. Each setter stores its
 * value, sets a dirty bit and requests a rebind; executeBindings later pushes only the changed
 * values into the views. Bit 0x1 marks isSelected, 0x2 marks title, and 0x4 marks a full refresh
 * set by invalidateAll, which the constructor calls so the first pass writes everything. The
 * mDirtyFlags field is shared between the setters and the binding pass and is guarded by
 * synchronizing on this.
 */
package com.ralrinor.logistics_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrinor.common.binding.BindingAdapterKt;
import com.ralrinor.logistics_android.R;

public class IncludeMainTitleBindingImpl extends IncludeMainTitleBinding  {

    /**
     * Both are null: there are no included layouts and no extra id-only views, so mapBindings
     * collects just the tagged views.
     */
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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public IncludeMainTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array of mapped views: index 0 is the root RelativeLayout, 1 a
        // plain View and 2 the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeMainTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared after mapping; setRootTag then records this binding on the root so bind
        // can find it again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Marks every value dirty so the first binding pass writes the initial state even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone is enough because both checks in
                // executeBindings (0x5 and 0x6) include that bit.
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
        // An unmatched id leaves variableSet false so the caller can tell this binding has no such
        // variable; a value of the wrong type throws ClassCastException at the cast.
        if (22 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (13 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observable fields are registered; the local field count passed to
        // the super constructor is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and clears them under one lock, so a setter that runs during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsSelected = mIsSelected;
        java.lang.String title = mTitle;
        float titleTvTextSizeTitleTvResourcesGetDimensionPixelSizeR0dp15TitleTvResourcesGetDimensionPixelSizeR0dp13 = 0;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelectedNot = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxIsSelectedNot = false;
        android.content.res.Resources titleTvResources = null;
        java.lang.String titleTvTextColorIsSelectedString333333String6F7175 = null;

        if ((dirtyFlags & 0x5L) != 0) {

                    // safeUnbox turns a null Boolean into false, so a null flag renders exactly
                    // like an unselected title.
                    androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(IsSelected);

            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                androidxDatabindingViewDataBindingSafeUnboxIsSelectedNot = !androidxDatabindingViewDataBindingSafeUnboxIsSelected;
                // Example: isSelected true gives color "#333333" and the dp15 dimension; false or
                // null gives "#6F7175" and dp13.
                if(androidxDatabindingViewDataBindingSafeUnboxIsSelected) {
                        titleTvTextColorIsSelectedString333333String6F7175 = "#333333";
                }
                else {
                        titleTvTextColorIsSelectedString333333String6F7175 = "#6F7175";
                }
                if (androidxDatabindingViewDataBindingSafeUnboxIsSelected) {
                    titleTvResources = titleTv.getResources();
                    // getDimension returns the size in pixels as a float, which is the value
                    // setTextSize receives below.
                    titleTvTextSizeTitleTvResourcesGetDimensionPixelSizeR0dp15TitleTvResourcesGetDimensionPixelSizeR0dp13 = titleTvResources.getDimension(R.dimen.dp15);
                } else {
                    titleTvResources = titleTv.getResources();
                    titleTvTextSizeTitleTvResourcesGetDimensionPixelSizeR0dp15TitleTvResourcesGetDimensionPixelSizeR0dp13 = titleTvResources.getDimension(R.dimen.dp13);
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(isSelected))
            androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxIsSelectedNot = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxIsSelectedNot);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // showHide is passed the negated flag, so its argument is true whenever the title is
            // not selected.
            BindingAdapterKt.showHide(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxIsSelectedNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.titleTv, titleTvTextSizeTitleTvResourcesGetDimensionPixelSizeR0dp15TitleTvResourcesGetDimensionPixelSizeR0dp13);
            BindingAdapterKt.bindTextViewColor(this.titleTv, titleTvTextColorIsSelectedString333333String6F7175);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs when the title changed or on a full refresh; a null title is passed straight to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
