/*
 * Gathers string values: bundle and page option keys, server path fragments, link schemes, page
 * routes, and a few color, icon, position and mode values.
 */
package unnamed;

public class WebConstants {

    /**
     * DISABLE_HISTORY is camel case while the keys around it are snake case, so each must be
     * matched exactly as spelled.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_URL = "url";
    public static final String KEY_INTENT = "intent";
    public static final String HIDE_MORE = "hide_more";
    public static final String HIDE_STATUS_BAR = "hide_status_bar";
    public static final String HIDE_BAR = "hide_bar";
    public static final String FALLBACK = "fallback";
    public static final String DISABLE_HISTORY = "disableHistory";

    public static final String COLOR_WHITE = "white";
    public final static String HEADER_REFERER = "Referer";
    public static final String COLOR_BLACK = "black";

    /**
     * MODE_ONE is the only int constant here; every other field holds a string.
     */
    public static final int MODE_ONE = 1;

    public static final String BUNDLE_URL = "bundle_url";
    public static final String BUNDLE_WEBVIEW_TITLE = "bundle_user_webview_title";


    /**
     * Version keys come in name and code pairs for three sources, luckycat, luckycat_tob and host;
     * the tob group also has an ssid key.
     */
    public static final String LUCKYCAT_VERSION_NAME = "luckycat_version_name";
    public static final String LUCKYCAT_VERSION_CODE = "luckycat_version_code";

    public static final String LUCKYCAT_TOB_VERSION_NAME = "luckycat_tob_version_name";
    public static final String LUCKYCAT_TOB_VERSION_CODE = "luckycat_tob_version_code";
    public static final String LUCKYCAT_TOB_SSID = "luckycat_tob_ssid";

    public static final String HOST_VERSION_NAME = "host_version_name";
    public static final String HOST_VERSION_CODE = "host_version_code";

    public static final String WEBVIEW_TEXT_ZOOM = "webview_text_zoom";
    public static final String WEBVIEW_BG_COLOR = "webview_bg_color";
    public static final String PAGE_KEEP_ALIVE = "page_keep_alive";

    /**
     * Four distinct status-bar keys; STATUS_BAR_COLOR and STATUS_BAR_BG_COLOR hold different
     * strings, so one cannot stand in for the other.
     */
    public static final String STATUS_BAR_BACKGROUND = "status_bar_background";
    public static final String STATUS_BAR_COLOR = "status_bar_color";
    public static final String STATUS_BAR_TEXT_COLOR = "status_bar_text_color";
    public static final String STATUS_BAR_BG_COLOR = "status_bar_bg_color";

    public static final String PROJECT_MODE_SET_DID = "project_mode_set_did";

    public static final String BACK_BUTTON_ICON = "back_button_icon";
    public static final String BACK_BUTTON_COLOR = "back_button_color";
    public static final String BACK_BUTTON_POSITION = "back_button_position";


    /**
     * Icon names, then corner positions; they pair with BACK_BUTTON_ICON and BACK_BUTTON_POSITION
     * by name only, since no code here links them.
     */
    public static final String BACK_ARROW = "back_arrow";
    public static final String DOWN_ARROW = "down_arrow";
    public static final String CLOSE = "close";

    public static final String TOP_LEFT = "top_left";
    public static final String TOP_RIGHT = "top_right";
    public static final String BOTTOM_LEFT = "bottom_left";
    public static final String BOTTOM_RIGHT = "bottom_right";

  
    public static final String POST_INVITE_CODE = "post_invite_code";


    public static final String ACTION_GET_REWARD = "get_reward";
    public static final String ACTION_START_REWARD_VIDEO = "start_reward_video";

    /**
     * Paths are relative, with no leading slash; TASK_DONE_PATH alone ends in a slash, so text
     * appended to it starts a new path segment.
     */
    public static final String POPUP_GET_PATH = "popup/get";

    public static final String REPORT_COMMON_PATH = "report/common";

  
    public static final String BROWSER_FRAGMENT_TAG = "browser_fragment_tag";
    /**
     * nativeAppUrl is a mutable static field rather than final, so it can be reassigned at run
     * time and is read fresh rather than inlined at compile time.
     */
    public static  String nativeAppUrl = "http://nativeapp.toutiao.com";

  

    
    public static final String TASK_INFO_PATH = "task/task_info";

    public static final String TASK_LIST_PATH = "task/list";
    public static final String TASK_DONE_PATH = "task/done/";
   
    public static final String WIDGET_ENTRY_PATH = "widget/entry";
    
    public static final String WIDGET_KVS_PATH = "widget/kvs";

    /**
     * The three POLARIS_SCHEME values are equal strings, so comparing a scheme against any one of
     * them gives the same result.
     */
    public static final String POLARIS_SCHEME_1 = "polaris";
    public static final String POLARIS_SCHEME_2 = "polaris";
    public static final String POLARIS_SCHEME_3 = "polaris";
    public static final String SCHEME_SSLOCAL = "sslocal";
    public static final String SCHEME_SNSSDK = "snssdk";

    public static final String WALLET_DESTROY_ALERT_PATH = "wallet/destroy/alert";
    public static final String WALLET_INFO_PATH = "wallet/inner/info";

    public static final String USER_INFO_PATH = "user/info";

    public static final String KEY_CODE = "code";

    public static final String CALLBACK_EXCITATION_PATH = "callback/excitation";
    
    public static final String POPUP_MENTOR_NOTIFY_PATH = "popup/mentor_notify";
    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    public static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";
    
    public static final String TAKE_CASH_WEIXIN_TOKEN_PATH = "take_cash/weixin_access_token";

    /**
     * Page routes; the two PAGE_PROFITS variants add a record_active_type query parameter, gold or
     * cash, and PAGE_APPRENTICES_ALT equals PAGE_APPRENTICES.
     */
    public static final String PAGE_INVITATION_CODE = "page/invitation_code";
    public static final String PAGE_TASK = "page/task";
    public static final String PAGE_PROFITS = "page/profits";
    public static final String PAGE_PROFITS_GOLD = "page/profits?record_active_type=gold";
    public static final String PAGE_PROFITS_CASH = "page/profits?record_active_type=cash";
    public static final String PAGE_APPRENTICES = "page/apprentices";
    public static final String PAGE_FEEDBACK = "page/feedback";
    public static final String PAGE_QUESTIONS = "page/questions";
    public static final String PAGE_WITHDRAW = "page/withdraw";
    public static final String PAGE_WITHDRAW_RESULT = "page/withdraw_result";
    public static final String PAGE_APPRENTICES_ALT = "page/apprentices";
    public static final String POP_UP_TREASURE = "pop_up/treasure";

    /**
     * HIDE_BACK_BTN and HIDE_BACK_BUTTON are separate keys with different strings, so a value
     * stored under one is not found under the other.
     */
    public static final String HIDE_BACK_BTN = "hide_back_btn";
    public static final String HIDE_BACK_BUTTON = "hide_back_button";
    public static final String PAGE_TASK_MEAL = "page/task_meal";
}
