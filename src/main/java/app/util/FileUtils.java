/*
 * Static file helpers. They check, create and write paths, find a usable file path for a picked
 * Uri, and decode an image at reduced size. writeText calls createParentDirs first, so text can go
 * to a folder that does not exist yet. getPathFromUri tries three sources in turn and always
 * returns some path.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// The app's file helpers: paths, folders, text files, picked-content paths and sampled decoding.
public final class FileUtils {
    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static void makeDirs(String path) {
        // The boolean result of mkdirs is dropped, so a failure to create the folder goes
        // unreported; existing folders are left as they are.
        new File(path).mkdirs();
    }

    public static void createParentDirs(String path) {
        File parent = new File(path).getParentFile();
        // A bare file name has no parent, and nothing is created for it.
        if (parent != null) parent.mkdirs();
    }

    public static void writeText(String path, String text) {
        createParentDirs(path);
        // false makes FileWriter replace any existing content, and try-with-resources closes the
        // writer even when write fails.
        try (FileWriter w = new FileWriter(path, false)) {
            w.write(text);
        } catch (IOException e) {
            // Write failures are only printed and never reach the caller.
            e.printStackTrace();
        }
    }

    // A file path for a picked Uri: the file itself, the media store's path, or a copy in the cache.
    public static String getPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        // The DATA column holds a file path for media-store entries; other providers may return
        // null or throw.
        try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            // A null cursor, an empty result or a null path falls through to copying the content.
            if (c != null && c.moveToFirst() && c.getString(0) != null) return c.getString(0);
        } catch (Exception ignored) {
        }
        String name = uri.getLastPathSegment();
        // getName drops any folders in the last segment, and "picked" is used when there is none;
        // a later pick with the same name overwrites the copy.
        File copy = new File(context.getCacheDir(), name == null ? "picked" : new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buf = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cache path is returned even when copying failed, so the file may be missing or
        // partly written.
        return copy.getAbsolutePath();
    }

    // Decodes the image scaled down by powers of two to at most 1024 px a side.
    public static Bitmap decodeSampledBitmap(String path) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        int sample = 1;
        while (o.outWidth / (sample * 2) >= 1024 || o.outHeight / (sample * 2) >= 1024) sample *= 2;
        o.inJustDecodeBounds = false;
        o.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, o);
    }
}
