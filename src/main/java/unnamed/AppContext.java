package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.king.song.R;

/**
 * The start's entry points into attribution and consent.
 */
public final class AppContext {
    private AppContext() {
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
