/*
 * Builds and checks request signatures. genSign copies the data into a key-sorted map, joins it as
 * key=value pairs with '&', appends '&key=' and the secret, and returns the uppercase hex MD5 or
 * SHA-256 digest. verify compares two signatures through constantTimeEquals, optionally
 * uppercasing both first.
 */
package com.ixmelix.sidecar.core.utils;

import cn.hutool.core.lang.Assert;

import com.google.common.base.Joiner;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * 签名工具
 */
public class SignUtils {
    public enum SignAlgorithm {
        MD5,
        SHA256
    }

    public interface SignConstants {
        String AMPERSAND = "&";
        String EQUALS = "=";
        String APP_ID = "appId";
        String SIGN = "sign";
        String TS = "ts";
    }

    public static String genSign(String signKey, Map<String, Object> resultMap) {
        return genSign(signKey,resultMap,SignAlgorithm.MD5);
    }
    public static String genSignSHA256(String signKey, Map<String, Object> resultMap) {
        return genSign(signKey,resultMap,SignAlgorithm.SHA256);
    }
    public static String genSign(String signKey, Map<String, Object> resultMap,SignAlgorithm signAlgorithm) {

        Assert.notEmpty(signKey,"signKey 不能为空！");
        Assert.notEmpty(resultMap,"签名数据 不能为空！");
        // Sorting by key makes the string independent of the caller's map order, so {ts=1,
        // appId=a} always yields appId=a&ts=1.
        TreeMap<String, Object> sortedMap = new TreeMap<>(resultMap);
        String signStr = Joiner.on(SignConstants.AMPERSAND).withKeyValueSeparator(SignConstants.EQUALS).join(sortedMap);

        // With secret k, that example becomes appId=a&ts=1&key=k before hashing.
        signStr += "&key=" + signKey;
        if (SignAlgorithm.MD5.equals(signAlgorithm)){
            // The output is uppercase hex, so a lowercase received signature matches only through
            // verifyIgnoreCase.
            return DigestUtils.md5Hex(signStr).toUpperCase();
        }else if (SignAlgorithm.SHA256.equals(signAlgorithm)){
            return DigestUtils.sha256Hex(signStr).toUpperCase();
        }else{
            // A null algorithm also lands here, because equals on the enum constants returns false
            // for null.
            throw new IllegalArgumentException("不支持的签名算法: " + signAlgorithm);
        }

    }

    public static boolean verify(String expectedSignature, String receivedSignature) {
        return verify(expectedSignature,receivedSignature,false);
    }

    public static boolean verifyIgnoreCase( String expectedSignature, String receivedSignature) {
        return verify(expectedSignature,receivedSignature,true);
    }

    public static boolean verify(String expectedSignature, String receivedSignature,Boolean equalsIgnoreCase) {


        Assert.notEmpty(expectedSignature,"expectedSignature 不能为空！");
        Assert.notEmpty(receivedSignature,"receivedSignature 不能为空！");
        if (equalsIgnoreCase){
            // Locale.ROOT keeps the uppercasing the same under any default locale.
            return constantTimeEquals(expectedSignature.toUpperCase(Locale.ROOT), receivedSignature.toUpperCase(Locale.ROOT));
        }
        return constantTimeEquals(expectedSignature, receivedSignature);
    }

    private static boolean constantTimeEquals(String a, String b) {
        // MessageDigest.isEqual returns false when the lengths differ and does not stop at the
        // first mismatching byte.
        return MessageDigest.isEqual(a.getBytes(StandardCharsets.UTF_8), b.getBytes(StandardCharsets.UTF_8));
    }
}
