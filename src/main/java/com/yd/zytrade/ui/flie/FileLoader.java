/*
 * Queries the external MediaStore files table for PDF, JPEG and PNG entries, newest first by date
 * added, returning id, title, path, size, date added and MIME type for each row.
 */
package com.yd.zytrade.ui.flie;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

public class FileLoader extends CursorLoader {
    private static final String[] FILE_PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.MIME_TYPE
    };

    private FileLoader(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
    }

    public FileLoader(Context context) {
        super(context);
        setProjection(FILE_PROJECTION);
        setUri(MediaStore.Files.getContentUri("external"));
        setSortOrder(MediaStore.Files.FileColumns.DATE_ADDED + " DESC");

        String[] selectionArgs = {"application/pdf", "image/jpg", "image/jpeg", "image/png"};
        // Each of the four placeholders is bound in order to one entry of selectionArgs, so both
        // must change together when a type is added or removed.
        setSelection("mime_type= ?  or mime_type = ?  or mime_type = ?  or mime_type = ? ");
        setSelectionArgs(selectionArgs);
    }
}
