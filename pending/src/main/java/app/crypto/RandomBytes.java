/*
 * Shares one KeyStreamGenerator, keyed once with 32 SecureRandom bytes when the class loads, as
 * the source for randomBytes.
 */
package app.crypto;

import cipher.KeyStreamGenerator;

import java.security.SecureRandom;

public abstract class RandomBytes {

    public static final KeyStreamGenerator random = new KeyStreamGenerator();

    static {
        // key the generator with bytes from the platform's secure random source
        byte[] mixBytes = new byte[32];
        new SecureRandom().nextBytes(mixBytes);
        random.setKey(mixBytes.length, mixBytes);
    }


    public static byte[] randomBytes(int len) {
        byte[] result = new byte[len];
        // The generator is shared and keeps state, so calls are serialized on it. result is passed
        // as both source and destination of process.
        synchronized (random) {
            random.process(0, len, result, result);
            return result;
        }

    }

}
