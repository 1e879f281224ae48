/*
 * Implements the act_auth binding by mapping the inflated tree into fields, recording changed
 * values as bits in mDirtyFlags, and on each rebind pushing only the affected values into the
 * views. Each setter stores a value, sets its bit, notifies observers and requests a rebind.
 * executeBindings later snapshots and clears the bits, reads the OCR data and certification codes,
 * and writes row contents, titles, red markers, images, click listeners and the confirm
 * visibility. The eight included ItemAuthBinding rows are invalidated, checked for pending work,
 * given the lifecycle owner and executed together with this binding.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrinor.logistics_android.R;

public class ActAuthBindingImpl extends ActAuthBinding  {

    /**
     * The container at binding slot 1 holds eight item_auth includes, which are stored at slots 7
     * through 14 of the 15-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"item_auth", "item_auth", "item_auth", "item_auth", "item_auth", "item_auth", "item_auth", "item_auth"},
            new int[] {7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {com.ralrinor.logistics_android.R.layout.item_auth, com.ralrinor.logistics_android.R.layout.item_auth, com.ralrinor.logistics_android.R.layout.item_auth, com.ralrinor.logistics_android.R.layout.item_auth, com.ralrinor.logistics_android.R.layout.item_auth, com.ralrinor.logistics_android.R.layout.item_auth, com.ralrinor.logistics_android.R.layout.item_auth, com.ralrinor.logistics_android.R.layout.item_auth});
        // No view is located by id alone; every field comes from the tagged or included entries
        // unpacked in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * mobileLay (slot 7) and these seven rows (slots 8 to 14) are the eight included rows; these
     * seven show the OCR fields and receive their titles in executeBindings.
     */
    @NonNull
    private final com.ralrinor.logistics_android.databinding.ItemAuthBinding mboundView1;
    @NonNull
    private final com.ralrinor.logistics_android.databinding.ItemAuthBinding mboundView11;
    @NonNull
    private final com.ralrinor.logistics_android.databinding.ItemAuthBinding mboundView12;
    @NonNull
    private final com.ralrinor.logistics_android.databinding.ItemAuthBinding mboundView13;
    @NonNull
    private final com.ralrinor.logistics_android.databinding.ItemAuthBinding mboundView14;
    @NonNull
    private final com.ralrinor.logistics_android.databinding.ItemAuthBinding mboundView15;
    @NonNull
    private final com.ralrinor.logistics_android.databinding.ItemAuthBinding mboundView16;

    public ActAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 15-entry array, which the private
        // constructor then unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, used only by mobileLay (see
        // onFieldChange). The casts follow the slot layout: slot 0 is the scroll view, 1 the
        // container, 2 to 5 the upload views, 6 confirm and 7 the mobile row.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ralrinor.logistics_android.databinding.ItemAuthBinding) bindings[7]
            , (com.ralrinor.logistics_android.view.UploadImageView) bindings[4]
            , (com.ralrinor.logistics_android.view.UploadImageView) bindings[2]
            , (com.ralrinor.logistics_android.view.UploadImageView) bindings[3]
            , (com.ralrinor.logistics_android.view.UploadImageView) bindings[5]
            );
        // Clearing the tags removes the markers the mapping step used to find these views.
        this.confirm.setTag(null);
        this.contentLay.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralrinor.logistics_android.databinding.ItemAuthBinding) bindings[8];
        // Each included row is registered as contained so that it is linked to this parent
        // binding.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.ralrinor.logistics_android.databinding.ItemAuthBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.ralrinor.logistics_android.databinding.ItemAuthBinding) bindings[10];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.ralrinor.logistics_android.databinding.ItemAuthBinding) bindings[11];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.ralrinor.logistics_android.databinding.ItemAuthBinding) bindings[12];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.ralrinor.logistics_android.databinding.ItemAuthBinding) bindings[13];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.ralrinor.logistics_android.databinding.ItemAuthBinding) bindings[14];
        setContainedBinding(this.mboundView16);
        this.uploadDrivingId.setTag(null);
        this.uploadId.setTag(null);
        this.uploadReverseId.setTag(null);
        this.uploadTravelId.setTag(null);
        // Stores this binding on the root view, so a later bind(root) returns this instance
        // instead of mapping the tree again.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so titles, hints and placeholders
        // appear even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the "all" bit. Every block in executeBindings tests a mask that
                // includes it, so the next pass recomputes every value. This assignment also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        // Each included row keeps its own dirty state, so it has to be invalidated separately.
        mobileLay.invalidateAll();
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are checked under the same lock the setters use; after that each
        // row is asked in turn, so pending work in any one row counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mobileLay.hasPendingBindings()) {
            return true;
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
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the integer variable id to the matching typed setter. An id that is not
        // listed returns false, which tells the caller the variable is not part of this layout. A
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (26 == variableId) {
            setStatus((int) variable);
        }
        else if (7 == variableId) {
            setData((com.ralrinor.logistics_android.data.CertificationInfo) variable);
        }
        else if (6 == variableId) {
            setSfzData((com.ralrinor.logistics_android.data.OcrSfzData) variable);
        }
        else if (4 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setSfzBackData((com.ralrinor.logistics_android.data.OcrSfzBackData) variable);
        }
        else if (19 == variableId) {
            setJszData((com.ralrinor.logistics_android.data.OcrJszData) variable);
        }
        else if (10 == variableId) {
            setXszData((com.ralrinor.logistics_android.data.OcrXszData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify
     * listeners of the variable id, then request a rebind. Because the field is written before the
     * bit, a pass that sees the bit also reads the new value. Status uses bit 0x2.
     */
    public void setStatus(int Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setData(@Nullable com.ralrinor.logistics_android.data.CertificationInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 marks the CertificationInfo, which only drives the red markers on the rows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setSfzData(@Nullable com.ralrinor.logistics_android.data.OcrSfzData SfzData) {
        this.mSfzData = SfzData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x10 makes the next pass reattach the listener to confirm and to all four upload
            // views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setSfzBackData(@Nullable com.ralrinor.logistics_android.data.OcrSfzBackData SfzBackData) {
        this.mSfzBackData = SfzBackData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setJszData(@Nullable com.ralrinor.logistics_android.data.OcrJszData JszData) {
        this.mJszData = JszData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setXszData(@Nullable com.ralrinor.logistics_android.data.OcrXszData XszData) {
        this.mXszData = XszData;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included rows follow the same lifecycle owner as this binding.
        mobileLay.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, mobileLay, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMobileLay((com.ralrinor.logistics_android.databinding.ItemAuthBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMobileLay(com.ralrinor.logistics_android.databinding.ItemAuthBinding MobileLay, int fieldId) {
        // A change with field id 0 on the row sets bit 0x1 and returns true, so a rebind is
        // scheduled; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so the whole pass works on one consistent set of
        // values, even if a setter changes a field in the meantime.
        int status = mStatus;
        com.ralrinor.logistics_android.data.CertificationInfo data = mData;
        com.ralrinor.logistics_android.data.OcrSfzData sfzData = mSfzData;
        android.view.View.OnClickListener onClick = mOnClick;
        com.ralrinor.logistics_android.data.OcrSfzBackData sfzBackData = mSfzBackData;
        com.ralrinor.logistics_android.data.OcrJszData jszData = mJszData;
        com.ralrinor.logistics_android.data.OcrXszData xszData = mXszData;

        boolean dataStatus1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxDataCodeIdCardBefore1 = 0;
        boolean dataCodeDriversLicense = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataCodeVehicleLicense = false;
        java.lang.String sfzDataName = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataCodeDriversLicense1 = 0;
        java.lang.String sfzDataFilePath = null;
        java.lang.String jszDataVehicleType = null;
        java.lang.String jszDataFilePath = null;
        java.lang.String sfzDataNum = null;
        com.ralrinor.logistics_android.data.ErrorData dataCode = null;
        java.lang.String xszDataVehicleType = null;
        java.lang.String sfzBackDataFilePath = null;
        java.lang.String jszDataNum = null;
        java.lang.String jszDataName = null;
        boolean confirmShow = false;
        java.lang.String sfzBackDataTime = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataCodeVehicleLicense1 = 0;
        java.lang.String xszDataFilePath = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataCodeIdCardBefore2 = false;

        // Status is evaluated when bit 0x2 or the all bit is set. The result is recorded as bit
        // 0x400 (status == 1) or bit 0x200 (status != 1), and this decides whether status must
        // also be compared with 2 further down.
        if ((dirtyFlags & 0x102L) != 0) {



                    // read status == 1
                    dataStatus1 = (status)==(1);
            if((dirtyFlags & 0x102L) != 0) {
                if(dataStatus1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x104L) != 0) {


                if (data != null) {
                    // read data.code
                    dataCode = data.getCode();
                }


                // A null CertificationInfo or null code leaves all three code values at 0. Each
                // code is then compared with exactly 1: for example, driversLicense 1 marks rows
                // 13 to 15 red, while 0 or 2 leaves them unmarked.
                if (dataCode != null) {
                    // read data.code.driversLicense
                    androidxDatabindingViewDataBindingSafeUnboxDataCodeDriversLicense1 = dataCode.getDrivers_license();
                    // read data.code.idCardBefore
                    androidxDatabindingViewDataBindingSafeUnboxDataCodeIdCardBefore1 = dataCode.getId_card_before();
                    // read data.code.vehicleLicense
                    androidxDatabindingViewDataBindingSafeUnboxDataCodeVehicleLicense1 = dataCode.getVehicle_license();
                }


                // read data.code.driversLicense == 1
                dataCodeDriversLicense = (androidxDatabindingViewDataBindingSafeUnboxDataCodeDriversLicense1) == (1);
                // read data.code.idCardBefore == 1
                androidxDatabindingViewDataBindingSafeUnboxDataCodeIdCardBefore2 = (androidxDatabindingViewDataBindingSafeUnboxDataCodeIdCardBefore1) == (1);
                // read data.code.vehicleLicense == 1
                androidxDatabindingViewDataBindingSafeUnboxDataCodeVehicleLicense = (androidxDatabindingViewDataBindingSafeUnboxDataCodeVehicleLicense1) == (1);
        }
        if ((dirtyFlags & 0x108L) != 0) {



                // A null sfzData leaves the name, number and path as null, and those nulls are
                // passed on to the rows and the upload image.
                if (sfzData != null) {
                    // read sfzData.name
                    sfzDataName = sfzData.getName();
                    // read sfzData.num
                    sfzDataNum = sfzData.getNum();
                    // read sfzData.filePath
                    sfzDataFilePath = sfzData.getFile_path();
                }
        }
        // Bit 0x200 is set above only when status is not 1; in that case confirm is shown only
        // when status is 2.
        if ((dirtyFlags & 0x200L) != 0) {
                // read status == 2
                confirmShow = (status)==(2);
        }
        // Combined rule: confirm shows for status 1 or 2. For example, status 1 sets 0x400 and
        // this branch yields true; status 2 sets 0x200 and the check above yields true; status 0
        // yields false. When status is not dirty, the false set here is never applied, because
        // showHide below runs only under the same mask.
        if ((dirtyFlags & 0x102L) != 0) {
                // read status == 1 ? true : status == 2
                if (dataStatus1) {
                    confirmShow = true;
                }
        }
        else {
                confirmShow = false;
        }
        if ((dirtyFlags & 0x120L) != 0) {



                if (sfzBackData != null) {
                    // read sfzBackData.time
                    sfzBackDataTime = sfzBackData.getTime();
                    // read sfzBackData.filePath
                    sfzBackDataFilePath = sfzBackData.getFile_path();
                }
        }
        if ((dirtyFlags & 0x140L) != 0) {



                if (jszData != null) {
                    // read jszData.name
                    jszDataName = jszData.getName();
                    // read jszData.vehicleType
                    jszDataVehicleType = jszData.getVehicle_type();
                    // read jszData.filePath
                    jszDataFilePath = jszData.getFile_path();
                    // read jszData.num
                    jszDataNum = jszData.getNum();
                }
        }
        if ((dirtyFlags & 0x180L) != 0) {



                if (xszData != null) {
                    // read xszData.vehicleType
                    xszDataVehicleType = xszData.getVehicle_type();
                    // read xszData.filePath
                    xszDataFilePath = xszData.getFile_path();
                }
        }
        // The same listener instance is attached to confirm and to the four upload views, so a
        // null listener clears it on all five views.
        if ((dirtyFlags & 0x110L) != 0) {

            this.confirm.setOnClickListener(onClick);
            this.uploadDrivingId.setOnClickListener(onClick);
            this.uploadId.setOnClickListener(onClick);
            this.uploadReverseId.setOnClickListener(onClick);
            this.uploadTravelId.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            com.ralrinor.common.binding.BindingAdapterKt.showHide(this.confirm, confirmShow);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.mboundView1.setContent(sfzDataName);
            this.mboundView11.setContent(sfzDataNum);
            com.ralrinor.logistics_android.util.BindAdapterKt.bindUploadImg(this.uploadId, sfzDataFilePath);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // Red markers follow the code groups: the first three rows use idCardBefore, the next
            // three use driversLicense and the last row uses vehicleLicense. mobileLay is never
            // marked.
            this.mboundView1.setIsRed(androidxDatabindingViewDataBindingSafeUnboxDataCodeIdCardBefore2);
            this.mboundView11.setIsRed(androidxDatabindingViewDataBindingSafeUnboxDataCodeIdCardBefore2);
            this.mboundView12.setIsRed(androidxDatabindingViewDataBindingSafeUnboxDataCodeIdCardBefore2);
            this.mboundView13.setIsRed(dataCodeDriversLicense);
            this.mboundView14.setIsRed(dataCodeDriversLicense);
            this.mboundView15.setIsRed(dataCodeDriversLicense);
            this.mboundView16.setIsRed(androidxDatabindingViewDataBindingSafeUnboxDataCodeVehicleLicense);
        }
        // Titles, the mobile hint and the upload placeholders come from fixed string resources, so
        // they are set only on a full pass with the all bit, not on every value change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView1.setTitle(getRoot().getResources().getString(R.string.name));
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.card_num));
            this.mboundView12.setTitle(getRoot().getResources().getString(R.string.card_effective_time));
            this.mboundView13.setTitle(getRoot().getResources().getString(R.string.cert_num));
            this.mboundView14.setTitle(getRoot().getResources().getString(R.string.name));
            this.mboundView15.setTitle(getRoot().getResources().getString(R.string.cert_type));
            this.mboundView16.setTitle(getRoot().getResources().getString(R.string.car_type));
            this.mobileLay.setHint(getRoot().getResources().getString(R.string.mobile_hint));
            this.mobileLay.setTitle(getRoot().getResources().getString(R.string.mobile));
            // bindImage reads each placeholder string from the view's own resources; the reverse
            // upload view gets upload_holding_id.
            com.ralrinor.logistics_android.util.BindAdapterKt.bindImage(this.uploadDrivingId, this.uploadDrivingId.getResources().getString(R.string.upload_driving_id));
            com.ralrinor.logistics_android.util.BindAdapterKt.bindImage(this.uploadId, this.uploadId.getResources().getString(R.string.upload_id));
            com.ralrinor.logistics_android.util.BindAdapterKt.bindImage(this.uploadReverseId, this.uploadReverseId.getResources().getString(R.string.upload_holding_id));
            com.ralrinor.logistics_android.util.BindAdapterKt.bindImage(this.uploadTravelId, this.uploadTravelId.getResources().getString(R.string.upload_travel_id));
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // The sfzBackData time fills the third row, whose title is card_effective_time.
            this.mboundView12.setContent(sfzBackDataTime);
            com.ralrinor.logistics_android.util.BindAdapterKt.bindUploadImg(this.uploadReverseId, sfzBackDataFilePath);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Row 13 takes the number, row 14 the name and row 15 the vehicle type, matching the
            // titles cert_num, name and cert_type set on a full pass.
            this.mboundView13.setContent(jszDataNum);
            this.mboundView14.setContent(jszDataName);
            this.mboundView15.setContent(jszDataVehicleType);
            com.ralrinor.logistics_android.util.BindAdapterKt.bindUploadImg(this.uploadDrivingId, jszDataFilePath);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // xszData fills only the last row and the travel upload view.
            this.mboundView16.setContent(xszDataVehicleType);
            com.ralrinor.logistics_android.util.BindAdapterKt.bindUploadImg(this.uploadTravelId, xszDataFilePath);
        }
        // The rows are executed last, so the contents, titles and red flags pushed into them above
        // are applied in this same pass.
        executeBindingsOn(mobileLay);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mobileLay
        flag 1 (0x2L): status
        flag 2 (0x4L): data
        flag 3 (0x8L): sfzData
        flag 4 (0x10L): onClick
        flag 5 (0x20L): sfzBackData
        flag 6 (0x40L): jszData
        flag 7 (0x80L): xszData
        flag 8 (0x100L): all
        flag 9 (0x200L): status != 1
        flag 10 (0x400L): status == 1
    flag mapping end*/
}
