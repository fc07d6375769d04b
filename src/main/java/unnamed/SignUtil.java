package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** The server sends the Alipay authorization's sign in Base64. */
public final class SignUtil {
    private SignUtil() {
    }

    public static String decode(String encoded) {
        return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
