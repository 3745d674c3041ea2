/*
 * Signs and verifies parameter maps with a shared secret. sign fills in a timestamp and a random
 * value when they are absent. It joins the non-empty entries except the signature in the TreeMap's
 * sorted key order, appends the secret, and upper-cases the hex digest. verify checks the required
 * fields and the request's age, then calls sign on the same map and compares the two signatures.
 * Both methods modify the map they are given.
 */
package com.evtelin.connect.util;

import com.evtelin.connect.exc.WarningException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import util2.StringDecoder;

/**
 * 请求验签
 */
public class SignUtil {

    private static final String TIMESTAMP_KEY = StringDecoder.decode("", "");

    private static final String RAND_KEY = StringDecoder.decode("", "");

    private static final String SIGN_KEY = StringDecoder.decode("", "");

    /**
     * Expiry window in seconds; verify compares it with the current milliseconds divided by 1000.
     */
    private static final Long EXPIRE_TIME = 60L;

    /**
     * 签名
     *
     * @param argMap 参数
     * @param secret 密钥
     */
    public static String sign(TreeMap<String, Object> argMap, String secret) {
        // 不存在时间戳,添加时间戳
        if (!argMap.containsKey(TIMESTAMP_KEY)) {
            // The timestamp is in whole seconds, the same unit verify parses and compares.
            argMap.put(TIMESTAMP_KEY,
                    String.valueOf(ConnectDateUtil.getCurrTimeToTimeMillis() / 1000));
        }
        // 不存在随机数,添加随机数
        if (!argMap.containsKey(RAND_KEY)) {
            // The current millisecond time followed by a number from 1000 to 9999, since
            // (Math.random() * 9 + 1) * 1000 lies in [1000, 10000) before the cast.
            argMap.put(RAND_KEY, ConnectDateUtil.getCurrTimeToTimeMillis() +
                    String.valueOf((int) ((Math.random() * 9 + 1) * 1000)));
        }
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, Object> entry : argMap.entrySet()) {
            String key = entry.getKey();
            // sign字段除外
            if (!SIGN_KEY.equals(key)) {
                // Null values and empty strings are skipped, so adding or dropping such an entry
                // leaves the signature unchanged.
                if (entry.getValue() == null || "".equals(entry.getValue())) {
                    continue;
                }
                String value = entry.getValue() instanceof String ? String.valueOf(entry.getValue()) : ConnectJsonUtil.toJson(entry.getValue());
                content.append(StringDecoder.decode("", "")).append(key).append(StringDecoder.decode("", "")).append(value);
            }
        }
        // 最终body,去除StringBuilder的第一个字符
        String body = content.substring(1);
        body += StringDecoder.decode("", "") + secret;
        // 生成签名
        String sign = toMd5(body).toUpperCase();
        // The signature is set only when absent, so during verify the supplied signature stays in
        // place and is not overwritten by the recomputed one.
        if (!argMap.containsKey(SIGN_KEY)) {
            argMap.put(SIGN_KEY, sign);
        }
        return sign;
    }

    private static String toMd5(String message) {
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode("", ""));
            md.update(message.getBytes());
            byte[] codeBytes = md.digest();
            StringBuilder result = new StringBuilder();
            for (byte b : codeBytes) {
                // b & 0xff turns the signed byte into 0..255; a byte such as 0x0A gives one hex
                // digit, which the loop pads to two, so each byte adds exactly two characters.
                StringBuilder temp = new StringBuilder(Integer.toHexString(b & 0xff));
                while (temp.length() < 2){
                    temp.insert(0, StringDecoder.decode("", ""));
                }
                result.append(temp);
            }
            return result.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 验签
     *
     * @param argMap 参数
     * @param secret 密钥
     */
    public static void verify(TreeMap<String, Object> argMap, String secret) {
        // 时间戳没传
        if (argMap.get(TIMESTAMP_KEY) == null || "".equals(argMap.get(TIMESTAMP_KEY))) {
            throw new WarningException(StringDecoder.decode("", ""));
        }
        // 随机数没传
        if (argMap.get(RAND_KEY) == null || "".equals(argMap.get(RAND_KEY))) {
            throw new WarningException(StringDecoder.decode("", ""));
        }
        // 签名没传
        if (argMap.get(SIGN_KEY) == null || "".equals(argMap.get(SIGN_KEY))) {
            throw new WarningException(StringDecoder.decode("", ""));
        }
        long timestamp;
        try {
            timestamp = Long.parseLong(String.valueOf(argMap.get(TIMESTAMP_KEY)));
        } catch (NumberFormatException e) {
            throw new WarningException(StringDecoder.decode("", ""));
        }
        // A request passes for EXPIRE_TIME seconds after its timestamp: with timestamp 1000,
        // current second 1060 passes and 1061 is rejected; a timestamp ahead of the clock is not
        // rejected here.
        timestamp += EXPIRE_TIME;
        // 请求过期
        if ((ConnectDateUtil.getCurrTimeToTimeMillis() / 1000L) > timestamp) {
            throw new WarningException(StringDecoder.decode("", ""));
        }
        // The supplied signature is left out of the recomputed content, so it can be compared
        // against the result.
        String sign = sign(argMap, secret);
        Object providedSign = argMap.get(SIGN_KEY);
        // MessageDigest.isEqual compares the full byte arrays; a supplied signature that is not a
        // String fails at once.
        if (!(providedSign instanceof String)
                || !MessageDigest.isEqual(Objects.requireNonNull(sign).getBytes(StandardCharsets.UTF_8),
                ((String) providedSign).getBytes(StandardCharsets.UTF_8))) {
            // 验证签名失败
            throw new WarningException(StringDecoder.decode("", ""));
        }
    }

}
