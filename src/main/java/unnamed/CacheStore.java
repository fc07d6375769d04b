package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public final class CacheStore {
    public SharedPreferences preferences;

    public CacheStore(@NotNull Application applicationContext, @NotNull String spName) {
        this.preferences = PreferenceFactory.open(applicationContext, spName, 0);
    }

    @Nullable
    public final String getString(@NotNull String key) {
        String result;

        try {
            if (this.preferences == null) {
                return null;
            }

            String stored = this.preferences.getString(key, null);
            if (stored == null) {
                return null;
            }

            JSONObject json = new JSONObject(stored);
            long expireTs = json.optLong("expire_ts");
            // -1 means the entry never expires
            boolean valid = expireTs == -1L || expireTs > 0L && System.currentTimeMillis() < expireTs;
            if (valid) {
                result = json.optString("data");
            } else {
                result = null;
                SharedPreferences prefs = this.preferences;
                if (prefs != null) {
                    SharedPreferences.Editor editor = prefs.edit();
                    if (editor != null) {
                        SharedPreferences.Editor removed = editor.remove(key);
                        if (removed != null) {
                            removed.apply();
                        }
                    }
                }
            }

            return result;
        } catch (Throwable e) {
            return null;
        }
    }

    @Nullable
    public final <T extends CacheEntry> T getEntity(@NotNull String key, @NotNull Class<T> clazz) {
        CacheEntry entry = null;

        try {
            if (this.preferences == null) {
                return null;
            }

            String stored = this.preferences.getString(key, null);
            if (stored == null) {
                return null;
            }

            JSONObject json = new JSONObject(stored);
            long expireTs = json.optLong("expire_ts");
            boolean valid = expireTs == -1L || expireTs > 0L && System.currentTimeMillis() < expireTs;
            if (valid) {
                entry = CacheEntry.Companion.fromJson(json, clazz);
            } else {
                SharedPreferences prefs = this.preferences;
                if (prefs != null) {
                    SharedPreferences.Editor editor = prefs.edit();
                    if (editor != null) {
                        SharedPreferences.Editor removed = editor.remove(key);
                        if (removed != null) {
                            removed.apply();
                        }
                    }
                }
            }

            return (T) entry;
        } catch (Throwable e) {
            return null;
        }
    }

    public final void putString(@NotNull String key, @Nullable String data, long expire) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("data", data);
        json.put("expire_ts", expire != -1L ? System.currentTimeMillis() + expire : -1L);
        SharedPreferences prefs = this.preferences;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                SharedPreferences.Editor updated = editor.putString(key, json.toString());
                if (updated != null) {
                    updated.apply();
                }
            }
        }

    }

    public final void putEntity(@NotNull String key, @NotNull CacheEntry data, long expire) throws JSONException {
        JSONObject json = data.toJson();
        json.put("expire_ts", expire != -1L ? System.currentTimeMillis() + expire : -1L);
        SharedPreferences prefs = this.preferences;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                SharedPreferences.Editor updated = editor.putString(key, json.toString());
                if (updated != null) {
                    updated.apply();
                }
            }
        }

    }
}
