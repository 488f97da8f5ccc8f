// Stand-in for the app maker's Matisse wrapper com.zhihu.matisse.custom.MatisseHelper, which no registry here
// serves: it starts the system image picker (selectAlbum, selectImage) or the camera (takePhoto) for a result,
// and onActivityResult hands the picked files' local paths to the Callback (picked content is copied into the
// app's cache; a photo is written to the app's external Pictures folder through the FileProvider
// <package>.fileprovider). The camera asks for the CAMERA permission first when the manifest declares it; the
// GrantedListener is told each time the permissions are there and the picker or camera starts.
package com.zhihu.matisse.custom;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MatisseHelper {

    /** Receives the local paths of the picked files (never empty). */
    public interface Callback {
        void onResult(String[] paths);
    }

    /** Told when the permissions are there and the picker or camera starts. */
    public interface GrantedListener {
        void onGranted();
    }

    private static final int PERMISSION_REQUEST = 0x4d48;

    private Callback callback;
    private GrantedListener grantedListener;
    /** The request code of the picker or camera started last, and where the camera writes its photo. */
    private int pendingCode = -1;
    private int pendingMax = 1;
    private File photoFile;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setGrantedListener(GrantedListener grantedListener) {
        this.grantedListener = grantedListener;
    }

    /** Takes a photo with the camera app; requestCode comes back in onActivityResult. */
    public void takePhoto(Activity activity, int requestCode) {
        String[] missing = missingPermissions(activity, Manifest.permission.CAMERA);
        if (missing.length > 0) {
            requestPermissions(activity, missing, () -> startCamera(activity, requestCode));
            return;
        }
        startCamera(activity, requestCode);
    }

    /** Picks one image with the system picker. */
    public void selectAlbum(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        start(activity, intent, requestCode, 1);
    }

    /** Picks up to maxNumber images or videos with the system picker. */
    public void selectImage(FragmentActivity activity, int maxNumber, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxNumber > 1);
        start(activity, intent, requestCode, Math.max(1, maxNumber));
    }

    private void startCamera(Activity activity, int requestCode) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getCacheDir();
        }
        dir.mkdirs();
        photoFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(activity, intent, requestCode, 1);
    }

    private void start(Activity activity, Intent intent, int requestCode, int max) {
        pendingCode = requestCode;
        pendingMax = max;
        if (grantedListener != null) {
            grantedListener.onGranted();
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /** Call from the activity's onActivityResult; a result of the picker or camera reaches the Callback. */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != pendingCode) {
            return;
        }
        pendingCode = -1;
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        List<String> paths = new ArrayList<>();
        if (data == null || (data.getData() == null && data.getClipData() == null)) {
            if (photoFile != null && photoFile.length() > 0) {
                paths.add(photoFile.getAbsolutePath());
            }
        } else if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount() && paths.size() < pendingMax; i++) {
                String path = toLocalPath(activity, data.getClipData().getItemAt(i).getUri());
                if (path != null) {
                    paths.add(path);
                }
            }
        } else {
            String path = toLocalPath(activity, data.getData());
            if (path != null) {
                paths.add(path);
            }
        }
        photoFile = null;
        if (!paths.isEmpty() && callback != null) {
            callback.onResult(paths.toArray(new String[0]));
        }
    }

    /** A file: uri's path, or a content: uri copied into the cache. */
    private static String toLocalPath(Activity activity, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = activity.getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
        }
        if (name == null || !name.contains(".")) {
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
            name = "picked_" + System.currentTimeMillis() + (ext == null ? "" : "." + ext);
        }
        File dir = new File(activity.getCacheDir(), "picked");
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + "_" + name);
        try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        return out.getAbsolutePath();
    }

    /** Those of permissions that the manifest declares and that are not granted yet. */
    private static String[] missingPermissions(Activity activity, String... permissions) {
        List<String> declared = new ArrayList<>();
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                declared = Arrays.asList(info.requestedPermissions);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (declared.contains(p) && ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        return missing.toArray(new String[0]);
    }

    /** Asks for permissions through a headless fragment; onGranted runs when all are granted. */
    private static void requestPermissions(Activity activity, String[] permissions, Runnable onGranted) {
        if (!(activity instanceof FragmentActivity)) {
            androidx.core.app.ActivityCompat.requestPermissions(activity, permissions, PERMISSION_REQUEST);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.onGranted = onGranted;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, "MatisseHelper.permissions").commitNow();
    }

    /** Receives the permission result for MatisseHelper. */
    public static class PermissionFragment extends Fragment {
        String[] permissions;
        Runnable onGranted;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, PERMISSION_REQUEST);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean all = grantResults.length > 0;
            for (int r : grantResults) {
                all &= r == PackageManager.PERMISSION_GRANTED;
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (all && onGranted != null) {
                onGranted.run();
            }
        }
    }
}
