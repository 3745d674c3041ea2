/*
 * Sends signed GET requests to the backend and turns the replies into Java values. Each public
 * send method follows the same chain. First a bean becomes a key-sorted TreeMap, Double values are
 * normalised, and the map is signed with the secret key from the cached AppParam. Next the URL is
 * built from the cached BaseParam base URL plus the endpoint path and the query, the GET is sent,
 * and ExceptionHandUtil.validation throws on any non-INFO result. The methods differ only in how
 * Result.data is converted back.
 */
package com.evtelin.connect.util;

import com.evtelin.connect.cache.CacheLocal;
import com.evtelin.connect.cache.data.param.AppParam;
import com.evtelin.connect.cache.data.param.BaseParam;
import com.evtelin.connect.enums.ConnectApiEnum;
import com.evtelin.connect.enums.ServeEnum;
import com.evtelin.connect.exc.WarningException;
import com.evtelin.connect.vo.Result;

import app.TextBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import util2.StringDecoder;

public class ConnectHttpUtil {

    //向url追加参数
    private static String appendParamToUrl(String url, Map<String,Object> paramMap) {
        // A null or empty map leaves the URL unchanged, with no query separator added.
        if (paramMap == null || paramMap.isEmpty()) {
            return url;
        }
        StringBuilder tempParam = new StringBuilder();
        for(Map.Entry<String, Object> entry : paramMap.entrySet()){
            // Null and empty values skip URL encoding. StringBuilder writes a null as the text
            // "null".
            if(entry.getValue() == null || "".equals(entry.getValue())){
                tempParam.append(entry.getKey()).append(StringDecoder.decode("", ""))
                        .append(entry.getValue()).append(StringDecoder.decode("", ""));
                continue;
            }
            // UTF-8 support is required of every JVM, so the checked UnsupportedEncodingException
            // is only wrapped to satisfy the compiler.
            try {
                tempParam.append(entry.getKey()).append(StringDecoder.decode("", ""))
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), StandardCharsets.UTF_8.toString()))
                        .append(StringDecoder.decode("", ""));
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
        }
        // substring drops the last character of the joined pairs. This is safe because a non-empty
        // map has added at least one pair.
        return TextBuilder.of(url).append(StringDecoder.decode("", "")).append(tempParam.substring(0, tempParam.length() - 1)).toString();
    }

    private static String getApiUrl(ConnectApiEnum connectApiEnum) {
        BaseParam baseParam = CacheLocal.getBean(BaseParam.class);
        // A missing BaseParam or ad base URL yields "", which later fails in toGet as a
        // MalformedURLException wrapped in a RuntimeException. The ad URL is checked even for WZ
        // requests.
        if(baseParam==null || baseParam.getApiAdBaseUrl()==null){
            ConnectLogUtil.output(StringDecoder.decode("", ""));
            return "";
        }

        if(ServeEnum.AD.equals(connectApiEnum.getServeEnum())){
            return (baseParam.getApiAdBaseUrl()!=null ? baseParam.getApiAdBaseUrl() : "") + connectApiEnum.getUrl();
        }else if(ServeEnum.WZ.equals(connectApiEnum.getServeEnum())){
            // A null WZ base URL leaves only the endpoint path, and any serve type other than AD
            // or WZ yields "".
            return (baseParam.getApiWzBaseUrl()!=null ? baseParam.getApiWzBaseUrl() : "") + connectApiEnum.getUrl();
        }
        return "";
    }

    private static String getAppSecretKey() {
        AppParam appParam = CacheLocal.getBean(AppParam.class);
        if(appParam==null){
            ConnectLogUtil.output(StringDecoder.decode("", ""));
            return "";
        }
        // A missing or null key becomes "" and is still passed to the signer.
        return appParam.getSecretKey()!=null ? appParam.getSecretKey() : "";
    }

    public static void sendGet(ConnectApiEnum connectApiEnum, Object param) {
        TreeMap<String,Object> paramMap = ConnectBeanUtil.toMap(param);
        // Normalisation runs before signing, so the signer sees the same values that are later
        // written into the query. The TreeMap keeps keys sorted, which makes the query order
        // alphabetical and repeatable.
        ConnectJsonUtil.numberHandle(paramMap);
        SignUtil.sign(paramMap, getAppSecretKey());

        String result = toGet(appendParamToUrl(getApiUrl(connectApiEnum), paramMap));
        // After validation the body is discarded. The caller learns only whether validation threw.
        ExceptionHandUtil.validation(result);
    }

    public static <T> List<T> sendGetResponseList(ConnectApiEnum connectApiEnum, Object param, Class<T> cls){
        TreeMap<String,Object> paramMap = ConnectBeanUtil.toMap(param);
        ConnectJsonUtil.numberHandle(paramMap);
        SignUtil.sign(paramMap, getAppSecretKey());

        String result = toGet(appendParamToUrl(getApiUrl(connectApiEnum), paramMap));
        ExceptionHandUtil.validation(result);

        Result bean = ConnectJsonUtil.toBean(result, Result.class);
        // validation has already thrown for an empty or unparseable body, so bean is non-null
        // here. The data is round-tripped through JSON to reach the requested element type, and
        // null data gives a null list.
        return ConnectJsonUtil.toList(ConnectJsonUtil.toJson(bean.getData()), cls);
    }

    public static <T> T sendGetResponseObject(ConnectApiEnum connectApiEnum, Object param, Class<T> cls){
        TreeMap<String,Object> paramMap = ConnectBeanUtil.toMap(param);
        ConnectJsonUtil.numberHandle(paramMap);
        SignUtil.sign(paramMap, getAppSecretKey());

        String result = toGet(appendParamToUrl(getApiUrl(connectApiEnum), paramMap));
        ExceptionHandUtil.validation(result);

        Result bean = ConnectJsonUtil.toBean(result, Result.class);
        return ConnectJsonUtil.toBean(ConnectJsonUtil.toJson(bean.getData()), cls);
    }

    public static String sendGetResponseString(ConnectApiEnum connectApiEnum, Object param) {
        TreeMap<String,Object> paramMap = ConnectBeanUtil.toMap(param);
        ConnectJsonUtil.numberHandle(paramMap);
        SignUtil.sign(paramMap, getAppSecretKey());

        String result = toGet(appendParamToUrl(getApiUrl(connectApiEnum), paramMap));
        ExceptionHandUtil.validation(result);

        Result bean = ConnectJsonUtil.toBean(result, Result.class);

        Object data = bean.getData();
        if(data == null) return null;
        String returnStr = String.valueOf(data);
        // When the string form of the data starts and ends with either decoded pair of markers,
        // the data is re-serialised as JSON. Otherwise its plain string form is returned.
        if(returnStr.startsWith(StringDecoder.decode("", "")) && returnStr.endsWith(StringDecoder.decode("", ""))) return ConnectJsonUtil.toJson(data);
        if(returnStr.startsWith(StringDecoder.decode("", "")) && returnStr.endsWith(StringDecoder.decode("", ""))) return ConnectJsonUtil.toJson(data);
        return returnStr;
    }

    private static String toGet(String url) {
        StringBuilder result = new StringBuilder();
        try {
            URL url0 = new URL(url);
            HttpURLConnection con = (HttpURLConnection) url0.openConnection();
            con.setRequestMethod(StringDecoder.decode("", ""));
            con.setRequestProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

            int code = con.getResponseCode();
            // Only HTTP 200 reads the body. Every other status, including other 2xx codes, raises
            // WarningException carrying that status.
            if (code == HttpURLConnection.HTTP_OK) {
                // Lines are joined without separators, so line breaks in the body are lost.
                BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
                String line;
                while ((line = in.readLine()) != null) {
                    result.append(line);
                }
                con.disconnect();
            }else{
                throw new WarningException(con.getResponseCode(), StringDecoder.decode("", "")+con.getResponseCode());
            }
        } catch (IOException e) {
            // Connection failures and malformed URLs arrive here as IOException and escape as
            // unchecked exceptions.
            throw new RuntimeException(e);
        }
        // The URL and body are logged through ConnectLogUtil, which prints nothing against the
        // production ad URL.
        ConnectLogUtil.output(StringDecoder.decode("", ""), url, result);
        return result.toString();
    }
}
