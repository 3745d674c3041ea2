/*
 * A single-method contract that takes the body bytes and a version number and returns the
 * encrypted bytes; each implementer decides how the version is used.
 */
package crypto;

/**
 * Encrypts an upload body.
 */
public interface Encryptor {
    byte[] encrypt(byte[] data, int version);
}
