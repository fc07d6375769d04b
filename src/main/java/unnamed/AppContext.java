package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.branevan.game.business.api.GameBusinessSdk;
import com.king.song.R;
import com.telmeno.core.base.beans.ali.IAliCallback;
import com.telmeno.core.base.beans.wx.IWxCallback;
import com.telmeno.core.base.beans.wx.WxLoginResult;
import com.telmeno.core.base.services.IAliLoginService;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The program's entry points into attribution, consent and the login modules.
 */
public final class AppContext {
    private AppContext() {
    }

    /** Whether the debug logs are on: in a debug build. */
    public static boolean isDebugEnabled() {
        return BuildInfo.DEBUG;
    }

    public static Context getContext() {
        return GameBusinessSdk.INSTANCE.appContext();
    }

    /** Logs the user in with Alipay through the Alipay login module. */
    public static void loginAli(Activity activity, IAliCallback callback) {
        ServiceLocator.getService(IAliLoginService.class).callAliLoginAuthorize(activity, callback);
    }

    /**
     * Asks WeChat to authorize a login (the program's WeChat app id is wechat_app_id in
     * res/values/env.xml). When WeChat is not installed or does not take the request, the callback
     * hears a failed authorization at once.
     */
    public static void registerWxCallback(Context context, IWxCallback callback) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, context.getString(R.string.wechat_app_id), true);
        SendAuth.Req request = new SendAuth.Req();
        request.scope = "snsapi_userinfo";
        request.state = context.getPackageName();
        if (!api.isWXAppInstalled() || !api.sendReq(request)) {
            callback.onWxLoginAuthorizeResult(new WxLoginResult(-1, "WeChat is not installed"));
        }
    }

    /** Activates the device; reason 1 or 2 tells that the permission step is done. */
    public static void requestActivate(int reason, AttributionCallback callback) {
        DeviceActivateManager.getInstance().activateWithCallback(reason, callback);
    }

    /** Shows the privacy policy until the user agrees or refuses. */
    public static void showPrivacyDialog(Activity activity, PrivacyDialogListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_title)
                .setMessage(R.string.privacy_message)
                .setCancelable(false)
                .setPositiveButton(R.string.privacy_agree, (dialog, which) -> {
                    listener.onDialogAction(1);
                    listener.onAgree();
                })
                .setNegativeButton(R.string.privacy_refuse, (dialog, which) -> listener.onDialogAction(2))
                .show();
        listener.onDialogAction(0);
    }
}
