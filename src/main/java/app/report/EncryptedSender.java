/*
 * Adapts an Encryptor to IEncryptorType: encryption passes straight to the wrapped delegate, and
 * encryptorType reports a name.
 */
package app.report;

import android.text.TextUtils;

import com.bytedance.applog.encryptor.IEncryptorType;

import util2.StringDecoder;
import crypto.Encryptor;

public class EncryptedSender implements IEncryptorType, Encryptor {

    public final Encryptor delegate;
    public final String encryptorName;

    public EncryptedSender(Encryptor encryptor, String encryptorName) {
        this.delegate = encryptor;
        this.encryptorName = encryptorName;
    }

    @Override
    public byte[] encrypt(byte[] encrypt, int libPatchVer) {
        // Without a delegate, the same input array is returned unencrypted.
        return this.delegate != null ? this.delegate.encrypt(encrypt, libPatchVer) : encrypt;
    }

    @Override
    public String encryptorType() {
        // A null or empty name falls back to a fixed default.
        return TextUtils.isEmpty(encryptorName) ? StringDecoder.decode("", "") : encryptorName;
    }
}
