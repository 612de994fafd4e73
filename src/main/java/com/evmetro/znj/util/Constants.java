/*
 * Holds the app's fixed values in one place: build switches, intent extra and preference key
 * strings, server endpoint strings built from host prefixes and the city slug, and integer or
 * string codes grouped by domain in nested classes. Most fields are compile-time constants, so
 * javac copies their values into every class that reads them, and editing one means rebuilding
 * those readers. Three groups are computed when their class is first initialized instead: the tab
 * indexes, which read integer resources; the Url strings built on non-final Host fields; and the
 * login action, which uses the package name.
 */
package com.evmetro.znj.util;

import com.evmetro.lib.http.logging.HttpLoggingInterceptor;
import com.evmetro.znj.R;
import com.evmetro.znj.ZNJApplication;

public class Constants {

    /**
     * DEBUG is a compile-time constant, so javac drops an if (DEBUG) block while it is false, and
     * every class that reads it keeps the value it was compiled with. LOGGER_ENABLE copies DEBUG
     * the same way, so the two cannot differ at runtime.
     */
    public static final boolean DEBUG = false;

    /**
     * Comparing x == IS_TRUE is false for every value except 1, so a flag that arrives as 2 or -1
     * counts as not set.
     */
    public static final int IS_TRUE = 1;
    /**
     * APP_TYPE and DEVICE_TYPE both hold 420, one as an int and one as a String. They are separate
     * literals, so changing one leaves the other at 420 and the two no longer agree.
     */
    public static final int APP_TYPE = 420;
    public static final String DEVICE_TYPE = "420";
    /**
     * VERSION_CODE is a literal 4 written here, with no tie to any build-generated version number,
     * so it changes only when this line is edited.
     */
    public static final int VERSION_CODE = 4;
    public static final boolean LOGGER_ENABLE = DEBUG;

    /**
     * CITY is joined into APP_SCHEME and into every page name in Agreement, so editing it changes
     * all of them together. For example, USER_AGREEMENT would then end in "user_", the new slug
     * and ".html".
     */
    public static final String CITY = "huimianzhengzhou";

    /**
     * LEVEL is set on its own and reads neither DEBUG nor LOGGER_ENABLE, so changing DEBUG leaves
     * it at BODY.
     */
    public static final HttpLoggingInterceptor.Level LEVEL = HttpLoggingInterceptor.Level.BODY;

    /**
     * The two timeouts are separate literals with no unit attached; the receiving call decides the
     * unit, and changing one leaves the other at 30.
     */
    public static final int HTTP_CONNECT_TIMEOUT = 30;
    public static final int HTTP_READ_TIMEOUT = 30;

    public static final int MINUTE = 60;

    /**
     * Unlike the fields above, the tab indexes are not compile-time constants. Util.getInt is
     * called with integer resource ids when Constants is first initialized, so their values are
     * not inlined into callers and cannot be used as switch case labels. To change a tab index,
     * edit the integer resource, not this file.
     */
    public static final int TAB_INDEX_FM = Util.getInt(R.integer.tab_fm);
    public static final int TAB_INDEX_COMMUNITY = Util.getInt(R.integer.tab_local_community);
    public static final int TAB_INDEX_NEWS = Util.getInt(R.integer.tab_news);
    public static final int TAB_INDEX_LOCALLIFE = Util.getInt(R.integer.tab_local_life);
    public static final int TAB_INDEX_MINE = Util.getInt(R.integer.tab_mine);

    /**
     * LIMIT_MONEY is a double, so comparisons with it follow floating-point rules: an amount of
     * 5000.0 is not greater than it, while 5000.01 is.
     */
    public static final double LIMIT_MONEY = 5000.0;

    /**
     * Both parts are compile-time constants, so this folds at compile time to
     * "appscheme=gdmm-huimianzhengzhou". It has key=value form, ready to follow "?" or "&" in a
     * query string, as SHARE_FM_VIDEO_LIVE_DETAIL_URL uses it.
     */
    public static final String APP_SCHEME = "appscheme=" + "gdmm-" + CITY;

    /**
     * IntentKey holds the extra names a sender puts into an Intent and the receiver reads back, so
     * both sides must use the same constant. Intent extras behave like a map: two keys with equal
     * strings in one Intent overwrite each other. Matching uses the string, not the Java name; for
     * example, KEY_PRODUCTID's value is "intent_key_key_product_id".
     */
    public static class IntentKey {

        public static final String KEY_FROM_MAIN_PAGE = "key_from_main_page";
        public static final String KEY_USER_ALBUM_IDS = "key_user_album_ids";
        public static final String KEY_FROM_MULTI_LOGISTICS = "key_from_multi_logistics";
        public static final String KEY_FLAG = "intent_key_flag";
        public static final String KEY_USERNAME = "key_username";
        public static final String KEY_PHONE = "intent_key_phone";
        public static final String KEY_MAX_CHOOSE_COUNT = "intent_key_max_choose_count";
        public static final String KEY_CHOOSE_IMAGE_LIST = "intent_key_choose_image_list";
        public static final String KEY_ORDERID = "intent_key_order_id";
        public static final String KEY_ORDER_LIST = "intent_key_order_list";
        public static final String KEY_ORDER_TYPE = "intent_key_order_type";
        public static final String KEY_ORDER_ITEM = "intent_key_order_item";
        public static final String KEY_PHYSICAL = "intent_key_physical";
        public static final String KEY_ADDRESS_ITEM = "intent_key_adddress_item";
        public static final String KEY_BUY_PASSWORD = "intent_key_buy_password";
        public static final String KEY_STORE_ID = "intent_key_store_id";
        public static final String KEY_STORE_INFO = "intent_key_store_info";
        public static final String KEY_ORDER_ITEM_ID = "intent_key_order_item_id";
        public static final String KEY_POST_FORUM_TYPE = "intent_key_post_forum_type";
        public static final String KEY_PRODUCTID = "intent_key_key_product_id";
        public static final String KEY_STORE_MAP = "intent_key_store_map";
        public static final String KEY_INDEX = "intent_key_index";
        public static final String KEY_COUNT = "intent_key_count";
        public static final String KEY_ORDER_DETAIL = "intent_key_order_detail";
        public static final String KEY_ADDITIONAL_EVALUATION = "intent_key_additional_evaluation";
        public static final String KEY_VIDEO_PATH = "intent_key_key_video_path";
        public static final String KEY_STATUS = "intent_key_status";
        public static final String KEY_ACTION = "intent_key_action";
        public static final String KEY_TYPE = "intent_key_type";
        public static final String KEY_BUY_SIGN = "intent_key_buy_sign";
        public static final String KEY_ORDER_INFO = "key_order_info";
        public static final String KEY_GOODS_NAME = "intent_key_goods_name";
        public static final String KEY_GOODS_IMG = "intent_key_goods_img";
        public static final String KEY_SOURCE = "intent_key_source";
        public static final String KEY_PARENT_ORDER_SN = "intent_key_parnet_order_sn";
        public static final String KEY_ORDER_ZYB_TRAVELLER_JSON = "intent_key_zyb_traveller_json";
        public static final String KEY_FLAG_FROM_GOODS = "intent_key_flag_from_goods";
        public static final String KEY_GOODS_ID = "intent_key_goods_id";
        public static final String KEY_GOODS_COUNT = "intent_key_goods_count";
        public static final String KEY_ORDER_PAY_INFO = "intent_key_order_pay_info";
        public static final String KEY_BALANCE_AMOUNT = "intent_key_balance_amount";
        public static final String KEY_COUPONS_AMOUNT = "intent_key_coupons_amount";
        public static final String KEY_AREA_ID = "intent_key_area_id";
        public static final String KEY_GOODS_INFO = "intent_key_goods_info";
        public static final String KEY_CHECKED_STRING = "intent_key_checked_string";
        public static final String KEY_FROM = "intent_key_from";
        public static final String KEY_BOOLEAN = "intent_key_boolean";
        public static final String KEY_OBJECT = "intent_key_object";
        public static final String KEY_STRING = "intent_key_string";
        public static final String KEY_AMOUNT = "intent_key_amount";
        public static final String KEY_LIST = "intent_key_list";
        public static final String KEY_NORMAL_TEXT = "intent_key_normal_text";
        /**
         * KEY_EXIT's value is upper case, "INTENT_KEY_EXIT". Extra names match case-sensitively,
         * so "intent_key_exit" would be a different extra.
         */
        public static final String KEY_EXIT = "INTENT_KEY_EXIT";
        public static final String KEY_CONVERT_ID = "key_convert_id";
        public static final String KEY_URL = "key_url";
        public static final String KEY_REWARD_BEAN = "key_reward_bean";
        public static final String KEY_AUCTION_DETAIL = "key_auction_detail";
        public static final String KEY_AUCTION_ID = "key_auction_id";
        public static final String KEY_EDIT_MODE = "key_edit_mode";
        public static final String KEY_USER_ID = "key_user_id";
        public static final String KEY_AUCTION_TYPE = "key_auction_type";
        /**
         * KEY_AUCTION_TYPE_ID holds "key_goodsTypeId", which does not follow from its Java name,
         * so search by that value when tracing who reads it.
         */
        public static final String KEY_AUCTION_TYPE_ID = "key_goodsTypeId";
        public static final String KEY_FROM_REFUND = "key_from_refund";
        public static final String KEY_VISIBLE_SET = "key_visible_set";
        public static final String KEY_SCANPAY_BEAN = "key_scanpay_bean";
        public static final String KEY_FORUM_ID = "intent_key_forum_id";
        public static final String KEY_FORUM_PERMISSION = "intent_key_forum_permission";

        public static final String KEY_VIEW_BANK = "key_view_bank";
        public static final String KEY_FORUM_NAME = "key_forum_name";
        public static final String KEY_LAST_PASSWORD = "key_last_password";

        public static final String KEY_AVATAR_STRING = "key_avatar_string";
        public static final String KEY_PWD_TYPE = "key_pwd_type";
        public static final String KEY_FORUM_ALL_COMMENT = "key_forum_all_comment";

        public static final String KEY_CREATE_MODE = "key_create_mode";
        public static final String KEY_KEYWORD = "key_keyword";
        public static final String KEY_RECHARGE_GROUP_ID = "key_recharge_group_id";
        public static final String KEY_RECHARGE_GROUP_NAME = "key_recharge_group_name";

        public static final String KEY_RECHARGE_ACCOUNT = "key_recharge_account";
        public static final String KEY_RECHARGE_TYPE = "key_recharge_type";
        public static final String KEY_RECHARGE_GROUP_DELETED = "key_recharge_group_deleted";

        public static final String KEY_PAY_TYPE_NATIVE_INT = "key_pay_type_native_int";
        public static final String KEY_PAY_RESULT_TITLE = "key_pay_result_title";
        public static final String KEY_PAY_RESULT_DETAIL = "key_pay_result_detail";
        public static final String KEY_NEWS_ID = "key_news_id";
        public static final String KEY_SUBJECT_NEWS = "key_subject_news";
        public static final String KEY_TITLE = "key_title";
        public static final String KEY_HELP_CENTER_MODULE = "key_help_center_module";
        public static final String KEY_NEWS_TYPE = "key_news_type";

        public static final String KEY_MEDAL_ID = "key_medal_id";
        public static final String KEY_MEDAL_CODE = "key_medal_code";
        public static final String KEY_AUTH_TYPE = "key_auth_type";
        public static final String KEY_AUTHENTICATION_RESULT = "key_authentication_result";
        public static final String KEY_FIRST_AUTHENTICATION_SUCCESS = "key_first_authentication_success";
        public static final String KEY_CATEGORY_ID = "key_category_id";
        public static final String KEY_LIVE_TV_ID = "intent_live_tv_id";
        public static final String KEY_TAG_ID = "key_tag_id";
        public static final String KEY_TAG_LINK_URL = "key_tag_link_url";
        public static final String KEY_FRIEND_UID = "key_friend_uid";
        public static final String KEY_FORUM_POST_ID = "forum_post_id";
        public static final String KEY_FORUM_POST_DESC = "forum_post_desc";
        public static final String KEY_PROGRAM_ID = "intent_key_program_id";
        public static final String KEY_REGOODS_ITEM = "key_regoods_item";
        public static final String KEY_EDIT_USER_INFO = "KEY_EDIT_USER_INFO";
        public static final String KEY_AD_ITEM = "KEY_AD_ITEM";

        public static final String KEY_EDIT_USER_INFO_BACK = "key_edit_user_info_back";
        public static final String KEY_VCODE = "key_vcode";
        public static final String KEY_HAS_EDIT_USER_BACKGROUND = "key_has_edit_user_background";
        public static final String KEY_VISITOR_INFO = "INTENT_KEY_VISITOR_INFO";
        public static final String KEY_TO_LOCAL_LIFE = "key_to_local_life";
        public static final String KEY_ACCOUNT_ID = "key_account_id";
        public static final String KEY_MAIN_FRAGMENT_POS = "intent_key_fragment_pos";
        public static final String KEY_MAIN_CHILD_FRAGMENT_POS = "intent_key_child_fragment_pos";

        public static final String KEY_CHOOSED_MEDAL_TYPE = "key_choosed_medal_type";
        public static final String KEY_OPENED_MEDAL = "key_opened_medal";

        public static final String KEY_EDIT_TYPE = "key_edit_type";
        public static final String KEY_BANK_ID = "key_bank_id";
        public static final String KEY_BANK_TYPE = "key_bank_type";
        public static final String KEY_BANK_NAME = "key_bank_name";
    }


    /**
     * Each Url string joins a Host prefix and a path. PROFILE_URL is final, so the login and
     * password endpoints are compile-time constants inlined wherever they are used. ROOT_URL and
     * UPGRADE_URL are not final, so UPGRADE, SHARE_FM_VIDEO_LIVE_DETAIL_URL and EMOJI_URL are
     * built once, when Url is first initialized. Assigning a new Host.ROOT_URL after that leaves
     * them on the old prefix. EMOJI_URL keeps a %1$s placeholder for String.format: formatting it
     * with "7" gives ROOT_URL, "post/icon/7.png".
     */
    public static class Url {
        public static final String UPGRADE = Host.UPGRADE_URL + "version/update";
        public static final String LOGIN = Host.PROFILE_URL + "usercenter/user/login";
        public static final String REGISTER = Host.PROFILE_URL + "usercenter/user/register";
        public static final String OBTAIN_VERIFY_CODE = Host.PROFILE_URL + "usercenter/user/sendmobile";
        public static final String CHECK_VERIFY_CODE = Host.PROFILE_URL + "usercenter/user/checkVerify";
        public static final String LOGOUT = Host.PROFILE_URL + "usercenter/user/logout";
        public static final String RETRIEVE_PWD = Host.PROFILE_URL + "usercenter/user/searchbackpass";
        public static final String RESET_PWD = Host.PROFILE_URL + "usercenter/user/resetpass";

        public static final String CHECK_LOGIN_PWD_IS_EXIST = Host.PROFILE_URL + "usercenter/wap/checkpass";

        /**
         * The string ends in "&id=", so the id is appended directly. With id 42 the result is
         * ROOT_URL, "bcProgramLive/shareById?", APP_SCHEME and "&id=42" in that order.
         */
        public static final String SHARE_FM_VIDEO_LIVE_DETAIL_URL = Host.ROOT_URL + "bcProgramLive/shareById?"
                + APP_SCHEME + "&id=";

        //FM 表情
        public static final String EMOJI_URL = Host.ROOT_URL + "post/icon/" + "%1$s" + ".png";
    }

    /**
     * ROOT_URL, UPGRADE_URL and WEBSOCKET_URL are mutable statics, while PROFILE_URL and the two
     * interface names are final. ROOT_URL, UPGRADE_URL and PROFILE_URL each end in "/", so a path
     * appended to them needs no leading slash.
     */
    public static class Host {
        public static String ROOT_URL = "https://api.portal.example/siteapp/";
        /**
         * The interface names have no leading slash, so appending one to ROOT_URL, which ends in
         * "/", gives a single separator, as in ROOT_URL followed by "gdmm/invoke".
         */
        public static final String INVOKE_INTERFACE_NAME = "gdmm/invoke";
        public static final String LIST_INTERFACE_NAME = "gdmm/list";

        public static String UPGRADE_URL = "https://ver.portal.example/";
        public static final String PROFILE_URL = "https://account.portal.example/";

        /**
         * WEBSOCKET_URL is a complete endpoint rather than a prefix and does not end in "/".
         */
        public static String WEBSOCKET_URL = "ws://api.portal.example/websocket/webSocketServer";
    }

    /**
     * 协议页面地址
     */
    public static final class Agreement {
        /**
         * Each agreement page name is a fixed prefix, an underscore, CITY and ".html", so the
         * whole set follows CITY. For instance, PRIVACY_AGREEMENT ends in
         * "privacy_huimianzhengzhou.html". All seven are compile-time constants.
         */
        public static final String USER_AGREEMENT = "http://www.portal.example/doc/agreement/user_" + CITY + ".html";
        public static final String UNREGISTER_AGREEMENT = "http://www.portal.example/doc/agreement/logout_" + CITY + ".html";
        public static final String FINGER_PRINT_AGREEMENT = "http://www.portal.example/doc/agreement/fingerprint_" + CITY + ".html";
        public static final String REFUND_AGREEMENT = "http://www.portal.example/doc/agreement/refund_" + CITY + ".html";
        public static final String SIGNIN_AGREEMENT = "http://www.portal.example/doc/agreement/signin_" + CITY + ".html";
        public static final String PRIVACY_AGREEMENT = "http://www.portal.example/doc/agreement/privacy_" + CITY + ".html";
        public static final String CIVILIAN_PEOPLE = "http://www.portal.example/doc/agreement/csuser_" + CITY + ".html";
    }

    public static class Action {
        /**
         * LOGIN_ACTION is not a compile-time constant. It is computed when Action is first used,
         * so it depends on ZNJApplication.getInstance() returning the application at that moment.
         * Appending ".login_action" to the package name ties the action string to this app's
         * package: a package named a.b gives "a.b.login_action".
         */
        public static final String LOGIN_ACTION = ZNJApplication.getInstance().getPackageName() + ".login_action";
    }

    /**
     * A fragment tag is matched by its exact string, so a fragment added under one of these tags
     * is found again only with the same constant.
     */
    public static final String PHOTO_FRAMENT_TAG = "PHOTO_FRAMENT_TAG";

    public static final String RETURNGOODS_FRAMENT_TAG = "returngoods_frament_tag";

    /**
     * Each preference value is read back by the same key string it was saved under, so editing a
     * string here makes data saved under the old string unreachable through this constant. The
     * mixed "pref_key_", "pref_" and "key_" prefixes have no effect in code; only the exact string
     * matters. SPreferences.KEY_PHONE and IntentKey.KEY_PHONE share a Java name but hold different
     * strings.
     */
    public static class SPreferences {
        public static final String KEY_TIMESTAMP = "pref_key_timestamp";
        public static final String KEY_PHONE = "pref_key_phone";
        public static final String KEY_HOT_SEARCH_LAST_MODIFYTIME = "pref_hot_search_last_modifytime";
        public static final String KEY_REGION_LAST_MODIFYTIME = "pref_key_region_last_modifytime";
        public static final String KEY_HAS_SET_PAYPASSWORD = "pref_key_has_set_paypwd";
        public static final String KEY_HAS_SET_FINGERPRINT_PWD = "pref_key_has_set_fingerprint_pwd";
        public static final String KEY_NEED_VALIFY_LOCK_PATTERN = "pref_key_need_valify_lock_pattern";
        public static final String KEY_PATTERN_SHA1 = "pref_key_pattern_sha1";
        public static final String KEY_REMAIN_UNLOCK_COUNT = "pref_key_remain_unlock_count";
        public static final String KEY_REMAIN_FINGERPRINT_UNLOCK_COUNT = "pref_key_remain_fingerprint_unlock_count";
        public static final String KEY_NICKNAME = "pref_key_nickname";
        public static final String KEY_HEAD_IMG_URL = "key_head_img_url";
        public static final String KEY_QRCODE_MOVED = "pref_qrcode_moved ";
        public static final String KEY_SETTINGS_MOVED = "pref_settings_moved";
        public static final String KEY_UID = "key_uid";
        public static final String KEY_AUTH_NAME = "key_auth_name";
        public static final String KEY_AUTH_IDENTITY_ID = "key_auth_identity_id";
        public static final String KEY_AUTH_TIME = "key_auth_time";
        public static final String KEY_USER_ORDER_LIST_CLING = "pref_user_order_list_cling";
        public static final String KEY_AUCTION_MAIN_CLING = "pref_auction_main_cling";
        public static final String KEY_GOODS_DETAIL_CLING = "pref_goods_detail_cling";
        public static final String KEY_HIDE_BALANCE = "key_hide_balance";
        public static final String KEY_AUTHORITY_STATE = "key_authority_state";
        public static final String KEY_ALLOW_MOBILE_NETWORK = "key_allow_mobile_network";
        public static final String KEY_FIRST_INSTALL = "pref_key_first_install";
        public static final String KEY_PRIVACY_STATEMENT = "key_privacy_statement";
        public static final String KEY_WHITE_LIST = "key_white_list ";
        public static final String KEY_FIRST_IN_WATER_RECHARGE = "pref_key_first_in_water_recharge";
        public static final String KEY_FIRST_IN_MOBILE_CHARGE = "pref_key_first_in_mobile_charge";
        public static final String KEY_FIRST_IN_GAS_RECHARGE = "pref_key_first_in_gas_recharge";
        public static final String KEY_FIRST_IN_ELECTRIC_RECHARGE = "pref_key_first_in_electric_recharge";

        public static final String KEY_LOCAL_LIFE_FIRST_ENTER = "key_local_life_first_enter";
        public static final String KEY_MY_PAGE_FIRST_ENTER = "key_my_page_first_enter";

        public static final String KEY_USER_INFO_FIRST_ENTER_TOP = "key_user_info_first_enter_top";
        public static final String KEY_USER_INFO_FIRST_ENTER_BOTTOM = "key_user_info_first_enter_bottom";

        public static final String KEY_LAST_AD_HASH_CODE = "key_last_ad_hash_code";

        public static final String KEY_SET_APP_FORGROUND = "key_set_app_forground";
        public static final String KEY_LAST_SHOW_UPGRADE_DIALOG_TIME = "key_last_show_upgrade_dialog_time";

        public static final String KEY_SELECTED_ADDRESS = "key_selected_address";

        public static final String KEY_NOTIFY_OPEN_LAST_TIME = "key_last_open_notify_time";

        public static final String KEY_NEWS_TIPS = "key_news_tips";

        public static final String KEY_SENSITIVE_WORD_MAXID = "key_sensitiveword_maxid";

        /**
         * There are five separate keys, one per media kind, so each stores its own flag.
         * KEY_LIVE_3G_CAN_PLAY's value lacks the "can_play" ending the other four carry, so search
         * by value when looking for it.
         */
        public static final String KEY_AUDIO_3G_CAN_PLAY = "key_audio_3g_can_play";
        public static final String KEY_RADIO_3G_CAN_PLAY = "key_radio_3g_can_play";
        public static final String KEY_LIVE_3G_CAN_PLAY = "key_live_3g_play";
        public static final String KEY_SHORT_VIDEO_LIST_3G_CAN_PLAY = "key_shortvideo_list_3g_can_play";
        public static final String KEY_SHORT_VIDEO_DETAIL_3G_CAN_PLAY = "key_shortvideo_detail_3g_can_play";

    }

    public static class WeiXin {
        public static final String WX_APP_ID = "YOUR_WX_APP_ID";
        public static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
    }

    public static class RequestParams {
        /**
         * These are plain string values, and any comparison sees the value, not the Java name:
         * VERIFY_CHECK_TYPE holds "register" and VERIFY_USAGE_TYPE holds "sendcode".
         */
        public static final String VERIFY_USAGE_TYPE = "sendcode";
        public static final String VERIFY_CHECK_TYPE = "register";
    }

    /**
     * 接口请求错误码定义
     */
    public static class ApiErrorCode {
        /**
         * Two conditions each have two codes: session timeout is 9001 or 99001, and real-name auth
         * is 30016 or 30026. A check for either condition has to test both constants, or one of
         * its codes slips through.
         */
        public static final int SUCCESS = 200;
        public static final int SESSION_TIMEOUT = 9001;
        public static final int SESSION_TIMEOUT_2 = 99001;
        public static final int PASSWORD_ERROR = 2014;
        public static final int USER_LACK_OF_MONEY = 31210;
        public static final int PAY_PASSWORD_ERROR = 7007;
        public static final int PAY_PASSWORD_IS_EMPTY = 31211;
        public static final int NEED_REAL_NAME_AUTH = 30016;
        public static final int NEED_REAL_NAME_AUTH_2 = 30026;
        public static final int NEED_SIGN_IN = 30017;
        public static final int NEED_UPGRADE_MEDAL_LEVEL = 30018;
        public static final int NEED_APPLY_LABEL = 30019;
    }

    /**
     * 论坛消息来源类型定义
     */
    public static class messageForumType {
        /**
         * The values do not mirror the Java names: SQ_FM_COMMENT holds "BCCOMMENT" and FM_POST
         * holds "BCPOST". The value prefixes are SQ, BC, SHOP and GOODS, so compare against the
         * constant, not a guessed string.
         */
        public static final String SQ_POST = "SQPOST";
        public static final String SQ_COMMENT = "SQCOMMENT";
        public static final String SQ_FM_COMMENT = "BCCOMMENT";
        public static final String SHOP_COMMENT = "SHOPCOMMENT";
        public static final String GOODS_COMMENT = "GOODSCOMMENT";
        public static final String FM_POST = "BCPOST";
    }

    /**
     * 消息类型定义
     */
    public static class messageType {
        /**
         * Each of the three messageType numbers is also the leading digit of codes in messageCode.
         */
        public static final int message_forum = 7;
        public static final int message_trade = 6;
        public static final int message_fans = 8;
    }

    /**
     * 消息类型码定义
     */
    public static class messageCode {
        /**
         * Each code begins with a messageType digit: 611 to 616 and 61 to 67 start with 6
         * (message_trade), 71 to 74 start with 7 (message_forum), and 81 starts with 8
         * (message_fans). Two widths coexist in the 6 range, so 61 and 611 are distinct codes.
         */
        public static final int SENDED = 611;
        public static final int RECEIVE = 612;
        public static final int REGOODS_APPLY_SUCCESS = 613;
        public static final int REGOODS_APPLY_FAIL = 614;
        public static final int REGOODS_APPLY_SUCCESS_SENDED = 615;
        public static final int REGOODS_APPLY_FAIL_SENDED = 616;
        public static final int ROBBUY = 61;
        public static final int AUCTION = 62;
        public static final int JINGJIA = 63;
        public static final int COUPON_RETURN_REMIND = 64;
        public static final int GET_INVITE_REWARD = 65;
        public static final int INVALID_INVITE_REWARD = 66;
        public static final int COUPON_IMMINENT_EXPIRY = 67;

        public static final int COMMENT = 71;
        public static final int SHOP_COMMENT = 74;
        public static final int REWARD = 73;
        public static final int FOLLOW = 81;

    }

    /**
     * 发表评论类型定义
     */
    public static class CommentCenterType {
        /**
         * CommentCenterType.CANCELED is 5, while ReturnGoodsStatus.CANCELED is -1. Always write
         * the class name with CANCELED so the wrong value is not picked up.
         */
        public static final int CANCELED = 5;
        public static final int CENTER_DPJ = 6;
        public static final int CENTER_COMMENTED = 7;
        public static final int CENTER_YZP = 8;
    }

    /**
     * 退货状态定义
     */
    public static class ReturnGoodsStatus {
        /**
         * The statuses run from -1 to 5 with no gaps. CANCELED is the only negative value, so a
         * test such as status >= INREVIEW excludes cancellation and nothing else.
         */
        public static final int CANCELED = -1;
        public static final int INREVIEW = 0;
        public static final int AGREED = 1;
        public static final int REFUSED = 2;
        public static final int WULIU = 3;
        public static final int RECEVICE = 4;
        public static final int SUCCESS = 5;

    }

    /**
     * 搜索类型定义
     */
    public static class SearchKeyType {
        /**
         * The five values run from 0 to 4 without gaps, so they can index a five-entry array in
         * declaration order.
         */
        public static final int TYPE_SHOP = 0;
        public static final int TYPE_GOODS = 1;
        //社区标签
        public static final int TYPE_FORUM = 2;
        //资讯
        public static final int TYPE_NEWS = 3;
        //之江之声
        public static final int TYPE_ZJFM = 4;
    }

    /**
     * 商城商品排序方式定义
     */
    public static class SortType {
        /**
         * The sort values start at 1, not 0, so using one as an array index needs an offset of
         * one.
         */
        public static final int SORT_DEFAULT = 1;
        public static final int SORT_NEW_GOODS = 2;
        public static final int SORT_PRICE_ZHENG = 3;
        public static final int SORT_PRICE_DAO = 4;
    }

    public static class SearchType {
        /**
         * The tens digit matches the name prefix: 11 and 12 are HOME, 21 to 24 are SHOP, and 31
         * and 32 are ZONES.
         */
        public static final int HOME_HORIZONTAL_COMMENT = 11;
        public static final int HOME_HOT_COMMENT = 12;
        public static final int SHOP_GOODS = 21;
        public static final int SHOP_NEW_UP = 22;
        public static final int SHOP_HOT_COMMENT = 23;
        public static final int SHOP_ALL_GOODS = 24;
        public static final int ONE_ZONES_GOODS = 31;
        public static final int OTWO_ZONES_GOODS = 32;
    }

    /**
     * 帮助中心类型定义
     */
    public static class HelpCenterCode {
        /**
         * HELPCENTER_CATFOOD holds "CATFOOD", without the "HELPCENTER_" prefix the other values
         * start with, so matching these codes by that prefix misses it.
         */
        public static final String HELPCENTER = "HELPCENTER";
        public static final String APPRAISE_CENTER = "APPRAISE_CENTER";
        public static final String HELPCENTER_COUPON = "HELPCENTER_COUPON";
        public static final String HELPCENTER_REWARD = "HELPCENTER_REWARD";
        public static final String HELPCENTER_BIDDING = "HELPCENTER_BIDDING";
        public static final String HELPCENTER_INVITEDTALENT = "HELPCENTER_INVITEDTALENT";
        public static final String HELPCENTER_REDPACKET = "HELPCENTER_REDPACKET";
        public static final String HELPCENTER_MEDAL = "HELPCENTER_MEDAL";
        public static final String HELPCENTER_CATFOOD = "CATFOOD";
        public static final String HELPCENTER_SIGNIN = "HELPCENTER_SIGNIN";
    }

    public static class CollectType {
        /**
         * The collect types are 1, 5 and 6, leaving 2 to 4 unassigned.
         */
        public static final int LOCAL = 1;
        public static final int ZJFM = 5;
        public static final int FORUM = 6;
    }


    public static class VouchersStatus {
        /**
         * THIRD_AFFORD is the only negative voucher status; the others run from 0 to 4.
         */
        public static final int THIRD_AFFORD = -1;
        public static final int CAN_USE = 0;
        public static final int USED = 1;
        public static final int DEPRECATED = 2;
        public static final int RETURNED = 3;
        public static final int ZYB_RETURNING = 4;
    }

    public static class uploadImgType {
        /**
         * Upload types are 1, 2, 5, 6, 7 and 9; 3, 4 and 8 are not assigned here.
         */
        public static final int GOODS_COMMENT = 1;
        public static final int FM_FORUM = 2;
        public static final int FM_REPLY = 5;
        public static final int USER_HEAD = 6;
        public static final int RETURN_GOODS = 7;
        public static final int SHORT_VIDEO_COMMENT = 9;

    }

    public static class rewardDescCode {
        /**
         * Every code ending in _STAMPS is in the 10s (11 to 14), and the others are in the 20s (21
         * to 23).
         */
        public static final int CODE_BUY_STAMPS = 11;
        public static final int CODE_GIVE_STAMPS = 12;
        public static final int CODE_REWARD_STAMPS = 13;
        public static final int CODE_TIMEOUT_STAMPS = 14;
        public static final int CODE_CONVERT = 21;
        public static final int CODE_REWARD = 22;
        public static final int CODE_TIMEOUT = 23;
    }

    public static class CouponsCategory {
        /**
         * The coupon categories are 0, 1, 2 and 4; 3 is not assigned.
         */
        public static final int FULL_COUPONS = 0;
        public static final int PRODUCT_COUPONS = 1;
        public static final int ZONE_COUPONS = 2;
        public static final int SHOPPING_COUPONS = 4;
    }

    public static class CouponsStatus {
        /**
         * CAN_USE 2, USED 3 and DEPRECATED 4 are the same numbers RedEnvelopeType uses for
         * CAN_USE, USED and EXPIRED. A bare number does not say which class it belongs to.
         */
        public static final int CAN_RECEIVE = 1;
        public static final int CAN_USE = 2;
        public static final int USED = 3;
        public static final int DEPRECATED = 4;
        public static final int DISABLED = 6;
        public static final int CAN_RECEIVE_DETAIL = 7;

    }

    /**
     * 红包状态定义
     */
    public static class RedEnvelopeType {
        public static final int CAN_USE = 2;
        public static final int USED = 3;
        public static final int EXPIRED = 4;
        public static final int OTHER = 5;
    }

    public static class GoodsCategory {
        /**
         * NORMAL is 14 and RUSH_PURCHASE is 18. These are independent of the GoodsType numbers,
         * which also include 14.
         */
        public static final int RUSH_PURCHASE = 18;
        public static final int NORMAL = 14;
    }

    /**
     * 关联模块定义
     */
    public static class LinkMoudle {
        /**
         * Every module has a distinct value, which a switch over them requires, since duplicate
         * case labels do not compile. Values are grouped by range, not by file order: 0 to 13,
         * then 14 to 39, then 50 to 52, then 99, then 100 to 106 and 117 to 118, then 133 and 135.
         * The _FROM_WECHAT detail modules, 33 and 35, are exactly 100 below their plain
         * counterparts, 133 and 135. Free values include 40 to 49 and 53 to 98.
         */
        public static final int MODULE_MAIN = 0;

        // old news and forum
        public static final int MODULE_FM_POST_DETAIL = 1;
        public static final int MODULE_FM_PROGRAM_DETAIL = 2;
        public static final int MODULE_FM_PROGRAM_PLAYING = 3;
        public static final int MODULE_NEWS = 4;

        public static final int MODULE_CHINA_NEWS = 5;

        public static final int MODULE_BAINMIN = 6;

        public static final int MODULE_PHONE_CHANGE = 7;

        public static final int MODULE_WATER = 8;
        public static final int MODULE_POWER = 9;
        public static final int MODULE_GAS = 10;
        // old store
        public static final int MODULE_SHOP = 11;
        public static final int MODULE_GOOODS = 12;
        public static final int MODULE_SIGN = 13;

        //FM
        public static final int MODULE_FM_LIVE_DETAIL = 100;
        public static final int MODULE_FM_ANCHOR_DETAIL = 101;
        public static final int MODULE_FM_AUDIO_ALBUM = 102;
        public static final int MODULE_FM_VIDEO_ALBUM = 103;
        public static final int MODULE_FM_RADIO_LIST = 104;
        public static final int MODULE_FM_LIVE_LIST = 105;
        public static final int MODULE_CITY_CHANNEL_MAIN = 106;

    /*activity 定义*/

        public static final int MODULE_AUCTION_RISE = 14;
        public static final int MODULE_AUCTION = 15;
        public static final int MODULE_SHAKE = 16;
        public static final int MODULE_FORUM = 17;
        public static final int MODULE_FORUM_CARD = 18;

        public static final int MODULE_USER_CENTER = 19;
        public static final int MODULE_BALANCE = 20;
        public static final int MODULE_RECHANGE = 21;
        public static final int MODULE_REFUND = 22;
        public static final int MODULE_COUPON = 23;
        public static final int MODULE_REDBAG = 24;
        public static final int MODULE_CATFOOD = 25;
        public static final int MODULE_INVITE = 26;

        public static final int MODULE_MESSAGE = 27;
        public static final int MODULE_HTML5 = 28;
        public static final int MODULE_GET_COUPON = 29;
        public static final int MODULE_GET_REDBAG = 30;

        //购物车
        public static final int MODULE_SHOPPING_CAR = 31;

        public static final int MODULE_SCAN = 32;

        //直播
        public static final int MODULE_FM_CHOICE_AUDIO_DETAIL_FROM_WECHAT = 33;
        public static final int MODULE_FM_CHOICE_VIDEO_DETAIL_FROM_WECHAT = 35;
        //拍卖物品待发货消息推送定义
        public static final int MODULE_SHIPPING_GOODS = 34;
        //快到期优惠券通知
        public static final int MODULE_COUPON_IMMINENT_EXPIRY = 36;
        //建行直连定义
        public static final int MODULE_CCB_DIRECT_BANK = 37;
        // 短视频
        public static final int MODULE_SHORT_VIDEO = 38;
        // 油卡
        public static final int MODULE_OIL_CARD = 39;

        public static final int MODULE_TO_PAY = 99;

        /**
         * 直播
         */
        public static final int MODULE_FM_CHOICE_AUDIO_DETAIL = 133;
        public static final int MODULE_FM_CHOICE_VIDEO_DETAIL = 135;
        public static final int MODULE_FM_TV_LIVE = 117;
        public static final int MODULE_FM_TV_LIVE_LIST = 118;
        public static final int MODULE_NEWS_IMAGE_TEXT = 50;
        public static final int MODULE_REALNAME_AUTH = 51;
        public static final int MODULE_CIVILIAN_SERVICE = 52;
    }

    /**
     * 下单来源定义
     */
    public static class OrderFrom {
        /**
         * Each bank variant is its base plus 2: NORMAL_BANK is 3, which is NORMAL 1 plus 2, and
         * SHOPPINGCART_BANK is 4, which is SHOPPINGCART 2 plus 2.
         */
        public static final int NORMAL = 1;
        public static final int SHOPPINGCART = 2;
        public static final int NORMAL_BANK = 3;
        public static final int SHOPPINGCART_BANK = 4;

    }


    /**
     * 首页广告类型定义
     */
    public static class AdType {
        /**
         * The ad types run from 0 to 3 without gaps.
         */
        public static final int image = 0;
        public static final int flash = 1;
        public static final int code = 2;
        public static final int text = 3;
    }

    /**
     * 订单来源定义
     */
    public static class OrderSource {
        /**
         * Each value equals its constant name, for example GOODS is "GOODS". BOC, ABC and CCB here
         * are strings, while GoodsType holds the same names as ints 5, 6 and 7.
         */
        public static final String GOODS = "GOODS";
        public static final String SCAN = "SCAN";
        public static final String ZHIYOUBAO = "ZHIYOUBAO";
        public static final String CCB = "CCB";
        public static final String BOC = "BOC";
        public static final String ABC = "ABC";
    }


    /**
     * 订单定义
     */
    public static class OrderStatus {
        /**
         * Values are declared out of numeric order but group by tens: 0 and 1, 10 to 12 and 19, 20
         * to 22, 30 to 32, and 41 and 42. A range test from 10 to 19 therefore catches
         * ORDER_PAYED, both 11 and 12, and ORDER_VIRTUAL_OUTDATE.
         */
        public static final int ORDER_STATUS_ALL_COMPLETE = 0;
        public static final int ORDER_NOT_PAY = 1;
        public static final int ORDER_PAYED = 10;
        public static final int ORDER_BANK_CANCEL = 20;
        public static final int ORDER_HAVE_COMPLETE = 30;
        public static final int ORDER_STATUS_FIRST_COMMENT = 31;
        public static final int ORDER_STATUS_SECOND_COMMENT = 32;

        public static final int ORDER_PHYSICAL_WAITTING_GOODS = 11;
        public static final int ORDER_VIRTUAL_NOT_CONSUME = 12;
        public static final int ORDER_VIRTUAL_OUTDATE = 19;
        public static final int ORDER_PHYSICAL_CANCEL = 21;
        public static final int ORDER_VIRTUAL_HAVE_BACK = 22;

        public static final int STATUS_HUAFEI_FAIL = 41;
        public static final int STATUS_HUAFEI_FAIL_REFUNDED = 42;

    }


    public static class RechargeType {
        /**
         * RechargeType.CCB is 7, the same as GoodsType.CCB, while OrderSource.CCB is the string
         * "CCB". Each belongs only to its own class.
         */
        public static final int UNION = 3;
        public static final int CCB = 7;
        public static final int ALIPAY = 8;
        public static final int PA = 9;
        public static final int WEIXIN = 11;
        public static final int CHENGE = 13;
    }


    public static class AuthType {
        /**
         * The auth types are 1 to 4, 6 and 7; 5 is not assigned.
         */
        public static final int AUTH_TYPE_COMMON = 1;  //常规的
        public static final int AUTH_TYPE_ALIPAY_FACE = 2;  //支付宝人脸识别
        public static final int AUTH_TYPE_TEL = 3;
        public static final int AUTH_TYPE_ALICLOUD_RP = 4; //阿里云人脸识别
        public static final int AUTH_TYPE_TENCENT = 6;
        public static final int AUTH_TYPE_KUANGSHI = 7;
    }


    /**
     * 商品类型定义
     */
    public static class GoodsType {
        /**
         * The goods types run from 1 to 15 without gaps, so a new type can take 16 without a
         * clash.
         */
        public static final int PHYSICAL = 1;
        public static final int VIRTUAL = 2;
        public static final int AUCTION_HANDLING_CHARGE = 3;
        public static final int AUCTION_SUCCESS = 4;
        public static final int BOC = 5;
        public static final int ABC = 6;
        public static final int CCB = 7;
        public static final int CAT_TICKET = 8;
        public static final int HUAFEI = 9;
        public static final int MEDAL = 10;
        public static final int SCAN = 11;
        public static final int SDM = 12;
        public static final int ZJP = 13;
        public static final int ZJP_SUCCESS = 14;
        public static final int H5GAME = 15;
    }


    /**
     * 拍卖
     */
    public static class AuctionType {
        /**
         * The plain and rise auction types come in pairs, 1 and 3, then 11 and 12. KEY_AUCTION 111
         * and KEY_AUCTION_RISE 222 share this class but are in neither pair.
         */
        public static final int UNDER_AUCTION = 1;
        public static final int HISTORY_AUCTION = 3;//历史拍卖
        public static final int UNDER_AUCTION_RISE = 11;
        public static final int HISTORY_AUCTION_RISE = 12;
        public static final int KEY_AUCTION = 111;
        public static final int KEY_AUCTION_RISE = 222;
    }

    /**
     * 验证码类型
     */
    public static class VCodeType {
        public static final String MODIFY_PWD = "modifyPwd";
        public static final String SET_PWD = "setPwd";
        public static final String gesturePwd = "gesturePwd";
        public static final String findGesturePwd = "findGesturePwd";
        /**
         * scanPay and PAY hold the same string, "sendpay", so a value read back cannot tell which
         * of the two was meant.
         */
        public static final String scanPay = "sendpay";
        public static final String PAY = "sendpay";
        public static final String SEND_PAY_PWDCODE = "sendpaypwdcode";
        public static final String SEND_FIND_PAY_PWD_CODE = "sendfindpaypwdcode";
        public static final String REFUND = "moneyback";
        public static final String UNREGISTER = "usersCancel";
    }

    public static class AddressUsed {
        /**
         * UNUSE is 0 and USE is 1, so code that treats the value as a truth flag agrees with these
         * constants.
         */
        public static final int UNUSE = 0;
        public static final int USE = 1;
    }


    /**
     * 标记事件类型定义
     */
    public static class EventCode {
        /**
         * Events fall into two ranges, 0 to 6 and 1111 to 1118, and every value is distinct, so a
         * receiver switching on the code can tell them apart. Free values include 7 and 1119.
         */
        public static final int ACTIVITY_FINISH = 0;
        public static final int ORDER_LIST_UPDATE = 1;
        public static final int REFRESH_REWARD_NUM = 2;
        public static final int COMMENT_LIST_UPDATE = 3;
        public static final int RECEVIE_COUPON = 4;
        public static final int LOGIN_SUCCESS = 5;
        public static final int LOGIN_OUT_SUCCESS = 6;

        public static final int SHIELD_NOTICE = 1111;
        public static final int UNSHIELD_NOTICE = 1112;

        public static final int KEY_FORUM_UPDATE = 1113;
        public static final int CODE_FM_UPDATE = 1114;
        public static final int AUCTION_LIST_UPDATE = 1115;

        //auction websocket
        public static final int AUCTION_WEB_SOCKET = 1116;

        //短视频删除子评论
        public static final int SHORT_VIDEO_DEL_SUB_CMT = 1117;
        public static final int SHORT_VIDEO_LIST = 1118;
    }


    /**
     * 友盟统计id
     */
    public static class UmengEventId {
        /**
         * Code that matches on these ids sees the string values, and some differ from the Java
         * names: FM_SELECT holds "BroadCastSelect", REWARD holds "WannaToReward" and SHARE holds
         * "WannaToShare".
         */
        public static final String ANY_JUMP = "anyJump";
        public static final String NEWS_SELECT = "NewsSelect";
        public static final String FM_SELECT = "BroadCastSelect";
        public static final String VIDEOLIVE_SELECT = "VideoLiveSelect";
        public static final String REWARD = "WannaToReward";
        public static final String SHARE = "WannaToShare";
    }

    /**
     * file path
     */
    public static class FilePath {
        /**
         * RECORD_PATH is folded to "znj/record/". It has no leading separator, so it resolves
         * against whatever base directory it is appended to.
         */
        public static final String ROOT_PATH = "znj/";
        public static final String RECORD_DIR = "record/";
        public static final String RECORD_PATH = ROOT_PATH + RECORD_DIR;
    }

    /**
     * Each REQUEST_CODE_n holds n, and 9 is skipped. REQUEST_CODE_11200 and REQUEST_CODE_SEARCH
     * (10000) are both below 65536, the limit that requests started from AndroidX fragments place
     * on request codes.
     */
    public static final int REQUEST_CODE_1 = 1;
    public static final int REQUEST_CODE_2 = 2;
    public static final int REQUEST_CODE_3 = 3;
    public static final int REQUEST_CODE_4 = 4;
    public static final int REQUEST_CODE_5 = 5;
    public static final int REQUEST_CODE_6 = 6;
    public static final int REQUEST_CODE_7 = 7;
    public static final int REQUEST_CODE_8 = 8;
    public static final int REQUEST_CODE_10 = 10;
    public static final int REQUEST_CODE_11 = 11;
    public static final int REQUEST_CODE_11200 = 11200;

    public static final int REQUEST_CODE_SEARCH = 10000;

    /**
     * REQUEST_TAKE_PHOTO, REQUEST_OPEN_GALLERY and REQUEST_OPEN_VIDEO equal REQUEST_CODE_6,
     * REQUEST_CODE_7 and REQUEST_CODE_8. A result handler that uses both sets cannot tell them
     * apart by code alone. REQUEST_OPEN_RECORD_SOUND (9) has no REQUEST_CODE twin.
     */
    public static final int REQUEST_TAKE_PHOTO = 6;
    public static final int REQUEST_OPEN_GALLERY = 7;
    public static final int REQUEST_OPEN_VIDEO = 8;
    public static final int REQUEST_OPEN_RECORD_SOUND = 9;

    public static final int MAX_COUNT = 6;

    public static class DateFormat {
        /**
         * These are SimpleDateFormat patterns: MM is the month, mm the minute, HH the 24-hour hour
         * and dd the day of the month. The names say YYYY but the patterns use yyyy. Keep the
         * lower case, because upper-case Y means week year and differs from yyyy near year end.
         * YYYYMMDD_HHMMSS always produces 15 zero-padded characters, so its strings sort in time
         * order.
         */
        public static final String YYYYMMDD_HHMMSS = "yyyyMMdd_HHmmss";
        public static final String YYYY_MM_DD_HHMM_SS = "yyyy-MM-dd HH:mm:ss";
        public static final String YYYY_MM_DD_HHMM = "yyyy-MM-dd HH:mm";
        public static final String YYYY_DOT_MM_DOT_DD_HH_MM = "yyyy.MM.dd HH:mm";
        public static final String YYYY_DOT_MM_DOT_DD = "yyyy.MM.dd";
        public static final String MM_DD_DOT = "MM.dd";
        public static final String YYYY_DOT_MM_DOT_DD_HH_MM_SS = "yyyy.MM.dd HH:mm:ss";
        public static final String MMDD_HHmm = "MM-dd HH:mm";
        public static final String MM_DD = "MM-dd";
        public static final String YYYY_MM_DD_1 = "yyyy-MM-dd";
        public static final String YYYY_MM = "yyyy-MM";
    }

    public static class FingerPrint {
        /**
         * The fingerprint codes run from 1 to 3 without gaps.
         */
        public static final int TIPS = 1;
        public static final int RETRY = 2;
        public static final int TOGGLE = 3;
    }

    /**
     * ASPECT_RATIO is width divided by height, so a view 300 px wide is about 152 px high. Types,
     * positions and areas are three separate number series that reuse the same numbers:
     * FM_RADIO_TYPE, FM_RECOMMENDED and FM_RADIO_LIVE_AREA are all 1. A number means something
     * only together with its group.
     */
    public static class AdParams {
        /**
         * 广告宽高比
         */
        public static final float ASPECT_RATIO = 1.9736842F;
        /**
         * 广告类型
         */
        public static final int FM_RADIO_TYPE = 1;
        public static final int FM_BANNER_TYPE = 4;
        public static final int FM_PICKOUT_TYPE = 5;
        public static final int FM_TV_TYPE = 6;

        /**
         * 广告位置
         */
        public static final int FM_RECOMMENDED = 1;
        /**
         * SPLASH_POSITION (15) and FM_RECOMMENDED (1) are the only two positions defined here.
         */
        public static final int SPLASH_POSITION = 15;

        /**
         * 广告所在位置
         */
        //电台直播界面
        public static final int FM_RADIO_LIVE_AREA = 1;
        //视频直播界面
        public static final int FM_VIDEO_LIVE_AREA = 2;
        //电视直播界面
        public static final int FM_TV_LIVE_AREA = 3;
    }

}
