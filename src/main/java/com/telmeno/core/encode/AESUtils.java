package com.telmeno.core.encode;

import android.util.Base64;

import com.branevan.game.business.api.GameBusinessSdk;
import com.king.song.R;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts request bodies with AES under the key that the program shares with its server
 * (res/values/env.xml, server_aes_key). Without a key it cannot encrypt and throws.
 */
public final class AESUtils {
    private AESUtils() {
    }

    public static String encrypt(String text) throws Exception {
        String key = GameBusinessSdk.INSTANCE.appContext().getString(R.string.server_aes_key);
        if (key.isEmpty()) {
            throw new IllegalStateException("no key shared with the server");
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
