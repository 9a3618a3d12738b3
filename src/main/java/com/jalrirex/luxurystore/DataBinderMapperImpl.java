package com.jalrirex.luxurystore;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Integer keys for the layouts this DataBinderMapper subclass knows about. Each LAYOUT_ constant
 * is a distinct int from 1 to 221 with no gaps, one per layout name. So the count of constants and
 * the highest value are always the same number, and both must match the lookup capacity at the
 * bottom of the class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1, not 0. SparseIntArray.get returns 0 for a key it doesn't hold, so
   * keeping 0 out of this range means no constant here can be confused with that default.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 2;

  private static final int LAYOUT_ACTIVITYADDEVALUATE = 3;

  private static final int LAYOUT_ACTIVITYADDRESSMANAGER = 4;

  private static final int LAYOUT_ACTIVITYBALANCE = 5;

  private static final int LAYOUT_ACTIVITYBINDMOBILE = 6;

  private static final int LAYOUT_ACTIVITYBINDMOBILESTEP2 = 7;

  private static final int LAYOUT_ACTIVITYBRAND = 8;

  private static final int LAYOUT_ACTIVITYBROWER = 9;

  private static final int LAYOUT_ACTIVITYCAMERAPRODUCTSEARCH = 10;

  private static final int LAYOUT_ACTIVITYCANCELORDER = 11;

  private static final int LAYOUT_ACTIVITYCANCELUSER = 12;

  private static final int LAYOUT_ACTIVITYCATEGORY = 13;

  private static final int LAYOUT_ACTIVITYCHANGEBINDMOBILE = 14;

  private static final int LAYOUT_ACTIVITYCHANGEBINDMOBILE2 = 15;

  private static final int LAYOUT_ACTIVITYCHECKVALIDATECODE = 16;

  private static final int LAYOUT_ACTIVITYCOLLECT = 17;

  private static final int LAYOUT_ACTIVITYCOLLECTSEARCHLIST = 18;

  private static final int LAYOUT_ACTIVITYCOMMONPLAYVIDEO = 19;

  private static final int LAYOUT_ACTIVITYCOUPONS = 20;

  private static final int LAYOUT_ACTIVITYDEXSHOP = 21;

  private static final int LAYOUT_ACTIVITYEDITADRESS = 22;

  private static final int LAYOUT_ACTIVITYEDITNICK = 23;

  private static final int LAYOUT_ACTIVITYEVALUATEPRODUCTLIST = 24;

  private static final int LAYOUT_ACTIVITYEVALUATESHOWORDER = 25;

  private static final int LAYOUT_ACTIVITYEVALUATIONDETIAL = 26;

  private static final int LAYOUT_ACTIVITYFEEDBACKNEW = 27;

  private static final int LAYOUT_ACTIVITYFOOTPRINT2 = 28;

  private static final int LAYOUT_ACTIVITYGIFTCARD = 29;

  private static final int LAYOUT_ACTIVITYGOODSBACK = 30;

  private static final int LAYOUT_ACTIVITYGROUPSDETAIL = 31;

  private static final int LAYOUT_ACTIVITYGUIDE = 32;

  private static final int LAYOUT_ACTIVITYINVOICEAPPLY = 33;

  private static final int LAYOUT_ACTIVITYINVOICEINFO = 34;

  private static final int LAYOUT_ACTIVITYINVOICESTATE = 35;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 36;

  private static final int LAYOUT_ACTIVITYLOGINREGISTE = 37;

  private static final int LAYOUT_ACTIVITYMAINTAB = 38;

  private static final int LAYOUT_ACTIVITYMEMBERCONFIRM = 39;

  private static final int LAYOUT_ACTIVITYMESSAGEMANAGER = 40;

  private static final int LAYOUT_ACTIVITYMYWALLET = 41;

  private static final int LAYOUT_ACTIVITYORDERCONFIRM = 42;

  private static final int LAYOUT_ACTIVITYORDERCONFIRMPRESELL = 43;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 44;

  private static final int LAYOUT_ACTIVITYORDERLIST = 45;

  private static final int LAYOUT_ACTIVITYORDERPAYMENT = 46;

  private static final int LAYOUT_ACTIVITYORDERSEARCH = 47;

  private static final int LAYOUT_ACTIVITYORDERSEARCHLIST = 48;

  private static final int LAYOUT_ACTIVITYORDERTRACKING = 49;

  private static final int LAYOUT_ACTIVITYPHONEQUICKLOGIN = 50;

  private static final int LAYOUT_ACTIVITYPRICEPROTECTION = 51;

  private static final int LAYOUT_ACTIVITYPRIVACY = 52;

  private static final int LAYOUT_ACTIVITYPRODUCTBASEINFO = 53;

  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 54;

  private static final int LAYOUT_ACTIVITYQUICKBUY = 55;

  private static final int LAYOUT_ACTIVITYRECOMMENDMANAGER = 56;

  private static final int LAYOUT_ACTIVITYRECOMMENDATION = 57;

  private static final int LAYOUT_ACTIVITYREFUNDAPPLY = 58;

  private static final int LAYOUT_ACTIVITYREFUNDCHOICE = 59;

  private static final int LAYOUT_ACTIVITYREFUNDLIST = 60;

  private static final int LAYOUT_ACTIVITYREFUNDSCHEDULELIST = 61;

  private static final int LAYOUT_ACTIVITYREFUNDINGDETAIL = 62;

  private static final int LAYOUT_ACTIVITYREGISTENEW = 63;

  private static final int LAYOUT_ACTIVITYREGISTESUCCES = 64;

  private static final int LAYOUT_ACTIVITYSCORE = 65;

  private static final int LAYOUT_ACTIVITYSEARCH = 66;

  private static final int LAYOUT_ACTIVITYSECKILLING = 67;

  private static final int LAYOUT_ACTIVITYSELFINFO = 68;

  private static final int LAYOUT_ACTIVITYSETTING = 69;

  private static final int LAYOUT_ACTIVITYSETTINGPASSWORD = 70;

  private static final int LAYOUT_ACTIVITYSHOPPINGCART = 71;

  private static final int LAYOUT_ACTIVITYSMSVERIFICATION = 72;

  private static final int LAYOUT_ACTIVITYSPECIALLIST = 73;

  private static final int LAYOUT_ACTIVITYUNSUBSCRIBE = 74;

  private static final int LAYOUT_ACTIVITYUPDATE = 75;

  private static final int LAYOUT_ACTIVITYUPDATEPAYPWD = 76;

  private static final int LAYOUT_ACTIVITYUPDATEPWDSTEP1 = 77;

  private static final int LAYOUT_ACTIVITYUPDATEPWDSTEP2 = 78;

  private static final int LAYOUT_ACTIVITYWEBCONTENT = 79;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 80;

  private static final int LAYOUT_ACTIVITYWELCOME = 81;

  /**
   * Activity layouts hold 1 through 81, and the next block starts here. Values are assigned in
   * listing order, so inserting a constant inside any block shifts every value after it by one.
   * For example, a new entry placed after 81 turns this 82 into 83 and the last constant into 222,
   * and the capacity below would then need to be 222.
   */
  private static final int LAYOUT_ADAPTERDETAILGRID = 82;

  private static final int LAYOUT_ATTRSLISTITEM = 83;

  private static final int LAYOUT_CATEGORYITEMTITLE = 84;

  private static final int LAYOUT_DIALOGGIFTPRODUCT = 85;

  private static final int LAYOUT_DIALOGUPDATAQINGGUANMESSAGE = 86;

  private static final int LAYOUT_FRAGMENTAPPLYPRICE = 87;

  private static final int LAYOUT_FRAGMENTBRAND = 88;

  private static final int LAYOUT_FRAGMENTCATEGORY = 89;

  private static final int LAYOUT_FRAGMENTCOUPONCHOOSE = 90;

  private static final int LAYOUT_FRAGMENTCOUPONLIST = 91;

  private static final int LAYOUT_FRAGMENTCOUPONS = 92;

  private static final int LAYOUT_FRAGMENTHOME = 93;

  private static final int LAYOUT_FRAGMENTHOMEBASE = 94;

  private static final int LAYOUT_FRAGMENTINSTALLMENTPSWENTER = 95;

  private static final int LAYOUT_FRAGMENTINVOICEAPPLY = 96;

  private static final int LAYOUT_FRAGMENTMAINCENTERWEBCONTENT = 97;

  private static final int LAYOUT_FRAGMENTMYWISHPRODUCTLIST = 98;

  private static final int LAYOUT_FRAGMENTMYWISHLIST = 99;

  private static final int LAYOUT_FRAGMENTNETENVIRONMENTLIST = 100;

  private static final int LAYOUT_FRAGMENTNEWMINE = 101;

  private static final int LAYOUT_FRAGMENTPLAININVOICE = 102;

  private static final int LAYOUT_FRAGMENTPRICEPROTECTEDLIST = 103;

  private static final int LAYOUT_FRAGMENTPRODUCTBASEINFO = 104;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILINFO = 105;

  private static final int LAYOUT_FRAGMENTPRODUCTDRAGVIEW = 106;

  private static final int LAYOUT_FRAGMENTPRODUCTEVALUATION = 107;

  private static final int LAYOUT_FRAGMENTPRODUCTEVALUATIONCHILD = 108;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 109;

  private static final int LAYOUT_FRAGMENTPRODUCTTYPE = 110;

  private static final int LAYOUT_FRAGMENTPROMOTIONCHOOSE = 111;

  private static final int LAYOUT_FRAGMENTPROMOTIONLIST = 112;

  private static final int LAYOUT_FRAGMENTREFUNDCANCLED = 113;

  private static final int LAYOUT_FRAGMENTREFUNDCOMPLETED = 114;

  private static final int LAYOUT_FRAGMENTREFUNDRECEIPTGOODS = 115;

  private static final int LAYOUT_FRAGMENTREFUNDRETURN = 116;

  private static final int LAYOUT_FRAGMENTREFUNDSERVICE = 117;

  private static final int LAYOUT_FRAGMENTSHOPPINGCARDCHOOSE = 118;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 119;

  private static final int LAYOUT_FRAGMENTVATSPECIALINVOICE = 120;

  private static final int LAYOUT_FRAGMENTWEBCONTENT = 121;

  /**
   * Item layouts run 122 through 169, 48 values. The layout_ group that follows runs 170 through
   * 220, and the single order-tracking header closes the sequence at 221.
   */
  private static final int LAYOUT_ITEMBOTTOMTAXES = 122;

  private static final int LAYOUT_ITEMCATETAB = 123;

  private static final int LAYOUT_ITEMFOOTCHILDLAYOUT = 124;

  private static final int LAYOUT_ITEMFOOTPARENTLAYOUT = 125;

  private static final int LAYOUT_ITEMGIFTPRODUCTLIST = 126;

  private static final int LAYOUT_ITEMGOODSBACKTAB = 127;

  private static final int LAYOUT_ITEMHOMEACTIVITYPIC = 128;

  private static final int LAYOUT_ITEMHOMEBRANDPICTURE = 129;

  private static final int LAYOUT_ITEMHOMEGROUPACTIVITY = 130;

  private static final int LAYOUT_ITEMHOMEGROUPADVERTISEMENT = 131;

  private static final int LAYOUT_ITEMHOMEGROUPBANNER = 132;

  private static final int LAYOUT_ITEMHOMEGROUPCOUPON = 133;

  private static final int LAYOUT_ITEMHOMEGROUPICON = 134;

  private static final int LAYOUT_ITEMHOMEGROUPICONCHILD = 135;

  private static final int LAYOUT_ITEMHOMEGROUPLIVE = 136;

  private static final int LAYOUT_ITEMHOMEGROUPLIVECHILD = 137;

  private static final int LAYOUT_ITEMHOMEGROUPNEWCOMER = 138;

  private static final int LAYOUT_ITEMHOMEGROUPNOTICE = 139;

  private static final int LAYOUT_ITEMHOMEGROUPPREFERENCE = 140;

  private static final int LAYOUT_ITEMHOMEGROUPRECOMMENDATION = 141;

  private static final int LAYOUT_ITEMHOMEGROUPSPECIAL = 142;

  private static final int LAYOUT_ITEMHOMEGROUPSPECIALFOOTER = 143;

  private static final int LAYOUT_ITEMHOMEGROUPVIDEO = 144;

  private static final int LAYOUT_ITEMHOMEPERSONALTOPSPACE = 145;

  private static final int LAYOUT_ITEMHOMERECOMMENDLIST = 146;

  private static final int LAYOUT_ITEMLISTRECOMMENDATION = 147;

  private static final int LAYOUT_ITEMMINETELEPHONELAYOUT = 148;

  private static final int LAYOUT_ITEMMYWISHPRODUCTLIST = 149;

  private static final int LAYOUT_ITEMORDERLIST = 150;

  private static final int LAYOUT_ITEMORDERPROSELLLAYOUT = 151;

  private static final int LAYOUT_ITEMPRICEAPPLY = 152;

  private static final int LAYOUT_ITEMPRICEPROTECTRECORD = 153;

  private static final int LAYOUT_ITEMPRICEPROTECTION = 154;

  private static final int LAYOUT_ITEMPRODUCTCATEGORYLIST = 155;

  private static final int LAYOUT_ITEMPRODUCTDETAILBRANDLIST = 156;

  private static final int LAYOUT_ITEMPRODUCTIMAGELIST = 157;

  private static final int LAYOUT_ITEMPRODUCTLIST = 158;

  private static final int LAYOUT_ITEMPRODUCTPROMOTIONLIST = 159;

  private static final int LAYOUT_ITEMPROMOTIONCHOOSELIST = 160;

  private static final int LAYOUT_ITEMPROTECTIONHASMOREDATA = 161;

  private static final int LAYOUT_ITEMPROTECTIONMULTPRODUCT = 162;

  private static final int LAYOUT_ITEMQUICKBUYCHOOSE = 163;

  private static final int LAYOUT_ITEMSEARCHHOTSTYLE = 164;

  private static final int LAYOUT_ITEMSHOPPINGCARTGROUPCONTENT = 165;

  private static final int LAYOUT_ITEMSHOPPINGCARTGROUPTITLE = 166;

  private static final int LAYOUT_ITEMTABBARALERTWINDOWS = 167;

  private static final int LAYOUT_ITEMTABBARCOUPONWINDOWS = 168;

  private static final int LAYOUT_ITEMUNDERSTOCKPRODUCTGIFT = 169;

  private static final int LAYOUT_LAYOUTCOMMONBILL = 170;

  private static final int LAYOUT_LAYOUTCOMMONDIALOGTITLEBAR = 171;

  private static final int LAYOUT_LAYOUTCOMMONSEARCHHEADER = 172;

  private static final int LAYOUT_LAYOUTDIALOGTITLEBAR2 = 173;

  private static final int LAYOUT_LAYOUTGOODSINFO2 = 174;

  private static final int LAYOUT_LAYOUTGOODSINFO5 = 175;

  private static final int LAYOUT_LAYOUTGOODSINFO6 = 176;

  private static final int LAYOUT_LAYOUTGOODSINFO7 = 177;

  private static final int LAYOUT_LAYOUTGOODSINFOCONFIRM = 178;

  private static final int LAYOUT_LAYOUTGOODSINFOFULLGIFT = 179;

  private static final int LAYOUT_LAYOUTGOODSINFOSHOPCARD = 180;

  private static final int LAYOUT_LAYOUTHOMETOPTAB = 181;

  private static final int LAYOUT_LAYOUTINSTALLMENTPAYMODE = 182;

  private static final int LAYOUT_LAYOUTLETTERTOP = 183;

  private static final int LAYOUT_LAYOUTLISTSEARCHHEADER = 184;

  private static final int LAYOUT_LAYOUTPRESELLBILL = 185;

  private static final int LAYOUT_LAYOUTPRODETAILBASEBOTTOM = 186;

  private static final int LAYOUT_LAYOUTPRODETAILPRESELLBOTTOM = 187;

  private static final int LAYOUT_LAYOUTPRODETAILPRESELLINFO = 188;

  private static final int LAYOUT_LAYOUTPRODETAILQUICKBOTTOM = 189;

  private static final int LAYOUT_LAYOUTPRODETAILSPELLGROUPBOTTOM = 190;

  private static final int LAYOUT_LAYOUTPRODETAILSPELLGROUPLIST = 191;

  private static final int LAYOUT_LAYOUTPRODETAILSPELLGROUPRULES = 192;

  private static final int LAYOUT_LAYOUTPRODUCTDETAILONEBOTTOM = 193;

  private static final int LAYOUT_LAYOUTPRODUCTLISTBRANDTABHEADER = 194;

  private static final int LAYOUT_LAYOUTPRODUCTLISTDROPDOWN = 195;

  private static final int LAYOUT_LAYOUTPRODUCTLISTFOOTPRINTBACK = 196;

  private static final int LAYOUT_LAYOUTPRODUCTLISTMAINBRAND = 197;

  private static final int LAYOUT_LAYOUTPRODUCTLISTMAINCLASSIFY = 198;

  private static final int LAYOUT_LAYOUTPRODUCTLISTMAINNEWCOMMER = 199;

  private static final int LAYOUT_LAYOUTPRODUCTLISTMAINSEARCH = 200;

  private static final int LAYOUT_LAYOUTPRODUCTLISTMAINSHOP = 201;

  private static final int LAYOUT_LAYOUTPRODUCTLISTSEARCHBRAND = 202;

  private static final int LAYOUT_LAYOUTPRODUCTLISTSHOPTABHEADER = 203;

  private static final int LAYOUT_LAYOUTPRODUCTLISTTAB = 204;

  private static final int LAYOUT_LAYOUTPRODUCTLISTTABDISCOVER = 205;

  private static final int LAYOUT_LAYOUTPTRCOMMONNEWLISTVIEW = 206;

  private static final int LAYOUT_LAYOUTPTRCOMMONNEWLOADMOREGRIDVIEW = 207;

  private static final int LAYOUT_LAYOUTPTRCOMMONNEWLOADMOREHOMERECYCLEVIEW = 208;

  private static final int LAYOUT_LAYOUTPTRCOMMONNEWLOADMORELISTVIEW = 209;

  private static final int LAYOUT_LAYOUTPTRCOMMONNEWLOADMORERECYCLEVIEW = 210;

  private static final int LAYOUT_LAYOUTPTRCOMMONNEWLOADMORERECYCLEVIEW2 = 211;

  private static final int LAYOUT_LAYOUTPTRCOMMONNEWRECYCLERVIEW2 = 212;

  private static final int LAYOUT_LAYOUTQUICKTOP = 213;

  private static final int LAYOUT_LAYOUTREFUNDADDRESSINFO = 214;

  private static final int LAYOUT_LAYOUTREFUNDAPPLYINFO = 215;

  private static final int LAYOUT_LAYOUTREFUNDSCHEDULESTATE = 216;

  private static final int LAYOUT_LAYOUTSHOPCARTUPDATEPRODUCTNUM = 217;

  private static final int LAYOUT_LAYOUTTAGOVERSEAS = 218;

  private static final int LAYOUT_LAYOUTVIDEOCOMMONCOVER = 219;

  private static final int LAYOUT_LAYOUTVIDEOCOMMONTRAFFICTIPS = 220;

  /**
   * This is the highest value, 221, and it equals the number of constants because the run from 1
   * has no gaps. The same 221 is the capacity INTERNAL_LAYOUT_ID_LOOKUP is created with. Adding or
   * removing a constant without updating that number breaks the match.
   */
  private static final int LAYOUT_ORDERTRACKINGLISTHEAD = 221;

  /**
   * Capacity 221 is only an initial size hint, not a limit. SparseIntArray grows when more keys
   * are put than it has room for, so a mismatch costs a reallocation, not an error. Sizing it to
   * the number of LAYOUT_ constants lets one entry per layout fit without growing. The field is
   * static and final, so one array is shared by every DataBinderMapperImpl instance; final fixes
   * the reference, not what the array holds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(221);
}
