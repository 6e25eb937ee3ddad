/*
 * Turns an inflated root view plus a layout resource id into the matching typed binding object,
 * and maps layout tag strings and binding-variable ids back to their values. A resource id first
 * goes through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 43. That number selects a
 * switch case, which checks the root view's tag string before constructing the binding class for
 * that layout. getLayoutId runs the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All tables are static, filled
 * once in static initializers and afterwards only read, while collectDependencies returns two
 * further mapper instances.
 */
package cn.ralsalia.kuaigun.idea;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.ralsalia.kuaigun.idea.databinding.ActivityAboutBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ActivityAccountBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ActivityBackselectBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ActivityBindingAccountBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ActivityCertifyBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ActivityCityBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ActivityComfireorderBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ActivityConfeedbackBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ActivityDestroyAccountBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ActivityDeviceBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ActivityFankui4BindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ActivityFeedBackBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ActivityGuanggaoBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ActivityHelpFankuiDetailBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ActivityLesswebBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ActivityLoginBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ActivityMainBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ActivityModelBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ActivityNetTestBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ActivityOnlinStoreBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ActivityOrderListBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ActivityPhoneBandBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ActivityProxylineBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ActivityQrcodeBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ActivitySetLanguageBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ActivityUserHelpBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ActivityWebViewBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ActivityWelComeBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.FragmentCompletedBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.FragmentInprocessBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.FragmentMainBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.FragmentMyBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.FragmentSpeedBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.FragmentStoreBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ItemExistingBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ItemFeedbackdeBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ItemHelpFanKuiBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ItemImgsBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ItemModelBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ItemNetTestBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ItemOrderBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.ItemProxylineBindingImpl;
import cn.ralsalia.kuaigun.idea.databinding.LayoutCustomViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here appears in four places that must agree: a LAYOUT_ constant, a put in
 * the static block below, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. If a layout is added to only some of them, its lookups return null or 0, or
 * its binding request throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats only values above 0 as known layouts. A constant of 0 would make its
   * layout indistinguishable from an unknown one.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYBACKSELECT = 3;

  private static final int LAYOUT_ACTIVITYBINDINGACCOUNT = 4;

  private static final int LAYOUT_ACTIVITYCERTIFY = 5;

  private static final int LAYOUT_ACTIVITYCITY = 6;

  private static final int LAYOUT_ACTIVITYCOMFIREORDER = 7;

  private static final int LAYOUT_ACTIVITYCONFEEDBACK = 8;

  private static final int LAYOUT_ACTIVITYDESTROYACCOUNT = 9;

  private static final int LAYOUT_ACTIVITYDEVICE = 10;

  private static final int LAYOUT_ACTIVITYFANKUI4 = 11;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 12;

  private static final int LAYOUT_ACTIVITYGUANGGAO = 13;

  private static final int LAYOUT_ACTIVITYHELPFANKUIDETAIL = 14;

  private static final int LAYOUT_ACTIVITYLESSWEB = 15;

  private static final int LAYOUT_ACTIVITYLOGIN = 16;

  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYMODEL = 18;

  private static final int LAYOUT_ACTIVITYNETTEST = 19;

  private static final int LAYOUT_ACTIVITYONLINSTORE = 20;

  private static final int LAYOUT_ACTIVITYORDERLIST = 21;

  private static final int LAYOUT_ACTIVITYPHONEBAND = 22;

  private static final int LAYOUT_ACTIVITYPROXYLINE = 23;

  private static final int LAYOUT_ACTIVITYQRCODE = 24;

  private static final int LAYOUT_ACTIVITYSETLANGUAGE = 25;

  private static final int LAYOUT_ACTIVITYUSERHELP = 26;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 27;

  private static final int LAYOUT_ACTIVITYWELCOME = 28;

  /**
   * The fragment and item constants continue the same sequence without gaps. Each value must stay
   * unique, since two equal constants would be duplicate case labels in the switch and fail to
   * compile.
   */
  private static final int LAYOUT_FRAGMENTCOMPLETED = 29;

  private static final int LAYOUT_FRAGMENTINPROCESS = 30;

  private static final int LAYOUT_FRAGMENTMAIN = 31;

  private static final int LAYOUT_FRAGMENTMY = 32;

  private static final int LAYOUT_FRAGMENTSPEED = 33;

  private static final int LAYOUT_FRAGMENTSTORE = 34;

  private static final int LAYOUT_ITEMEXISTING = 35;

  private static final int LAYOUT_ITEMFEEDBACKDE = 36;

  private static final int LAYOUT_ITEMHELPFANKUI = 37;

  private static final int LAYOUT_ITEMIMGS = 38;

  private static final int LAYOUT_ITEMMODEL = 39;

  private static final int LAYOUT_ITEMNETTEST = 40;

  private static final int LAYOUT_ITEMORDER = 41;

  private static final int LAYOUT_ITEMPROXYLINE = 42;

  /**
   * The highest local number, 43, equals the count of layouts and the initial capacity given to
   * both lookup tables.
   */
  private static final int LAYOUT_LAYOUTCUSTOMVIEW = 43;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 43
   * matches the number of puts, so the table is sized for them up front. Being private, it is only
   * written by the static block and only read by the two getDataBinder methods.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // This block runs once, when the class is initialized, and is the only writer of the table. A
    // repeated resource id key would replace the earlier value, leaving one local number
    // unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backselect, LAYOUT_ACTIVITYBACKSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_account, LAYOUT_ACTIVITYBINDINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certify, LAYOUT_ACTIVITYCERTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city, LAYOUT_ACTIVITYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comfireorder, LAYOUT_ACTIVITYCOMFIREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confeedback, LAYOUT_ACTIVITYCONFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_destroy_account, LAYOUT_ACTIVITYDESTROYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device, LAYOUT_ACTIVITYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fankui4, LAYOUT_ACTIVITYFANKUI4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guanggao, LAYOUT_ACTIVITYGUANGGAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_fankui_detail, LAYOUT_ACTIVITYHELPFANKUIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lessweb, LAYOUT_ACTIVITYLESSWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Example: R.layout.activity_main is stored under 17, so getDataBinder with that id enters
    // case LAYOUT_ACTIVITYMAIN.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_model, LAYOUT_ACTIVITYMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_test, LAYOUT_ACTIVITYNETTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onlin_store, LAYOUT_ACTIVITYONLINSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_band, LAYOUT_ACTIVITYPHONEBAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proxyline, LAYOUT_ACTIVITYPROXYLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_language, LAYOUT_ACTIVITYSETLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_help, LAYOUT_ACTIVITYUSERHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wel_come, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completed, LAYOUT_FRAGMENTCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inprocess, LAYOUT_FRAGMENTINPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speed, LAYOUT_FRAGMENTSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    // The item layouts follow the same put pattern. The order of puts does not affect lookups,
    // because SparseIntArray keeps its keys sorted and finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_existing, LAYOUT_ITEMEXISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedbackde, LAYOUT_ITEMFEEDBACKDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_fan_kui, LAYOUT_ITEMHELPFANKUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_imgs, LAYOUT_ITEMIMGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_model, LAYOUT_ITEMMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_net_test, LAYOUT_ITEMNETTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_proxyline, LAYOUT_ITEMPROXYLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_view, LAYOUT_LAYOUTCUSTOMVIEW);
  }

  /**
   * Builds the binding for a single root view in four steps: resource id to local number, local
   * number to switch case, a tag check, then construction. A layout id with no entry gives 0 from
   * the lookup, and the method returns null without reading the view. Example: layoutId
   * R.layout.activity_login maps to 16. Case LAYOUT_ACTIVITYLOGIN accepts only the tag
   * "layout/activity_login_0" and then builds an ActivityLoginBindingImpl from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The one-argument SparseIntArray.get yields 0 when the key is absent, and that 0 is the
    // "unknown layout" signal tested next.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A null view therefore throws a
      // NullPointerException here, but only when layoutId is in the table.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is treated as an error rather than a fall-through
      // to null. Callers get a RuntimeException instead of a missing binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name written as "layout/<name>_0". Any other
      // value, including a tag object that is not a String, fails equals and reaches that case's
      // IllegalArgumentException, whose message includes the tag's string form.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The literal is the receiver of equals, so the comparison works for a tag of any type
          // without casting it.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Throws rather than returning null, so a root whose tag belongs to another layout is
          // reported instead of being bound to the wrong class.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNT: {
          if ("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKSELECT: {
          if ("layout/activity_backselect_0".equals(tag)) {
            return new ActivityBackselectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_backselect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGACCOUNT: {
          if ("layout/activity_binding_account_0".equals(tag)) {
            return new ActivityBindingAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFY: {
          if ("layout/activity_certify_0".equals(tag)) {
            return new ActivityCertifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITY: {
          if ("layout/activity_city_0".equals(tag)) {
            return new ActivityCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMFIREORDER: {
          if ("layout/activity_comfireorder_0".equals(tag)) {
            return new ActivityComfireorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comfireorder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFEEDBACK: {
          if ("layout/activity_confeedback_0".equals(tag)) {
            return new ActivityConfeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confeedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDESTROYACCOUNT: {
          if ("layout/activity_destroy_account_0".equals(tag)) {
            return new ActivityDestroyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_destroy_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICE: {
          if ("layout/activity_device_0".equals(tag)) {
            return new ActivityDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFANKUI4: {
          if ("layout/activity_fankui4_0".equals(tag)) {
            return new ActivityFankui4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fankui4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUANGGAO: {
          if ("layout/activity_guanggao_0".equals(tag)) {
            return new ActivityGuanggaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guanggao is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPFANKUIDETAIL: {
          if ("layout/activity_help_fankui_detail_0".equals(tag)) {
            return new ActivityHelpFankuiDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_fankui_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLESSWEB: {
          if ("layout/activity_lessweb_0".equals(tag)) {
            return new ActivityLesswebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lessweb is invalid. Received: " + tag);
        }
        // Example of a mismatch: layoutId R.layout.activity_login with a root tagged
        // "layout/activity_main_0" reaches this case, fails the equals check, and throws naming
        // activity_login and the received tag.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODEL: {
          if ("layout/activity_model_0".equals(tag)) {
            return new ActivityModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETTEST: {
          if ("layout/activity_net_test_0".equals(tag)) {
            return new ActivityNetTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINSTORE: {
          if ("layout/activity_onlin_store_0".equals(tag)) {
            return new ActivityOnlinStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onlin_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLIST: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEBAND: {
          if ("layout/activity_phone_band_0".equals(tag)) {
            return new ActivityPhoneBandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_band is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROXYLINE: {
          if ("layout/activity_proxyline_0".equals(tag)) {
            return new ActivityProxylineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_proxyline is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODE: {
          if ("layout/activity_qrcode_0".equals(tag)) {
            return new ActivityQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETLANGUAGE: {
          if ("layout/activity_set_language_0".equals(tag)) {
            return new ActivitySetLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERHELP: {
          if ("layout/activity_user_help_0".equals(tag)) {
            return new ActivityUserHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_wel_come_0".equals(tag)) {
            return new ActivityWelComeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wel_come is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETED: {
          if ("layout/fragment_completed_0".equals(tag)) {
            return new FragmentCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPROCESS: {
          if ("layout/fragment_inprocess_0".equals(tag)) {
            return new FragmentInprocessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inprocess is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEED: {
          if ("layout/fragment_speed_0".equals(tag)) {
            return new FragmentSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORE: {
          if ("layout/fragment_store_0".equals(tag)) {
            return new FragmentStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXISTING: {
          if ("layout/item_existing_0".equals(tag)) {
            return new ItemExistingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_existing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKDE: {
          if ("layout/item_feedbackde_0".equals(tag)) {
            return new ItemFeedbackdeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedbackde is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPFANKUI: {
          if ("layout/item_help_fan_kui_0".equals(tag)) {
            return new ItemHelpFanKuiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_fan_kui is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMGS: {
          if ("layout/item_imgs_0".equals(tag)) {
            return new ItemImgsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_imgs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMODEL: {
          if ("layout/item_model_0".equals(tag)) {
            return new ItemModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETTEST: {
          if ("layout/item_net_test_0".equals(tag)) {
            return new ItemNetTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_net_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROXYLINE: {
          if ("layout/item_proxyline_0".equals(tag)) {
            return new ItemProxylineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_proxyline is invalid. Received: " + tag);
        }
        // Last case, local number 43. A local number with no case would leave the switch and end
        // in the null return below.
        case  LAYOUT_LAYOUTCUSTOMVIEW: {
          if ("layout/layout_custom_view_0".equals(tag)) {
            return new LayoutCustomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup returned 0 for an id missing from INTERNAL_LAYOUT_ID_LOOKUP. Every
    // number 1 to 43 has a case that either returns or throws, so a known id never gets here.
    return null;
  }

  /**
   * Variant for a binding built from several root views. Null or empty input returns null before
   * any lookup; otherwise only views[0] supplies the tag. Its switch has no cases, so the method
   * returns null for every layout id. The one exception is a known id whose first view has a null
   * tag, which throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The same zero-means-unknown test as in the single-view method; unknown ids skip the tag read
    // entirely.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; later views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this mapper has a case here, so control always leaves the switch and reaches
      // the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check: returns the layout resource id recorded for a tag string. It
   * returns 0 when the tag is null or not in InnerLayoutIdLookup. Example: "layout/item_order_0"
   * returns R.layout.item_order, while "layout/item_order_1" returns 0 because only the _0 forms
   * are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before sKeys is touched means a null tag neither queries the map nor triggers
    // loading of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initializer, so the map is built on
    // the first non-null lookup rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers. Checking for null before unboxing maps unknown tags to 0
    // instead of throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name recorded for a binding-variable id, or null for any id other than 0, 1 or 2,
   * because SparseArray.get returns null for missing keys. Example: 1 returns "vm" and 5 returns
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static block. The result is passed through
    // as is, null included.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding two newly constructed mappers; the initial capacity of 2
   * matches the two adds. The order of the adds is the order in the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name pairs for binding variables. As a nested static class, its table is built
   * only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 3 matches the three entries, and SparseArray keeps the int keys unboxed.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids 0, 1 and 2 are the only keys; any other id reads back as null.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
      sKeys.put(2, "vo");
    }
  }

  /**
   * Maps each accepted root tag to its layout resource id. The keys are the same literals the
   * switch in getDataBinder compares against, so the two must change together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 43 rounds up to 64 buckets, which gives a resize threshold of 48 at
     * the default 0.75 load factor. The 43 puts therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key is "layout/" plus the layout name plus "_0". Each value is the same R.layout id
      // used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId followed by the resource lookup
      // lands on the matching switch case.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_backselect_0", R.layout.activity_backselect);
      sKeys.put("layout/activity_binding_account_0", R.layout.activity_binding_account);
      sKeys.put("layout/activity_certify_0", R.layout.activity_certify);
      sKeys.put("layout/activity_city_0", R.layout.activity_city);
      sKeys.put("layout/activity_comfireorder_0", R.layout.activity_comfireorder);
      sKeys.put("layout/activity_confeedback_0", R.layout.activity_confeedback);
      sKeys.put("layout/activity_destroy_account_0", R.layout.activity_destroy_account);
      sKeys.put("layout/activity_device_0", R.layout.activity_device);
      sKeys.put("layout/activity_fankui4_0", R.layout.activity_fankui4);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_guanggao_0", R.layout.activity_guanggao);
      sKeys.put("layout/activity_help_fankui_detail_0", R.layout.activity_help_fankui_detail);
      sKeys.put("layout/activity_lessweb_0", R.layout.activity_lessweb);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_model_0", R.layout.activity_model);
      sKeys.put("layout/activity_net_test_0", R.layout.activity_net_test);
      sKeys.put("layout/activity_onlin_store_0", R.layout.activity_onlin_store);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_phone_band_0", R.layout.activity_phone_band);
      sKeys.put("layout/activity_proxyline_0", R.layout.activity_proxyline);
      sKeys.put("layout/activity_qrcode_0", R.layout.activity_qrcode);
      sKeys.put("layout/activity_set_language_0", R.layout.activity_set_language);
      sKeys.put("layout/activity_user_help_0", R.layout.activity_user_help);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_wel_come_0", R.layout.activity_wel_come);
      sKeys.put("layout/fragment_completed_0", R.layout.fragment_completed);
      sKeys.put("layout/fragment_inprocess_0", R.layout.fragment_inprocess);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_speed_0", R.layout.fragment_speed);
      sKeys.put("layout/fragment_store_0", R.layout.fragment_store);
      sKeys.put("layout/item_existing_0", R.layout.item_existing);
      sKeys.put("layout/item_feedbackde_0", R.layout.item_feedbackde);
      sKeys.put("layout/item_help_fan_kui_0", R.layout.item_help_fan_kui);
      sKeys.put("layout/item_imgs_0", R.layout.item_imgs);
      sKeys.put("layout/item_model_0", R.layout.item_model);
      sKeys.put("layout/item_net_test_0", R.layout.item_net_test);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_proxyline_0", R.layout.item_proxyline);
      // Final entry. Its tag matches the LAYOUT_LAYOUTCUSTOMVIEW case and completes the 43 entries
      // that both capacities are sized for.
      sKeys.put("layout/layout_custom_view_0", R.layout.layout_custom_view);
    }
  }
}
