/*
 * Binds the main screen, where a selected position and a message count drive two title includes
 * and a red-remind text view. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the lock, updates only the views
 * whose bits are set, then runs both includes. invalidateAll, called from the constructor, sets
 * only the full-refresh bit, and that bit also covers the titles that are written once.
 */
package com.ralrinor.logistics_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrinor.logistics_android.util.BindAdapterKt;

public class ActMainBindingImpl extends ActMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Layout slot 2 holds two includes of the same title layout, which land in binding slots 3
        // and 4; seven slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"include_main_title", "include_main_title"},
            new int[] {3, 4},
            new int[] {com.ralrinor.logistics_android.R.layout.include_main_title, com.ralrinor.logistics_android.R.layout.include_main_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrinor.logistics_android.R.id.message_lay, 5);
        sViewsWithIds.put(com.ralrinor.logistics_android.R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrinor.logistics_android.databinding.IncludeMainTitleBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (com.ralrinor.logistics_android.databinding.IncludeMainTitleBinding) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Slots 0 to 2 are the root layout, the red-remind text view and the layout holding the
        // includes.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so older pending bits are dropped, but the full bit 0x4 passes
        // every mask in executeBindings and covers them; it also replaces the all-ones start value
        // of the flags.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        goodsList.invalidateAll();
        personalCenter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (goodsList.hasPendingBindings()) {
            return true;
        }
        if (personalCenter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match the ones the setters pass to notifyPropertyChanged; any other id returns false
        // and changes nothing.
        if (3 == variableId) {
            setSelectPos((java.lang.Integer) variable);
        }
        else if (24 == variableId) {
            setMsgCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectPos(@Nullable java.lang.Integer SelectPos) {
        this.mSelectPos = SelectPos;
        // Bit 0x1 marks the selection; the lock keeps this from racing the read-and-clear in
        // executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMsgCount(@Nullable java.lang.Integer MsgCount) {
        this.mMsgCount = MsgCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        goodsList.setLifecycleOwner(lifecycleOwner);
        personalCenter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear together, so a setter that runs during this pass sets a fresh bit and
        // triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer selectPos = mSelectPos;
        java.lang.Integer msgCount = mMsgCount;
        boolean selectPos0 = false;
        boolean selectPos1 = false;

        // Mask 0x5 is the selection bit or the full bit. safeUnbox turns a null position into 0,
        // so with no selection the goods title is marked selected; a position of 1 marks the
        // personal title, and 2 marks neither.
        if ((dirtyFlags & 0x5L) != 0) {

                int androidxDatabindingViewDataBindingSafeUnboxSelectPos = androidx.databinding.ViewDataBinding.safeUnbox(selectPos);
                selectPos0 = (androidxDatabindingViewDataBindingSafeUnboxSelectPos) == (0);
                selectPos1 = (androidxDatabindingViewDataBindingSafeUnboxSelectPos) == (1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.goodsList.setIsSelected(selectPos0);
            this.personalCenter.setIsSelected(selectPos1);
        }
        // The titles are fixed strings, so they are written only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.goodsList.setTitle("货源");
            this.personalCenter.setTitle("我的");
        }
        // Mask 0x6 is the count bit or the full bit; the count may be null and is passed on as is.
        if ((dirtyFlags & 0x6L) != 0) {

            BindAdapterKt.bindTextViewRedRemind(this.mboundView1, msgCount);
        }
        // Runs the includes' pending bindings after their isSelected and title values were set
        // above.
        executeBindingsOn(goodsList);
        executeBindingsOn(personalCenter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
