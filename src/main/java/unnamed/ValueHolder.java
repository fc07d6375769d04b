package unnamed;

import com.android.volley.AuthFailureError;

public interface ValueHolder {

    String getValue() throws AuthFailureError;
    void setValue(String value);
}
