package app.player

interface Response2 {

    val code: Int

    val message: String

}
