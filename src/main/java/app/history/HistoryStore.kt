/*
 * Persists a list of Note records as one JSON array under a single preference key, using Gson to
 * convert and PrefsHelper to store. Both save and removeById first read the whole list through
 * loadAll, change it in memory, then write the whole array back under the same key. findById also
 * reads the whole list and searches it. The object also turns millisecond durations and byte
 * counts into display strings.
 */
package app.history

import android.annotation.SuppressLint
import android.content.Context
import com.dorlarex.libui.utils.PrefsHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import util2.StringDecoder
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * 历史记录持久化（用 PrefsHelper 保存为 JSON 列表）
 */
object HistoryStore {

    val gson = Gson()

    /**
     * Decoded once when the object is first used; every read and write goes through this one key.
     */
    val storeKey = StringDecoder.decode(
        "",
        ""
    )

    fun loadAll(context: Context): MutableList<Note> {
        val json = PrefsHelper.getString(context, storeKey, "")
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds Note
        // objects for each array entry.
        val type = object : TypeToken<ArrayList<Note>>() {}.type
        // When nothing is stored, the default "" makes Gson return null, and the elvis falls back
        // to a new empty list.
        return gson.fromJson(json, type) ?: mutableListOf()
    }

    fun save(context: Context, note: Note) {
        val list = loadAll(context).toMutableList()
        // Upsert by id: an unknown id is appended at the end, and an existing id is replaced at
        // its old position, so saving b2 with b's id over [a, b] gives [a, b2].
        val index = list.indexOfFirst { it.id == note.id }
        if (index == -1) {
            list.add(note)
        } else {
            list[index] = note
        }
        val json = gson.toJson(list)
        PrefsHelper.putValue(context, storeKey, json)
    }

    fun findById(context: Context, id: String): Note? {
        val list = loadAll(context)
        return list.find { it.id == id }
    }

    /**
     * 删除指定 id 的记录
     */
    fun removeById(context: Context, id: String) {
        val allNotes = loadAll(context).toMutableList()
        // Drops every note with this id, duplicates included; an unknown id writes back the same
        // list.
        val newList = allNotes.filter { it.id != id }
        val json = gson.toJson(newList)
        PrefsHelper.putValue(context, storeKey, json)
    }

    @SuppressLint("DefaultLocale")
    fun formatDuration(durationMs: Long): String {
        // 转成 时 分 秒
        val hours = TimeUnit.MILLISECONDS.toHours(durationMs)
        // The modulo keeps only the part below the next unit: 3,725,000 ms gives 1 hour, 62 % 60 =
        // 2 minutes and 3725 % 60 = 5 seconds.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMs) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMs) % 60
        // The hour count only chooses between the two-argument and three-argument format.
        return if (hours == 0L) {
            // 小于 1 小时
            String.format(
                StringDecoder.decode(
                    "",
                    ""
                ), minutes, seconds
            )
        } else {
            // 大于等于 1 小时
            String.format(
                StringDecoder.decode(
                    "",
                    ""
                ), hours, minutes, seconds
            )
        }
    }

    fun formatSize(bytes: Long): String {
        val kb = 1024L
        val mb = 1024L * 1024L
        val gb = 1024L * 1024L * 1024L

        // Binary units are used, so each threshold is 1024 times the one before it; below 1024
        // bytes a fixed string is returned without the number.
        return when {
            bytes < kb -> StringDecoder.decode("", "")
            // For example, 1536 bytes is passed to the format as 1536 / 1024f = 1.5, and a decoded
            // unit suffix is appended after it.
            bytes < mb -> String.format(StringDecoder.decode("", ""), bytes / 1024f) + StringDecoder.decode("", "")
            bytes < gb -> String.format(StringDecoder.decode("", ""), bytes / (1024f * 1024f)) + StringDecoder.decode("", "")
            else -> String.format(StringDecoder.decode("", ""), bytes / (1024f * 1024f * 1024f)) + StringDecoder.decode("", "")
        }
    }
}
