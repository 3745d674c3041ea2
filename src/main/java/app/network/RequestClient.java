package app.network;

import java.util.Map;

import org.json.JSONObject;

/**
 * 网络请求接口
 */
public interface RequestClient {

    byte FORMAT_A = 0;
    byte FORMAT_B = 1;

    byte FORMAT_C = 0;
    byte FORMAT_D = 1;

    /**
     * @param url    请求地址
     * @param secure 是否加密
     * @param method 请求方式
     * @param body   请求参数
     * @return 响应信息
     * @throws HttpResponseException 网络请求异常
     */
    byte[] send(byte format, String url, JSONObject body, Map<String, String> header, byte method, boolean secure, int timeout) throws HttpResponseException;
}
