/*
 * Checks the app's signing certificate against an expected string. verifySignature has
 * getCertificateDigest read the first signature from PackageManager, parse it as an X.509
 * certificate and hash its encoded bytes with SHA256. bytesToHex turns that digest into
 * colon-separated upper-case hex, which EncodeUtils.encodeSignature then turns into the string
 * compared with the expected value. Any exception along the way yields false.
 */
package com.telmeno.core.adcore.utils.ap;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.telmeno.core.encode.EncodeUtils;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import unnamed.Marker;
import unnamed.MessageReporter;

/**
 * 验证签名的工具类
 */

public final class SignatureCheckUtil {

    /**
     * 校验签名
     *
     * @param context         上下文
     * @param expectSignature 预期的签名
     * @return true标识签名正确, false标识签名验证错误
     */
    public static boolean verifySignature(Context context, String expectSignature) {
        Marker.mark(2);
        // A null or empty expectation is rejected before any package lookup is made.
        if (TextUtils.isEmpty(expectSignature)) {
            MessageReporter.reportError(null, "请传入的签名");
            return false;
        }

        boolean res = false;
        // The digest type is fixed to SHA256, so expectSignature must be derived from a SHA256
        // digest of the certificate.
        EncodedType type = EncodedType.SHA256;
        try {
            // The expected string must equal the encoded form, not the raw hex; TextUtils.equals
            // compares exactly and is case-sensitive.
            String signatureStr = EncodeUtils.encodeSignature(getCertificateDigest(context, type));
            res = TextUtils.equals(signatureStr, expectSignature);
        } catch (Exception e) {
            //如果有异常, 视为签名验证错误
            res = false;
        }
        return res;
    }

    /**
     * 编码类型枚举
     */
    public enum EncodedType {
        /**
         * md5
         */
        MD5("MD5"),
        /**
         * sha1
         */
        SHA1("SHA1"),
        /**
         * sha256
         */
        SHA256("SHA256");

        public String type;
        EncodedType(String type) {
            this.type = type;
        }
    }

    /**
     * 将字节转换为16进制数,并以":"分割
     *
     * @param data 字节数组
     * @return 16进制的字符串
     */
    private static String bytesToHex(byte[] data) {
        StringBuilder builder = new StringBuilder(data.length * 2);

        for (int i = 0; i < data.length; ++i) {
            // The byte is sign-extended to int first. -1 gives "ffffffff", which is cut to its
            // last two chars "ff"; 5 gives "5", which is padded to "05".
            String hex = Integer.toHexString(data[i]);
            int len = hex.length();

            if (len == 1) {
                hex = "0" + hex;
            }
            if (len > 2) {
                hex = hex.substring(len - 2, len);
            }
            builder.append(hex.toUpperCase());
            // There is no colon after the last byte, so a 32-byte SHA256 digest gives 32 hex pairs
            // joined by 31 colons.
            if (i < data.length - 1)
                builder.append(':');
        }

        return builder.toString();
    }

    /**
     * 获取签名证书的摘要
     *
     * @param context app上下文
     * @param type    编码类型
     * @return 证书摘要的16进制字符串
     * @throws Exception 异常信息
     */
    private static String getCertificateDigest(Context context, EncodedType type) throws Exception {
        // 先读取应用的主签名
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        // Only the first signature is read; any other signers are not checked.
        byte[] signBytes = info.signatures[0].toByteArray();

        // 将签名以文件的形式入到fis
        ByteArrayInputStream fis = new ByteArrayInputStream(signBytes);
        // 转成本地证书
        X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X509").generateCertificate(fis);
        // 以byte[]形式获取
        byte[] data = cert.getEncoded();
        MessageDigest md = MessageDigest.getInstance(type.type);
        byte[] digestData = md.digest(data);
        return bytesToHex(digestData);
    }


}
