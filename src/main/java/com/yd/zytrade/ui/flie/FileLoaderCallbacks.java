/*
 * Runs a MediaStore file query through LoaderManager and turns the rows into Directory groups of
 * NormalFile entries. onCreateLoader builds the loader, and onLoadFinished hands a non-null cursor
 * to onFileResult. onFileResult filters rows by path and the optional suffix regex, groups them by
 * parent folder and passes the list to the FilterResultCallback. The suffix regex is built once in
 * the constructor, and a null or empty suffix array keeps every path.
 */
package com.yd.zytrade.ui.flie;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class FileLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Held weakly so this object does not keep the Context alive; get() returns null once the
     * Context has been collected.
     */
    private WeakReference<Context> context;
    private CursorLoader mLoader;
    private String[] mSuffixArgs;
    private String mSuffixRegex;

    private FilterResultCallback resultCallback;

    public FileLoaderCallbacks(Context context, FilterResultCallback callback) {
        this(context, callback, null);
    }

    public FileLoaderCallbacks(Context context, FilterResultCallback resultCallback, String[] mSuffixArgs) {
        this.context = new WeakReference<>(context);
        this.resultCallback = resultCallback;
        this.mSuffixArgs = mSuffixArgs;
        if (this.mSuffixArgs != null && this.mSuffixArgs.length > 0) {
            mSuffixRegex = obtainSuffixRegex(mSuffixArgs);
        }
    }

    @Override
    public @NonNull Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Builds a new FileLoader for the held context each time LoaderManager asks for one.
        mLoader = new FileLoader(context.get());
        return mLoader;
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        // A null cursor ends here without calling the result callback.
        if (cursor == null) {
            return;
        }
        onFileResult(cursor);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {

    }

    private void onFileResult(Cursor data) {
        List<Directory> list = new ArrayList<>();
        // rewind the cursor to before the first row
        if (data.getPosition() != -1) {
            // The same cursor can be delivered again after it has been read to the end, so it is
            // moved back before the first row before iterating.
            data.moveToPosition(-1);
        }
        while (data.moveToNext()) {
            // skip rows without a path or with a non-matching suffix
            String path = data.getString(data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
            if (path == null) {
                continue;
            }
            if (!contains(path)) {
                continue;
            }
            NormalFile file = new NormalFile();
            file.setId(data.getLong(data.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)));
            file.setName(data.getString(data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE)));
            file.setPath(data.getString(data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)));
            file.setSize(data.getLong(data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)));
            file.setDate(data.getLong(data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED)));
            file.setMimeType(data.getString(data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)));

            Directory directory = new Directory();
            // Files are grouped by parent folder: for /sdcard/Download/a.pdf the path is
            // /sdcard/Download and the name is Download. list.contains and indexOf find an
            // existing group through Directory's equals.
            directory.setName(extractFileNameWithSuffix(extractPathWithoutSeparator(file.getPath())));
            directory.setPath(extractPathWithoutSeparator(file.getPath()));
            if (!list.contains(directory)) {
                directory.addFile(file);
                list.add(directory);
            } else {
                list.get(list.indexOf(directory)).addFile(file);
            }
        }
        if (resultCallback != null) {
            resultCallback.onResult(list);
        }
    }

    private boolean contains(String path) {
        // contains all if no suffix args
        if (mSuffixRegex == null) {
            return true;
        }
        // handle suffix regex
        String fileName = extractFileNameWithSuffix(path);
        return Pattern.compile(mSuffixRegex, Pattern.CASE_INSENSITIVE).matcher(fileName).matches();
    }

    /**
     * 根据文件后缀参数生成正则表达式
     */
    private String obtainSuffixRegex(String[] suffixes) {
        // Dots are stripped from each suffix and the alternatives are joined with |, so {"pdf",
        // ".doc"} becomes .+(\.pdf|\.doc)$, which needs at least one character before the dot.
        StringBuilder suffix = new StringBuilder();
        for (int i = 0; i < suffixes.length; i++) {
            if (i == 0) {
                suffix.append(suffixes[i].replace(".", ""));
            } else {
                suffix.append("|").append("\\.").append(suffixes[i].replace(".", ""));
            }
        }
        return ".+(\\." + suffix.toString() + ")$";
    }

    /**
     * extract file name with suffix
     */
    private String extractFileNameWithSuffix(String path) {
        // A path without / returns the whole string.
        return path.substring(path.lastIndexOf("/") + 1);
    }

    /**
     * extract path without File.separator
     */
    public String extractPathWithoutSeparator(String path) {
        // Requires a / in the path; without one, lastIndexOf returns -1 and substring throws.
        return path.substring(0, path.lastIndexOf("/"));
    }
}
