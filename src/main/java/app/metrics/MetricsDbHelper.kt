/*
 * Opens the metrics SQLite database at the contract's version. Creation runs one decoded SQL
 * statement, and an upgrade runs another decoded statement and then builds the schema again
 * through onCreate.
 */
package app.metrics

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import util2.StringDecoder.decode

class MetricsDbHelper(context: Context, dbName: String) :
    SQLiteOpenHelper(context, dbName, null, DatabaseContract.DB_VERSION) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(decode("", ""))
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL(decode("", ""))
        onCreate(db)
    }
}
