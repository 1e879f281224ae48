/*
 * Fills an order detail screen from one order item and an integer source value. It sets the
 * address and goods text views, a distance line, the action button, a finish hint, and six
 * included item bindings (five held here plus mobileLay from the base class), each of which gets a
 * title, content and, for some, a gone flag or hint. setData and setSource store their value, set
 * a dirty bit and request a rebind. executeBindings later takes and clears the bits, recomputes
 * only the values whose inputs are dirty, pushes them to the views and then runs the nested
 * bindings. Bit 0x1 is a mobileLay change, 0x2 the item, 0x4 the source and 0x8 a full
 * invalidation.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrinor.common.binding.BindingAdapterKt;
import com.ralrinor.logistics_android.R;

/**
 * Slot numbers in the bindings array tie each view to its field: 0 to 10 are views bound in the
 * layout itself, 11 to 16 the included item layouts, and 17 to 21 views that carry only an id.
 */
public class ActOrderDetailBindingImpl extends ActOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 22 slots that mapBindings fills. The six includes of
        // include_order_detail_item all sit inside the view at slot 1, which the base class
        // receives as contentLay, and they land in slots 11 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"include_order_detail_item", "include_order_detail_item", "include_order_detail_item", "include_order_detail_item", "include_order_detail_item", "include_order_detail_item"},
            new int[] {11, 12, 13, 14, 15, 16},
            new int[] {com.ralrinor.logistics_android.R.layout.include_order_detail_item, com.ralrinor.logistics_android.R.layout.include_order_detail_item, com.ralrinor.logistics_android.R.layout.include_order_detail_item, com.ralrinor.logistics_android.R.layout.include_order_detail_item, com.ralrinor.logistics_android.R.layout.include_order_detail_item, com.ralrinor.logistics_android.R.layout.include_order_detail_item});
        // Views with an id but no binding expression; mapBindings puts them in slots 17 to 21 so
        // the base class can expose them as fields, and the constructor leaves their tags alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrinor.logistics_android.R.id.place_lay, 17);
        sViewsWithIds.put(com.ralrinor.logistics_android.R.id.point_red, 18);
        sViewsWithIds.put(com.ralrinor.logistics_android.R.id.point_blue, 19);
        sViewsWithIds.put(com.ralrinor.logistics_android.R.id.fragment_container, 20);
        sViewsWithIds.put(com.ralrinor.logistics_android.R.id.img_recycle, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Included item bindings kept here; the slot 15 include goes to the base class as mobileLay
     * instead, so mboundView14 holds slot 16.
     */
    @NonNull
    private final com.ralrinor.logistics_android.databinding.IncludeOrderDetailItemBinding mboundView1;
    @NonNull
    private final com.ralrinor.logistics_android.databinding.IncludeOrderDetailItemBinding mboundView11;
    @NonNull
    private final com.ralrinor.logistics_android.databinding.IncludeOrderDetailItemBinding mboundView12;
    @NonNull
    private final com.ralrinor.logistics_android.databinding.IncludeOrderDetailItemBinding mboundView13;
    @NonNull
    private final com.ralrinor.logistics_android.databinding.IncludeOrderDetailItemBinding mboundView14;
    /**
     * Text views for goods type, weight, distance and time, in that order from slot 5 to slot 8.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the root view and fills a 22-entry array by slot before the private
     * constructor casts each entry to its view type.
     */
    public ActOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is mobileLay, watched through
        // onFieldChange with local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.ralrinor.logistics_android.databinding.IncludeOrderDetailItemBinding) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings found these views by their tags, and clearing them here leaves the tags free
        // for other use.
        this.btn.setTag(null);
        this.contentLay.setTag(null);
        this.distanceTv.setTag(null);
        this.endPlace.setTag(null);
        this.finishHint.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralrinor.logistics_android.databinding.IncludeOrderDetailItemBinding) bindings[11];
        // setContainedBinding makes this binding the container of the include; its values are
        // still pushed and executed explicitly in executeBindings.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.ralrinor.logistics_android.databinding.IncludeOrderDetailItemBinding) bindings[12];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.ralrinor.logistics_android.databinding.IncludeOrderDetailItemBinding) bindings[13];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.ralrinor.logistics_android.databinding.IncludeOrderDetailItemBinding) bindings[14];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.ralrinor.logistics_android.databinding.IncludeOrderDetailItemBinding) bindings[16];
        setContainedBinding(this.mboundView14);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.startPlace.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then schedules the first
        // full pass with bit 0x8, which replaces the all-ones start value of mDirtyFlags.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment drops any other pending bits, since every mask tested in
        // executeBindings includes 0x8. Each nested binding, mobileLay included, is invalidated
        // too so that its titles and content are reapplied.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mobileLay.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if any of the six nested bindings
     * does, checked in the same order they are executed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mobileLay.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 7 is the order item and 12 the source, and any other id
     * returns false and changes nothing. A value of the wrong type throws ClassCastException, and
     * id 12 needs a non-null Integer because it is unboxed into the int parameter of setSource.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setData((com.ralrinor.logistics_android.data.LogisticsOrderData.OrderItem) variable);
        }
        else if (12 == variableId) {
            setSource((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps a reference to the item, so later changes to that same object reach the views only
     * after another setData or invalidateAll. Bit 0x2 makes the next pass reread every field of
     * the item.
     */
    public void setData(@Nullable com.ralrinor.logistics_android.data.LogisticsOrderData.OrderItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x4 makes the next pass recompute the source-driven parts: which included rows are gone,
     * the distance line's visibility, the contact hint and the button text.
     */
    public void setSource(int Source) {
        this.mSource = Source;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mobileLay.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is mobileLay, the only observed field; any other local id is ignored and
     * reported as no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMobileLay((com.ralrinor.logistics_android.databinding.IncludeOrderDetailItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, telling the base class that the change
     * concerns this binding; any other field id is left alone.
     */
    private boolean onChangeMobileLay(com.ralrinor.logistics_android.databinding.IncludeOrderDetailItemBinding MobileLay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so a setter called during the pass starts a
     * fresh set. The method then works in stages: it reads the item, derives the source flags and
     * picks the button text, and it ends by writing each view group only when that group's mask
     * has a dirty bit.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrinor.logistics_android.data.LogisticsOrderData.OrderItem Data = mData;
        int Source = mSource;
        java.lang.String dataTime = null;
        java.lang.String dataPhone = null;
        java.lang.String distanceFromMeText = null;
        java.lang.String dataUseTimeText = null;
        java.lang.String dataEndAddress = null;
        java.lang.String dataTakeGoodsTime = null;
        java.lang.String dataMyPrice = null;
        java.lang.String dataDistance = null;
        java.lang.String dataStartAddress = null;
        java.lang.String dataName = null;
        java.lang.String dataWeight = null;
        java.lang.String dataGoodsTypeName = null;
        java.lang.String dataOverTime = null;
        int dataStatus = 0;
        boolean dataStatusEq4 = false;
        boolean sourceNotEq0 = false;
        boolean sourceNotEq1 = false;
        boolean sourceEq0 = false;
        java.lang.String mobileLayHint = null;
        boolean dataStatusEq1 = false;
        java.lang.String btnText = null;

        // Mask 0xa means the item changed or a full pass is running, so every item field is read
        // here. With a null item all the strings stay null and the status stays 0.
        if ((dirtyFlags & 0xaL) != 0) {
            java.lang.String dataDTime = null;
            java.lang.String dataJl = null;
            java.lang.String dataKTime = null;

                if (Data != null) {
                    // read Data.time
                    dataTime = Data.getTime();
                    // read Data.phone
                    dataPhone = Data.getPhone();
                    // read Data.end_address
                    dataEndAddress = Data.getEnd_address();
                    // read data.d_time
                    dataDTime = Data.getD_time();
                    // read Data.takeGoodsTime
                    dataTakeGoodsTime = Data.getTakeGoodsTime();
                    // read Data.myPrice
                    dataMyPrice = Data.getMyPrice();
                    // read Data.jl
                    dataJl = Data.getJl();
                    // read Data.overTime
                    dataOverTime = Data.getOverTime();
                    // read data.k_time
                    dataKTime = Data.getK_time();
                    // read Data.distance
                    dataDistance = Data.getDistance();
                    // read Data.start_address
                    dataStartAddress = Data.getStart_address();
                    // read Data.status
                    dataStatus = Data.getStatus();
                    // read Data.name
                    dataName = Data.getName();
                    // read Data.weight
                    dataWeight = Data.getWeight();
                    // read Data.goods_type_name
                    dataGoodsTypeName = Data.getGoods_type_name();
                }

                // Both strings are formatted from resources even when the item is null, in which
                // case null is passed as the format argument.
                distanceFromMeText = distanceTv.getResources().getString(R.string.distance_from_me, dataJl);
                // read data.k_time , data.d_time
                dataUseTimeText = getRoot().getResources().getString(R.string.use_time1, dataKTime, dataDTime);
                // Status 4 later drives both the button's visibility and the finish hint's
                // visibility.
                dataStatusEq4 = (dataStatus) == (4);
        }
        // Mask 0xe covers any change to the item or the source, because the button text depends on
        // both.
        if ((dirtyFlags & 0xeL) != 0) {

                // The two not-equal flags are needed only when 0x4 or 0x8 is set, because they are
                // written to views under that same mask at the end.
                if ((dirtyFlags & 0xcL) != 0) {
                    // read source != 0
                    sourceNotEq0 = (Source) != (0);
                    // read source != 1
                    sourceNotEq1 = (Source) != (1);
                }
                // read source == 0
                sourceEq0 = (Source) == (0);
                // Bits 0x80 and 0x40 only mark the source branch for this pass; 0x40 (source not
                // 0) sends the button text through the status checks below.
                if (sourceEq0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                        dirtyFlags |= sourceEq0 ? 0x800L : 0x400L;
                }
                // The contact hint is set only for source 0. For any other source mobileLayHint
                // stays null, and that null is what gets written as the hint.
                if ((dirtyFlags & 0xcL) != 0 && sourceEq0) {
                    // read @android:string/check_after
                    mobileLayHint = getRoot().getResources().getString(R.string.check_after);
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read data != null ? data.status : 0
                dataStatus = (Data != null) ? Data.getStatus() : dataStatus;
                // Example: with source 1 and status 1, bit 0x20 is set and the text becomes
                // cancel. Status 2 sets 0x10 and gives accept_goods, while status 3 or a null item
                // (status 0) gives finish.
                dataStatusEq1 = (dataStatus) == (1);
                if (dataStatusEq1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        // Reached only when the source is not 0 and the status is not 1.
        if ((dirtyFlags & 0x10L) != 0) {
                boolean dataStatusEq2 = (dataStatus) == (2);
                dirtyFlags |= dataStatusEq2 ? 0x200L : 0x100L;
                // read data.status == 2 ? @android:string/accept_goods : @android:string/finish
                btnText = btn.getResources().getString(dataStatusEq2 ? R.string.accept_goods : R.string.finish);
        }
        // Without bit 0x40, as when the source is 0, btnText is reset to null here and is then
        // replaced by receipt below.
        if ((dirtyFlags & 0x40L) != 0) {
                if (dataStatusEq1) {
                    // read @android:string/cancel
                    btnText = btn.getResources().getString(R.string.cancel);
                }
        }
        else {
                btnText = null;
        }
        // Source 0 overrides every status with receipt. When neither the item nor the source is
        // dirty, btnText ends as null but is never written, because the write below uses the same
        // 0xe mask.
        if ((dirtyFlags & 0xeL) != 0) {
                if (sourceEq0) {
                    // read @android:string/receipt
                    btnText = btn.getResources().getString(R.string.receipt);
                }
        }
        else {
                btnText = null;
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.btn, btnText);
        }
        // Item-driven writes: the five labelled rows and the contact row (mobileLay) get their
        // content strings, with the phone going to mobileLay and the price to the slot 16 row.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapterKt.showHide(this.btn, dataStatusEq4);
            TextViewBindingAdapter.setText(this.distanceTv, distanceFromMeText);
            TextViewBindingAdapter.setText(this.endPlace, dataEndAddress);
            BindingAdapterKt.showVisibleGone(this.finishHint, dataStatusEq4);
            this.mboundView1.setContent(dataUseTimeText);
            this.mboundView11.setContent(dataTakeGoodsTime);
            this.mboundView12.setContent(dataOverTime);
            this.mboundView13.setContent(dataName);
            this.mboundView14.setContent(dataMyPrice);
            TextViewBindingAdapter.setText(this.mboundView5, dataGoodsTypeName);
            TextViewBindingAdapter.setText(this.mboundView6, dataWeight);
            TextViewBindingAdapter.setText(this.mboundView7, dataDistance);
            TextViewBindingAdapter.setText(this.mboundView8, dataTime);
            this.mobileLay.setContent(dataPhone);
            TextViewBindingAdapter.setText(this.startPlace, dataStartAddress);
        }
        // Source-driven writes. Example: source 1 gives mboundView1 isGone true and gives the
        // picking-time and arrival-time rows isGone false. The distance line's visibility follows
        // source == 0.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapterKt.showVisibleGone(this.distanceTv, sourceEq0);
            this.mboundView1.setIsGone(sourceNotEq0);
            this.mboundView11.setIsGone(sourceNotEq1);
            this.mboundView12.setIsGone(sourceNotEq1);
            this.mobileLay.setHint(mobileLayHint);
        }
        // Titles are constant resource strings, so they are set only on a full pass (bit 0x8),
        // such as the first one after construction.
        if ((dirtyFlags & 0x8L) != 0) {
                this.mboundView1.setTitle(getRoot().getResources().getString(R.string.user_car_time));
                this.mboundView11.setTitle(getRoot().getResources().getString(R.string.picking_time));
                this.mboundView12.setTitle(getRoot().getResources().getString(R.string.arrival_time));
                this.mboundView13.setTitle(getRoot().getResources().getString(R.string.shipper));
                this.mboundView14.setTitle(getRoot().getResources().getString(R.string.price));
                this.mobileLay.setTitle(getRoot().getResources().getString(R.string.contact));
        }
        // Nested bindings run last, so the titles, content and flags just set on them reach their
        // views in this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mobileLay);
        executeBindingsOn(mboundView14);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
