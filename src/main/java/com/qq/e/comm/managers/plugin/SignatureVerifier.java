/*
 * Checks that a file matches a signed digest using a public key parsed once from embedded Base64
 * text. verifyFileSignature hashes the file through MessageDigest and hex-encodes it with
 * HexEncoder. verifySignature then Base64-decodes the signature, decrypts it with the public key
 * through Cipher, and compares the trimmed text with that hex digest. The instance in
 * SingletonHolder is created on first access to the holder class and shared by callers.
 */
package com.qq.e.comm.managers.plugin;

import android.text.TextUtils;
import android.util.Base64;

import com.qq.e.comm.util.GDTLogger;

import util2.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

class SignatureVerifier {

    /**
     * True only if parsePublicKey returned without throwing. The constructor catches every
     * failure, so a bad key disables verification instead of breaking construction.
     */
    public final boolean keyLoaded;

    public PublicKey publicKey;

    public static final class SingletonHolder {

        public static final SignatureVerifier INSTANCE = new SignatureVerifier();
    }

    public SignatureVerifier() {
        boolean keyDecoded = false;
        try {
            this.publicKey = parsePublicKey(StringDecoder.decode("",
                    ""));
            keyDecoded = true;
        } catch (Throwable ignored) {
        }
        this.keyLoaded = keyDecoded;
    }

    /**
     * Returns true only when the decrypted signature text, trimmed, equals actualHash exactly. A
     * decryption failure leaves decryptedString null, so the comparison yields false.
     */
    public boolean verifySignature(String signature, String actualHash) {
        if (TextUtils.isEmpty(actualHash)) {
            return false;
        }
        // Without a usable public key no signature can be accepted.
        if (!keyLoaded) {
            return false;
        }
        String decryptedString = null;
        if (this.publicKey != null) {
            byte[] decodedBytes = Base64.decode(signature, Base64.DEFAULT);
            try {
                Cipher cipher = Cipher.getInstance(new String(EMPTY_BYTES, StringDecoder.decode("", "")));
                cipher.init(Cipher.DECRYPT_MODE, this.publicKey);
                byte[] decryptedBytes = cipher.doFinal(decodedBytes);
                decryptedString = new String(decryptedBytes, StringDecoder.decode("", "")).trim();
            } catch (Throwable e) {
                GDTLogger.d(StringDecoder.decode("", ""));
            }
        }
        boolean signatureMatched = actualHash.equals(decryptedString);
        GDTLogger.d(StringDecoder.decode("", "") + signatureMatched + StringDecoder.decode("", "") + actualHash + StringDecoder.decode("", "") + decryptedString);
        return signatureMatched;
    }

    public boolean verifyFileSignature(String signature, File jarFile) {
        if (jarFile == null || !jarFile.exists()) {
            return false;
        }
        // If hashing fails, hash stays empty and verifySignature rejects it.
        String hash = "";
        if (jarFile.exists()) {
            FileInputStream fis = null;
            try {
                MessageDigest md = MessageDigest.getInstance(StringDecoder.decode("", ""));
                fis = new FileInputStream(jarFile);
                byte[] buffer = new byte[1024 * 16];
                int size;
                // A read of 0 or -1 ends the digest loop.
                while ((size = fis.read(buffer)) > 0) {
                    md.update(buffer, 0, size);
                }
                hash = HexEncoder.toHexString(md.digest());
            } catch (Exception e) {
                // ignore
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (Exception e) {
                        // ignore
                    }
                }
            }
        }
        return verifySignature(signature, hash);
    }

    /**
     * Decodes the Base64 text as an X.509 public key. Three exception types are rewrapped as plain
     * Exception, and others propagate unchanged to the constructor's catch.
     */
    public final PublicKey parsePublicKey(String publicKeyText) throws Exception {
        try {
            byte[] buffer = Base64.decode(publicKeyText, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode("", ""));
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
            return keyFactory.generatePublic(keySpec);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (InvalidKeySpecException e) {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (NullPointerException e) {
            throw new Exception(StringDecoder.decode("", ""));
        }
    }

    /**
     * Zero-length array turned into a String inside verifySignature.
     */
    public static final byte[] EMPTY_BYTES = {};

}
