/*
 * Checks signature building and verification against digests computed here: sorted key=value pairs
 * joined by &, with &key= and the secret appended, hashed and written as upper-case hex.
 */
package com.ixmelix.sidecar.core.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class SignUtilsTest {

    private static String digest(String algorithm, String text) throws Exception {
        // UTF-8 bytes matter for the non-ASCII value 张三; another charset would change the expected
        // digest.
        byte[] hash = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        return HexFormat.of().withUpperCase().formatHex(hash);
    }

    private static Map<String, Object> params() {
        // Insertion order ts, appId, name differs from sorted order, so a match proves the keys
        // are sorted before signing.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("ts", 1700000000L);
        map.put("appId", "app1");
        map.put("name", "张三");
        return map;
    }

    @Test
    void signsSortedParametersWithKey() throws Exception {
        String signStr = "appId=app1&name=张三&ts=1700000000&key=secret";
        assertEquals(digest("MD5", signStr), SignUtils.genSign("secret", params()));
        assertEquals(digest("SHA-256", signStr), SignUtils.genSignSHA256("secret", params()));
        assertEquals(digest("SHA-256", signStr),
                SignUtils.genSign("secret", params(), SignUtils.SignAlgorithm.SHA256));
    }

    @Test
    void emptyKeyOrDataIsRefused() {
        // Both an empty key and an empty parameter map must raise IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> SignUtils.genSign("", params()));
        assertThrows(IllegalArgumentException.class, () -> SignUtils.genSign("secret", Map.of()));
    }

    @Test
    void verifyIsCaseSensitiveAndVerifyIgnoreCaseIsNot() {
        String sign = SignUtils.genSign("secret", params());
        assertTrue(SignUtils.verify(sign, sign));
        // Lower-casing changes the letters of the hex string, so verify fails while
        // verifyIgnoreCase accepts the same pair.
        assertFalse(SignUtils.verify(sign, sign.toLowerCase()));
        assertTrue(SignUtils.verifyIgnoreCase(sign, sign.toLowerCase()));
        assertFalse(SignUtils.verify(sign, SignUtils.genSign("other", params())));
        // An empty signature to check is refused with an exception rather than reported as a
        // mismatch.
        assertThrows(IllegalArgumentException.class, () -> SignUtils.verify(sign, ""));
    }
}
