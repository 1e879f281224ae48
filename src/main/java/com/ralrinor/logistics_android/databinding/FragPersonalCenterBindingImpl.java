/*
 * Fills the personal-center views from a UserCenterData and a click listener, using a bit mask so
 * each change runs only the work it needs. setData and setOnClick store their value, set one dirty
 * bit under the object lock and request a rebind. executeBindings later takes and clears the mask
 * in one locked step. It then copies the data's fields into the text and image views, attaches the
 * listener to the clickable views, or does both. invalidateAll sets a bit that both branches test,
 * so the constructor's call to it makes the first pass do everything.
 */
package com.ralrinor.logistics_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrinor.logistics_android.util.BindAdapterKt;

public class FragPersonalCenterBindingImpl extends FragPersonalCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the banner is looked up by id, at slot 21; mapBindings fills the remaining slots
        // from the layout's own binding tags, which is why 22 slots (0 through 21) are requested.
        sViewsWithIds.put(com.ralrinor.logistics_android.R.id.banner, 21);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;

    public FragPersonalCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the views indexed by slot, and slot 0 is the SwipeRefreshLayout root, passed
     * up as refresh. The mboundViewN fields below are the data-showing views without ids, each
     * named after its slot. Every cast must match the layout's view type at that slot, or
     * construction throws ClassCastException.
     */
    private FragPersonalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clearing each bound view's tag after mapBindings has used it leaves the tag free for
        // application code.
        this.allOrder.setTag(null);
        this.authInfo.setTag(null);
        this.contactService.setTag(null);
        this.finish.setTag(null);
        this.inProgress.setTag(null);
        this.logout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.myBankCard.setTag(null);
        this.privacyPolicy.setTag(null);
        this.refresh.setTag(null);
        this.suggestion.setTag(null);
        this.userAgreement.setTag(null);
        this.waitOrder.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view even if no setter is
        // ever called; the field's all-ones initial value is replaced here by 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the all-dirty bit; it replaces rather than ORs into the mask, and
                // both masks in executeBindings (0x5 and 0x6) include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters use, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 7 goes to setData and 4 to setOnClick, while any other
     * id returns false so the caller knows this layout has no such variable. A wrong-typed value
     * for a known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setData((com.ralrinor.logistics_android.data.UserCenterData) variable);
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
    public void setData(@Nullable com.ralrinor.logistics_android.data.UserCenterData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks only the data as changed, so the next pass skips re-attaching the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with the same id that setVariable maps to setData.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 marks only the listener as changed, so the next pass leaves the data views
            // untouched.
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
            // Snapshotting and zeroing the mask in one locked step means a setter that runs after
            // this point sets its bit again and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrinor.logistics_android.data.UserCenterData data = mData;
        android.view.View.OnClickListener onClick = mOnClick;
        // Defaults used when data is null: the strings stay null and the counts stay 0.
        java.lang.String dataAvatar = null;
        java.lang.String dataNickname = null;
        java.lang.String dataAccount = null;
        java.lang.String dataLicencePlate = null;
        java.lang.String dataCourse = null;
        java.lang.String dataWeight = null;
        int dataOrderCount = 0;
        int dataOrderCount1 = 0;
        int dataOrderCount3 = 0;

        // 0x5 is the data bit plus the all-dirty bit. Example: after setData alone the mask is
        // 0x1, so 0x1 & 0x5 is nonzero and this branch runs, while 0x1 & 0x6 is 0 and the listener
        // branch is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // With data null the views are still written, clearing the texts and passing null to
            // bindHeadImg, so a previous user's details are not left on screen.
            if (data != null) {
                dataAvatar = data.getAvatar();
                dataNickname = data.getNickname();
                dataAccount = data.getAccount();
                dataLicencePlate = data.getLicence_plate();
                dataCourse = data.getCourse();
                dataWeight = data.getWeight();
                dataOrderCount = data.getOrder_count();
                dataOrderCount1 = data.getOrder_count1();
                dataOrderCount3 = data.getOrder_count3();
            }
            BindAdapterKt.bindHeadImg(this.mboundView1, dataAvatar);
            TextViewBindingAdapter.setText(this.mboundView2, dataNickname);
            TextViewBindingAdapter.setText(this.mboundView3, dataAccount);
            TextViewBindingAdapter.setText(this.mboundView5, dataLicencePlate);
            TextViewBindingAdapter.setText(this.mboundView6, dataCourse);
            TextViewBindingAdapter.setText(this.mboundView7, dataWeight);
            // The counts are ints, so a null data renders them as "0" rather than leaving the
            // views empty.
            TextViewBindingAdapter.setText(this.mboundView9, java.lang.String.valueOf(dataOrderCount));
            TextViewBindingAdapter.setText(this.mboundView11, java.lang.String.valueOf(dataOrderCount1));
            TextViewBindingAdapter.setText(this.mboundView13, java.lang.String.valueOf(dataOrderCount3));
        }
        // 0x6 is the listener bit plus the all-dirty bit; a null listener removes click handling
        // from every one of these views, and refresh is not among them.
        if ((dirtyFlags & 0x6L) != 0) {

            this.allOrder.setOnClickListener(onClick);
            this.authInfo.setOnClickListener(onClick);
            this.contactService.setOnClickListener(onClick);
            this.finish.setOnClickListener(onClick);
            this.inProgress.setOnClickListener(onClick);
            this.logout.setOnClickListener(onClick);
            this.myBankCard.setOnClickListener(onClick);
            this.privacyPolicy.setOnClickListener(onClick);
            this.suggestion.setOnClickListener(onClick);
            this.userAgreement.setOnClickListener(onClick);
            this.waitOrder.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
