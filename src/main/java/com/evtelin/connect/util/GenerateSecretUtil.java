/*
 * Derives a colon-separated, uppercase hex digest of the app's first signing certificate. It reads
 * the signatures from the PackageManager, parses the first one as an X.509 certificate and hashes
 * its encoded form with a MessageDigest, where both algorithm names are decoded. The digest bytes
 * are then written as hex pairs. Any failure is logged and rethrown as a RuntimeException.
 */
package com.evtelin.connect.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import androidx.appcompat.view.a_2;

import com.evtelin.connect.cache.ContextLocal;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import util2.StringDecoder;

public class GenerateSecretUtil {

    private static String appends(StringBuilder builder, String text) {
        return a_2.a("", "", builder, text);
    }

    public static String getSecurityKey()  {
        Context context = ContextLocal.getContext();

        try {
            PackageManager manager = context.getPackageManager();
            String name = context.getPackageName();
            Signature[] signatures = null;
            // On API levels above P (Android 10 and later) the signing-info path is tried first,
            // and the signing history is used when the current signers are null.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                PackageInfo packageInfo = manager.getPackageInfo(name, PackageManager.GET_SIGNING_CERTIFICATES);
                SigningInfo signingInfo = packageInfo.signingInfo;
                signatures = signingInfo.getApkContentsSigners();
                if (signatures == null) {
                    signatures = signingInfo.getSigningCertificateHistory();
                }
            }
            // The legacy GET_SIGNATURES flag covers older API levels and the case where the newer
            // path left signatures null.
            if (signatures == null) {
                PackageInfo packageInfo = manager.getPackageInfo(name, PackageManager.GET_SIGNATURES);
                signatures = packageInfo.signatures;
            }

            // Only the first signature is used. An empty array throws, and the outer catch wraps
            // that exception.
            byte[] cert = signatures[0].toByteArray();
            InputStream input = new ByteArrayInputStream(cert);
            CertificateFactory cf = CertificateFactory.getInstance(StringDecoder.decode("", ""));
            X509Certificate c = (X509Certificate) cf.generateCertificate(input);
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode("", ""));

            // The digest covers the whole encoded certificate, not just its key.
            byte[] publicKey = md.digest(c.getEncoded());
            input.close();
            StringBuilder hexString = new StringBuilder(2 * publicKey.length);
            for (int i = 0; i < publicKey.length; i++) {
                // toHexString sign-extends negative bytes. For example, (byte)0xAB is -85, giving
                // "ffffffab", which the length > 2 branch trims to "ab". One-digit results such as
                // 0 → "0" are handed to appends.
                String appendString = Integer.toHexString(publicKey[i]);
                int length = appendString.length();
                if (length == 1) {
                    appendString = appends(new StringBuilder(), appendString);
                } else if (length > 2) {
                    appendString = appendString.substring(length - 2, length);
                }
                hexString.append(appendString.toUpperCase());
                // n bytes produce n hex pairs separated by n-1 colons, with no trailing colon.
                if (i < publicKey.length - 1) {
                    hexString.append(':');
                }
            }
            return hexString.toString();
        } catch (Throwable e) {
            // The exception is logged, then rethrown wrapped, so callers always see a
            // RuntimeException.
            ConnectLogUtil.output(e, StringDecoder.decode("", ""));
            throw new RuntimeException(e);
        }
    }
}
