/*
 * Both checks share one extension parser. A path whose extension is in neither list, or that has
 * no extension, counts as neither picture nor video.
 */
package cn.com.midemex.www.library.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Tells pictures from videos by the file name's extension.
 */
public class MediaFileUtil {

    private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif");
    private static final List<String> VIDEOS = Arrays.asList("mp4", "3gp", "3gpp", "mkv", "webm", "mov", "avi", "ts");

    private MediaFileUtil() {
    }

    private static String extension(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        // Only the text after the last dot counts. It is lowercased with Locale.ROOT, so "IMG.JPG"
        // matches "jpg" under any default locale. Null or a name without a dot gives "", which is
        // in neither list.
        return dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static boolean isImageFileType(String path) {
        return IMAGES.contains(extension(path));
    }

    public static boolean isVideoFileType(String path) {
        return VIDEOS.contains(extension(path));
    }
}
