package ixledex.petersabry.ixledex;

import android.os.Environment;

/** Checks the state of the external storage before files are saved or shared. */
public class StorageHelper {

    /** True when the external storage is mounted for reading and writing. */
    public static boolean isExternalStorageReadableAndWritable() {
        // A read-only mount reports MEDIA_MOUNTED_READ_ONLY, so it gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
