/*
 * Defines integer codes for behaviour logging and a lookup from screen class-name strings to
 * screen IDs. The screen IDs form a chain in which each constant is the one above it plus a small
 * step, so every value depends on all the lines before it. The user-action codes (AT_) and source
 * codes (FROMID_) are mostly literal numbers, apart from two short chains inside the AT_ group. A
 * static initializer fills LOG_MAPPING once, when the class is initialized, and getValue reads
 * that table, returning 0 for any name it does not hold.
 */
package com.mimezo.base.assistor;

import java.util.HashMap;
import java.util.Map;

/**
 * Every member declared here is static, so callers use the class name and never need an instance.
 * Screen IDs, action codes and source codes are three separate numberings that reuse the same
 * small integers. For example, 1 is VA_MAINTAB, AT_STARTAPP and FROMID_CATEGORY at once, so a bare
 * number means nothing without knowing which group it came from.
 */
public class ZpsConstants {

	//**************************************界面**************************************//
	public static final int VA_MAINTAB					= 1                                                              ;
	/**
	 * The screen chain starts at VA_MAINTAB = 1, and each later constant adds a step to the one
	 * above it. This gives V_COMMONWEBCONTENT = 2 and V_PRODUCTDETAIL = 3. Inserting a line,
	 * removing one or changing any step shifts every screen ID below that point, and so changes
	 * the numbers that get logged for those screens.
	 */
	public static final int V_COMMONWEBCONTENT			= VA_MAINTAB					+ 		1                          ;
	public static final int V_PRODUCTDETAIL			= V_COMMONWEBCONTENT			+ 		1                          ;//商品详情
	/**
	 * This private constant still holds its place in the chain (3 + 1 = 4), and
	 * VB_TYPE_PRODUCTLIST is computed from it. Deleting it would renumber every later screen.
	 * Outside this class, private IDs can only be reached through LOG_MAPPING or getValue.
	 */
	private static final int VE_APPLYREFUNDACTIVITY		= V_PRODUCTDETAIL	            + 		1                          ;
	public static final int VB_TYPE_PRODUCTLIST		= VE_APPLYREFUNDACTIVITY		+ 		1                          ;
	public static final int VC_TABACTIVITY				= VB_TYPE_PRODUCTLIST			+ 		1                          ;
	/**
	 * Private link with the value 7. VD_SHOPCARTACTIVITY is built on it, which puts the
	 * shopping-cart ID at 8.
	 */
	private static final int VE_APPLYAFTERSALESACTIVITY	= VC_TABACTIVITY				+ 		1                          ;
	public static final int VD_SHOPCARTACTIVITY		= VE_APPLYAFTERSALESACTIVITY	+ 		1                          ;//购物车
	 /**
	  * This follows the cart ID, so 8 + 1 = 9. The chain then continues to V_WXPAYENTRY = 10 and
	  * VE_TABACTIVITY = 11.
	  */
	 public static final int VDS_ORDERCONFIRM			= VD_SHOPCARTACTIVITY			+ 		1                          ;
    public static final int V_WXPAYENTRY               = VDS_ORDERCONFIRM              + 		1                          ;
    public static final int VE_TABACTIVITY				= V_WXPAYENTRY					+ 		1                          ;//我的界面
    public static final int V_LOGINACTIVITY			= VE_TABACTIVITY				+ 		1                          ;
    /**
     * Private constant with the value 13. V_WELCOMACTIVITY adds 1 to it and becomes 14, so this
     * line must stay in the chain even though it is not public.
     */
    private static final int V_REGISTEACTIVITY			= V_LOGINACTIVITY				+ 		1                          ;
    public static final int V_WELCOMACTIVITY			= V_REGISTEACTIVITY		        + 		1                          ;
	public static final int V_B_TABTYPEACTIVITY		= V_WELCOMACTIVITY			    + 		1                          ;
	/**
	 * A step of 3 skips two numbers: V_B_TABTYPEACTIVITY is 15, so this is 18, and no screen gets
	 * 16 or 17.
	 */
	public static final int V_BS_SEARCHACTIVITY		= V_B_TABTYPEACTIVITY			+ 		3                          ;
	/**
	 * A step of 2 gives 18 + 2 = 20, leaving 19 unused. V_ES_FEEDBACKACTIVITY then becomes 21.
	 */
	private static final int V_DS_BROWERACTIVITY		= V_BS_SEARCHACTIVITY			+ 		2                          ;
	     public static final int V_ES_FEEDBACKACTIVITY	= V_DS_BROWERACTIVITY			+ 		1                          ;//反馈
	private static final int V_DS_COUPONACTIVITY		= V_ES_FEEDBACKACTIVITY			+ 		1                          ;
	private static final int V_DS_EDITADRESSACTIVITY	= V_DS_COUPONACTIVITY			+ 		1                          ;
	private static final int V_DS_INVOICE_ACTIVITY		= V_DS_EDITADRESSACTIVITY		+ 		1                          ;
    private static final int V_ES_ADDRESSMANAGER		= V_DS_INVOICE_ACTIVITY			+ 		1                          ;
	/**
	 * A step of 2 after V_ES_ADDRESSMANAGER (25) gives 27, skipping 26. This is one of the few
	 * public IDs in the later part of the chain.
	 */
	public static final int V_BINDMOBILEACTIVITY		= V_ES_ADDRESSMANAGER		    + 		2                          ;
	/**
	 * A step of 4 gives 27 + 4 = 31, and the next line adds 4 again to reach 35. The numbers 28 to
	 * 30 and 32 to 34 are left unassigned.
	 */
	private static final int V_NOTIFICATIONUPDATEACTIVITY = V_BINDMOBILEACTIVITY	+ 		4                          ;
	private static final int V_FILTERACTIVITY			= V_NOTIFICATIONUPDATEACTIVITY	+ 		4                          ;
	private static final int V_ES_ABOUTACTIVITY		= V_FILTERACTIVITY	+ 		1                          ;
	/**
	 * V_ES_ABOUTACTIVITY is 36, so a step of 3 makes this 39. V_ES_SHOWENVALUTATE_RELEASE is then
	 * 40 and V_ES_SETTINGACTIVITY is 41.
	 */
	private static final int V_ES_SHOWORDER_RELEASE	= V_ES_ABOUTACTIVITY		    + 		3                          ;
	private static final int V_ES_SHOWENVALUTATE_RELEASE	= V_ES_SHOWORDER_RELEASE	    + 		1                          ;
	public static final int V_ES_SETTINGACTIVITY		= V_ES_SHOWENVALUTATE_RELEASE	+ 		1                          ;//设置
    private static final int V_ES_REGISTESUCCESSACTIVITY= V_ES_SETTINGACTIVITY	        + 		1                          ;
    /**
     * V_ES_REGISTESUCCESSACTIVITY is 42, so a step of 2 puts the order list at 44. The next line
     * adds 2 again, putting the collect screen at 46.
     */
    public static final int V_ES_ORDERSACTIVITY		= V_ES_REGISTESUCCESSACTIVITY	+ 		2                          ;//订单
	public static final int V_ES_COLLECTACTIVITY		= V_ES_ORDERSACTIVITY	        + 		2                          ;//收藏
	private static final int V_ES_COUPONSACTIVITY	= V_ES_COLLECTACTIVITY	        + 		1                          ;
	/**
	 * V_ES_COUPONSACTIVITY is 47, so this is 49. The next line's step of 4 then puts
	 * VSELFINFOACTIVITY at 53.
	 */
	private static final int V_ES_MESSAGEMANAGER	= V_ES_COUPONSACTIVITY	        + 		2                          ;//消息中心；消息详情
	private static final int VSELFINFOACTIVITY                      = V_ES_MESSAGEMANAGER	        + 		4                          ;//个人信息
	private static final int VBALANCEACTIVITY                       = VSELFINFOACTIVITY				+       1                          ;//余额明细
	private static final int VGIFTCARDACTIVITY                        = VBALANCEACTIVITY	        + 		1                          ;//礼品卡
	private static final int VES_SCOREACTIVITY                      = VGIFTCARDACTIVITY			    +       1                          ;//我的积分
	private static final int VE_CANCELORDERSACTIVITY                = VES_SCOREACTIVITY	            + 		1                          ;//取消订单
	/**
	 * A step of 2 after VE_CANCELORDERSACTIVITY (57) gives 59. The following single steps run from
	 * 60 up to VE_DS_EXSHOPPRODUCTACTIVITY at 65.
	 */
	private static final int VE_REFUNDORDERWEBDETAILACTIVITY        = VE_CANCELORDERSACTIVITY		+       2                          ;//WEB端退货详情
	private static final int VE_EDITNICKNAMEACTIVITY                = VE_REFUNDORDERWEBDETAILACTIVITY	+       1                          ;//编辑昵称
	private static final int VE_E_RETURNGOODSACTIVITY               = VE_EDITNICKNAMEACTIVITY	        + 		1                          ;//退货列表
	private static final int VE_ES_MYWALLETACTIVITY                 = VE_E_RETURNGOODSACTIVITY			+       1                          ;//我的钱包
	private static final int VE_UPDATEUSERPWDSTEP1ACTIVITY          = VE_ES_MYWALLETACTIVITY			+       1                          ;//修改密码_第一步
	private static final int VE_UPDATEUSERPWDSTEP2ACTIVITY          = VE_UPDATEUSERPWDSTEP1ACTIVITY	+       1                          ;//修改密码_第二步
	private static final int VE_DS_EXSHOPPRODUCTACTIVITY           = VE_UPDATEUSERPWDSTEP2ACTIVITY	+       1                          ;//自营店或闪购2级页面
	/**
	 * A step of 4 gives 65 + 4 = 69. From here each step is 1, giving 70, 71 and 72 for the next
	 * three screens.
	 */
	private static final int VE_GUIDEACTIVITY                       = VE_DS_EXSHOPPRODUCTACTIVITY		+       4                          ;//引导页
	private static final int VE_BINDMOBILESTEP2ACTIVITY             = VE_GUIDEACTIVITY					+       1                          ;//绑定手机_第二步
	private static final int VE_QUICKBUYACTIVITY                    = VE_BINDMOBILESTEP2ACTIVITY		+       1                          ;//快速购买页面
	private static final int VE_ES_FOOTPRINTACTIVITY                = VE_QUICKBUYACTIVITY				+       1                          ;//我的足迹
    /**
     * The order-detail screen works out to 73 and is public. Its value is still derived through
     * every line above it, so any change higher in the chain moves it.
     */
    public static final int VE_ES_ORDERDETAILACTIVITY              = VE_ES_FOOTPRINTACTIVITY			+       1                          ;//订单详情
	private static final int VE_ES_ORDERTRACKINGACTIVITY            = VE_ES_ORDERDETAILACTIVITY		+       1                          ;//物流跟踪界面
	private static final int VE_ES_TOEVALUATEACTIVITY               = VE_ES_ORDERTRACKINGACTIVITY		+       1                          ;//待评价页面界面
	private static final int VE_GROUPSDETAILACTIVITY                = VE_ES_TOEVALUATEACTIVITY			+       1                          ;//拼团中心二级界面
	/**
	 * Last link in the chain, with the value 77, the highest screen ID. A new screen appended
	 * after it with a step of 1 would get 78 and leave every existing ID unchanged; putting it
	 * anywhere else in the chain would not.
	 */
	public static final int VC_ZHENFRAGMENT                        = VE_GROUPSDETAILACTIVITY			+       1                          ;//新真诚


	//***************************************日志采集**************************************//
    //         用户行为
    public final static int AT_STARTAPP                 = 1                                                              ;//app从启动到进入主界面（包括启动及程序）
    /**
     * Only the first four action codes are chained: AT_STARTAPP is 1, then 2, 3 and 4 here and on
     * the next two lines. Codes from AT_H5SKIP onward are literal numbers, so declaration order is
     * not numeric order. For example, 13 is declared before 12, 11 and 10.
     */
    public final static int AT_ORDERSUNMIT              = AT_STARTAPP                   + 		1                          ;//提交订单
    public final static int AT_PRODUCTADDBAG            = AT_ORDERSUNMIT 				+ 		1                          ;//将商品加入购物篮
    public final static int AT_SEARCH                   = AT_PRODUCTADDBAG 				+ 		1                          ;//搜索
    /**
     * From here on each code stands alone. Editing one literal affects only that code, unlike the
     * screen chain above.
     */
    public final static int AT_H5SKIP                   = 13                                                              ;//h5弹出跳入原生的点击
    public final static int AT_NEWESTCHECKED            = 12                                                              ;//点击最新商品
    public final static int AT_PRICECHECKED             = 11                                                              ;//点击打折商品
    public final static int AT_RECOMMEND                = 10                                                              ;//点击推荐商品
    public final static int AT_PAYSUCCESS               = 16                                                              ;//支付成功
    public final static int AT_THIRDLOGIN               = 17                                                              ;//点击第三方登录按钮
    public final static int AT_CATEGORYCHECKED          = 18                                                              ;//点击分类
    /**
     * Codes 49 and 50 are declared next to 18 rather than in numeric order. Before adding a new
     * code, search the whole class for the number, because the values are scattered.
     */
    public final static int AT_CATEGORYCHECKED_AD       = 49                                                              ;//点击分类里的广告
    public final static int AT_CATEGORYCHECKED_THIRD    = 50                                                              ;//分类-更多品牌-点击第三方
    public final static int AT_HOTCHECKED               = 19                                                              ;//点击热卖
    public final static int AT_COLLECT                  = 20                                                              ;//收藏

    /**
     * Among the action codes, 22 is skipped between AT_CANCELCOLLECT (21) and AT_FIRSTACTION (23).
     * It is free in this group but is already used by FROMID_HOMEPAGE in the source group.
     */
    public final static int AT_CANCELCOLLECT            = 21                                                              ;//取消收藏
    public final static int AT_FIRSTACTION              = 23                                                              ;//app首次启动
    public final static int AT_LOADVIEW                 = 24                                                              ;//app启动时出现的网页
    public final static int AT_LOGINOUT                 = 25                                                              ;//退出登录
    public final static int AT_TOQUICKDETAIL            = 26                                                              ;//快速下单
    public final static int AT_TODETAIL                 = 27                                                              ;//跳转商品详情
    public final static int AT_PRODUCTTOSEARCH          = 29                                                              ;//商品搜索
    public final static int AT_BTYPETOSEARCH            = 33                                                              ;//点击分类搜索
    public final static int AT_ALLBRAND                 = 35                                                              ;//全部品牌
    public final static int AT_HOMEQUICK                = 37                                                              ;//模块快捷搜索
    /**
     * 31 and 32 are declared after 37, and 28, 30, 34 and 36 are not used by any action code.
     */
    public final static int AT_DETAILTOCART             = 31                                                              ;//原生商品详情 点击加入购物车
    public final static int AT_DETAILBUYONCE            = 32                                                              ;//原生商品详情 点击立即购买
    public final static int AT_CARTCHECKALL             = 42                                                              ;//购物车全选按钮
    public final static int AT_CARTDEL                  = 41                                                              ;//购物车删除按钮
    public final static int AT_CARTBUY                  = 43                                                              ;//购物车结算按钮
    public final static int AT_PRODUCTLISTLOADMORE      = 46                                                              ;//加载更多商品
    public final static int AT_HOMEPOINT               = 48                                                              ;//首页热点
    public final static int AT_BRAND_TO_SEARCH          = 52                                                              ;//品牌首页搜索
    public final static int AT_BRAND_CLICK              = 53                                                              ;//点击品牌
    public final static int AT_CART_COLLECT             = 55                                                              ;
    public final static int AT_CART_EDIT                = 56                                                              ;
    public final static int AT_CART_CHANGE_AVTIVITY     = 57                                                              ;
    public final static int AT_CART_EXSHOP              = 58                                                              ;//跳入自营、手购专区
    public final static int AT_CART_TO_AVTIVITY         = 59                                                              ;//去购物车活动区中凑单
    public final static int AT_PRODUCT_TO_SHARE         = 61                                                              ;//商详——分享
    public final static int AT_PRODUCT_TO_BIG_IMG       = 62                                                              ;//商详——点击商品大图
    public final static int AT_PRODUCT_FLY              = 63                                                              ;//商详——商品飞入购物车
    public final static int AT_PRODUCT_AVTIVITY         = 64                                                              ;//商详——点击商品活动
    public final static int AT_PRODUCT_TO_COP         = 65                                                              ;//商详——点击商品优惠券
    /**
     * The run from 67 to 69 leaves 70 apparently free, but AT_PRODUCT_RECOMMEND further down
     * already takes 70.
     */
    public final static int AT_PRODUCT_SIZE             = 67                                                              ;
    public final static int AT_PRODUCT_SERVICE          = 68                                                              ;
    public final static int AT_PRODUCT_EVA              = 69                                                              ;
    public final static int AT_PRODUCT_COLLECT          = 71                                                              ;
    public final static int AT_PRODUCT_TO_GROUP         = 72                                                              ;
    public final static int AT_PRODUCT_ALL_GROUP        = 73                                                              ;
    public final static int AT_PRODUCT_RULE_GROUP       = 74                                                              ;
    public final static int AT_PRODUCT_CREATE_GROUP     = 75                                                              ;
    public final static int AT_PRODUCT_CLICK_TITLE      = 76                                                              ;
    public final static int AT_ORDERCONFIRM_CHOOSE_ADDRESS = 77                                                           ;
    public final static int AT_ORDERCONFIRM_CREATE_ADDRESS = 78                                                           ;
    public final static int AT_ORDERCONFIRM_PRODUCTSHOW = 79                                                              ;
    public final static int AT_ORDERCONFIRM_COUPONS     = 81                                                              ;
    public final static int AT_ORDERCONFIRM_INVOICE     = 84                                                              ;
    public final static int AT_ORDERCONFIRM_REMARKS     = 85                                                              ;
    public final static int AT_PRODUCT_BRAND            = 95                                                              ;
    public final static int AT_MY_BALANCE               = 96                                                              ;
    public final static int AT_MY_COUPONS               = 97                                                              ;
    public final static int AT_MY_SHAREGAINS            = 99                                                              ;



    /**
     * Second chained block in the action group, starting from the literal 103, since 100 to 102
     * are not assigned to a chained code. Each line below derives from one declared earlier, so
     * changing a step here moves every later chained code.
     */
    public final static int AT_HOMETOFLOAT              = 103                                                             ;//首页——浮层滑动 标志位
    /**
     * 103 + 1 = 104, and the next two lines give 105 and 106.
     */
    public static final int AT_HOMEBANNER               = AT_HOMETOFLOAT           + 		1                          ;//首页Banner图及活动
    public static final int AT_HOMETOSEARCH             =  AT_HOMEBANNER           + 		1                          ;//首页搜索
    public static final int AT_CARTTOCHANGEPAY          =  AT_HOMETOSEARCH         + 		1                          ;//购物车结算
    /**
     * A step of 2 gives 106 + 2 = 108, skipping 107. The next four lines follow with single steps:
     * 109, 110, 111 and 112.
     */
    public static final int AT_MYNEEDTOPAY              =  AT_CARTTOCHANGEPAY      + 		2                          ;//我的模块——订单部分待支付
    public static final int AT_MYNEEDTOGET              =  AT_MYNEEDTOPAY          + 		1                          ;//我的模块——订单部分待签收
    public static final int AT_MYNEEDTOEVA              =  AT_MYNEEDTOGET          + 		1                          ;//我的模块——订单部分待评价
    public static final int AT_MYNEEDTOCHANGE           =  AT_MYNEEDTOEVA          + 		1                          ;//我的模块——订单部分售后处理
    public static final int AT_MYSET                    =  AT_MYNEEDTOCHANGE       + 		1                          ;//我的模块——设置
    /**
     * 112 + 1 = 113. The next two codes are both computed from this one rather than from the line
     * directly above.
     */
    public static final int AT_MYORDER                  =  AT_MYSET                + 		1                          ;//我的模块——进入我的订单
    /**
     * This is 113 + 3 = 116, while AT_MYCOLLECT on the next line is 113 + 2 = 115. The brand code
     * therefore sits above the collect code even though it is declared first, and 114 is never
     * assigned.
     */
    public static final int AT_MYBRAND                  =  AT_MYORDER              + 		3                          ;//我的模块——我的品牌
    public static final int AT_MYCOLLECT                =  AT_MYORDER              + 		2                          ;//我的模块——我的收藏
    /**
     * Built on AT_MYBRAND, so 116 + 1 = 117. Changing AT_MYBRAND's step would also move this code
     * and the two below it.
     */
    public static final int AT_MYHELP                   =  AT_MYBRAND              + 		1                          ;//我的模块——帮助中心
    /**
     * 117 + 2 = 119, while AT_MYMSG on the next line is 117 + 1 = 118. These are swapped relative
     * to declaration order, like the brand and collect pair.
     */
    public static final int AT_MYINFO                   =  AT_MYHELP               + 		2                          ;//我的模块——个人信息
    public static final int AT_MYMSG                    =  AT_MYHELP               + 		1                          ;//我的模块——消息通知
    /**
     * Literals resume at 122, after the chained block ended at 119, so 120 and 121 are unused.
     * Lengthening any step in the chain above by three or more would push 119 into these literal
     * codes.
     */
    public final static int AT_MY_FOOT                  = 122                                                             ;
    public final static int AT_MY_VIP                   = 123                                                             ;
    public final static int AT_MY_CUSTOM                = 124                                                             ;
    public final static int AT_MY_TEL                   = 125                                                             ;
    /**
     * 126 and 127 are skipped. The literals then continue without gaps from 128 to 132.
     */
    public final static int AT_ORDERS_BTN               = 128                                                             ;
    public final static int AT_ORDERS_DETAIL_BTN        = 129                                                             ;
    public final static int AT_MY_SCORE                 = 130                                                             ;
    public final static int AT_PRODUCTLIST_CHOOSE       = 131                                                             ;
    public final static int AT_IMEI                     = 132                                                             ;


    /**
     * 6, 7 and 8 are declared here, far from the chain that ends at 4. Together with AT_RECOMMEND
     * they fill the range from 6 to 10, so 5 and 9 are the only gaps at the low end.
     */
    public final static int AT_BACKGROUND               = 7                                                               ;
    public final static int AT_LOGIN                    = 8                                                               ;
    public final static int AT_TOFOREGROUND             = 6                                                               ;
    /**
     * 70 fills the gap between AT_PRODUCT_EVA (69) and AT_PRODUCT_COLLECT (71).
     */
    public final static int AT_PRODUCT_RECOMMEND        = 70                                                               ;//浏览历史，猜你喜欢


    /**
     * FROMID_ codes are a separate numbering from both the screen IDs and the action codes, and
     * they are all literals. The values run mostly between 1 and 32, with a few above 100, and
     * they are declared out of order.
     */
    public final static int FROMID_CATEGORY             = 1                                                               ;
    public final static int FROMID_BRAND                = 2                                                               ;
    public final static int FROMID_SEARCH               = 3                                                               ;
    public final static int FROMID_QUICK                = 5                                                               ;
    public final static int FROMID_ORDERINFO            = 11                                                              ;
    public final static int FROMID_SHOPCART             = 12                                                              ;
    public final static int FROMID_EXSHOPPRODUCT        = 13                                                              ;
    /**
     * The only negative value in the class. It cannot collide with any other constant shown here,
     * since all the others are 1 or greater.
     */
    public final static int FROMID_SHOPCART_TO_CONFIRM  = -1                                                              ;
    public final static int FROMID_COLLECT              = 10                                                              ;//来源于收藏
    public final static int FROMID_PUSH                 = 15                                                              ;//来自推送
    public final static int FROMID_HOMEPAGE             = 22                                                              ;
    public final static int FROMID_ORDERLIST            = 24                                                              ;
    public final static int FROMID_COLLECT_BRAND        = 26                                                              ;//品牌收藏
    public final static int FROMID_COUPON_LIST          = 28                                                              ;
    public final static int FROMID_COUPON_REMMEND_LIST  = 29                                                              ;
    public final static int FROMID_PRODUCT_LIST_SHOW_BRAND        = 30                                                              ;//商品列表(点击品牌进入)
    public final static int FROMID_MESSAGE              = 31                                                              ;
    public final static int FROMID_DISCOVERY            = 32                                                              ;
    /**
     * 23 is declared after 32. Within this group, 22 to 26 are all taken once FROMID_ZHENXUAN (25)
     * is counted, even though these codes appear in different places.
     */
    public final static int FROMID_FOOT                 = 23                                                              ;//来自浏览历史
    /**
     * 100 to 102 reuse numbers that the action group also uses or leaves around its chain. They
     * only have meaning together with the group they are logged under.
     */
    public final static int FROMID_TUIJIAN              = 100                                                             ;//来自推荐页面
    public final static int FROMID_SOUSUOBANGDAN        = 101                                                             ;//来自首页热卖
    public final static int FROMID_HOMEMOREPICTURES     = 102                                                             ;
    public final static int FROMID_ZHENXUAN             = 25                                                              ;//来自真诚严选
    /**
     * Although it has an AT_ name, this is declared among the FROMID_ codes. Its value of 100
     * equals FROMID_TUIJIAN and is not used by any other AT_ constant.
     */
    public final static int AT_TOFOURNAV                = 100                                                             ;//点击第四导航


    /**
     * Keys for LOG_MAPPING are plain class names with no package prefix. HashMap matches them with
     * String.equals, so a lookup must use exactly the same spelling and case. A fully qualified
     * name such as one with a package prefix, or a lower-cased name, misses the table and gets 0
     * from getValue.
     */
    private static final String KA_MAINTAB            = "MainTabActivity"                                               ;
    private static final String K_COMMONWEBCONTENT    = "WebContentActivity"                                            ;
    private static final String K_PRODUCTDETAIL       = "ProductDetailActivity"                                         ;
    private static final String KE_APPLYREFUNDACTIVITY= "RefundApplyActivity"                                           ;
    private static final String KB_TYPE_PRODUCTLIST   = "ProductListActivity"                                           ;
    private static final String KC_TABACTIVITY        = "BrandFragment"                                                 ;
    private static final String KE_APPLYAFTERSALESACTIVITY= "RefundChoiceActivity"                                      ;
    /**
     * Several keys end in Fragment rather than Activity. The table treats every key the same way,
     * so the screen ID depends only on the exact string, whatever kind of class it names.
     */
    private static final String KD_SHOPCARTACTIVITY   = "ShoppingCartFragment"                                          ;
    private static final String KDS_ORDERCONFIRM      = "OrderConfirmActivity"                                          ;
    private static final String K_WXPAYENTRY          = "WXPayEntryActivity"                                            ;
    private static final String KE_TABACTIVITY        = "ZpMineFragment"                                                ;
    private static final String K_LOGINACTIVITY       = "LoginFragment"                                                 ;
    private static final String K_REGISTEACTIVITY     = "RegisterFragment"                                              ;
    private static final String K_WELCOMACTIVITY      = "                                                        "      ;
    private static final String K_B_TABTYPEACTIVITY   = "CategoryActivity"                                             ;
    private static final String K_BS_SEARCHACTIVITY   = "SearchActivity"                                               ;
    private static final String K_DS_BROWERACTIVITY   = "BrowerActivity"                                               ;
    private static final String K_ES_FEEDBACKACTIVITY = "FeedbackActivity"                                             ;
    private static final String K_DS_COUPONACTIVITY   = "Ds_CouponActivity"                                            ;
    private static final String K_DS_EDITADRESSACTIVITY= "AddressEditActivity"                                         ;
    private static final String K_DS_INVOICE_ACTIVITY = "InvoiceApplyFragment"                                         ;
    private static final String K_ES_ADDRESSMANAGER   = "AddressManagerActivity"                                       ;
    /**
     * The only public key string. Outside code can pass this constant straight to getValue and
     * receive V_BINDMOBILEACTIVITY, which is 27.
     */
    public static final String K_BINDMOBILEACTIVITY  = "BindMobileStep1Activity"                                       ;
    private static final String K_NOTIFICATIONUPDATEACTIVITY= "NotificationUpdateActivity"                             ;
    private static final String K_FILTERACTIVITY      = "ProductFilterAllFragment"                                      ;
    private static final String K_ES_ABOUTACTIVITY    = "AboutActivity"                                                 ;
    private static final String K_ES_SHOWORDER_RELEASE= "EvaluateShowOrderActivity"                                    ;
    private static final String K_ES_SHOWENVALUTATE_RELEASE= "EvaluateProductListActivity"                             ;
    private static final String K_ES_SETTINGACTIVITY  = "SettingActivity"                                               ;
    private static final String K_ES_REGISTESUCCESSACTIVITY= "RegisterSuccessActivity"                                  ;
    private static final String K_ES_ORDERSACTIVITY   = "OrderListActivity"                                            ;
    private static final String K_ES_COLLECTACTIVITY  = "CollectActivity"                                              ;
    private static final String K_ES_COUPONSACTIVITY  = "Es_CouponsActivityOld"                                        ;
    private static final String K_ES_MESSAGEMANAGER   = "MessageManagerActivity"                                       ;
    private static final String KSELFINFOACTIVITY     = "SelfInfoActivity"                                              ;
    private static final String KBALANCEACTIVITY      = "BalanceActivity"                                               ;
    private static final String KGIFTCARDACTIVITY     = "GiftCardActivity"                                              ;
    private static final String KES_SCOREACTIVITY     = "ScoreActivity"                                                 ;
    private static final String KE_CANCELORDERSACTIVITY= "CancelOrdersActivity"                                         ;
    private static final String KE_REFUNDORDERWEBDETAILACTIVITY= "RefundingDetailActivity"                             ;
    private static final String KE_EDITNICKNAMEACTIVITY= "EditNickNameActivity"                                        ;
    private static final String KE_E_RETURNGOODSACTIVITY= "RefundingListActivity"                                       ;
    private static final String KE_ES_MYWALLETACTIVITY= "MyWalletActivity"                                             ;
    private static final String KE_UPDATEUSERPWDSTEP1ACTIVITY= "UpdateUserPwdStep1Activity"                            ;
    private static final String KE_UPDATEUSERPWDSTEP2ACTIVITY= "UpdateUserPwdStep2Activity"                          ;
    private static final String KE_DS_EXSHOPPRODUCTACTIVITY= "ExShopProductActivity"                                   ;
    private static final String KE_GUIDEACTIVITY      = "GuideActivity"                                                 ;
    private static final String KE_BINDMOBILESTEP2ACTIVITY= "BindMobileStep2Activity"                                 ;
    private static final String KE_QUICKBUYACTIVITY   = "QuickBuyActivity"                                              ;
    private static final String KE_ES_FOOTPRINTACTIVITY= "FootPrintActivity"                                             ;
    private static final String KE_ES_ORDERDETAILACTIVITY= "OrderDetailActivity"                                      ;
    private static final String KE_ES_ORDERTRACKINGACTIVITY= "OrderTrackingActivity"                            ;
    private static final String KE_ES_TOEVALUATEACTIVITY= "ToEvaluateActivity"                                           ;
    private static final String KE_GROUPSDETAILACTIVITY= "GroupsDetailActivity"                                           ;
    /**
     * Last key, paired in the static block with VC_ZHENFRAGMENT, the top screen ID of 77.
     */
    private static final String KC_ZHENFRAGMENT      = "MainCenterWebFragment"                                           ;


    /**
     * Declared before the static block. Java runs static field initializers and static blocks in
     * textual order, so the map already exists when the puts below run; moving this line after the
     * block would cause a NullPointerException during class initialization. Each value stored is a
     * distinct screen ID from 1 to 77.
     */
    public static final  Map<String,Integer> LOG_MAPPING  = new HashMap<>();
    static{
        // Each put pairs one name string with the screen ID from the same row of the chain. The
        // order of the puts has no effect on lookups. If two keys were ever equal strings, the
        // later put would overwrite the earlier one.
        LOG_MAPPING.put(KA_MAINTAB,          VA_MAINTAB);
        LOG_MAPPING.put(K_COMMONWEBCONTENT,  V_COMMONWEBCONTENT);
        LOG_MAPPING.put(K_PRODUCTDETAIL,     V_PRODUCTDETAIL);
        // Private screen IDs such as this one, which is 4, are exposed only through the map, so a
        // private constant left out of these puts could not be looked up from outside.
        LOG_MAPPING.put(KE_APPLYREFUNDACTIVITY,VE_APPLYREFUNDACTIVITY);
        LOG_MAPPING.put(KB_TYPE_PRODUCTLIST, VB_TYPE_PRODUCTLIST);
        LOG_MAPPING.put(KC_TABACTIVITY,      VC_TABACTIVITY);
        LOG_MAPPING.put(KE_APPLYAFTERSALESACTIVITY,VE_APPLYAFTERSALESACTIVITY);
        LOG_MAPPING.put(KD_SHOPCARTACTIVITY, VD_SHOPCARTACTIVITY);
        LOG_MAPPING.put(KDS_ORDERCONFIRM,    VDS_ORDERCONFIRM);
        LOG_MAPPING.put(K_WXPAYENTRY,        V_WXPAYENTRY);
        LOG_MAPPING.put(KE_TABACTIVITY,      VE_TABACTIVITY);
        LOG_MAPPING.put(K_LOGINACTIVITY,     V_LOGINACTIVITY);
        LOG_MAPPING.put(K_REGISTEACTIVITY,   V_REGISTEACTIVITY);
        LOG_MAPPING.put(K_WELCOMACTIVITY,    V_WELCOMACTIVITY);
        LOG_MAPPING.put(K_B_TABTYPEACTIVITY, V_B_TABTYPEACTIVITY);
        LOG_MAPPING.put(K_BS_SEARCHACTIVITY, V_BS_SEARCHACTIVITY);
        LOG_MAPPING.put(K_DS_BROWERACTIVITY, V_DS_BROWERACTIVITY);
        LOG_MAPPING.put(K_ES_FEEDBACKACTIVITY,V_ES_FEEDBACKACTIVITY);
        LOG_MAPPING.put(K_DS_COUPONACTIVITY, V_DS_COUPONACTIVITY);
        LOG_MAPPING.put(K_DS_EDITADRESSACTIVITY,V_DS_EDITADRESSACTIVITY);
        LOG_MAPPING.put(K_DS_INVOICE_ACTIVITY,V_DS_INVOICE_ACTIVITY);
        LOG_MAPPING.put(K_ES_ADDRESSMANAGER, V_ES_ADDRESSMANAGER);
        // Uses the public key constant, so getValue(ZpsConstants.K_BINDMOBILEACTIVITY) returns 27.
        LOG_MAPPING.put(K_BINDMOBILEACTIVITY,V_BINDMOBILEACTIVITY);
        LOG_MAPPING.put(K_NOTIFICATIONUPDATEACTIVITY,V_NOTIFICATIONUPDATEACTIVITY);
        LOG_MAPPING.put(K_FILTERACTIVITY,    V_FILTERACTIVITY);
        LOG_MAPPING.put(K_ES_ABOUTACTIVITY,  V_ES_ABOUTACTIVITY);
        LOG_MAPPING.put(K_ES_SHOWORDER_RELEASE,V_ES_SHOWORDER_RELEASE);
        LOG_MAPPING.put(K_ES_SHOWENVALUTATE_RELEASE,V_ES_SHOWENVALUTATE_RELEASE);
        LOG_MAPPING.put(K_ES_SETTINGACTIVITY,V_ES_SETTINGACTIVITY);
        LOG_MAPPING.put(K_ES_REGISTESUCCESSACTIVITY,V_ES_REGISTESUCCESSACTIVITY);
        LOG_MAPPING.put(K_ES_ORDERSACTIVITY, V_ES_ORDERSACTIVITY);
        LOG_MAPPING.put(K_ES_COLLECTACTIVITY,V_ES_COLLECTACTIVITY);
        LOG_MAPPING.put(K_ES_COUPONSACTIVITY,V_ES_COUPONSACTIVITY);
        LOG_MAPPING.put(K_ES_MESSAGEMANAGER, V_ES_MESSAGEMANAGER);
        LOG_MAPPING.put(KSELFINFOACTIVITY,   VSELFINFOACTIVITY);
        LOG_MAPPING.put(KBALANCEACTIVITY,    VBALANCEACTIVITY);
        LOG_MAPPING.put(KGIFTCARDACTIVITY,   VGIFTCARDACTIVITY);
        LOG_MAPPING.put(KES_SCOREACTIVITY,   VES_SCOREACTIVITY);
        LOG_MAPPING.put(KE_CANCELORDERSACTIVITY,VE_CANCELORDERSACTIVITY);
        LOG_MAPPING.put(KE_REFUNDORDERWEBDETAILACTIVITY,VE_REFUNDORDERWEBDETAILACTIVITY);
        LOG_MAPPING.put(KE_EDITNICKNAMEACTIVITY,VE_EDITNICKNAMEACTIVITY);

        // Returns list pairs with 61, and the following rows map the rest of the chain up to 77.
        LOG_MAPPING.put(KE_E_RETURNGOODSACTIVITY,VE_E_RETURNGOODSACTIVITY);
        LOG_MAPPING.put(KE_ES_MYWALLETACTIVITY,VE_ES_MYWALLETACTIVITY);
        LOG_MAPPING.put(KE_UPDATEUSERPWDSTEP1ACTIVITY,VE_UPDATEUSERPWDSTEP1ACTIVITY);
        LOG_MAPPING.put(KE_UPDATEUSERPWDSTEP2ACTIVITY,VE_UPDATEUSERPWDSTEP2ACTIVITY);
        LOG_MAPPING.put(KE_DS_EXSHOPPRODUCTACTIVITY,VE_DS_EXSHOPPRODUCTACTIVITY);
        LOG_MAPPING.put(KE_GUIDEACTIVITY,VE_GUIDEACTIVITY);
        LOG_MAPPING.put(KE_BINDMOBILESTEP2ACTIVITY,VE_BINDMOBILESTEP2ACTIVITY);
        LOG_MAPPING.put(KE_QUICKBUYACTIVITY,VE_QUICKBUYACTIVITY);
        LOG_MAPPING.put(KE_ES_FOOTPRINTACTIVITY,VE_ES_FOOTPRINTACTIVITY);
        LOG_MAPPING.put(KE_ES_ORDERDETAILACTIVITY,VE_ES_ORDERDETAILACTIVITY);
        LOG_MAPPING.put(KE_ES_ORDERTRACKINGACTIVITY,VE_ES_ORDERTRACKINGACTIVITY);
        LOG_MAPPING.put(KE_ES_TOEVALUATEACTIVITY,VE_ES_TOEVALUATEACTIVITY);
        LOG_MAPPING.put(KE_GROUPSDETAILACTIVITY,VE_GROUPSDETAILACTIVITY);
        // A new screen needs both a chained ID above and a put here. Without the put, getValue
        // returns 0 for its name.
        LOG_MAPPING.put(KC_ZHENFRAGMENT,VC_ZHENFRAGMENT);


    }

    /**
     * Translates a class-name string into its screen ID. It first checks that the key exists and
     * then reads the value, unboxing the Integer to an int. Every stored value comes from a
     * non-null int constant, so that unboxing cannot throw. For example, "ProductDetailActivity"
     * gives 3 and "OrderDetailActivity" gives 73.
     */
    public static int getValue(String keyString){

        // keySet().contains on a HashMap checks the same entries as containsKey. A null argument
        // is allowed and returns false because no null key is stored, so null falls through to 0
        // instead of throwing.
        if (LOG_MAPPING.keySet().contains(keyString)){
            // This is reached only for a known key, so get never returns null here. For example,
            // "SearchActivity" returns 18.
            return LOG_MAPPING.get(keyString);
        }else{
            // 0 marks an unknown name. No screen ID equals 0, because the chain starts at 1 and
            // only ever adds positive steps, so callers can tell a miss apart from every real
            // screen.
            return 0;
        }
    }

}
