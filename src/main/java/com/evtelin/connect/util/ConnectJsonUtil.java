/*
 * Wraps a shared Gson instance for converting between JSON and beans, lists and maps. The
 * converters return null for null or blank input instead of throwing, but malformed JSON still
 * raises Gson's exception. numberHandle turns whole-number Doubles into Longs, and toMap applies
 * it automatically.
 */
package com.evtelin.connect.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import util2.StringDecoder;

public class ConnectJsonUtil {

    public static final Gson gson = new Gson();

    /**
     * Returns true when the input is not a JSON object or array: for null input, JSON null, parse
     * errors and primitives. For example, "42" parses to a primitive, getAsJsonArray throws
     * IllegalStateException, and the result is true.
     */
    public static boolean checkJson(String json){
        if(json == null){
            return true;
        }
        try {
            JsonElement jsonElement = JsonParser.parseString(json);
            if(jsonElement == null || jsonElement.isJsonNull()) return true;
            if (jsonElement.isJsonObject()) jsonElement.getAsJsonObject();
            else jsonElement.getAsJsonArray();
            return false;
        } catch (JsonParseException | IllegalStateException exp) {
            return true;
        }
    }

    //Double类型处理
    public static void numberHandle(Map<String,Object> map) {
        // put on a key that already exists is not a structural change, so replacing values during
        // keySet iteration raises no ConcurrentModificationException.
        for(String key : map.keySet()){
            Object value = map.get(key);
            if(value != null && value instanceof Double){
                String tempStr = String.valueOf(value);
                // String.valueOf gives the shortest decimal form, so 3.0 becomes "3.0", which
                // stripTrailingZeros reduces to 3 before the decoded-marker check.
                BigDecimal bigDecimal = new BigDecimal(tempStr).stripTrailingZeros();
                if(bigDecimal.toString().contains(StringDecoder.decode("", ""))) {
                    map.put(key, bigDecimal.doubleValue());
                }else{
                    // longValue keeps only the low 64 bits, so values beyond the long range wrap
                    // around.
                    map.put(key, bigDecimal.toBigInteger().longValue());
                }
            }
        }
    }

    //JSON转JavaBean
    public static <T> T toBean(String json, Class<T> cls) {
        if (null == json || json.trim().isEmpty()) {
            return null;
        }
        // Malformed JSON throws JsonSyntaxException from Gson.
        return gson.fromJson(json, cls);
    }

    //JSON转ArrayList
    public static <T> List<T> toList(String json, Class<T> cls) {
        if (null == json || json.trim().isEmpty()) {
            return null;
        }
        // getParameterized builds List<cls> at runtime, so elements are parsed as cls and not as
        // generic maps.
        Type type = TypeToken.getParameterized(List.class, cls).getType();
        return gson.fromJson(json, type);
    }

    //JSON转List<LinkedHashMap>
    public static List<LinkedHashMap<String, Object>> toListLinkedHashMap(String json) {
        if (null == json || json.trim().isEmpty()) {
            return null;
        }
        Type type = new TypeToken<List<LinkedHashMap<String, Object>>>() {}.getType();
        return gson.fromJson(json, type);
    }

    //JSON转List<Map>
    public static List<Map<String, Object>> toListMap(String json) {
        if (null == json || json.trim().isEmpty()) {
            return null;
        }
        Type type = new TypeToken<List<Map<String, Object>>>() {}.getType();
        return gson.fromJson(json, type);
    }

    //JSON转Map
    public static Map<String, Object> toMap(String json) {
        if (null == json || json.trim().isEmpty()) {
            return null;
        }
        Type type = new TypeToken<Map<String, Object>>() {}.getType();
        // Gson parses numbers held as Object into Double, so numberHandle restores whole numbers
        // as Long.
        Map<String, Object> map = gson.fromJson(json, type);
        numberHandle(map);
        return map;
    }

    //javaBean,list,array convert to json
    public static String toJson(Object obj) {
        // A null object yields null, not the text "null".
        if(obj == null){
            return null;
        }
        return gson.toJson(obj);
    }
}
