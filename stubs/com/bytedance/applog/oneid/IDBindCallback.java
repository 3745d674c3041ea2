// Stand-in for the AppLog SDK's id-binding callback (com.bytedance.applog.oneid.IDBindCallback).
package com.bytedance.applog.oneid;

public interface IDBindCallback {
    void onSuccess(IDBindResult result);

    void onFail(int code, String message);
}
