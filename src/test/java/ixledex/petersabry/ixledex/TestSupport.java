package ixledex.petersabry.ixledex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Shared steps of the tests. */
final class TestSupport {
    private TestSupport() {}

    /** The next intent the activity started. */
    static Intent nextStarted(Activity activity) {
        // Each call takes the intent off the shadow's queue, so a second call returns a later
        // start, or null once none is left.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** The screen of that type which the activity started last (fails if it started another). */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = nextStarted(from);
        // If nothing was started, intent is null and this throws NullPointerException instead of
        // failing the assertion.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out and its listeners set.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts WelcomeActivity (it opens the database), presses its button and returns the screen of that type it opens. */
    static <T extends Activity> T fromWelcome(int button, Class<T> type) {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        welcome.findViewById(button).performClick();
        return next(welcome, type);
    }

    /** Data Entry for a test as Test Selection opens it: "AT" preferences TEST and ID, then TableActivity. Start WelcomeActivity first. */
    static TableActivity dataEntry(String test, int id) {
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes the preferences before returning, so TableActivity reads them when it is
        // created below.
        app.getSharedPreferences("AT", Context.MODE_PRIVATE).edit().putString("TEST", test).putInt("ID", id).commit();
        // This intent carries no extras, unlike the one WelcomeActivity's btnDesc starts.
        return Robolectric.buildActivity(TableActivity.class, new Intent(app, TableActivity.class)).setup().get();
    }

    /** Types the headers, the side labels (none if null) and the values into Data Entry, adding rows and columns as needed. */
    static void type(TableActivity t, String[] heads, String[] sides, String[][] rows) {
        // Rows go in before columns because the column count is read from row 0. Every rows[i]
        // needs heads.length values. The add buttons only grow the table, so extra rows or columns
        // already there stay.
        TableLayout tbl = t.findViewById(R.id.tbl);
        while (tbl.getChildCount() < rows.length) t.findViewById(R.id.btnAddRow).performClick();
        while (((TableRow) tbl.getChildAt(0)).getChildCount() < heads.length) t.findViewById(R.id.btnAddColumn).performClick();
        // Side labels start at row 1 of tblSide.
        for (int i = 0; sides != null && i < sides.length; i++) cell(t, R.id.tblSide, i + 1, 0).setText(sides[i]);
        for (int j = 0; j < heads.length; j++) {
            cell(t, R.id.tblTop, 0, j).setText(heads[j]);
            for (int i = 0; i < rows.length; i++) cell(t, R.id.tbl, i, j).setText(rows[i][j]);
        }
    }

    /** Runs what is pending on the main looper; returns t. */
    static <T> T idle(T t) {
        // Runs only the tasks already due on the main looper.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return t;
    }

    /** Clicks the view, then lets the main looper run. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle(a);
    }

    /** Selects the spinner position, as a user's pick does, and lets the listener run. */
    static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        idle(spinner);
    }

    /** The cell of a TableLayout of EditTexts (Data Entry and the result tables). */
    static EditText cell(Activity a, int table, int row, int col) {
        return (EditText) ((TableRow) ((TableLayout) a.findViewById(table)).getChildAt(row)).getChildAt(col);
    }

    /** The text of such a cell. */
    static String text(Activity a, int table, int row, int col) {
        return cell(a, table, row, col).getText().toString();
    }

    /** The text of a TextView. */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text on the clipboard. */
    static String clip(Activity a) {
        // Throws NullPointerException if nothing was copied, because there is then no primary
        // clip.
        return ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The dialog shown last, as the support AlertDialog. */
    static AlertDialog dialog() {
        // The cast fails if the latest dialog is a platform AlertDialog rather than the support
        // one.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The message of a dialog. */
    static String message(Dialog d) {
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    /** Presses a button of the dialog, then lets the main looper run. */
    static void press(AlertDialog d, int which) {
        d.getButton(which).performClick();
        idle(d);
    }

    /** The data sets of a LineChart. */
    static List<ILineDataSet> dataSets(Activity a, int chart) {
        return ((LineChart) a.findViewById(chart)).getData().getDataSets();
    }

    /** The x and y of entry i. */
    static float[] point(ILineDataSet s, int i) {
        return new float[]{s.getEntryForIndex(i).getX(), s.getEntryForIndex(i).getY()};
    }

    /**
     * FileProvider keeps the folders of the first application it met in a static cache, and
     * every Robolectric test has folders of its own.
     */
    static void clearFileProviderCache() throws Exception {
        // The private field is read by name, so renaming it in the support library breaks this.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Share (btnShare) with storage mounted sends the app's FileProvider Uri of the one non-empty
     * .jpg in its pictures folder, with leave to read it.
     */
    static void assertSharesImage(Activity a) throws Exception {
        // The cache is cleared first so getUriForFile below resolves the paths of this test's
        // application.
        clearFileProviderCache();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        a.findViewById(R.id.btnShare).performClick();
        // The started intent is a chooser, and the SEND intent sits inside it under EXTRA_INTENT.
        Intent send = nextStarted(a).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(Intent.ACTION_SEND.equals(send.getAction()) && "image/*".equals(send.getType()));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Exactly one file is expected, so the folder must hold nothing else before Share runs.
        File[] images = a.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, images.length);
        assertTrue(images[0].getName().endsWith(".jpg") && images[0].length() > 0);
        // The authority has to match the one the app's FileProvider uses, or the two Uris differ.
        assertEquals(FileProvider.getUriForFile(a, "ixledex.petersabry.ixledex.fileprovider", images[0]), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
