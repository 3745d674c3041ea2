/*
 * Reports an operation's outcome by passing a Response to either a success hook or a failure hook.
 */
package app.player

interface ResponseCallback {

    fun onSuccess(response: Response)

    fun onFailure(response: Response)

}
