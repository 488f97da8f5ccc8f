/*
 * Holds one file's id, name, path, size, date, MIME type and selection flag, and writes them to
 * and rebuilds them from a Parcel. writeToParcel and the Parcel constructor move the fields in the
 * same order, and that order must stay aligned for each value to land in its own field. Equality
 * and hash code use only the path, so two entries with one path count as one in lists and sets.
 */
package com.yd.zytrade.ui.flie;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One file found by FileLoaderCallbacks in the MediaStore. It travels back to the caller in the
 * "results" list of NormalFilePickActivity, so it is Parcelable. Two files are the same file when
 * their paths are equal.
 */
public class NormalFile implements Parcelable {
    private long id;
    private String name;
    private String path;
    private long size;
    private long date;
    private String mimeType;
    private boolean selected;

    public NormalFile() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a new field has to go in at the same
     * position in both.
     */
    protected NormalFile(Parcel in) {
        id = in.readLong();
        name = in.readString();
        path = in.readString();
        size = in.readLong();
        date = in.readLong();
        mimeType = in.readString();
        // The boolean travels as a byte, 1 for true and 0 for false.
        selected = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<NormalFile> CREATOR = new Creator<NormalFile>() {
        @Override
        public NormalFile createFromParcel(Parcel in) {
            return new NormalFile(in);
        }

        @Override
        public NormalFile[] newArray(int size) {
            return new NormalFile[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeLong(date);
        dest.writeString(mimeType);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NormalFile)) return false;
        return Objects.equals(path, ((NormalFile) o).path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }
}
