/*
 * A titled note with a generated UUID id by default and a list of attached materials. Every change
 * replaces the list instead of mutating it in place.
 */
package app.history

import java.text.SimpleDateFormat
import java.util.UUID
import util2.StringDecoder

data class Note (
    val id: String = UUID.randomUUID().toString(),
    val title: String,
    val insertDate: Long,
    var materials: List<Material> = emptyList()
) {
    /**
     * Materials are unique by contentUri, so adding a duplicate URI is silently ignored.
     */
    fun addMaterial(material: Material) {
        // Check if we already have a material with the same URI
        if (materials.none { it.contentUri == material.contentUri }) {
            // Creates a new list, so lists handed out earlier keep their old contents.
            materials = materials + material
        }
    }

    fun removeMaterialByContentUri(contentUri: String) {
        // Drops every material with this URI; unknown URIs leave the list unchanged.
        materials = materials.filter { it.contentUri != contentUri }
    }

    fun getFormattedDate(): String {
        // Makes a new formatter on each call, using the default locale and time zone.
        val sdf = SimpleDateFormat(StringDecoder.decode("b9f27e3978ef1e", "b986576c3c9874cc1d882f1995a3266e1e4765c0c3533c873999"))
        return sdf.format(insertDate)
    }
}
