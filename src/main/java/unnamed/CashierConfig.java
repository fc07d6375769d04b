/*
 * A config that reports itself as disabled and builds its JSON with createJson from cashier and
 * main.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierConfig extends BaseConfig {
    @Override
    public JSONObject toJson() throws JSONException {
        return BaseConfig.createJson("cashier", "main");
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
