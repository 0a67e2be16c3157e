/*
 * Validates and reshapes the string grid behind a data-entry table, and holds shared helpers for
 * number parsing, screen-scaled sizing, scroll syncing and screenshot sharing. onCheck runs
 * allEmptyChecker, then datasetTrimmer (which calls datasetTrimmerFinalizer), then the checkers,
 * and the checkers compare the trimmed data with the matching row of the "Scheme" table read
 * through TableActivity.main. gatheredDataToDobleArrayList sends the same trimmed data through
 * compressedGps, separatedGps and doube3DtoDoubleArrayList to give one double array per column.
 * The static scroll flags are shared by every listener that scrollSynchronizer installs.
 */
package ixledex.petersabry.ixledex;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.ActionBar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.StateSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class MyCommons {

    /**
     * Record which view of each scroll pair the user touched last. Only that view's scroll
     * position is copied to its partner, so the partner's own scroll-changed callback does not
     * copy it back. One set of flags serves every call of scrollSynchronizer.
     */
    static boolean SVTableSroll, SVSideScroll, HSVTableScroll, HSVTopScroll;

    //check cells
    public String onCheck(String[][] tempArray, String test, Context context) {

        // Returns "- All cells are empty." when nothing is filled, "Calculating..." when all five
        // checks pass, and otherwise one line per failed check, each followed by a blank line. For
        // example, failing only the group count and the element count gives the first and fourth
        // messages joined in that order.
        boolean gp, row, fullness, elements, decimals;
        String[][][] trimmedDataset;
        String msg;

        // allEmptyChecker returns true when at least one data cell is filled.
        boolean anyFilled = allEmptyChecker(tempArray);

        // This guard has to come before trimming: with no filled cell the bounding box in
        // datasetTrimmer keeps its sentinel values and the array size computed there turns
        // negative.
        if (anyFilled) {

            // The checkers only look at trimmedDataset[1], the data block without empty border
            // rows or columns and without any row or column that is wholly empty.
            trimmedDataset = datasetTrimmer(tempArray);

            // Every check runs even when an earlier one has failed, so the message can name every
            // rule that was broken at once.
            gp = groupsChecker(trimmedDataset[1], test);
            row = rowsChecker(trimmedDataset[1], test, context);
            fullness = fullnessChecker(trimmedDataset[1], test);
            // Columns are groups here: compressedGps counts the non-blank cells of each column,
            // and gpElementsChecker reads those counts.
            elements = gpElementsChecker(compressedGps(trimmedDataset[1]));
            decimals = decimalChecker(trimmedDataset[1], context);

        } else {
            msg = "- All cells are empty.";
            return msg;
        }

        if (gp && row && fullness && elements && decimals) {
            msg = "Calculating...";
        } else {
            msg = "";
            if (!gp) {
                msg = msg + "- Number of filled cells doesn't match the test requirements.\n\n";
            }
            if (!row) {
                msg = msg + "- Number of filled rows doesn't match the test requirements.\n\n";
            }
            if (!fullness) {
                msg = msg + "- One or more required cells are missing.\n\n";
            }
            if (!elements) {
                msg = msg + "- One or more groups contain less than two elements.\n\n";
            }
            if (!decimals) {
                msg = msg + "- One or more cells contain decimal or negative numbers while non-negative integers are required.\n\n";
            }


        }
        return msg;
    }

    //data segregator
    public String[][][] dataSegregator(String[][][] tempArray, int id) {


        // Splits a [top, data, side] dataset into four parts by test id: part 0 is the top labels,
        // part 1 is the first frsArrayLength data rows, part 2 is the data rows after the skipped
        // header row, and part 3 is the side entries from index 3 on. Only ids 2–6 and 12 give
        // parts 2 and 3 arrays, so callers must pass one of those ids.
        String[][][] strAllArraySemiTrimmed = new String[4][][];
        int frsArrayLength = 0;

        // For ids 2–4 and 12, parts 2 and 3 have no rows, so the data must not go past row
        // frsArrayLength (the skipped row). Otherwise the copy loop below writes outside part 2.
        switch (id) {
            case 12:
                frsArrayLength = 6;
                strAllArraySemiTrimmed[3] = new String[0][];
                strAllArraySemiTrimmed[2] = new String[0][];
                break;
            case 5:
            case 6:
                frsArrayLength = 2;
                // Example for id 5 with five side entries: part 3 gets max(5-3,0) = 2 slots,
                // filled from side indices 3 and 4.
                strAllArraySemiTrimmed[3] = new String[Math.max(tempArray[2].length-3,0)][];
                // Example for id 6 with five data rows: part 2 gets max(5-2-1,0) = 2 rows, which
                // are data rows 3 and 4. Row 2 is the skipped header.
                strAllArraySemiTrimmed[2] = new String[Math.max((tempArray[1].length - frsArrayLength - 1),0)][tempArray[1][0].length];
                break;
            case 2:
            case 3:
            case 4:
                frsArrayLength = 3;
                strAllArraySemiTrimmed[3] = new String[0][];
                strAllArraySemiTrimmed[2] = new String[0][];
                break;


        }

        //Side entries after the first three go to the fourth part.
        for (int i = 0; i < strAllArraySemiTrimmed[3].length; i++) {
            strAllArraySemiTrimmed[3][i] = tempArray[2][i + 3];
        }

        //assigning the array 0 and the array 1
        strAllArraySemiTrimmed[0] = tempArray[0];

        // Part 0 is the same array object as tempArray[0], so changes through either are seen by
        // both. Part 1 takes its width from data row 0, so every data row must be at least that
        // wide.
        strAllArraySemiTrimmed[1] = new String[frsArrayLength][tempArray[1][0].length];

        ArrayList<ArrayList<ArrayList<String>>> collector = new ArrayList<ArrayList<ArrayList<String>>>();
        collector.add(new ArrayList<ArrayList<String>>());
        collector.add(new ArrayList<ArrayList<String>>());

        for (int i = 0; i < tempArray[1].length; i++) {

            for (int j = 0; j < tempArray[1][0].length; j++) {


                // Rows below frsArrayLength go to part 1, the row at frsArrayLength is skipped,
                // and each later row i goes to part 2 at i - frsArrayLength - 1. For example, with
                // frsArrayLength 2, row 4 lands at index 1.
                if (i < frsArrayLength) {
                    strAllArraySemiTrimmed[1][i][j] = tempArray[1][i][j];
                } else if (i == frsArrayLength) {
                    //Do nothing it is the second header row.
                } else {

                    strAllArraySemiTrimmed[2][i - frsArrayLength - 1][j] = tempArray[1][i][j];
                }
            }

        }


        return strAllArraySemiTrimmed;
    }

    //dataset trimmer
    public String[][][] datasetTrimmer(String[][] tempArray) {

        //[0][][]--> Top Combinations
        //[1][][]--> Data
        //[2][][]--> Side Combinations

        String[][][] strAllArraySemiTrimmed = new String[3][][];
        // The raw grid keeps the top labels in its last row and the side labels in its last
        // column. The data is everything else, and the corner cell is dropped. Example: a 4x5 grid
        // gives 3x4 data, top labels from row 3, columns 0–3, and side labels from column 4, rows
        // 0–2.
        String[][] strDataArray = new String[tempArray.length - 1][tempArray[0].length - 1];

        for (int i = 0; i < strDataArray.length; i++) {

            for (int j = 0; j < strDataArray[0].length; j++) {

                strDataArray[i][j] = tempArray[i][j];

            }

        }

        // Top labels are taken from the last grid row, one per data column.
        String[][] strTopArray = new String[1][tempArray[0].length - 1];

        for (int i = 0; i < strTopArray[0].length; i++) {

            strTopArray[0][i] = tempArray[tempArray.length - 1][i];

        }

        // Side labels are taken from the last grid column, one per data row.
        String[][] strSideArray = new String[tempArray.length - 1][1];

        for (int i = 0; i < strSideArray.length; i++) {

            strSideArray[i][0] = tempArray[i][tempArray[0].length - 1];

        }

        // Large sentinels, so the first filled cell always replaces the minimum.
        int firstRow = 999999999;
        int lastRow = 0;
        int firstCol = 999999999;
        int lastCol = 0;

        // Finds the smallest box holding every cell whose trimmed text is not empty.
        // Whitespace-only cells count as empty.
        for (int i = 0; i < strDataArray.length; i++) {

            for (int j = 0; j < strDataArray[0].length; j++) {

                if (!strDataArray[i][j].trim().equals("")) {

                    if (firstRow > i) {

                        firstRow = i;
                    }

                    if (lastRow < i) {
                        lastRow = i;
                    }

                    if (firstCol > j) {
                        firstCol = j;
                    }

                    if (lastCol < j) {
                        lastCol = j;
                    }

                }

            }

        }

        // Crops data and labels to that box. Example: filled cells at (0,0) and (2,0) give rows
        // 0–2 and column 0. Row 1 is kept here although it is empty, and the finalizer then
        // removes it.
        String[][] strDataArraySemiTrimmed = new String[lastRow - firstRow + 1][lastCol - firstCol + 1];

        for (int i = firstRow; i <= lastRow; i++) {

            for (int j = firstCol; j <= lastCol; j++) {

                strDataArraySemiTrimmed[i - firstRow][j - firstCol] = strDataArray[i][j];

            }

        }

        String[][] strTopArraySemiTrimmed = new String[1][lastCol - firstCol + 1];

        for (int j = firstCol; j <= lastCol; j++) {

            strTopArraySemiTrimmed[0][j - firstCol] = strTopArray[0][j];

        }

        String[][] strSideArraySemiTrimmed = new String[lastRow - firstRow + 1][1];

        for (int i = firstRow; i <= lastRow; i++) {

            strSideArraySemiTrimmed[i - firstRow][0] = strSideArray[i][0];
        }

        strAllArraySemiTrimmed[0] = strTopArraySemiTrimmed;
        strAllArraySemiTrimmed[1] = strDataArraySemiTrimmed;
        strAllArraySemiTrimmed[2] = strSideArraySemiTrimmed;

        // The bounding box only guarantees filled outer rows and columns, so the finalizer still
        // has to drop wholly empty inner rows and columns.
        return datasetTrimmerFinalizer(strAllArraySemiTrimmed);
    }

    //final dataset trimmer
    public String[][][] datasetTrimmerFinalizer(String[][][] tempArray) {

        //[0][][]--> Top Combinations
        //[1][][]--> Data
        //[2][][]--> Side Combinations

        String[][][] trimmedDataset = new String[3][][];

        // Drops each data row and each data column that has no non-blank cell, keeping order. It
        // then keeps the top labels of the kept columns and the side labels of the kept rows, so
        // the labels stay aligned with the data.
        Boolean[] rowFilled = new Boolean[tempArray[1].length];

        // Elements of a Boolean[] start as null, and unboxing null in the tests below would throw,
        // so each flag is set to false first.
        for (int i = 0; i < rowFilled.length; i++) {

            rowFilled[i] = false;
        }

        Boolean[] colFilled = new Boolean[tempArray[1][0].length];

        for (int i = 0; i < colFilled.length; i++) {

            colFilled[i] = false;

        }

        // A single non-blank cell marks both its row and its column as kept.
        for (int i = 0; i < tempArray[1].length; i++) {

            for (int j = 0; j < tempArray[1][0].length; j++) {

                if (!tempArray[1][i][j].trim().equals("")) {

                    rowFilled[i] = true;
                    colFilled[j] = true;

                }


            }

        }

        int keptRows = 0;
        int keptCols = 0;

        for (int i = 0; i < rowFilled.length; i++) {

            if (rowFilled[i]) {

                keptRows++;

            }

        }

        for (int i = 0; i < colFilled.length; i++) {

            if (colFilled[i]) {

                keptCols++;

            }

        }

        // Example: 3 rows where only row 1 is blank, and 2 columns where both hold data, give a
        // 2x2 result.
        String[][] strDataArrayTrimmed = new String[keptRows][keptCols];

        int outCol = 0;
        int outRow = 0;

        // outRow advances only for kept rows and outCol only for kept columns, which packs the
        // kept cells together without gaps.
        for (int i = 0; i < rowFilled.length; i++) {

            if (rowFilled[i]) {

                for (int j = 0; j < colFilled.length; j++) {

                    if (colFilled[j]) {

                        // outCol is reset after each kept row.
                        strDataArrayTrimmed[outRow][outCol] = tempArray[1][i][j];

                        outCol++;


                    }

                }

                outRow++;
                outCol = 0;

            }

        }

        trimmedDataset[1] = strDataArrayTrimmed;

        // Top labels are filtered with the same column flags, so label k always belongs to data
        // column k.
        String[][] strTopArrayTrimmed = new String[1][keptCols];
        outCol = 0;

        for (int j = 0; j < colFilled.length; j++) {

            if (colFilled[j]) {

                strTopArrayTrimmed[0][outCol] = tempArray[0][0][j];

                outCol++;


            }


        }

        trimmedDataset[0] = strTopArrayTrimmed;

        // Side labels are filtered with the same row flags, so label k always belongs to data row
        // k.
        String[][] strSideArrayTrimmed = new String[keptRows][1];
        outRow = 0;

        for (int i = 0; i < rowFilled.length; i++) {

            if (rowFilled[i]) {

                strSideArrayTrimmed[outRow][0] = tempArray[2][i][0];

                outRow++;

            }

        }

        trimmedDataset[2] = strSideArrayTrimmed;

        return trimmedDataset;
    }

    //check all empty
    public boolean allEmptyChecker(String[][] tempArray) {

        // Scans only the data region and skips the last row and last column, which hold labels. A
        // grid with only labels filled counts as empty, and so does a grid with a single row or
        // column.
        boolean anyFilled = false;
        for (int i = 0; i < tempArray.length - 1; i++) {

            for (int j = 0; j < tempArray[0].length - 1; j++) {

                if (!tempArray[i][j].trim().equals("")) {

                    return true;
                }
            }
        }

        return anyFilled;
    }

    //check groups
    public boolean groupsChecker(String[][] tempArray, String test) {

        // Passes when the data column count equals the Scheme's Col value, or is larger and AddCol
        // is "+". Example: Col "2" with AddCol "+" accepts 2, 3 or more columns, while AddCol "-"
        // accepts only 2. Fewer columns always fail.
        Cursor res;

        boolean gp = true;

        // The test name is matched with LIKE. A matching Scheme row must exist, and only the first
        // match is read.
        res = TableActivity.main.rawQuery("SELECT * FROM "+ "Scheme" +" WHERE Test Like ?", new String[] {test});

        res.moveToFirst();

        if (tempArray[0].length == parseInt(res.getString(res.getColumnIndex("Col")))) {

            res.close();

        } else if (tempArray[0].length > parseInt(res.getString(res.getColumnIndex("Col"))) && res.getString(res.getColumnIndex("AddCol")).equals("+")) {

            res.close();

        } else {

            res.close();
            gp = false;

        }
        return gp;
    }

    //check rows
    public boolean rowsChecker(String[][] tempArray, String test, Context context) {

        // For settings ID 14, rows must be at least as many as columns, so 3 columns need 3 or
        // more rows. Any ID other than 14 skips this rule, including the default 999999 used when
        // no ID is stored.
        boolean isMultipleRegression = context.getSharedPreferences("AT", Context.MODE_PRIVATE).getInt("ID", 999999) == 14;

        if (isMultipleRegression) {
            if (tempArray.length < tempArray[0].length) {
                return false;
            }
        }
        //check rows
        Cursor res;
        boolean rows = false;
        // Same comparison as groupsChecker, but between the data row count and the Row/AddRow
        // columns of the Scheme.
        res = TableActivity.main.rawQuery("SELECT * FROM "+ "Scheme" +" WHERE Test Like ?", new String[] {test});
        res.moveToFirst();

        if (tempArray.length == parseInt(res.getString(res.getColumnIndex("Row")))) {
            res.close();
            rows = true;
        } else if (tempArray.length > parseInt(res.getString(res.getColumnIndex("Row"))) && res.getString(res.getColumnIndex("AddRow")).equals("+")) {
            res.close();
            rows = true;
        } else {
            res.close();
        }

        return rows;
    }

    //decimal Checker
    public boolean decimalChecker(String[][] tempArray, Context context) {

        boolean decimal = true;

        // Only IDs 16, 17 and 18 are checked. For any other ID the method returns true without
        // reading the cells.
        int id = context.getSharedPreferences("AT", Context.MODE_PRIVATE).getInt("ID", 999999);

        //These tests require non-negative integers.
        boolean intReq = id == 16 || id == 17 || id == 18;

        if (intReq) {

            for (int i = 0; i < tempArray.length; i++) {

                for (int j = 0; j < tempArray[0].length; j++) {

                    // Cells containing "#" and blank cells are not checked.
                    if (!tempArray[i][j].contains("#") && !tempArray[i][j].trim().equals("")) {

                        // A value is fractional when rounding to 6 places and to 0 places differ.
                        // "2.5" gives 2.5 against 3 and fails, while "3.0000001" gives 3.0 against
                        // 3 and passes.
                        if ((round(parseDouble(tempArray[i][j]), 6) - round(parseDouble(tempArray[i][j]), 0)) != 0) {
                            return false;

                        } else if (tempArray[i][j].contains("-")) {
                            // Any integer written with a minus sign fails, including "-0".
                            return false;

                        }
                    }
                }
            }

        }

        return decimal;
    }

    //check Fullness
    public boolean fullnessChecker(String[][] tempArray, String test) {

        // Reads CheckFullness for the test. "+" requires every cell of the trimmed data to be
        // non-blank. "-" or any other value skips the check and passes.
        boolean full = true;

        Cursor res;

        res = TableActivity.main.rawQuery("SELECT * FROM "+ "Scheme" +" WHERE Test Like ?", new String[] {test});

        res.moveToFirst();

        if (res.getString(res.getColumnIndex("CheckFullness")).equals("-")) {

        } else if (res.getString(res.getColumnIndex("CheckFullness")).equals("+")) {

            for (int i = 0; i < tempArray.length; i++) {

                for (int j = 0; j < tempArray[0].length; j++) {

                    if (tempArray[i][j].trim().equals("")) {
                        // The cursor is closed before this early return as well as on the normal
                        // exit path.
                        res.close();
                        return false;
                    }

                }

            }

        }

        res.close();
        return full;
    }

    //check that every group has at least two elements
    public boolean gpElementsChecker(String[][][] compressedGps) {

        // compressedGps[0][0] holds one count string per column. Example: counts "3" and "1" fail
        // because the second group has fewer than 2 values. With zero columns the method returns
        // true.
        String[][] gpNumbers = compressedGps[0];
        boolean gpElement = false;

        for (int i = 0; i < gpNumbers[0].length; i++) {

            if (Math.round(parseDouble(gpNumbers[0][i])) < 2) {
                return gpElement;
            }

        }

        gpElement = true;
        return gpElement;
    }

    //Array to string
    public String arrayToString(String[][][] tempArray) {

        // Builds a text dump of each 2D part. Each part starts with its index written eight times
        // and each row appears as "|a,b|".
        String[][] temp2DArray;

        String arrayString = "";

        for (int k = 0; k < tempArray.length; k++) {

            temp2DArray = tempArray[k];

            // Example: part 1 starts with the line "11111111". Indices of 10 and above repeat all
            // their digits, as in "1010101010101010".
            arrayString = arrayString + k + k + k + k + k + k + k + k + "\n";

            for (int i = 0; i < temp2DArray.length; i++) {

                arrayString += "|";

                for (int j = 0; j < temp2DArray[i].length; j++) {

                    arrayString += temp2DArray[i][j];

                    // A comma goes after every element except the last one of the row.
                    if ((temp2DArray[i].length - j) > 1) {

                        arrayString += ",";

                    }

                }

                arrayString += "|\n";

            }

        }

        return arrayString;

    }

    //Array convert to string
    public String arrayToString(String[][] tempArray) {

        // Same row format as the 3D overload, without part headers. A null cell prints as "null".
        String[][] temp2DArray = tempArray;

        String arrayString = "";

        for (int i = 0; i < temp2DArray.length; i++) {

            arrayString += "|";

            for (int j = 0; j < temp2DArray[i].length; j++) {

                arrayString += (temp2DArray[i][j]);

                if ((temp2DArray[i].length - j) > 1) {

                    arrayString += ",";

                }

            }

            arrayString += "|\n";

        }

        return arrayString;

    }

    public String arrayToString(double[][] tempArray) {

        // Doubles are appended through string concatenation, so 2 prints as "2.0".
        double[][] temp2DArray = tempArray;

        String arrayString = "";

        for (int i = 0; i < temp2DArray.length; i++) {

            arrayString += "|";

            for (int j = 0; j < temp2DArray[i].length; j++) {

                arrayString += (temp2DArray[i][j]);

                if ((temp2DArray[i].length - j) > 1) {

                    arrayString += ",";

                }

            }

            arrayString += "|\n";

        }

        return arrayString;

    }

    public String ThreeDArrayToString(String[][][] sTempArray) {

        // Writes every part's rows and ends each part with a "------" line, and adds no index
        // header.
        String arrayString = "";

        for (int x = 0; x < sTempArray.length; x++) {

            for (int i = 0; i < sTempArray[x].length; i++) {

                arrayString += "|";

                for (int j = 0; j < sTempArray[x][i].length; j++) {

                    arrayString += (sTempArray[x][i][j]);

                    if ((sTempArray[x][i].length - j) > 1) {

                        arrayString += ",";

                    }

                }

                arrayString += "|\n";

            }
            arrayString += "------\n";
        }

        return arrayString;

    }

    public String ThreeDArrayToString(double[][][] sTempArray) {

        // The double version of the dump above, in the same layout.
        String arrayString = "";

        for (int x = 0; x < sTempArray.length; x++) {

            for (int i = 0; i < sTempArray[x].length; i++) {

                arrayString += "|";

                for (int j = 0; j < sTempArray[x][i].length; j++) {

                    arrayString += (sTempArray[x][i][j]);

                    if ((sTempArray[x][i].length - j) > 1) {

                        arrayString += ",";

                    }

                }

                arrayString += "|\n";

            }
            arrayString += "------\n";
        }

        return arrayString;

    }

    //Convert data array into array compressed
    public String[][][] compressedGps(String[][] trimmedArray) {


        // Turns each data column into one row of its non-blank values, in their original order,
        // and records how many there are. Slots after the packed values stay null.
        String[][][] compressedArray = new String[2][][];

        String[][] compressedTransposedDataArray = new String[trimmedArray[0].length][trimmedArray.length];

        String[][] gpNumbers = new String[1][trimmedArray[0].length];

        int counter = 0;

        for (int j = 0; j < trimmedArray[0].length; j++) {

            for (int i = 0; i < trimmedArray.length; i++) {

                if (!trimmedArray[i][j].trim().equals("")) {

                    // Example: a column "1", "", "3" becomes the row ["1", "3", null] with count
                    // "2".
                    compressedTransposedDataArray[j][counter] = trimmedArray[i][j];
                    counter++;

                }


            }


            // The count is stored as a string and later read back through parseInt. It is reset
            // before each column.
            gpNumbers[0][j] = counter + "";

            counter = 0;

        }

        compressedArray[0] = gpNumbers;
        compressedArray[1] = compressedTransposedDataArray;

        return compressedArray;

    }

    //Convert compressed array into 3D array of double
    public double[][][] separatedGps(String[][][] compressedGps) {

        // Copies the first count values of each packed row into its own 1xN double array, so the
        // trailing null slots are never parsed.
        double[][][] individualized = new double[compressedGps[1].length][][];

        for (int i = 0; i < compressedGps[1].length; i++) {

            double[][] temp = new double[1][parseInt(compressedGps[0][0][i])];

            // The count string is parsed again on each loop test. Each value goes through
            // parseDouble, so text that cannot be parsed becomes Double.MAX_VALUE.
            for (int j = 0; j < parseInt(compressedGps[0][0][i]); j++) {

                temp[0][j] = parseDouble(compressedGps[1][i][j]);

            }

            individualized[i] = temp;


        }


        return individualized;

    }

    //Convert 3D array to arraylist
    public ArrayList<double[]> doube3DtoDoubleArrayList(double[][][] individualized) {

        // Each list entry is row 0 of a group's 1xN array, held by reference and not copied.
        ArrayList<double[]> list = new ArrayList<>();

        for (int i = 0; i < individualized.length; i++) {

            list.add(i, individualized[i][0]);

        }

        return list;

    }

    //Arraylist convert to string
    public String ArrayListToString(ArrayList<double[]> sTempArray) {

        // Prints each array as "|a,b|" followed by a "------" line.
        String arrayString = "";

        for (int x = 0; x < sTempArray.size(); x++) {

            arrayString += "|";

            for (int i = 0; i < sTempArray.get(x).length; i++) {

                arrayString += (sTempArray.get(x)[i]);

                if ((sTempArray.get(x).length - i) > 1) {

                    arrayString += ",";

                }

            }

            arrayString += "|\n";

            arrayString += "------\n";

        }

        return arrayString;

    }

    //My Rounding
    public double round(double number, int decimals) {

        // With decimals 0 it returns Math.round, so 2.5 gives 3 and -2.5 gives -2. Otherwise it
        // rounds to at most as many places as the value already shows.
        if (decimals == 0) {

            return Math.round(number);

        } else {

            // Counts the characters after the decimal point in the absolute value's text form, so
            // 2.34567 gives fracLength 5.
            String roundValuestr = Double.toString(Math.abs(number));
            int intLength = roundValuestr.indexOf('.');
            int fracLength = roundValuestr.length() - intLength - 1;

            if (decimals == 0 || fracLength == 0) {

                return Math.round(number);

            } else {

                // Example round(2.34567, 2): looper is 2, 234.567 rounds to 235, dividing by 100
                // gives 2.35, and the format is "#0.00".
                int looper = Math.min(decimals, fracLength);

                String fixDecimal = "#0.";

                for (int i = 0; i < looper; i++) {

                    fixDecimal = fixDecimal + "0";
                }

                double maximized = number * Math.pow(10, looper);

                double rounded = Math.round(maximized);

                double minimized = rounded / Math.pow(10, looper);

                // DecimalFormat uses the default locale and may write a comma as the decimal
                // separator. The result is read back with parseDouble, which maps that separator
                // to a point.
                DecimalFormat df = new DecimalFormat(fixDecimal);

                String output = df.format(minimized);

                return (parseDouble(output));

            }


        }
    }

    //Parse double to english
    public static String parseToEnglishNumber(String string) {

        // Rewrites numeric text into a form Double.parseDouble accepts. Each digit is re-emitted
        // through a US NumberFormat, the default locale's decimal separator and "." both become
        // ".", the right-to-left mark is dropped, and every other character is kept.
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);

        int looper = string.length();

        String newString = "";

        for (int i = 0; i < looper; i++) {

            char c = string.charAt(i);

            if (Character.isDigit(c)) {

                // The single digit character is parsed to its value and then formatted in the US
                // locale, which writes it as an ASCII digit.
                newString = newString + nf.format(parseInt("" + c));

            }  else {
                // In a locale whose decimal separator is a comma, every comma becomes a point, so
                // "3,5" becomes "3.5".
                if (("" + c).trim().equalsIgnoreCase("" + new DecimalFormatSymbols().getDecimalSeparator())) {
                    //Sometimes the decimal separator is a locale based -special character.
                    newString = newString + new DecimalFormatSymbols(Locale.US).getDecimalSeparator();
                }
                //Check if the separator is a regular English separator.
                else if (("" + c).trim().equalsIgnoreCase("" + new DecimalFormatSymbols(Locale.US).getDecimalSeparator())) {

                    newString = newString + new DecimalFormatSymbols(Locale.US).getDecimalSeparator();

                //Skipping the right-to-left mark.
                } else if (c!='\u200f'){

                    newString = newString + c;

                }
            }
            if (i==0){

                newString = "" + newString;

            }
        }

        return "" + newString;
    }

    //Parse double to english
    public static double parseDouble(String string) {

        // Returns Double.MAX_VALUE when the normalized text still cannot be parsed, for example
        // "abc", so callers get a number and no exception.
        double value = Double.MAX_VALUE;

        try {
            value = Double.parseDouble(parseToEnglishNumber(string));

        } catch (NumberFormatException neh) {

        }

        return value;

    }

    //Parse double to English considering local language
    public static double parseDoubleLocale(String string) {

        // Parses with the default locale's NumberFormat. The result is always logged with the
        // country code.
        Log.i("double parsing", Locale.getDefault().getCountry().toString());

        String text = string + "";

        double doubleValue = 0;

        NumberFormat format = NumberFormat.getInstance(Locale.getDefault());

        Number number = null;

        try {
            // NumberFormat.parse stops at the first character it cannot use, so "12abc" gives 12.
            // It throws only when no leading number is found.
            number = format.parse(text);

        } catch (ParseException e) {

            e.printStackTrace();

            Log.e("faulty double parsing", Locale.getDefault().getCountry().toString());

        }

        // After a ParseException, number is still null, so for text with no leading number the
        // method ends in a NullPointerException after logging.
        doubleValue = number.doubleValue();

        return doubleValue;

    }

    //Parse float
    public static float parseFloat(String string) {

        // No locale handling here: text that Float.parseFloat rejects throws
        // NumberFormatException, and the MAX_VALUE start value is never returned.
        float value=Float.MAX_VALUE;

        value = Float.parseFloat(string);

        return value;

    }

    //Parse float to English considering local language
    public static float parseFloatLocale(String string) {

        // Same as parseDoubleLocale, returning a float. Text with no leading number also ends in a
        // NullPointerException after logging.
        Log.i("float parsing", Locale.getDefault().getCountry().toString());

        String text = string + "";

        float floatValue = 0;

        NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
        Number number = null;

        try {
            number = format.parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("faulty float parsing", Locale.getDefault().getCountry().toString());
        }


        floatValue = number.floatValue();

        return floatValue;

    }

    //Parse int
    public static int parseInt(String string) {

        // Used to read Scheme counts and group counts. It parses with the default locale and
        // truncates through intValue, so "3.7" gives 3. In a US locale "1,234" gives 1234.
        int intValue = 0;

        NumberFormat format = NumberFormat.getInstance();
        Number number = null;

        try {
            number = format.parse(string);

        } catch (ParseException e) {

            e.printStackTrace();

            Log.e("faulty integer parsing", Locale.getDefault().getCountry().toString());

        }

        intValue = number.intValue();

        return intValue;

    }

    //Parse Int to Int local
    public static int parseIntLocale(String string) {

        // Same as parseInt, with the locale given explicitly and an info log on each call.
        Log.i("integer parsing", Locale.getDefault().getCountry().toString());

        String text = string + "";

        int intValue = 0;

        NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
        Number number = null;

        try {
            number = format.parse(text);

        } catch (ParseException e) {

            e.printStackTrace();

            Log.e("faulty integer parsing", Locale.getDefault().getCountry().toString());

        }

        intValue = number.intValue();

        return intValue;
    }

    //Convert the gathered table data into a list of double arrays
    public ArrayList<double[]> gatheredDataToDobleArrayList(String[][] allGatheredData) {

        // Needs at least one filled data cell, because datasetTrimmer fails on an all-empty grid.
        // Each returned array holds one column's non-blank values in row order. Example: columns
        // "4", "", "6" and "1", "2", "" give [4, 6] and [1, 2].
        ArrayList<double[]> doubleArrayList = new ArrayList<>();

        //dataset trimming to [1][][]
        String[][][] trimmedDataset = datasetTrimmer(allGatheredData);

        String[][][] compressedGps = compressedGps(trimmedDataset[1]);

        double[][][] separatedGps = separatedGps(compressedGps);

        doubleArrayList = doube3DtoDoubleArrayList(separatedGps);

        return doubleArrayList;
    }

    //Action bar formatting
    public void actionBarFormatter(ActionBar actionBar, String colorHexCode, int xmlId) {

        // Only the custom view from xmlId is shown. Color.parseColor throws
        // IllegalArgumentException for a hex string it cannot read, such as one without "#".
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(xmlId);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(colorHexCode)));


    }

    public static float dim(double dp, String sdp) {

        // The screen is converted to dp by dividing pixels by densityDpi/160. The ratio then
        // scales a value to whichever screen dimension is tighter.
        float w = Resources.getSystem().getDisplayMetrics().widthPixels;
        float h = Resources.getSystem().getDisplayMetrics().heightPixels;

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

        float dpw = (w / (metrics.densityDpi / 160f));
        float dph = (h / (metrics.densityDpi / 160f));
        //Scale relative to a 384x592 dp reference screen.
        double ratio = Math.min((dpw / 384f), (dph / 592f));
        float px = 0;

        switch (sdp) {

            case "dp":

                // Example on a 1080x1920 screen at 480 dpi: density is 3, the screen is 360x640
                // dp, the ratio is min(0.9375, 1.081) = 0.9375, and dim(16, "dp") gives 45 px.
                px = (float) (ratio * dp * (metrics.densityDpi / 160f));

                break;

            case "sp":

                // For "sp" the value is divided by the font scale and is not multiplied by
                // density. Any unit other than "dp" or "sp" returns 0.
                px = (float) (ratio * dp * (1f / Resources.getSystem().getConfiguration().fontScale));

                break;


        }

        return px;
    }

    public static void dimParam(ImageView iv, double left, double top, double right, double buttom) {

        // Sets the four margins in reference-screen dp, scaled with the same ratio as dim and
        // rounded to whole pixels. Arguments come as left, top, right, bottom.
        float w = Resources.getSystem().getDisplayMetrics().widthPixels;
        float h = Resources.getSystem().getDisplayMetrics().heightPixels;

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

        float dpw = (w / (metrics.densityDpi / 160f));
        float dph = (h / (metrics.densityDpi / 160f));
        double ratio = Math.min((dpw / 384f), (dph / 592f));

        int leftpx = (int) Math.round(ratio * left * (metrics.densityDpi / 160f));
        int rightpx = (int) Math.round(ratio * right * (metrics.densityDpi / 160f));
        int toppx = (int) Math.round(ratio * top * (metrics.densityDpi / 160f));
        int buttompx = (int) Math.round(ratio * buttom * (metrics.densityDpi / 160f));

        LinearLayout.LayoutParams params;
        // The cast requires the view's layout params to be LinearLayout.LayoutParams. Otherwise it
        // throws ClassCastException.
        params = (LinearLayout.LayoutParams) iv.getLayoutParams();
        params.setMargins(leftpx, toppx, rightpx, buttompx);
    }

    public static void dimParam(Button iv, double left, double top, double right, double buttom) {

        // Same margin scaling as the ImageView overload, for a Button.
        float w = Resources.getSystem().getDisplayMetrics().widthPixels;
        float h = Resources.getSystem().getDisplayMetrics().heightPixels;

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

        float dpw = (w / (metrics.densityDpi / 160f));
        float dph = (h / (metrics.densityDpi / 160f));
        double ratio = Math.min((dpw / 384f), (dph / 592f));

        int leftpx = (int) Math.round(ratio * left * (metrics.densityDpi / 160f));
        int rightpx = (int) Math.round(ratio * right * (metrics.densityDpi / 160f));
        int toppx = (int) Math.round(ratio * top * (metrics.densityDpi / 160f));
        int buttompx = (int) Math.round(ratio * buttom * (metrics.densityDpi / 160f));

        LinearLayout.LayoutParams params;
        params = (LinearLayout.LayoutParams) iv.getLayoutParams();
        params.setMargins(leftpx, toppx, rightpx, buttompx);

    }

    public static void dimParam(TextView iv, double left, double top, double right, double buttom) {

        // Same margin scaling as the ImageView overload, for a TextView.
        float w = Resources.getSystem().getDisplayMetrics().widthPixels;
        float h = Resources.getSystem().getDisplayMetrics().heightPixels;

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

        float dpw = (w / (metrics.densityDpi / 160f));
        float dph = (h / (metrics.densityDpi / 160f));
        double ratio = Math.min((dpw / 384f), (dph / 592f));

        int leftpx = (int) Math.round(ratio * left * (metrics.densityDpi / 160f));
        int rightpx = (int) Math.round(ratio * right * (metrics.densityDpi / 160f));
        int toppx = (int) Math.round(ratio * top * (metrics.densityDpi / 160f));
        int buttompx = (int) Math.round(ratio * buttom * (metrics.densityDpi / 160f));

        LinearLayout.LayoutParams params;
        params = (LinearLayout.LayoutParams) iv.getLayoutParams();
        params.setMargins(leftpx, toppx, rightpx, buttompx);

    }

    public static void dimParam(LinearLayout iv, double left, double top, double right, double buttom) {

        // Same margin scaling as the ImageView overload, for a nested LinearLayout.
        float w = Resources.getSystem().getDisplayMetrics().widthPixels;
        float h = Resources.getSystem().getDisplayMetrics().heightPixels;

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

        float dpw = (w / (metrics.densityDpi / 160f));
        float dph = (h / (metrics.densityDpi / 160f));
        double ratio = Math.min((dpw / 384f), (dph / 592f));

        int leftpx = (int) Math.round(ratio * left * (metrics.densityDpi / 160f));
        int rightpx = (int) Math.round(ratio * right * (metrics.densityDpi / 160f));
        int toppx = (int) Math.round(ratio * top * (metrics.densityDpi / 160f));
        int buttompx = (int) Math.round(ratio * buttom * (metrics.densityDpi / 160f));

        LinearLayout.LayoutParams params;
        params = (LinearLayout.LayoutParams) iv.getLayoutParams();
        params.setMargins(leftpx, toppx, rightpx, buttompx);

    }

    public static void dimParam(Spinner iv, double left, double top, double right, double buttom) {

        // Same margin scaling as the ImageView overload, plus a right padding.
        float w = Resources.getSystem().getDisplayMetrics().widthPixels;
        float h = Resources.getSystem().getDisplayMetrics().heightPixels;

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

        float dpw = (w / (metrics.densityDpi / 160f));
        float dph = (h / (metrics.densityDpi / 160f));
        double ratio = Math.min((dpw / 384f), (dph / 592f));

        int leftpx = (int) Math.round(ratio * left * (metrics.densityDpi / 160f));
        int rightpx = (int) Math.round(ratio * right * (metrics.densityDpi / 160f));
        int toppx = (int) Math.round(ratio * top * (metrics.densityDpi / 160f));
        int buttompx = (int) Math.round(ratio * buttom * (metrics.densityDpi / 160f));

        LinearLayout.LayoutParams params;
        params = (LinearLayout.LayoutParams) iv.getLayoutParams();
        params.setMargins(leftpx, toppx, rightpx, buttompx);

        // The right padding is 25 reference dp. With ratio 0.9375 and density 3 that is
        // round(70.31) = 70 px.
        int defaultMarginAndPadding = (int) Math.round(25 * ratio * (metrics.densityDpi / 160f));

        iv.setPadding(0, 0, defaultMarginAndPadding, 0);

    }

    public static void dimParam(RadioButton iv, double width, double height, Context context) {

        // Replaces the button image with scaled copies of rbon for the checked state and rboff for
        // every other state. Both resources must be BitmapDrawables for the casts to work.
        float w = Resources.getSystem().getDisplayMetrics().widthPixels;
        float h = Resources.getSystem().getDisplayMetrics().heightPixels;

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

        float dpw = (w / (metrics.densityDpi / 160f));
        float dph = (h / (metrics.densityDpi / 160f));
        double ratio = Math.min((dpw / 384f), (dph / 592f));

        int widthpx = (int) Math.round(ratio * width * (metrics.densityDpi / 160f));
        int heightpx = (int) Math.round(ratio * height * (metrics.densityDpi / 160f));

        Drawable clickdDrawable = new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(((BitmapDrawable) context.getResources().getDrawable(R.drawable.rbon)).getBitmap(), widthpx, heightpx, true));
        Drawable otherStateDrawable = new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(((BitmapDrawable) context.getResources().getDrawable(R.drawable.rboff)).getBitmap(), widthpx, heightpx, true));

        StateListDrawable sld = new StateListDrawable();

        // A StateListDrawable uses the first state that matches, and WILD_CARD matches every
        // state, so the checked entry must be added first.
        sld.addState(new int[]{android.R.attr.state_checked}, clickdDrawable);
        sld.addState(StateSet.WILD_CARD, otherStateDrawable);

        sld.setBounds(0, 0, widthpx, heightpx);
        iv.setButtonDrawable(sld);

    }

    public static void dimParam(CheckBox iv, double width, double height, Context context) {

        // Same as the RadioButton overload, using the cbon and cboff images.
        float w = Resources.getSystem().getDisplayMetrics().widthPixels;
        float h = Resources.getSystem().getDisplayMetrics().heightPixels;

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

        float dpw = (w / (metrics.densityDpi / 160f));
        float dph = (h / (metrics.densityDpi / 160f));
        double ratio = Math.min((dpw / 384f), (dph / 592f));

        int widthpx = (int) Math.round(ratio * width * (metrics.densityDpi / 160f));
        int heightpx = (int) Math.round(ratio * height * (metrics.densityDpi / 160f));

        Drawable clickdDrawable = new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(((BitmapDrawable) context.getResources().getDrawable(R.drawable.cbon)).getBitmap(), widthpx, heightpx, true));
        Drawable otherStateDrawable = new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(((BitmapDrawable) context.getResources().getDrawable(R.drawable.cboff)).getBitmap(), widthpx, heightpx, true));

        StateListDrawable sld = new StateListDrawable();

        sld.addState(new int[]{android.R.attr.state_checked}, clickdDrawable);
        sld.addState(StateSet.WILD_CARD, otherStateDrawable);

        sld.setBounds(0, 0, widthpx, heightpx);
        iv.setButtonDrawable(sld);

    }

    public static void etAdjust(EditText et, double width, double height, double margin, double sp) {

        // Sizes the field from reference dp and sp values, then shrinks the text one sp at a time
        // until it fits. The margin argument only sets marginpx.
        float w = Resources.getSystem().getDisplayMetrics().widthPixels;
        float h = Resources.getSystem().getDisplayMetrics().heightPixels;

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

        float dpw = (w / (metrics.densityDpi / 160f));
        float dph = (h / (metrics.densityDpi / 160f));
        double ratio = Math.min((dpw / 384f), (dph / 592f));

        int marginpx = (int) Math.round(ratio * margin * (metrics.densityDpi / 160f));
        // The text size is rounded to a whole number before it is applied, so the steps below
        // change it in whole units.
        int sppx = (int) Math.round(ratio * sp * (1f / Resources.getSystem().getConfiguration().fontScale));

        et.setTextSize(sppx);

        int widthppx = (int) Math.round(ratio * width * (metrics.densityDpi / 160f));
        et.setWidth(widthppx);

        int hightpx = (int) Math.round(ratio * height * (metrics.densityDpi / 160f));
        et.setHeight(hightpx);

        Rect bounds = new Rect();

        et.getPaint().getTextBounds(et.getText().toString(), 0, et.getText().length(), bounds);

        // The loop keeps the measured text width at no more than about 89% of the field width
        // (1/1.12). Example: a 300 px field with 290 px of text needs 324.8 ≤ 300, so the text
        // shrinks. Empty text measures 0 and never enters the loop.
        int bnds = bounds.width();

        //Shrink the text until it fits the width.
        while (bnds * 1.12 > widthppx) {

            sp = sp - 1;

            sppx = (int) Math.round(ratio * sp * (1f / Resources.getSystem().getConfiguration().fontScale));

            et.setTextSize(sppx);

            et.getPaint().getTextBounds(et.getText().toString(), 0, et.getText().length(), bounds);

            bnds = bounds.width();

        }

    }

    public static void dimParam(TextView iv, double width, double height, Context context, Drawable drawableRight, Drawable drawableLeft, Drawable drawableTop, Drawable drawableButtom) {

        // Scales each non-null drawable to the same width and height. A null argument leaves that
        // side empty. Non-null drawables must be BitmapDrawables.
        float w = Resources.getSystem().getDisplayMetrics().widthPixels;
        float h = Resources.getSystem().getDisplayMetrics().heightPixels;

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

        float dpw = (w / (metrics.densityDpi / 160f));
        float dph = (h / (metrics.densityDpi / 160f));
        double ratio = Math.min((dpw / 384f), (dph / 592f));

        int widthpx = (int) Math.round(ratio * width * (metrics.densityDpi / 160f));
        int heightpx = (int) Math.round(ratio * height * (metrics.densityDpi / 160f));

        Drawable clickdDrawableRight = null;
        if (drawableRight != null) {
            clickdDrawableRight = new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(((BitmapDrawable) drawableRight).getBitmap(), widthpx, heightpx, true));
            // setCompoundDrawables draws with each drawable's own bounds, so the bounds must be
            // set here.
            clickdDrawableRight.setBounds(0, 0, widthpx, heightpx);
        }
        Drawable clickdDrawableLeft = null;
        if (drawableLeft != null) {
            clickdDrawableLeft = new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(((BitmapDrawable) drawableLeft).getBitmap(), widthpx, heightpx, true));
            clickdDrawableLeft.setBounds(0, 0, widthpx, heightpx);
        }
        Drawable clickdDrawableTop = null;
        if (drawableTop != null) {
            clickdDrawableTop = new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(((BitmapDrawable) drawableTop).getBitmap(), widthpx, heightpx, true));
            clickdDrawableTop.setBounds(0, 0, widthpx, heightpx);
        }
        Drawable clickdDrawableButtom = null;
        if (drawableButtom != null) {
            clickdDrawableButtom = new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(((BitmapDrawable) drawableButtom).getBitmap(), widthpx, heightpx, true));
            clickdDrawableButtom.setBounds(0, 0, widthpx, heightpx);
        }

        // The parameters arrive as right, left, top, bottom and are passed on in the left, top,
        // right, bottom order that setCompoundDrawables expects.
        iv.setCompoundDrawables(clickdDrawableLeft, clickdDrawableTop, clickdDrawableRight, clickdDrawableButtom);

    }

    public static void dimParam(Button iv, double width, double height, Context context, Drawable drawableRight, Drawable drawableLeft, Drawable drawableTop, Drawable drawableButtom) {

        // Same drawable scaling as the TextView overload, plus uniform padding.
        float w = Resources.getSystem().getDisplayMetrics().widthPixels;
        float h = Resources.getSystem().getDisplayMetrics().heightPixels;

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

        float dpw = (w / (metrics.densityDpi / 160f));
        float dph = (h / (metrics.densityDpi / 160f));
        double ratio = Math.min((dpw / 384f), (dph / 592f));

        int widthpx = (int) Math.round(ratio * width * (metrics.densityDpi / 160f));
        int heightpx = (int) Math.round(ratio * height * (metrics.densityDpi / 160f));

        Drawable clickdDrawableRight = null;
        if (drawableRight != null) {
            clickdDrawableRight = new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(((BitmapDrawable) drawableRight).getBitmap(), widthpx, heightpx, true));
            clickdDrawableRight.setBounds(0, 0, widthpx, heightpx);
        }
        Drawable clickdDrawableLeft = null;
        if (drawableLeft != null) {
            clickdDrawableLeft = new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(((BitmapDrawable) drawableLeft).getBitmap(), widthpx, heightpx, true));
            clickdDrawableLeft.setBounds(0, 0, widthpx, heightpx);
        }
        Drawable clickdDrawableTop = null;
        if (drawableTop != null) {
            clickdDrawableTop = new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(((BitmapDrawable) drawableTop).getBitmap(), widthpx, heightpx, true));
            clickdDrawableTop.setBounds(0, 0, widthpx, heightpx);
        }
        Drawable clickdDrawableButtom = null;
        if (drawableButtom != null) {
            clickdDrawableButtom = new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(((BitmapDrawable) drawableButtom).getBitmap(), widthpx, heightpx, true));
            clickdDrawableButtom.setBounds(0, 0, widthpx, heightpx);
        }

        iv.setCompoundDrawables(clickdDrawableLeft, clickdDrawableTop, clickdDrawableRight, clickdDrawableButtom);

        // The padding is 5 reference dp on every side. With ratio 0.9375 and density 3 that is 14
        // px.
        int defaultMarginAndPadding = (int) Math.round((5) * ratio * (metrics.densityDpi / 160f));

        iv.setPadding(defaultMarginAndPadding, defaultMarginAndPadding, defaultMarginAndPadding, defaultMarginAndPadding);

    }

    //Identify the number of different values.
    public static int clipPairedData() {

        // Counts the positions where the first two rows of TableActivity.dataArrayDouble differ
        // exactly. Row 1 must be at least as long as row 0. Example: [1,2,3] against [1,5,3] gives
        // 1.
        ArrayList<Double> cliped = new ArrayList<Double>();
        cliped.clear();

        //if it is 0, then identical, there is no clip.
        for (int i = 0; i < TableActivity.dataArrayDouble[0].length; i++) {

            if ((TableActivity.dataArrayDouble[0][i] - TableActivity.dataArrayDouble[1][i]) != 0) {
                cliped.add(1.0);
            }
        }

        return cliped.size();
    }

    //Identify the number of different values.
    public static int clipPairedData(double singleValue) {

        // Counts the entries of row 0 that are not exactly singleValue. Example: [2,2,5] against 2
        // gives 1. NaN entries are always counted.
        ArrayList<Double> cliped = new ArrayList<Double>();
        cliped.clear();

        //if it is 0, then identical, there is no clip.
        for (int i = 0; i < TableActivity.dataArrayDouble[0].length; i++) {

            if ((TableActivity.dataArrayDouble[0][i] - singleValue) != 0) {
                cliped.add(1.0);
            }
        }

        return cliped.size();
    }

    //horizontal and vertical scrollview synchronizer
    public static void scrollSynchronizer(final HorizontalScrollView HSVTable, final HorizontalScrollView HSVTop, final ScrollView SVTable, final ScrollView SVSide) {

        // Pairs HSVTable with HSVTop for horizontal scrolling and SVTable with SVSide for vertical
        // scrolling. Each view's touch listener makes it the leader of its pair, and the
        // scroll-changed callbacks copy only the leader's position to its partner.
        HSVTable.setVerticalScrollBarEnabled(false);
        HSVTable.setHorizontalScrollBarEnabled(false);
        HSVTop.setVerticalScrollBarEnabled(false);
        HSVTop.setHorizontalScrollBarEnabled(false);
        SVTable.setVerticalScrollBarEnabled(false);
        SVTable.setHorizontalScrollBarEnabled(false);
        SVSide.setVerticalScrollBarEnabled(false);
        SVSide.setHorizontalScrollBarEnabled(false);

        // Returning false leaves the touch to the scroll view, so it still scrolls normally. The
        // listener only records who leads.
        HSVTable.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                HSVTableScroll = true;
                HSVTopScroll = false;
                return false;

            }

        });

        // A ViewTreeObserver scroll callback runs for scrolls anywhere in the view tree, so the
        // flag check decides whether this pair should be synced at all.
        HSVTable.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {


                if (HSVTableScroll) {

                    int scrollY = HSVTable.getScrollY();
                    int scrollX = HSVTable.getScrollX();
                    // Both coordinates are copied. Dragging the table to x = 120 moves the top
                    // header to (120, scrollY of the table).
                    HSVTop.scrollTo(scrollX, scrollY);

                }
            }
        });

        // Touching the header makes it the leader, so the table follows it and no longer drives
        // it.
        HSVTop.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                HSVTableScroll = false;
                HSVTopScroll = true;
                return false;

            }

        });

        HSVTop.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {


                if (HSVTopScroll) {

                    int scrollY = HSVTop.getScrollY();
                    int scrollX = HSVTop.getScrollX();
                    HSVTable.scrollTo(scrollX, scrollY);

                }
            }
        });

        // Vertical pair: touching the table body makes the side column follow it.
        SVTable.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                SVTableSroll = true;
                SVSideScroll = false;
                return false;

            }

        });


        SVTable.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {


                if (SVTableSroll) {

                    int scrollY = SVTable.getScrollY();
                    int scrollX = SVTable.getScrollX();
                    SVSide.scrollTo(scrollX, scrollY);

                }
            }
        });

        // Touching the side column reverses the vertical pair, so the table body follows it.
        SVSide.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                SVTableSroll = false;
                SVSideScroll = true;
                return false;

            }

        });


        SVSide.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {


                if (SVSideScroll) {

                    int scrollY = SVSide.getScrollY();
                    int scrollX = SVSide.getScrollX();
                    SVTable.scrollTo(scrollX, scrollY);

                }
            }
        });


    }

    //take screenshot of screen
    public static void takeScreenshot(Context activityContext, View view) {
        Date now = new Date();
        try {
            // The file sits in the external storage root, and its name is the current time in
            // milliseconds plus ".jpg", which keeps screenshots taken at different times apart.
            String mPath=Environment.getExternalStorageDirectory()+ File.separator + now.getTime()+".jpg";
            view.setDrawingCacheEnabled(true);

            // The drawing cache must be enabled before it is read, and it is copied before caching
            // is turned off, because turning caching off destroys the cached bitmap.
            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);

            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);

            outputStream.flush();
            outputStream.close();
            // Sharing starts only after the JPEG has been flushed and closed.
            shareScreenshot(imageFile, activityContext);
        } catch (Throwable e) {
            // Any Throwable, such as a storage or permission error, ends here with a long toast
            // and a printed stack trace, and nothing is shared.
            Toast.makeText(activityContext, "ay kalam.", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }

    }

    /**
     * activityContext must be an Activity, otherwise the cast throws. The stream extra is a
     * content Uri from the app's FileProvider.
     */
    private static void shareScreenshot(File imageFile, Context acttivityContext) {

        // The authority must match a FileProvider set up for the app. FileProvider.getUriForFile
        // throws IllegalArgumentException when the file is outside that provider's configured
        // paths.
        Activity activity = (Activity) acttivityContext;
        Intent share = new Intent(Intent.ACTION_SEND);

        share.setType("image/*");
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", imageFile);

        share.putExtra(Intent.EXTRA_STREAM, uri);
        // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the content Uri without storage
        // permission of its own.
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {

            // The chooser lets the user pick the app. When no app handles the send, a toast is
            // shown instead.
            activity.startActivity(Intent.createChooser(share, "Share Graph"));

        } catch (ActivityNotFoundException ex) {
            Toast.makeText(acttivityContext, "No handler for this type of file.", Toast.LENGTH_LONG).show();

        }
    }

}
