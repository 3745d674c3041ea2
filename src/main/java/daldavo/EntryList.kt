/*
 * Keeps a mutable list of notes, each with a title, content, a pinned flag and a random salt.
 * Notes compare and hash by title and content alone.
 */
package daldavo

import util2.StringDecoder
import java.util.ArrayList
import kotlin.random.Random

data class EntryList(val notes: ArrayList<Note> = ArrayList()) {

    override fun toString(): String = StringDecoder.decode("", "") + notes + ")"

    data class Note(
        var title: String = "",
        var content: String = ""
    ) {
        /**
         * This is declared outside the constructor, so copy() resets it to false and also draws a
         * new salt.
         */
        var pinned: Boolean = false
        val salt: Long

        init {
            // A fraction below 1 is multiplied by an integer from 1 to 99 and truncated, so salt
            // falls in 0..98. For example, 0.5 times 40 gives 20.
            salt = (Random.nextDouble() * Random.nextInt(1, 100)).toLong()
        }

        override fun toString(): String {
            val builder = StringBuilder()
            builder.append(StringDecoder.decode("", ""))
            androidx.appcompat.app.e_2.a(builder, title, "", "")
            return androidx.constraintlayout.core.motion.a_2.a(builder, content, ')')
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Note) return false
            if (title != other.title) return false
            if (content != other.content) return false
            return true
        }

        override fun hashCode(): Int = 31 * title.hashCode() + content.hashCode()
    }
}
