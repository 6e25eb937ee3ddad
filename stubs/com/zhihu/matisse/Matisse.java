// Stand-in for com.zhihu.matisse.Matisse (Matisse image picker, not served by a registry): starts a pick of images
// through the system's picker (ACTION_GET_CONTENT, with the camera offered when capture is on) and turns the
// returned Uri(s) into file paths.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    private final WeakReference<Activity> mContext;

    /** set by the last forResult(): needed to read the result, which comes back in a bare Intent */
    static Context sAppContext;
    static int sMaxSelectable = 1;
    static File sCaptureFile;
    static Uri sCaptureUri;

    private Matisse(Activity activity) {
        mContext = new WeakReference<>(activity);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return mContext.get();
    }

    /** Paths of the files picked (or the photo taken) in the result Intent; empty when nothing was chosen. */
    public static List<String> obtainPathResult(Intent data) {
        // Unlike Matisse, whose own picker activity returns the chosen paths in an extra, this
        // works them out from the returned Uris. A content Uri with no readable file path yields a
        // copy in the app cache, not the original file. A null Intent yields an empty list.
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    Uri uri = data.getClipData().getItemAt(i).getUri();
                    if (uri != null) {
                        uris.add(uri);
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            if (paths.size() >= sMaxSelectable) {
                break;
            }
            String path = toPath(uri);
            if (path != null) {
                paths.add(path);
            }
        }
        if (uris.isEmpty() && sCaptureFile != null && sCaptureFile.length() > 0) {
            // the camera wrote the photo into the file it was given and returned no Uri
            paths.add(sCaptureFile.getAbsolutePath());
        }
        return paths;
    }

    private static String toPath(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (sCaptureUri != null && sCaptureUri.equals(uri)) {
            return sCaptureFile.getAbsolutePath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) || sAppContext == null) {
            return null;
        }
        ContentResolver resolver = sAppContext.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                String path = column < 0 ? null : cursor.getString(column);
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (RuntimeException ignored) {
            // provider without a file path column: copy the content below
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return copyToCache(resolver, uri);
    }

    private static String copyToCache(ContentResolver resolver, Uri uri) {
        String type = null;
        try {
            type = resolver.getType(uri);
        } catch (RuntimeException ignored) {
            // provider that cannot tell: the file keeps the default extension
        }
        String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File dir = new File(sAppContext.getCacheDir(), "matisse");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "pick_" + System.nanoTime() + "." + (extension == null ? "jpg" : extension));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            file.delete();
            return null;
        }
    }
}
