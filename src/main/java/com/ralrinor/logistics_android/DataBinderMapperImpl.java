/*
 * Maps Android layout resources to their data-binding classes, so that a root view inflated from
 * one of forty layouts in this package can be wrapped in the matching binding object. A static
 * table turns each layout resource id into a small local code from 1 to 40. getDataBinder switches
 * on that code, checks the root view's tag against the expected "layout/<name>_0" string and
 * constructs the binding. getLayoutId goes the other way, from such a tag string back to the
 * resource id, and convertBrIdToString turns a numeric bindable-property id into its property
 * name. All lookup tables are filled in static initializers when their class loads, and nothing
 * here changes them afterwards; layouts absent from them yield null or 0, and collectDependencies
 * names two further mappers.
 */
package com.ralrinor.logistics_android;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.ralrinor.logistics_android.databinding.ActAuthBindingImpl;
import com.ralrinor.logistics_android.databinding.ActBindBankBindingImpl;
import com.ralrinor.logistics_android.databinding.ActCameraBindingImpl;
import com.ralrinor.logistics_android.databinding.ActFeedbackBindingImpl;
import com.ralrinor.logistics_android.databinding.ActForgetPassBindingImpl;
import com.ralrinor.logistics_android.databinding.ActImagePreBindingImpl;
import com.ralrinor.logistics_android.databinding.ActLoginBindingImpl;
import com.ralrinor.logistics_android.databinding.ActMainBindingImpl;
import com.ralrinor.logistics_android.databinding.ActMyBankBindingImpl;
import com.ralrinor.logistics_android.databinding.ActMyMessageBindingImpl;
import com.ralrinor.logistics_android.databinding.ActMyOrderBindingImpl;
import com.ralrinor.logistics_android.databinding.ActOrderDetailBindingImpl;
import com.ralrinor.logistics_android.databinding.ActPermissionSettingBindingImpl;
import com.ralrinor.logistics_android.databinding.ActRegisterBindingImpl;
import com.ralrinor.logistics_android.databinding.ActRouteMapBindingImpl;
import com.ralrinor.logistics_android.databinding.ActSearchBindingImpl;
import com.ralrinor.logistics_android.databinding.ActSplashBindingImpl;
import com.ralrinor.logistics_android.databinding.ActWebBindingImpl;
import com.ralrinor.logistics_android.databinding.ActivityMainBindingImpl;
import com.ralrinor.logistics_android.databinding.ActivityToolbarBindingImpl;
import com.ralrinor.logistics_android.databinding.DialogBottomPhotoBindingImpl;
import com.ralrinor.logistics_android.databinding.DialogContactBindingImpl;
import com.ralrinor.logistics_android.databinding.DialogHintBindingImpl;
import com.ralrinor.logistics_android.databinding.DialogUpdataBindingImpl;
import com.ralrinor.logistics_android.databinding.FragMapTrackBindingImpl;
import com.ralrinor.logistics_android.databinding.FragPersonalCenterBindingImpl;
import com.ralrinor.logistics_android.databinding.FragWebBindingImpl;
import com.ralrinor.logistics_android.databinding.IncludeMainTitleBindingImpl;
import com.ralrinor.logistics_android.databinding.IncludeOrderDetailItemBindingImpl;
import com.ralrinor.logistics_android.databinding.ItemAuthBindingImpl;
import com.ralrinor.logistics_android.databinding.ItemBankCardBindingImpl;
import com.ralrinor.logistics_android.databinding.ItemBannerBindingImpl;
import com.ralrinor.logistics_android.databinding.ItemGoodsBindingImpl;
import com.ralrinor.logistics_android.databinding.ItemImgBindingImpl;
import com.ralrinor.logistics_android.databinding.ItemMsgDetailBindingImpl;
import com.ralrinor.logistics_android.databinding.ItemOrderBindingImpl;
import com.ralrinor.logistics_android.databinding.ItemOrderImgBindingImpl;
import com.ralrinor.logistics_android.databinding.RefreshRecycleBindingImpl;
import com.ralrinor.logistics_android.databinding.ToolbarBindingImpl;
import com.ralrinor.logistics_android.databinding.ViewUploadImgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance behaves the same; callers use it through the
 * overridden methods, and each of those reads only the static tables.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local codes run from 1 to 40 with no gaps, one per layout, in the same order as the static
   * block below. Code 0 is left out because SparseIntArray.get returns 0 for a missing key, so 0
   * can mean "not one of these layouts". A new layout needs a new code here, a put in the static
   * block, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTAUTH = 1;

  private static final int LAYOUT_ACTBINDBANK = 2;

  private static final int LAYOUT_ACTCAMERA = 3;

  private static final int LAYOUT_ACTFEEDBACK = 4;

  private static final int LAYOUT_ACTFORGETPASS = 5;

  private static final int LAYOUT_ACTIMAGEPRE = 6;

  private static final int LAYOUT_ACTLOGIN = 7;

  private static final int LAYOUT_ACTMAIN = 8;

  private static final int LAYOUT_ACTMYBANK = 9;

  private static final int LAYOUT_ACTMYMESSAGE = 10;

  private static final int LAYOUT_ACTMYORDER = 11;

  private static final int LAYOUT_ACTORDERDETAIL = 12;

  private static final int LAYOUT_ACTPERMISSIONSETTING = 13;

  private static final int LAYOUT_ACTREGISTER = 14;

  private static final int LAYOUT_ACTROUTEMAP = 15;

  private static final int LAYOUT_ACTSEARCH = 16;

  private static final int LAYOUT_ACTSPLASH = 17;

  private static final int LAYOUT_ACTWEB = 18;

  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYTOOLBAR = 20;

  private static final int LAYOUT_DIALOGBOTTOMPHOTO = 21;

  private static final int LAYOUT_DIALOGCONTACT = 22;

  private static final int LAYOUT_DIALOGHINT = 23;

  private static final int LAYOUT_DIALOGUPDATA = 24;

  private static final int LAYOUT_FRAGMAPTRACK = 25;

  private static final int LAYOUT_FRAGPERSONALCENTER = 26;

  private static final int LAYOUT_FRAGWEB = 27;

  private static final int LAYOUT_INCLUDEMAINTITLE = 28;

  private static final int LAYOUT_INCLUDEORDERDETAILITEM = 29;

  private static final int LAYOUT_ITEMAUTH = 30;

  private static final int LAYOUT_ITEMBANKCARD = 31;

  private static final int LAYOUT_ITEMBANNER = 32;

  private static final int LAYOUT_ITEMGOODS = 33;

  private static final int LAYOUT_ITEMIMG = 34;

  private static final int LAYOUT_ITEMMSGDETAIL = 35;

  private static final int LAYOUT_ITEMORDER = 36;

  private static final int LAYOUT_ITEMORDERIMG = 37;

  private static final int LAYOUT_REFRESHRECYCLE = 38;

  private static final int LAYOUT_TOOLBAR = 39;

  private static final int LAYOUT_VIEWUPLOADIMG = 40;

  /**
   * Keys are R.layout resource ids and values are the local codes above. The initial capacity of
   * 40 equals the number of entries, so filling it never has to grow the backing arrays.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(40);

  static {
    // Runs once when the class loads, before any method can read the table. Each put pairs one
    // resource id with its code; a second put for the same id would overwrite the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.act_auth, LAYOUT_ACTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.act_bind_bank, LAYOUT_ACTBINDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.act_camera, LAYOUT_ACTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.act_feedback, LAYOUT_ACTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.act_forget_pass, LAYOUT_ACTFORGETPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.act_image_pre, LAYOUT_ACTIMAGEPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.act_login, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.act_my_bank, LAYOUT_ACTMYBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.act_my_message, LAYOUT_ACTMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.act_my_order, LAYOUT_ACTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.act_order_detail, LAYOUT_ACTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.act_permission_setting, LAYOUT_ACTPERMISSIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.act_register, LAYOUT_ACTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.act_route_map, LAYOUT_ACTROUTEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.act_search, LAYOUT_ACTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.act_splash, LAYOUT_ACTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.act_web, LAYOUT_ACTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.activity_toolbar, LAYOUT_ACTIVITYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.dialog_bottom_photo, LAYOUT_DIALOGBOTTOMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.dialog_contact, LAYOUT_DIALOGCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.dialog_hint, LAYOUT_DIALOGHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.dialog_updata, LAYOUT_DIALOGUPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.frag_map_track, LAYOUT_FRAGMAPTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.frag_personal_center, LAYOUT_FRAGPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.frag_web, LAYOUT_FRAGWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.include_main_title, LAYOUT_INCLUDEMAINTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.include_order_detail_item, LAYOUT_INCLUDEORDERDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.item_auth, LAYOUT_ITEMAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.item_bank_card, LAYOUT_ITEMBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.item_goods, LAYOUT_ITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.item_img, LAYOUT_ITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.item_msg_detail, LAYOUT_ITEMMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.item_order_img, LAYOUT_ITEMORDERIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.refresh_recycle, LAYOUT_REFRESHRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrinor.logistics_android.R.layout.view_upload_img, LAYOUT_VIEWUPLOADIMG);
  }

  /**
   * Builds the binding for a single root view. The resource id is first turned into a local code,
   * and a code of 0 makes the method return null. For a known layout, the view's tag must be
   * present and must equal that layout's tag string; otherwise an exception is thrown instead of
   * returning a binding for the wrong layout. Example: layoutId R.layout.act_login gives code 7,
   * the switch picks LAYOUT_ACTLOGIN, and a tag of "layout/act_login_0" yields a new
   * ActLoginBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive codes are real. An id that was never put gives 0, so an unknown layout skips
    // the tag checks and goes straight to the null return.
    if(localizedLayoutId > 0) {
      // The tag is compared with String.equals below, so a tag of any other type, such as an
      // Integer, never matches and leads to the IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported apart from a wrong one, because it means the view carries no
        // layout tag at all.
        throw new RuntimeException("view must have a tag");
      }
      // Every code from 1 to 40 has a case, and each case either returns or throws. The switch can
      // only fall through for a code outside that range, and the table never produces one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTAUTH: {
          // "layout/act_auth_0" is also the key that InnerLayoutIdLookup maps to
          // R.layout.act_auth, so this check and getLayoutId rely on the same strings.
          if ("layout/act_auth_0".equals(tag)) {
            return new ActAuthBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which layout the view really came
          // from when a caller passes a mismatched layout id.
          throw new IllegalArgumentException("The tag for act_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBINDBANK: {
          if ("layout/act_bind_bank_0".equals(tag)) {
            return new ActBindBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_bind_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCAMERA: {
          if ("layout/act_camera_0".equals(tag)) {
            return new ActCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFEEDBACK: {
          if ("layout/act_feedback_0".equals(tag)) {
            return new ActFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFORGETPASS: {
          if ("layout/act_forget_pass_0".equals(tag)) {
            return new ActForgetPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_forget_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIMAGEPRE: {
          if ("layout/act_image_pre_0".equals(tag)) {
            return new ActImagePreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_image_pre is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOGIN: {
          if ("layout/act_login_0".equals(tag)) {
            return new ActLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMAIN: {
          if ("layout/act_main_0".equals(tag)) {
            return new ActMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYBANK: {
          if ("layout/act_my_bank_0".equals(tag)) {
            return new ActMyBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYMESSAGE: {
          if ("layout/act_my_message_0".equals(tag)) {
            return new ActMyMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYORDER: {
          if ("layout/act_my_order_0".equals(tag)) {
            return new ActMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTORDERDETAIL: {
          if ("layout/act_order_detail_0".equals(tag)) {
            return new ActOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPERMISSIONSETTING: {
          if ("layout/act_permission_setting_0".equals(tag)) {
            return new ActPermissionSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_permission_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREGISTER: {
          if ("layout/act_register_0".equals(tag)) {
            return new ActRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTROUTEMAP: {
          if ("layout/act_route_map_0".equals(tag)) {
            return new ActRouteMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_route_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSEARCH: {
          if ("layout/act_search_0".equals(tag)) {
            // ActSearchBindingImpl's constructor takes an array of root views, so the single view
            // is wrapped in a one-element array. The array overload of this method passes its
            // caller's views through as given.
            return new ActSearchBindingImpl(component, new android.view.View[]{view});
          }
          throw new IllegalArgumentException("The tag for act_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSPLASH: {
          if ("layout/act_splash_0".equals(tag)) {
            return new ActSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWEB: {
          if ("layout/act_web_0".equals(tag)) {
            return new ActWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // Wrapped the same way as act_search: ActivityMainBindingImpl also takes a View array,
            // here holding just this one view.
            return new ActivityMainBindingImpl(component, new android.view.View[]{view});
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLBAR: {
          if ("layout/activity_toolbar_0".equals(tag)) {
            return new ActivityToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMPHOTO: {
          if ("layout/dialog_bottom_photo_0".equals(tag)) {
            return new DialogBottomPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTACT: {
          if ("layout/dialog_contact_0".equals(tag)) {
            return new DialogContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHINT: {
          if ("layout/dialog_hint_0".equals(tag)) {
            return new DialogHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATA: {
          if ("layout/dialog_updata_0".equals(tag)) {
            return new DialogUpdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_updata is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMAPTRACK: {
          if ("layout/frag_map_track_0".equals(tag)) {
            return new FragMapTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_map_track is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPERSONALCENTER: {
          if ("layout/frag_personal_center_0".equals(tag)) {
            return new FragPersonalCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_personal_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGWEB: {
          if ("layout/frag_web_0".equals(tag)) {
            return new FragWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_web is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMAINTITLE: {
          if ("layout/include_main_title_0".equals(tag)) {
            return new IncludeMainTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_main_title is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERDETAILITEM: {
          if ("layout/include_order_detail_item_0".equals(tag)) {
            return new IncludeOrderDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTH: {
          if ("layout/item_auth_0".equals(tag)) {
            return new ItemAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANKCARD: {
          if ("layout/item_bank_card_0".equals(tag)) {
            return new ItemBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODS: {
          if ("layout/item_goods_0".equals(tag)) {
            return new ItemGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMG: {
          if ("layout/item_img_0".equals(tag)) {
            return new ItemImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGDETAIL: {
          if ("layout/item_msg_detail_0".equals(tag)) {
            return new ItemMsgDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERIMG: {
          if ("layout/item_order_img_0".equals(tag)) {
            return new ItemOrderImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_img is invalid. Received: " + tag);
        }
        // refresh_recycle (code 38) uses the plain one-view constructor, like every case here
        // except codes 16 and 19, which wrap the view in an array.
        case  LAYOUT_REFRESHRECYCLE: {
          if ("layout/refresh_recycle_0".equals(tag)) {
            return new RefreshRecycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refresh_recycle is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        // This is the last code, 40. A new layout would take 41 and add its case after this one.
        case  LAYOUT_VIEWUPLOADIMG: {
          if ("layout/view_upload_img_0".equals(tag)) {
            return new ViewUploadImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_upload_img is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from INTERNAL_LAYOUT_ID_LOOKUP; null signals that
    // this mapper cannot bind the layout.
    return null;
  }

  /**
   * Builds a binding from several root views. Only act_search and activity_main are handled; every
   * other known layout, and any unknown id, ends at null. Example: a two-view array whose first
   * view has tag "layout/act_search_0", with layoutId R.layout.act_search, gives code 16 and an
   * ActSearchBindingImpl over both views.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    // This check comes before indexing views[0], so a null or empty array returns null instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload; code 0 means an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of later views in the array are not read
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Unlike the single-view switch, this one has cases for just two codes. A known layout such
      // as act_login (code 7) leaves the switch without a match and reaches the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTSEARCH: {
          if ("layout/act_search_0".equals(tag)) {
            // The whole array is handed over as received, not just the first view.
            return new ActSearchBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for act_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
      }
    }
    // Covers both an unknown layout and a known layout that has no multi-view binding.
    return null;
  }

  /**
   * Turns a view tag back into an R.layout resource id. A null tag, or a tag absent from
   * InnerLayoutIdLookup, gives 0, the same value that means "unknown" in getDataBinder. Example:
   * "layout/frag_web_0" returns R.layout.frag_web, and passing that id to getDataBinder then
   * selects code 27.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup loads that nested class and runs its static block,
    // so the map is filled only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because unboxing a missing value would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name through InnerBrLookup. SparseArray.get gives null
   * for a missing key, so an id not in the table returns null. Example: 1 gives "msg" and 0 gives
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first access here loads InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers consulted for layouts this one does not handle. The base adapters mapper
   * comes first, then the one from com.ralrinor.common. The capacity of 2 matches the two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each call creates new mapper instances; nothing in this class keeps them between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrinor.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for bindable properties. Because it is a nested static class, it is
   * filled only when first used.
   */
  private static class InnerBrLookup {
    /**
     * Ids are the keys, and the static block fills ids 0 through 26 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0, "_all", is stored next to the named properties so that it can also be turned into a
      // string.
      sKeys.put(0, "_all");
      sKeys.put(1, "msg");
      sKeys.put(2, "netState");
      sKeys.put(3, "selectPos");
      sKeys.put(4, "onClick");
      sKeys.put(5, "sfzBackData");
      sKeys.put(6, "sfzData");
      sKeys.put(7, "data");
      sKeys.put(8, "isIgnoringBatteryOptimizations");
      sKeys.put(9, "imageCode");
      sKeys.put(10, "xszData");
      sKeys.put(11, "isGone");
      sKeys.put(12, "source");
      sKeys.put(13, "title");
      sKeys.put(14, "isServiceRunning");
      sKeys.put(15, "content");
      sKeys.put(16, "url");
      sKeys.put(17, "isSystem");
      sKeys.put(18, "isGatherRunning");
      sKeys.put(19, "jszData");
      sKeys.put(20, "enable");
      sKeys.put(21, "hint");
      sKeys.put(22, "isSelected");
      sKeys.put(23, "isRed");
      sKeys.put(24, "msgCount");
      sKeys.put(25, "isMandatoryUpdate");
      sKeys.put(26, "status");
    }
  }

  /**
   * Holds the reverse table for getLayoutId, from tag string to R.layout id, and is loaded lazily
   * like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds the forty tags that getDataBinder's cases check, one per layout code. A tag added to a
     * case there needs a matching entry here, or getLayoutId returns 0 for it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each key is the layout name wrapped as "layout/<name>_0", the same text compared in
      // getDataBinder. The value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP turns into a
      // local code.
      sKeys.put("layout/act_auth_0", com.ralrinor.logistics_android.R.layout.act_auth);
      sKeys.put("layout/act_bind_bank_0", com.ralrinor.logistics_android.R.layout.act_bind_bank);
      sKeys.put("layout/act_camera_0", com.ralrinor.logistics_android.R.layout.act_camera);
      sKeys.put("layout/act_feedback_0", com.ralrinor.logistics_android.R.layout.act_feedback);
      sKeys.put("layout/act_forget_pass_0", com.ralrinor.logistics_android.R.layout.act_forget_pass);
      sKeys.put("layout/act_image_pre_0", com.ralrinor.logistics_android.R.layout.act_image_pre);
      sKeys.put("layout/act_login_0", com.ralrinor.logistics_android.R.layout.act_login);
      sKeys.put("layout/act_main_0", com.ralrinor.logistics_android.R.layout.act_main);
      sKeys.put("layout/act_my_bank_0", com.ralrinor.logistics_android.R.layout.act_my_bank);
      sKeys.put("layout/act_my_message_0", com.ralrinor.logistics_android.R.layout.act_my_message);
      sKeys.put("layout/act_my_order_0", com.ralrinor.logistics_android.R.layout.act_my_order);
      sKeys.put("layout/act_order_detail_0", com.ralrinor.logistics_android.R.layout.act_order_detail);
      sKeys.put("layout/act_permission_setting_0", com.ralrinor.logistics_android.R.layout.act_permission_setting);
      sKeys.put("layout/act_register_0", com.ralrinor.logistics_android.R.layout.act_register);
      sKeys.put("layout/act_route_map_0", com.ralrinor.logistics_android.R.layout.act_route_map);
      sKeys.put("layout/act_search_0", com.ralrinor.logistics_android.R.layout.act_search);
      sKeys.put("layout/act_splash_0", com.ralrinor.logistics_android.R.layout.act_splash);
      sKeys.put("layout/act_web_0", com.ralrinor.logistics_android.R.layout.act_web);
      sKeys.put("layout/activity_main_0", com.ralrinor.logistics_android.R.layout.activity_main);
      sKeys.put("layout/activity_toolbar_0", com.ralrinor.logistics_android.R.layout.activity_toolbar);
      sKeys.put("layout/dialog_bottom_photo_0", com.ralrinor.logistics_android.R.layout.dialog_bottom_photo);
      sKeys.put("layout/dialog_contact_0", com.ralrinor.logistics_android.R.layout.dialog_contact);
      sKeys.put("layout/dialog_hint_0", com.ralrinor.logistics_android.R.layout.dialog_hint);
      sKeys.put("layout/dialog_updata_0", com.ralrinor.logistics_android.R.layout.dialog_updata);
      sKeys.put("layout/frag_map_track_0", com.ralrinor.logistics_android.R.layout.frag_map_track);
      sKeys.put("layout/frag_personal_center_0", com.ralrinor.logistics_android.R.layout.frag_personal_center);
      sKeys.put("layout/frag_web_0", com.ralrinor.logistics_android.R.layout.frag_web);
      sKeys.put("layout/include_main_title_0", com.ralrinor.logistics_android.R.layout.include_main_title);
      sKeys.put("layout/include_order_detail_item_0", com.ralrinor.logistics_android.R.layout.include_order_detail_item);
      sKeys.put("layout/item_auth_0", com.ralrinor.logistics_android.R.layout.item_auth);
      sKeys.put("layout/item_bank_card_0", com.ralrinor.logistics_android.R.layout.item_bank_card);
      sKeys.put("layout/item_banner_0", com.ralrinor.logistics_android.R.layout.item_banner);
      sKeys.put("layout/item_goods_0", com.ralrinor.logistics_android.R.layout.item_goods);
      sKeys.put("layout/item_img_0", com.ralrinor.logistics_android.R.layout.item_img);
      sKeys.put("layout/item_msg_detail_0", com.ralrinor.logistics_android.R.layout.item_msg_detail);
      sKeys.put("layout/item_order_0", com.ralrinor.logistics_android.R.layout.item_order);
      sKeys.put("layout/item_order_img_0", com.ralrinor.logistics_android.R.layout.item_order_img);
      sKeys.put("layout/refresh_recycle_0", com.ralrinor.logistics_android.R.layout.refresh_recycle);
      sKeys.put("layout/toolbar_0", com.ralrinor.logistics_android.R.layout.toolbar);
      sKeys.put("layout/view_upload_img_0", com.ralrinor.logistics_android.R.layout.view_upload_img);
    }
  }
}
