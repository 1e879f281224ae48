/*
 * Renders one order item into ten text views under a LinearLayout root. Addresses, goods type,
 * weight, distance, name, getPhoneEllipsis and getMyPrice are copied straight from the item. The
 * distance-from-me and time texts are built from string resources, with the item's values as
 * format arguments. setData sets bit 0x1 and invalidateAll sets 0x2. executeBindings snapshots and
 * clears the mask, then recomputes and writes all ten texts when either bit is set, and a null
 * item still writes every view.
 */
package com.ralrinor.logistics_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrinor.logistics_android.R;

public class ItemGoodsBindingImpl extends ItemGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; all eleven slots, the root and ten text views, come from
        // mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each mboundViewN is the view at slot N; every cast assumes the layout's view type at
        // that slot, and a mismatch throws ClassCastException during construction.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules a first pass so every text is filled even before setData runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-dirty bit, which passes the 0x3 masks in executeBindings.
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
        // Only id 7 is handled; other ids return false and leave the item unchanged.
        if (7 == variableId) {
            setData((com.ralrinor.logistics_android.data.LogisticsOrderData.OrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ralrinor.logistics_android.data.LogisticsOrderData.OrderItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Set under the lock that executeBindings uses to take and clear the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes made inside the OrderItem after setData are not shown
        // until setData or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one step, so a setData that arrives afterwards sets its bit
            // again and triggers another pass.
            mDirtyFlags = 0;
        }
        com.ralrinor.logistics_android.data.LogisticsOrderData.OrderItem data = mData;
        java.lang.String dataStartAddress = null;
        java.lang.String dataEndAddress = null;
        java.lang.String dataDistanceFromMe = null;
        java.lang.String dataGoodsTypeName = null;
        java.lang.String dataWeight = null;
        java.lang.String dataDistance = null;
        java.lang.String dataKTime = null;
        java.lang.String dataDTime = null;
        java.lang.String dataName = null;
        java.lang.String dataPhoneEllipsis = null;
        java.lang.String dataMyPrice = null;
        // These two texts are built from resources rather than read directly from the item.
        java.lang.String distanceFromMeText = null;
        java.lang.String useTimeText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each getter is called once per pass; with a null item they are all skipped and
                // every value stays null.
                if (data != null) {
                    dataStartAddress = data.getStart_address();
                    dataEndAddress = data.getEnd_address();
                    dataDistanceFromMe = data.getDistanceFromMe();
                    dataGoodsTypeName = data.getGoods_type_name();
                    dataWeight = data.getWeight();
                    dataDistance = data.getDistance();
                    dataKTime = data.getK_time();
                    dataDTime = data.getD_time();
                    dataName = data.getName();
                    dataPhoneEllipsis = data.getPhoneEllipsis();
                    dataMyPrice = data.getMyPrice();
                }
                // The target view's resources are used only to reach getString. The formatting
                // runs even when data is null and then receives null as its argument rather than
                // being skipped.
                distanceFromMeText = mboundView3.getResources().getString(R.string.distance_from_me, dataDistanceFromMe);
                // use_time1 receives two format arguments in this order: getK_time first, then
                // getD_time.
                useTimeText = mboundView7.getResources().getString(R.string.use_time1, dataKTime, dataDTime);
        }
        // Uses the same mask as the read step; the values computed above are written only when
        // this branch runs, so the two blocks must keep matching masks.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataStartAddress);
            TextViewBindingAdapter.setText(this.mboundView2, dataEndAddress);
            TextViewBindingAdapter.setText(this.mboundView3, distanceFromMeText);
            TextViewBindingAdapter.setText(this.mboundView4, dataGoodsTypeName);
            TextViewBindingAdapter.setText(this.mboundView5, dataWeight);
            TextViewBindingAdapter.setText(this.mboundView6, dataDistance);
            TextViewBindingAdapter.setText(this.mboundView7, useTimeText);
            TextViewBindingAdapter.setText(this.mboundView8, dataName);
            TextViewBindingAdapter.setText(this.mboundView9, dataPhoneEllipsis);
            TextViewBindingAdapter.setText(this.mboundView10, dataMyPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
