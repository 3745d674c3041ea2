package app.player

interface ResponseCallback {

    fun onSuccess(response: Response2)

    fun onFailure(response: Response2)

}
