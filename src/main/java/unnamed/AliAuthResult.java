package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

/**
 * The answer of Alipay's AuthTask: resultStatus (9000 is success), memo, and result, whose
 * parameters (a=b&c=d) carry the user's ids.
 */
public class AliAuthResult {
    private final String resultStatus;
    private final String memo;
    private final Uri result;

    /** With removeBrackets, values wrapped in {} (as some SDK versions give them) are unwrapped. */
    public AliAuthResult(Map<String, String> raw, boolean removeBrackets) {
        resultStatus = value(raw, "resultStatus", removeBrackets);
        memo = value(raw, "memo", removeBrackets);
        result = Uri.parse("?" + value(raw, "result", removeBrackets));
    }

    private static String value(Map<String, String> raw, String key, boolean removeBrackets) {
        String value = raw == null || raw.get(key) == null ? "" : raw.get(key);
        if (removeBrackets && value.startsWith("{") && value.endsWith("}")) {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }

    private String param(String name) {
        String value = result.getQueryParameter(name);
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getOpenId() {
        return param("alipay_open_id");
    }

    public String getUserId() {
        return param("user_id");
    }
}
