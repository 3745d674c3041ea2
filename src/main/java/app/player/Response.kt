/*
 * A result shape made of a numeric code and a message, which Result implements.
 */
package app.player

interface Response {

    val code: Int

    val message: String

}
