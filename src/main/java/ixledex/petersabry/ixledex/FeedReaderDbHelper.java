package ixledex.petersabry.ixledex;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.Scanner;
import java.util.regex.Pattern;

/**
 * onCreate builds the Scheme table from the asset scheme.sql. Outline comes only from
 * onInitialize and saved tables only from onSaveData, and most statements run on
 * TableActivity.main rather than the database passed in.
 */
public class FeedReaderDbHelper extends SQLiteOpenHelper {

    private static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS result_table";

    static private final String SQL_INITIALIZE_TABLE =
            "CREATE table IF NOT EXISTS Outline (" +
                    "ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "SavedTable TEXT," +
                    "Col INTEGER," +
                    "Row INTEGER," +
                    "Date LONG," +
                    "Test TEXT)";

    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "main.db";

    private final Context context;

    public FeedReaderDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // execSQL runs one statement at a time, so the file is split at each ';'.
        try {
            Scanner scanner = new Scanner(context.getAssets().open("scheme.sql"), "UTF-8").useDelimiter(";\\s*");
            while (scanner.hasNext()) {
                db.execSQL(scanner.next());
            }
            scanner.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops only result_table, leaving Outline and the t_ tables in place.
        db.execSQL(SQL_DELETE_ENTRIES);
        onCreate(db);
    }
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A downgrade is handled exactly like an upgrade.
        onUpgrade(db, oldVersion, newVersion);
    }
    /**
     * The version arguments are ignored, and IF NOT EXISTS makes repeated calls harmless.
     */
    public void onInitialize(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(SQL_INITIALIZE_TABLE);
    }

    /**
     * Columns a0..a(k-1) follow the width of Values[0], so Values needs at least one row. The time
     * bumped below is what Outline records as Date.
     */
    public void onSaveData(SQLiteDatabase db, String tblName, long time, String [][] Values, int Col, int Row, String Test){
        // pick the first free table name of the form t_<time>
        while(isTableExists("t_"+time)){
            time +=1;
        }
        String strSQL = "CREATE TABLE t_" + time + " (";
        strSQL = strSQL + "ID INTEGER PRIMARY KEY AUTOINCREMENT,";
        for(int i = 0; i<Values[0].length;i++){
            strSQL = strSQL + "a" + i + " TEXT";
            if(i==Values[0].length-1) strSQL +=  ")";
            else strSQL +=  ",";
        }
        db.execSQL(strSQL);
        // insertData adds the "t_" prefix itself.
        insertData("" + time,Values);
        insertDataOutline(tblName, time, Col,Row, Test);
    }

    /**
     * Adds the datasets of a file written by TableActivity.datasetToTextFileParser, each through
     * onSaveData under its name with an " (imported)" suffix. The separators are read from the
     * file's second and third lines. Returns how many were added, or -1 when the first line is not
     * the import format.
     */
    public int onImportData(String text) {
        String[] lines = text.split("\n", 4);
        if (lines.length < 4 || !lines[0].equals(context.getString(R.string.import_format))) return -1;
        String separator = Pattern.quote(lines[1]);
        // Each dataset ends with the end marker; the count line leads the first one and nothing
        // but the last marker's remainder follows the last.
        String[] datasets = lines[3].split(Pattern.quote(lines[2]), -1);
        for (int d = 0; d < datasets.length - 1; d++) {
            String[] rows = datasets[d].substring(datasets[d].indexOf('\n') + 1).split("\n");
            String[] head = rows[0].split(separator, -1);
            String[][] values = new String[rows.length - 1][];
            for (int i = 1; i < rows.length; i++) {
                values[i - 1] = rows[i].split(separator, -1);
                for (int j = 0; j < values[i - 1].length; j++) {
                    if (values[i - 1][j].equals("null")) values[i - 1][j] = "";
                }
            }
            onSaveData(TableActivity.main, head[0] + " (imported)", Long.parseLong(head[3]), values,
                    Integer.parseInt(head[1]), Integer.parseInt(head[2]), head[4]);
        }
        return datasets.length - 1;
    }

    public boolean insertData(String tblName, String[][] Values) {
        // One ContentValues is reused for every row. Each row sets the same keys, so earlier
        // values are overwritten, and a row shorter than Values[0] throws.
        ContentValues contentValues = new ContentValues();


        for(int i = 0; i<Values.length;i++){
            for(int j = 0; j<Values[0].length;j++){
                contentValues.put("a"+j,Values[i][j]);
            }
            TableActivity.main.insert("t_"+tblName,null,contentValues);
        }


        // Always true, whatever the inserts returned.
        return true;
    }

    public boolean insertDataOutline(String tblName, long time, int col, int row, String Test){

        ContentValues contentValues = new ContentValues();

        contentValues.put("SavedTable", tblName);
        contentValues.put("Col",col);
        contentValues.put("Row",row);
        contentValues.put("Date",time);
        contentValues.put("Test",Test);

        TableActivity.main.insert("Outline",null,contentValues);
        return true;
    }

    public boolean isTableExists(String tableName) {
        // Bound as a parameter. Any sqlite_master entry with this tbl_name counts, indexes
        // included.
        Cursor cursor = TableActivity.main.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = ?", new String[]{tableName});
        if(cursor!=null) {
            if(cursor.getCount()>0) {
                cursor.close();
                return true;
            }
            cursor.close();
        }
        return false;
    }

    /**
     * The name goes into the SQL verbatim, so callers pass the full name including "t_".
     */
    public static void deleteTable(String tblName){
        TableActivity.main.execSQL("DROP TABLE IF EXISTS " + tblName);
    }
}
