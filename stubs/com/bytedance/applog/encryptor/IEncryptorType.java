// Stand-in for the AppLog SDK's encryptor naming interface (com.bytedance.applog.encryptor.IEncryptorType).
package com.bytedance.applog.encryptor;

public interface IEncryptorType {
    String encryptorType();
}
