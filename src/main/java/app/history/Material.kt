/*
 * Immutable record of a single attachment belonging to a note.
 */
package app.history

data class Material (
    val type:String,
    val contentUri:String,
    val size: Long,
    val duration: Long,
    val name:String,
    val thumbnailUri: String? = null,
    val noteId: String
)
