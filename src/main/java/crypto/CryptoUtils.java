/*
 * Lazily builds one shared SecureRandom through a volatile field with double-checked locking, and
 * wraps one byte in a new one-element array.
 */
package crypto;

import java.security.SecureRandom;

public final class CryptoUtils {

    public static volatile SecureRandom random = null;

    static {
        "0123456789ABCDEF".toCharArray();
    }

    //获取SecureRandom
    public static SecureRandom getRandom() {
        if (random != null) {
            return random;
        }
        // The lock and the second null check keep racing first callers from each creating their
        // own instance.
        synchronized (CryptoUtils.class) {
            if (random == null) {
                random = new SecureRandom();
            }
        }
        return random;
    }

    //字节转字节数组
    @SuppressWarnings("unused")
    public static byte[] wrapByte(byte b) {
        return new byte[]{b};
    }
}
