/*
 * Caches compiled insert, update, delete and query statements for one table, built from the table
 * name, its columns and the key columns given at construction. Each getter compiles its statement
 * with SqlBuilder on first use and keeps it, so repeated operations reuse one SQLiteStatement. The
 * database passed in must stay open while these statements are compiled and used.
 */
package com.ss.android.socialbase.downloader.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.ss.android.socialbase.downloader.util.SqlBuilder;

import util2.StringDecoder;

public class PreparedStatements {
    private final SQLiteDatabase database;
    /**
     * Filled lazily by the getters; these fields are not volatile, but every write happens under
     * this object's monitor.
     */
    private SQLiteStatement deleteStatement;
    private SQLiteStatement insertStatement;
    private SQLiteStatement queryStatement;
    private final String[] targetColumns;
    private final String targetTableName;
    private SQLiteStatement updateStatement;
    private final String[] whereColumns;

    public PreparedStatements(SQLiteDatabase database, String table, String[] columns, String[] idColumns) {
        this.database = database;
        this.targetTableName = table;
        this.targetColumns = columns;
        this.whereColumns = idColumns;
    }

    /**
     * Compilation runs outside the lock, so two threads may both compile; the synchronized block
     * lets only the first store its statement. Every caller then receives that same shared
     * instance, whose bound arguments are common to all users.
     */
    public SQLiteStatement getInsertStatement() {
        if (this.insertStatement == null) {
            String sql = SqlBuilder.buildInsertSql(this.targetTableName, this.targetColumns, this.whereColumns);
            SQLiteStatement statement = this.database.compileStatement(sql);
            synchronized (this) {
                if (this.insertStatement == null) {
                    this.insertStatement = statement;
                }
            }
            // Compares by reference: if another thread stored its statement first, the one
            // compiled here is unused and is closed to release it.
            if (this.insertStatement != statement) {
                statement.close();
            }
        }
        return this.insertStatement;
    }

    /**
     * Uses the same compile-then-publish pattern as the insert getter, with the SQL from
     * SqlBuilder.buildUpdateSql.
     */
    public SQLiteStatement getUpdateStatement() {
        if (this.updateStatement == null) {
            String sql = SqlBuilder.buildUpdateSql(this.targetTableName, this.targetColumns, this.whereColumns);
            SQLiteStatement statement = this.database.compileStatement(sql);
            synchronized (this) {
                if (this.updateStatement == null) {
                    this.updateStatement = statement;
                }
            }
            if (this.updateStatement != statement) {
                statement.close();
            }
        }
        return this.updateStatement;
    }

    /**
     * Uses the same pattern, passing all three inputs to SqlBuilder.buildDeleteSql even though a
     * delete is keyed by the where columns.
     */
    public SQLiteStatement getDeleteStatement() {
        if (this.deleteStatement == null) {
            String sql = SqlBuilder.buildDeleteSql(this.targetTableName, this.targetColumns, this.whereColumns);
            SQLiteStatement statement = this.database.compileStatement(sql);
            synchronized (this) {
                if (this.deleteStatement == null) {
                    this.deleteStatement = statement;
                }
            }
            if (this.deleteStatement != statement) {
                statement.close();
            }
        }
        return this.deleteStatement;
    }

    /**
     * Uses the same pattern; like the others, the query statement is compiled at most once per
     * winning thread and then reused for this object's lifetime.
     */
    public SQLiteStatement getQueryStatement() {
        if (this.queryStatement == null) {
            String sql = SqlBuilder.buildQuerySql(this.targetTableName, this.targetColumns, this.whereColumns);
            SQLiteStatement statement = this.database.compileStatement(sql);
            synchronized (this) {
                if (this.queryStatement == null) {
                    this.queryStatement = statement;
                }
            }
            if (this.queryStatement != statement) {
                statement.close();
            }
        }
        return this.queryStatement;
    }
}
