package app.network;

/**
 * 网络请求异常
 */
public class HttpResponseException extends Exception {

    /**
     * HTTP 状态码
     */
    public int mResponseCode;

    /**
     * 网络请求异常
     * @param responseCode HTTP 状态码
     * @param message message
     */
    public HttpResponseException(int responseCode, String message) {
        super(message);
        mResponseCode = responseCode;
    }

    /**
     * 网络请求异常<br/>
     * @param responseCode HTTP 状态码
     * @param cause Throwable
     */
    public HttpResponseException(int responseCode, Throwable cause) {
        super(cause);
        mResponseCode = responseCode;
    }

    /**
     * HTTP 状态码
     * @return HTTP 状态码
     */
    public int getResponseCode() {
        return mResponseCode;
    }
}
