/*
 * Lets the user enter, edit and keep a table of numbers for the statistical test picked in the
 * test spinner, then hands the cleaned grid on for calculation. The screen is three TableLayouts
 * kept side by side: tbl holds the data cells, tblTop holds one header row with a cell per column,
 * and tblSide holds one label per row plus a blank corner entry, so any rebuild must keep the
 * three the same size. Most edits follow one order: read the cells into String arrays, rebuild the
 * views with tableCreator, apply the test's labels with formatChanger, then put the text back with
 * dataReWriter. The chosen test is carried as "TEST" and "ID" in the "AT" shared preferences, and
 * datasets are saved, listed, deleted and exported through the SQLite Outline table and
 * per-dataset tables. lastSaved and checkNullData decide when to warn about losing typed data, and
 * onCalculate fills static fields such as dataArrayDouble, gpsList and descArray before it starts
 * the result screens.
 */
package ixledex.petersabry.ixledex;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Array;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static ixledex.petersabry.ixledex.MyCommons.dim;
import static ixledex.petersabry.ixledex.MyCommons.dimParam;

public class TableActivity extends AppCompatActivity {

    /**
     * Size of the data grid in tbl; tblSide always holds rowsNum + 1 entries because its first
     * entry is the blank corner. The values come from the Scheme row in onCreate and are then
     * changed by add row/column, paste, example loading, retrieval and additionAdjuster, so they
     * must be set before tableCreator is called with them.
     */
    public int rowsNum = 2;
    public int colsNum = 2;
    /**
     * Filled by onCalculate with one row per group from compressedGps. Only the first
     * gpNumbersInteger[i] entries of row i are parsed, empty strings are skipped, and cells left
     * unset keep Java's 0.0. Static, so it outlives this activity after a result screen is
     * started.
     */
    public static double[][] dataArrayDouble;
    /**
     * One entry per row of the trimmed dataset, taken in onCalculate from the first cell of each
     * trimmed[2] row.
     */
    public static String[] rowList;
    /**
     * Group names from the trimmed dataset (trimmed[0][0]); onCalculate checks it for null, zero
     * length and a null first entry before using it.
     */
    public static String[] gpsList;
    /**
     * Value count of each group, parsed from the first part of compressedGps. It bounds the inner
     * loop that fills dataArrayDouble, so entry i must not exceed the width of that row.
     */
    public static int[] gpNumbersInteger;
    /**
     * Chooses between "Raw data" (position 0) and "Summarized data" (position 1). It is visible
     * only for test IDs 2, 3, 4, 5, 6 and 12, and its visibility is part of every unsaved-data
     * check, so summary mode counts only while the spinner is shown.
     */
    Spinner spinDataType;
    /**
     * ID column of the Scheme row matched in onCreate. The test spinner starts at position testID
     * - 1, and a value of 1 disables that spinner. Any other value makes spinnerListMaker replace
     * the first entry with the placeholder.
     */
    int testID;
    /**
     * Read from the "lockSpinner" intent extra, default false. When true, picking position 0 of
     * the test spinner is handled like any other test instead of disabling the example and
     * calculate buttons.
     */
    boolean lockSpinner;

    public static String[][] postHoc;
    public static String[] x;
    /**
     * y and yDash receive rows 0 and 1 of dataArrayDouble for test ID 13. equation receives the
     * first string returned by the simple or multiple regression helper for IDs 13 and 14. All
     * three are static, so they stay readable after RegressionResultActivity starts.
     */
    public static double[] y;

    public static double[] yDash;
    public static String equation;
    public static double[] errMax;
    public static double[] errMin;

    public static boolean errBool;

    /**
     * When true, a completed onSaveData finishes the activity. The warning dialogs set it before
     * offering Save, and the save button clears it before a plain save. While it is true, the save
     * button stays silent instead of showing a toast that there is nothing new.
     */
    public boolean closeAfterSave = false;

    /**
     * Written only for test ID 1: index 0 holds MyDescriptive.Desc, index 1 Norm and index 2 Var,
     * each computed from dataArrayDouble, gpNumbersInteger and gpsList.
     */
    public static String[][][] descArray;
    /**
     * Built once in onCreate and shown again by onClickSave. Its OK button saves and closes only
     * for a non-empty name that is not already present in Outline.SavedTable.
     */
    public AlertDialog saveDialog;

    /**
     * Writable database opened in onCreate. Every query, save and delete in this class goes
     * through it, so it must be set before any of them runs.
     */
    public static SQLiteDatabase main;
    /**
     * Dataset name typed in the save dialog, passed to FeedReaderDbHelper.onSaveData as the name
     * to store.
     */
    public static String tblName = "";
    ListView listView = null;
    Button btnDel, btnShare, btnMultiSelect;
    /**
     * Becomes false as soon as any cell watcher sees a change, and true after a save, an example
     * load or a retrieval. Loading code sets it back to true after rewriting the cells, because
     * writing text through setText fires the same watchers.
     */
    public boolean lastSaved = true;
    /**
     * Multi-select mode of the saved-datasets dialog: while true, tapping a row toggles its
     * checkbox instead of loading the dataset. Cancel, dismissal and the Back button all turn it
     * off.
     */
    boolean datasetCheckable = false;
    /**
     * One flag per Outline row position: 1 when the row is marked for sharing or deletion, 0
     * otherwise. It is recreated with the list length each time the saved-datasets dialog opens.
     */
    int[] markedDatasets;
    /**
     * Number of marked datasets. It goes up and down with each toggle, shows the share and delete
     * buttons while above zero, is reset on entering multi-select mode, and is written into the
     * export file as the dataset count.
     */
    int count = 0;
    /**
     * Summary entry mode, set from the data type spinner. additionAdjuster and formatChanger
     * switch to the fixed summary layouts only while it is true and the stored test ID is 2, 3, 4,
     * 5, 6 or 12.
     */
    boolean isSummary = false;
    /**
     * Marks a switch to summarized data that waits for a save: onSaveData runs convertToSummary
     * after storing the dataset and then clears the flag.
     */
    boolean convertToSummarized = false;
    public static ArrayList<Double[]> finalData;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table);

        // Starts the mobile ads library with the app ID from resources, before the two ad views
        // below request ads.
        MobileAds.initialize(this, getString(R.string.app_id));

        new MyCommons().actionBarFormatter(getSupportActionBar(), "#ffffff", R.layout.abs);

        // Selects help entry 0 before the help button can open HelpActivity.
        HelpActivity.helpItem = 0;
        ImageView btnHelp = findViewById(R.id.buttonhelp);
        btnHelp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), HelpActivity.class);
                startActivity(intent);
            }
        });

        final FeedReaderDbHelper mDbHelper = new FeedReaderDbHelper(this);

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        AdView adView2 = findViewById(R.id.adView2);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        adView2.loadAd(adRequest2);

        lockSpinner = getIntent().getBooleanExtra("lockSpinner", false);

        // Opens the database and runs the helper's onInitialize with the current version as both
        // the old and the new version, before any query below.
        main = mDbHelper.getWritableDatabase();
        mDbHelper.onInitialize(main, main.getVersion(), main.getVersion());

        SharedPreferences sharedPreferences = getSharedPreferences("AT", MODE_PRIVATE);
        // Matches with LIKE against the stored "TEST" string, so % and _ in a test name act as
        // wildcards. The first matching Scheme row gives the starting grid size and the test ID;
        // the code expects at least one row to match.
        Cursor res = main.rawQuery("SELECT * FROM Scheme WHERE Test LIKE ?",
                new String[]{sharedPreferences.getString("TEST", "")});
        res.moveToFirst();
        rowsNum = MyCommons.parseInt(res.getString(res.getColumnIndex("Row")));
        colsNum = MyCommons.parseInt(res.getString(res.getColumnIndex("Col")));
        testID = MyCommons.parseInt(res.getString(res.getColumnIndex("ID")));
        res.close();

        final Button button1 = (Button) findViewById(R.id.btnAddRow);
        final Button button2 = (Button) findViewById(R.id.btnAddColumn);
        final Button btnClear = findViewById(R.id.btnClear);
        final Button btnSave = findViewById(R.id.btnSave);

        final TableLayout tbl = (TableLayout) findViewById(R.id.tbl);
        final TableLayout tblTop = (TableLayout) findViewById(R.id.tblTop);
        final TableLayout tblSide = (TableLayout) findViewById(R.id.tblSide);

        final TableRow row = (TableRow) findViewById(R.id.tblR);
        final TableRow row1 = (TableRow) findViewById(R.id.tblRTop);

        final EditText text = (EditText) findViewById(R.id.editText);
        final EditText text1 = (EditText) findViewById(R.id.editTextTop);

        final Spinner spinTests = (Spinner) findViewById(R.id.spinTests);

        final ImageButton btnCopy = findViewById(R.id.btnCopy);
        // Copies the whole grid, headers and row labels included, as the tab-separated text built
        // by onGetData.
        btnCopy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("dataset", onGetData());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), "Copied to clipboard.", Toast.LENGTH_LONG).show();

            }
        });

        final ImageButton btnPaste = findViewById(R.id.btnPaste);
        btnPaste.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Asks whether the first row of the clip holds column headers (cbCol) and its
                // first column holds row labels (cbRow). The boxes are read only when Paste is
                // pressed.
                final AlertDialog alertDialog = new AlertDialog.Builder(TableActivity.this).create();

                ViewGroup vg = (ViewGroup) getLayoutInflater().inflate(R.layout.copy_dialog, null);
                alertDialog.setView(vg);

                alertDialog.setButton(android.app.AlertDialog.BUTTON_POSITIVE, "Paste", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        final CheckBox cbCol = alertDialog.findViewById(R.id.cbCol);
                        final CheckBox cbRow = alertDialog.findViewById(R.id.cbRow);

                        cbCol.setTextSize(dim(17, "sp"));
                        dimParam(cbCol, 20, 20, TableActivity.this);
                        cbRow.setTextSize(dim(17, "sp"));
                        dimParam(cbRow, 20, 20, TableActivity.this);


                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                        // Only a plain-text primary clip is accepted, and only its first item is
                        // pasted.
                        if (!clipboard.hasPrimaryClip())
                            Toast.makeText(getApplicationContext(), "No data found.", Toast.LENGTH_LONG).show();
                        else {
                            if (!clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN))
                                Toast.makeText(getApplicationContext(), "No valid data found.", Toast.LENGTH_LONG).show();
                            else {
                                ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                                final String pasteData = item.getText().toString();

                                // Pastes at once when the grid is empty, already saved, or in
                                // summary mode with the data type spinner shown; otherwise it asks
                                // first. The same three-way test guards saving, example loading,
                                // clearing, switching the data type and leaving the screen.
                                if (checkNullData() || lastSaved || (isSummary && spinDataType.getVisibility() != View.INVISIBLE))
                                    onPasteData(pasteData, cbCol.isChecked(), cbRow.isChecked());
                                else {
                                    AlertDialog alertDialog = new AlertDialog.Builder(TableActivity.this).create();
                                    alertDialog.setTitle("Error");
                                    TextView title = new TextView(TableActivity.this);
                                    title.setText("Warning");
                                    title.setTextColor(Color.parseColor("#000000"));
                                    title.setTextSize(dim(30, "sp"));
                                    alertDialog.setCustomTitle(title);
                                    alertDialog.setMessage("Do you want to paste new data without saving this data ?");
                                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Save", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Save sets closeAfterSave, so the activity finishes
                                            // once the named save completes; the clip is not
                                            // pasted on this path.
                                            closeAfterSave = true;
                                            onClickSave();
                                            dialog.dismiss();
                                        }
                                    });
                                    alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Paste without saving", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();

                                            onPasteData(pasteData, cbCol.isChecked(), cbRow.isChecked());
                                        }
                                    });

                                    alertDialog.show();
                                }
                            }
                        }
                        // Closes the paste options dialog whatever the outcome; the warning
                        // dialog, if one is shown, is a separate dialog.
                        dialog.dismiss();
                    }
                });
                alertDialog.setButton(android.app.AlertDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.show();
            }
        });

        // "%" in every filter matches any non-null s1..s6 value, so the list holds each distinct
        // Test of Scheme once, in query order, with no blank entry added.
        spinnerListMaker("%", "%", "%", "%", "%", "%", "Test", spinTests, false);
        // The position is the ID minus one, which lines up only while the spinner lists the tests
        // in ID order starting at 1.
        spinTests.setSelection(testID - 1);
        spinTests.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                Button btnExmpl = findViewById(R.id.btnExmpl);
                Button bn6 = findViewById(R.id.btnCalc);

                // Position 0 is the "- Choose a test -" placeholder unless lockSpinner is set. No
                // test is stored for it, and the data type spinner is hidden.
                if (position == 0 && !lockSpinner) {
                    btnExmpl.setEnabled(false);
                    bn6.setEnabled(false);
                    spinDataType.setVisibility(View.INVISIBLE);
                } else {
                    btnExmpl.setEnabled(true);
                    bn6.setEnabled(true);
                    // Looks the chosen test up again to store both its name and its ID. Later
                    // methods read the ID from preferences, not from testID, so this commit is
                    // what switches the active test.
                    Cursor res = main.rawQuery("SELECT * FROM Scheme WHERE Test Like ?",
                            new String[]{spinTests.getSelectedItem().toString()});
                    res.moveToFirst();

                    SharedPreferences sharedPreferences = getSharedPreferences("AT", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("TEST", spinTests.getSelectedItem().toString());
                    editor.putInt("ID", res.getInt(res.getColumnIndex("ID")));
                    editor.commit();
                    res.close();

                    // The order matters. additionAdjuster sets the summary grid size and buttons,
                    // then formatChanger rebuilds and labels the grid with that size and the new
                    // ID, and finally the data type spinner is shown or hidden for the new test.
                    additionAdjuster();
                    formatChanger();
                    setSpinDataTypeVisibilityAdjuster();
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The test with ID 1 cannot be changed from this screen.
        if (testID == 1) spinTests.setEnabled(false);

        tbl.removeAllViews();

        // Builds the starting grid the same way tableCreator does: numeric, signed, decimal cells.
        // Each cell gets a watcher that marks the data unsaved and a second one from
        // dataManualUnExcluder that restores black text once "#" is gone.
        for (int l = 0; l < rowsNum; l++) {
            TableRow tr = (TableRow) getLayoutInflater().inflate(R.layout.let_tablerow, null);
            for (int i = 0; i < colsNum; i++) {

                EditText et = (EditText) getLayoutInflater().inflate(R.layout.let_edittext, null);
                et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                et.setGravity(Gravity.CENTER);

                MyCommons.etAdjust(et, 70, 30, 5, 14);

                et.addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    public void afterTextChanged(Editable s) {
                        lastSaved = false;
                    }
                });

                tr.addView(et);
                dataManualUnExcluder(et);
            }
            tbl.addView(tr);
        }

        tblTop.removeAllViews();
        TableRow trTop = (TableRow) getLayoutInflater().inflate(R.layout.let_tablerow, null);
        // One header cell per column, hinted "Group 1", "Group 2" and so on.
        for (int i = 0; i < colsNum; i++) {

            EditText et2 = (EditText) getLayoutInflater().inflate(R.layout.let_edittext_title, null);
            et2.setGravity(Gravity.CENTER);

            MyCommons.etAdjust(et2, 70, 30, 5, 14);

            et2.setHint("Group " + (i + 1));
            et2.addTextChangedListener(new TextWatcher() {

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                public void afterTextChanged(Editable s) {
                    lastSaved = false;
                }
            });


            trTop.addView(et2);

        }
        tblTop.addView(trTop);

        tblSide.removeAllViews();
        // Builds rowsNum + 1 entries. Entry 0 is a transparent, disabled spacer that lines up with
        // the header row, and entries 1..rowsNum carry the hints "1".."rowsNum" for the data rows.
        for (int i = 0; i <= rowsNum; i++) {
            TableRow trSide = (TableRow) getLayoutInflater().inflate(R.layout.let_tablerow, null);
            EditText et2 = (EditText) getLayoutInflater().inflate(R.layout.let_edittext_side, null);
            et2.setGravity(Gravity.CENTER);

            MyCommons.etAdjust(et2, 70, 30, 5, 14);

            if (i == 0) {
                // fully transparent white
                et2.setBackgroundColor(0x00FFFFFF);
                et2.setEnabled(false);

            } else if (i > 0) {
                et2.setHint("" + i);
            }
            et2.addTextChangedListener(new TextWatcher() {

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                public void afterTextChanged(Editable s) {
                    lastSaved = false;
                }
            });
            trSide.addView(et2);
            tblSide.addView(trSide);
        }


        final ScrollView svTop = (ScrollView) findViewById(R.id.SVTop);
        final ScrollView SVTable = (ScrollView) findViewById(R.id.SVTable);
        final ScrollView SVSide = (ScrollView) findViewById(R.id.SVSide);

        final HorizontalScrollView HSVTop = (HorizontalScrollView) findViewById(R.id.HSVTop);
        final HorizontalScrollView HSVTable = (HorizontalScrollView) findViewById(R.id.HSVTable);
        final HorizontalScrollView HSVSide = (HorizontalScrollView) findViewById(R.id.HSVSide);

        // Keeps the header row and the row labels scrolling together with the data grid.
        MyCommons.scrollSynchronizer(HSVTable, HSVTop, SVTable, SVSide);

        // Needs at least one row and one column. Focusing the first cell gives onExcludeClick a
        // cell to act on until the user touches another one.
        TableRow rowFocus = (TableRow) tbl.getChildAt(0);
        final EditText editTextFocus = (EditText) rowFocus.getChildAt(0);
        editTextFocus.requestFocus();

        final EditText input = new EditText(this);
        input.setTextSize(dim(20, "sp"));
        input.setInputType(InputType.TYPE_CLASS_TEXT);

        // The OK button gets no listener here; one is attached in onShow so that a rejected name
        // does not close the dialog.
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("Dataset name: ")
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();

        dialog.setView(input);

        TextView title = new TextView(this);
        title.setText("Dataset name: ");
        title.setTextColor(Color.parseColor("#000000"));
        title.setTextSize(dim(30, "sp"));
        dialog.setCustomTitle(title);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                // Each showing starts with an empty name field.
                input.setText("");
                input.setHint("Write Dataset name");
                input.setInputType(InputType.TYPE_CLASS_TEXT);

                // A listener set on the button of the shown dialog replaces the default one that
                // would dismiss it, so the dialog closes only through dialog.dismiss below.
                Button button = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tblName = input.getText().toString();
                        if (!tblName.equals("")) {
                            // An empty name does nothing. A name already listed in
                            // Outline.SavedTable clears the field and asks for another one;
                            // otherwise onSaveData stores the grid under tblName.
                            Cursor res = main.rawQuery("select * from Outline where SavedTable = ?", new String[]{tblName});
                            if (res.getCount() == 0) {
                                onSaveData();
                                dialog.dismiss();

                            } else {
                                input.setText("");
                                input.setHint("Choose different name");
                            }
                            res.close();
                        }
                    }
                });
            }

        });
        saveDialog = dialog;

        btnSave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same test as before pasting: nothing is saved when the grid is empty, unchanged
                // since the last save, or in summary mode with the spinner shown.
                if (checkNullData() || lastSaved || (isSummary && spinDataType.getVisibility() != View.INVISIBLE)) {
                    if (!closeAfterSave) {
                        Toast.makeText(TableActivity.this, "No new data to be saved", Toast.LENGTH_SHORT).show();

                    }
                }
                else {
                    // Clears any earlier request so that a plain save keeps the activity open.
                    closeAfterSave = false;
                    onClickSave();
                }
            }
        });

        // Applies the starting test's labels and hints to the new grid.
        formatChanger();
        dimParam((LinearLayout) findViewById(R.id.l1), 0, 10, 0, 10);

        final Button bn1 = (Button) findViewById(R.id.btnExcld);
        bn1.setTextSize(dim(17, "sp"));
        dimParam(bn1, 20, 20, this, getResources().getDrawable(R.drawable.exclude), null, null, null);

        final Button bn2 = (Button) findViewById(R.id.btnRetr);
        bn2.setTextSize(dim(17, "sp"));
        dimParam(bn2, 20, 20, this, getResources().getDrawable(R.drawable.archive), null, null, null);

        final Button bn3 = (Button) findViewById(R.id.btnSave);
        bn3.setTextSize(dim(17, "sp"));
        dimParam(bn3, 20, 20, this, getResources().getDrawable(R.drawable.save), null, null, null);

        final Button bn4 = (Button) findViewById(R.id.btnAddRow);
        bn4.setTextSize(dim(17, "sp"));
        dimParam(bn4, 20, 20, this, getResources().getDrawable(R.drawable.rowicon), null, null, null);

        final Button bn5 = (Button) findViewById(R.id.btnAddColumn);
        bn5.setTextSize(dim(17, "sp"));
        dimParam(bn5, 20, 20, this, getResources().getDrawable(R.drawable.colicon), null, null, null);

        btnClear.setTextSize(dim(17, "sp"));
        dimParam(btnClear, 20, 20, this, getResources().getDrawable(R.drawable.clear), null, null, null);

        final Button bn6 = findViewById(R.id.btnCalc);
        bn6.setTextSize(dim(17, "sp"));
        dimParam(bn6, 20, 20, this, getResources().getDrawable(R.drawable.calculator), null, null, null);

        final Button btnExmpl = findViewById(R.id.btnExmpl);
        btnExmpl.setTextSize(dim(13, "sp"));
        dimParam(btnExmpl, 20, 20, this, getResources().getDrawable(R.drawable.example), null, null, null);

        spinDataType = findViewById(R.id.spinDataType);
        // Position 0 is raw data and position 1 is summarized data, as checked in the listener
        // below.
        spinnerListMaker(TableActivity.this, spinDataType, new String[]{"Raw data", "Summarized data"});
        spinDataType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Switching to summarized data rebuilds the grid, so unsaved raw data triggers a
                // save prompt first.
                if (i == 1) {
                    if (checkNullData() || lastSaved || (isSummary && spinDataType.getVisibility() != View.INVISIBLE)) {
                        isSummary = true;
                        convertToSummary();

                    } else {
                        AlertDialog alertDialog = new AlertDialog.Builder(TableActivity.this).create();
                        alertDialog.setTitle("Error");
                        TextView title = new TextView(TableActivity.this);
                        title.setText("Warning");
                        title.setTextColor(Color.parseColor("#000000"));
                        title.setTextSize(dim(30, "sp"));
                        alertDialog.setCustomTitle(title);
                        alertDialog.setMessage("Do you want to savie your dataset ?");
                        alertDialog.setCancelable(false);

                        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Save", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                isSummary = true;
                                // Defers the conversion until the dataset has been stored;
                                // onSaveData runs convertToSummary when this flag is set.
                                convertToSummarized = true;

                                onClickSave();
                                dialog.dismiss();
                            }
                        });
                        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Don't save", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                isSummary = true;
                                dialog.dismiss();
                                convertToSummary();
                            }
                        });
                        alertDialog.show();
                    }
                }
                else {
                    // Choosing raw data goes through the same rebuild with isSummary false, which
                    // restores the free-size layout.
                    isSummary = false;
                    convertToSummary();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Shows or hides the data type spinner for the stored test ID.
        setSpinDataTypeVisibilityAdjuster();
    }

    /**
     * Rebuilds the screen for the current isSummary. additionAdjuster first sets the grid size and
     * buttons, emptyRowsColsHeaders clears header and label text, and formatChanger then applies
     * the layout for the stored ID.
     */
    void convertToSummary() {
        additionAdjuster();
        emptyRowsColsHeaders();
        formatChanger();
    }

    public void onExample(View v) {
        // The negation of the usual no-prompt test: a warning is shown only for unsaved content
        // outside summary mode with the spinner shown.
        if (!checkNullData() && !lastSaved && (!isSummary || spinDataType.getVisibility() == View.INVISIBLE)) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle("Error");
            TextView title = new TextView(this);
            title.setText("Warning");
            title.setTextColor(Color.parseColor("#000000"));
            title.setTextSize(dim(30, "sp"));
            alertDialog.setCustomTitle(title);
            alertDialog.setMessage("Do you want to load example data without saving your current dataset ?");
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Save", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Save sets closeAfterSave, so saving here finishes the activity and the
                    // example is not loaded.
                    closeAfterSave = true;
                    onClickSave();
                    dialog.dismiss();
                }
            });
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Load", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    loadExample();
                }
            });

            alertDialog.show();
        } else {
            loadExample();
        }
    }

    /**
     * Each sample array stores its data in rows 0..n-2 and columns 1..m-2, column headers in the
     * last row and row labels in the last column, with column 0 left blank. The splits below rely
     * on that shape.
     */
    public void loadExample() {
        SharedPreferences sharedPreferences = getSharedPreferences("AT", MODE_PRIVATE);
        // The ID stored by the test spinner selects the sample. 999999 is the default when no ID
        // is stored, which falls through to the toast below.
        int appID = sharedPreferences.getInt("ID", 999999);

        String[][] tempArray;

        if (appID == 10 || appID == 5 || appID == 14) {
            tempArray = new String[][]{
                    {"", "3", "14", "4", "3", ""},
                    {"", "12", "16", "9", "4", ""},
                    {"", "9", "7", "7", "6", ""},
                    {"", "7", "13", "8", "5", ""},
                    {"", "4", "15", "3", "2", ""},
                    {"", "6", "19", "6", "3", ""},
                    {"", "7", "11", "7", "1", ""},
                    {"", "10", "10", "8", "5", ""},
                    {"", "5", "8", "9", "3", ""},
                    {"", "", "", "", "", ""}
            };
        } else if (appID == 11 || appID == 6) {
            tempArray = new String[][]{
                    {"", "3", "14", "4", "3", ""},
                    {"", "12", "16", "9", "4", ""},
                    {"", "9", "7", "7", "6", ""},
                    {"", "7", "13", "8", "5", ""},
                    {"", "4", "15", "3", "2", ""},
                    {"", "6", "19", "6", "3", ""},
                    {"", "7", "11", "7", "1", ""},
                    {"", "10", "10", "", "5", ""},
                    {"", "", "8", "", "", ""},
                    {"", "", "", "", "", ""}
            };
        } else if (appID == 8 || appID == 3 || appID == 12 || appID == 13 || appID == 15) {
            // Here the last row has six entries while the others have four. Only
            // tempArray[0].length sets the widths below, so the split gives a 9 by 2 data grid and
            // the extra header entries are never read.
            tempArray = new String[][]{
                    {"", "3", "10", ""},
                    {"", "4", "3", ""},
                    {"", "5", "10", ""},
                    {"", "6", "11", ""},
                    {"", "7", "13", ""},
                    {"", "7", "17", ""},
                    {"", "13", "15", ""},
                    {"", "10", "10", ""},
                    {"", "12", "19", ""},
                    {"", "", "", "", "", ""}

            };
        } else if (appID == 9 || appID == 4 || appID == 1) {
            tempArray = new String[][]{
                    {"", "3", "14", ""},
                    {"", "12", "16", ""},
                    {"", "9", "7", ""},
                    {"", "7", "13", ""},
                    {"", "4", "15", ""},
                    {"", "6", "19", ""},
                    {"", "7", "11", ""},
                    {"", "10", "10", ""},
                    {"", "5", "", ""},
                    {"", "", "", ""}

            };
        } else if (appID == 7 || appID == 2) {
            tempArray = new String[][]{
                    {"", "3", ""},
                    {"", "12", ""},
                    {"", "9", ""},
                    {"", "7", ""},
                    {"", "4", ""},
                    {"", "6", ""},
                    {"", "7", ""},
                    {"", "10", ""},
                    {"", "5", ""},
                    {"", "", ""}

            };
        } else if (appID == 17) {
            tempArray = new String[][]{
                    {"", "26", "19", "10", ""},
                    {"", "70", "41", "22", ""},
                    {"", "15", "33", "8", ""},
                    {"", "39", "45", "11", ""},
                    {"", "", "", "", ""}
            };
        } else if (appID == 18) {
            tempArray = new String[][]{
                    {"", "26", "19", ""},
                    {"", "17", "41", ""},
                    {"", "", "", ""}
            };
        } else if (appID == 16) {
            tempArray = new String[][]{
                    {"", "26", "19", ""},
                    {"", "7", "41", ""},
                    {"", "", "", ""}
            };
        } else {
            // IDs without a sample leave the grid as it is.
            Toast.makeText(getApplicationContext(), "This test has not been added to this application yet", Toast.LENGTH_LONG).show();
            return;
        }





        String[][] strDataArray;
        int[] dims = new int[2];
        // Worked example for ID 17: the 5 by 5 array gives a 4 by 3 data grid, taken from columns
        // 1..3 of rows 0..3.
        dims[0] = tempArray.length - 1;
        dims[1] = tempArray[0].length - 2;
        // Array.newInstance with two dimensions builds a rectangular String[rows][cols], the same
        // as new String[dims[0]][dims[1]].
        strDataArray = (String[][]) Array.newInstance(String.class, dims);

        for (int i = 0; i < strDataArray.length; i++) {
            for (int j = 0; j < strDataArray[0].length; j++) {
                strDataArray[i][j] = tempArray[i][j + 1];
            }
        }

        String[][] strTopArray;
        int[] topDims = new int[2];
        topDims[0] = 1;
        // Headers come from the last row, shifted past the blank column 0. For ID 17 that row is
        // empty, so the header cells stay blank and show their hints.
        topDims[1] = tempArray[0].length - 2;
        strTopArray = (String[][]) Array.newInstance(String.class, topDims);

        for (int i = 0; i < strTopArray[0].length; i++) {
            strTopArray[0][i] = tempArray[tempArray.length - 1][i + 1];
        }

        String[][] strSideArray;
        int[] sideDims = new int[2];
        sideDims[0] = tempArray.length;
        sideDims[1] = 1;
        strSideArray = (String[][]) Array.newInstance(String.class, sideDims);
        // Entry 0 matches the spacer at the top of tblSide and stays blank.
        strSideArray[0][0] = "";

        for (int i = 1; i < strSideArray.length; i++) {
            // Label i comes from the last column of data row i - 1, so for ID 17 entries 1..4 read
            // tempArray[0..3][4].
            strSideArray[i][0] = tempArray[i - 1][tempArray[0].length - 1];
        }

        final TableLayout tbl = (TableLayout) findViewById(R.id.tbl);
        final TableLayout tblTop = (TableLayout) findViewById(R.id.tblTop);
        final TableLayout tblSide = (TableLayout) findViewById(R.id.tblSide);

        // All three tables are emptied before the counts change, so no old rows remain if the new
        // grid is smaller.
        tbl.removeAllViews();
        tblTop.removeAllViews();
        tblSide.removeAllViews();

        rowsNum = strDataArray.length;
        colsNum = strDataArray[0].length;

        tableCreator(strDataArray.length, strDataArray[0].length);

        // Labels are applied before the text is written back, because the raw branch of
        // formatChanger clears headers and row labels.
        formatChanger();

        dataReWriter(strDataArray, tbl);
        dataReWriter(strTopArray, tblTop);
        dataReWriter(strSideArray, tblSide);

        // Writing the sample through setText fired the cell watchers, so the loaded data is marked
        // as saved again here.
        lastSaved = true;
    }

    private void onClickSave() {
        // The dialog must be shown before its buttons can be found and resized, because
        // AlertDialog creates its views on show.
        saveDialog.show();

        Button bp1 = saveDialog.findViewById(android.R.id.button1);
        bp1.setTextSize(dim(20, "sp"));

        Button bp2 = saveDialog.findViewById(android.R.id.button2);
        bp2.setTextSize(dim(20, "sp"));

    }

    /**
     * collectData reads each table and empties it, tableCreator builds the grid one column wider,
     * and dataReWriter puts the old text back from the top-left corner. For a 3 by 2 grid, the new
     * 3 by 3 grid keeps the old values in columns 0 and 1 and leaves column 2 and its header
     * empty.
     */
    public void onAddCol(View v) {
        final TableLayout tbl = (TableLayout) findViewById(R.id.tbl);
        final TableLayout tblTop = (TableLayout) findViewById(R.id.tblTop);
        final TableLayout tblSide = (TableLayout) findViewById(R.id.tblSide);

        TableRow row = (TableRow) tbl.getChildAt(0);
        TableRow rowTop = (TableRow) tblTop.getChildAt(0);
        TableRow rowSide = (TableRow) tblSide.getChildAt(0);

        String[][] strDataArray;
        strDataArray = collectData(tbl, row);

        String[][] strTopArray;
        strTopArray = collectData(tblTop, rowTop);

        String[][] strSideArray;
        strSideArray = collectData(tblSide, rowSide);

        colsNum++;
        tableCreator(rowsNum, colsNum);
        formatChanger();

        dataReWriter(strDataArray, tbl);
        dataReWriter(strTopArray, tblTop);
        dataReWriter(strSideArray, tblSide);
    }

    /**
     * Same sequence as onAddCol, but the grid grows one row taller. The old side labels refill
     * entries 0..old rowsNum of the rebuilt tblSide, and the new last label stays empty.
     */
    public void onAddRow(View v) {
        final TableLayout tbl = (TableLayout) findViewById(R.id.tbl);
        final TableLayout tblTop = (TableLayout) findViewById(R.id.tblTop);
        final TableLayout tblSide = (TableLayout) findViewById(R.id.tblSide);

        TableRow row = (TableRow) tbl.getChildAt(0);
        TableRow rowTop = (TableRow) tblTop.getChildAt(0);
        TableRow rowSide = (TableRow) tblSide.getChildAt(0);

        String[][] strDataArray;
        strDataArray = collectData(tbl, row);

        String[][] strTopArray;
        strTopArray = collectData(tblTop, rowTop);

        String[][] strSideArray;
        strSideArray = collectData(tblSide, rowSide);

        rowsNum++;
        tableCreator(rowsNum, colsNum);
        formatChanger();
        dataReWriter(strDataArray, tbl);
        dataReWriter(strTopArray, tblTop);
        dataReWriter(strSideArray, tblSide);
    }

    /**
     * The array takes its width from the row passed in, normally the first one, so every row must
     * have at least that many cells. Unlike collectDataWzoutRemove, this removes every row from
     * the table after reading, so callers must rebuild it with tableCreator.
     */
    public String[][] collectData(TableLayout tbl, TableRow row) {

        String[][] strDataArray;
        int[] dims = new int[2];
        dims[0] = tbl.getChildCount();
        dims[1] = row.getChildCount();
        strDataArray = (String[][]) Array.newInstance(String.class, dims);

        for (int y = 0; y < tbl.getChildCount(); y++) {
            TableRow row1 = (TableRow) tbl.getChildAt(y);
            for (int x = 0; x < row1.getChildCount(); x++) {
                EditText editText = (EditText) row1.getChildAt(x);
                strDataArray[y][x] = editText.getText().toString();
            }
        }
        tbl.removeAllViews();
        return strDataArray;
    }

    /**
     * Rebuilds all three tables from scratch at the given size, dropping any text and labels;
     * callers run formatChanger and dataReWriter afterwards to restore them. tblSide gets
     * rowsNumber + 1 entries because of its spacer entry.
     */
    public void tableCreator(int rowsNumber, int columnsNumber) {
        TableLayout tbl = (TableLayout) findViewById(R.id.tbl);
        tbl.removeAllViews();

        for (int l = 0; l < rowsNumber; l++) {
            TableRow tr = (TableRow) getLayoutInflater().inflate(R.layout.let_tablerow, null);
            for (int i = 0; i < columnsNumber; i++) {

                // Numeric keyboard that allows a decimal point and a sign. Later readers still
                // clear lone signs and strip letters from the cell text.
                EditText et = (EditText) getLayoutInflater().inflate(R.layout.let_edittext, null);
                et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                et.setGravity(Gravity.CENTER);

                MyCommons.etAdjust(et, 70, 30, 5, 14);

                et.addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    public void afterTextChanged(Editable s) {
                        lastSaved = false;
                    }
                });

                tr.addView(et);
                dataManualUnExcluder(et);
            }
            tbl.addView(tr);
        }

        TableLayout tblTop = (TableLayout) findViewById(R.id.tblTop);
        tblTop.removeAllViews();

        TableRow trTop = (TableRow) getLayoutInflater().inflate(R.layout.let_tablerow, null);
        for (int i = 0; i < columnsNumber; i++) {

            EditText et2 = (EditText) getLayoutInflater().inflate(R.layout.let_edittext_title, null);
            et2.setGravity(Gravity.CENTER);

            MyCommons.etAdjust(et2, 70, 30, 5, 14);

            et2.setHint("Group " + (i + 1));
            et2.addTextChangedListener(new TextWatcher() {

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                public void afterTextChanged(Editable s) {
                    lastSaved = false;
                }
            });


            trTop.addView(et2);

        }
        tblTop.addView(trTop);

        TableLayout tblSide = (TableLayout) findViewById(R.id.tblSide);
        tblSide.removeAllViews();

        for (int i = 0; i < rowsNumber + 1; i++) {
            TableRow trSide = (TableRow) getLayoutInflater().inflate(R.layout.let_tablerow, null);
            EditText et2 = (EditText) getLayoutInflater().inflate(R.layout.let_edittext_side, null);

            et2.setGravity(Gravity.CENTER);

            MyCommons.etAdjust(et2, 70, 30, 5, 14);

            if (i == 0) {
                // fully transparent white
                et2.setBackgroundColor(0x00FFFFFF);
                et2.setEnabled(false);
            } else if (i > 0) {
                et2.setHint("" + i);
            }
            et2.addTextChangedListener(new TextWatcher() {

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                public void afterTextChanged(Editable s) {
                    lastSaved = false;
                }
            });

            trSide.addView(et2);
            tblSide.addView(trSide);
        }
    }

    /**
     * Writes the array into existing cells from the top-left. The table must have at least as many
     * rows as the array, and each row at least as many cells as the array's first row. Text
     * containing "#" is shown red as excluded and everything else black; each setText also fires
     * the cell watchers, which mark the data unsaved.
     */
    public void dataReWriter(String[][] strDataArray, TableLayout tbl) {

        int yArray, xArray;
        for (yArray = 0; yArray < strDataArray.length; yArray++) {
            TableRow row = (TableRow) tbl.getChildAt(yArray);
            for (xArray = 0; xArray < strDataArray[0].length; xArray++) {
                EditText editText = (EditText) row.getChildAt(xArray);
                editText.setText(strDataArray[yArray][xArray]);

                if (editText.getText().toString().contains("#")) {
                    editText.setTextColor(Color.RED);

                } else editText.setTextColor(Color.BLACK);
            }
        }
    }

    /**
     * Builds a (rows + 1) by (columns + 1) grid with the corner at [0][0] left null, headers in
     * row 0, row labels in column 0 and data from [1][1], then joins it with tabs and a newline
     * per row. Empty or null cells add only their separator, and the last column adds none. Worked
     * example: headers "A" and "B", no row label, and values 3 and 4 give "\tA\tB\n\t3\t4\n".
     */
    public String onGetData() {
        String separator = "\t";
        String txt = "";

        String[][] strSavedArray;

        final TableLayout tbl = (TableLayout) findViewById(R.id.tbl);
        int[] dims = new int[2];
        final TableLayout tblTop = (TableLayout) findViewById(R.id.tblTop);
        final TableLayout tblSide = (TableLayout) findViewById(R.id.tblSide);

        TableRow row = (TableRow) tbl.getChildAt(0);
        TableRow rowTop = (TableRow) tblTop.getChildAt(0);
        TableRow rowSide = (TableRow) tblSide.getChildAt(0);

        String[][] strDataArray;
        // With the guard on, a data cell holding only "-", "." or "," is cleared in the grid
        // itself while it is copied.
        strDataArray = collectDataWzoutRemove(tbl, row, true);

        String[][] strTopArray;
        strTopArray = collectDataWzoutRemove(tblTop, rowTop, false);

        String[][] strSideArray;
        strSideArray = collectDataWzoutRemove(tblSide, rowSide, false);

        // The length of the side array (rows + 1) sets the height, so its entry 0 stands for the
        // header row and entries 1.. stand for the data rows.
        dims[0] = strSideArray.length;
        dims[1] = strTopArray[0].length + 1;
        strSavedArray = (String[][]) Array.newInstance(String.class, dims);

        int i, j;
        for (i = 0; i < strDataArray.length; i++) {
            for (j = 0; j < strDataArray[0].length; j++) {
                strSavedArray[i + 1][j + 1] = strDataArray[i][j];
            }
        }

        for (j = 0; j < strTopArray[0].length; j++) {
            strSavedArray[0][j + 1] = strTopArray[0][j];
        }

        for (j = 1; j < strSideArray.length; j++) {
            strSavedArray[j][0] = strSideArray[j][0];
        }

        for (i = 0; i < strSavedArray.length; i++) {
            for (j = 0; j < strSavedArray[i].length; j++) {
                if (strSavedArray[i][j] == null || strSavedArray[i][j].toString().equalsIgnoreCase("")) {
                    if (j != strSavedArray[i].length - 1) txt += separator;
                } else {
                    if (strSavedArray[i][j] != null) {
                        txt += strSavedArray[i][j];
                        if (j != strSavedArray[i].length - 1) txt += separator;
                    }
                }
            }
            txt += "\n";
        }

        return txt;
    }

    /**
     * Stores the grid in a different layout from onGetData: data from [0][0], headers along the
     * last row and row labels down the last column, with the bottom-right cell left null. A 2 by 2
     * grid becomes 3 by 3, with data in [0..1][0..1], headers in [2][0..1] and labels in
     * [0..1][2]. This matches the example tables without their leading blank column.
     */
    public void onSaveData() {
        String[][] strSavedArray;

        TableLayout tbl = (TableLayout) findViewById(R.id.tbl);
        int[] dims = new int[2];
        TableLayout tblTop = (TableLayout) findViewById(R.id.tblTop);
        TableLayout tblSide = (TableLayout) findViewById(R.id.tblSide);

        TableRow row = (TableRow) tbl.getChildAt(0);
        TableRow rowTop = (TableRow) tblTop.getChildAt(0);
        TableRow rowSide = (TableRow) tblSide.getChildAt(0);

        String[][] strDataArray;
        strDataArray = collectDataWzoutRemove(tbl, row, true);

        String[][] strTopArray;
        strTopArray = collectDataWzoutRemove(tblTop, rowTop, false);

        String[][] strSideArray;
        strSideArray = collectDataWzoutRemove(tblSide, rowSide, false);

        dims[0] = strSideArray.length;
        dims[1] = strTopArray[0].length + 1;
        strSavedArray = (String[][]) Array.newInstance(String.class, dims);

        int i, j;
        for (i = 0; i < strDataArray.length; i++) {
            for (j = 0; j < strDataArray[0].length; j++) {
                strSavedArray[i][j] = strDataArray[i][j];
            }
        }

        for (j = 0; j < strTopArray[0].length; j++) {
            strSavedArray[strSideArray.length - 1][j] = strTopArray[0][j];
        }

        for (j = 1; j < strSideArray.length; j++) {
            // Side entry j (j ≥ 1) belongs to data row j - 1, so it goes into the last column of
            // that row.
            strSavedArray[j - 1][strTopArray[0].length] = strSideArray[j][0];
        }

        // The helper receives this millisecond timestamp. Retrieval and deletion below look a
        // dataset up by Outline column 4 and by a table named "t_" plus that value.
        long nowTime = Calendar.getInstance().getTimeInMillis();

        SharedPreferences sharedPreferences = getSharedPreferences("AT", MODE_PRIVATE);
        String test = sharedPreferences.getString("TEST", "");

        FeedReaderDbHelper mDbHelper = new FeedReaderDbHelper(getApplicationContext());
        // Width is passed before height, and the test name comes from preferences rather than from
        // the spinner.
        mDbHelper.onSaveData(main, tblName, nowTime, strSavedArray, strSavedArray[0].length, strSavedArray.length, test);

        lastSaved = true;

        // A save started from a leave-or-replace warning ends the activity; otherwise a pending
        // switch to summarized data is carried out now.
        if (closeAfterSave) {
            finish();
        }
        else if (convertToSummarized) {
            convertToSummary();
            convertToSummarized=false;
        }
    }

    /**
     * Reads each table into a String array the same way as collectData but leaves the views in
     * place. With guard set, cells whose trimmed text is only "-", "." or "," are emptied in the
     * view before reading, which fires their watchers and marks the data unsaved.
     */
    public String[][] collectDataWzoutRemove(TableLayout tbl, TableRow row, boolean guard) {
        String[][] strDataArray;
        int[] dims = new int[2];
        dims[0] = tbl.getChildCount();
        dims[1] = row.getChildCount();
        strDataArray = (String[][]) Array.newInstance(String.class, dims);

        for (int y = 0; y < tbl.getChildCount(); y++) {
            TableRow row1 = (TableRow) tbl.getChildAt(y);
            for (int x = 0; x < row1.getChildCount(); x++) {
                EditText editText = (EditText) row1.getChildAt(x);
                if (guard && (editText.getText().toString().trim().equals("-") || editText.getText().toString().trim().equals(".") || editText.getText().toString().trim().equals(",")))
                    editText.setText("");
                strDataArray[y][x] = editText.getText().toString();
            }
        }

        return strDataArray;
    }

    /**
     * Lists the saved datasets from Outline in a dialog. A tap loads one, a long press deletes
     * one, and multi-select mode lets several be shared as a text file or deleted together.
     */
    public void onRetreive(View view) {
        listView = new ListView(this);

        // getCount reads the whole Outline table, so an empty table shows the "No Data" dialog
        // instead of the list.
        CustomAdapter customAdapter = new CustomAdapter();
        listView.setAdapter(customAdapter);

        if (customAdapter.getCount() > 0) {
            // Fresh marks sized to the current Outline rows, so positions from earlier dialogs
            // never carry over.
            markedDatasets = new int[customAdapter.getCount()];
            for (int i = 0; i < markedDatasets.length; i++) {
                markedDatasets[i] = 0;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(true);
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    datasetCheckable = false;
                }
            });

            // The adapter is bound again to the ListView inside the inflated dialog body; that
            // ListView replaces the one created above.
            ViewGroup dialogBody = (ViewGroup) getLayoutInflater().inflate(R.layout.dataset_picker_dialog, null);

            TextView tv = dialogBody.findViewById(R.id.textView11);
            tv.setTextSize(dim(13, "sp"));

            listView = dialogBody.findViewById(R.id.listView);
            listView.setAdapter(customAdapter);
            btnDel = dialogBody.findViewById(R.id.btnDel);
            btnDel.setVisibility(View.INVISIBLE);
            btnShare = dialogBody.findViewById(R.id.btnShare);
            btnShare.setVisibility(View.INVISIBLE);
            btnMultiSelect = dialogBody.findViewById(R.id.btnMultiSelect);

            btnDel.setTextSize(dim(13, "sp"));
            btnShare.setTextSize(dim(13, "sp"));
            btnMultiSelect.setTextSize(dim(13, "sp"));

            builder.setView(dialogBody);
            final AlertDialog datasetsDialog = builder.create();
            btnMultiSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button's label holds the mode: "Back" means multi-select is on. Leaving
                    // the mode unchecks and hides every checkbox and clears every mark; count is
                    // reset only on the next entry.
                    if (((Button) view).getText().toString().equalsIgnoreCase("back")) {
                        ((Button) view).setText("Multi Select");
                        btnDel.setVisibility(View.INVISIBLE);
                        btnShare.setVisibility(View.INVISIBLE);
                        datasetCheckable = false;
                        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
                            ViewGroup vg = (ViewGroup) getViewByPosition(i, listView);
                            CheckBox checkBox = vg.findViewById(R.id.checkBox);
                            checkBox.setChecked(false);
                            checkBox.setVisibility(View.INVISIBLE);
                            markedDatasets[i] = 0;
                        }
                    } else if (!datasetCheckable) {
                        // Entering multi-select starts with no marks counted, so share and delete
                        // stay hidden until a row is ticked.
                        count = 0;
                        btnDel.setVisibility(View.INVISIBLE);
                        btnShare.setVisibility(View.INVISIBLE);
                        datasetCheckable = true;
                        ((Button) view).setText("Back");
                        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
                            ViewGroup vg = (ViewGroup) getViewByPosition(i, listView);
                            CheckBox checkBox = vg.findViewById(R.id.checkBox);
                            checkBox.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
            btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The file name embeds today's date as day, month and two-digit year joined by
                    // underscores.
                    Date date = Calendar.getInstance().getTime();
                    DateFormat formatter = new SimpleDateFormat("dd_MM_yy");
                    String today = formatter.format(date);

                    datasetToTextFileParser(getApplicationContext(), "ixledex_importable_" + today + ".txt", markedDatasets);
                    datasetsDialog.dismiss();
                }
            });
            btnDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(TableActivity.this);
                    builder.setTitle("Delete ... ?");
                    builder.setMessage("Are you sure you want to delete the selected " + count + " dataset(s) ?");
                    builder.setCancelable(true);
                    builder.setPositiveButton(
                            "OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Each deletion removes one Outline row and moves every later
                                    // row up one position, so the number already deleted is
                                    // subtracted from i. Marks [1, 0, 1] delete position 0 and
                                    // then position 2 - 1 = 1.
                                    int counter = 0;
                                    for (int i = 0; i < markedDatasets.length; i++) {
                                        if (markedDatasets[i] == 1) {
                                            onDeleteData(main, i - counter);
                                            counter++;
                                        }
                                    }
                                    datasetsDialog.dismiss();
                                }
                            });

                    builder.setNegativeButton("Cancel", null);
                    AlertDialog dialog = builder.create();
                    TextView title = new TextView(TableActivity.this);
                    title.setText(" Delete ... ?");
                    title.setTextColor(Color.parseColor("#f2240d"));
                    title.setTextSize(dim(25, "sp"));
                    title.setTypeface(null, Typeface.BOLD);
                    dialog.setCustomTitle(title);
                    dialog.show();

                    Button bp1 = dialog.findViewById(android.R.id.button1);
                    bp1.setTextSize(dim(20, "sp"));

                    Button bp2 = dialog.findViewById(android.R.id.button2);
                    bp2.setTextSize(dim(20, "sp"));

                    TextView textView = dialog.findViewById(android.R.id.message);
                    textView.setTextSize(dim(17, "sp"));
                }
            });
            TextView title = new TextView(this);
            title.setText("Saved dataset(s): ");
            title.setTextColor(Color.parseColor("#000000"));
            title.setTypeface(null, Typeface.BOLD);
            title.setTextSize(dim(25, "sp"));
            datasetsDialog.setCustomTitle(title);

            datasetsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    datasetCheckable = false;
                }
            });

            datasetsDialog.show();

            Button bp1 = datasetsDialog.findViewById(android.R.id.button1);
            bp1.setTextSize(dim(20, "sp"));


            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (!datasetCheckable) {
                        // Outline column 4 names the stored table "t_" plus that value. lastSaved
                        // is set after loading because rewriting the cells marked the grid
                        // unsaved.
                        oldDataRetreiver(getCellFromTable("Outline", 4, position));
                        lastSaved=true;
                        datasetsDialog.dismiss();
                    } else {
                        // In multi-select mode, a row tap toggles its checkbox, its mark and
                        // count, and the share and delete buttons follow count.
                        CheckBox checkBox = ((ViewGroup) view).findViewById(R.id.checkBox);

                        if (checkBox.isChecked()) {
                            checkBox.setChecked(false);
                            markedDatasets[position] = 0;
                            count--;
                        } else {
                            checkBox.setChecked(true);
                            markedDatasets[position] = 1;
                            count++;
                        }

                        if (count > 0) {
                            btnShare.setVisibility(View.VISIBLE);
                            btnDel.setVisibility(View.VISIBLE);
                        } else {
                            btnShare.setVisibility(View.INVISIBLE);
                            btnDel.setVisibility(View.INVISIBLE);
                        }

                    }
                }
            });

            listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(TableActivity.this);
                    builder.setTitle("Delete ... ?");
                    // Column 1 of the Outline row gives the name shown in the confirmation.
                    builder.setMessage("Are you sure you want to delete '" + getCellFromTable("Outline", 1, position) + "' ?");
                    builder.setCancelable(true);
                    builder.setPositiveButton(
                            "OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    onDeleteData(main, position);
                                    datasetsDialog.dismiss();
                                }
                            });

                    builder.setNegativeButton("Cancel", null);
                    AlertDialog dialog = builder.create();
                    TextView title = new TextView(TableActivity.this);
                    title.setText(" Delete ... ?");
                    title.setTextColor(Color.parseColor("#f2240d"));
                    title.setTextSize(dim(25, "sp"));
                    title.setTypeface(null, Typeface.BOLD);
                    dialog.setCustomTitle(title);
                    dialog.show();

                    Button bp1 = dialog.findViewById(android.R.id.button1);
                    bp1.setTextSize(dim(20, "sp"));

                    Button bp2 = dialog.findViewById(android.R.id.button2);
                    bp2.setTextSize(dim(20, "sp"));

                    TextView textView = dialog.findViewById(android.R.id.message);
                    textView.setTextSize(dim(17, "sp"));

                    return true;
                }
            });

        } else {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            TextView title = new TextView(this);
            title.setText(" No Data");
            title.setTextColor(Color.parseColor("#000000"));
            title.setTextSize(dim(25, "sp"));
            alertDialog.setCustomTitle(title);

            alertDialog.setMessage("No saved data to be retrieved.");
            alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                }
            });

            alertDialog.show();

            // Button3 is the neutral button; it exists only after show.
            Button bp1 = alertDialog.findViewById(android.R.id.button3);
            bp1.setTextSize(dim(20, "sp"));

            TextView textView = alertDialog.findViewById(android.R.id.message);
            textView.setTextSize(dim(20, "sp"));

        }
    }


    /**
     * The first query only serves to look up the name of column colSearchN. The second query
     * returns column targetColN of the first row whose column matches cursorTag by LIKE. The table
     * name is joined into the SQL, and at least one match is expected.
     */
    public String getCellFromTable(String tblName, int colSearchN, String cursorTag, int targetColN) {
        String data;

        Cursor preRes = main.rawQuery("SELECT * FROM " + tblName, null);
        preRes.moveToFirst();
        Cursor res = main.rawQuery("SELECT * FROM " + tblName + " WHERE " + preRes.getColumnName(colSearchN) + " Like ?", new String[]{cursorTag});
        res.moveToFirst();
        res.getColumnName(colSearchN);
        data = res.getString(targetColN);
        preRes.close();
        res.close();

        return data;
    }

    /**
     * Returns column colN of row rowN of an unordered SELECT *. The adapter, loading, deletion and
     * export all address Outline rows through this same query, which is how a list position maps
     * to a stored dataset.
     */
    public String getCellFromTable(String tblName, int colN, int rowN) {
        String data;

        Cursor res = main.rawQuery("SELECT * FROM " + tblName, null);
        res.moveToFirst();
        res.moveToPosition(rowN);

        data = res.getString(colN);
        res.close();
        return data;
    }

    /**
     * Copies every row and column of the table into a String array in query order; an empty table
     * gives zero rows.
     */
    public String[][] getArrayFromTable(String tblName) {
        String[][] tempArray;

        int[] dims = new int[2];
        Cursor res = main.rawQuery("SELECT * FROM " + tblName, null);
        res.moveToFirst();
        dims[0] = res.getCount();
        dims[1] = res.getColumnCount();
        tempArray = (String[][]) Array.newInstance(String.class, dims);
        for (int i = 0; i < res.getCount(); i++) {
            for (int j = 0; j < res.getColumnCount(); j++) {
                tempArray[i][j] = res.getString(j);
            }
            res.moveToNext();
        }
        res.close();
        return tempArray;
    }

    /**
     * Splits the stored table exactly like loadExample: data from rows 0..n-2 and columns 1..m-2,
     * headers from the last row and row labels from the last column. It then rebuilds and refills
     * the grid in the same order.
     */
    public void oldDataRetreiver(String dataSet) {

        final String[][] tempArray = getArrayFromTable("t_" + dataSet);

        String[][] strDataArray;
        int[] dims = new int[2];
        dims[0] = tempArray.length - 1;
        dims[1] = tempArray[0].length - 2;
        strDataArray = (String[][]) Array.newInstance(String.class, dims);

        for (int i = 0; i < strDataArray.length; i++) {
            for (int j = 0; j < strDataArray[0].length; j++) {
                strDataArray[i][j] = tempArray[i][j + 1];
            }
        }

        String[][] strTopArray;
        int[] topDims = new int[2];
        topDims[0] = 1;
        topDims[1] = tempArray[0].length - 2;
        strTopArray = (String[][]) Array.newInstance(String.class, topDims);

        for (int i = 0; i < strTopArray[0].length; i++) {
            strTopArray[0][i] = tempArray[tempArray.length - 1][i + 1];
        }

        String[][] strSideArray;
        int[] sideDims = new int[2];
        sideDims[0] = tempArray.length;
        sideDims[1] = 1;
        strSideArray = (String[][]) Array.newInstance(String.class, sideDims);
        strSideArray[0][0] = "";

        for (int i = 1; i < strSideArray.length; i++) {
            strSideArray[i][0] = tempArray[i - 1][tempArray[0].length - 1];
        }

        final TableLayout tbl = (TableLayout) findViewById(R.id.tbl);
        final TableLayout tblTop = (TableLayout) findViewById(R.id.tblTop);
        final TableLayout tblSide = (TableLayout) findViewById(R.id.tblSide);

        tbl.removeAllViews();
        tblTop.removeAllViews();
        tblSide.removeAllViews();

        rowsNum = strDataArray.length;
        colsNum = strDataArray[0].length;

        tableCreator(strDataArray.length, strDataArray[0].length);

        formatChanger();

        dataReWriter(strDataArray, tbl);
        dataReWriter(strTopArray, tblTop);
        dataReWriter(strSideArray, tblSide);

    }

    /**
     * Fills the spinner with the distinct values of the given Scheme column among rows whose
     * s1..s6 match the LIKE patterns, optionally after a blank entry. When testID is not 1, the
     * first entry is overwritten by the placeholder, so the list must not be empty then.
     */
    public void spinnerListMaker(String s1, String s2, String s3, String s4, String s5, String s6, String column, Spinner spinner, Boolean addBlank) {
        List<String> spinnerArray = new ArrayList<String>();

        if (addBlank) spinnerArray.add("");

        Cursor res;

        res = main.rawQuery("SELECT * FROM Scheme WHERE s1 Like ? AND s2 Like ? AND s3 Like ? AND s4 Like ? AND s5 Like ? AND s6 Like ?",
                new String[]{s1, s2, s3, s4, s5, s6});

        while (res.moveToNext()) {
            if (!spinnerArray.contains(res.getString(res.getColumnIndex(column)))) {
                spinnerArray.add(res.getString(res.getColumnIndex(column)));
            }
        }
        res.close();

        if (testID != 1)
            spinnerArray.set(0, "- Choose a test -");

        // The adapter only enlarges the text and gives drop-down rows their own background.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.modified_spinner_item, spinnerArray) {
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView tv = (TextView) v;
                tv.setTextSize(dim(17, "sp"));
                return v;
            }

            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = super.getDropDownView(position, convertView, parent);
                v.setBackgroundResource(R.drawable.dropdownshape);

                TextView tv = (TextView) v;
                tv.setTextSize(dim(17, "sp"));
                return v;
            }
        };
        spinner.setAdapter(adapter);
    }

    /**
     * Builds the grid in onSaveData's layout for calculation: data from [0][0], headers along the
     * last row and row labels down the last column. Blank headers become "Group n" (1-based) and
     * blank labels become "Row ". Any data cell containing "#" is passed on as empty, so excluded
     * values drop out.
     */
    public String[][] onAllDataGathering() {
        String[][] strDataArray;
        String[][] strTopArray;
        String[][] strSideArray;
        final TableLayout tbl = (TableLayout) findViewById(R.id.tbl);
        final TableLayout tblTop = (TableLayout) findViewById(R.id.tblTop);
        final TableLayout tblSide = (TableLayout) findViewById(R.id.tblSide);

        TableRow row = (TableRow) tbl.getChildAt(0);
        TableRow rowTop = (TableRow) tblTop.getChildAt(0);
        TableRow rowSide = (TableRow) tblSide.getChildAt(0);

        strDataArray = collectDataWzoutRemove(tbl, row, true);
        strTopArray = collectDataWzoutRemove(tblTop, rowTop, false);
        strSideArray = collectDataWzoutRemove(tblSide, rowSide, false);

        for (int i = 0; i < strTopArray[0].length; i++)
            if (strTopArray[0][i].equals("")) strTopArray[0][i] = "Group " + (i + 1);
        // The loop also fills entry 0, the spacer, but only entries 1.. are copied below.
        for (int i = 0; i < strSideArray.length; i++)
            if (strSideArray[i][0].equals("")) strSideArray[i][0] = "Row ";

        int[] dims = new int[2];
        dims[0] = strSideArray.length;
        dims[1] = strTopArray[0].length + 1;
        String[][] strSavedArray;
        strSavedArray = (String[][]) Array.newInstance(String.class, dims);

        int i, j;
        for (i = 0; i < strDataArray.length; i++) {
            for (j = 0; j < strDataArray[0].length; j++) {
                if (!strDataArray[i][j].contains("#")) {
                    strSavedArray[i][j] = strDataArray[i][j];
                } else {
                    strSavedArray[i][j] = "";
                }
            }
        }

        for (j = 0; j < strTopArray[0].length; j++) {
            strSavedArray[strSideArray.length - 1][j] = strTopArray[0][j];
        }
        for (j = 1; j < strSideArray.length; j++) {
            strSavedArray[j - 1][strTopArray[0].length] = strSideArray[j][0];
        }

        return strSavedArray;
    }

    public void onBackPressed() {
        // Leaving with unsaved content outside summary mode asks first; through closeAfterSave,
        // Save finishes the activity after the save.
        if (!checkNullData() && !lastSaved && (!isSummary || spinDataType.getVisibility() == View.INVISIBLE)) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle("Error");
            TextView title = new TextView(this);
            title.setText("Warning");
            title.setTextColor(Color.parseColor("#000000"));
            title.setTextSize(dim(30, "sp"));
            alertDialog.setCustomTitle(title);
            alertDialog.setMessage("Do you want to exit without saving your dataset ?");
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Save", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    closeAfterSave = true;
                    onClickSave();
                    dialog.dismiss();
                }
            });
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Exit without saving", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });

            alertDialog.show();
        } else {
            finish();
        }
    }

    public void onClearData(View view) {
        if (!checkNullData() && !lastSaved && (!isSummary || spinDataType.getVisibility() == View.INVISIBLE)) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle("Error");
            TextView title = new TextView(this);
            title.setText("Warning");
            title.setTextColor(Color.parseColor("#000000"));
            title.setTextSize(dim(30, "sp"));
            alertDialog.setCustomTitle(title);
            alertDialog.setMessage("Do you want to clear data without saving it ?");
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Save", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Save sets closeAfterSave, so this path leaves the activity after saving
                    // instead of clearing the grid.
                    closeAfterSave = true;
                    onClickSave();
                    dialog.dismiss();
                }
            });
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Clear without saving", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    clear();
                }
            });
            alertDialog.show();
        } else {
            clear();
        }
    }

    /**
     * collectData empties each table as it reads it. The arrays are dropped, and the grid is
     * rebuilt empty at the current size and labelled again.
     */
    public void clear() {
        final TableLayout tbl = (TableLayout) findViewById(R.id.tbl);
        final TableLayout tblTop = (TableLayout) findViewById(R.id.tblTop);
        final TableLayout tblSide = (TableLayout) findViewById(R.id.tblSide);

        TableRow row = (TableRow) tbl.getChildAt(0);
        TableRow rowTop = (TableRow) tblTop.getChildAt(0);
        TableRow rowSide = (TableRow) tblSide.getChildAt(0);

        String[][] strDataArray;
        strDataArray = collectData(tbl, row);

        String[][] strTopArray;
        strTopArray = collectData(tblTop, rowTop);

        String[][] strSideArray;
        strSideArray = collectData(tblSide, rowSide);

        tableCreator(rowsNum, colsNum);
        formatChanger();
    }

    /**
     * Validates the grid for the stored test ID and starts the matching result or options screen.
     * Summarized data goes through SummarizedDataChecker, and IDs 19 and above are refused. Raw
     * data must pass MyCommons.onCheck, after which the static fields are filled and checked
     * before any screen starts.
     */
    public void onCalculate(View v) {

        MyCommons myCommons = new MyCommons();
        SharedPreferences sharedPreferences = getSharedPreferences("AT", MODE_PRIVATE);

        final int id = sharedPreferences.getInt("ID", 999999);
        // The summary route needs allEmptyChecker to accept the gathered grid, isSummary to be set
        // and the data type spinner to be shown. onAllDataGathering reads the cells again for each
        // call.
        if (myCommons.allEmptyChecker(onAllDataGathering()) && isSummary && spinDataType.getVisibility() == View.VISIBLE) {

            String[][][] trimmed = myCommons.datasetTrimmer(onAllDataGathering());
            // The grid is trimmed and then split by the helper for the test ID before the checker
            // looks at it.
            final String[][][] dataArray = myCommons.dataSegregator(trimmed, id);

            final SummarizedDataChecker summarizedDataChecker=new SummarizedDataChecker(dataArray, id);
            final String txt = summarizedDataChecker.getWarningText();

            // Proceeds at once when both checks pass or there is no warning text. Otherwise the
            // warning is shown, and the screens start only after OK and only if the data is
            // proceedable. Each ID that can show the summary spinner has a case.
            if ((summarizedDataChecker.isProceeddable() && summarizedDataChecker.isPostHocable()) || txt.trim().equalsIgnoreCase("")){
                switch (id) {
                    case 2:
                    case 3:
                    case 4:
                        Intent intent = new Intent(getApplicationContext(), OptionsActivity.class);
                        intent.putExtra("isSummary", true);
                        startActivity(intent);
                        break;

                    case 5:
                    case 6:
                        Intent intent2 = new Intent(getApplicationContext(), OptionsActivity.class);
                        intent2.putExtra("isSummary", true);
                        // Passes the post hoc result under the key "isPstHoc".
                        intent2.putExtra("isPstHoc", summarizedDataChecker.isPostHocable());

                        startActivity(intent2);
                        break;

                    case 12:
                        Intent intent5 = new Intent(getApplicationContext(), ResultsActivity.class);
                        intent5.putExtra("isSummary", true);
                        startActivity(intent5);
                        break;
                }
            }
            else {
                final AlertDialog alertDialog = new AlertDialog.Builder(this).create();


                alertDialog.setTitle("Warning");
                TextView title = new TextView(this);
                title.setText("Warning");
                title.setTextColor(Color.parseColor("#000000"));
                title.setTextSize(dim(30, "sp"));
                alertDialog.setCustomTitle(title);
                alertDialog.setMessage(txt);
                alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        if (summarizedDataChecker.isProceeddable()) {
                            switch (id) {
                                case 2:
                                case 3:
                                case 4:
                                    Intent intent = new Intent(getApplicationContext(), OptionsActivity.class);
                                    intent.putExtra("isSummary", true);
                                    startActivity(intent);
                                    break;

                                case 5:
                                case 6:
                                    Intent intent2 = new Intent(getApplicationContext(), OptionsActivity.class);
                                    intent2.putExtra("isSummary", true);
                                    intent2.putExtra("isPstHoc", summarizedDataChecker.isPostHocable());
                                    startActivity(intent2);
                                    break;

                                case 12:
                                    Intent intent5 = new Intent(getApplicationContext(), ResultsActivity.class);
                                    intent5.putExtra("isSummary", true);
                                    startActivity(intent5);
                                    break;
                            }
                        }
                    }
                });
                alertDialog.show();

                TextView textView = alertDialog.findViewById(android.R.id.message);
                textView.setTextSize(dim(20, "sp"));

                Button bp1 = alertDialog.findViewById(android.R.id.button3);
                bp1.setTextSize(dim(20, "sp"));
            }
            }
            else if (id >= 19) {
                // This test runs before the raw route, so IDs 19 and above never reach onCheck.
                Toast.makeText(getApplicationContext(), "This test has not been added to this application yet", Toast.LENGTH_LONG).show();
            } else {
                // onCheck returns "Calculating..." when the grid suits the test. Any other text is
                // an error message, which the same call produces again for the dialog below.
                if (myCommons.onCheck(onAllDataGathering(), sharedPreferences.getString("TEST", ""), getApplicationContext()).equals("Calculating...")) {

                    String[][][] trimmed = myCommons.datasetTrimmer(onAllDataGathering());
                    // trimmed[0][0] holds the group names, and each trimmed[2] row starts with a
                    // row label.
                    gpsList = trimmed[0][0];

                    rowList = new String[trimmed[2].length];
                    for (int i = 0; i < trimmed[2].length; i++)
                        rowList[i] = trimmed[2][i][0];

                    // compressedGps of the trimmed data gives the per-group counts as strings in
                    // [0][0] and the per-group values in [1]. The dataset is gathered and trimmed
                    // again for each of these calls.
                    String[] gpNumbersString = myCommons.compressedGps(myCommons.datasetTrimmer(onAllDataGathering())[1])[0][0];
                    gpNumbersInteger = new int[gpNumbersString.length];
                    for (int i = 0; i < gpNumbersString.length; i++)
                        gpNumbersInteger[i] = MyCommons.parseInt(gpNumbersString[i]);


                    String[][] dataArrayString = myCommons.compressedGps(myCommons.datasetTrimmer(onAllDataGathering())[1])[1];

                    int[] dims = new int[2];
                    dims[0] = dataArrayString.length;
                    dims[1] = dataArrayString[0].length;
                    // Rectangular double array the size of the string grid. Row i is filled only
                    // up to gpNumbersInteger[i], and empty strings leave 0.0; for example, counts
                    // {3, 2} fill three values of row 0 and two of row 1.
                    dataArrayDouble = (double[][]) Array.newInstance(double.class, dims);
                    for (int i = 0; i < dataArrayString.length; i++) {
                        for (int j = 0; j < gpNumbersInteger[i]; j++) {
                            if (!dataArrayString[i][j].isEmpty()) {
                                dataArrayDouble[i][j] = MyCommons.parseDouble(dataArrayString[i][j]);
                            }
                        }
                    }

                    // Each failed check opens crashHandler with the collected grid and a line
                    // naming the check; only the first failing check is reported. A first value
                    // equal to Double.MAX_VALUE is taken as a failed number parse.
                    if (gpsList == null)
                        crashHandler(crashDataCollector() + "\ngpsList == null");

                    else if (gpsList.length == 0)
                        crashHandler(crashDataCollector() + "\ngpsList.length == 0");

                    else if (gpsList[0] == null)
                        crashHandler(crashDataCollector() + "\ngpsList[0] == null");

                    else if (gpNumbersInteger == null)
                        crashHandler(crashDataCollector() + "\ngpNumbersInteger == null");

                    else if (gpNumbersInteger.length == 0)
                        crashHandler(crashDataCollector() + "\ngpNumbersInteger.length == 0");

                    else if (dataArrayDouble[0][0] == Double.MAX_VALUE)
                        crashHandler(crashDataCollector() + "\nparsing double exception");

                    else if (id == 1) {
                        // ID 1 computes the descriptive, normality and variance tables here, and
                        // IDs 13 and 14 compute the regression here. The intents on this route
                        // carry no extras, so data reaches the started screens only through the
                        // static fields set above.
                        descArray = new String[3][][];
                        descArray[0] = new MyDescriptive().Desc(dataArrayDouble, gpNumbersInteger, gpsList);
                        descArray[1] = new MyDescriptive().Norm(dataArrayDouble, gpNumbersInteger, gpsList);
                        descArray[2] = new MyDescriptive().Var(dataArrayDouble, gpNumbersInteger, gpsList);

                        Intent intent1 = new Intent(getApplicationContext(), DescActivity.class);
                        startActivity(intent1);
                    } else if (id == 13) {
                        // Row 0 of the data is used as y and row 1 as yDash, and both go to the
                        // simple regression together with the group names.
                        y = dataArrayDouble[0];
                        yDash = dataArrayDouble[1];
                        equation = new MyRegression().mySimpleRegression(dataArrayDouble[0], dataArrayDouble[1], gpsList)[0];

                        Intent intent1 = new Intent(getApplicationContext(), RegressionResultActivity.class);
                        startActivity(intent1);
                    } else if (id == 14) {
                        equation = new MyRegression().myMultipleRegression(dataArrayDouble, gpsList)[0];

                        Intent intent1 = new Intent(getApplicationContext(), RegressionResultActivity.class);
                        startActivity(intent1);
                    } else if (id == 12) {
                        Intent intent1 = new Intent(getApplicationContext(), ResultsActivity.class);
                        startActivity(intent1);
                    } else if (id == 15) {
                        Intent intent1 = new Intent(getApplicationContext(), ResultsActivity.class);
                        startActivity(intent1);
                    } else {
                        Intent intent1 = new Intent(getApplicationContext(), OptionsActivity.class);
                        startActivity(intent1);
                    }
                } else {

                    final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                    alertDialog.setTitle("Error");
                    TextView title = new TextView(this);
                    title.setText("Error");
                    title.setTextColor(Color.parseColor("#000000"));
                    title.setTextSize(dim(30, "sp"));
                    alertDialog.setCustomTitle(title);
                    alertDialog.setMessage(myCommons.onCheck(onAllDataGathering(), sharedPreferences.getString("TEST", ""), getApplicationContext()));
                    alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.show();

                    TextView textView = alertDialog.findViewById(android.R.id.message);
                    textView.setTextSize(dim(20, "sp"));

                    Button bp1 = alertDialog.findViewById(android.R.id.button3);
                    bp1.setTextSize(dim(20, "sp"));

                }
            }
    }

    /**
     * Adds a second watcher that turns the cell black again as soon as its text no longer contains
     * "#". Turning text red is left to dataReWriter and onExcludeClick.
     */
    public void dataManualUnExcluder(View v) {
        final EditText currET = (EditText) v;

        currET.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (!currET.getText().toString().contains("#"))
                    currET.setTextColor(Color.BLACK);
            }
        });
    }

    /**
     * Toggles exclusion for the focused cell's scope by appending "#" to values. A data cell
     * covers only itself, a row label covers its whole data row, and a header covers its whole
     * data column.
     */
    public void onExcludeClick(View v) {
        String positionType;

        TableLayout tbl = (TableLayout) findViewById(R.id.tbl);
        TableLayout tblTop = (TableLayout) findViewById(R.id.tblTop);
        TableLayout tblSide = (TableLayout) findViewById(R.id.tblSide);

        TableLayout currTbl;
        TableRow currTblRow, dataRow;
        View focused = getCurrentFocus();

        // Without a focused text field, only the hint toast is shown.
        if (focused instanceof EditText) {

            EditText currET = (EditText) getCurrentFocus();
            currTblRow = (TableRow) currET.getParent();
            currTbl = (TableLayout) currTblRow.getParent();
            dataRow = (TableRow) tbl.getChildAt(0);

            int numOfRows = currTbl.getChildCount();
            int numOfCols = currTblRow.getChildCount();
            int cIndex = currTblRow.indexOfChild(currET);
            int rIndex = currTbl.indexOfChild(currTblRow);

            int iRlooper, fRlooper, iClooper, fClooper;

            if (currTbl.equals(tbl)) {
                positionType = "center";

                iRlooper = rIndex;
                fRlooper = rIndex;
                iClooper = cIndex;
                fClooper = cIndex;
            } else if (currTbl.equals(tblSide)) {
                positionType = "Side";
                // tblSide starts with the spacer entry, so its index is one more than the data row
                // index; a label at index 1 covers data row 0.
                numOfRows = numOfRows - 1;
                rIndex = rIndex - 1;

                iRlooper = rIndex;
                fRlooper = rIndex;
                iClooper = 0;
                // The column range runs over the width of the first data row.
                fClooper = dataRow.getChildCount() - 1;

            } else {
                positionType = "Top";

                iRlooper = 0;
                fRlooper = tbl.getChildCount() - 1;
                iClooper = cIndex;
                fClooper = cIndex;
            }

            positionType = positionType + "\n";
            positionType += numOfCols + " columns " + " /" + numOfRows + " rows " + "  /" + currET.getText().toString();
            positionType = positionType + "\n" + cIndex + " col" + "   /" + rIndex + " row";

            Boolean changesMade = false;

            // A negative row index, which only the spacer entry of tblSide could give, shows the
            // hint toast instead.
            if (iRlooper >= 0 && fRlooper >= 0) {
                for (int i = iRlooper; i <= fRlooper; i++) {
                    TableRow row = (TableRow) tbl.getChildAt(i);
                    for (int j = iClooper; j <= fClooper; j++) {
                        EditText et1 = (EditText) row.getChildAt(j);
                        // The first pass marks every non-empty cell in range that is not yet
                        // excluded; cells that are already marked or empty are left alone.
                        if (!et1.getText().toString().contains("#") && !et1.getText().toString().equals("")) {
                            changesMade = true;
                            et1.setText(et1.getText().toString() + "#");
                            et1.setTextColor(Color.RED);
                        }
                    }
                }

                // Only when nothing new was marked does the press undo exclusion, by deleting the
                // last character of each marked cell, where "#" was appended. A column holding "3"
                // and "5#" becomes "3#" and "5#" on one press, and "3" and "5" on the next.
                if (!changesMade) {
                    for (int i = iRlooper; i <= fRlooper; i++) {
                        TableRow row = (TableRow) tbl.getChildAt(i);
                        for (int j = iClooper; j <= fClooper; j++) {
                            EditText et1 = (EditText) row.getChildAt(j);
                            if (et1.getText().toString().contains("#")) {
                                et1.setText(new StringBuilder(et1.getText().toString()).deleteCharAt(et1.getText().toString().length() - 1).toString());
                                et1.setTextColor(Color.BLACK);
                            }
                        }
                    }
                }

            } else
                Toast.makeText(this, "Touch the required cell within the table then press 'Exclude'", Toast.LENGTH_LONG).show();
        } else
            Toast.makeText(this, "Touch the required cell within the table then press 'Exclude'", Toast.LENGTH_LONG).show();
    }

    /**
     * Applies the stored test's layout to the grid. For summarized data with IDs 2, 3, 4, 5, 6 or
     * 12, it rebuilds the grid at rowsNum by colsNum and writes fixed, disabled labels. Otherwise
     * it re-enables the labels, shows the editing buttons, clears header and label text, tidies
     * the data cells, and sets hints and header styles by ID.
     */
    public void formatChanger() {
        EditText et;
        SharedPreferences sharedPreferences = getSharedPreferences("AT", MODE_PRIVATE);
        final int id = sharedPreferences.getInt("ID", 999999);

        TableLayout tblTop = (TableLayout) findViewById(R.id.tblTop);
        TableLayout tblSide = (TableLayout) findViewById(R.id.tblSide);
        TableLayout tbl = (TableLayout) findViewById(R.id.tbl);

        if (isSummary && (id == 2 || id == 3 || id == 4 || id == 5 || id == 6 || id == 12)) {
            switch (id) {
                case 2:
                case 4:
                    // Rebuilds at the size additionAdjuster chose, 3 by 1 for ID 2 and 3 by 2 for
                    // ID 4, so side rows 1 to 3 match the three data rows.
                    tableCreator(rowsNum, colsNum);

                    for (int i = 1; i < tblSide.getChildCount(); i++) {
                        TableRow rowSide = (TableRow) tblSide.getChildAt(i);
                        et = (EditText) rowSide.getChildAt(0);
                        et.setTextColor(Color.BLACK);
                        et.setBackgroundResource(R.drawable.edittext_background_side);
                        switch (i) {
                            case 1:
                                et.setText("Mean");
                                break;
                            case 2:
                                et.setText("SD");
                                break;
                            case 3:
                                et.setText("N");
                                break;
                        }
                        et.setEnabled(false);
                    }
                    break;

                case 3:
                    tableCreator(rowsNum, colsNum);

                    TableRow rowTop = (TableRow) tblTop.getChildAt(0);
                    for (int i = 0; i < rowTop.getChildCount(); i++) {
                        et = (EditText) rowTop.getChildAt(i);
                        // Every column header reads "Differences" for ID 3.
                        et.setText("Differences");
                        et.setTextColor(Color.BLACK);
                        et.setTextSize(dim(10, "sp"));
                        et.setEnabled(false);
                    }

                    for (int i = 1; i < tblSide.getChildCount(); i++) {
                        TableRow rowSide = (TableRow) tblSide.getChildAt(i);
                        et = (EditText) rowSide.getChildAt(0);
                        et.setTextColor(Color.BLACK);
                        et.setBackgroundResource(R.drawable.edittext_background_side);
                        switch (i) {
                            case 1:
                                et.setText("Mean");
                                break;
                            case 2:
                                et.setText("SD");
                                break;
                            case 3:
                                et.setText("N of pairs");
                                break;
                        }
                        et.setEnabled(false);
                    }
                    break;

                case 6:
                case 5:
                    // Rebuilds at 7 by 2 for IDs 5 and 6. Data rows 0 and 1 take df and SS for
                    // between and within groups, row 2 is a blank spacer, row 3 holds the disabled
                    // "Mean" and "N" labels, and rows 4 to 6 take one group each; side entry i
                    // labels data row i - 1.
                    tableCreator(rowsNum, colsNum);

                    tblTop = (TableLayout) findViewById(R.id.tblTop);
                    TableRow rowTop2 = (TableRow) tblTop.getChildAt(0);

                    for (int i = 0; i < rowTop2.getChildCount(); i++) {
                        et = (EditText) rowTop2.getChildAt(i);

                        switch (i) {
                            case 0:
                                et.setText("df");
                                break;

                            case 1:
                                et.setText("SS");
                                break;
                        }

                        et.setTextColor(Color.BLACK);
                        et.setEnabled(false);
                    }

                    for (int i = 1; i < tblSide.getChildCount(); i++) {
                        TableRow rowSide = (TableRow) tblSide.getChildAt(i);
                        et = (EditText) rowSide.getChildAt(0);
                        et.setTextColor(Color.BLACK);
                        et.setTextSize(dim(10, "sp"));

                        switch (i) {
                            case 1:
                                et.setText("Between groups");
                                break;
                            case 2:
                                if (id == 5)
                                    et.setText("Residuals");
                                else et.setText("Within groups");
                                break;
                            case 3:
                                et.setBackgroundResource(R.drawable.edittext_transparent);
                                et.setText("");
                                et.setHint("");
                                break;
                            case 4:
                                et.setBackgroundResource(R.drawable.edittext_transparent);
                                et.setText("");
                                et.setHint("");
                                break;
                            default:
                                // Side entries from 5 on are hinted "Group 1", "Group 2" and so
                                // on. They line up with data rows 4 and later, including rows
                                // added with the add row button.
                                et.setHint("Group " + (i - 4));
                        }
                        et.setEnabled(false);
                    }

                    // Data row 3 becomes a disabled header row for the mean and count columns
                    // beneath it.
                    TableRow mainTblRow = (TableRow) tbl.getChildAt(3);
                    for (int i = 0; i < mainTblRow.getChildCount(); i++) {
                        et = (EditText) mainTblRow.getChildAt(i);
                        et.setBackgroundResource(R.drawable.edittext_background_title);
                        et.setEnabled(false);
                        switch (i) {
                            case 0:
                                et.setText("Mean");
                                break;
                            case 1:
                                et.setText("N");
                                break;
                        }
                    }

                    // Data row 2 becomes an empty, disabled gap between the two blocks.
                    mainTblRow = (TableRow) tbl.getChildAt(2);
                    for (int i = 0; i < mainTblRow.getChildCount(); i++) {
                        et = (EditText) mainTblRow.getChildAt(i);
                        et.setBackgroundResource(R.drawable.edittext_transparent);
                        et.setEnabled(false);
                        et.setHint("");
                        et.setText("");
                    }
                    break;

                case 12:
                    // Rebuilds at 6 by 1 for ID 12, with one value per side label: N, Σxy, Σx, Σy,
                    // Σx² and Σy², where the squares are rendered with an HTML superscript.
                    tableCreator(rowsNum, colsNum);

                    TableRow rowTop4 = (TableRow) tblTop.getChildAt(0);
                    for (int i = 0; i < rowTop4.getChildCount(); i++) {
                        et = (EditText) rowTop4.getChildAt(i);
                        et.setText("Values");
                        et.setTextColor(Color.BLACK);
                        et.setTextSize(dim(10, "sp"));
                        et.setEnabled(false);
                    }

                    for (int i = 1; i < tblSide.getChildCount(); i++) {
                        TableRow rowSide = (TableRow) tblSide.getChildAt(i);
                        et = (EditText) rowSide.getChildAt(0);
                        et.setTextColor(Color.BLACK);
                        et.setTextSize(dim(14, "sp"));
                        switch (i) {
                            case 1:
                                et.setText("N");
                                break;
                            case 2:
                                et.setText("\u03A3xy");
                                break;
                            case 3:
                                et.setText("\u03A3x");
                                break;
                            case 4:
                                et.setText("\u03A3y");
                                break;
                            case 5:
                                et.setText(Html.fromHtml("\u03A3x<sup>2</sup>"));
                                break;
                            case 6:
                                et.setText(Html.fromHtml("\u03A3y<sup>2</sup>"));
                                break;
                        }

                        et.setEnabled(false);
                    }
                    break;
            }
        } else {
            // Raw layout: the side labels get back their number hints, background and editing
            // after any summary layout disabled them.
            for (int i = 1; i < tblSide.getChildCount(); i++) {
                TableRow rowSide = (TableRow) tblSide.getChildAt(i);
                et = (EditText) rowSide.getChildAt(0);
                et.setTextColor(Color.BLACK);
                et.setHint(i + "");
                et.setBackgroundResource(R.drawable.edittext_background_side);
                et.setEnabled(true);
            }

            final Button btnAddRow = findViewById(R.id.btnAddRow);
            final Button btnAddCol = findViewById(R.id.btnAddColumn);
            final Button btnClear = findViewById(R.id.btnClear);
            final Button btnSave = findViewById(R.id.btnSave);
            final Button btnRetr = findViewById(R.id.btnRetr);
            final Button btnEcl = findViewById(R.id.btnExcld);
            final Button btnEmpl = findViewById(R.id.btnExmpl);
            final ImageButton btnPaste= findViewById(R.id.btnPaste);

            // Shows again the buttons that additionAdjuster hid in summary mode, and the paste
            // button that it hides in raw mode.
            btnAddRow.setVisibility(View.VISIBLE);
            btnAddCol.setVisibility(View.VISIBLE);
            btnClear.setVisibility(View.VISIBLE);
            btnSave.setVisibility(View.VISIBLE);
            btnRetr.setVisibility(View.VISIBLE);
            btnEcl.setVisibility(View.VISIBLE);
            btnEmpl.setVisibility(View.VISIBLE);
            btnPaste.setVisibility(View.VISIBLE);

            // Header and label text is cleared here, which is why loading code writes its text
            // only after formatChanger.
            emptyRowsColsHeaders();
            normalizeDataArea();

            TableRow rowTop = (TableRow) tblTop.getChildAt(0);

            // For these IDs the headers take the title background and "Group n" hints; the next
            // branch sets the same for its IDs.
            if (id == 1 || id == 2 || id == 4 || id == 6 || id == 7 || id == 9 || id == 11) {
                for (int i = 1; i < tblSide.getChildCount(); i++) {
                    TableRow rowSide = (TableRow) tblSide.getChildAt(i);
                    et = (EditText) rowSide.getChildAt(0);
                    et.setTextColor(Color.BLACK);
                    et.setHint(i + "");
                    et.setEnabled(true);
                }

                for (int i = 0; i < rowTop.getChildCount(); i++) {
                    et = (EditText) rowTop.getChildAt(i);
                    et.setBackgroundResource(R.drawable.edittext_background_title);
                    et.setTextColor(Color.BLACK);
                    et.setHint("Group " + (i + 1));
                    et.setEnabled(true);
                }
            } else if (id == 3 || id == 5 || id == 8 || id == 10 || id == 12 || id == 15) {

                for (int i = 1; i < tblSide.getChildCount(); i++) {
                    TableRow rowSide = (TableRow) tblSide.getChildAt(i);
                    et = (EditText) rowSide.getChildAt(0);
                    et.setTextColor(Color.BLACK);
                    et.setHint(i + "");
                    et.setEnabled(true);
                }

                for (int i = 0; i < rowTop.getChildCount(); i++) {
                    et = (EditText) rowTop.getChildAt(i);
                    et.setBackgroundResource(R.drawable.edittext_background_title);
                    et.setTextColor(Color.BLACK);
                    et.setHint("Group " + (i + 1));
                    et.setEnabled(true);
                }

            } else if (id == 13 || id == 14) {
                for (int i = 1; i < tblSide.getChildCount(); i++) {
                    TableRow rowSide = (TableRow) tblSide.getChildAt(i);
                    et = (EditText) rowSide.getChildAt(0);
                    et.setTextColor(Color.BLACK);
                    et.setHint(i + "");
                    et.setEnabled(true);
                }

                // For the regression tests, column 0 is the dependent variable, shown yellow and
                // hinted "Depend. ". The other columns are hinted "Indep. 1", "Indep. 2" and so on
                // by column index.
                for (int i = 0; i < rowTop.getChildCount(); i++) {
                    et = (EditText) rowTop.getChildAt(i);
                    et.setHint("Indep. " + i);

                    if (i == 0) {
                        et.setBackgroundResource(R.drawable.edittext_background_title_yellow);
                        et.setHint("Depend. ");
                    }

                    et.setTextColor(Color.BLACK);
                    et.setEnabled(true);
                }

            } else if (id == 16) {
                // ID 16 hints the first two rows and columns "Yes" and "No"; further rows keep
                // their numbers and further columns "Group n". IDs not named in any branch, such
                // as 17 and 18, keep the hints already set.
                for (int i = 1; i < tblSide.getChildCount(); i++) {
                    TableRow rowSide = (TableRow) tblSide.getChildAt(i);
                    et = (EditText) rowSide.getChildAt(0);
                    et.setTextColor(Color.BLACK);

                    if (i == 1) et.setHint("Yes");
                    else if (i == 2) et.setHint("No");
                    else et.setHint(i + "");

                    et.setEnabled(true);
                }

                for (int i = 0; i < rowTop.getChildCount(); i++) {
                    et = (EditText) rowTop.getChildAt(i);

                    if (i == 0) et.setHint("Yes");
                    else if (i == 1) et.setHint("No");
                    else et.setHint("Group " + (i + 1));
                    et.setTextColor(Color.BLACK);
                    et.setBackgroundResource(R.drawable.edittext_background_title);
                    et.setEnabled(true);
                }
            }
        }
    }

    /**
     * Finds the Outline row at the list position and reads its column 4. It deletes the Outline
     * rows whose Date equals that value, then drops the table "t_" plus that value, so column 4
     * and Date are expected to be the same column.
     */
    public void onDeleteData(SQLiteDatabase db, int position) {
        Cursor res = main.rawQuery("SELECT * FROM Outline", null);
        res.moveToFirst();
        res.moveToPosition(position);

        Long date = res.getLong(4);
        res.close();

        String deleteSql = "DELETE FROM Outline WHERE Date = " + date;

        db.execSQL(deleteSql);
        db.execSQL("DROP TABLE IF EXISTS t_" + date);
    }

    // Returns true when every data cell and every header cell is empty.
    public boolean checkNullData(){
        // Returns false at the first non-empty cell. Index 0 of tblSide, the spacer, is not
        // checked.
        boolean empty=false;

        TableLayout tbl = (TableLayout) findViewById(R.id.tbl);
        TableLayout tblTop = (TableLayout) findViewById(R.id.tblTop);
        TableLayout tblSide = (TableLayout) findViewById(R.id.tblSide);

        TableRow row = (TableRow) tbl.getChildAt(0);
        TableRow rowTop = (TableRow) tblTop.getChildAt(0);
        TableRow rowSide = (TableRow) tblSide.getChildAt(0);

        String[][] strDataArray;
        // The guard clears lone "-", "." or "," in data cells, so such cells count as empty and
        // are emptied in the grid as a side effect.
        strDataArray = collectDataWzoutRemove(tbl, row, true);

        String[][] strTopArray;
        strTopArray = collectDataWzoutRemove(tblTop, rowTop, false);

        String[][] strSideArray;
        strSideArray = collectDataWzoutRemove(tblSide, rowSide, false);

        for (int i=0; i<strDataArray.length; i++){
            for (int j=0; j<strDataArray[0].length; j++) {
                if(strDataArray[i][j].length()>0) return empty;
            }
        }

        for (int j = 0; j < strTopArray[0].length; j++) {
            if(strTopArray[0][j].length()>0) return empty;
        }
        for (int j = 1; j < strSideArray.length; j++) {
            if(strSideArray[j][0].length()>0) return empty;
        }

        return true;
    }

    /**
     * Serialises one saved dataset for export. It writes a leading newline, then the name and
     * Outline columns 2 to 5 joined by separator, then every row of the stored table from column 1
     * on, with separator between cells and a newline after each row, and endSeparator last.
     */
    public String datasetToStringParser(int position, String separator, String endSeparator) {
        String txt, name;

        name = getCellFromTable("Outline", 1, position);
        // A name such as "Trial (imported 2)" is cut back to "Trial" before export.
        if (name.contains(" (imported")) {
            int endIndex = name.indexOf(" (imported");
            name = name.substring(0, endIndex);
        }

        txt = "\n" + name + separator + getCellFromTable("Outline", 2, position) + separator + getCellFromTable("Outline", 3, position) +
                separator + getCellFromTable("Outline", 4, position) + separator + getCellFromTable("Outline", 5, position) + "\n";

        String[][] tempArray = getArrayFromTable("t_" + getCellFromTable("Outline", 4, position));
        for (int i = 0; i < tempArray.length; i++) {

            String line = "";

            // Column 0 of the stored table is skipped; the columns written are the ones
            // oldDataRetreiver reads as data, labels and headers.
            for (int h = 1; h < tempArray[0].length; h++) {
                line += tempArray[i][h];
                if (h == tempArray[0].length - 1) {
                    line += "\n";
                } else line += separator;
            }
            txt += line;
        }

        txt += endSeparator;

        return txt;
    }

    /**
     * Writes the marked datasets to a text file in the app's external Documents folder and opens a
     * share chooser for it. Nothing happens when external storage is not available.
     */
    public void datasetToTextFileParser(Context context, String sFileName, int[] markedDatasets) {

        if (StorageHelper.isExternalStorageReadableAndWritable()) {
            // Every file already in that folder is deleted first, so only the new export remains.
            emptyDirectory();
            try {
                File root = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).toString());

                if (!root.exists()) {
                    root.mkdirs();
                }

                File exportFile = new File(root, sFileName);

                FileWriter writer = new FileWriter(exportFile);
                // The file starts with the import format line from resources, the two separator
                // markers on their own lines, and then the number of marked datasets. The count
                // has no newline after it because each dataset text starts with one.
                writer.append(getString(R.string.import_format) + "\n");
                writer.append("#!##!#\n");
                writer.append("!#!!#!\n");
                writer.append(count + "");

                for (int x = 0; x < markedDatasets.length; x++) {
                    if (markedDatasets[x] == 1) {
                        // Datasets are written in Outline position order, with "#!##!#" between
                        // fields and "!#!!#!" after each dataset, the same markers written in the
                        // header.
                        writer.append(datasetToStringParser(x, "#!##!#", "!#!!#!"));
                    }
                }

                writer.flush();
                writer.close();
                shareDatasets(exportFile.getAbsolutePath());
            } catch (IOException e) {
                // An I/O failure shows a toast, and no share is attempted.
                e.printStackTrace();
                Toast.makeText(context, "Couldn't create the sharable dataset(s) file.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A row that is on screen is returned as its live child view; any other position gets a new
     * view built by the adapter. For example, with rows 3 to 7 visible, position 5 returns child
     * 2.
     */
    public View getViewByPosition(int pos, ListView listView) {
        final int firstListItemPosition = listView.getFirstVisiblePosition();
        final int lastListItemPosition = firstListItemPosition + listView.getChildCount() - 1;

        if (pos < firstListItemPosition || pos > lastListItemPosition) {
            return listView.getAdapter().getView(pos, null, listView);
        } else {
            final int childIndex = pos - firstListItemPosition;
            return listView.getChildAt(childIndex);
        }
    }

    /**
     * Shares the export file as the app's FileProvider content Uri with ACTION_SEND, with leave to
     * read it. Nothing happens if external storage is not available.
     */
    private void shareDatasets(String filePath) {

        if (StorageHelper.isExternalStorageReadableAndWritable()) {

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");

            // The authority must match the FileProvider declared for the app, here the package
            // name plus ".fileprovider".
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(filePath));

            share.putExtra(Intent.EXTRA_STREAM, uri);

            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(Intent.createChooser(share, "Share Dataset(s)"));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "No handler for this image file.", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void emptyDirectory() {
        if (StorageHelper.isExternalStorageReadableAndWritable()) {
            File dir = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).toString());
            if (dir.isDirectory()) {
                // File.delete does not remove a non-empty subfolder, so such entries stay.
                String[] children = dir.list();
                for (int i = 0; i < children.length; i++) {
                    new File(dir, children[i]).delete();
                }
            }
        }
    }

    /**
     * Shows the data-extraction error with a button that opens an e-mail chooser. The mail body
     * carries the locale, device maker and model, SDK level, release name, the stored test ID and
     * crashData.
     */
    public void crashHandler(String crashData) {
        SharedPreferences sharedPreferences = getSharedPreferences("AT", MODE_PRIVATE);

        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Error");
        TextView title = new TextView(this);
        title.setText("Error");
        title.setTextColor(Color.parseColor("#000000"));
        title.setTextSize(dim(25, "sp"));
        alertDialog.setCustomTitle(title);
        alertDialog.setMessage("- IxleDex couldn't extract data from the table.\n- Changing your phone/tablet language into English may solve this problem.\n** If the error persists, please send us a crash report via E-mail to enable us solving it.");
        alertDialog.setButton(android.app.AlertDialog.BUTTON_NEUTRAL, "Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.setButton(android.app.AlertDialog.BUTTON_POSITIVE, "Send E-mail", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@mail.example"));

                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;
                final int version = Build.VERSION.SDK_INT;
                String versionRelease = Build.VERSION.RELEASE;

                intent.putExtra(Intent.EXTRA_SUBJECT, "IxleDex problem");
                intent.putExtra(Intent.EXTRA_TEXT, "Locale: " + Locale.getDefault().toString()
                        + "\nManufacturer: " + manufacturer
                        + " \nModel: " + model
                        + " \nOS version: " + version
                        + " \nVersion Release: " + versionRelease
                        + " \n\nTest ID :" + sharedPreferences.getInt("ID", 9999) + " " +
                                        "\nDataset:\n"+crashData
                );

                startActivity(Intent.createChooser(intent, "Send us an e-mail..."));
            }
        });

        alertDialog.show();

        TextView textView = alertDialog.findViewById(android.R.id.message);
        textView.setTextSize(dim(20, "sp"));

        Button bp1 = alertDialog.findViewById(android.R.id.button3);
        bp1.setTextSize(dim(15, "sp"));

        Button bp2 = alertDialog.findViewById(android.R.id.button1);
        bp2.setTextSize(dim(15, "sp"));
    }

    /**
     * Builds the grid in onSaveData's layout and returns it as text with "#!##!#" between cells, a
     * newline after each row and "!#!!#!" at the end. The bottom-right cell is never assigned, so
     * string concatenation writes it as "null".
     */
    public String crashDataCollector() {

        final TableLayout tbl = (TableLayout) findViewById(R.id.tbl);
        int[] dims = new int[2];
        final TableLayout tblTop = (TableLayout) findViewById(R.id.tblTop);
        final TableLayout tblSide = (TableLayout) findViewById(R.id.tblSide);

        TableRow row = (TableRow) tbl.getChildAt(0);
        TableRow rowTop = (TableRow) tblTop.getChildAt(0);
        TableRow rowSide = (TableRow) tblSide.getChildAt(0);

        String[][] strDataArray;
        strDataArray = collectDataWzoutRemove(tbl, row, true);

        String[][] strTopArray;
        strTopArray = collectDataWzoutRemove(tblTop, rowTop, false);

        String[][] strSideArray;
        strSideArray = collectDataWzoutRemove(tblSide, rowSide, false);

        dims[0] = strSideArray.length;
        dims[1] = strTopArray[0].length + 1;
        String[][] strSavedArray;
        strSavedArray = (String[][]) Array.newInstance(String.class, dims);

        int i, j;
        for (i = 0; i < strDataArray.length; i++) {
            for (j = 0; j < strDataArray[0].length; j++) {
                strSavedArray[i][j] = strDataArray[i][j];
            }
        }

        for (j = 0; j < strTopArray[0].length; j++) {
            strSavedArray[strSideArray.length - 1][j] = strTopArray[0][j];
        }

        for (j = 1; j < strSideArray.length; j++) {
            strSavedArray[j - 1][strTopArray[0].length] = strSideArray[j][0];
        }

        String lines = "";
        for (i = 0; i < strSavedArray.length; i++) {
            String line = "";

            for (int h = 0; h < strSavedArray[0].length; h++) {
                line = line + strSavedArray[i][h];

                if (h != strSavedArray[0].length - 1) {
                    line = line + "#!##!#";
                } else {
                    line = line + "\n";
                }
            }
            lines = lines + line;
        }
        return lines + "!#!!#!";
    }

    /**
     * Turns clipboard text into a new grid. Lines are split on "\n" with empty ones kept. When the
     * text contains any tab, only lines with a tab are kept; otherwise each line becomes a single
     * cell. Example: "A\tB\n1\t2\n3\t4\n" with cbCol set and cbRow clear drops the empty last line
     * and gives headers A and B over a 2 by 2 grid.
     */
    private void onPasteData(String pasteData, boolean cbCol, boolean cbRow) {
        try {
            String[] preArray = pasteData.split("\n", -1);
            List<String[]> list = new ArrayList<>();

            for (int i = 0; i < preArray.length; i++) {
                if (pasteData.contains("\t")) {
                    if (preArray[i].contains("\t")) list.add(preArray[i].split("\t", -1));
                } else list.add(preArray[i].split("\t", -1));
            }

            String[][] tempArray = new String[list.size()][];
            for (int i = 0; i < tempArray.length; i++) {
                tempArray[i] = list.get(i);
            }

            String[][] strDataArray;
            int top = 0, side = 0;
            if (cbCol) top++;
            if (cbRow) side++;
            int[] dims = new int[2];
            dims[0] = tempArray.length - top;
            // The width comes from the first line. A shorter later line throws
            // ArrayIndexOutOfBoundsException, which the catch below turns into a toast, and extra
            // cells on a longer line are ignored.
            dims[1] = tempArray[0].length - side;
            strDataArray = (String[][]) Array.newInstance(String.class, dims);

            for (int i = 0; i < strDataArray.length; i++) {
                for (int j = 0; j < strDataArray[0].length; j++) {
                    // top and side shift the copy past the pasted header row and the label column
                    // when those boxes are checked.
                    strDataArray[i][j] = tempArray[i + top][j + side];
                }
            }


            String[][] strTopArray;
            int[] topDims = new int[2];
            topDims[0] = 1;
            // One header per data column, after the label column when cbRow is on. When cbCol is
            // off, these headers are filled with "".
            topDims[1] = tempArray[0].length - side;
            strTopArray = (String[][]) Array.newInstance(String.class, topDims);

            for (int i = 0; i < strTopArray[0].length; i++) {
                if (cbCol) strTopArray[0][i] = tempArray[0][i + side];
                else strTopArray[0][i] = "";
            }

            String[][] strSideArray;
            int[] sideDims = new int[2];
            // One entry more than the data rows, matching the rows + 1 entries that tableCreator
            // gives tblSide.
            sideDims[0] = tempArray.length + 1 - top;
            sideDims[1] = 1;
            strSideArray = (String[][]) Array.newInstance(String.class, sideDims);

            // One entry per data row plus index 0, which lines up with the blank corner row of the
            // side table (the pasted corner cell when both boxes are checked, else "").
            for (int i = 0; i < strSideArray.length; i++) {
                if (cbRow && i + top > 0) strSideArray[i][0] = tempArray[i + top - 1][0];
                else strSideArray[i][0] = "";
            }

            final TableLayout tbl = (TableLayout) findViewById(R.id.tbl);
            final TableLayout tblTop = (TableLayout) findViewById(R.id.tblTop);
            final TableLayout tblSide = (TableLayout) findViewById(R.id.tblSide);

            // colsNum first: a clip with no data rows fails here, before the grid is emptied.
            colsNum = strDataArray[0].length;
            rowsNum = strDataArray.length;

            tbl.removeAllViews();
            tblTop.removeAllViews();
            tblSide.removeAllViews();

            tableCreator(strDataArray.length, strDataArray[0].length);

            // As elsewhere, the labels go on first and the pasted text after, so formatChanger
            // does not clear it. Unlike loading, this leaves lastSaved false after the rewrite, so
            // a paste counts as unsaved data.
            formatChanger();

            dataReWriter(strDataArray, tbl);
            dataReWriter(strTopArray, tblTop);
            dataReWriter(strSideArray, tblSide);
        }catch (ArrayIndexOutOfBoundsException exception){
            Toast.makeText(getApplicationContext(),"Pasting failed!. data structure does not match tabular format.", Toast.LENGTH_LONG).show();
            exception.printStackTrace();
        }
    }

    /**
     * Binds a fixed list of strings with the same enlarged text and drop-down background as the
     * database-backed overload.
     */
    void spinnerListMaker(Context activityContext,Spinner spinner,String[] strings){
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activityContext, R.layout.modified_spinner_item,strings) {
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView tv = (TextView) v;
                tv.setTextSize(dim(17, "sp"));
                return v;
            }

            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = super.getDropDownView(position, convertView, parent);
                v.setBackgroundResource(R.drawable.dropdownshape);

                TextView tv = (TextView) v;
                tv.setTextSize(dim(17, "sp"));
                return v;
            }
        };
        spinner.setAdapter(adapter);
    }

    /**
     * Clears header and label text and restores the 14sp size and editing that summary layouts
     * changed. The spacer entry of tblSide is left alone, and hints are kept.
     */
    void emptyRowsColsHeaders(){
        EditText et;
        final TableLayout tblTop = (TableLayout) findViewById(R.id.tblTop);
        TableLayout tblSide = (TableLayout) findViewById(R.id.tblSide);


        TableRow rowTop = (TableRow) tblTop.getChildAt(0);
        for (int i = 0; i < rowTop.getChildCount(); i++) {
            et = (EditText) rowTop.getChildAt(i);
            et.setText("");
            et.setTextSize(dim(14, "sp"));
            et.setEnabled(true);
        }

        for (int i = 1; i < tblSide.getChildCount(); i++) {
            TableRow rowSide = (TableRow) tblSide.getChildAt(i);
            et = (EditText) rowSide.getChildAt(0);
            et.setTextColor(Color.BLACK);
            et.setEnabled(true);
            et.setTextSize(dim(14, "sp"));
            et.setText("");
        }
    }

    /**
     * In summary mode, hides the buttons that would change or replace the data and sets the fixed
     * summary size for the stored ID. The sizes are 3 by 1 for IDs 2 and 3, 3 by 2 for ID 4, 7 by
     * 2 for IDs 5 and 6, where rows may still be added, and 6 by 1 for ID 12. Other IDs keep the
     * current size.
     */
    void additionAdjuster() {
        SharedPreferences sharedPreferences = getSharedPreferences("AT", MODE_PRIVATE);
        final int id = sharedPreferences.getInt("ID", 999999);

        final Button btnAddRow = findViewById(R.id.btnAddRow);
        final Button btnAddCol = findViewById(R.id.btnAddColumn);
        final Button btnClear = findViewById(R.id.btnClear);
        final Button btnSave = findViewById(R.id.btnSave);
        final Button btnRetr = findViewById(R.id.btnRetr);
        final Button btnEcl = findViewById(R.id.btnExcld);
        final Button btnEmpl = findViewById(R.id.btnExmpl);
        final ImageButton btnPaste= findViewById(R.id.btnPaste);

        if (isSummary) {
            btnClear.setVisibility(View.INVISIBLE);
            btnSave.setVisibility(View.INVISIBLE);
            btnRetr.setVisibility(View.INVISIBLE);
            btnEcl.setVisibility(View.INVISIBLE);
            btnEmpl.setVisibility(View.INVISIBLE);
            btnPaste.setVisibility(View.INVISIBLE);

            switch (id) {
                case 2:
                    rowsNum = 3;
                    colsNum = 1;
                    btnAddRow.setVisibility(View.INVISIBLE);
                    btnAddCol.setVisibility(View.INVISIBLE);
                    break;

                case 3:
                    rowsNum = 3;
                    colsNum = 1;
                    btnAddRow.setVisibility(View.INVISIBLE);
                    btnAddCol.setVisibility(View.INVISIBLE);
                    break;

                case 4:
                    rowsNum = 3;
                    colsNum = 2;
                    btnAddRow.setVisibility(View.INVISIBLE);
                    btnAddCol.setVisibility(View.INVISIBLE);
                    break;

                case 5:
                    rowsNum = 7;
                    colsNum = 2;
                    btnAddCol.setVisibility(View.INVISIBLE);
                    break;

                case 6:
                    rowsNum = 7;
                    colsNum = 2;
                    btnAddCol.setVisibility(View.INVISIBLE);
                    break;

                case 12:
                    rowsNum = 6;
                    colsNum = 1;
                    btnAddRow.setVisibility(View.INVISIBLE);
                    btnAddCol.setVisibility(View.INVISIBLE);
                    break;

            }
        } else {
            // Outside summary mode the editing buttons come back. Paste is hidden here, and the
            // raw branch of formatChanger, which callers run after this, shows it again.
            btnAddRow.setVisibility(View.VISIBLE);
            btnAddCol.setVisibility(View.VISIBLE);
            btnClear.setVisibility(View.VISIBLE);
            btnSave.setVisibility(View.VISIBLE);
            btnRetr.setVisibility(View.VISIBLE);
            btnEcl.setVisibility(View.VISIBLE);
            btnEmpl.setVisibility(View.VISIBLE);
            btnPaste.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Re-enables every data cell, restores its normal background and strips ASCII letters. A
     * summary label such as "Mean" left in a cell becomes empty, and "12abc" becomes "12"; "#"
     * marks and digits stay.
     */
    void normalizeDataArea(){
        SharedPreferences sharedPreferences = getSharedPreferences("AT", MODE_PRIVATE);
        final int id = sharedPreferences.getInt("ID", 999999);

        TableLayout tbl = findViewById(R.id.tbl);
        for (int y = 0; y < tbl.getChildCount(); y++) {
            TableRow row = (TableRow) tbl.getChildAt(y);
            for (int x = 0; x < row.getChildCount(); x++) {
                EditText editText = (EditText) row.getChildAt(x);
                editText.setEnabled(true);
                if(isSummary && (id == 2 || id == 3 || id == 4 || id == 5 || id == 6 || id == 12)) editText.setText("");
                editText.setText(editText.getText().toString().replaceAll("[a-zA-Z]", ""));
                editText.setBackgroundResource(R.drawable.edittext_background);
            }
        }

    }

    /**
     * The data type spinner is offered only for the IDs that have a summary layout in
     * additionAdjuster and formatChanger.
     */
    void setSpinDataTypeVisibilityAdjuster(){
        int id = getSharedPreferences("AT", MODE_PRIVATE).getInt("ID", 999999);

        if(id == 2 || id == 3 || id == 4 || id == 5 || id == 6 || id == 12)
            spinDataType.setVisibility(View.VISIBLE);
        else spinDataType.setVisibility(View.INVISIBLE);
    }

    /**
     * Builds the rows of the saved-datasets list straight from the Outline table by position. Each
     * getView inflates a new row, and getItem returns null and getItemId 0 for every position.
     */
    class CustomAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Reads the whole Outline table on each call, so the count follows deletions without a
            // separate cache.
            return getArrayFromTable("Outline").length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view1 = getLayoutInflater().inflate(R.layout.row2, null);
            final TextView txtInflaterMain = view1.findViewById(R.id.textView5);
            txtInflaterMain.setTextSize(dim(12, "sp"));
            txtInflaterMain.setTextColor(Color.BLACK);

            TextView txtInflaterSubMain = view1.findViewById(R.id.textView6);
            txtInflaterSubMain.setTextSize(dim(12, "sp"));
            txtInflaterSubMain.setTextColor(Color.parseColor("#f2240d"));

            TextView txtInflaterItem = view1.findViewById(R.id.textView7);
            txtInflaterItem.setTextSize(dim(17, "sp"));
            txtInflaterItem.setTextColor(Color.parseColor("#200df2"));
            txtInflaterItem.setTypeface(null, Typeface.BOLD);

            final CheckBox checkBox = view1.findViewById(R.id.checkBox);
            dimParam(checkBox, 15, 15, getApplicationContext());

            // Outside multi-select mode the checkbox is hidden. Inside it, the box shows the row's
            // current mark, which keeps ticks when rows are rebuilt while scrolling.
            if (!datasetCheckable) checkBox.setVisibility(View.INVISIBLE);
            else {
                if (markedDatasets[position] == 1) checkBox.setChecked(true);
            }
            // A direct tap on the checkbox updates the mark and the count the same way a row tap
            // does.
            checkBox.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (((CheckBox) view).isChecked()) {
                        ((CheckBox) view).setChecked(true);
                        markedDatasets[position] = 1;
                        count++;
                    } else {
                        ((CheckBox) view).setChecked(false);
                        markedDatasets[position] = 0;
                        count--;
                    }
                    if (count > 0) {
                        btnShare.setVisibility(View.VISIBLE);
                        btnDel.setVisibility(View.VISIBLE);
                    } else {
                        btnShare.setVisibility(View.INVISIBLE);
                        btnDel.setVisibility(View.INVISIBLE);
                    }
                }
            });
            checkBox.setOnCheckedChangeListener(null);

            String strTime = getCellFromTable("Outline", 4, position);

            // The Outline column 4 value is parsed as epoch milliseconds and shown as
            // day/month/year over a 12-hour time with AM/PM. A value that is not a number makes
            // Long.parseLong throw.
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy\nhh:mm:ss a");
            String dateString = formatter.format(new Date(Long.parseLong(strTime)));

            txtInflaterMain.setText("Saved on: " + dateString);
            // Column 5 fills the red sub-line, and column 1, the dataset name, fills the bold blue
            // line.
            txtInflaterSubMain.setText(getCellFromTable("Outline", 5, position));
            txtInflaterItem.setText(getCellFromTable("Outline", 1, position));

            return view1;
        }

    }
}
