package com.yd.zytrade.ui.flie;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The files of one folder, as FileLoaderCallbacks groups them. Two directories are the same group
 * when their paths are equal.
 */
public class Directory {
    private String name;
    private String path;
    private final List<NormalFile> files = new ArrayList<>();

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

    public List<NormalFile> getFiles() {
        return files;
    }

    public void addFile(NormalFile file) {
        files.add(file);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Directory)) return false;
        return Objects.equals(path, ((Directory) o).path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }
}
