/*
 * Shared constants for the SDK base package: string keys under which configuration, login state,
 * payment, feature flags and service parameters are stored and looked up, plus the int and string
 * codes that some of those keys hold. Nothing here runs. Other code writes and reads values by
 * these names, so writer and reader must agree on a key's string, not on its Java name. Every
 * field of an interface is implicitly public, static and final. Each one here is a compile-time
 * constant, so callers copy the value in when they are compiled, and changing a value means
 * rebuilding every class that uses it.
 */
package com.netease.ntunisdk.base;

/**
 * A class may implement this interface to use the names unqualified. Writing ConstProp.NAME works
 * without implementing it.
 */
public interface ConstProp {

    /**
     * These keys and the NT_QUERY_FRIENDS_IN_GAME_* keys further down each form a paging triple of
     * total, start index and count.
     */
    String NT_OAUTH_ACCESS_TOKEN = "NT_OAUTH_ACCESS_TOKEN";
    String NT_QUERY_FRIENDS_TOTAL = "NT_QUERY_FRIENDS_TOTAL";
    String NT_QUERY_FRIENDS_START_INDEX = "NT_QUERY_FRIENDS_START_INDEX";
    String NT_QUERY_FRIENDS_COUNT = "NT_QUERY_FRIENDS_COUNT";

    String SDK_NAME = "SDK_NAME";

    String SDK_UPDATE_CHECK_STRICT = "SDK_UPDATE_CHECK_STRICT";
    String USER_TYPE = "USER_TYPE";
    String UPLOAD_DATA_TYPE = "UPLOAD_DATA_TYPE";

    /**
     * initialize parameters
     */
    String APPID = "APPID";
    String APP_KEY = "APP_KEY";
    String CHANNEL_ID = "CHANNEL_ID";
    String APP_NAME = "APP_NAME";
    String GAME_NAME = "GAME_NAME";
    String CPID = "CPID";
    String CP_KEY = "CP_KEY";
    String LAUNCHER_NAME = "LAUNCHER_NAME";

    String SPLASH = "SPLASH";
    /**
     * These are values, not keys. The MONTHTYPE key further down takes "1", "2" or
     * MONTHTYPE_OTHER's "0", and all of them are strings rather than ints.
     */
    String MONTHTYPE_SUBMONTH = "1";
    String MONTHTYPE_UNSUBMONTH = "2";
    /**
     * These are lowercase value codes, not keys. More region and language codes are defined near
     * the end.
     */
    String GAME_REGION_ASIA = "asia";
    String GAME_REGION_SA = "sa";
    String LANGUAGE_CODE_AUTO = "auto";
    String DATA_REPORT_MODE = "DATA_REPORT_MODE";
    String GAME_ENGINE = "GAME_ENGINE";

    // unified login request parameters
    String USR_NAME = "USR_NAME";
    String DOMAIN = "DOMAIN";
    String LIANYUN = "LIANYUN";
    String PF = "PF";
    String PFKEY = "PFKEY";
    String GAMEID = "GAMEID";
    String IS_ANTI_ADDICTION = "IS_ANTI_ADDICTION";
    String HAS_3N = "HAS_3N";
    String SHOULDSCCPAUSED = "SHOULDSCCPAUSED";

    String APP_CHANNEL = "APP_CHANNEL";
    String ADVERTISER_APPID = "ADVERTISER_APPID";
    String APPSFLYER_DEV_KEY = "APPSFLYER_DEV_KEY";

    /**
     * Unlike most keys here, these strings are lowercase, so a lookup must use exactly "currency"
     * and "rate".
     */
    String CURRENCY = "currency";
    String RATE = "rate";

    String CHANNEL_UNKNOW = "CHANNEL_UNKNOW";

    // parameters set at runtime
    String UID = "UIN";
    String GAME_UID = "GAME_UID";
    String SESSION = "SESSION";
    /**
     * This is a value that a session can hold, not a key.
     */
    String S_NOT_LOGIN_SESSION = "not_login";
    String LOGIN_CHANNEL = "LOGIN_CHANNEL";
    String CHANNEL_UID = "CHANNEL_UID";
    String COUNTRY_CODE = "COUNTRY_CODE";
    String EXCHANGE_RATE = "EXCHANGE_RATE";
    String EXCHANGE_UNIT = "EXCHANGE_UNIT";

    /**
     * The stored key string is lowercase "app_data", not the upper-case form that most keys use.
     */
    String APP_DATA = "app_data";

    String LANGUAGE_CODE = "LANGUAGE_CODE";

    String PACKAGE_URL = "PACKAGE_URL";
    String NT_CDN_SERVER = "NT_CDN_SERVER";

    // server addresses
    String PROXYSERVER_ADDRESS = "PROXYSERVER_ADDRESS";
    String PURCHASE_REG_SERVER = "PURCHASE_REG_SERVER";
    String REQUEST_UNISDK_SERVER = "REQUEST_UNISDK_SERVER";
    String UNISDK_CREATEORDER_URL = "UNISDK_CREATEORDER_URL";
    String UNISDK_QUERYORDER_URL = "UNISDK_QUERYORDER_URL";

    // Login TYPE
    String LOGIN_TYPE = "LOGIN_TYPE";
    String INVALID_UID = "";
    /**
     * This is a UID value, the string "0", and is kept separate from INVALID_UID.
     */
    String PSEUDO_UID = "0";
    String ORIGIN_GUEST_UID = "ORIGIN_GUEST_UID";

    // PAY
    int PAYTYPE_STANDALONE = 1;                             //单机支付
    int PAYTYPE_ONLINE = 2;                                 //联网支付
    /**
     * PAYTYPE is the key. Its values are the int codes PAYTYPE_STANDALONE (1) and PAYTYPE_ONLINE
     * (2) above.
     */
    String PAYTYPE = "PAYTYPE";
    String PRODUCT_NAME_PREFIX = "PRODUCT_NAME_PREFIX";
    String PAY_CB_URL = "PAY_CB_URL";
    String PAY_TOKEN = "PAY_TOKEN";
    String INNER_MODE_NO_PAY = "INNER_MODE_NO_PAY";
    int PAY_COOLPAD = 6;

    // channel pay code
    String PAYCODE = "PAYCODE";

    String PACKET_ID = "PACKET_ID";

    // cp order offer id
    String OFFER_ID = "OFFER_ID";

    // FRIEND
    String NT_QUERY_FRIENDS_IN_GAME_TOTAL = "NT_QUERY_FRIENDS_IN_GAME_TOTAL";
    /**
     * This paging triple follows the same pattern as the NT_QUERY_FRIENDS_* keys near the top.
     */
    String NT_QUERY_FRIENDS_IN_GAME_START_INDEX = "NT_QUERY_FRIENDS_IN_GAME_START_INDEX";
    String NT_QUERY_FRIENDS_IN_GAME_COUNT = "NT_QUERY_FRIENDS_IN_GAME_COUNT";

    String NT_LINE_ERROR_CODE = "NT_LINE_ERROR_CODE";


    /**
     * config keys set in sdkConfig.xml
     */
    String ALLOW_CONTINUE_PAY = "ALLOW_CONTINUE_PAY";
    String ENABLE_EXLOGIN_GUEST = "ENABLE_EXLOGIN_GUEST";
    String ENABLE_EXLOGIN_MOBILE = "ENABLE_EXLOGIN_MOBILE";
    String ENABLE_EXLOGIN_WEIBO = "ENABLE_EXLOGIN_WEIBO";
    String WX_APPID = "WX_APPID";
    String WX_APP_KEY = "WX_APP_KEY";
    String WEIBO_SSO_APP_KEY = "WEIBO_SSO_APP_KEY";
    String WEIBO_SSO_URL = "WEIBO_SSO_URL";
    String CC_PERFORMANCE = "CC_PERFORMANCE";
    String RSA_PRIVATE = "RSA_PRIVATE";
    String RSA_PUBLIC = "RSA_PUBLIC";

    String EXTERNAL_CHANNEL = "EXTERNAL_CHANNEL";
    String VERIFY_MODE = "VERIFY_MODE";
    String APP_SECRET   = "APP_SECRET";
    String CC_SHOW_FPS_SETTING = "CC_SHOW_FPS_SETTING";
    String CC_WINDOW_STATE = "CC_WINDOW_STATE";
    String CC_DEFAULT_FPS = "CC_DEFAULT_FPS";
    String SINGLE_CB = "SINGLE_CB";
    String REFRESH_TOKEN = "REFRESH_TOKEN";
    String USERINFO_AID     = "USERINFO_AID";
    String USERINFO_VIP     = "USERINFO_VIP";
    String USERINFO_UID     = "USERINFO_UID";
    String USERINFO_NAME    = "USERINFO_NAME";
    String USERINFO_GRADE   = "USERINFO_GRADE";
    String USERINFO_ORG     = "USERINFO_ORG";
    String USERINFO_BALANCE = "USERINFO_BALANCE";
    String USERINFO_HOSTID   = "USERINFO_HOSTID";
    String USERINFO_HOSTNAME = "USERINFO_HOSTNAME";

    /* user info data type */
    String USERINFO_DATATYPE = "USERINFO_DATATYPE";
    int USERINFO_DATATYPE_ENTER_SERVER = 1;
    int USERINFO_DATATYPE_CREATE_ROLE = 2;
    int USERINFO_DATATYPE_LEVEL_UP = 3;

    // Menu View
    String MODE_EXIT_VIEW = "FEATURE_EXIT_VIEW";
    String MODE_HAS_QUERYSKUDETAILS = "FEATURE_HAS_QUERYSKUDETAILS";

    String MODE_HAS_LOGOUT = "FEATURE_HAS_LOGOUT";
    String MODE_HAS_PAUSE_VIEW = "FEATURE_HAS_PAUSE_VIEW";
    String MODE_HAS_MANAGER = "FEATURE_HAS_MANAGER";
    String MODE_HAS_FRIEND = "FEATURE_HAS_FRIEND";
    String MODE_HAS_SHARE = "FEATURE_HAS_SHARE";
    String MODE_HAS_CONVERSATION = "FEATURE_HAS_CONVERSATION";
    String MODE_HAS_FAQS = "FEATURE_HAS_FAQS";
    String MODE_HAS_HELPSHIFT = "FEATURE_HAS_HELPSHIFT";
    String MODE_HAS_NEARBY = "FEATURE_HAS_NEARBY";
    String MODE_HAS_RANK = "FEATURE_HAS_RANK";
    String MODE_HAS_ACHIEVEMENT = "FEATURE_HAS_ACHIEVEMENT";
    String MODE_HAS_GOOGLEGAMESERVICE = "FEATURE_HAS_GOOGLEGAMESERVICE";
    String MODE_HAS_MOREGAME_BTN = "FEATURE_HAS_MOREGAME_BTN";
    /**
     * The string drops the underscore between CC and RECORD, giving "FEATURE_HAS_CCRECORD".
     */
    String MODE_HAS_CC_RECORD = "FEATURE_HAS_CCRECORD";
    String MODE_NEED_UNITED_LOGIN = "FEATURE_NEED_UNITED_LOGIN";
    String MODE_HAS_GUEST = "FEATURE_HAS_GUEST";            //游客功能
    String MODE_HAS_SWITCH_ACCOUNT = "FEATURE_HAS_SWITCH_ACCOUNT";    //账号切换功能
    String MODE_HAS_GUEST_BIND = "FEATURE_HAS_GUEST_BIND";
    String MODE_HAS_SWRVE = "FEATURE_HAS_SWRVE";

    /**
     * Like UID, whose stored string is "UIN", this key's string is "FULL_UIN", so a lookup by the
     * literal "FULL_UID" will not match.
     */
    String FULL_UID = "FULL_UIN";
    String LOGIN_STAT = "LOGIN_STAT";
    String GAME_INNER_SWITCH_USER = "GAME_INNER_SWITCH_USER";
    /**
     * DEBUG_MODE takes the int values that follow: 0 for false and 1 for true.
     */
    String DEBUG_MODE = "DEBUG_MODE";
    int DEBUG_MODE_FALSE = 0;
    int DEBUG_MODE_TRUE = 1;

    String FORUM_URL = "FORUM_URL";                     // use url to show the forum
    String FORUM_TITLE="FORUM_TITLE";                   // use website name to show the forum

    String UDID = "UDID";
    String DEVICE_IP = "DEVICE_IP";
    String DEVICE_ID = "DEVICE_ID";
    /**
     * This is a value for the DEVICE_ID key, not a key of its own.
     */
    String INVALID_DEVICE_ID = "unknown_device";

    // swrve
    String SWRVE_FUNC = "SWRVE_FUNC";
    /**
     * SWRVE_FUNC names one of the five SWRVE_FUNC_* operations. Each operation's arguments use the
     * key group below whose prefix matches it, such as SWRVE_PURCHASE_ITEM, QUANTITY, COST and
     * CURRENCY for SWRVE_FUNC_PURCHASE.
     */
    String SWRVE_FUNC_EVENT = "SWRVE_FUNC_EVENT";
    String SWRVE_FUNC_CURRENCYGIVEN = "SWRVE_FUNC_CURRENCYGIVEN";
    String SWRVE_FUNC_USERUPDATE = "SWRVE_FUNC_USERUPDATE";
    String SWRVE_FUNC_PURCHASE = "SWRVE_FUNC_PURCHASE";
    String SWRVE_FUNC_IAP = "SWRVE_FUNC_IAP";
    String SWRVE_EVENT_NAME = "SWRVE_EVENT_NAME";
    String SWRVE_EVENT_PAYLOAD = "SWRVE_EVENT_PAYLOAD";
    String SWRVE_CURRENCYGIVEN_CURRENCY = "SWRVE_CURRENCYGIVEN_CURRENCY";
    String SWRVE_CURRENCYGIVEN_AMOUNT = "SWRVE_CURRENCYGIVEN_AMOUNT";
    String SWRVE_USERUPDATE_ATTRIBUTES = "SWRVE_USERUPDATE_ATTRIBUTES";
    String SWRVE_PURCHASE_ITEM = "SWRVE_PURCHASE_ITEM";
    String SWRVE_PURCHASE_QUANTITY = "SWRVE_PURCHASE_QUANTITY";
    String SWRVE_PURCHASE_COST = "SWRVE_PURCHASE_COST";
    String SWRVE_PURCHASE_CURRENCY = "SWRVE_PURCHASE_CURRENCY";
    String SWRVE_IAP_REWARDS = "SWRVE_IAP_REWARDS";
    String SWRVE_RESOURCE = "SWRVE_RESOURCE";
    String SWRVE_IAP_PRODUCTID = "SWRVE_IAP_PRODUCTID";
    String SWRVE_IAP_PRODUCTPRICE = "SWRVE_IAP_PRODUCTPRICE";
    String SWRVE_IAP_CURRENCY = "SWRVE_IAP_CURRENCY";
    String SWRVE_IAP_QUANTITY = "SWRVE_IAP_QUANTITY";


    String CPCODE = "CPCODE";
    String SPLASH_COLOR = "SPLASH_COLOR";
    String SPLASH_TIME = "SPLASH_TIME";
    String TIMESTAMP = "TIMESTAMP";
    String EXIT_CALLER_THREAD = "EXIT_CALLER_THREAD";   // 退出流程Caller线程
    String LOGIN_CALLER_THREAD = "LOGIN_CALLER_THREAD";         // 登录流程Caller线程
    String CONTINUE_CALLER_THREAD = "CONTINUE_CALLER_THREAD";   // 继续游戏流程Caller线程
    String LOGOUT_CALLER_THREAD = "LOGOUT_CALLER_THREAD";       // 登出流程Caller线程
    String LEAVE_SDK_CALLER_THREAD = "LOGIN_CALLER_THREAD";     // 离开SDK到游戏内(登录/支付)流程Caller线程
    String ORDER_CALLER_THREAD = "ORDER_CALLER_THREAD";         // 订单流程Caller线程
    String QUERYSKUDETAILS_CALLER_THREAD = "QUERYSKUDETAILS_CALLER_THREAD";     // 拉取商品详情流程Caller线程
    String PUSH_CALLER_THREAD = "PUSH_CALLER_THREAD";          // 推送流程Caller线程
    String SHARE_CALLER_THREAD = "SHARE_CALLER_THREAD";         // 分享流程Caller线程
    String RANK_CALLER_THREAD = "RANK_CALLER_THREAD";           // 排行榜流程Caller线程
    String FRIEND_CALLER_THREAD = "FRIEND_CALLER_THREAD";       // 拉好友流程Caller线程
    String CONTROLLER_CALLER_THREAD = "CONTROLLER_CALLER_THREAD";    // Controller Caller线程

    /* listener callback thread */
    int LISTENER_CB_CALLER = 0;
    /**
     * The three callback-thread codes run 0 to 2, so 0 is a valid choice here and not an unset
     * marker.
     */
    int LISTENER_CB_UI = 1;
    int LISTENER_CB_GL = 2;

    String BUOY_PRIVATEKEY = "BUOY_PRIVATEKEY";
    String GAME_REGION = "GAME_REGION";
    String SCR_ORIENTATION = "SCR_ORIENTATION";
    String SERVER_ID = "SERVER_ID";

    /* float button position */
    String FLOAT_BTN_POS = "FLOAT_BTN_POS";
    /**
     * Positions run from 1 to 8. The left column is 1 to 3 and the right column is 4 to 6, each
     * going top, centre, bottom. The centre column has only top (7) and bottom (8).
     */
    int FLOAT_BTN_POS_LEFT_TOP = 1;
    int FLOAT_BTN_POS_LEFT_CENTER = 2;
    int FLOAT_BTN_POS_LEFT_BOTTOM = 3;
    int FLOAT_BTN_POS_RIGHT_TOP = 4;
    int FLOAT_BTN_POS_RIGHT_CENTER = 5;
    int FLOAT_BTN_POS_RIGHT_BOTTOM = 6;
    int FLOAT_BTN_POS_CENTER_TOP = 7;
    int FLOAT_BTN_POS_CENTER_BOTTOM = 8;

    String DK_APPID = "DK_APPID";
    String DK_APP_KEY = "DK_APP_KEY";
    String QQ_APPID = "QQ_APPID";
    String QQ_APP_KEY = "QQ_APP_KEY";

    /* engine */
    int ENGINE_COCOS = 0;
    int ENGINE_UNITY3D = 1;
    int ENGINE_NEOX = 2;

    String RETRIEVE_USER = "RETRIEVE_USER";
    /**
     * RETRIEVE_USER follows the same 0 false / 1 true pattern as DEBUG_MODE.
     */
    int RETRIEVE_USER_FALSE = 0;
    int RETRIEVE_USER_TRUE = 1;

    /* data report mode */
    int DATA_REPORT_MODE_DEFAULT = 1;
    int DATA_REPORT_MODE_AFTER_LOGIN = 2;
    /**
     * The E_LS_ codes form their own group, separate from the report modes above them, and are
     * numbered 0 to 2.
     */
    int E_LS_NOT_LOGIN =0;
    int E_LS_LOGIN_OK=1;
    int E_LS_NEED_GS_CONFIRM=2;

    /* screen orientation */
    int E_SO_AUTO   = 4;
    int E_SO_LANDSCAPE  = 2;
    int E_SO_LANDSCAPE_REVERSE = 3;
    int E_SO_LANDSCAPE_SENSOR = 5;
    int E_SO_PORTRAIT   = 1;
    int E_SO_PORTRAIT_SENSOR = 6;

    // CC
    /* Performance */
    int CC_PERFORMANCE_GOOD = 0;
    int CC_PERFORMANCE_SOSO = 1;
    int CC_PERFORMANCE_NOT_SUPPORT = -1;

    /* Monthtype */
    String MONTHTYPE = "MONTHTYPE";
    /**
     * This completes the MONTHTYPE value set with "1" and "2" near the top, and all three values
     * are strings.
     */
    String MONTHTYPE_OTHER = "0";

    /**
     * The int literal widens to the float 10000.0f. A float holds every integer exactly up to
     * 16777216, so this value is exact.
     */
    float C_MAX_PRICE = 10000;

    String TIMELINE_KEY = "TIMELINE_KEY";  //新浪微博timeline key

    /**
     * Language codes use lowercase with an underscore script suffix, as in "zh_hans" and
     * "zh_hant". They sit alongside LANGUAGE_CODE_AUTO near the top.
     */
    String LANGUAGE_CODE_ZH_HANS   = "zh_hans";
    String LANGUAGE_CODE_ZH_HANT   = "zh_hant";
    String LANGUAGE_CODE_EN        = "en";
    String LANGUAGE_CODE_ES        = "es";
    String LANGUAGE_CODE_PT        = "pt";

    /**
     * This joins the region codes "asia" and "sa" near the top.
     */
    String GAME_REGION_US = "us";

    /**
     * Every NT_WEB_* key's string equals its Java name, so the string and the name can be used
     * interchangeably.
     */
    String NT_WEB_NOTICE_INTRO = "NT_WEB_NOTICE_INTRO";

    String NT_WEB_NOTICE_INGAME = "NT_WEB_NOTICE_INGAME";

    String NT_WEB_GAME_REVIEW = "NT_WEB_GAME_REVIEW";

    String NT_WEB_CUSTOMER_SUPPORT_HOME = "NT_WEB_CUSTOMER_SUPPORT_HOME";

    String NT_WEB_PROMOTION_MAIN = "NT_WEB_PROMOTION_MAIN";

    String NT_WEB_PROMOTION_ETC = "NT_WEB_PROMOTION_ETC";

    String NT_WEB_PROMOTION_EVENT = "NT_WEB_PROMOTION_EVENT";

    String NT_WEB_CUSTOMER_SUPPORT_GUIDE = "NT_WEB_CUSTOMER_SUPPORT_GUIDE";

    String NT_WEB_CUSTOMER_SUPPORT_FAQ = "NT_WEB_CUSTOMER_SUPPORT_FAQ";

    String NT_WEB_CUSTOMER_SUPPORT_INQUIRY = "NT_WEB_CUSTOMER_SUPPORT_INQUIRY";

    String NT_WEB_CUSTOMER_SUPPORT_HISTORY = "NT_WEB_CUSTOMER_SUPPORT_HISTORY";

    String NT_WEB_COUPON = "NT_WEB_COUPON";

    String NT_WEB_FREE_CHARGEVIEW = "NT_WEB_FREE_CHARGEVIEW";

    String CREATE_ROLE = "CREATE_ROLE";

    String PLATFORM_KEY = "PLATFORM_KEY";

    String SHARE_WEIBO_API = "SHARE_WEIBO_API";
    String SHARE_WEIXIN_API = "SHARE_WEIXIN_API";
    String SHARE_YIXIN_API = "SHARE_YIXIN_API";
    String SHARE_QQ_API = "SHARE_QQ_API";

    /**
     * The splash codes follow the 0 absent / 1 present pattern.
     */
    int NOT_HAS_SPLASH = 0;
    int HAS_SPLASH = 1;

    /* verify */
    String VERIFY_TYPE = "VERIFY_TYPE";
    String USER_KEY = "USER_KEY";
    String USER_ID = "USER_ID";
    String STORE_TYPE = "STORE_TYPE";

    /* verify_type */
    int AUTH_UNLOGIN = 0;        // 没有登录
    int AUTH_NATIVE = 1;         // 网易通行证
    int AUTH_GUEST = 2;          // 游客登陆
    int AUTH_WEIBO = 3;          // 新浪微博
    int AUTH_FACEBOOK = 4;       // Facebook账号
    int AUTH_GOOGLE = 5;         // Google账号
    int AUTH_MOBILE = 6;         // 手机号
    int AUTH_QQ = 7;             // QQ
    int AUTH_WEIXIN = 8;         // 微信
    int AUTH_DUOKU = 9;          // 多酷
    int AUTH_91 = 10;            // 九一

    /**
     * Share types are numbered 100 to 106, so they never collide with the AUTH_ codes 0 to 10 if
     * both end up in the same int field.
     */
    int NT_SHARE_TYPE_WEIBO  = 100;
    int NT_SHARE_TYPE_WEIXIN_FRIEND   = 101;
    int NT_SHARE_TYPE_WEIXIN_TIMELINE = 102;
    int NT_SHARE_TYPE_YIXIN_FRIEND    = 103;
    int NT_SHARE_TYPE_YIXIN_TIMELINE  = 104;
    int NT_SHARE_TYPE_QQ     = 105;
    int NT_SHARE_TYPE_QZONE  = 106;
}
