package ixledex.petersabry.ixledex;

import static ixledex.petersabry.ixledex.TestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TableActivityTest {

    /** Data Entry for a test picked in Test Selection: the welcome screen opens the database, then the "AT" preferences. */
    private TableActivity open(String test, int id) {
        // Started only for its effect of opening the database; the instance is not kept.
        Robolectric.setupActivity(WelcomeActivity.class);
        return idle(dataEntry(test, id));
    }

    /** Types the values into the data grid row by row; null leaves a cell as it is. */
    private static void fill(TableActivity a, String[][] rows) {
        for (int r = 0; r < rows.length; r++)
            for (int c = 0; c < rows[r].length; c++)
                if (rows[r][c] != null) cell(a, R.id.tbl, r, c).setText(rows[r][c]);
    }

    private static String next(TableActivity a) {
        Intent i = nextStarted(a);
        // Null when the activity started nothing.
        return i == null ? null : i.getComponent().getClassName();
    }

    private static int rows(TableActivity a, int table) {
        return ((TableLayout) a.findViewById(table)).getChildCount();
    }

    /** Touches the cell (Robolectric's activity keeps its focus in the shadow), then Exclude. */
    private static void exclude(TableActivity a, EditText focus) {
        focus.requestFocus();
        shadowOf(a).setCurrentFocus(focus);
        click(a, R.id.btnExcld);
    }

    /** Save with a name through the save dialog. */
    private static void save(TableActivity a, String name) {
        click(a, R.id.btnSave);
        AlertDialog d = dialog();
        ((EditText) ((ViewGroup) d.findViewById(R.id.custom)).getChildAt(0)).setText(name);
        press(d, AlertDialog.BUTTON_POSITIVE);
    }

    /** The list of the saved datasets dialog. */
    private static ListView datasets(TableActivity a) {
        click(a, R.id.btnRetr);
        return dialog().findViewById(R.id.listView);
    }

    /** The names the saved datasets dialog lists. */
    private static String names(TableActivity a) {
        ListView list = datasets(a);
        String names = "";
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            names += ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.textView7)).getText() + ";";
        // Closed so that later calls find the next dialog rather than this one.
        dialog().dismiss();
        return names;
    }

    /** Taps a dataset in multi-select mode. */
    private static void mark(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
    }

    /** Pastes the text with the copy dialog's options; returns the unsaved-data warning if one came (then pastes anyway). */
    private static String paste(TableActivity a, String text, boolean headerRow, boolean labelColumn) {
        ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("t", text));
        a.findViewById(R.id.btnPaste).performClick();
        AlertDialog d = idle(dialog());
        ((CheckBox) d.findViewById(R.id.cbCol)).setChecked(headerRow);
        ((CheckBox) d.findViewById(R.id.cbRow)).setChecked(labelColumn);
        press(d, AlertDialog.BUTTON_POSITIVE);
        AlertDialog warning = dialog();
        // If the paste opened no new dialog, the latest is still d or a closed one, so no warning
        // came.
        if (warning == d || !warning.isShowing()) return null;
        // In these warnings the negative button goes ahead without saving, as the clear and
        // example tests also show.
        press(warning, AlertDialog.BUTTON_NEGATIVE);
        return message(warning);
    }

    /** Empties the grid cell by cell, picks the test from the spinner, types the values and presses Analyze; returns the message shown. */
    private static String check(TableActivity a, int id, String[][] values) {
        // Spinner positions are the test id minus 1.
        select(a.findViewById(R.id.spinTests), id - 1);
        TableLayout tbl = a.findViewById(R.id.tbl);
        // The grid keeps its size and values between checks, so every cell is emptied. Otherwise
        // earlier values would join the next check.
        for (int r = 0; r < tbl.getChildCount(); r++)
            for (int c = 0; c < ((TableRow) tbl.getChildAt(r)).getChildCount(); c++)
                cell(a, R.id.tbl, r, c).setText("");
        fill(a, values);
        click(a, R.id.btnCalc);
        AlertDialog d = dialog();
        assertTrue(d.isShowing());
        d.dismiss();
        return message(d);
    }

    /** Add row, add column, clear data (after its confirm dialog), change test from the spinner. */
    @Test
    public void editTheGrid() {
        TableActivity a = open("Unpaired t test", 4);
        assertEquals(2, rows(a, R.id.tbl));
        fill(a, new String[][]{{"5", "6"}});
        click(a, R.id.btnAddRow);
        assertEquals(3, rows(a, R.id.tbl));
        // The side column has one row more than the grid: side row r + 1 labels grid row r.
        assertEquals(4, rows(a, R.id.tblSide));
        click(a, R.id.btnAddColumn);
        assertEquals(3, ((TableRow) ((TableLayout) a.findViewById(R.id.tbl)).getChildAt(2)).getChildCount());
        assertEquals(3, ((TableRow) ((TableLayout) a.findViewById(R.id.tblTop)).getChildAt(0)).getChildCount());
        assertEquals("5", text(a, R.id.tbl, 0, 0));
        assertEquals("6", text(a, R.id.tbl, 0, 1));

        click(a, R.id.btnClear);
        AlertDialog d = dialog();
        assertEquals("Do you want to clear data without saving it ?", message(d));
        press(d, AlertDialog.BUTTON_NEGATIVE);
        assertEquals("", text(a, R.id.tbl, 0, 0));
        // Clearing empties the cells but keeps the added row.
        assertEquals(3, rows(a, R.id.tbl));

        assertEquals(View.VISIBLE, a.findViewById(R.id.spinDataType).getVisibility());
        select(a.findViewById(R.id.spinTests), 6);
        // Changing the test stores its name and id in the "AT" preferences. Position 6 is id 7.
        assertEquals("One sample Wilcoxon signed rank test", a.getSharedPreferences("AT", Context.MODE_PRIVATE).getString("TEST", ""));
        assertEquals(7, a.getSharedPreferences("AT", Context.MODE_PRIVATE).getInt("ID", 0));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.spinDataType).getVisibility());
    }

    /** Exclude and un-exclude a cell, a row (side label) and a column (header); excluded values leave the analysis. */
    @Test
    public void excludeCellRowAndColumn() {
        TableActivity a = idle(fromWelcome(R.id.btnDesc, TableActivity.class));
        click(a, R.id.btnAddRow);
        click(a, R.id.btnAddColumn);
        fill(a, new String[][]{{"2", "1"}, {"4", "3"}, {"100", "5"}});

        EditText c = cell(a, R.id.tbl, 2, 0);
        exclude(a, c);
        // A trailing '#' marks an excluded value and turns its text red.
        assertEquals("100#", c.getText().toString());
        assertEquals(Color.RED, c.getCurrentTextColor());
        // Editing the text drops the mark and returns the colour to black.
        c.setText("100");
        assertEquals(Color.BLACK, c.getCurrentTextColor());
        exclude(a, c);
        assertEquals("100#", c.getText().toString());

        // Side row 1 is grid row 0, so the whole row gets marked. Exclude pressed again with the
        // same focus undoes it.
        exclude(a, cell(a, R.id.tblSide, 1, 0));
        assertEquals("2#", text(a, R.id.tbl, 0, 0));
        assertEquals("1#", text(a, R.id.tbl, 0, 1));
        click(a, R.id.btnExcld);
        assertEquals("2", text(a, R.id.tbl, 0, 0));
        assertEquals("1", text(a, R.id.tbl, 0, 1));

        // Header column 1 maps to grid column 1 with no offset. The cell excluded on its own in
        // column 0 stays marked.
        exclude(a, cell(a, R.id.tblTop, 0, 1));
        assertEquals("1#", text(a, R.id.tbl, 0, 1));
        assertEquals("5#", text(a, R.id.tbl, 2, 1));
        assertEquals("100#", c.getText().toString());

        click(a, R.id.btnCalc);
        assertEquals(DescActivity.class.getName(), next(a));
        // Left: group 1 = {2, 4}, mean 3; group 2 is excluded whole.
        assertArrayEquals(new int[]{2}, TableActivity.gpNumbersInteger);
        assertEquals("3.0", TableActivity.descArray[0][1][1]);
    }

    /** The example of the selected test, loaded over unsaved data after its warning. */
    @Test
    public void loadExample() {
        TableActivity a = open("Unpaired t test", 4);
        fill(a, new String[][]{{"7"}});
        click(a, R.id.btnExmpl);
        AlertDialog d = dialog();
        assertEquals("Do you want to load example data without saving your current dataset ?", message(d));
        press(d, AlertDialog.BUTTON_NEGATIVE);
        // The example fills 9 rows, and its second group is one value shorter.
        assertEquals(9, rows(a, R.id.tbl));
        assertEquals("3", text(a, R.id.tbl, 0, 0));
        assertEquals("14", text(a, R.id.tbl, 0, 1));
        assertEquals("5", text(a, R.id.tbl, 8, 0));
        assertEquals("", text(a, R.id.tbl, 8, 1));
        // Loaded example data counts as saved, so the next replacing action gives no warning.
        assertTrue(a.lastSaved);
    }

    /** Save under a name, load a saved dataset, delete several by multi-select, delete one by long press. */
    @Test
    public void saveLoadAndDelete() {
        TableActivity a = open("Paired t test", 3);
        fill(a, new String[][]{{"1", "2"}, {"3", "4"}});
        save(a, "first");
        for (String name : new String[]{"second", "third"}) {
            // The first cell changes before each save, because an unchanged table is refused as
            // "No new data".
            fill(a, new String[][]{{name}});
            save(a, name);
        }
        click(a, R.id.btnClear);
        assertEquals("", text(a, R.id.tbl, 0, 0));

        // Datasets are listed in save order, so position 0 is "first".
        datasets(a).performItemClick(null, 0, 0);
        idle(a);
        assertEquals("1", text(a, R.id.tbl, 0, 0));
        assertEquals("4", text(a, R.id.tbl, 1, 1));
        assertTrue(a.lastSaved);

        // Marks at 0 and 2: the second deletion is at position 1 once the first is gone.
        ListView list = datasets(a);
        AlertDialog picker = dialog();
        picker.findViewById(R.id.btnMultiSelect).performClick();
        mark(list, 0);
        mark(list, 2);
        picker.findViewById(R.id.btnDel).performClick();
        AlertDialog d = idle(dialog());
        assertEquals("Are you sure you want to delete the selected 2 dataset(s) ?", message(d));
        press(d, AlertDialog.BUTTON_POSITIVE);
        assertEquals("second;", names(a));

        list = datasets(a);
        // The long-press listener is called directly with a null view; position 0 is the only
        // dataset left.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        d = idle(dialog());
        assertEquals("Are you sure you want to delete 'second' ?", message(d));
        press(d, AlertDialog.BUTTON_POSITIVE);
        click(a, R.id.btnRetr);
        // Once nothing is saved, Retrieve shows this message instead of the list.
        assertEquals("No saved data to be retrieved.", message(dialog()));
    }

    /** Two saved datasets shared as the FileProvider Uri of a file, that Uri opened with the app, both found with their cells. */
    @Test
    public void shareAndOpenDatasets() throws Exception {
        clearFileProviderCache();
        // getExternalFilesDir needs mounted external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        TableActivity a = open("Paired t test", 3);
        fill(a, new String[][]{{"1", "2"}, {"3", "4"}});
        save(a, "A");
        // B differs from A in three checked places: first cell 9, cell (1, 1) emptied, and cell
        // (1, 0) still 3.
        fill(a, new String[][]{{"9"}, {null, ""}});
        save(a, "B");

        ListView list = datasets(a);
        AlertDialog picker = dialog();
        picker.findViewById(R.id.btnMultiSelect).performClick();
        mark(list, 0);
        mark(list, 1);
        picker.findViewById(R.id.btnShare).performClick();
        // The share goes through a chooser, which carries the ACTION_SEND intent in EXTRA_INTENT.
        Intent send = nextStarted(a).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri sent = send.getParcelableExtra(Intent.EXTRA_STREAM);
        File[] files = a.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).listFiles();
        // One file holds both selected datasets.
        assertEquals(FileProvider.getUriForFile(a, "ixledex.petersabry.ixledex.fileprovider", files[0]), sent);

        Robolectric.buildActivity(WelcomeActivity.class, new Intent(Intent.ACTION_VIEW)
                .setDataAndType(sent, "text/plain")).setup();
        assertEquals("2 dataset(s) added to the saved datasets.", ShadowToast.getTextOfLatestToast());
        // Imports keep their names with " (imported)" added and follow the existing datasets.
        assertEquals("A;B;A (imported);B (imported);", names(a));
        datasets(a).performItemClick(null, 2, 0);
        idle(a);
        assertEquals("1", text(a, R.id.tbl, 0, 0));
        assertEquals("4", text(a, R.id.tbl, 1, 1));
        datasets(a).performItemClick(null, 3, 0);
        idle(a);
        assertEquals("9", text(a, R.id.tbl, 0, 0));
        assertEquals("", text(a, R.id.tbl, 1, 1));
        assertEquals("3", text(a, R.id.tbl, 1, 0));

        // A plain-text file that is not in dataset format is refused, and the saved list stays
        // unchanged.
        File other = new File(a.getFilesDir(), "notes.txt");
        FileWriter writer = new FileWriter(other);
        writer.write("Shopping list\nmilk\n");
        writer.close();
        Robolectric.buildActivity(WelcomeActivity.class, new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(other), "text/plain")).setup();
        assertEquals("This file is not an IxleDex datasets file.", ShadowToast.getTextOfLatestToast());
        assertEquals("A;B;A (imported);B (imported);", names(a));
    }

    /** Copy the table to the clipboard; paste a table with its header row and label column. */
    @Test
    public void copyAndPaste() {
        TableActivity a = open("Unpaired t test", 4);
        fill(a, new String[][]{{"1", "2"}, {"3", "4"}});
        cell(a, R.id.tblTop, 0, 0).setText("A");
        cell(a, R.id.tblTop, 0, 1).setText("B");
        click(a, R.id.btnCopy);
        // Header row first; each line starts with its side label (empty here), then tab-separated
        // cells, ending with a newline.
        assertEquals("\tA\tB\n\t1\t2\n\t3\t4\n", clip(a));

        assertEquals("Do you want to paste new data without saving this data ?",
                paste(a, "\tX\tY\tZ\nr1\t5\t6\t7\nr2\t8\t9\t10\n", true, true));
        // The label column and header row go to tblSide and tblTop, leaving 2 data rows and 3
        // columns.
        assertEquals(2, rows(a, R.id.tbl));
        assertEquals("Z", text(a, R.id.tblTop, 0, 2));
        assertEquals("r2", text(a, R.id.tblSide, 2, 0));
        assertEquals("5", text(a, R.id.tbl, 0, 0));
        assertEquals("10", text(a, R.id.tbl, 1, 2));
    }

    /** Summarized entry for the unpaired t test: a bad SD gets its warning and goes no further; a valid summary opens the options. */
    @Test
    public void summarizedEntry() {
        TableActivity a = open("Unpaired t test", 4);
        select(a.findViewById(R.id.spinDataType), 1);
        assertEquals(3, rows(a, R.id.tbl));
        assertEquals("Mean", text(a, R.id.tblSide, 1, 0));
        assertEquals("SD", text(a, R.id.tblSide, 2, 0));
        assertEquals("N", text(a, R.id.tblSide, 3, 0));
        fill(a, new String[][]{{"10", "12"}, {"2", "0"}, {"5", "5"}});
        click(a, R.id.btnCalc);
        AlertDialog d = dialog();
        // The 0 in group 2's SD row fails the check.
        assertEquals("- SD must be greater than zero.\n\n", message(d));
        press(d, AlertDialog.BUTTON_NEUTRAL);
        // Closing the warning starts no activity.
        assertNull(next(a));

        // Null cells keep their values; only group 2's SD becomes 3.
        fill(a, new String[][]{{null, null}, {null, "3"}});
        click(a, R.id.btnCalc);
        Intent i = nextStarted(a);
        assertEquals(OptionsActivity.class.getName(), i.getComponent().getClassName());
        assertTrue(i.getBooleanExtra("isSummary", false));
        // Row 1 of the summary array is the SD row, {2, 3}.
        assertArrayEquals(new double[]{2, 3}, TableActivity.dataArrayDouble[1], 0);
    }

    /** Analyze on an invalid table gives its message; on a valid one it opens the options. */
    @Test
    public void analyze() {
        TableActivity a = open("Unpaired t test", 4);
        fill(a, new String[][]{{"1"}, {"2"}});
        click(a, R.id.btnCalc);
        // A single filled column is too few for the unpaired t test's two groups.
        assertEquals("- Number of filled cells doesn't match the test requirements.\n\n", message(dialog()));
        assertNull(next(a));
        fill(a, new String[][]{{null, "3"}, {null, "5"}});
        click(a, R.id.btnCalc);
        assertEquals(OptionsActivity.class.getName(), next(a));
    }

    /** onCalculate's routing on each test's own example: 6 to the options, 12 and 15 to the results, 13 and 14 to the regression; 19 is not added yet. */
    @Test
    public void analyzeRoutesByTest() {
        TableActivity a = open("One-way ANOVA", 6);
        String options = OptionsActivity.class.getName(), results = ResultsActivity.class.getName(),
                regression = RegressionResultActivity.class.getName();
        String[] next = {options, results, regression, regression, results};
        int[] ids = {6, 12, 13, 14, 15};
        for (int i = 0; i < ids.length; i++) {
            select(a.findViewById(R.id.spinTests), ids[i] - 1);
            click(a, R.id.btnExmpl);
            // The example warns only over unsaved data. The negative button loads it anyway.
            if (dialog() != null && dialog().isShowing()) press(dialog(), AlertDialog.BUTTON_NEGATIVE);
            click(a, R.id.btnCalc);
            assertEquals("test " + ids[i], next[i], next(a));
        }
        // Position 18 is test id 19.
        select(a.findViewById(R.id.spinTests), 18);
        // Reset so that an earlier toast cannot satisfy the check.
        ShadowToast.reset();
        click(a, R.id.btnCalc);
        assertEquals("This test has not been added to this application yet", ShadowToast.getTextOfLatestToast());
        assertNull(next(a));
    }

    /** MyCommons' table checks behind Analyze, each with its message, and a first cell that is no number. */
    @Test
    public void tableChecks() {
        TableActivity a = open("Paired t test", 3);
        click(a, R.id.btnAddRow);
        click(a, R.id.btnAddColumn);
        click(a, R.id.btnAddColumn);
        String groups = "- Number of filled cells doesn't match the test requirements.\n\n",
                rows = "- Number of filled rows doesn't match the test requirements.\n\n",
                full = "- One or more required cells are missing.\n\n",
                elements = "- One or more groups contain less than two elements.\n\n",
                decimals = "- One or more cells contain decimal or negative numbers while non-negative integers are required.\n\n";
        // This message alone has no trailing blank lines.
        assertEquals("- All cells are empty.", check(a, 3, new String[0][]));
        // Paired t test: CheckFullness "+", and AddCol "-" (two groups only).
        assertEquals(full, check(a, 3, new String[][]{{"1", "2"}, {"3", ""}, {"5", "6"}}));
        assertEquals(groups, check(a, 3, new String[][]{{"1", "2", "3"}, {"4", "5", "6"}}));
        // Failing checks join their messages in a fixed order.
        assertEquals(groups + rows + elements, check(a, 3, new String[][]{{"1"}}));
        // One sample Wilcoxon needs 6 rows; McNemar takes exactly 2 (AddRow "-").
        assertEquals(rows, check(a, 7, new String[][]{{"1"}, {"2"}, {"3"}}));
        assertEquals(rows, check(a, 16, new String[][]{{"1", "2"}, {"3", "4"}, {"5", "6"}}));
        // Multiple regression: no fewer rows than columns.
        assertEquals(rows, check(a, 14, new String[][]{{"1", "2", "3", "4"}, {"5", "6", "7", "8"}, {"9", "1", "2", "4"}}));
        // Unpaired t test leaves cells empty, but a group of one is refused.
        assertEquals(elements, check(a, 4, new String[][]{{"1", "2"}, {"3", ""}}));
        // Chi squared counts: whole and non-negative.
        assertEquals(decimals, check(a, 17, new String[][]{{"1", "2.5"}, {"3", "4"}}));
        assertEquals(decimals, check(a, 17, new String[][]{{"1", "-2"}, {"3", "4"}}));
        assertTrue(check(a, 4, new String[][]{{"x", "2"}, {"3", "4"}}).startsWith("- IxleDex couldn't extract data from the table."));
        assertNull(next(a));
    }

    /** Summarized one-way ANOVA and Pearson correlation: the post hoc warning still proceeds, a bad N stops, a full summary goes on. */
    @Test
    public void summarizedWarnings() {
        TableActivity a = open("One-way ANOVA", 6);
        select(a.findViewById(R.id.spinDataType), 1);
        assertEquals("Between groups", text(a, R.id.tblSide, 1, 0));
        assertEquals("Mean", text(a, R.id.tbl, 3, 0));
        // Groups of 3 with means 2, 4, 6: SSb = 3 (4 + 0 + 4) = 24 on 2 df; SSw 12 on 6 df. One group row missing.
        fill(a, new String[][]{{"2", "24"}, {"6", "12"}, {null, null}, {null, null}, {"2", "3"}, {"4", "3"}});
        click(a, R.id.btnCalc);
        AlertDialog d = dialog();
        assertTrue(message(d).startsWith("- Post hoc tests need the mean and N"));
        press(d, AlertDialog.BUTTON_NEUTRAL);
        Intent i = nextStarted(a);
        assertEquals(OptionsActivity.class.getName(), i.getComponent().getClassName());
        // The default is true, so this passes only if the extra is set to false.
        assertFalse(i.getBooleanExtra("isPstHoc", true));
        // Empty arrays leave rows 0 to 5 as they are; row 6 gets the third group.
        fill(a, new String[][]{{}, {}, {}, {}, {}, {}, {"6", "3"}});
        click(a, R.id.btnCalc);
        // No new dialog this time: the latest is still the earlier one.
        assertSame(d, dialog());
        assertTrue(nextStarted(a).getBooleanExtra("isPstHoc", false));

        select(a.findViewById(R.id.spinTests), 11);
        assertEquals("N", text(a, R.id.tblSide, 1, 0));
        // x = 1, 2, 3 and y = 2, 4, 7: sums 31, 6, 13, 14, 69; first with N 2.
        fill(a, new String[][]{{"2"}, {"31"}, {"6"}, {"13"}, {"14"}, {"69"}});
        click(a, R.id.btnCalc);
        d = dialog();
        assertEquals("- N must be a whole number of at least 3.\n\n", message(d));
        press(d, AlertDialog.BUTTON_NEUTRAL);
        assertNull(next(a));
        fill(a, new String[][]{{"3"}});
        click(a, R.id.btnCalc);
        i = nextStarted(a);
        assertEquals(ResultsActivity.class.getName(), i.getComponent().getClassName());
        assertTrue(i.getBooleanExtra("isSummary", false));
    }

    /** Paste options: a header row alone, a label column alone. */
    @Test
    public void pasteOptions() {
        TableActivity a = open("Unpaired t test", 4);
        paste(a, "A\tB\n1\t2\n3\t4\n", true, false);
        assertEquals("A", text(a, R.id.tblTop, 0, 0));
        assertEquals("B", text(a, R.id.tblTop, 0, 1));
        assertEquals("1", text(a, R.id.tbl, 0, 0));
        assertEquals("4", text(a, R.id.tbl, 1, 1));
        // A header row with no data fails and keeps the grid, which still takes a new row.
        paste(a, "Before\tAfter", true, false);
        assertEquals("Pasting failed!. data structure does not match tabular format.", ShadowToast.getTextOfLatestToast());
        assertEquals("4", text(a, R.id.tbl, 1, 1));
        click(a, R.id.btnAddRow);
        assertEquals(3, rows(a, R.id.tbl));
        paste(a, "r1\t5\t6\nr2\t7\t8\n", false, true);
        assertEquals("r1", text(a, R.id.tblSide, 1, 0));
        assertEquals("r2", text(a, R.id.tblSide, 2, 0));
        assertEquals("5", text(a, R.id.tbl, 0, 0));
        assertEquals("8", text(a, R.id.tbl, 1, 1));
    }

    /** Save guards: nothing to save on an empty or unchanged table, a taken name keeps the dialog open. */
    @Test
    public void saveGuards() {
        TableActivity a = open("Unpaired t test", 4);
        click(a, R.id.btnSave);
        assertEquals("No new data to be saved", ShadowToast.getTextOfLatestToast());
        fill(a, new String[][]{{"1"}});
        save(a, "x");
        ShadowToast.reset();
        // Saving again with no edit since the last save is refused.
        click(a, R.id.btnSave);
        assertEquals("No new data to be saved", ShadowToast.getTextOfLatestToast());
        fill(a, new String[][]{{"2"}});
        save(a, "x");
        AlertDialog d = dialog();
        assertTrue(d.isShowing());
        // A taken name keeps the dialog open and changes the field's hint.
        assertEquals("Choose different name", ((EditText) ((ViewGroup) d.findViewById(R.id.custom)).getChildAt(0)).getHint());
        d.dismiss();
        assertEquals("x;", names(a));
    }
}
