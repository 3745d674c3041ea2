/*
 * Holds the database table and column names used for stored metrics, each produced by decode when
 * the object initializes, plus the schema version handed to the database helper.
 */
package app.metrics

import util2.StringDecoder.decode

object DatabaseContract{
    val TABLE_NAME = decode("", "")
    val COLUMN_ID = decode("", "")
    val COLUMN_GROUP = decode("", "")
    val COLUMN_NAME = decode("", "")
    val COLUMN_TYPE = decode("", "")
    val COLUMN_DIMENSIONS = decode("", "")
    val COLUMN_METRIC_KEY = decode("", "")
    val COLUMN_TIME = decode("", "")
    val COLUMN_PARAMS = decode("", "")
    val COLUMN_INTERVAL = decode("", "")
    val COLUMN_VALUE = decode("", "")
    val DB_VERSION = 1
}
