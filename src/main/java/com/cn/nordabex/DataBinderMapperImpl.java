/*
 * Turns a layout resource id plus an inflated view into the matching typed binding object, and
 * translates between layout tag strings and layout ids. A call to getDataBinder first looks the
 * resource id up in layoutIdMap to get a dense internal number from 1 to 128. It then reads the
 * view's tag and passes both to one of three switch methods, chosen by the block of fifty the
 * number falls in. Each switch case compares the tag against one exact string and either
 * constructs one binding class or throws. The nested holder classes supply the reverse tag-to-id
 * table and the binding-variable name table, each filled once in a static initializer and only
 * read afterwards.
 */
package com.cn.nordabex;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.cn.nordabex.databinding.LogisticsItemBindingImpl;
import com.cn.nordabex.databinding.TitleBarSaveBindingImpl;
import com.cn.nordabex.databinding.ActivityAddNewAddressBindingImpl;
import com.cn.nordabex.databinding.ActivityAddressManageBindingImpl;
import com.cn.nordabex.databinding.ActivityAliReChargeBindingImpl;
import com.cn.nordabex.databinding.ActivityAllCommentBindingImpl;
import com.cn.nordabex.databinding.ApplyActivityBindingImpl;
import com.cn.nordabex.databinding.ApplyArtExhibitionBindingImpl;
import com.cn.nordabex.databinding.ApplyWorkListBindingImpl;
import com.cn.nordabex.databinding.ApplyingTheCoverBindingImpl;
import com.cn.nordabex.databinding.ActivityApproveLevelBindingImpl;
import com.cn.nordabex.databinding.ChoosePayBindingImpl;
import com.cn.nordabex.databinding.ArtClassDetailsBindingImpl;
import com.cn.nordabex.databinding.ArtDynamicBindingImpl;
import com.cn.nordabex.databinding.ArtExhibitionDescBindingImpl;
import com.cn.nordabex.databinding.ArtExhibitionDetailsBindingImpl;
import com.cn.nordabex.databinding.ActivityArtistCertificationBindingImpl;
import com.cn.nordabex.databinding.ActivityAuditStatusBindingImpl;
import com.cn.nordabex.databinding.ActivityBalancePayBindingImpl;
import com.cn.nordabex.databinding.ActivityBankBindingImpl;
import com.cn.nordabex.databinding.ActivityBmSuccessBindingImpl;
import com.cn.nordabex.databinding.BuyArtClassBindingImpl;
import com.cn.nordabex.databinding.CanGuanBindingImpl;
import com.cn.nordabex.databinding.CategoryCityBindingImpl;
import com.cn.nordabex.databinding.CertificationBaiduBindingImpl;
import com.cn.nordabex.databinding.ActivityChangeNickNameBindingImpl;
import com.cn.nordabex.databinding.ActivityChargeBindingImpl;
import com.cn.nordabex.databinding.ActivityChildAccountListBindingImpl;
import com.cn.nordabex.databinding.ActivityChildApplyActivityBindingImpl;
import com.cn.nordabex.databinding.PayOrderBinding;
import com.cn.nordabex.databinding.ChildDetailsBinding;
import com.cn.nordabex.databinding.ChooseContentBinding;
import com.cn.nordabex.databinding.ChooseDateBinding;
import com.cn.nordabex.databinding.CommentOrderBinding;
import com.cn.nordabex.databinding.ComplainBinding;
import com.cn.nordabex.databinding.CommunityMoreWorksBindingImpl;
import com.cn.nordabex.databinding.DeliveryBindingImpl;
import com.cn.nordabex.databinding.DynamicDetailsBindingImpl;
import com.cn.nordabex.databinding.EditMineDescBindingImpl;
import com.cn.nordabex.databinding.EnrollmentBindingImpl;
import com.cn.nordabex.databinding.FeedBackBindingImpl;
import com.cn.nordabex.databinding.FindPayPwdBindingImpl;
import com.cn.nordabex.databinding.GiveRewardBindingImpl;
import com.cn.nordabex.databinding.GoodsDetailsBindingImpl;
import com.cn.nordabex.databinding.GoodsListBindingImpl;
import com.cn.nordabex.databinding.HelperBindingImpl;
import com.cn.nordabex.databinding.InstitutionsApproveBindingImpl;
import com.cn.nordabex.databinding.InviteFriendBindingImpl;
import com.cn.nordabex.databinding.LiveBindingImpl;
import com.cn.nordabex.databinding.CoverConfirmBindingImpl;
import com.cn.nordabex.databinding.LivePushBindingImpl;
import com.cn.nordabex.databinding.LoginBindingImpl;
import com.cn.nordabex.databinding.MainBindingImpl;
import com.cn.nordabex.databinding.ShopDetailBindingImpl;
import com.cn.nordabex.databinding.MessageBindingImpl;
import com.cn.nordabex.databinding.MessageDetailsBindingImpl;
import com.cn.nordabex.databinding.MineAccountBindingImpl;
import com.cn.nordabex.databinding.MineProfileBindingImpl;
import com.cn.nordabex.databinding.MoreCommunityListBindingImpl;
import com.cn.nordabex.databinding.ContentPtrBindingImpl;
import com.cn.nordabex.databinding.MyAuthBindingImpl;
import com.cn.nordabex.databinding.MyClassBindingImpl;
import com.cn.nordabex.databinding.MyOrderListBindingImpl;
import com.cn.nordabex.databinding.MyPriseBindingImpl;
import com.cn.nordabex.databinding.NewsDetailsBindingImpl;
import com.cn.nordabex.databinding.OldCircleBindingImpl;
import com.cn.nordabex.databinding.OpenDiamondDealBindingImpl;
import com.cn.nordabex.databinding.OrderDetailsBindingImpl;
import com.cn.nordabex.databinding.OtherUserCenterBindingImpl;
import com.cn.nordabex.databinding.ActivityPayResultBindingImpl;
import com.cn.nordabex.databinding.ActivityPrivateChatListBindingImpl;
import com.cn.nordabex.databinding.ActivityReChargeBindingImpl;
import com.cn.nordabex.databinding.ActivityRegisterBindingImpl;
import com.cn.nordabex.databinding.ReleaseChoosePicBindingImpl;
import com.cn.nordabex.databinding.ReleaseCommunityBindingImpl;
import com.cn.nordabex.databinding.ReleaseRecordBindingImpl;
import com.cn.nordabex.databinding.ReleaseAddBindingImpl;
import com.cn.nordabex.databinding.ReleaseSpecSubjectBindingImpl;
import com.cn.nordabex.databinding.ProductEditBindingImpl;
import com.cn.nordabex.databinding.ResetPayPwdBindingImpl;
import com.cn.nordabex.databinding.SaishiDetailsBindingImpl;
import com.cn.nordabex.databinding.ScoreBindingImpl;
import com.cn.nordabex.databinding.SearchBindingImpl;
import com.cn.nordabex.databinding.SearchChildBindingImpl;
import com.cn.nordabex.databinding.SetServiceBindingImpl;
import com.cn.nordabex.databinding.SettingBindingImpl;
import com.cn.nordabex.databinding.ShopCarBindingImpl;
import com.cn.nordabex.databinding.CommentBindingImpl;
import com.cn.nordabex.databinding.ActivityUserWorkerListBindingImpl;
import com.cn.nordabex.databinding.ActivityWebBindingImpl;
import com.cn.nordabex.databinding.ActivityWebViewBindingImpl;
import com.cn.nordabex.databinding.ActivityWorkWebViewBindingImpl;
import com.cn.nordabex.databinding.ActivityYiZhanBindingImpl;
import com.cn.nordabex.databinding.ActivtyGoBaiduBindingImpl;
import com.cn.nordabex.databinding.FragmentArtCicleBindingImpl;
import com.cn.nordabex.databinding.FragmentChildArticlePrentBindingImpl;
import com.cn.nordabex.databinding.FragmentChooseLableBindingImpl;
import com.cn.nordabex.databinding.FragmentCommunityBindingImpl;
import com.cn.nordabex.databinding.CommunityWorksBindingImpl;
import com.cn.nordabex.databinding.CommunityWorksBindingImpl2;
import com.cn.nordabex.databinding.ConfirmOrderBindingImpl;
import com.cn.nordabex.databinding.HomeFragmentBindingImpl;
import com.cn.nordabex.databinding.HomeServicesBindingImpl;
import com.cn.nordabex.databinding.BankCardBindingImpl;
import com.cn.nordabex.databinding.FragmentInteractiveBinding;
import com.cn.nordabex.databinding.FragmentLiveChatMainBinding;
import com.cn.nordabex.databinding.FragmentMarketBinding;
import com.cn.nordabex.databinding.FragmentMineBinding;
import com.cn.nordabex.databinding.FragmentNormalUserCenterBindingImpl;
import com.cn.nordabex.databinding.FragmentOrderListBindingImpl;
import com.cn.nordabex.databinding.FragmentOtherArticleBindingImpl;
import com.cn.nordabex.databinding.FragmentOtherDnymicBindingImpl;
import com.cn.nordabex.databinding.ClassListBindingImpl;
import com.cn.nordabex.databinding.ScreenMarketBindingImpl;
import com.cn.nordabex.databinding.SpecialSubjectBindingImpl;
import com.cn.nordabex.databinding.UserCenterBindingImpl;
import com.cn.nordabex.databinding.UserDescBindingImpl;
import com.cn.nordabex.databinding.FragmentUserRecordBindingImpl;
import com.cn.nordabex.databinding.LayoutChildDetailsHeaderBindingImpl;
import com.cn.nordabex.databinding.LayoutComplainBindingImpl;
import com.cn.nordabex.databinding.LayoutFirstInBindingImpl;
import com.cn.nordabex.databinding.MarketHeaderBindingImpl;
import com.cn.nordabex.databinding.NewsDetailsHeaderBindingImpl;
import com.cn.nordabex.databinding.ReleaseChooseBindingImpl;
import com.cn.nordabex.databinding.ShareBindingImpl;
import com.cn.nordabex.databinding.UserCenterEditBindingImpl;
import com.cn.nordabex.databinding.UserCenterReleaseBindingImpl;
import com.cn.nordabex.databinding.VideoPlayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Plugs this module's layouts into the data binding runtime by extending DataBinderMapper and
 * overriding its lookup methods; collectDependencies names one further mapper. Adding a layout
 * means changing four places in step: a new internal constant, a layoutIdMap entry, a switch case
 * in the method whose block of fifty covers that constant, and a tag entry in InnerLayoutIdLookup.
 * If any one of them is missing, that layout either resolves to null or throws at bind time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run without gaps from 1 to 128, in the same order in which layoutIdMap is filled.
   * They start at 1 because SparseIntArray.get answers 0 for a missing key, and getDataBinder
   * treats 0 as "layout not registered here". A constant of 0 would therefore make its layout
   * unreachable, and a duplicated value would make two layouts share one switch case.
   */
  private static final int LAYOUT_ACT_LOGISTICS = 1;

  private static final int LAYOUT_ACTIVITY_ACTIVE_ARTTIST = 2;

  private static final int LAYOUT_ACTIVITY_ADD_APPLICANT = 3;

  private static final int LAYOUT_ACTIVITY_ADD_BANK = 4;

  private static final int LAYOUT_ACTIVITY_ADD_CHILD = 5;

  private static final int LAYOUT_ACTIVITY_ADD_NEW_ADDRESS = 6;

  private static final int LAYOUT_ACTIVITY_ADDRESS_MANAGE = 7;

  private static final int LAYOUT_ACTIVITY_ALI_RE_CHARGE = 8;

  private static final int LAYOUT_ACTIVITY_ALL_COMMENT = 9;

  private static final int LAYOUT_ACTIVITY_APPLY_ACTIVITY = 10;

  private static final int LAYOUT_ACTIVITY_APPLY_ART_EXHIBITION = 11;

  private static final int LAYOUT_ACTIVITY_APPLY_WORK_LIST = 12;

  private static final int LAYOUT_ACTIVITY_APPLYING_THE_COVER = 13;

  private static final int LAYOUT_ACTIVITY_APPROVE_LEVEL = 14;

  private static final int LAYOUT_ACTIVITY_APPROVE_PAY = 15;

  private static final int LAYOUT_ACTIVITY_ART_CLASS_DETAILS = 16;

  private static final int LAYOUT_ACTIVITY_ART_DNYMIC = 17;

  private static final int LAYOUT_ACTIVITY_ART_EXHIBITION_DESC = 18;

  private static final int LAYOUT_ACTIVITY_ART_EXHIBITION_DETAILS = 19;

  private static final int LAYOUT_ACTIVITY_ARTIST_CERTIFICATION = 20;

  private static final int LAYOUT_ACTIVITY_AUDIT_STATUS = 21;

  private static final int LAYOUT_ACTIVITY_BALANCE_PAY = 22;

  private static final int LAYOUT_ACTIVITY_BANK = 23;

  private static final int LAYOUT_ACTIVITY_BM_SUCCESS = 24;

  private static final int LAYOUT_ACTIVITY_BUY_ART_CLASS = 25;

  private static final int LAYOUT_ACTIVITY_CAN_GUAN = 26;

  private static final int LAYOUT_ACTIVITY_CATEGORY_CITY = 27;

  private static final int LAYOUT_ACTIVITY_CERTIFICATION_BAIDU = 28;

  private static final int LAYOUT_ACTIVITY_CHANGE_NICK_NAME = 29;

  private static final int LAYOUT_ACTIVITY_CHARGE = 30;

  private static final int LAYOUT_ACTIVITY_CHILD_ACCOUNT_LIST = 31;

  private static final int LAYOUT_ACTIVITY_CHILD_APPLY_ACTIVITY = 32;

  private static final int LAYOUT_ACTIVITY_CHILD_BM_PAY = 33;

  private static final int LAYOUT_ACTIVITY_CHILD_DETAILS = 34;

  private static final int LAYOUT_ACTIVITY_CHOOSE_CONTENT = 35;

  private static final int LAYOUT_ACTIVITY_CHOOSE_DATE = 36;

  private static final int LAYOUT_ACTIVITY_COMMENT_ORDER = 37;

  private static final int LAYOUT_ACTIVITY_COMPLAIN = 38;

  private static final int LAYOUT_ACTIVITY_COMUNITY_MORE_WORKS = 39;

  private static final int LAYOUT_ACTIVITY_DELIVERY = 40;

  private static final int LAYOUT_ACTIVITY_DNYMIC_DETAILS = 41;

  private static final int LAYOUT_ACTIVITY_EDIT_MINE_DESC = 42;

  private static final int LAYOUT_ACTIVITY_ENROLLMENT = 43;

  private static final int LAYOUT_ACTIVITY_FEED_BACK = 44;

  private static final int LAYOUT_ACTIVITY_FIND_PAY_PWD = 45;

  private static final int LAYOUT_ACTIVITY_GIVE_REWARD = 46;

  private static final int LAYOUT_ACTIVITY_GOODS_DETAILS = 47;

  private static final int LAYOUT_ACTIVITY_GOODS_LIST = 48;

  private static final int LAYOUT_ACTIVITY_HELPER = 49;

  /**
   * Value 50 is the last id served by internalGetViewDataBinding0, because getDataBinder computes
   * (50 - 1) / 50 = 0 for it.
   */
  private static final int LAYOUT_ACTIVITY_INSTITUTIONS_APPROVE = 50;

  /**
   * Value 51 opens the second block: (51 - 1) / 50 = 1, so its case must live in
   * internalGetViewDataBinding1 and not in the first switch method.
   */
  private static final int LAYOUT_ACTIVITY_INVITE_FRIEND = 51;

  private static final int LAYOUT_ACTIVITY_LIVE = 52;

  private static final int LAYOUT_ACTIVITY_LIVE_PUSH = 53;

  private static final int LAYOUT_ACTIVITY_LOGIN = 54;

  private static final int LAYOUT_ACTIVITY_MAIN = 55;

  private static final int LAYOUT_ACTIVITY_MARKET_SHOPDETAIL = 56;

  private static final int LAYOUT_ACTIVITY_MESSAGE = 57;

  private static final int LAYOUT_ACTIVITY_MESSAGE_DETAILS = 58;

  private static final int LAYOUT_ACTIVITY_MINE_ACCOUNT = 59;

  private static final int LAYOUT_ACTIVITY_MINE_PROFILE = 60;

  private static final int LAYOUT_ACTIVITY_MORE_COMMUNITY_LIST = 61;

  private static final int LAYOUT_ACTIVITY_MY_ATTENTION_LIST = 62;

  private static final int LAYOUT_ACTIVITY_MY_AUTH = 63;

  private static final int LAYOUT_ACTIVITY_MY_CLASS = 64;

  private static final int LAYOUT_ACTIVITY_MY_ORDER_LIST = 65;

  private static final int LAYOUT_ACTIVITY_MY_PRISE = 66;

  private static final int LAYOUT_ACTIVITY_NEWS_DETAILS = 67;

  private static final int LAYOUT_ACTIVITY_OLD_CIRCLE = 68;

  private static final int LAYOUT_ACTIVITY_OPEN_DIAMOND_DEAL = 69;

  private static final int LAYOUT_ACTIVITY_ORDER_DETAILS = 70;

  private static final int LAYOUT_ACTIVITY_OTHER_USER_CENTER = 71;

  private static final int LAYOUT_ACTIVITY_PAY_RESULT = 72;

  private static final int LAYOUT_ACTIVITY_PRIVATE_CHAT_LIST = 73;

  private static final int LAYOUT_ACTIVITY_RE_CHARGE = 74;

  private static final int LAYOUT_ACTIVITY_REGISTER = 75;

  private static final int LAYOUT_ACTIVITY_RELEASE_ART_CICLE = 76;

  private static final int LAYOUT_ACTIVITY_RELEASE_COMMUNITY = 77;

  private static final int LAYOUT_ACTIVITY_RELEASE_RECORD = 78;

  private static final int LAYOUT_ACTIVITY_RELEASE_SPEC_SUBJECT = 79;

  private static final int LAYOUT_ACTIVITY_RELEASE_WORKER = 80;

  private static final int LAYOUT_ACTIVITY_RESET_PAY_PWD = 81;

  private static final int LAYOUT_ACTIVITY_SAISHI_DETAILS_ACTIVITY = 82;

  private static final int LAYOUT_ACTIVITY_SCORE = 83;

  private static final int LAYOUT_ACTIVITY_SEARCH = 84;

  private static final int LAYOUT_ACTIVITY_SEARCH_CHILD = 85;

  private static final int LAYOUT_ACTIVITY_SET_SERVICE = 86;

  private static final int LAYOUT_ACTIVITY_SETTING = 87;

  private static final int LAYOUT_ACTIVITY_SHOP_CAR = 88;

  private static final int LAYOUT_ACTIVITY_TEXT_DETAILS = 89;

  private static final int LAYOUT_ACTIVITY_USER_WORKER_LIST = 90;

  private static final int LAYOUT_ACTIVITY_WEB = 91;

  private static final int LAYOUT_ACTIVITY_WEB_VIEW = 92;

  private static final int LAYOUT_ACTIVITY_WORK_WEB_VIEW = 93;

  private static final int LAYOUT_ACTIVITY_YI_ZHAN = 94;

  private static final int LAYOUT_ACTIVTY_GO_BAIDU = 95;

  private static final int LAYOUT_FRAGMENT_ART_CICLE = 96;

  private static final int LAYOUT_FRAGMENT_CHILD_ARTICLE_PRENT = 97;

  private static final int LAYOUT_FRAGMENT_CHOOSE_LABLE = 98;

  private static final int LAYOUT_FRAGMENT_COMMUNITY = 99;

  /**
   * Value 100 is the last id of the second block, since (100 - 1) / 50 = 1; moving it to another
   * method would make getDataBinder route it to a switch with no matching case.
   */
  private static final int LAYOUT_FRAGMENT_COMMUNITY_SALON = 100;

  /**
   * Value 101 opens the third block: (101 - 1) / 50 = 2, so internalGetViewDataBinding2 handles it
   * and every constant after it.
   */
  private static final int LAYOUT_FRAGMENT_COMMUNITY_WORKS = 101;

  private static final int LAYOUT_FRAGMENT_CONFIM_ORDER = 102;

  private static final int LAYOUT_FRAGMENT_HOME = 103;

  private static final int LAYOUT_FRAGMENT_HOME_SERVICES = 104;

  private static final int LAYOUT_FRAGMENT_INTERACTIVE = 105;

  private static final int LAYOUT_FRAGMENT_LIVE_CHAT_MAIN = 106;

  private static final int LAYOUT_FRAGMENT_MARKET = 107;

  private static final int LAYOUT_FRAGMENT_MINE = 108;

  private static final int LAYOUT_FRAGMENT_NORMAL_USER_CENTER = 109;

  private static final int LAYOUT_FRAGMENT_ORDER_LIST = 110;

  private static final int LAYOUT_FRAGMENT_OTHER_ARTICLE = 111;

  private static final int LAYOUT_FRAGMENT_OTHER_DNYMIC = 112;

  private static final int LAYOUT_FRAGMENT_OTHER_WORKER = 113;

  private static final int LAYOUT_FRAGMENT_SCREEN_MARKET = 114;

  private static final int LAYOUT_FRAGMENT_SPECIAL_SUBJECT = 115;

  private static final int LAYOUT_FRAGMENT_SPECIAL_USER_CENTER = 116;

  private static final int LAYOUT_FRAGMENT_USER_DESC = 117;

  private static final int LAYOUT_FRAGMENT_USER_RECORD = 118;

  private static final int LAYOUT_LAYOUT_CHILD_DETAILS_HEADER = 119;

  private static final int LAYOUT_LAYOUT_COMPLAIN = 120;

  private static final int LAYOUT_LAYOUT_FIRST_IN = 121;

  private static final int LAYOUT_LAYOUT_MARKET_HEADER = 122;

  private static final int LAYOUT_LAYOUT_NEWS_DETAILS_HEADER = 123;

  private static final int LAYOUT_LAYOUT_RELEASE_CHOOSE = 124;

  private static final int LAYOUT_LAYOUT_SHARE = 125;

  private static final int LAYOUT_LAYOUT_USER_CENTER_EDIT = 126;

  private static final int LAYOUT_LAYOUT_USER_CENTER_RELEASE = 127;

  /**
   * 128 is the highest id; (128 - 1) / 50 = 2, so the third block holds 28 cases, ids 101 to 128.
   * The dispatch switch in getDataBinder has branches only for 0, 1 and 2, which covers ids up to
   * 150.
   */
  private static final int LAYOUT_LAYOUT_VIDEO_PLAY = 128;

  /**
   * Maps an R.layout resource id (the key) to one of the internal constants above (the value). The
   * capacity of 128 matches the number of entries put in the static block, but it is only a sizing
   * hint; the array grows if more keys are added. The map is written only during class
   * initialization, which the JVM runs once under its own lock, so later reads on any thread see
   * every entry.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(128);

  static {
    // Each put pairs one layout resource with its constant. Keys must differ, because a second put
    // with the same key would overwrite the first and leave one constant with no way in. The order
    // of the puts does not affect lookups: SparseIntArray keeps its keys sorted and finds them by
    // binary search.
    layoutIdMap.put(R.layout.act_logistics, LAYOUT_ACT_LOGISTICS);
    layoutIdMap.put(R.layout.activity_active_arttist, LAYOUT_ACTIVITY_ACTIVE_ARTTIST);
    layoutIdMap.put(R.layout.activity_add_applicant, LAYOUT_ACTIVITY_ADD_APPLICANT);
    layoutIdMap.put(R.layout.activity_add_bank, LAYOUT_ACTIVITY_ADD_BANK);
    layoutIdMap.put(R.layout.activity_add_child, LAYOUT_ACTIVITY_ADD_CHILD);
    layoutIdMap.put(R.layout.activity_add_new_address, LAYOUT_ACTIVITY_ADD_NEW_ADDRESS);
    layoutIdMap.put(R.layout.activity_address_manage, LAYOUT_ACTIVITY_ADDRESS_MANAGE);
    layoutIdMap.put(R.layout.activity_ali_re_charge, LAYOUT_ACTIVITY_ALI_RE_CHARGE);
    layoutIdMap.put(R.layout.activity_all_comment, LAYOUT_ACTIVITY_ALL_COMMENT);
    layoutIdMap.put(R.layout.activity_apply_activity, LAYOUT_ACTIVITY_APPLY_ACTIVITY);
    layoutIdMap.put(R.layout.activity_apply_art_exhibition, LAYOUT_ACTIVITY_APPLY_ART_EXHIBITION);
    layoutIdMap.put(R.layout.activity_apply_work_list, LAYOUT_ACTIVITY_APPLY_WORK_LIST);
    layoutIdMap.put(R.layout.activity_applying_the_cover, LAYOUT_ACTIVITY_APPLYING_THE_COVER);
    layoutIdMap.put(R.layout.activity_approve_level, LAYOUT_ACTIVITY_APPROVE_LEVEL);
    layoutIdMap.put(R.layout.activity_approve_pay, LAYOUT_ACTIVITY_APPROVE_PAY);
    layoutIdMap.put(R.layout.activity_art_class_details, LAYOUT_ACTIVITY_ART_CLASS_DETAILS);
    layoutIdMap.put(R.layout.activity_art_dnymic, LAYOUT_ACTIVITY_ART_DNYMIC);
    layoutIdMap.put(R.layout.activity_art_exhibition_desc, LAYOUT_ACTIVITY_ART_EXHIBITION_DESC);
    layoutIdMap.put(R.layout.activity_art_exhibition_details, LAYOUT_ACTIVITY_ART_EXHIBITION_DETAILS);
    layoutIdMap.put(R.layout.activity_artist_certification, LAYOUT_ACTIVITY_ARTIST_CERTIFICATION);
    layoutIdMap.put(R.layout.activity_audit_status, LAYOUT_ACTIVITY_AUDIT_STATUS);
    layoutIdMap.put(R.layout.activity_balance_pay, LAYOUT_ACTIVITY_BALANCE_PAY);
    layoutIdMap.put(R.layout.activity_bank, LAYOUT_ACTIVITY_BANK);
    layoutIdMap.put(R.layout.activity_bm_success, LAYOUT_ACTIVITY_BM_SUCCESS);
    layoutIdMap.put(R.layout.activity_buy_art_class, LAYOUT_ACTIVITY_BUY_ART_CLASS);
    layoutIdMap.put(R.layout.activity_can_guan, LAYOUT_ACTIVITY_CAN_GUAN);
    layoutIdMap.put(R.layout.activity_category_city, LAYOUT_ACTIVITY_CATEGORY_CITY);
    layoutIdMap.put(R.layout.activity_certification_baidu, LAYOUT_ACTIVITY_CERTIFICATION_BAIDU);
    layoutIdMap.put(R.layout.activity_change_nick_name, LAYOUT_ACTIVITY_CHANGE_NICK_NAME);
    layoutIdMap.put(R.layout.activity_charge, LAYOUT_ACTIVITY_CHARGE);
    layoutIdMap.put(R.layout.activity_child_account_list, LAYOUT_ACTIVITY_CHILD_ACCOUNT_LIST);
    layoutIdMap.put(R.layout.activity_child_apply_activity, LAYOUT_ACTIVITY_CHILD_APPLY_ACTIVITY);
    layoutIdMap.put(R.layout.activity_child_bm_pay, LAYOUT_ACTIVITY_CHILD_BM_PAY);
    layoutIdMap.put(R.layout.activity_child_details, LAYOUT_ACTIVITY_CHILD_DETAILS);
    layoutIdMap.put(R.layout.activity_choose_content, LAYOUT_ACTIVITY_CHOOSE_CONTENT);
    layoutIdMap.put(R.layout.activity_choose_date, LAYOUT_ACTIVITY_CHOOSE_DATE);
    layoutIdMap.put(R.layout.activity_comment_order, LAYOUT_ACTIVITY_COMMENT_ORDER);
    layoutIdMap.put(R.layout.activity_complain, LAYOUT_ACTIVITY_COMPLAIN);
    layoutIdMap.put(R.layout.activity_comunity_more_works, LAYOUT_ACTIVITY_COMUNITY_MORE_WORKS);
    layoutIdMap.put(R.layout.activity_delivery, LAYOUT_ACTIVITY_DELIVERY);
    layoutIdMap.put(R.layout.activity_dnymic_details, LAYOUT_ACTIVITY_DNYMIC_DETAILS);
    layoutIdMap.put(R.layout.activity_edit_mine_desc, LAYOUT_ACTIVITY_EDIT_MINE_DESC);
    layoutIdMap.put(R.layout.activity_enrollment, LAYOUT_ACTIVITY_ENROLLMENT);
    layoutIdMap.put(R.layout.activity_feed_back, LAYOUT_ACTIVITY_FEED_BACK);
    layoutIdMap.put(R.layout.activity_find_pay_pwd, LAYOUT_ACTIVITY_FIND_PAY_PWD);
    layoutIdMap.put(R.layout.activity_give_reward, LAYOUT_ACTIVITY_GIVE_REWARD);
    layoutIdMap.put(R.layout.activity_goods_details, LAYOUT_ACTIVITY_GOODS_DETAILS);
    layoutIdMap.put(R.layout.activity_goods_list, LAYOUT_ACTIVITY_GOODS_LIST);
    layoutIdMap.put(R.layout.activity_helper, LAYOUT_ACTIVITY_HELPER);
    layoutIdMap.put(R.layout.activity_institutions_approve, LAYOUT_ACTIVITY_INSTITUTIONS_APPROVE);
    layoutIdMap.put(R.layout.activity_invite_friend, LAYOUT_ACTIVITY_INVITE_FRIEND);
    layoutIdMap.put(R.layout.activity_live, LAYOUT_ACTIVITY_LIVE);
    layoutIdMap.put(R.layout.activity_live_push, LAYOUT_ACTIVITY_LIVE_PUSH);
    layoutIdMap.put(R.layout.activity_login, LAYOUT_ACTIVITY_LOGIN);
    layoutIdMap.put(R.layout.activity_main, LAYOUT_ACTIVITY_MAIN);
    layoutIdMap.put(R.layout.activity_market_shopdetail, LAYOUT_ACTIVITY_MARKET_SHOPDETAIL);
    layoutIdMap.put(R.layout.activity_message, LAYOUT_ACTIVITY_MESSAGE);
    layoutIdMap.put(R.layout.activity_message_details, LAYOUT_ACTIVITY_MESSAGE_DETAILS);
    layoutIdMap.put(R.layout.activity_mine_account, LAYOUT_ACTIVITY_MINE_ACCOUNT);
    layoutIdMap.put(R.layout.activity_mine_profile, LAYOUT_ACTIVITY_MINE_PROFILE);
    layoutIdMap.put(R.layout.activity_more_community_list, LAYOUT_ACTIVITY_MORE_COMMUNITY_LIST);
    layoutIdMap.put(R.layout.activity_my_attention_list, LAYOUT_ACTIVITY_MY_ATTENTION_LIST);
    layoutIdMap.put(R.layout.activity_my_auth, LAYOUT_ACTIVITY_MY_AUTH);
    layoutIdMap.put(R.layout.activity_my_class, LAYOUT_ACTIVITY_MY_CLASS);
    layoutIdMap.put(R.layout.activity_my_order_list, LAYOUT_ACTIVITY_MY_ORDER_LIST);
    layoutIdMap.put(R.layout.activity_my_prise, LAYOUT_ACTIVITY_MY_PRISE);
    layoutIdMap.put(R.layout.activity_news_details, LAYOUT_ACTIVITY_NEWS_DETAILS);
    layoutIdMap.put(R.layout.activity_old_circle, LAYOUT_ACTIVITY_OLD_CIRCLE);
    layoutIdMap.put(R.layout.activity_open_diamond_deal, LAYOUT_ACTIVITY_OPEN_DIAMOND_DEAL);
    layoutIdMap.put(R.layout.activity_order_details, LAYOUT_ACTIVITY_ORDER_DETAILS);
    layoutIdMap.put(R.layout.activity_other_user_center, LAYOUT_ACTIVITY_OTHER_USER_CENTER);
    layoutIdMap.put(R.layout.activity_pay_result, LAYOUT_ACTIVITY_PAY_RESULT);
    layoutIdMap.put(R.layout.activity_private_chat_list, LAYOUT_ACTIVITY_PRIVATE_CHAT_LIST);
    layoutIdMap.put(R.layout.activity_re_charge, LAYOUT_ACTIVITY_RE_CHARGE);
    layoutIdMap.put(R.layout.activity_register, LAYOUT_ACTIVITY_REGISTER);
    layoutIdMap.put(R.layout.activity_release_art_cicle, LAYOUT_ACTIVITY_RELEASE_ART_CICLE);
    layoutIdMap.put(R.layout.activity_release_community, LAYOUT_ACTIVITY_RELEASE_COMMUNITY);
    layoutIdMap.put(R.layout.activity_release_record, LAYOUT_ACTIVITY_RELEASE_RECORD);
    layoutIdMap.put(R.layout.activity_release_spec_subject, LAYOUT_ACTIVITY_RELEASE_SPEC_SUBJECT);
    layoutIdMap.put(R.layout.activity_release_worker, LAYOUT_ACTIVITY_RELEASE_WORKER);
    layoutIdMap.put(R.layout.activity_reset_pay_pwd, LAYOUT_ACTIVITY_RESET_PAY_PWD);
    layoutIdMap.put(R.layout.activity_saishi_details_activity, LAYOUT_ACTIVITY_SAISHI_DETAILS_ACTIVITY);
    layoutIdMap.put(R.layout.activity_score, LAYOUT_ACTIVITY_SCORE);
    layoutIdMap.put(R.layout.activity_search, LAYOUT_ACTIVITY_SEARCH);
    layoutIdMap.put(R.layout.activity_search_child, LAYOUT_ACTIVITY_SEARCH_CHILD);
    layoutIdMap.put(R.layout.activity_set_service, LAYOUT_ACTIVITY_SET_SERVICE);
    layoutIdMap.put(R.layout.activity_setting, LAYOUT_ACTIVITY_SETTING);
    layoutIdMap.put(R.layout.activity_shop_car, LAYOUT_ACTIVITY_SHOP_CAR);
    layoutIdMap.put(R.layout.activity_text_details, LAYOUT_ACTIVITY_TEXT_DETAILS);
    layoutIdMap.put(R.layout.activity_user_worker_list, LAYOUT_ACTIVITY_USER_WORKER_LIST);
    layoutIdMap.put(R.layout.activity_web, LAYOUT_ACTIVITY_WEB);
    layoutIdMap.put(R.layout.activity_web_view, LAYOUT_ACTIVITY_WEB_VIEW);
    layoutIdMap.put(R.layout.activity_work_web_view, LAYOUT_ACTIVITY_WORK_WEB_VIEW);
    layoutIdMap.put(R.layout.activity_yi_zhan, LAYOUT_ACTIVITY_YI_ZHAN);
    layoutIdMap.put(R.layout.activty_go_baidu, LAYOUT_ACTIVTY_GO_BAIDU);
    layoutIdMap.put(R.layout.fragment_art_cicle, LAYOUT_FRAGMENT_ART_CICLE);
    layoutIdMap.put(R.layout.fragment_child_article_prent, LAYOUT_FRAGMENT_CHILD_ARTICLE_PRENT);
    layoutIdMap.put(R.layout.fragment_choose_lable, LAYOUT_FRAGMENT_CHOOSE_LABLE);
    layoutIdMap.put(R.layout.fragment_community, LAYOUT_FRAGMENT_COMMUNITY);
    // fragment_community_salon gets 100 and the following fragment_community_works gets 101, so
    // they fall into different switch methods and build different classes,
    // CommunityWorksBindingImpl and CommunityWorksBindingImpl2. Swapping the two constants here
    // would hand each layout's view to the other class without any error at this point.
    layoutIdMap.put(R.layout.fragment_community_salon, LAYOUT_FRAGMENT_COMMUNITY_SALON);
    layoutIdMap.put(R.layout.fragment_community_works, LAYOUT_FRAGMENT_COMMUNITY_WORKS);
    layoutIdMap.put(R.layout.fragment_confim_order, LAYOUT_FRAGMENT_CONFIM_ORDER);
    layoutIdMap.put(R.layout.fragment_home, LAYOUT_FRAGMENT_HOME);
    layoutIdMap.put(R.layout.fragment_home_services, LAYOUT_FRAGMENT_HOME_SERVICES);
    layoutIdMap.put(R.layout.fragment_interactive, LAYOUT_FRAGMENT_INTERACTIVE);
    layoutIdMap.put(R.layout.fragment_live_chat_main, LAYOUT_FRAGMENT_LIVE_CHAT_MAIN);
    layoutIdMap.put(R.layout.fragment_market, LAYOUT_FRAGMENT_MARKET);
    layoutIdMap.put(R.layout.fragment_mine, LAYOUT_FRAGMENT_MINE);
    layoutIdMap.put(R.layout.fragment_normal_user_center, LAYOUT_FRAGMENT_NORMAL_USER_CENTER);
    layoutIdMap.put(R.layout.fragment_order_list, LAYOUT_FRAGMENT_ORDER_LIST);
    layoutIdMap.put(R.layout.fragment_other_article, LAYOUT_FRAGMENT_OTHER_ARTICLE);
    layoutIdMap.put(R.layout.fragment_other_dnymic, LAYOUT_FRAGMENT_OTHER_DNYMIC);
    layoutIdMap.put(R.layout.fragment_other_worker, LAYOUT_FRAGMENT_OTHER_WORKER);
    layoutIdMap.put(R.layout.fragment_screen_market, LAYOUT_FRAGMENT_SCREEN_MARKET);
    layoutIdMap.put(R.layout.fragment_special_subject, LAYOUT_FRAGMENT_SPECIAL_SUBJECT);
    layoutIdMap.put(R.layout.fragment_special_user_center, LAYOUT_FRAGMENT_SPECIAL_USER_CENTER);
    layoutIdMap.put(R.layout.fragment_user_desc, LAYOUT_FRAGMENT_USER_DESC);
    layoutIdMap.put(R.layout.fragment_user_record, LAYOUT_FRAGMENT_USER_RECORD);
    layoutIdMap.put(R.layout.layout_child_details_header, LAYOUT_LAYOUT_CHILD_DETAILS_HEADER);
    layoutIdMap.put(R.layout.layout_complain, LAYOUT_LAYOUT_COMPLAIN);
    layoutIdMap.put(R.layout.layout_first_in, LAYOUT_LAYOUT_FIRST_IN);
    layoutIdMap.put(R.layout.layout_market_header, LAYOUT_LAYOUT_MARKET_HEADER);
    layoutIdMap.put(R.layout.layout_news_details_header, LAYOUT_LAYOUT_NEWS_DETAILS_HEADER);
    layoutIdMap.put(R.layout.layout_release_choose, LAYOUT_LAYOUT_RELEASE_CHOOSE);
    layoutIdMap.put(R.layout.layout_share, LAYOUT_LAYOUT_SHARE);
    layoutIdMap.put(R.layout.layout_user_center_edit, LAYOUT_LAYOUT_USER_CENTER_EDIT);
    layoutIdMap.put(R.layout.layout_user_center_release, LAYOUT_LAYOUT_USER_CENTER_RELEASE);
    // This is the last of the 128 entries. Every resource id put here also has a tag string in
    // InnerLayoutIdLookup, so getLayoutId and getDataBinder accept the same set of layouts.
    layoutIdMap.put(R.layout.layout_video_play, LAYOUT_LAYOUT_VIDEO_PLAY);
  }

  /**
   * Resolves internal ids 1 to 50. getDataBinder calls it only after confirming the id is at least
   * 1 and the tag is non-null. Each case accepts exactly one tag string and builds a new binding
   * from bindingComponent and view. Any other tag for that layout fails the equals test, including
   * a tag whose type is not String, and raises an IllegalArgumentException naming the layout and
   * the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // The cases are written in ascending id order, but correctness depends only on each constant
    // having exactly one case. Java rejects duplicate case labels at compile time, so two
    // constants that share a value would be caught here.
    switch(internalId) {
      case  LAYOUT_ACT_LOGISTICS:
      // The literal sits on the left of equals, so the comparison works for any tag object.
      // String.equals is true only for a String with identical characters:
      // "layout/act_logistics_0" matches, while "layout/act_logistics" or "layout/act_logistics_1"
      // do not.
      if ("layout/act_logistics_0".equals(tag)) {
        // Each call constructs a fresh binding instance. Nothing in this class caches or reuses
        // bindings, so calling getDataBinder twice for the same view yields two distinct objects.
        return new LogisticsItemBindingImpl(bindingComponent, view);
      }
      // Reached only when the tag did not match. The message concatenates the tag using string
      // conversion, so a tag object prints through its toString. No case falls through into the
      // next one, because every path inside a case ends in either return or throw.
      throw new IllegalArgumentException("The tag for act_logistics is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_ACTIVE_ARTTIST:
      if ("layout/activity_active_arttist_0".equals(tag)) {
        // activity_active_arttist (id 2) is served by CoverConfirmBindingImpl. The class name has
        // no relation to the layout name, so to find which layout a binding class serves, search
        // these switch cases rather than guessing from the class name.
        return new CoverConfirmBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_active_arttist is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_ADD_APPLICANT:
      if ("layout/activity_add_applicant_0".equals(tag)) {
        // activity_add_applicant (id 3) builds ReleaseAddBindingImpl. The binding class name is
        // chosen per layout and is never derived from the layout name anywhere in this file.
        return new ReleaseAddBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_add_applicant is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_ADD_BANK:
      if ("layout/activity_add_bank_0".equals(tag)) {
        // activity_add_bank (id 4) builds BankCardBindingImpl, while activity_bank (id 23) builds
        // the separate ActivityBankBindingImpl. The two similar layout names lead to different
        // classes.
        return new BankCardBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_add_bank is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_ADD_CHILD:
      if ("layout/activity_add_child_0".equals(tag)) {
        // activity_add_child (id 5) builds TitleBarSaveBindingImpl. A binding class named after a
        // screen part still receives the whole tagged view passed in here.
        return new TitleBarSaveBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_add_child is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_ADD_NEW_ADDRESS:
      if ("layout/activity_add_new_address_0".equals(tag)) {
        return new ActivityAddNewAddressBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_add_new_address is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_ADDRESS_MANAGE:
      if ("layout/activity_address_manage_0".equals(tag)) {
        return new ActivityAddressManageBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_address_manage is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_ALI_RE_CHARGE:
      if ("layout/activity_ali_re_charge_0".equals(tag)) {
        return new ActivityAliReChargeBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_ali_re_charge is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_ALL_COMMENT:
      if ("layout/activity_all_comment_0".equals(tag)) {
        return new ActivityAllCommentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_all_comment is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_APPLY_ACTIVITY:
      if ("layout/activity_apply_activity_0".equals(tag)) {
        return new ApplyActivityBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_apply_activity is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_APPLY_ART_EXHIBITION:
      if ("layout/activity_apply_art_exhibition_0".equals(tag)) {
        return new ApplyArtExhibitionBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_apply_art_exhibition is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_APPLY_WORK_LIST:
      if ("layout/activity_apply_work_list_0".equals(tag)) {
        return new ApplyWorkListBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_apply_work_list is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_APPLYING_THE_COVER:
      if ("layout/activity_applying_the_cover_0".equals(tag)) {
        return new ApplyingTheCoverBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_applying_the_cover is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_APPROVE_LEVEL:
      if ("layout/activity_approve_level_0".equals(tag)) {
        return new ActivityApproveLevelBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_approve_level is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_APPROVE_PAY:
      if ("layout/activity_approve_pay_0".equals(tag)) {
        // activity_approve_pay (id 15) is served by ChoosePayBindingImpl. Renaming that class
        // means updating this case and its import together, because nothing else ties the class to
        // the layout.
        return new ChoosePayBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_approve_pay is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_ART_CLASS_DETAILS:
      if ("layout/activity_art_class_details_0".equals(tag)) {
        return new ArtClassDetailsBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_art_class_details is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_ART_DNYMIC:
      if ("layout/activity_art_dnymic_0".equals(tag)) {
        // The layout is spelled art_dnymic but the class is ArtDynamicBindingImpl. A text search
        // for the layout name will not find the class, and a search for the class name will not
        // find the layout.
        return new ArtDynamicBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_art_dnymic is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_ART_EXHIBITION_DESC:
      if ("layout/activity_art_exhibition_desc_0".equals(tag)) {
        return new ArtExhibitionDescBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_art_exhibition_desc is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_ART_EXHIBITION_DETAILS:
      if ("layout/activity_art_exhibition_details_0".equals(tag)) {
        return new ArtExhibitionDetailsBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_art_exhibition_details is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_ARTIST_CERTIFICATION:
      if ("layout/activity_artist_certification_0".equals(tag)) {
        return new ActivityArtistCertificationBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_artist_certification is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_AUDIT_STATUS:
      if ("layout/activity_audit_status_0".equals(tag)) {
        return new ActivityAuditStatusBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_audit_status is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_BALANCE_PAY:
      if ("layout/activity_balance_pay_0".equals(tag)) {
        return new ActivityBalancePayBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_balance_pay is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_BANK:
      if ("layout/activity_bank_0".equals(tag)) {
        return new ActivityBankBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_bank is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_BM_SUCCESS:
      if ("layout/activity_bm_success_0".equals(tag)) {
        return new ActivityBmSuccessBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_bm_success is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_BUY_ART_CLASS:
      if ("layout/activity_buy_art_class_0".equals(tag)) {
        return new BuyArtClassBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_buy_art_class is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_CAN_GUAN:
      if ("layout/activity_can_guan_0".equals(tag)) {
        return new CanGuanBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_can_guan is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_CATEGORY_CITY:
      if ("layout/activity_category_city_0".equals(tag)) {
        return new CategoryCityBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_category_city is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_CERTIFICATION_BAIDU:
      if ("layout/activity_certification_baidu_0".equals(tag)) {
        return new CertificationBaiduBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_certification_baidu is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_CHANGE_NICK_NAME:
      if ("layout/activity_change_nick_name_0".equals(tag)) {
        return new ActivityChangeNickNameBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_change_nick_name is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_CHARGE:
      if ("layout/activity_charge_0".equals(tag)) {
        return new ActivityChargeBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_charge is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_CHILD_ACCOUNT_LIST:
      if ("layout/activity_child_account_list_0".equals(tag)) {
        return new ActivityChildAccountListBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_child_account_list is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_CHILD_APPLY_ACTIVITY:
      if ("layout/activity_child_apply_activity_0".equals(tag)) {
        return new ActivityChildApplyActivityBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_child_apply_activity is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_CHILD_BM_PAY:
      if ("layout/activity_child_bm_pay_0".equals(tag)) {
        // Ids 33 to 38 construct classes whose names lack the Impl suffix, starting with
        // PayOrderBinding here. They are still built with the same (bindingComponent, view)
        // arguments and returned as ViewDataBinding like every other case.
        return new PayOrderBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_child_bm_pay is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_CHILD_DETAILS:
      if ("layout/activity_child_details_0".equals(tag)) {
        return new ChildDetailsBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_child_details is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_CHOOSE_CONTENT:
      if ("layout/activity_choose_content_0".equals(tag)) {
        return new ChooseContentBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_choose_content is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_CHOOSE_DATE:
      if ("layout/activity_choose_date_0".equals(tag)) {
        return new ChooseDateBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_choose_date is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_COMMENT_ORDER:
      if ("layout/activity_comment_order_0".equals(tag)) {
        return new CommentOrderBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_comment_order is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_COMPLAIN:
      if ("layout/activity_complain_0".equals(tag)) {
        return new ComplainBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_complain is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_COMUNITY_MORE_WORKS:
      if ("layout/activity_comunity_more_works_0".equals(tag)) {
        return new CommunityMoreWorksBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_comunity_more_works is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_DELIVERY:
      if ("layout/activity_delivery_0".equals(tag)) {
        return new DeliveryBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_delivery is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_DNYMIC_DETAILS:
      if ("layout/activity_dnymic_details_0".equals(tag)) {
        // activity_dnymic_details (id 41) builds DynamicDetailsBindingImpl, which has the same
        // spelling mismatch between the layout name and the class name as case 17.
        return new DynamicDetailsBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_dnymic_details is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_EDIT_MINE_DESC:
      if ("layout/activity_edit_mine_desc_0".equals(tag)) {
        return new EditMineDescBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_edit_mine_desc is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_ENROLLMENT:
      if ("layout/activity_enrollment_0".equals(tag)) {
        return new EnrollmentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_enrollment is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_FEED_BACK:
      if ("layout/activity_feed_back_0".equals(tag)) {
        return new FeedBackBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_FIND_PAY_PWD:
      if ("layout/activity_find_pay_pwd_0".equals(tag)) {
        return new FindPayPwdBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_find_pay_pwd is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_GIVE_REWARD:
      if ("layout/activity_give_reward_0".equals(tag)) {
        return new GiveRewardBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_give_reward is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_GOODS_DETAILS:
      if ("layout/activity_goods_details_0".equals(tag)) {
        return new GoodsDetailsBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_goods_details is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_GOODS_LIST:
      if ("layout/activity_goods_list_0".equals(tag)) {
        return new GoodsListBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_goods_list is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_HELPER:
      if ("layout/activity_helper_0".equals(tag)) {
        return new HelperBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_helper is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_INSTITUTIONS_APPROVE:
      if ("layout/activity_institutions_approve_0".equals(tag)) {
        return new InstitutionsApproveBindingImpl(bindingComponent, view);
      }
      // Id 50, the last case of the first block; the case for id 51 must stay in
      // internalGetViewDataBinding1.
      throw new IllegalArgumentException("The tag for activity_institutions_approve is invalid. Received: " + tag);
    }
    // Null comes back only for an id that has no case in this switch. getDataBinder sends this
    // method only ids 1 to 50, and each of them has a case ending in return or throw, so calls
    // from there do not reach this line.
    return null;
  }

  /**
   * Has the same contract as internalGetViewDataBinding0, but for ids 51 to 100, which
   * getDataBinder selects when (id - 1) / 50 equals 1. An id placed in the wrong method would drop
   * through to the null at the end instead of throwing.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51 opens this block; its tag check and exception follow the same pattern as every case
      // in the first method.
      case  LAYOUT_ACTIVITY_INVITE_FRIEND:
      if ("layout/activity_invite_friend_0".equals(tag)) {
        return new InviteFriendBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_invite_friend is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_LIVE:
      if ("layout/activity_live_0".equals(tag)) {
        return new LiveBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_LIVE_PUSH:
      if ("layout/activity_live_push_0".equals(tag)) {
        return new LivePushBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_live_push is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_LOGIN:
      if ("layout/activity_login_0".equals(tag)) {
        return new LoginBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_MAIN:
      if ("layout/activity_main_0".equals(tag)) {
        // activity_main (id 55) builds MainBindingImpl. Traced through getDataBinder: layoutIdMap
        // gives 55, (55 - 1) / 50 = 1, and so this method is chosen.
        return new MainBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_MARKET_SHOPDETAIL:
      if ("layout/activity_market_shopdetail_0".equals(tag)) {
        return new ShopDetailBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_market_shopdetail is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_MESSAGE:
      if ("layout/activity_message_0".equals(tag)) {
        return new MessageBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_MESSAGE_DETAILS:
      if ("layout/activity_message_details_0".equals(tag)) {
        return new MessageDetailsBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_message_details is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_MINE_ACCOUNT:
      if ("layout/activity_mine_account_0".equals(tag)) {
        return new MineAccountBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_mine_account is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_MINE_PROFILE:
      if ("layout/activity_mine_profile_0".equals(tag)) {
        return new MineProfileBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_mine_profile is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_MORE_COMMUNITY_LIST:
      if ("layout/activity_more_community_list_0".equals(tag)) {
        return new MoreCommunityListBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_more_community_list is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_MY_ATTENTION_LIST:
      if ("layout/activity_my_attention_list_0".equals(tag)) {
        // activity_my_attention_list (id 62) builds ContentPtrBindingImpl, another class whose
        // name does not follow from its layout.
        return new ContentPtrBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_my_attention_list is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_MY_AUTH:
      if ("layout/activity_my_auth_0".equals(tag)) {
        return new MyAuthBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_my_auth is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_MY_CLASS:
      if ("layout/activity_my_class_0".equals(tag)) {
        return new MyClassBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_my_class is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_MY_ORDER_LIST:
      if ("layout/activity_my_order_list_0".equals(tag)) {
        return new MyOrderListBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_my_order_list is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_MY_PRISE:
      if ("layout/activity_my_prise_0".equals(tag)) {
        return new MyPriseBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_my_prise is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_NEWS_DETAILS:
      if ("layout/activity_news_details_0".equals(tag)) {
        return new NewsDetailsBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_news_details is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_OLD_CIRCLE:
      if ("layout/activity_old_circle_0".equals(tag)) {
        return new OldCircleBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_old_circle is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_OPEN_DIAMOND_DEAL:
      if ("layout/activity_open_diamond_deal_0".equals(tag)) {
        return new OpenDiamondDealBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_open_diamond_deal is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_ORDER_DETAILS:
      if ("layout/activity_order_details_0".equals(tag)) {
        return new OrderDetailsBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_OTHER_USER_CENTER:
      if ("layout/activity_other_user_center_0".equals(tag)) {
        return new OtherUserCenterBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_other_user_center is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_PAY_RESULT:
      if ("layout/activity_pay_result_0".equals(tag)) {
        return new ActivityPayResultBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_PRIVATE_CHAT_LIST:
      if ("layout/activity_private_chat_list_0".equals(tag)) {
        return new ActivityPrivateChatListBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_private_chat_list is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_RE_CHARGE:
      if ("layout/activity_re_charge_0".equals(tag)) {
        return new ActivityReChargeBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_re_charge is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_REGISTER:
      if ("layout/activity_register_0".equals(tag)) {
        return new ActivityRegisterBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_RELEASE_ART_CICLE:
      if ("layout/activity_release_art_cicle_0".equals(tag)) {
        // activity_release_art_cicle (id 76) builds ReleaseChoosePicBindingImpl. It is separate
        // from ReleaseChooseBindingImpl, which serves layout_release_choose at id 124.
        return new ReleaseChoosePicBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_release_art_cicle is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_RELEASE_COMMUNITY:
      if ("layout/activity_release_community_0".equals(tag)) {
        return new ReleaseCommunityBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_release_community is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_RELEASE_RECORD:
      if ("layout/activity_release_record_0".equals(tag)) {
        return new ReleaseRecordBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_release_record is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_RELEASE_SPEC_SUBJECT:
      if ("layout/activity_release_spec_subject_0".equals(tag)) {
        return new ReleaseSpecSubjectBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_release_spec_subject is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_RELEASE_WORKER:
      if ("layout/activity_release_worker_0".equals(tag)) {
        // activity_release_worker (id 80) builds ProductEditBindingImpl; this switch is the only
        // place in the file that links that layout to that class.
        return new ProductEditBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_release_worker is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_RESET_PAY_PWD:
      if ("layout/activity_reset_pay_pwd_0".equals(tag)) {
        return new ResetPayPwdBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_reset_pay_pwd is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_SAISHI_DETAILS_ACTIVITY:
      if ("layout/activity_saishi_details_activity_0".equals(tag)) {
        // The tag keeps the full resource name, including its trailing "_activity", so the string
        // compared here is "layout/activity_saishi_details_activity_0".
        return new SaishiDetailsBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_saishi_details_activity is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_SCORE:
      if ("layout/activity_score_0".equals(tag)) {
        return new ScoreBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_score is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_SEARCH:
      if ("layout/activity_search_0".equals(tag)) {
        return new SearchBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_SEARCH_CHILD:
      if ("layout/activity_search_child_0".equals(tag)) {
        return new SearchChildBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_search_child is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_SET_SERVICE:
      if ("layout/activity_set_service_0".equals(tag)) {
        return new SetServiceBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_set_service is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_SETTING:
      if ("layout/activity_setting_0".equals(tag)) {
        return new SettingBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_SHOP_CAR:
      if ("layout/activity_shop_car_0".equals(tag)) {
        return new ShopCarBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_shop_car is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_TEXT_DETAILS:
      if ("layout/activity_text_details_0".equals(tag)) {
        // activity_text_details (id 89) builds CommentBindingImpl. activity_comment_order (37)
        // uses CommentOrderBinding and activity_all_comment (9) uses
        // ActivityAllCommentBindingImpl, so three comment-named classes serve three different
        // layouts.
        return new CommentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_text_details is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_USER_WORKER_LIST:
      if ("layout/activity_user_worker_list_0".equals(tag)) {
        return new ActivityUserWorkerListBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_user_worker_list is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_WEB:
      if ("layout/activity_web_0".equals(tag)) {
        return new ActivityWebBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_WEB_VIEW:
      if ("layout/activity_web_view_0".equals(tag)) {
        return new ActivityWebViewBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_WORK_WEB_VIEW:
      if ("layout/activity_work_web_view_0".equals(tag)) {
        return new ActivityWorkWebViewBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_work_web_view is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITY_YI_ZHAN:
      if ("layout/activity_yi_zhan_0".equals(tag)) {
        return new ActivityYiZhanBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_yi_zhan is invalid. Received: " + tag);
      case  LAYOUT_ACTIVTY_GO_BAIDU:
      if ("layout/activty_go_baidu_0".equals(tag)) {
        // The tag keeps the resource's own spelling "activty". Because the comparison is exact,
        // correcting the spelling in only one place would make this case throw for every view of
        // that layout.
        return new ActivtyGoBaiduBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activty_go_baidu is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_ART_CICLE:
      if ("layout/fragment_art_cicle_0".equals(tag)) {
        return new FragmentArtCicleBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_art_cicle is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_CHILD_ARTICLE_PRENT:
      if ("layout/fragment_child_article_prent_0".equals(tag)) {
        return new FragmentChildArticlePrentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_child_article_prent is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_CHOOSE_LABLE:
      if ("layout/fragment_choose_lable_0".equals(tag)) {
        return new FragmentChooseLableBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_choose_lable is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_COMMUNITY:
      if ("layout/fragment_community_0".equals(tag)) {
        return new FragmentCommunityBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_COMMUNITY_SALON:
      if ("layout/fragment_community_salon_0".equals(tag)) {
        // fragment_community_salon (id 100), the last id of this block, builds
        // CommunityWorksBindingImpl, not the class with the suffix 2 used for id 101.
        return new CommunityWorksBindingImpl(bindingComponent, view);
      }
      // This exception is the last statement of the second block's switch; ids above 100 have no
      // case here by design of the (id - 1) / 50 split.
      throw new IllegalArgumentException("The tag for fragment_community_salon is invalid. Received: " + tag);
    }
    // As in the first method, getDataBinder routes only ids 51 to 100 here and each has a case, so
    // this null is reached only by a call with an id outside that range.
    return null;
  }

  /**
   * Handles ids 101 to 128, the 28 ids for which (id - 1) / 50 equals 2. New layouts numbered up
   * to 150 belong in this switch; higher numbers need a new method and a new dispatch branch.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENT_COMMUNITY_WORKS:
      if ("layout/fragment_community_works_0".equals(tag)) {
        // fragment_community_works (id 101) builds CommunityWorksBindingImpl2, a class distinct
        // from the CommunityWorksBindingImpl used for fragment_community_salon.
        return new CommunityWorksBindingImpl2(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_community_works is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_CONFIM_ORDER:
      if ("layout/fragment_confim_order_0".equals(tag)) {
        return new ConfirmOrderBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_confim_order is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_HOME:
      if ("layout/fragment_home_0".equals(tag)) {
        return new HomeFragmentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_HOME_SERVICES:
      if ("layout/fragment_home_services_0".equals(tag)) {
        return new HomeServicesBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_home_services is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_INTERACTIVE:
      if ("layout/fragment_interactive_0".equals(tag)) {
        // Ids 105 to 108 construct classes without the Impl suffix: FragmentInteractiveBinding,
        // FragmentLiveChatMainBinding, FragmentMarketBinding and FragmentMineBinding. They take
        // the same two constructor arguments as the other cases.
        return new FragmentInteractiveBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_interactive is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_LIVE_CHAT_MAIN:
      if ("layout/fragment_live_chat_main_0".equals(tag)) {
        return new FragmentLiveChatMainBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_live_chat_main is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_MARKET:
      if ("layout/fragment_market_0".equals(tag)) {
        return new FragmentMarketBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_market is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_MINE:
      if ("layout/fragment_mine_0".equals(tag)) {
        return new FragmentMineBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_NORMAL_USER_CENTER:
      if ("layout/fragment_normal_user_center_0".equals(tag)) {
        return new FragmentNormalUserCenterBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_normal_user_center is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_ORDER_LIST:
      if ("layout/fragment_order_list_0".equals(tag)) {
        return new FragmentOrderListBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_OTHER_ARTICLE:
      if ("layout/fragment_other_article_0".equals(tag)) {
        return new FragmentOtherArticleBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_other_article is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_OTHER_DNYMIC:
      if ("layout/fragment_other_dnymic_0".equals(tag)) {
        return new FragmentOtherDnymicBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_other_dnymic is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_OTHER_WORKER:
      if ("layout/fragment_other_worker_0".equals(tag)) {
        // fragment_other_worker (id 113) builds ClassListBindingImpl, a name that does not follow
        // from the layout.
        return new ClassListBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_other_worker is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_SCREEN_MARKET:
      if ("layout/fragment_screen_market_0".equals(tag)) {
        return new ScreenMarketBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_screen_market is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_SPECIAL_SUBJECT:
      if ("layout/fragment_special_subject_0".equals(tag)) {
        return new SpecialSubjectBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_special_subject is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_SPECIAL_USER_CENTER:
      if ("layout/fragment_special_user_center_0".equals(tag)) {
        // fragment_special_user_center (id 116) builds UserCenterBindingImpl.
        // fragment_normal_user_center (109) uses FragmentNormalUserCenterBindingImpl and
        // activity_other_user_center (71) uses OtherUserCenterBindingImpl.
        return new UserCenterBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_special_user_center is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_USER_DESC:
      if ("layout/fragment_user_desc_0".equals(tag)) {
        return new UserDescBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_user_desc is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_USER_RECORD:
      if ("layout/fragment_user_record_0".equals(tag)) {
        return new FragmentUserRecordBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_user_record is invalid. Received: " + tag);
      case  LAYOUT_LAYOUT_CHILD_DETAILS_HEADER:
      if ("layout/layout_child_details_header_0".equals(tag)) {
        // From here to id 128, the resource names themselves start with "layout_". That gives the
        // constants a doubled LAYOUT_LAYOUT_ prefix and the tags a form like
        // "layout/layout_child_details_header_0".
        return new LayoutChildDetailsHeaderBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for layout_child_details_header is invalid. Received: " + tag);
      case  LAYOUT_LAYOUT_COMPLAIN:
      if ("layout/layout_complain_0".equals(tag)) {
        return new LayoutComplainBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for layout_complain is invalid. Received: " + tag);
      case  LAYOUT_LAYOUT_FIRST_IN:
      if ("layout/layout_first_in_0".equals(tag)) {
        return new LayoutFirstInBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for layout_first_in is invalid. Received: " + tag);
      case  LAYOUT_LAYOUT_MARKET_HEADER:
      if ("layout/layout_market_header_0".equals(tag)) {
        return new MarketHeaderBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for layout_market_header is invalid. Received: " + tag);
      case  LAYOUT_LAYOUT_NEWS_DETAILS_HEADER:
      if ("layout/layout_news_details_header_0".equals(tag)) {
        return new NewsDetailsHeaderBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for layout_news_details_header is invalid. Received: " + tag);
      case  LAYOUT_LAYOUT_RELEASE_CHOOSE:
      if ("layout/layout_release_choose_0".equals(tag)) {
        return new ReleaseChooseBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for layout_release_choose is invalid. Received: " + tag);
      case  LAYOUT_LAYOUT_SHARE:
      if ("layout/layout_share_0".equals(tag)) {
        return new ShareBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for layout_share is invalid. Received: " + tag);
      case  LAYOUT_LAYOUT_USER_CENTER_EDIT:
      if ("layout/layout_user_center_edit_0".equals(tag)) {
        return new UserCenterEditBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for layout_user_center_edit is invalid. Received: " + tag);
      case  LAYOUT_LAYOUT_USER_CENTER_RELEASE:
      if ("layout/layout_user_center_release_0".equals(tag)) {
        return new UserCenterReleaseBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for layout_user_center_release is invalid. Received: " + tag);
      case  LAYOUT_LAYOUT_VIDEO_PLAY:
      if ("layout/layout_video_play_0".equals(tag)) {
        // Id 128 is the final case; it lines up with the final layoutIdMap entry and the final
        // InnerLayoutIdLookup tag.
        return new VideoPlayBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for layout_video_play is invalid. Received: " + tag);
    }
    // Not reached from getDataBinder, which sends only ids 101 to 128 here, each with its own
    // case.
    return null;
  }

  /**
   * Returns null when layoutId is not one of the 128 registered layouts; otherwise it returns a
   * new binding or throws. As an example, R.layout.activity_login is looked up to give 54. Since
   * (54 - 1) / 50 = 1, internalGetViewDataBinding1 is called, and it returns LoginBindingImpl if
   * the view's tag equals "layout/activity_login_0". Otherwise it throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get answers 0 for a key it does not hold. Subtracting 0 leaves the resource
    // id unchanged, so the raw R.layout value is the key.
    int localizedLayoutId = layoutIdMap.get((layoutId - 0));
    // A result of 0 means the layout is not registered here. In that case the tag is never read
    // and the method returns null, so an untagged view of an unknown layout does not cause an
    // exception.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known and is passed down unchanged. Each switch
      // case then requires it to be exactly the layout's tag string.
      final Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException, not the IllegalArgumentException the switch
      // methods use for a wrong tag. Callers that catch only IllegalArgumentException will not
      // catch this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Dividing by 50 after subtracting 1 maps ids 1..50 to 0, 51..100 to 1 and 101..150 to 2.
        // For example, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, and id 128 gives 127 / 50
        // = 2.
        case  0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case  1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case  2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layouts. It would also be reached by any future id of 151 or more,
    // because such ids give a quotient of 3 or higher, which no branch of the switch above
    // handles.
    return null;
  }

  /**
   * Array overload: a null or empty array returns null before any lookup. For a registered layout,
   * it reads only the first view's tag and throws RuntimeException if that tag is null. After
   * those checks it returns null, which is also what it returns for an unregistered layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Testing both null and length 0 first keeps the later views[0] access from throwing
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so 0 again means the layout is not
    // registered in layoutIdMap.
    int localizedLayoutId = layoutIdMap.get((layoutId - 0));
    if(localizedLayoutId > 0) {
      // Only the first element's tag is inspected; the remaining views in the array are never read
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whatever tag the first view carried.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. It returns 0 for a null tag or a tag with
   * no entry. For example, "layout/activity_login_0" yields R.layout.activity_login, while
   * "layout/activity_login" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return for null also means InnerLayoutIdLookup is not touched, so its table is not
    // built by a call that passes null.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys loads InnerLayoutIdLookup and runs its static block exactly once, as
    // Java guarantees for class initialization. Later calls reuse the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed: the conditional unboxes tmpVal to int only when it is
    // non-null, whereas unboxing a null Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding variable id: "_all" for 0 and "handleClick" for 1.
   * Any other id yields null, because SparseArray.get answers null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of sKeys initializes InnerBrLookup, so the two-entry table is built only when
    // this method is first called.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a list holding one mapper, the DataBinderMapperImpl from the
   * com.android.databinding.library.baseAdapters package. A new list and a new mapper instance are
   * created on every call, so callers may change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 fits the single element added below; adding more dependencies later would
    // simply let the ArrayList grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class; Java initializes it only on first access to sKeys. The name table is
   * therefore built the first time convertBrIdToString runs, and after that it is only read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is paired with the name "_all"; convertBrIdToString(0) returns this string.
      sKeys.put(0, "_all");
      // Id 1 is paired with "handleClick". These two ids are the only ones with names in this
      // table, so convertBrIdToString(2) or any higher id returns null.
      sKeys.put(1, "handleClick");
    }
  }

  /**
   * A second holder class with the same lazy initialization. It maps each tag string to its
   * R.layout id, the inverse of the strings that the three switch methods compare against, and is
   * used only by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a HashMap created with capacity 128 resizes after 96
     * entries, so the 128 puts below trigger one resize to 256 buckets. The capacity is a starting
     * size, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(128);

    static {
      // Each key is "layout/" plus the resource name plus "_0", the same string the matching
      // switch case compares with. A typo in only one of the two places breaks just that layout:
      // getLayoutId returns 0 for the correct tag, or getDataBinder throws for it.
      sKeys.put("layout/act_logistics_0", R.layout.act_logistics);
      sKeys.put("layout/activity_active_arttist_0", R.layout.activity_active_arttist);
      sKeys.put("layout/activity_add_applicant_0", R.layout.activity_add_applicant);
      sKeys.put("layout/activity_add_bank_0", R.layout.activity_add_bank);
      sKeys.put("layout/activity_add_child_0", R.layout.activity_add_child);
      sKeys.put("layout/activity_add_new_address_0", R.layout.activity_add_new_address);
      sKeys.put("layout/activity_address_manage_0", R.layout.activity_address_manage);
      sKeys.put("layout/activity_ali_re_charge_0", R.layout.activity_ali_re_charge);
      sKeys.put("layout/activity_all_comment_0", R.layout.activity_all_comment);
      sKeys.put("layout/activity_apply_activity_0", R.layout.activity_apply_activity);
      sKeys.put("layout/activity_apply_art_exhibition_0", R.layout.activity_apply_art_exhibition);
      sKeys.put("layout/activity_apply_work_list_0", R.layout.activity_apply_work_list);
      sKeys.put("layout/activity_applying_the_cover_0", R.layout.activity_applying_the_cover);
      sKeys.put("layout/activity_approve_level_0", R.layout.activity_approve_level);
      sKeys.put("layout/activity_approve_pay_0", R.layout.activity_approve_pay);
      sKeys.put("layout/activity_art_class_details_0", R.layout.activity_art_class_details);
      sKeys.put("layout/activity_art_dnymic_0", R.layout.activity_art_dnymic);
      sKeys.put("layout/activity_art_exhibition_desc_0", R.layout.activity_art_exhibition_desc);
      sKeys.put("layout/activity_art_exhibition_details_0", R.layout.activity_art_exhibition_details);
      sKeys.put("layout/activity_artist_certification_0", R.layout.activity_artist_certification);
      sKeys.put("layout/activity_audit_status_0", R.layout.activity_audit_status);
      sKeys.put("layout/activity_balance_pay_0", R.layout.activity_balance_pay);
      sKeys.put("layout/activity_bank_0", R.layout.activity_bank);
      sKeys.put("layout/activity_bm_success_0", R.layout.activity_bm_success);
      sKeys.put("layout/activity_buy_art_class_0", R.layout.activity_buy_art_class);
      sKeys.put("layout/activity_can_guan_0", R.layout.activity_can_guan);
      sKeys.put("layout/activity_category_city_0", R.layout.activity_category_city);
      sKeys.put("layout/activity_certification_baidu_0", R.layout.activity_certification_baidu);
      sKeys.put("layout/activity_change_nick_name_0", R.layout.activity_change_nick_name);
      sKeys.put("layout/activity_charge_0", R.layout.activity_charge);
      sKeys.put("layout/activity_child_account_list_0", R.layout.activity_child_account_list);
      sKeys.put("layout/activity_child_apply_activity_0", R.layout.activity_child_apply_activity);
      sKeys.put("layout/activity_child_bm_pay_0", R.layout.activity_child_bm_pay);
      sKeys.put("layout/activity_child_details_0", R.layout.activity_child_details);
      sKeys.put("layout/activity_choose_content_0", R.layout.activity_choose_content);
      sKeys.put("layout/activity_choose_date_0", R.layout.activity_choose_date);
      sKeys.put("layout/activity_comment_order_0", R.layout.activity_comment_order);
      sKeys.put("layout/activity_complain_0", R.layout.activity_complain);
      sKeys.put("layout/activity_comunity_more_works_0", R.layout.activity_comunity_more_works);
      sKeys.put("layout/activity_delivery_0", R.layout.activity_delivery);
      sKeys.put("layout/activity_dnymic_details_0", R.layout.activity_dnymic_details);
      sKeys.put("layout/activity_edit_mine_desc_0", R.layout.activity_edit_mine_desc);
      sKeys.put("layout/activity_enrollment_0", R.layout.activity_enrollment);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_find_pay_pwd_0", R.layout.activity_find_pay_pwd);
      sKeys.put("layout/activity_give_reward_0", R.layout.activity_give_reward);
      sKeys.put("layout/activity_goods_details_0", R.layout.activity_goods_details);
      sKeys.put("layout/activity_goods_list_0", R.layout.activity_goods_list);
      sKeys.put("layout/activity_helper_0", R.layout.activity_helper);
      sKeys.put("layout/activity_institutions_approve_0", R.layout.activity_institutions_approve);
      sKeys.put("layout/activity_invite_friend_0", R.layout.activity_invite_friend);
      sKeys.put("layout/activity_live_0", R.layout.activity_live);
      sKeys.put("layout/activity_live_push_0", R.layout.activity_live_push);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_market_shopdetail_0", R.layout.activity_market_shopdetail);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_message_details_0", R.layout.activity_message_details);
      sKeys.put("layout/activity_mine_account_0", R.layout.activity_mine_account);
      sKeys.put("layout/activity_mine_profile_0", R.layout.activity_mine_profile);
      sKeys.put("layout/activity_more_community_list_0", R.layout.activity_more_community_list);
      sKeys.put("layout/activity_my_attention_list_0", R.layout.activity_my_attention_list);
      sKeys.put("layout/activity_my_auth_0", R.layout.activity_my_auth);
      sKeys.put("layout/activity_my_class_0", R.layout.activity_my_class);
      sKeys.put("layout/activity_my_order_list_0", R.layout.activity_my_order_list);
      sKeys.put("layout/activity_my_prise_0", R.layout.activity_my_prise);
      sKeys.put("layout/activity_news_details_0", R.layout.activity_news_details);
      sKeys.put("layout/activity_old_circle_0", R.layout.activity_old_circle);
      sKeys.put("layout/activity_open_diamond_deal_0", R.layout.activity_open_diamond_deal);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_other_user_center_0", R.layout.activity_other_user_center);
      sKeys.put("layout/activity_pay_result_0", R.layout.activity_pay_result);
      sKeys.put("layout/activity_private_chat_list_0", R.layout.activity_private_chat_list);
      sKeys.put("layout/activity_re_charge_0", R.layout.activity_re_charge);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_release_art_cicle_0", R.layout.activity_release_art_cicle);
      sKeys.put("layout/activity_release_community_0", R.layout.activity_release_community);
      sKeys.put("layout/activity_release_record_0", R.layout.activity_release_record);
      sKeys.put("layout/activity_release_spec_subject_0", R.layout.activity_release_spec_subject);
      sKeys.put("layout/activity_release_worker_0", R.layout.activity_release_worker);
      sKeys.put("layout/activity_reset_pay_pwd_0", R.layout.activity_reset_pay_pwd);
      sKeys.put("layout/activity_saishi_details_activity_0", R.layout.activity_saishi_details_activity);
      sKeys.put("layout/activity_score_0", R.layout.activity_score);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_child_0", R.layout.activity_search_child);
      sKeys.put("layout/activity_set_service_0", R.layout.activity_set_service);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_shop_car_0", R.layout.activity_shop_car);
      sKeys.put("layout/activity_text_details_0", R.layout.activity_text_details);
      sKeys.put("layout/activity_user_worker_list_0", R.layout.activity_user_worker_list);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_work_web_view_0", R.layout.activity_work_web_view);
      sKeys.put("layout/activity_yi_zhan_0", R.layout.activity_yi_zhan);
      sKeys.put("layout/activty_go_baidu_0", R.layout.activty_go_baidu);
      sKeys.put("layout/fragment_art_cicle_0", R.layout.fragment_art_cicle);
      sKeys.put("layout/fragment_child_article_prent_0", R.layout.fragment_child_article_prent);
      sKeys.put("layout/fragment_choose_lable_0", R.layout.fragment_choose_lable);
      sKeys.put("layout/fragment_community_0", R.layout.fragment_community);
      sKeys.put("layout/fragment_community_salon_0", R.layout.fragment_community_salon);
      sKeys.put("layout/fragment_community_works_0", R.layout.fragment_community_works);
      sKeys.put("layout/fragment_confim_order_0", R.layout.fragment_confim_order);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_services_0", R.layout.fragment_home_services);
      sKeys.put("layout/fragment_interactive_0", R.layout.fragment_interactive);
      sKeys.put("layout/fragment_live_chat_main_0", R.layout.fragment_live_chat_main);
      sKeys.put("layout/fragment_market_0", R.layout.fragment_market);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_normal_user_center_0", R.layout.fragment_normal_user_center);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_other_article_0", R.layout.fragment_other_article);
      sKeys.put("layout/fragment_other_dnymic_0", R.layout.fragment_other_dnymic);
      sKeys.put("layout/fragment_other_worker_0", R.layout.fragment_other_worker);
      sKeys.put("layout/fragment_screen_market_0", R.layout.fragment_screen_market);
      sKeys.put("layout/fragment_special_subject_0", R.layout.fragment_special_subject);
      sKeys.put("layout/fragment_special_user_center_0", R.layout.fragment_special_user_center);
      sKeys.put("layout/fragment_user_desc_0", R.layout.fragment_user_desc);
      sKeys.put("layout/fragment_user_record_0", R.layout.fragment_user_record);
      sKeys.put("layout/layout_child_details_header_0", R.layout.layout_child_details_header);
      sKeys.put("layout/layout_complain_0", R.layout.layout_complain);
      sKeys.put("layout/layout_first_in_0", R.layout.layout_first_in);
      sKeys.put("layout/layout_market_header_0", R.layout.layout_market_header);
      sKeys.put("layout/layout_news_details_header_0", R.layout.layout_news_details_header);
      sKeys.put("layout/layout_release_choose_0", R.layout.layout_release_choose);
      sKeys.put("layout/layout_share_0", R.layout.layout_share);
      sKeys.put("layout/layout_user_center_edit_0", R.layout.layout_user_center_edit);
      sKeys.put("layout/layout_user_center_release_0", R.layout.layout_user_center_release);
      // This is the 128th and last tag, so this table, layoutIdMap and the three switch methods
      // all cover the same 128 layouts.
      sKeys.put("layout/layout_video_play_0", R.layout.layout_video_play);
    }
  }
}
