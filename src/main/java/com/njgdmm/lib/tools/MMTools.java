/*
 * Holds one static helper that hashes text to a fixed-length hex string.
 */
package com.njgdmm.lib.tools;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MMTools {

    /** The MD5 digest of the text, as lower-case hex. */
    public static String encryption(String text) {
        try {
            // The text is hashed as UTF-8 bytes, so non-ASCII input gives the same digest as other
            // UTF-8 MD5 tools; a null text throws.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Two digits per byte, zero-padded, giving 32 characters: 0x0a becomes "0a", and
                // byte -1 becomes "ff".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is required on every Java platform, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
