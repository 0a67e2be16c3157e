package ixledex.petersabry.ixledex;

import android.provider.BaseColumns;

/**
 * Holds the names for result_table. These are plain strings, so changing one does not rename
 * anything already stored.
 */
public final class FeedReaderContract {
    // To prevent someone from accidentally instantiating the contract class,
    // give it a private empty constructor.
    private FeedReaderContract() {}

    /* Inner class that defines the table contents */
    public static class FeedEntry implements BaseColumns {
        public static final String DATABASE_NAME = "main.dp";
        public static final String Table_NAME = "result_table";
        public static final String COL0 = "ID";
        public static final String COL1 = "main_class";
        public static final String COL2 = "sub_class";
        public static final String COL3 = "name";
        public static final String COL4 = "link";
        public static final String COL5 = "score";

    }
}
