/*
 * An immutable name/value string pair that can be sent through a Parcel, sorted by name, and used
 * in hash-based collections. equals and hashCode use both fields, while compareTo uses only the
 * name. Two pairs with the same name but different values therefore compare as 0 yet are not
 * equal.
 */
package com.ss.android.socialbase.downloader.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import text.TextAppender;
import text.TextFinisher;

import util2.StringDecoder;

public class NameValue implements Parcelable, Comparable {

    @Override
    public int compareTo(Object o) {
        // Orders by name and returns only -1, 0 or 1. A null name on this pair sorts before a
        // non-null one, and any argument that is not a NameValue compares as 1.
        if (o instanceof NameValue) {
            if (TextUtils.equals(name, ((NameValue) o).getName())) {
                return 0;
            }
            if (name == null) {
                return -1;
            }
            int compare = name.compareTo(((NameValue) o).getName());
            if (compare > 0) {
                return 1;
            } else if (compare < 0) {
                return -1;
            } else {
                return 0;
            }
        }
        return 1;
    }

    public static final Creator<NameValue> CREATOR = new Creator<NameValue>() {
        @Override
        public NameValue createFromParcel(Parcel in) {
            return new NameValue(in);
        }

        @Override
        public NameValue[] newArray(int size) {
            return new NameValue[size];
        }
    };

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    public int hashCode() {
        // Name hash times 31 plus value hash, with null counting as 0, matching equals, which
        // looks at both fields.
        int valueHash = 0;
        int nameHash = (this.name == null ? 0 : this.name.hashCode()) * 31;
        if (this.value != null) {
            valueHash = this.value.hashCode();
        }
        return nameHash + valueHash;
    }

    public NameValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || this.getClass() != o.getClass()) return false;

        NameValue that = (NameValue) o;

        // Both names and both values must match; TextUtils.equals treats two nulls as equal.
        return !TextUtils.equals(this.name, that.name) ? false : TextUtils.equals(this.value, that.value);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("", ""));
        TextAppender.appendPair(builder, name, '\'', "", "");
        return TextFinisher.appendLastField(builder, value, '\'', '}');
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Writes name then value, the order the Parcel constructor reads them back.
        dest.writeString(name);
        dest.writeString(value);

    }

    public NameValue(Parcel in) {
        this.name = in.readString();
        this.value = in.readString();
    }

    private final String name;
    private final String value;
}
