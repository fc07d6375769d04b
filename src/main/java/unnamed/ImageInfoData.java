/*
 * Holds one image entry read from a JSON object: parse fills the image fields from a nested
 * image_info object and the remaining strings from top-level keys, and the checks compare
 * destination to fixed strings or test the dimensions.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public class ImageInfoData {
    
    public String imageUrl;
    public String actionUrl;
    public String destination;
    public boolean popUp;
    public String popKey;
    public String callbackUrl;
    public int width;
    public int height;
    
    public static final String MY_TAB_NAME = "my_tab";

    public String imageName;

    
    /**
     * Returns null only for a null object. Missing keys fall back to empty strings, zero and
     * false. A missing image_info leaves imageUrl null and both sizes zero.
     */
    public static ImageInfoData parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        
        ImageInfoData data = new ImageInfoData();
        
        // 解析图片信息
        JSONObject imageInfo = json.optJSONObject("image_info");
        if (imageInfo != null) {
            data.imageUrl = imageInfo.optString("url", "");
            data.width = imageInfo.optInt("width", 0);
            data.height = imageInfo.optInt("height", 0);
        }
        
        data.popUp = json.optBoolean("pop_up", false);

        data.popKey = json.optString("pop_key", "");
        data.callbackUrl = json.optString("callback_url", "");
        data.actionUrl = json.optString("action_url", "");
        data.destination = json.optString("destination", "");
        
        return data;
    }

    public boolean isInvitePage() {
        return "invite_page".equals(destination);
    }

    /**
     * parse never sets imageName, so an object from parse alone fails this check until imageName
     * is assigned.
     */
    public boolean isValidImage() {
        return !TextUtils.isEmpty(imageName) && height > 0 && width > 0;
    }

    
    public boolean isInviteCompetitionPage() {
        return "invite_competition_page".equals(destination);
    }
}
