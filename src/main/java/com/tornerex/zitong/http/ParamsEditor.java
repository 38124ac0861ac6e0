/*
 * Collects request parameters and signs them with HMAC-SHA256. Each put stores a value in map and
 * also appends it to sb in call order. getEncryptedParams rebuilds sb from the values sorted by
 * key, digests it with the secret and stores the digest in the same map under the given key,
 * "token" by default. encryptParams instead digests sb as it stands, so its result depends on put
 * order and on whether getEncryptedParams ran first. release drops both, and the next put starts
 * afresh.
 */
package com.tornerex.zitong.http;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.jiongbull.jlog.JLog;
import com.ruihang.generalibrary.utils.HmacSHA256Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * 自定义的用于向服务器传参数的工具
 *
 */

public class ParamsEditor {

    /**
     * map and sb are created together by the first put and cleared together by release.
     */
    private ArrayMap<String, Object> map;
    private StringBuffer sb;

    /**
     * 向服务器传参
     *
     * @param key   服务器提供的字段值
     * @param value 该字段值  eg: token=   userid=
     * @return
     */
    public synchronized ParamsEditor put(String key, Object value) {
        if (map == null) {
            map = new ArrayMap<>();
            sb = new StringBuffer();
        }
        map.put(key, value);
        // Appended through String.valueOf, so a null value adds the text "null".
        sb.append(value);
        return this;
    }

    /**
     * 注意，这种情况下，该字段的值被处理成了以逗号分隔的字符串
     * @param key
     * @param values
     * @return
     */
    public synchronized ParamsEditor put(String key, String... values) {
        if (map == null) {
            map = new ArrayMap<>();
            sb = new StringBuffer();
        }
        if (values != null && values.length > 0) {
            // Joins with commas: put("ids","a","b","c") stores "a,b,c" and appends it to sb.
            // Null or empty varargs store nothing.
            StringBuffer joined = new StringBuffer(values[0]);
            for (int index = 1; index < values.length; index++) {
                joined.append("," + values[index]);
            }
            map.put(key, joined.toString());
            sb.append(joined);
        }
        return this;
    }

    /**
     * Stores the array's JSON text under key; for signing, each element's arrayKey member is
     * appended, or each element as a string when arrayKey is empty. A null or empty array stores
     * nothing.
     */
    public synchronized ParamsEditor put(String key, JsonArray array, String arrayKey) {
        if (map == null) {
            map = new ArrayMap<>();
            sb = new StringBuffer();
        }
        if (array != null && array.size() > 0) {
            map.put(key, array.toString());
            if (!TextUtils.isEmpty(arrayKey)) {
                for (int index = 0; index < array.size(); index++) {
                    // The member is appended in its JSON form, so {"id":"7"} adds "7" with its
                    // quotes, while the getAsString branch would add 7 without them.
                    sb.append(array.get(index).getAsJsonObject().get(arrayKey));
                }
            } else {
                for (int index = 0; index < array.size(); index++) {
                    sb.append(array.get(index).getAsString());
                }
            }
        }
        return this;
    }

    /**
     * 为此次请求获得签名
     *
     * @param key       向服务器传递的属性值
     * @param appSecret 生成签名的密钥
     */
    public ArrayMap<String, Object> getEncryptedParams(final String key, String appSecret) {
        // Needs a secret, a key and at least one earlier put; otherwise the map is returned
        // unsigned, and it is null if nothing was put.
        if (!TextUtils.isEmpty(appSecret) && !TextUtils.isEmpty(key) && map != null) {
            //排序
            ArrayList<String> keyList = new ArrayList<>();
            for (int index = 0; index < map.size(); index++) {
                keyList.add(map.keyAt(index));
            }
            // Natural String order is case-sensitive: "B" sorts before "a".
            Collections.sort(keyList, new Comparator<String>() {
                @Override
                public int compare(final String key1, final String key2) {
                    return key1.compareTo(key2);
                }
            });
            // Drops the put-order text: the signed string is the sorted values joined with no keys
            // or separators, so {b:"2", a:"1"} signs "12".
            sb = new StringBuffer();

            StringBuffer sortedKeys = new StringBuffer();
            //依次拼接
            for (int index = 0; index < keyList.size(); index++) {
                sb.append(map.get(keyList.get(index)));

                sortedKeys.append(keyList.get(index)+"  ");
            }

            JLog.e("ssds   " + sortedKeys.toString());
            //加密
            String encryptedStr = HmacSHA256Utils.digest(appSecret, sb.toString());

            JLog.e("encrypt  content=" + sb.toString() + "  \n" + encryptedStr);
            //传到服务器的 key
            map.put(key, encryptedStr);
        }

        // Returns the live map, digest included; a second call signs the earlier digest too, since
        // it now sits in map under key.
        return map;
    }



    public ArrayMap<String, Object> getEncryptedParams(String appSecret) {

        // Uses "token" as the key that receives the digest.
        return getEncryptedParams("token", appSecret);
    }

    /**
     * Signs sb in whatever state it is in; before any put or after release sb is null and this
     * call throws.
     */
    public String encryptParams(String appSecret) {


        return HmacSHA256Utils.digest(appSecret, sb.toString()) ;
    }

    /**
     * 释放资源
     */
    public void release() {
        // The next put creates a fresh map and buffer.
        map = null;
        sb = null;
    }
}
