// Stand-in for androidx FileProvider: content uris for files under the roots of its paths xml, and
// read access to them for the app that receives such a uri.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import org.xmlpull.v1.XmlPullParser;

public class FileProvider extends ContentProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        // Uses the absolute path, whereas androidx compares the canonical path.
        String path = file.getAbsolutePath();
        try {
            for (String[] root : roots(context, authority)) {
                String dir = root[1];
                if (path.startsWith(dir + "/")) {
                    return new Uri.Builder().scheme("content").authority(authority)
                            .appendPath(root[0]).appendEncodedPath(Uri.encode(path.substring(dir.length() + 1), "/")).build();
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to read the paths of " + authority, e);
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + path);
    }

    /** Each root of the provider's paths xml as {name, canonical directory}. */
    private static java.util.List<String[]> roots(Context context, String authority) throws Exception {
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        XmlResourceParser parser = info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS");
        java.util.List<String[]> roots = new java.util.ArrayList<>();
        for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            File base;
            // Knows only three root tags, whereas androidx also accepts root-path, external-path
            // and external-cache-path, among others.
            switch (parser.getName()) {
                case "files-path": base = context.getFilesDir(); break;
                case "cache-path": base = context.getCacheDir(); break;
                case "external-files-path": base = context.getExternalFilesDir(null); break;
                default: continue;
            }
            String sub = parser.getAttributeValue(null, "path");
            roots.add(new String[] {parser.getAttributeValue(null, "name"), new File(base, sub == null ? "." : sub).getCanonicalPath()});
        }
        return roots;
    }

    private File fileFor(Uri uri) {
        java.util.List<String> segments = uri.getPathSegments();
        try {
            for (String[] root : roots(getContext(), uri.getAuthority())) {
                if (root[0].equals(segments.get(0))) {
                    return new File(root[1], String.join("/", segments.subList(1, segments.size())));
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        throw new IllegalArgumentException("Unknown root in " + uri);
    }

    /**
     * Always opens read-only whatever mode is asked for, whereas androidx honors the mode.
     */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }

    /**
     * Returns null, whereas androidx answers with a cursor of the file's display name and size.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external deletes");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
