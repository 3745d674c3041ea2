/*
 * Pairs a status code with a message; the companion's factories fix the code to 0 for success and
 * -1 for failure, so callers compare against CODE_SUCCESS or CODE_ERROR.
 */
package app.player

/**
 * Operate result
 */
class Result(

    override val code: Int,
    override val message: String

) : Response {

    companion object {

        const val CODE_SUCCESS = 0
        const val CODE_ERROR = -1

        fun failure(msg: String) = Result(CODE_ERROR, msg)

        fun success(msg: String) = Result(CODE_SUCCESS, msg)
    }

    override fun toString(): String = buildString(4) {
        append("[")
        append(code)
        append("")
        append(message)
    }
}
