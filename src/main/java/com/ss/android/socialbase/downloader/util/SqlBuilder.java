/*
 * Assembles SQL statement text in StringBuilders, wrapping table and column names in double quotes
 * and using ? placeholders for values bound later. The public append helpers change the builder
 * they receive and return it so calls can be chained. Each build method starts a builder, runs it
 * through these helpers and returns the finished string. Keywords and separators come from
 * StringDecoder where they are not literals, and comma or AND joins go only between items.
 */
package com.ss.android.socialbase.downloader.util;

import androidx.appcompat.app.e_2;

import util2.StringDecoder;

public class SqlBuilder {
    public static StringBuilder appendColumnList(StringBuilder sb, String[] strArr) {
        int length = strArr.length;
        for (int i = 0; i < length; i++) {
            // Every quoted name gets the decoded suffix, the last one included; only the comma is
            // left out after the final entry, so {"a","b"} gives "a"<suffix>,"b"<suffix>.
            appendQuoted(sb, strArr[i]).append(StringDecoder.decode("", ""));
            if (i < length - 1) {
                sb.append(',');
            }
        }
        return sb;
    }

    public static StringBuilder appendQuoted(StringBuilder sb, String str) {
        sb.append('\"');
        sb.append(str);
        sb.append('\"');
        return sb;
    }

    public static StringBuilder appendAssignment(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(StringDecoder.decode("", ""));
        sb.append(str2);
        sb.append('\"');
        return sb;
    }

    public static StringBuilder appendQuotedList(StringBuilder sb, String[] strArr) {
        int length = strArr.length;
        for (int i = 0; i < length; i++) {
            sb.append('\"');
            sb.append(strArr[i]);
            sb.append('\"');
            if (i < length - 1) {
                sb.append(',');
            }
        }
        return sb;
    }

    /**
     * The column list and the placeholder count both come from strArr, so the number of markers
     * matches the number of columns.
     */
    public static String buildInsertSql(String str, String[] strArr, String[] strArr2) {
        StringBuilder sb = new StringBuilder(StringDecoder.decode("", ""));
        String str2 = "\"" + str + "\"";
        sb.append(str2);
        sb.append(StringDecoder.decode("", ""));
        appendQuotedList(sb, strArr);
        sb.append(StringDecoder.decode("", ""));
        appendPlaceholders(sb, strArr.length);
        sb.append(')');
        return sb.toString();
    }

    public static StringBuilder appendPlaceholders(StringBuilder sb, int i) {
        // Writes i markers: the first i-1 are the decoded separator and the last is a bare ?, so i
        // = 3 gives two separators then ?; zero or a negative count appends nothing.
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 < i - 1) {
                sb.append(StringDecoder.decode("", ""));
            } else {
                sb.append('?');
            }
        }
        return sb;
    }

    public static StringBuilder appendAssignments(StringBuilder sb, String str, String[] strArr) {
        int length = strArr.length;
        for (int i = 0; i < length; i++) {
            // Each entry becomes prefix, decoded text, name and closing quote, followed by the
            // decoded suffix, with commas only between entries.
            appendAssignment(sb, str, strArr[i]).append(StringDecoder.decode("", ""));
            if (i < length - 1) {
                sb.append(',');
            }
        }
        return sb;
    }

    public static String buildUpdateSql(String str, String str2, String[] strArr) {
        // The caller's str is copied as-is as the leading text, ahead of the quoted name from
        // str2.
        StringBuilder sb = new StringBuilder(str);
        sb.append('\"');
        sb.append(str2);
        sb.append('\"');
        sb.append(StringDecoder.decode("", ""));
        appendQuotedList(sb, strArr);
        sb.append(StringDecoder.decode("", ""));
        appendPlaceholders(sb, strArr.length);
        sb.append(')');
        return sb.toString();
    }

    public static String buildWhereClause(String str, String[] strArr) {
        String str2 = "" + str + "\"";
        StringBuilder sb = new StringBuilder(StringDecoder.decode("", ""));
        sb.append(str2);
        // A null or empty strArr leaves only the leading text and the name, with no assignment
        // section.
        if (strArr != null && strArr.length > 0) {
            sb.append(StringDecoder.decode("", ""));
            appendAssignments(sb, str2, strArr);
        }
        return sb.toString();
    }

    public static String buildQuerySql(String str, String[] strArr, String[] strArr2) {
        String str2 = "" + str + "\"";
        StringBuilder sb = new StringBuilder(StringDecoder.decode("", ""));
        e_2.a(sb, str2, "", "");
        appendColumnList(sb, strArr);
        // As in buildWhereClause, assignments are added only when strArr2 has at least one entry,
        // while the columns in strArr are always listed.
        if (strArr2 != null && strArr2.length > 0) {
            sb.append(StringDecoder.decode("", ""));
            appendAssignments(sb, str2, strArr2);
        }
        return sb.toString();
    }

    /** UPDATE "table" SET "c1"=?,... WHERE "k1"=? AND ...: the values of the columns, then of the key columns. */
    public static String buildUpdateSql(String table, String[] columns, String[] whereColumns) {
        StringBuilder sb = new StringBuilder("UPDATE ");
        appendQuoted(sb, table).append(" SET ");
        for (int i = 0; i < columns.length; i++) {
            appendQuoted(sb, columns[i]).append("=?");
            if (i < columns.length - 1) {
                sb.append(',');
            }
        }
        // For table t, columns {a,b} and where {id} this gives UPDATE "t" SET "a"=?,"b"=? WHERE
        // "id"=?.
        return appendWhere(sb, whereColumns).toString();
    }

    /** DELETE FROM "table" WHERE "k1"=? AND ... */
    public static String buildDeleteSql(String table, String[] columns, String[] whereColumns) {
        StringBuilder sb = new StringBuilder("DELETE FROM ");
        appendQuoted(sb, table);
        return appendWhere(sb, whereColumns).toString();
    }

    private static StringBuilder appendWhere(StringBuilder sb, String[] whereColumns) {
        // A null or empty array adds no WHERE, so the statement then covers every row;
        // {"id","name"} gives WHERE "id"=? AND "name"=?.
        if (whereColumns != null && whereColumns.length > 0) {
            sb.append(" WHERE ");
            for (int i = 0; i < whereColumns.length; i++) {
                appendQuoted(sb, whereColumns[i]).append("=?");
                if (i < whereColumns.length - 1) {
                    sb.append(" AND ");
                }
            }
        }
        return sb;
    }
}
