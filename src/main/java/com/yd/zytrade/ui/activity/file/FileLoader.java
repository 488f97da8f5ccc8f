/*
 * Sets up a CursorLoader that queries the external MediaStore files table for PDF, JPG, JPEG and
 * PNG entries, newest first. The public constructor sets the projection, URI, sort order and
 * selection, so callers only need a Context.
 */
package com.yd.zytrade.ui.activity.file;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.CursorLoader;

public class FileLoader extends CursorLoader {
    
    /**
     * Projection
     */
    private static final String[] FILE_PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.MIME_TYPE};

    private FileLoader(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
    }

    public FileLoader(Context context) {
        super(context);
        setProjection(FILE_PROJECTION);
        setUri(MediaStore.Files.getContentUri("external"));
        setSortOrder(MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
        // 默认查询条件
        String mimeTypes[] = {"application/pdf", "image/jpg", "image/jpeg", "image/png"};
        // Each ? is bound in order to an entry of mimeTypes, so the four placeholders and the four
        // array entries must stay in step; a row matches if its MIME type equals any of them.
        setSelection(MediaStore.Files.FileColumns.MIME_TYPE + "= ? "
                + " or " + MediaStore.Files.FileColumns.MIME_TYPE + " = ? "
                + " or " + MediaStore.Files.FileColumns.MIME_TYPE + " = ? "
                + " or " + MediaStore.Files.FileColumns.MIME_TYPE + " = ? ");
        setSelectionArgs(mimeTypes);

    }
}
