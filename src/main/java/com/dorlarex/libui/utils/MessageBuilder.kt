/*
 * A callback for a request whose answer is a list. Both the list and the error text may be null.
 */
package com.dorlarex.libui.utils

/**
 * Callback of an asynchronous request that answers a list: started, the results, or an error message.
 */
interface MessageBuilder<T> {
    fun onStart()

    fun onSuccess(data: List<T>?)

    fun onError(err: String?)
}
