/*
 * Checks that each permission name a caller passes in is declared by the app, and throws
 * otherwise. validatePermissions builds a map from each declared name to an integer upper API
 * level. It reads the manifest parser first and, if that yields nothing, falls back to the package
 * info's requested permissions. It then runs checkMinVersion on every requested name, and on
 * related names that apps with a low minimum SDK also need declared. checkMinVersion throws
 * IllegalStateException for an undeclared name and IllegalArgumentException when the declared
 * limit is below the required level.
 */
package app.permission;

import app.codec.MatrixCodeUtils;

import format.MessageFormatter;

import app.tasks.AnimatorUtil;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.os.Handler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParserException;

public final class PermissionValidator
{
    /**
     * A name missing from the map is a state error, and a name mapped to null passes. Otherwise
     * its declared level must be at least n: with 28 declared and n of 30, 28 < 30 throws. With n
     * of Integer.MAX_VALUE, only names stored as Integer.MAX_VALUE pass.
     */
    public static void checkMinVersion(final HashMap<String, Integer> hashMap, final String str, final int n) {
        if (!hashMap.containsKey(str)) {
            throw new IllegalStateException(MessageFormatter.concat("", new StringBuilder(), str, ""));
        }
        final Integer n2 = hashMap.get(str);
        if (n2 == null) {
            return;
        }
        if (n2 < n) {
            final StringBuilder sb = new StringBuilder();
            sb.append(MatrixCodeUtils.unscrambleString(""));
            sb.append(str);
            sb.append(MatrixCodeUtils.unscrambleString(""));
            sb.append(n2);
            sb.append(MatrixCodeUtils.unscrambleString(""));
            String detail;
            // When n is Integer.MAX_VALUE there is no specific required level to report, so the
            // message repeats the declared level instead.
            if (n != Integer.MAX_VALUE) {
                detail = AnimatorUtil.concat("", new StringBuilder(), n);
            }
            else {
                final StringBuilder sb3 = new StringBuilder();
                sb3.append(MatrixCodeUtils.unscrambleString(""));
                sb3.append(n2);
                sb3.append(MatrixCodeUtils.unscrambleString(""));
                detail = sb3.toString();
            }
            sb.append(detail);
            throw new IllegalArgumentException(sb.toString());
        }
    }
    
    public static void validatePermissions(final Context context, final ArrayList permissions) {
        final Handler handler = PermissionUtils.HANDLER;
        final HashMap<String, Integer> declared = new HashMap<>();
        final XmlResourceParser parser = PermissionUtils.getManifestParser(context);
        if (parser != null) {
            try {
                do {
                    // Each start tag (event 2) with a matching name adds one attribute as the key
                    // and an integer attribute as the value, which defaults to Integer.MAX_VALUE
                    // when absent. The loop runs until the end of the document (event 1).
                    if (parser.getEventType() == 2 && MatrixCodeUtils.unscrambleString("").equals(parser.getName())) {
                        declared.put(parser.getAttributeValue(MatrixCodeUtils.unscrambleString(""),
                                MatrixCodeUtils.unscrambleString("")),
                                parser.getAttributeIntValue(MatrixCodeUtils.unscrambleString(""),
                                MatrixCodeUtils.unscrambleString(""), Integer.MAX_VALUE));
                    }
                } while (parser.next() != 1);
            }
            catch (final IOException | XmlPullParserException e) {
                // Parse errors are only printed. Entries gathered before the failure are kept, and
                // the parser is still closed in finally.
                e.printStackTrace();
            }
            finally {
                parser.close();
            }
        }
        // Fall back to the permissions requested in the package info
        if (declared.isEmpty()) {
            // Each requested permission is stored with Integer.MAX_VALUE, so in this fallback
            // every declared name passes any level check.
            try {
                final String[] requestedPermissions = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 4096).requestedPermissions;
                if (requestedPermissions != null) {
                    for (final String s : requestedPermissions) {
                        declared.put(s, Integer.MAX_VALUE);
                    }
                }
            }
            catch (final PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (declared.isEmpty()) {
            // Fails even for an empty permissions list, since neither source gave any declared
            // names.
            throw new IllegalStateException(MatrixCodeUtils.unscrambleString(""));
        }
        int minSdkVersion;
        // ApplicationInfo.minSdkVersion exists only from API 24; older devices assume 23.
        if (Build.VERSION.SDK_INT >= 24) {
            minSdkVersion = context.getApplicationInfo().minSdkVersion;
        }
        else {
            minSdkVersion = 23;
        }
        for (final String s : (ArrayList<String>) permissions) {
            // These two names are exempt from every declaration check.
            if (MatrixCodeUtils.unscrambleString("").equals(s)
                    || MatrixCodeUtils.unscrambleString("").equals(s)) {
                continue;
            }
            // When the app can run below API 31, some requested names also require related names
            // declared with a limit of at least 30. For example, with a minimum SDK of 26 and a
            // related name declared up to 29, checkMinVersion throws.
            if (minSdkVersion < 31) {
                if (MatrixCodeUtils.unscrambleString("").equals(s)) {
                    checkMinVersion(declared, MatrixCodeUtils.unscrambleString(""), 30);
                    checkMinVersion(declared, MatrixCodeUtils.unscrambleString(""), 30);
                }
                if (MatrixCodeUtils.unscrambleString("").equals(s)) {
                    checkMinVersion(declared, MatrixCodeUtils.unscrambleString(""), 30);
                }
                if (MatrixCodeUtils.unscrambleString("").equals(s)) {
                    checkMinVersion(declared, MatrixCodeUtils.unscrambleString(""), 30);
                }
            }
            // Lower minimum SDK levels add similar rules: below 30, two related names need a limit
            // of 29 or more; below 29, one needs 26; below 26, one needs 25.
            if (minSdkVersion < 30 && MatrixCodeUtils.unscrambleString("").equals(s)) {
                checkMinVersion(declared, MatrixCodeUtils.unscrambleString(""), 29);
                checkMinVersion(declared, MatrixCodeUtils.unscrambleString(""), 29);
            }
            if (minSdkVersion < 29 && MatrixCodeUtils.unscrambleString("").equals(s)) {
                checkMinVersion(declared, MatrixCodeUtils.unscrambleString(""), 26);
            }
            if (minSdkVersion < 26 && MatrixCodeUtils.unscrambleString("").equals(s)) {
                checkMinVersion(declared, MatrixCodeUtils.unscrambleString(""), 25);
            }
            // Finally, the requested name must itself be declared, and any declared limit below
            // Integer.MAX_VALUE makes it throw.
            checkMinVersion(declared, s, Integer.MAX_VALUE);
        }
    }
}
