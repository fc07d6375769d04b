package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A node of the program's config: its JSON form and whether it is on. */
public abstract class BaseConfig {

    /** The JSON of a config node, by its name and the scene it belongs to. */
    public static JSONObject createJson(String name, String scene) throws JSONException {
        return new JSONObject().put("name", name).put("scene", scene);
    }

    public abstract JSONObject toJson() throws JSONException;

    public abstract boolean isEnabled();
}
