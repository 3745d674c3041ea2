// Stand-in for Tencent X5's value callback (com.tencent.smtt.sdk.ValueCallback): told the result of a script.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
