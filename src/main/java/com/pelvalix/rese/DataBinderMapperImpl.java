/*
 * Maps layout resource ids and view tags to binding classes for the data binding runtime, covering
 * the 115 layouts listed here. A call to getDataBinder(component, view, layoutId) first turns the
 * resource id into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that
 * id, checks that the root view's tag equals the one string expected for that layout, and
 * constructs the matching binding class from the component and the view. getLayoutId runs the
 * other way, from tag string to resource id through InnerLayoutIdLookup, and convertBrIdToString
 * turns a variable id into its name through InnerBrLookup. collectDependencies returns four other
 * mapper instances that a caller can consult alongside this one. All three tables are static and
 * filled once at class initialisation, so the constant, the resource-to-internal entry, the switch
 * case and the tag entry for a layout must be kept in step whenever a layout is added, renamed or
 * removed.
 */
package com.pelvalix.rese;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.haigoumall.app.R;
import com.pelvalix.rese.databinding.ActionbarBackTopBindingImpl;
import com.pelvalix.rese.databinding.ActivityBfContentDetailBindingImpl;
import com.pelvalix.rese.databinding.ActivityDjContentBindingImpl;
import com.pelvalix.rese.databinding.ActivityDlLoginBindingImpl;
import com.pelvalix.rese.databinding.ActivityFeedbackBindingImpl;
import com.pelvalix.rese.databinding.ActivityFeedbackRecordBindingImpl;
import com.pelvalix.rese.databinding.ActivityFilingBindingImpl;
import com.pelvalix.rese.databinding.ActivityFlChannelPageBindingImpl;
import com.pelvalix.rese.databinding.ActivityFxRecordBindingImpl;
import com.pelvalix.rese.databinding.ActivityFxSharePageBindingImpl;
import com.pelvalix.rese.databinding.ActivityLsHistoryBindingImpl;
import com.pelvalix.rese.databinding.ActivityLyContentBindingImpl;
import com.pelvalix.rese.databinding.ActivityMainBaseBindingImpl;
import com.pelvalix.rese.databinding.ActivityScCollectionBindingImpl;
import com.pelvalix.rese.databinding.ActivityScUplpadBindingImpl;
import com.pelvalix.rese.databinding.ActivitySplashAdOtherBindingImpl;
import com.pelvalix.rese.databinding.ActivitySplashBindingImpl;
import com.pelvalix.rese.databinding.ActivitySplashTdBindingImpl;
import com.pelvalix.rese.databinding.ActivitySyMoreListBindingImpl;
import com.pelvalix.rese.databinding.ActivitySySearchBindingImpl;
import com.pelvalix.rese.databinding.ActivitySzSetBindingImpl;
import com.pelvalix.rese.databinding.ActivityXyAgreementBindingImpl;
import com.pelvalix.rese.databinding.ActivityXzCompletePlayBindingImpl;
import com.pelvalix.rese.databinding.ActivityXzDownloadBindingImpl;
import com.pelvalix.rese.databinding.ActivityXzDownloadCompleteSecondBindingImpl;
import com.pelvalix.rese.databinding.ActivityZcRegisterBindingImpl;
import com.pelvalix.rese.databinding.ActivityZtDetailBindingImpl;
import com.pelvalix.rese.databinding.DialogAderrorCodeBindingImpl;
import com.pelvalix.rese.databinding.DialogBfClingOpenFloatBindingImpl;
import com.pelvalix.rese.databinding.DialogPermissionMainApplicationBindingImpl;
import com.pelvalix.rese.databinding.DialogSetCacheDeleteCompleteBindingImpl;
import com.pelvalix.rese.databinding.DialogSsSearchCacheClearBindingImpl;
import com.pelvalix.rese.databinding.DialogSsSearchHistoryClearBindingImpl;
import com.pelvalix.rese.databinding.DialogWdSettingLogoutBindingImpl;
import com.pelvalix.rese.databinding.DialogWdSettingQsnBindingImpl;
import com.pelvalix.rese.databinding.DialogXzVideoDeleteBindingImpl;
import com.pelvalix.rese.databinding.ExoPlaybackTopMyNewBindingImpl;
import com.pelvalix.rese.databinding.FragmentFlCategoryBindingImpl;
import com.pelvalix.rese.databinding.FragmentFlChannelBindingImpl;
import com.pelvalix.rese.databinding.FragmentFlZtListBindingImpl;
import com.pelvalix.rese.databinding.FragmentFxShareBindingImpl;
import com.pelvalix.rese.databinding.FragmentPhRankBindingImpl;
import com.pelvalix.rese.databinding.FragmentPhRankListBindingImpl;
import com.pelvalix.rese.databinding.FragmentScCollectionBindingImpl;
import com.pelvalix.rese.databinding.FragmentScSpecialBindingImpl;
import com.pelvalix.rese.databinding.FragmentSyHomeBindingImpl;
import com.pelvalix.rese.databinding.FragmentSyHomeContentListBindingImpl;
import com.pelvalix.rese.databinding.FragmentSyHomeRecommendListBindingImpl;
import com.pelvalix.rese.databinding.FragmentSySearchResultBindingImpl;
import com.pelvalix.rese.databinding.FragmentWdMineBindingImpl;
import com.pelvalix.rese.databinding.FragmentXzDownloadCompleteBindingImpl;
import com.pelvalix.rese.databinding.FragmentXzDownloadingBindingImpl;
import com.pelvalix.rese.databinding.ItemBfCollectionBindingImpl;
import com.pelvalix.rese.databinding.ItemBfCommentBindingImpl;
import com.pelvalix.rese.databinding.ItemBfCommentContentBindingImpl;
import com.pelvalix.rese.databinding.ItemBfVarietySetNumBindingImpl;
import com.pelvalix.rese.databinding.ItemBfVideoSetNumBindingImpl;
import com.pelvalix.rese.databinding.ItemFeedbackRecordBindingImpl;
import com.pelvalix.rese.databinding.ItemFeedbackRecordFirstBindingImpl;
import com.pelvalix.rese.databinding.ItemFeedbackTypeBindingImpl;
import com.pelvalix.rese.databinding.ItemFlChannelPageResultBindingImpl;
import com.pelvalix.rese.databinding.ItemFlChannelPageTypeBindingImpl;
import com.pelvalix.rese.databinding.ItemFlChannelPageTypeCommonBindingImpl;
import com.pelvalix.rese.databinding.ItemFlChannelResultBindingImpl;
import com.pelvalix.rese.databinding.ItemFlChannelTypeBindingImpl;
import com.pelvalix.rese.databinding.ItemFlChannelTypeCommonBindingImpl;
import com.pelvalix.rese.databinding.ItemFlZtListBindingImpl;
import com.pelvalix.rese.databinding.ItemFxRecordListBindingImpl;
import com.pelvalix.rese.databinding.ItemLsHistoryBindingImpl;
import com.pelvalix.rese.databinding.ItemLyContentBindingImpl;
import com.pelvalix.rese.databinding.ItemPhRankListNextBindingImpl;
import com.pelvalix.rese.databinding.ItemPhRankListTopBindingImpl;
import com.pelvalix.rese.databinding.ItemPopBfLandTvSetNumBindingImpl;
import com.pelvalix.rese.databinding.ItemPopBfTvSetNumCollectionBindingImpl;
import com.pelvalix.rese.databinding.ItemPopDjTvListBindingImpl;
import com.pelvalix.rese.databinding.ItemScCollectionCategoryBindingImpl;
import com.pelvalix.rese.databinding.ItemScSpecialCategoryBindingImpl;
import com.pelvalix.rese.databinding.ItemSyHomeContentCategoryBindingImpl;
import com.pelvalix.rese.databinding.ItemSyHomeContentHotBindingImpl;
import com.pelvalix.rese.databinding.ItemSyHomeContentListItemCategoryBindingImpl;
import com.pelvalix.rese.databinding.ItemSyHomeContentListItemHotBindingImpl;
import com.pelvalix.rese.databinding.ItemSyHomeContentListItemNewBindingImpl;
import com.pelvalix.rese.databinding.ItemSyHomeContentListItemNoTitleBindingImpl;
import com.pelvalix.rese.databinding.ItemSyHomeContentListItemSpecialListBindingImpl;
import com.pelvalix.rese.databinding.ItemSyHomeContentNewBindingImpl;
import com.pelvalix.rese.databinding.ItemSyHomeContentNoTitleBindingImpl;
import com.pelvalix.rese.databinding.ItemSyHomeContentSlideBindingImpl;
import com.pelvalix.rese.databinding.ItemSyHomeContentSpecialListBindingImpl;
import com.pelvalix.rese.databinding.ItemSyHomeRecommendGusslikeHorizationBindingImpl;
import com.pelvalix.rese.databinding.ItemSyHomeRecommendHotBindingImpl;
import com.pelvalix.rese.databinding.ItemSyHomeRecommendListItemGusslikeHorizationBindingImpl;
import com.pelvalix.rese.databinding.ItemSyHomeRecommendListItemHotBindingImpl;
import com.pelvalix.rese.databinding.ItemSyHomeRecommendListItemMultipleBindingImpl;
import com.pelvalix.rese.databinding.ItemSyHomeRecommendListItemNewBindingImpl;
import com.pelvalix.rese.databinding.ItemSyHomeRecommendMultipleBindingImpl;
import com.pelvalix.rese.databinding.ItemSyHomeRecommendMultipleGusslikeBindingImpl;
import com.pelvalix.rese.databinding.ItemSyHomeRecommendMultipleGusslikeTitleBindingImpl;
import com.pelvalix.rese.databinding.ItemSyHomeRecommendNewBindingImpl;
import com.pelvalix.rese.databinding.ItemSyHomeRecommendSlideBindingImpl;
import com.pelvalix.rese.databinding.ItemSyMoreListBindingImpl;
import com.pelvalix.rese.databinding.ItemSySearchExtendBindingImpl;
import com.pelvalix.rese.databinding.ItemSySearchHotBindingImpl;
import com.pelvalix.rese.databinding.ItemSySearchResultComicBindingImpl;
import com.pelvalix.rese.databinding.ItemSySearchResultMoveBindingImpl;
import com.pelvalix.rese.databinding.ItemSySearchResultTvBindingImpl;
import com.pelvalix.rese.databinding.ItemSySearchResultVarietyBindingImpl;
import com.pelvalix.rese.databinding.ItemXzDownloadCompleteBindingImpl;
import com.pelvalix.rese.databinding.ItemXzDownloadCompleteSecondBindingImpl;
import com.pelvalix.rese.databinding.ItemXzDownloadingBindingImpl;
import com.pelvalix.rese.databinding.ItemZtDetailBindingImpl;
import com.pelvalix.rese.databinding.SimpleExoBfPlayAdRewardMyBindingImpl;
import com.pelvalix.rese.databinding.SimpleExoSpPlayErrorMyBindingImpl;
import com.pelvalix.rese.databinding.SimpleVideoAudioAudioDialogMyBindingImpl;
import com.pelvalix.rese.databinding.SimpleVideoAudioBrghtnessDialogMyBindingImpl;
import com.pelvalix.rese.databinding.SimpleVideoFastForwardDialogMyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A concrete mapper whose three static tables and one switch hold all the per-layout knowledge.
 * Instances declare no fields of their own, so every instance behaves identically and reads the
 * same shared tables. That makes creating several instances harmless: none of them owns state that
 * could drift from the others.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder relies on this and treats 0 as a layout id outside this table. If a layout
   * were numbered 0, its binding could never be reached, because the lookup result could not be
   * told apart from a miss.
   */
  private static final int LAYOUT_ACTIONBARBACKTOP = 1;

  /**
   * The values rise by one in alphabetical order of the layout resource names, so a layout's
   * internal id is its position in that sorted list counted from 1. Here
   * activity_bf_content_detail sorts second after actionbar_back_top and so gets 2. Inserting a
   * new layout in the middle would shift every later number, and each shifted number would have to
   * change consistently in the case labels as well.
   */
  private static final int LAYOUT_ACTIVITYBFCONTENTDETAIL = 2;

  /**
   * These constants are private compile-time values, so the case labels below inline them. Only
   * this class sees them; they form no public numbering that other code could depend on, and
   * renumbering them affects nothing outside this file.
   */
  private static final int LAYOUT_ACTIVITYDJCONTENT = 3;

  private static final int LAYOUT_ACTIVITYDLLOGIN = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYFEEDBACKRECORD = 6;

  private static final int LAYOUT_ACTIVITYFILING = 7;

  private static final int LAYOUT_ACTIVITYFLCHANNELPAGE = 8;

  private static final int LAYOUT_ACTIVITYFXRECORD = 9;

  private static final int LAYOUT_ACTIVITYFXSHAREPAGE = 10;

  private static final int LAYOUT_ACTIVITYLSHISTORY = 11;

  private static final int LAYOUT_ACTIVITYLYCONTENT = 12;

  /**
   * Worked trace for 13: R.layout.activity_main_base maps to 13 in INTERNAL_LAYOUT_ID_LOOKUP. Case
   * LAYOUT_ACTIVITYMAINBASE then compares the tag with "layout/activity_main_base_0" and builds
   * ActivityMainBaseBindingImpl. Renaming that layout means updating every link in this chain plus
   * the matching InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_ACTIVITYMAINBASE = 13;

  private static final int LAYOUT_ACTIVITYSCCOLLECTION = 14;

  private static final int LAYOUT_ACTIVITYSCUPLPAD = 15;

  /**
   * activity_splash sorts before activity_splash_ad_other and activity_splash_td because a name
   * that is a prefix of another comes first, which gives 16, 17 and 18. The import list above is
   * ordered by class name instead and puts ActivitySplashAdOtherBindingImpl ahead of
   * ActivitySplashBindingImpl. The two orders should not be mixed up when placing a new layout.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_ACTIVITYSPLASHADOTHER = 17;

  private static final int LAYOUT_ACTIVITYSPLASHTD = 18;

  private static final int LAYOUT_ACTIVITYSYMORELIST = 19;

  private static final int LAYOUT_ACTIVITYSYSEARCH = 20;

  private static final int LAYOUT_ACTIVITYSZSET = 21;

  private static final int LAYOUT_ACTIVITYXYAGREEMENT = 22;

  private static final int LAYOUT_ACTIVITYXZCOMPLETEPLAY = 23;

  /**
   * 24 and 25 differ only by a suffix on the same stem. Because the tag comparison in
   * getDataBinder is exact string equality, the tag
   * "layout/activity_xz_download_complete_second_0" can never satisfy case 24, and
   * "layout/activity_xz_download_0" can never satisfy case 25.
   */
  private static final int LAYOUT_ACTIVITYXZDOWNLOAD = 24;

  private static final int LAYOUT_ACTIVITYXZDOWNLOADCOMPLETESECOND = 25;

  private static final int LAYOUT_ACTIVITYZCREGISTER = 26;

  /**
   * 27 is the last layout whose name begins with activity_, so ids 1 through 27 cover 27 activity
   * layouts. The count also includes actionbar_back_top, which sorts first among the names
   * starting with "ac".
   */
  private static final int LAYOUT_ACTIVITYZTDETAIL = 27;

  /**
   * Dialog layouts occupy 28 through 36, nine in all, directly after the last activity id. The
   * numbering carries on across name prefixes instead of restarting, so an internal id is unique
   * across the whole table and a single switch can serve every kind of layout.
   */
  private static final int LAYOUT_DIALOGADERRORCODE = 28;

  private static final int LAYOUT_DIALOGBFCLINGOPENFLOAT = 29;

  private static final int LAYOUT_DIALOGPERMISSIONMAINAPPLICATION = 30;

  private static final int LAYOUT_DIALOGSETCACHEDELETECOMPLETE = 31;

  private static final int LAYOUT_DIALOGSSSEARCHCACHECLEAR = 32;

  private static final int LAYOUT_DIALOGSSSEARCHHISTORYCLEAR = 33;

  private static final int LAYOUT_DIALOGWDSETTINGLOGOUT = 34;

  private static final int LAYOUT_DIALOGWDSETTINGQSN = 35;

  private static final int LAYOUT_DIALOGXZVIDEODELETE = 36;

  /**
   * 37 is the single layout whose name begins with exo_. The same alphabetical rule places it
   * between the dialog range and the fragment range: "e" sorts after "d" and before "f".
   */
  private static final int LAYOUT_EXOPLAYBACKTOPMYNEW = 37;

  /**
   * Fragment layouts take 38 through 52, fifteen in all. Nothing in the mapper treats them
   * differently from activities or dialogs; only their position in the sorted list sets their ids.
   */
  private static final int LAYOUT_FRAGMENTFLCATEGORY = 38;

  private static final int LAYOUT_FRAGMENTFLCHANNEL = 39;

  private static final int LAYOUT_FRAGMENTFLZTLIST = 40;

  private static final int LAYOUT_FRAGMENTFXSHARE = 41;

  private static final int LAYOUT_FRAGMENTPHRANK = 42;

  private static final int LAYOUT_FRAGMENTPHRANKLIST = 43;

  private static final int LAYOUT_FRAGMENTSCCOLLECTION = 44;

  private static final int LAYOUT_FRAGMENTSCSPECIAL = 45;

  /**
   * fragment_sy_home (46) comes before fragment_sy_home_content_list (47) and
   * fragment_sy_home_recommend_list (48) under the prefix-first rule. Each of the three has its
   * own tag string and binding class.
   */
  private static final int LAYOUT_FRAGMENTSYHOME = 46;

  private static final int LAYOUT_FRAGMENTSYHOMECONTENTLIST = 47;

  private static final int LAYOUT_FRAGMENTSYHOMERECOMMENDLIST = 48;

  private static final int LAYOUT_FRAGMENTSYSEARCHRESULT = 49;

  private static final int LAYOUT_FRAGMENTWDMINE = 50;

  private static final int LAYOUT_FRAGMENTXZDOWNLOADCOMPLETE = 51;

  /**
   * 52 closes the fragment range. The next id, 53, starts the item layouts, so adding a fragment
   * layout here would push every item and simple_ id up by one.
   */
  private static final int LAYOUT_FRAGMENTXZDOWNLOADING = 52;

  /**
   * Item layouts form the largest range, 53 through 110, which is 58 of the 115 entries. Many of
   * them are variants that share long name prefixes, and exact tag equality keeps those variants
   * apart.
   */
  private static final int LAYOUT_ITEMBFCOLLECTION = 53;

  private static final int LAYOUT_ITEMBFCOMMENT = 54;

  private static final int LAYOUT_ITEMBFCOMMENTCONTENT = 55;

  private static final int LAYOUT_ITEMBFVARIETYSETNUM = 56;

  private static final int LAYOUT_ITEMBFVIDEOSETNUM = 57;

  private static final int LAYOUT_ITEMFEEDBACKRECORD = 58;

  /**
   * 58 and 59 follow the prefix-first rule again: item_feedback_record precedes
   * item_feedback_record_first. item_feedback_type comes next at 60 because "t" sorts after "r".
   */
  private static final int LAYOUT_ITEMFEEDBACKRECORDFIRST = 59;

  private static final int LAYOUT_ITEMFEEDBACKTYPE = 60;

  private static final int LAYOUT_ITEMFLCHANNELPAGERESULT = 61;

  /**
   * 62 and 63, item_fl_channel_page_type and item_fl_channel_page_type_common, are separate
   * layouts with separate binding classes. Nothing here lets one binding serve more than one
   * layout name; a binding class always corresponds to exactly one case.
   */
  private static final int LAYOUT_ITEMFLCHANNELPAGETYPE = 62;

  private static final int LAYOUT_ITEMFLCHANNELPAGETYPECOMMON = 63;

  private static final int LAYOUT_ITEMFLCHANNELRESULT = 64;

  private static final int LAYOUT_ITEMFLCHANNELTYPE = 65;

  private static final int LAYOUT_ITEMFLCHANNELTYPECOMMON = 66;

  private static final int LAYOUT_ITEMFLZTLIST = 67;

  private static final int LAYOUT_ITEMFXRECORDLIST = 68;

  private static final int LAYOUT_ITEMLSHISTORY = 69;

  private static final int LAYOUT_ITEMLYCONTENT = 70;

  private static final int LAYOUT_ITEMPHRANKLISTNEXT = 71;

  private static final int LAYOUT_ITEMPHRANKLISTTOP = 72;

  /**
   * The item_pop_ layouts take 73 through 75. They are registered and matched exactly like the
   * other items, with no special handling.
   */
  private static final int LAYOUT_ITEMPOPBFLANDTVSETNUM = 73;

  private static final int LAYOUT_ITEMPOPBFTVSETNUMCOLLECTION = 74;

  private static final int LAYOUT_ITEMPOPDJTVLIST = 75;

  private static final int LAYOUT_ITEMSCCOLLECTIONCATEGORY = 76;

  private static final int LAYOUT_ITEMSCSPECIALCATEGORY = 77;

  /**
   * The item_sy_home_content_ layouts run from 78 through 88, eleven ids. Names containing
   * list_item_ sort between the plain names by ordinary alphabetical order; they are not grouped
   * separately. For example, 80 (list_item_category) sits between 79 (hot) and 85 (new).
   */
  private static final int LAYOUT_ITEMSYHOMECONTENTCATEGORY = 78;

  private static final int LAYOUT_ITEMSYHOMECONTENTHOT = 79;

  private static final int LAYOUT_ITEMSYHOMECONTENTLISTITEMCATEGORY = 80;

  private static final int LAYOUT_ITEMSYHOMECONTENTLISTITEMHOT = 81;

  private static final int LAYOUT_ITEMSYHOMECONTENTLISTITEMNEW = 82;

  private static final int LAYOUT_ITEMSYHOMECONTENTLISTITEMNOTITLE = 83;

  private static final int LAYOUT_ITEMSYHOMECONTENTLISTITEMSPECIALLIST = 84;

  private static final int LAYOUT_ITEMSYHOMECONTENTNEW = 85;

  private static final int LAYOUT_ITEMSYHOMECONTENTNOTITLE = 86;

  private static final int LAYOUT_ITEMSYHOMECONTENTSLIDE = 87;

  private static final int LAYOUT_ITEMSYHOMECONTENTSPECIALLIST = 88;

  /**
   * The item_sy_home_recommend_ layouts run from 89 through 99, again eleven ids, with the same
   * interleaving. 89 is gusslike_horization, 90 is hot, 91 is list_item_gusslike_horization, and
   * so on up to 99 for slide.
   */
  private static final int LAYOUT_ITEMSYHOMERECOMMENDGUSSLIKEHORIZATION = 89;

  private static final int LAYOUT_ITEMSYHOMERECOMMENDHOT = 90;

  private static final int LAYOUT_ITEMSYHOMERECOMMENDLISTITEMGUSSLIKEHORIZATION = 91;

  private static final int LAYOUT_ITEMSYHOMERECOMMENDLISTITEMHOT = 92;

  private static final int LAYOUT_ITEMSYHOMERECOMMENDLISTITEMMULTIPLE = 93;

  private static final int LAYOUT_ITEMSYHOMERECOMMENDLISTITEMNEW = 94;

  private static final int LAYOUT_ITEMSYHOMERECOMMENDMULTIPLE = 95;

  private static final int LAYOUT_ITEMSYHOMERECOMMENDMULTIPLEGUSSLIKE = 96;

  private static final int LAYOUT_ITEMSYHOMERECOMMENDMULTIPLEGUSSLIKETITLE = 97;

  private static final int LAYOUT_ITEMSYHOMERECOMMENDNEW = 98;

  private static final int LAYOUT_ITEMSYHOMERECOMMENDSLIDE = 99;

  /**
   * 100 is item_sy_more_list. It is the only item layout between the recommend group and the
   * search group.
   */
  private static final int LAYOUT_ITEMSYMORELIST = 100;

  private static final int LAYOUT_ITEMSYSEARCHEXTEND = 101;

  private static final int LAYOUT_ITEMSYSEARCHHOT = 102;

  /**
   * The search-result layouts 103 to 106 follow the alphabetical order of their last word: comic,
   * move, tv, variety.
   */
  private static final int LAYOUT_ITEMSYSEARCHRESULTCOMIC = 103;

  private static final int LAYOUT_ITEMSYSEARCHRESULTMOVE = 104;

  private static final int LAYOUT_ITEMSYSEARCHRESULTTV = 105;

  private static final int LAYOUT_ITEMSYSEARCHRESULTVARIETY = 106;

  /**
   * 107 to 109 are the item_xz_ layouts. The complete and complete_second variants get adjacent
   * ids under the prefix-first rule, and downloading follows them.
   */
  private static final int LAYOUT_ITEMXZDOWNLOADCOMPLETE = 107;

  private static final int LAYOUT_ITEMXZDOWNLOADCOMPLETESECOND = 108;

  private static final int LAYOUT_ITEMXZDOWNLOADING = 109;

  /**
   * 110 is the last item layout, which closes the 58-entry item range that began at 53.
   */
  private static final int LAYOUT_ITEMZTDETAIL = 110;

  /**
   * The five layouts named simple_ take the final range, 111 through 115.
   */
  private static final int LAYOUT_SIMPLEEXOBFPLAYADREWARDMY = 111;

  private static final int LAYOUT_SIMPLEEXOSPPLAYERRORMY = 112;

  private static final int LAYOUT_SIMPLEVIDEOAUDIOAUDIODIALOGMY = 113;

  private static final int LAYOUT_SIMPLEVIDEOAUDIOBRGHTNESSDIALOGMY = 114;

  /**
   * 115 is the highest id and equals the number of layouts. It is also the initial capacity passed
   * to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys. A layout appended after this
   * one would take 116; both capacities are only sizing hints, so exceeding them grows the
   * containers rather than failing.
   */
  private static final int LAYOUT_SIMPLEVIDEOFASTFORWARDDIALOGMY = 115;

  /**
   * Keyed by the R.layout resource id; each value is the internal id from the constants above. A
   * resource id that was never put here reads back as 0, which getDataBinder treats as "not one of
   * these layouts". The table loads together with this class, and only the static block below
   * fills it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(115);

  static {
    // Runs once during class initialisation. Static initialisers execute in source order, so the
    // array created by the field above already exists when these puts run. Worked example: after
    // this first put, getDataBinder called with R.layout.actionbar_back_top reads back 1 and lands
    // in case LAYOUT_ACTIONBARBACKTOP.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_back_top, LAYOUT_ACTIONBARBACKTOP);
    // The order of these puts does not matter for lookups. SparseIntArray keeps its keys sorted
    // internally and searches them, so the alphabetical order here is for readability, not a
    // requirement of the container.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bf_content_detail, LAYOUT_ACTIVITYBFCONTENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dj_content, LAYOUT_ACTIVITYDJCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dl_login, LAYOUT_ACTIVITYDLLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_record, LAYOUT_ACTIVITYFEEDBACKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filing, LAYOUT_ACTIVITYFILING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fl_channel_page, LAYOUT_ACTIVITYFLCHANNELPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fx_record, LAYOUT_ACTIVITYFXRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fx_share_page, LAYOUT_ACTIVITYFXSHAREPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ls_history, LAYOUT_ACTIVITYLSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ly_content, LAYOUT_ACTIVITYLYCONTENT);
    // A put whose key is already present replaces the earlier value. If two layout names ever
    // shared a resource id, the later line would win, and the earlier layout would resolve to the
    // later layout's case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_base, LAYOUT_ACTIVITYMAINBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sc_collection, LAYOUT_ACTIVITYSCCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sc_uplpad, LAYOUT_ACTIVITYSCUPLPAD);
    // Maps R.layout.activity_splash to 16. Any layout id not put here, such as one from a library
    // module, reads back 0, and getDataBinder then returns null for it without throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_ad_other, LAYOUT_ACTIVITYSPLASHADOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_td, LAYOUT_ACTIVITYSPLASHTD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sy_more_list, LAYOUT_ACTIVITYSYMORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sy_search, LAYOUT_ACTIVITYSYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sz_set, LAYOUT_ACTIVITYSZSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xy_agreement, LAYOUT_ACTIVITYXYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xz_complete_play, LAYOUT_ACTIVITYXZCOMPLETEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xz_download, LAYOUT_ACTIVITYXZDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xz_download_complete_second, LAYOUT_ACTIVITYXZDOWNLOADCOMPLETESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zc_register, LAYOUT_ACTIVITYZCREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zt_detail, LAYOUT_ACTIVITYZTDETAIL);
    // Dialog layouts are registered in the same way as activities. The table records only the
    // internal id, 28 here, and not what kind of layout it is.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_aderror_code, LAYOUT_DIALOGADERRORCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bf_cling_open_float, LAYOUT_DIALOGBFCLINGOPENFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_main_application, LAYOUT_DIALOGPERMISSIONMAINAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_cache_delete_complete, LAYOUT_DIALOGSETCACHEDELETECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ss_search_cache_clear, LAYOUT_DIALOGSSSEARCHCACHECLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ss_search_history_clear, LAYOUT_DIALOGSSSEARCHHISTORYCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wd_setting_logout, LAYOUT_DIALOGWDSETTINGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wd_setting_qsn, LAYOUT_DIALOGWDSETTINGQSN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_xz_video_delete, LAYOUT_DIALOGXZVIDEODELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exo_playback_top_my_new, LAYOUT_EXOPLAYBACKTOPMYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fl_category, LAYOUT_FRAGMENTFLCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fl_channel, LAYOUT_FRAGMENTFLCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fl_zt_list, LAYOUT_FRAGMENTFLZTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fx_share, LAYOUT_FRAGMENTFXSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ph_rank, LAYOUT_FRAGMENTPHRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ph_rank_list, LAYOUT_FRAGMENTPHRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sc_collection, LAYOUT_FRAGMENTSCCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sc_special, LAYOUT_FRAGMENTSCSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sy_home, LAYOUT_FRAGMENTSYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sy_home_content_list, LAYOUT_FRAGMENTSYHOMECONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sy_home_recommend_list, LAYOUT_FRAGMENTSYHOMERECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sy_search_result, LAYOUT_FRAGMENTSYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wd_mine, LAYOUT_FRAGMENTWDMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xz_download_complete, LAYOUT_FRAGMENTXZDOWNLOADCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xz_downloading, LAYOUT_FRAGMENTXZDOWNLOADING);
    // Removing one of these puts while keeping its case would leave that case unreachable.
    // getDataBinder would read 0 for R.layout.item_bf_collection and return null instead of
    // building ItemBfCollectionBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bf_collection, LAYOUT_ITEMBFCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bf_comment, LAYOUT_ITEMBFCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bf_comment_content, LAYOUT_ITEMBFCOMMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bf_variety_set_num, LAYOUT_ITEMBFVARIETYSETNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bf_video_set_num, LAYOUT_ITEMBFVIDEOSETNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_record, LAYOUT_ITEMFEEDBACKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_record_first, LAYOUT_ITEMFEEDBACKRECORDFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_type, LAYOUT_ITEMFEEDBACKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fl_channel_page_result, LAYOUT_ITEMFLCHANNELPAGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fl_channel_page_type, LAYOUT_ITEMFLCHANNELPAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fl_channel_page_type_common, LAYOUT_ITEMFLCHANNELPAGETYPECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fl_channel_result, LAYOUT_ITEMFLCHANNELRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fl_channel_type, LAYOUT_ITEMFLCHANNELTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fl_channel_type_common, LAYOUT_ITEMFLCHANNELTYPECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fl_zt_list, LAYOUT_ITEMFLZTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fx_record_list, LAYOUT_ITEMFXRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ls_history, LAYOUT_ITEMLSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ly_content, LAYOUT_ITEMLYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ph_rank_list_next, LAYOUT_ITEMPHRANKLISTNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ph_rank_list_top, LAYOUT_ITEMPHRANKLISTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_bf_land_tv_set_num, LAYOUT_ITEMPOPBFLANDTVSETNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_bf_tv_set_num_collection, LAYOUT_ITEMPOPBFTVSETNUMCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_dj_tv_list, LAYOUT_ITEMPOPDJTVLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sc_collection_category, LAYOUT_ITEMSCCOLLECTIONCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sc_special_category, LAYOUT_ITEMSCSPECIALCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sy_home_content_category, LAYOUT_ITEMSYHOMECONTENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sy_home_content_hot, LAYOUT_ITEMSYHOMECONTENTHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sy_home_content_list_item_category, LAYOUT_ITEMSYHOMECONTENTLISTITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sy_home_content_list_item_hot, LAYOUT_ITEMSYHOMECONTENTLISTITEMHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sy_home_content_list_item_new, LAYOUT_ITEMSYHOMECONTENTLISTITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sy_home_content_list_item_no_title, LAYOUT_ITEMSYHOMECONTENTLISTITEMNOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sy_home_content_list_item_special_list, LAYOUT_ITEMSYHOMECONTENTLISTITEMSPECIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sy_home_content_new, LAYOUT_ITEMSYHOMECONTENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sy_home_content_no_title, LAYOUT_ITEMSYHOMECONTENTNOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sy_home_content_slide, LAYOUT_ITEMSYHOMECONTENTSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sy_home_content_special_list, LAYOUT_ITEMSYHOMECONTENTSPECIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sy_home_recommend_gusslike_horization, LAYOUT_ITEMSYHOMERECOMMENDGUSSLIKEHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sy_home_recommend_hot, LAYOUT_ITEMSYHOMERECOMMENDHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sy_home_recommend_list_item_gusslike_horization, LAYOUT_ITEMSYHOMERECOMMENDLISTITEMGUSSLIKEHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sy_home_recommend_list_item_hot, LAYOUT_ITEMSYHOMERECOMMENDLISTITEMHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sy_home_recommend_list_item_multiple, LAYOUT_ITEMSYHOMERECOMMENDLISTITEMMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sy_home_recommend_list_item_new, LAYOUT_ITEMSYHOMERECOMMENDLISTITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sy_home_recommend_multiple, LAYOUT_ITEMSYHOMERECOMMENDMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sy_home_recommend_multiple_gusslike, LAYOUT_ITEMSYHOMERECOMMENDMULTIPLEGUSSLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sy_home_recommend_multiple_gusslike_title, LAYOUT_ITEMSYHOMERECOMMENDMULTIPLEGUSSLIKETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sy_home_recommend_new, LAYOUT_ITEMSYHOMERECOMMENDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sy_home_recommend_slide, LAYOUT_ITEMSYHOMERECOMMENDSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sy_more_list, LAYOUT_ITEMSYMORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sy_search_extend, LAYOUT_ITEMSYSEARCHEXTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sy_search_hot, LAYOUT_ITEMSYSEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sy_search_result_comic, LAYOUT_ITEMSYSEARCHRESULTCOMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sy_search_result_move, LAYOUT_ITEMSYSEARCHRESULTMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sy_search_result_tv, LAYOUT_ITEMSYSEARCHRESULTTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sy_search_result_variety, LAYOUT_ITEMSYSEARCHRESULTVARIETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xz_download_complete, LAYOUT_ITEMXZDOWNLOADCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xz_download_complete_second, LAYOUT_ITEMXZDOWNLOADCOMPLETESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xz_downloading, LAYOUT_ITEMXZDOWNLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zt_detail, LAYOUT_ITEMZTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_exo_bf_play_ad_reward_my, LAYOUT_SIMPLEEXOBFPLAYADREWARDMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_exo_sp_play_error_my, LAYOUT_SIMPLEEXOSPPLAYERRORMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_video_audio_audio_dialog_my, LAYOUT_SIMPLEVIDEOAUDIOAUDIODIALOGMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_video_audio_brghtness_dialog_my, LAYOUT_SIMPLEVIDEOAUDIOBRGHTNESSDIALOGMY);
    // This is the final put, the 115th, and it maps to id 115. Provided all resource ids are
    // distinct, the table holds exactly 115 entries after this block, one for each constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_video_fast_forward_dialog_my, LAYOUT_SIMPLEVIDEOFASTFORWARDDIALOGMY);
  }

  /**
   * Returns a newly built list of four mapper instances on every call. Callers may keep or modify
   * the list without affecting later calls. The list order is the order of the adds, starting with
   * the androidx base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds that follow, so the list does not need to grow while
    // it is being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each dependency class has the same simple name, DataBinderMapperImpl, as this class. They
    // are written fully qualified because an import of any of them would clash with this class's
    // own name.
    result.add(new me.mvvm.library.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The resource id chooses the case; the view's tag
   * must then equal the exact string that case expects, or the call throws. For any layout id
   * missing from INTERNAL_LAYOUT_ID_LOOKUP it returns null without looking at the tag, so an
   * unknown id is not an error here. Each successful call constructs a new binding object, and
   * nothing is cached between calls.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the internal id. R.layout.activity_splash yields 16, while a
    // resource id from another module yields 0. SparseIntArray finds the key by binary search, so
    // with 115 keys a lookup takes about seven comparisons.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 is the "absent" value from SparseIntArray.get, so this test separates layouts owned by
    // this mapper from all others. Negative values cannot occur because every stored value lies
    // between 1 and 115.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this table. This method
      // therefore never requires a tag on views from other layouts.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding class. The method
      // throws RuntimeException instead of returning null, so the caller sees a failure rather
      // than a silently missing binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 115 has a case. Each case body either returns a binding or throws,
      // so control never falls from one case into the next. The braces give each case its own
      // scope.
      switch(localizedLayoutId) {
        // This is the pattern for every case below: compare the tag with the single accepted
        // string; on a match, build the binding from the component and the view; otherwise throw
        // IllegalArgumentException naming the layout and echoing the tag that was received.
        case  LAYOUT_ACTIONBARBACKTOP: {
          // equals is called on the string literal, not on the tag. A tag that is not a String,
          // such as an Integer, simply fails the comparison and reaches the throw below, instead
          // of raising a ClassCastException.
          if ("layout/actionbar_back_top_0".equals(tag)) {
            // The component argument is passed straight into the constructor. This method neither
            // inspects nor checks it.
            return new ActionbarBackTopBindingImpl(component, view);
          }
          // Worked case: if the caller passes R.layout.actionbar_back_top with a view tagged
          // "layout/activity_splash_0", the method lands here and throws a message ending
          // "Received: layout/activity_splash_0". The tag is concatenated through its toString.
          throw new IllegalArgumentException("The tag for actionbar_back_top is invalid. Received: " + tag);
        }
        // From here on, each case repeats the contract of the first one. The only differences are
        // the constant, the expected tag and the class constructed, and all three come from the
        // same layout name.
        case  LAYOUT_ACTIVITYBFCONTENTDETAIL: {
          if ("layout/activity_bf_content_detail_0".equals(tag)) {
            return new ActivityBfContentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bf_content_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDJCONTENT: {
          if ("layout/activity_dj_content_0".equals(tag)) {
            return new ActivityDjContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dj_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDLLOGIN: {
          if ("layout/activity_dl_login_0".equals(tag)) {
            return new ActivityDlLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dl_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKRECORD: {
          if ("layout/activity_feedback_record_0".equals(tag)) {
            return new ActivityFeedbackRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILING: {
          if ("layout/activity_filing_0".equals(tag)) {
            return new ActivityFilingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLCHANNELPAGE: {
          if ("layout/activity_fl_channel_page_0".equals(tag)) {
            return new ActivityFlChannelPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fl_channel_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFXRECORD: {
          if ("layout/activity_fx_record_0".equals(tag)) {
            return new ActivityFxRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fx_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFXSHAREPAGE: {
          if ("layout/activity_fx_share_page_0".equals(tag)) {
            return new ActivityFxSharePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fx_share_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLSHISTORY: {
          if ("layout/activity_ls_history_0".equals(tag)) {
            return new ActivityLsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ls_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLYCONTENT: {
          if ("layout/activity_ly_content_0".equals(tag)) {
            return new ActivityLyContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ly_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINBASE: {
          if ("layout/activity_main_base_0".equals(tag)) {
            return new ActivityMainBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCCOLLECTION: {
          if ("layout/activity_sc_collection_0".equals(tag)) {
            return new ActivityScCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sc_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCUPLPAD: {
          if ("layout/activity_sc_uplpad_0".equals(tag)) {
            return new ActivityScUplpadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sc_uplpad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          // Only this exact tag is accepted. The tag of activity_splash_ad_other, which starts
          // with the same text, is rejected here, because equals compares whole strings, not
          // prefixes.
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHADOTHER: {
          if ("layout/activity_splash_ad_other_0".equals(tag)) {
            return new ActivitySplashAdOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_ad_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHTD: {
          if ("layout/activity_splash_td_0".equals(tag)) {
            return new ActivitySplashTdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_td is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYMORELIST: {
          if ("layout/activity_sy_more_list_0".equals(tag)) {
            return new ActivitySyMoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sy_more_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSEARCH: {
          if ("layout/activity_sy_search_0".equals(tag)) {
            return new ActivitySySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sy_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSZSET: {
          if ("layout/activity_sz_set_0".equals(tag)) {
            return new ActivitySzSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sz_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXYAGREEMENT: {
          if ("layout/activity_xy_agreement_0".equals(tag)) {
            return new ActivityXyAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xy_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXZCOMPLETEPLAY: {
          if ("layout/activity_xz_complete_play_0".equals(tag)) {
            return new ActivityXzCompletePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xz_complete_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXZDOWNLOAD: {
          if ("layout/activity_xz_download_0".equals(tag)) {
            return new ActivityXzDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xz_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXZDOWNLOADCOMPLETESECOND: {
          if ("layout/activity_xz_download_complete_second_0".equals(tag)) {
            return new ActivityXzDownloadCompleteSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xz_download_complete_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZCREGISTER: {
          if ("layout/activity_zc_register_0".equals(tag)) {
            return new ActivityZcRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zc_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZTDETAIL: {
          if ("layout/activity_zt_detail_0".equals(tag)) {
            return new ActivityZtDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zt_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADERRORCODE: {
          // This case for internal id 28 follows the same contract as the activity cases. Apart
          // from its id, nothing in this mapper distinguishes a dialog layout from an activity,
          // fragment or item layout.
          if ("layout/dialog_aderror_code_0".equals(tag)) {
            return new DialogAderrorCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_aderror_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBFCLINGOPENFLOAT: {
          if ("layout/dialog_bf_cling_open_float_0".equals(tag)) {
            return new DialogBfClingOpenFloatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bf_cling_open_float is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONMAINAPPLICATION: {
          if ("layout/dialog_permission_main_application_0".equals(tag)) {
            return new DialogPermissionMainApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_main_application is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETCACHEDELETECOMPLETE: {
          if ("layout/dialog_set_cache_delete_complete_0".equals(tag)) {
            return new DialogSetCacheDeleteCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_cache_delete_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSSSEARCHCACHECLEAR: {
          if ("layout/dialog_ss_search_cache_clear_0".equals(tag)) {
            return new DialogSsSearchCacheClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ss_search_cache_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSSSEARCHHISTORYCLEAR: {
          if ("layout/dialog_ss_search_history_clear_0".equals(tag)) {
            return new DialogSsSearchHistoryClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ss_search_history_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWDSETTINGLOGOUT: {
          if ("layout/dialog_wd_setting_logout_0".equals(tag)) {
            return new DialogWdSettingLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wd_setting_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWDSETTINGQSN: {
          if ("layout/dialog_wd_setting_qsn_0".equals(tag)) {
            return new DialogWdSettingQsnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wd_setting_qsn is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGXZVIDEODELETE: {
          if ("layout/dialog_xz_video_delete_0".equals(tag)) {
            return new DialogXzVideoDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_xz_video_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_EXOPLAYBACKTOPMYNEW: {
          // Case 37, the one layout starting with exo_, sits between the dialog and fragment cases
          // because the case order follows the same alphabetical numbering as the constants.
          if ("layout/exo_playback_top_my_new_0".equals(tag)) {
            return new ExoPlaybackTopMyNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exo_playback_top_my_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLCATEGORY: {
          // The layout id alone decides the case. Passing R.layout.fragment_fl_category with a
          // view inflated from a different layout therefore throws here rather than returning
          // null.
          if ("layout/fragment_fl_category_0".equals(tag)) {
            return new FragmentFlCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fl_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLCHANNEL: {
          if ("layout/fragment_fl_channel_0".equals(tag)) {
            return new FragmentFlChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fl_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLZTLIST: {
          if ("layout/fragment_fl_zt_list_0".equals(tag)) {
            return new FragmentFlZtListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fl_zt_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFXSHARE: {
          if ("layout/fragment_fx_share_0".equals(tag)) {
            return new FragmentFxShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fx_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHRANK: {
          if ("layout/fragment_ph_rank_0".equals(tag)) {
            return new FragmentPhRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ph_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHRANKLIST: {
          if ("layout/fragment_ph_rank_list_0".equals(tag)) {
            return new FragmentPhRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ph_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCCOLLECTION: {
          if ("layout/fragment_sc_collection_0".equals(tag)) {
            return new FragmentScCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sc_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCSPECIAL: {
          if ("layout/fragment_sc_special_0".equals(tag)) {
            return new FragmentScSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sc_special is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYHOME: {
          // fragment_sy_home, fragment_sy_home_content_list and fragment_sy_home_recommend_list
          // are cases 46, 47 and 48. Each checks its own full tag, so the shared prefix never lets
          // one of them accept another's view.
          if ("layout/fragment_sy_home_0".equals(tag)) {
            return new FragmentSyHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sy_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYHOMECONTENTLIST: {
          if ("layout/fragment_sy_home_content_list_0".equals(tag)) {
            return new FragmentSyHomeContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sy_home_content_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYHOMERECOMMENDLIST: {
          if ("layout/fragment_sy_home_recommend_list_0".equals(tag)) {
            return new FragmentSyHomeRecommendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sy_home_recommend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSEARCHRESULT: {
          if ("layout/fragment_sy_search_result_0".equals(tag)) {
            return new FragmentSySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sy_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWDMINE: {
          if ("layout/fragment_wd_mine_0".equals(tag)) {
            return new FragmentWdMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wd_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXZDOWNLOADCOMPLETE: {
          if ("layout/fragment_xz_download_complete_0".equals(tag)) {
            return new FragmentXzDownloadCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xz_download_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXZDOWNLOADING: {
          if ("layout/fragment_xz_downloading_0".equals(tag)) {
            return new FragmentXzDownloadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xz_downloading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBFCOLLECTION: {
          // Every call that reaches this case constructs a new ItemBfCollectionBindingImpl. The
          // mapper keeps no bindings, so calling it once per item view yields one binding per item
          // view.
          if ("layout/item_bf_collection_0".equals(tag)) {
            return new ItemBfCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bf_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBFCOMMENT: {
          if ("layout/item_bf_comment_0".equals(tag)) {
            return new ItemBfCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bf_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBFCOMMENTCONTENT: {
          if ("layout/item_bf_comment_content_0".equals(tag)) {
            return new ItemBfCommentContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bf_comment_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBFVARIETYSETNUM: {
          if ("layout/item_bf_variety_set_num_0".equals(tag)) {
            return new ItemBfVarietySetNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bf_variety_set_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBFVIDEOSETNUM: {
          if ("layout/item_bf_video_set_num_0".equals(tag)) {
            return new ItemBfVideoSetNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bf_video_set_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKRECORD: {
          if ("layout/item_feedback_record_0".equals(tag)) {
            return new ItemFeedbackRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKRECORDFIRST: {
          // item_feedback_record (58) and item_feedback_record_first (59) are matched separately.
          // A view tagged for one and passed with the other's resource id throws instead of being
          // bound to the wrong class.
          if ("layout/item_feedback_record_first_0".equals(tag)) {
            return new ItemFeedbackRecordFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_record_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKTYPE: {
          if ("layout/item_feedback_type_0".equals(tag)) {
            return new ItemFeedbackTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLCHANNELPAGERESULT: {
          if ("layout/item_fl_channel_page_result_0".equals(tag)) {
            return new ItemFlChannelPageResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fl_channel_page_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLCHANNELPAGETYPE: {
          if ("layout/item_fl_channel_page_type_0".equals(tag)) {
            return new ItemFlChannelPageTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fl_channel_page_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLCHANNELPAGETYPECOMMON: {
          // Case 63 accepts only the _common tag. The tag "layout/item_fl_channel_page_type_0"
          // belongs to case 62 and is rejected here.
          if ("layout/item_fl_channel_page_type_common_0".equals(tag)) {
            return new ItemFlChannelPageTypeCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fl_channel_page_type_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLCHANNELRESULT: {
          if ("layout/item_fl_channel_result_0".equals(tag)) {
            return new ItemFlChannelResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fl_channel_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLCHANNELTYPE: {
          if ("layout/item_fl_channel_type_0".equals(tag)) {
            return new ItemFlChannelTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fl_channel_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLCHANNELTYPECOMMON: {
          if ("layout/item_fl_channel_type_common_0".equals(tag)) {
            return new ItemFlChannelTypeCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fl_channel_type_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLZTLIST: {
          if ("layout/item_fl_zt_list_0".equals(tag)) {
            return new ItemFlZtListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fl_zt_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFXRECORDLIST: {
          if ("layout/item_fx_record_list_0".equals(tag)) {
            return new ItemFxRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fx_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLSHISTORY: {
          if ("layout/item_ls_history_0".equals(tag)) {
            return new ItemLsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ls_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLYCONTENT: {
          if ("layout/item_ly_content_0".equals(tag)) {
            return new ItemLyContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ly_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHRANKLISTNEXT: {
          if ("layout/item_ph_rank_list_next_0".equals(tag)) {
            return new ItemPhRankListNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ph_rank_list_next is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHRANKLISTTOP: {
          if ("layout/item_ph_rank_list_top_0".equals(tag)) {
            return new ItemPhRankListTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ph_rank_list_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPBFLANDTVSETNUM: {
          // The item_pop_ cases, 73 to 75, are reached only when the caller passes the matching
          // R.layout id. Their views need the tag shown here, exactly as the other items do.
          if ("layout/item_pop_bf_land_tv_set_num_0".equals(tag)) {
            return new ItemPopBfLandTvSetNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_bf_land_tv_set_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPBFTVSETNUMCOLLECTION: {
          if ("layout/item_pop_bf_tv_set_num_collection_0".equals(tag)) {
            return new ItemPopBfTvSetNumCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_bf_tv_set_num_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPDJTVLIST: {
          if ("layout/item_pop_dj_tv_list_0".equals(tag)) {
            return new ItemPopDjTvListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_dj_tv_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCCOLLECTIONCATEGORY: {
          if ("layout/item_sc_collection_category_0".equals(tag)) {
            return new ItemScCollectionCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sc_collection_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCSPECIALCATEGORY: {
          if ("layout/item_sc_special_category_0".equals(tag)) {
            return new ItemScSpecialCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sc_special_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYHOMECONTENTCATEGORY: {
          if ("layout/item_sy_home_content_category_0".equals(tag)) {
            return new ItemSyHomeContentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_home_content_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYHOMECONTENTHOT: {
          if ("layout/item_sy_home_content_hot_0".equals(tag)) {
            return new ItemSyHomeContentHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_home_content_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYHOMECONTENTLISTITEMCATEGORY: {
          if ("layout/item_sy_home_content_list_item_category_0".equals(tag)) {
            return new ItemSyHomeContentListItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_home_content_list_item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYHOMECONTENTLISTITEMHOT: {
          if ("layout/item_sy_home_content_list_item_hot_0".equals(tag)) {
            return new ItemSyHomeContentListItemHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_home_content_list_item_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYHOMECONTENTLISTITEMNEW: {
          if ("layout/item_sy_home_content_list_item_new_0".equals(tag)) {
            return new ItemSyHomeContentListItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_home_content_list_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYHOMECONTENTLISTITEMNOTITLE: {
          if ("layout/item_sy_home_content_list_item_no_title_0".equals(tag)) {
            return new ItemSyHomeContentListItemNoTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_home_content_list_item_no_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYHOMECONTENTLISTITEMSPECIALLIST: {
          if ("layout/item_sy_home_content_list_item_special_list_0".equals(tag)) {
            return new ItemSyHomeContentListItemSpecialListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_home_content_list_item_special_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYHOMECONTENTNEW: {
          if ("layout/item_sy_home_content_new_0".equals(tag)) {
            return new ItemSyHomeContentNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_home_content_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYHOMECONTENTNOTITLE: {
          if ("layout/item_sy_home_content_no_title_0".equals(tag)) {
            return new ItemSyHomeContentNoTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_home_content_no_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYHOMECONTENTSLIDE: {
          if ("layout/item_sy_home_content_slide_0".equals(tag)) {
            return new ItemSyHomeContentSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_home_content_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYHOMECONTENTSPECIALLIST: {
          if ("layout/item_sy_home_content_special_list_0".equals(tag)) {
            return new ItemSyHomeContentSpecialListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_home_content_special_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYHOMERECOMMENDGUSSLIKEHORIZATION: {
          // Case 89 and case 91 differ only by list_item_ inside the name. Their tags and binding
          // classes differ in the same way, and exact equality keeps them apart.
          if ("layout/item_sy_home_recommend_gusslike_horization_0".equals(tag)) {
            return new ItemSyHomeRecommendGusslikeHorizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_home_recommend_gusslike_horization is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYHOMERECOMMENDHOT: {
          if ("layout/item_sy_home_recommend_hot_0".equals(tag)) {
            return new ItemSyHomeRecommendHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_home_recommend_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYHOMERECOMMENDLISTITEMGUSSLIKEHORIZATION: {
          if ("layout/item_sy_home_recommend_list_item_gusslike_horization_0".equals(tag)) {
            return new ItemSyHomeRecommendListItemGusslikeHorizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_home_recommend_list_item_gusslike_horization is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYHOMERECOMMENDLISTITEMHOT: {
          if ("layout/item_sy_home_recommend_list_item_hot_0".equals(tag)) {
            return new ItemSyHomeRecommendListItemHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_home_recommend_list_item_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYHOMERECOMMENDLISTITEMMULTIPLE: {
          if ("layout/item_sy_home_recommend_list_item_multiple_0".equals(tag)) {
            return new ItemSyHomeRecommendListItemMultipleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_home_recommend_list_item_multiple is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYHOMERECOMMENDLISTITEMNEW: {
          if ("layout/item_sy_home_recommend_list_item_new_0".equals(tag)) {
            return new ItemSyHomeRecommendListItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_home_recommend_list_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYHOMERECOMMENDMULTIPLE: {
          if ("layout/item_sy_home_recommend_multiple_0".equals(tag)) {
            return new ItemSyHomeRecommendMultipleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_home_recommend_multiple is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYHOMERECOMMENDMULTIPLEGUSSLIKE: {
          if ("layout/item_sy_home_recommend_multiple_gusslike_0".equals(tag)) {
            return new ItemSyHomeRecommendMultipleGusslikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_home_recommend_multiple_gusslike is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYHOMERECOMMENDMULTIPLEGUSSLIKETITLE: {
          if ("layout/item_sy_home_recommend_multiple_gusslike_title_0".equals(tag)) {
            return new ItemSyHomeRecommendMultipleGusslikeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_home_recommend_multiple_gusslike_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYHOMERECOMMENDNEW: {
          if ("layout/item_sy_home_recommend_new_0".equals(tag)) {
            return new ItemSyHomeRecommendNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_home_recommend_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYHOMERECOMMENDSLIDE: {
          if ("layout/item_sy_home_recommend_slide_0".equals(tag)) {
            return new ItemSyHomeRecommendSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_home_recommend_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYMORELIST: {
          if ("layout/item_sy_more_list_0".equals(tag)) {
            return new ItemSyMoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_more_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSEARCHEXTEND: {
          if ("layout/item_sy_search_extend_0".equals(tag)) {
            return new ItemSySearchExtendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_search_extend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSEARCHHOT: {
          if ("layout/item_sy_search_hot_0".equals(tag)) {
            return new ItemSySearchHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_search_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSEARCHRESULTCOMIC: {
          // Search-result cases 103 to 106 each build a different binding class. Which one is
          // chosen depends solely on the resource id and tag supplied by the caller.
          if ("layout/item_sy_search_result_comic_0".equals(tag)) {
            return new ItemSySearchResultComicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_search_result_comic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSEARCHRESULTMOVE: {
          if ("layout/item_sy_search_result_move_0".equals(tag)) {
            return new ItemSySearchResultMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_search_result_move is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSEARCHRESULTTV: {
          if ("layout/item_sy_search_result_tv_0".equals(tag)) {
            return new ItemSySearchResultTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_search_result_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSEARCHRESULTVARIETY: {
          if ("layout/item_sy_search_result_variety_0".equals(tag)) {
            return new ItemSySearchResultVarietyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_search_result_variety is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXZDOWNLOADCOMPLETE: {
          if ("layout/item_xz_download_complete_0".equals(tag)) {
            return new ItemXzDownloadCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xz_download_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXZDOWNLOADCOMPLETESECOND: {
          if ("layout/item_xz_download_complete_second_0".equals(tag)) {
            return new ItemXzDownloadCompleteSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xz_download_complete_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXZDOWNLOADING: {
          if ("layout/item_xz_downloading_0".equals(tag)) {
            return new ItemXzDownloadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xz_downloading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZTDETAIL: {
          if ("layout/item_zt_detail_0".equals(tag)) {
            return new ItemZtDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zt_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEEXOBFPLAYADREWARDMY: {
          // The simple_ cases, 111 to 115, close the switch. They follow the same
          // tag-then-construct contract as every other case.
          if ("layout/simple_exo_bf_play_ad_reward_my_0".equals(tag)) {
            return new SimpleExoBfPlayAdRewardMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_exo_bf_play_ad_reward_my is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEEXOSPPLAYERRORMY: {
          if ("layout/simple_exo_sp_play_error_my_0".equals(tag)) {
            return new SimpleExoSpPlayErrorMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_exo_sp_play_error_my is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEVIDEOAUDIOAUDIODIALOGMY: {
          if ("layout/simple_video_audio_audio_dialog_my_0".equals(tag)) {
            return new SimpleVideoAudioAudioDialogMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_video_audio_audio_dialog_my is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEVIDEOAUDIOBRGHTNESSDIALOGMY: {
          if ("layout/simple_video_audio_brghtness_dialog_my_0".equals(tag)) {
            return new SimpleVideoAudioBrghtnessDialogMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_video_audio_brghtness_dialog_my is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEVIDEOFASTFORWARDDIALOGMY: {
          // This is the last case, id 115. A layout added after it needs its own case here;
          // without one, its internal id would skip the switch and reach the return null below.
          if ("layout/simple_video_fast_forward_dialog_my_0".equals(tag)) {
            return new SimpleVideoFastForwardDialogMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_video_fast_forward_dialog_my is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, because every id from 1 to 115 has a case that
    // returns or throws. null tells the caller that this mapper does not own the layout.
    return null;
  }

  /**
   * Variant for a binding whose layout has several root views. It repeats the lookup and the tag
   * check of the single-view method, but its switch has no case labels. After those checks it
   * therefore returns null for every layout id, and it throws only when a known layout's first
   * view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: a resource id outside the table yields 0 and
    // falls through to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      // A missing tag on the first view of a known layout throws RuntimeException here, even
      // though no case would go on to build a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, any internal id passes straight through to the return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Resolves a tag string back to its layout resource id. It returns 0 for a null tag and for any
   * tag not in InnerLayoutIdLookup. For example, "layout/activity_splash_0" gives
   * R.layout.activity_splash, while "layout/activity_splash" without the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also find nothing here, since no null key is stored, so both paths
    // give 0. This check returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // This read is the first use of InnerLayoutIdLookup, so that nested class and its table are
    // initialised on the first getLayoutId call, not when the outer class loads. The match uses
    // String equals, so it is exact and case-sensitive: "Layout/activity_splash_0" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException. The conditional turns a miss into
    // 0, the same "absent" value that INTERNAL_LAYOUT_ID_LOOKUP uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a variable id, or null when the id is not in InnerBrLookup. For
   * example, 5 gives "viewModel", while 6 or -1 gives null; no exception is thrown for an unknown
   * id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. The first call here also initialises
    // InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the six id-to-name pairs used by convertBrIdToString. The ids run 0 to 5 and the names
   * are in sorted order; "_all" comes first because the underscore sorts before lowercase letters
   * in ASCII.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 6 equals the number of puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 has a name, so looking up 0 returns "_all" rather than null. This differs from the
      // layout tables, where 0 means absent.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      // "adapter" and "mAdapter" are distinct entries with ids 1 and 2. A lookup by id returns one
      // spelling, never both.
      sKeys.put(2, "mAdapter");
      sKeys.put(3, "toolbarViewModel");
      sKeys.put(4, "typeAdapter");
      // Ids 3 and 5, "toolbarViewModel" and "viewModel", are separate entries. Code that works
      // with these names must keep them distinct.
      sKeys.put(5, "viewModel");
    }

    /**
     * The private constructor means no instances are made. The table is reached only through the
     * static field InnerBrLookup.sKeys.
     */
    private InnerBrLookup() {}
  }

  /**
   * Inverse of the tag check in getDataBinder. Each key is the exact tag string that a case
   * accepts, and each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to that same
   * case. getLayoutId is its reader.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 115 matches the number of puts below. It is a sizing hint, and adding
     * entries beyond it grows the map rather than failing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(115);

    static {
      // Worked round trip: getLayoutId("layout/actionbar_back_top_0") returns
      // R.layout.actionbar_back_top. INTERNAL_LAYOUT_ID_LOOKUP turns that into 1, and case 1 of
      // getDataBinder accepts the same tag and builds ActionbarBackTopBindingImpl. These values
      // refer to the same R class imported above, written out in full.
      sKeys.put("layout/actionbar_back_top_0", com.haigoumall.app.R.layout.actionbar_back_top);
      sKeys.put("layout/activity_bf_content_detail_0", com.haigoumall.app.R.layout.activity_bf_content_detail);
      sKeys.put("layout/activity_dj_content_0", com.haigoumall.app.R.layout.activity_dj_content);
      sKeys.put("layout/activity_dl_login_0", com.haigoumall.app.R.layout.activity_dl_login);
      sKeys.put("layout/activity_feedback_0", com.haigoumall.app.R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_record_0", com.haigoumall.app.R.layout.activity_feedback_record);
      sKeys.put("layout/activity_filing_0", com.haigoumall.app.R.layout.activity_filing);
      sKeys.put("layout/activity_fl_channel_page_0", com.haigoumall.app.R.layout.activity_fl_channel_page);
      sKeys.put("layout/activity_fx_record_0", com.haigoumall.app.R.layout.activity_fx_record);
      sKeys.put("layout/activity_fx_share_page_0", com.haigoumall.app.R.layout.activity_fx_share_page);
      sKeys.put("layout/activity_ls_history_0", com.haigoumall.app.R.layout.activity_ls_history);
      sKeys.put("layout/activity_ly_content_0", com.haigoumall.app.R.layout.activity_ly_content);
      sKeys.put("layout/activity_main_base_0", com.haigoumall.app.R.layout.activity_main_base);
      sKeys.put("layout/activity_sc_collection_0", com.haigoumall.app.R.layout.activity_sc_collection);
      sKeys.put("layout/activity_sc_uplpad_0", com.haigoumall.app.R.layout.activity_sc_uplpad);
      // A later put with an existing key would replace the earlier resource id. Each tag string
      // here appears once, so each tag resolves to a single layout.
      sKeys.put("layout/activity_splash_0", com.haigoumall.app.R.layout.activity_splash);
      sKeys.put("layout/activity_splash_ad_other_0", com.haigoumall.app.R.layout.activity_splash_ad_other);
      sKeys.put("layout/activity_splash_td_0", com.haigoumall.app.R.layout.activity_splash_td);
      sKeys.put("layout/activity_sy_more_list_0", com.haigoumall.app.R.layout.activity_sy_more_list);
      sKeys.put("layout/activity_sy_search_0", com.haigoumall.app.R.layout.activity_sy_search);
      sKeys.put("layout/activity_sz_set_0", com.haigoumall.app.R.layout.activity_sz_set);
      sKeys.put("layout/activity_xy_agreement_0", com.haigoumall.app.R.layout.activity_xy_agreement);
      sKeys.put("layout/activity_xz_complete_play_0", com.haigoumall.app.R.layout.activity_xz_complete_play);
      sKeys.put("layout/activity_xz_download_0", com.haigoumall.app.R.layout.activity_xz_download);
      sKeys.put("layout/activity_xz_download_complete_second_0", com.haigoumall.app.R.layout.activity_xz_download_complete_second);
      sKeys.put("layout/activity_zc_register_0", com.haigoumall.app.R.layout.activity_zc_register);
      sKeys.put("layout/activity_zt_detail_0", com.haigoumall.app.R.layout.activity_zt_detail);
      sKeys.put("layout/dialog_aderror_code_0", com.haigoumall.app.R.layout.dialog_aderror_code);
      sKeys.put("layout/dialog_bf_cling_open_float_0", com.haigoumall.app.R.layout.dialog_bf_cling_open_float);
      sKeys.put("layout/dialog_permission_main_application_0", com.haigoumall.app.R.layout.dialog_permission_main_application);
      sKeys.put("layout/dialog_set_cache_delete_complete_0", com.haigoumall.app.R.layout.dialog_set_cache_delete_complete);
      sKeys.put("layout/dialog_ss_search_cache_clear_0", com.haigoumall.app.R.layout.dialog_ss_search_cache_clear);
      sKeys.put("layout/dialog_ss_search_history_clear_0", com.haigoumall.app.R.layout.dialog_ss_search_history_clear);
      sKeys.put("layout/dialog_wd_setting_logout_0", com.haigoumall.app.R.layout.dialog_wd_setting_logout);
      sKeys.put("layout/dialog_wd_setting_qsn_0", com.haigoumall.app.R.layout.dialog_wd_setting_qsn);
      sKeys.put("layout/dialog_xz_video_delete_0", com.haigoumall.app.R.layout.dialog_xz_video_delete);
      sKeys.put("layout/exo_playback_top_my_new_0", com.haigoumall.app.R.layout.exo_playback_top_my_new);
      sKeys.put("layout/fragment_fl_category_0", com.haigoumall.app.R.layout.fragment_fl_category);
      sKeys.put("layout/fragment_fl_channel_0", com.haigoumall.app.R.layout.fragment_fl_channel);
      sKeys.put("layout/fragment_fl_zt_list_0", com.haigoumall.app.R.layout.fragment_fl_zt_list);
      sKeys.put("layout/fragment_fx_share_0", com.haigoumall.app.R.layout.fragment_fx_share);
      sKeys.put("layout/fragment_ph_rank_0", com.haigoumall.app.R.layout.fragment_ph_rank);
      sKeys.put("layout/fragment_ph_rank_list_0", com.haigoumall.app.R.layout.fragment_ph_rank_list);
      sKeys.put("layout/fragment_sc_collection_0", com.haigoumall.app.R.layout.fragment_sc_collection);
      sKeys.put("layout/fragment_sc_special_0", com.haigoumall.app.R.layout.fragment_sc_special);
      sKeys.put("layout/fragment_sy_home_0", com.haigoumall.app.R.layout.fragment_sy_home);
      sKeys.put("layout/fragment_sy_home_content_list_0", com.haigoumall.app.R.layout.fragment_sy_home_content_list);
      sKeys.put("layout/fragment_sy_home_recommend_list_0", com.haigoumall.app.R.layout.fragment_sy_home_recommend_list);
      sKeys.put("layout/fragment_sy_search_result_0", com.haigoumall.app.R.layout.fragment_sy_search_result);
      sKeys.put("layout/fragment_wd_mine_0", com.haigoumall.app.R.layout.fragment_wd_mine);
      sKeys.put("layout/fragment_xz_download_complete_0", com.haigoumall.app.R.layout.fragment_xz_download_complete);
      sKeys.put("layout/fragment_xz_downloading_0", com.haigoumall.app.R.layout.fragment_xz_downloading);
      // If a tag here pointed at a different layout's resource id than the one its case expects,
      // getDataBinder would throw for views carrying that tag, because the case chosen by the id
      // would not accept the tag.
      sKeys.put("layout/item_bf_collection_0", com.haigoumall.app.R.layout.item_bf_collection);
      sKeys.put("layout/item_bf_comment_0", com.haigoumall.app.R.layout.item_bf_comment);
      sKeys.put("layout/item_bf_comment_content_0", com.haigoumall.app.R.layout.item_bf_comment_content);
      sKeys.put("layout/item_bf_variety_set_num_0", com.haigoumall.app.R.layout.item_bf_variety_set_num);
      sKeys.put("layout/item_bf_video_set_num_0", com.haigoumall.app.R.layout.item_bf_video_set_num);
      sKeys.put("layout/item_feedback_record_0", com.haigoumall.app.R.layout.item_feedback_record);
      sKeys.put("layout/item_feedback_record_first_0", com.haigoumall.app.R.layout.item_feedback_record_first);
      sKeys.put("layout/item_feedback_type_0", com.haigoumall.app.R.layout.item_feedback_type);
      sKeys.put("layout/item_fl_channel_page_result_0", com.haigoumall.app.R.layout.item_fl_channel_page_result);
      sKeys.put("layout/item_fl_channel_page_type_0", com.haigoumall.app.R.layout.item_fl_channel_page_type);
      sKeys.put("layout/item_fl_channel_page_type_common_0", com.haigoumall.app.R.layout.item_fl_channel_page_type_common);
      sKeys.put("layout/item_fl_channel_result_0", com.haigoumall.app.R.layout.item_fl_channel_result);
      sKeys.put("layout/item_fl_channel_type_0", com.haigoumall.app.R.layout.item_fl_channel_type);
      sKeys.put("layout/item_fl_channel_type_common_0", com.haigoumall.app.R.layout.item_fl_channel_type_common);
      sKeys.put("layout/item_fl_zt_list_0", com.haigoumall.app.R.layout.item_fl_zt_list);
      sKeys.put("layout/item_fx_record_list_0", com.haigoumall.app.R.layout.item_fx_record_list);
      sKeys.put("layout/item_ls_history_0", com.haigoumall.app.R.layout.item_ls_history);
      sKeys.put("layout/item_ly_content_0", com.haigoumall.app.R.layout.item_ly_content);
      sKeys.put("layout/item_ph_rank_list_next_0", com.haigoumall.app.R.layout.item_ph_rank_list_next);
      sKeys.put("layout/item_ph_rank_list_top_0", com.haigoumall.app.R.layout.item_ph_rank_list_top);
      sKeys.put("layout/item_pop_bf_land_tv_set_num_0", com.haigoumall.app.R.layout.item_pop_bf_land_tv_set_num);
      sKeys.put("layout/item_pop_bf_tv_set_num_collection_0", com.haigoumall.app.R.layout.item_pop_bf_tv_set_num_collection);
      sKeys.put("layout/item_pop_dj_tv_list_0", com.haigoumall.app.R.layout.item_pop_dj_tv_list);
      sKeys.put("layout/item_sc_collection_category_0", com.haigoumall.app.R.layout.item_sc_collection_category);
      sKeys.put("layout/item_sc_special_category_0", com.haigoumall.app.R.layout.item_sc_special_category);
      sKeys.put("layout/item_sy_home_content_category_0", com.haigoumall.app.R.layout.item_sy_home_content_category);
      sKeys.put("layout/item_sy_home_content_hot_0", com.haigoumall.app.R.layout.item_sy_home_content_hot);
      sKeys.put("layout/item_sy_home_content_list_item_category_0", com.haigoumall.app.R.layout.item_sy_home_content_list_item_category);
      sKeys.put("layout/item_sy_home_content_list_item_hot_0", com.haigoumall.app.R.layout.item_sy_home_content_list_item_hot);
      sKeys.put("layout/item_sy_home_content_list_item_new_0", com.haigoumall.app.R.layout.item_sy_home_content_list_item_new);
      sKeys.put("layout/item_sy_home_content_list_item_no_title_0", com.haigoumall.app.R.layout.item_sy_home_content_list_item_no_title);
      sKeys.put("layout/item_sy_home_content_list_item_special_list_0", com.haigoumall.app.R.layout.item_sy_home_content_list_item_special_list);
      sKeys.put("layout/item_sy_home_content_new_0", com.haigoumall.app.R.layout.item_sy_home_content_new);
      sKeys.put("layout/item_sy_home_content_no_title_0", com.haigoumall.app.R.layout.item_sy_home_content_no_title);
      sKeys.put("layout/item_sy_home_content_slide_0", com.haigoumall.app.R.layout.item_sy_home_content_slide);
      sKeys.put("layout/item_sy_home_content_special_list_0", com.haigoumall.app.R.layout.item_sy_home_content_special_list);
      sKeys.put("layout/item_sy_home_recommend_gusslike_horization_0", com.haigoumall.app.R.layout.item_sy_home_recommend_gusslike_horization);
      sKeys.put("layout/item_sy_home_recommend_hot_0", com.haigoumall.app.R.layout.item_sy_home_recommend_hot);
      sKeys.put("layout/item_sy_home_recommend_list_item_gusslike_horization_0", com.haigoumall.app.R.layout.item_sy_home_recommend_list_item_gusslike_horization);
      sKeys.put("layout/item_sy_home_recommend_list_item_hot_0", com.haigoumall.app.R.layout.item_sy_home_recommend_list_item_hot);
      sKeys.put("layout/item_sy_home_recommend_list_item_multiple_0", com.haigoumall.app.R.layout.item_sy_home_recommend_list_item_multiple);
      sKeys.put("layout/item_sy_home_recommend_list_item_new_0", com.haigoumall.app.R.layout.item_sy_home_recommend_list_item_new);
      sKeys.put("layout/item_sy_home_recommend_multiple_0", com.haigoumall.app.R.layout.item_sy_home_recommend_multiple);
      sKeys.put("layout/item_sy_home_recommend_multiple_gusslike_0", com.haigoumall.app.R.layout.item_sy_home_recommend_multiple_gusslike);
      sKeys.put("layout/item_sy_home_recommend_multiple_gusslike_title_0", com.haigoumall.app.R.layout.item_sy_home_recommend_multiple_gusslike_title);
      sKeys.put("layout/item_sy_home_recommend_new_0", com.haigoumall.app.R.layout.item_sy_home_recommend_new);
      sKeys.put("layout/item_sy_home_recommend_slide_0", com.haigoumall.app.R.layout.item_sy_home_recommend_slide);
      sKeys.put("layout/item_sy_more_list_0", com.haigoumall.app.R.layout.item_sy_more_list);
      sKeys.put("layout/item_sy_search_extend_0", com.haigoumall.app.R.layout.item_sy_search_extend);
      sKeys.put("layout/item_sy_search_hot_0", com.haigoumall.app.R.layout.item_sy_search_hot);
      sKeys.put("layout/item_sy_search_result_comic_0", com.haigoumall.app.R.layout.item_sy_search_result_comic);
      sKeys.put("layout/item_sy_search_result_move_0", com.haigoumall.app.R.layout.item_sy_search_result_move);
      sKeys.put("layout/item_sy_search_result_tv_0", com.haigoumall.app.R.layout.item_sy_search_result_tv);
      sKeys.put("layout/item_sy_search_result_variety_0", com.haigoumall.app.R.layout.item_sy_search_result_variety);
      sKeys.put("layout/item_xz_download_complete_0", com.haigoumall.app.R.layout.item_xz_download_complete);
      sKeys.put("layout/item_xz_download_complete_second_0", com.haigoumall.app.R.layout.item_xz_download_complete_second);
      sKeys.put("layout/item_xz_downloading_0", com.haigoumall.app.R.layout.item_xz_downloading);
      sKeys.put("layout/item_zt_detail_0", com.haigoumall.app.R.layout.item_zt_detail);
      sKeys.put("layout/simple_exo_bf_play_ad_reward_my_0", com.haigoumall.app.R.layout.simple_exo_bf_play_ad_reward_my);
      sKeys.put("layout/simple_exo_sp_play_error_my_0", com.haigoumall.app.R.layout.simple_exo_sp_play_error_my);
      sKeys.put("layout/simple_video_audio_audio_dialog_my_0", com.haigoumall.app.R.layout.simple_video_audio_audio_dialog_my);
      sKeys.put("layout/simple_video_audio_brghtness_dialog_my_0", com.haigoumall.app.R.layout.simple_video_audio_brghtness_dialog_my);
      // This is the last of 115 entries. A tag added here without matching entries in
      // INTERNAL_LAYOUT_ID_LOOKUP and the switch would let getLayoutId return a resource id for
      // which getDataBinder returns null.
      sKeys.put("layout/simple_video_fast_forward_dialog_my_0", com.haigoumall.app.R.layout.simple_video_fast_forward_dialog_my);
    }

    /**
     * The private constructor keeps this a holder for the static table; getLayoutId reaches the
     * table through InnerLayoutIdLookup.sKeys without ever creating an instance.
     */
    private InnerLayoutIdLookup() {}
  }
}
