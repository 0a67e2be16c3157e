/*
 * Shows three read-only result tables built from TableActivity.descArray and turns the raw group
 * data into bar-graph values. onCreate sets up the help button, ad, graph-type spinner and
 * styling, then calls tblCreator once per table with a code (0, 1 or 2) that picks cell layouts,
 * widths and blanked rows; each table is split into a body, a top header and a side header, each
 * held in its own scroll views. The copy buttons pass the matching descArray entry to onCopyData,
 * which puts it on the clipboard as tab-separated text. onGraph reads the spinner, computes each
 * group's centre value and bar ends from TableActivity.dataArrayDouble and gpNumbersInteger,
 * stores them in TableActivity's static fields and only then opens BarGraphActivity.
 */
package ixledex.petersabry.ixledex;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.distribution.TDistribution;
import org.apache.commons.math3.stat.descriptive.DescriptiveStatistics;

public class DescActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desc);

        new MyCommons().actionBarFormatter(getSupportActionBar(), "#ffffff", R.layout.abs);


        // HelpActivity.helpItem is a static on HelpActivity's class; it is set to 3 here, before
        // the help button can be pressed, so the value is already in place when the button starts
        // HelpActivity.
        HelpActivity.helpItem = 3;
        ImageView btnHelp = (ImageView) findViewById(R.id.buttonhelp);
        btnHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), HelpActivity.class);
                startActivity(intent);
            }
        });


        //Ad
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);



        //Spinner Graph
        List<String> spinnerArrayGraph = new ArrayList<String>();
        spinnerArrayGraph.clear();
        // The order of these eight labels matters: onGraph stores the selected position in
        // OptionsActivity.intGraph and switches on it as 0 to 7, so position 3 must stay the 95%
        // confidence interval, position 7 the interquartile range, and so on; inserting or
        // reordering a label shifts the statistic behind every later label.
        spinnerArrayGraph.add("Mean");
        spinnerArrayGraph.add("Mean with SD");
        spinnerArrayGraph.add("Mean with SEM");
        spinnerArrayGraph.add("Mean with 95% confidence interval");
        spinnerArrayGraph.add("Mean with range");
        spinnerArrayGraph.add("Median");
        spinnerArrayGraph.add("Median with range");
        spinnerArrayGraph.add("Median with interquartile range");

        //transfer the spinner array to adapter
        final Spinner spinGraph = (Spinner) findViewById(R.id.spinnerGraph);


        MyCommons.dimParam(spinGraph, 0,0,0,0);

        ArrayAdapter<String> adapterGraph = new ArrayAdapter<String>(
                this, R.layout.modified_spinner_item, spinnerArrayGraph
        ){
            // The closed spinner shows this view; the cast to TextView relies on
            // modified_spinner_item having a TextView as its root, which ArrayAdapter also needs
            // when it is given no text view id.
            public View getView(int position, View convertView, ViewGroup parent){
                View v = super.getView(position, convertView, parent);
                TextView tv = (TextView) v;
                tv.setTextSize(MyCommons.dim(17, "sp"));
                return v;
            }

            // Each drop-down row gets the drop-down background, centred text and the same 17sp
            // size as the closed view; super builds it from the layout passed to
            // setDropDownViewResource below.
            public View getDropDownView(int position, View convertView, ViewGroup parent){
                View v = super.getDropDownView(position, convertView, parent);
                v.setBackgroundResource(R.drawable.dropdownshape);
                TextView tv = (TextView) v;


                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(MyCommons.dim(17, "sp"));



                return v;
            }
        };

        adapterGraph.setDropDownViewResource(R.layout.modified_spinner_dropdown_item);
        spinGraph.setAdapter(adapterGraph);
        // Starts on position 1, "Mean with SD", so onGraph defaults to mean bars with
        // standard-deviation error bars.
        spinGraph.setSelection(1);


        //Tables

        TableLayout tblSummary = (TableLayout) findViewById(R.id.tblSummary);
        TableLayout tblTopSummary = (TableLayout) findViewById(R.id.tblTopSummary);
        TableLayout tblSideSummary = (TableLayout) findViewById(R.id.tblSideSummary);

        // Each of the three tables is made of three TableLayouts (body, top header, side header),
        // and each of those sits in a vertical and a horizontal scroll view, so the headers are
        // laid out apart from the body.
        TableLayout tbl = (TableLayout) findViewById(R.id.tbl);
        TableLayout tblTop = (TableLayout) findViewById(R.id.tblTop);
        TableLayout tblSide = (TableLayout) findViewById(R.id.tblSide);

        TableLayout tblVar = (TableLayout) findViewById(R.id.tblVar);
        TableLayout tblTopVar = (TableLayout) findViewById(R.id.tblTopVar);
        TableLayout tblSideVar = (TableLayout) findViewById(R.id.tblSideVar);


        ScrollView SVTopSummary = (ScrollView) findViewById(R.id.SVTopSummary);
        ScrollView SVTableSummary = (ScrollView) findViewById(R.id.SVTableSummary);
        ScrollView SVSideSummary = (ScrollView) findViewById(R.id.SVSideSummary);


        HorizontalScrollView HSVTopSummary = (HorizontalScrollView) findViewById(R.id.HSVTopSummary);
        HorizontalScrollView HSVTableSummary = (HorizontalScrollView) findViewById(R.id.HSVTableSummary);
        HorizontalScrollView HSVSideSummary = (HorizontalScrollView) findViewById(R.id.HSVSideSummary);


        ScrollView SVTopVar = (ScrollView) findViewById(R.id.SVTopVar);
        ScrollView SVTableVar = (ScrollView) findViewById(R.id.SVTableVar);
        ScrollView SVSideVar = (ScrollView) findViewById(R.id.SVSideVar);


        HorizontalScrollView HSVTopVar = (HorizontalScrollView) findViewById(R.id.HSVTopVar);
        HorizontalScrollView HSVTableVar = (HorizontalScrollView) findViewById(R.id.HSVTableVar);
        HorizontalScrollView HSVSideVar = (HorizontalScrollView) findViewById(R.id.HSVSideVar);



        ScrollView SVTop = (ScrollView) findViewById(R.id.SVTop);
        ScrollView SVTable = (ScrollView) findViewById(R.id.SVTable);
        ScrollView SVSide = (ScrollView) findViewById(R.id.SVSide);


        HorizontalScrollView HSVTop = (HorizontalScrollView) findViewById(R.id.HSVTop);
        HorizontalScrollView HSVTable = (HorizontalScrollView) findViewById(R.id.HSVTable);
        HorizontalScrollView HSVSide = (HorizontalScrollView) findViewById(R.id.HSVSide);

        //Calling Table Creation Function

        tblCreator(TableActivity.descArray[0], tbl, tblTop, tblSide, SVTable, SVTop, SVSide,
                HSVTable, HSVTop, HSVSide, 0);


        // The descArray index and the code travel together: codes 0 and 2 give 120-unit result
        // cells, while code 1 gives 70-unit cells, a 180-unit side column and blank body rows 1
        // and 5; the code changes only how the array is drawn, not what it holds.
        tblCreator(TableActivity.descArray[1], tblSummary, tblTopSummary, tblSideSummary,
                SVTableSummary, SVTopSummary, SVSideSummary, HSVTableSummary, HSVTopSummary,
                HSVSideSummary, 1);


        tblCreator(TableActivity.descArray[2], tblVar, tblTopVar, tblSideVar, SVTableVar, SVTopVar,
                SVSideVar, HSVTableVar, HSVTopVar, HSVSideVar, 2);


        //Copy each table to clipboard

        final ImageButton btnCopy1 = (ImageButton) findViewById(R.id.btnCopy1);
        btnCopy1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // Copies from the descArray entry itself, not from the views, so the cells that
                // tblCreator blanks on screen for code 1 still reach the clipboard with their
                // text.
                onCopyData(TableActivity.descArray[0]);

            }
        });

        ImageButton btnCopy2= (ImageButton) findViewById(R.id.btnCopy2);
        btnCopy2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                onCopyData(TableActivity.descArray[1]);

            }
        });

        ImageButton btnCopy3= (ImageButton) findViewById(R.id.btnCopy3);
        btnCopy3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                onCopyData(TableActivity.descArray[2]);

            }
        });


        // Width and height passed with the chart drawable to MyCommons.dimParam for btnGraph;
        // txtSize is the sp size shared by the three description texts below.
        int btnw = 20;
        int btnh = 20;

        int txtSize = 15;

        //Buttons
        final Button btnGraph = (Button) findViewById(R.id.btnGraph);
        btnGraph.setTextSize(MyCommons.dim(17, "sp"));
        MyCommons.dimParam(btnGraph,btnw, btnh, this, getResources().getDrawable(R.drawable.chart), null, null, null);

        //Descriptions
        TextView tv12 = (TextView) findViewById(R.id.textView12);
        tv12.setTextSize(MyCommons.dim(txtSize, "sp"));
        MyCommons.dimParam(tv12, 5, 0, 50, 0);

        LinearLayout loutSummary = (LinearLayout) findViewById(R.id.loutSummary);
        MyCommons.dimParam(loutSummary, 0, 5, 0, 5);



        TextView tv13 = (TextView) findViewById(R.id.textView13);
        tv13.setTextSize(MyCommons.dim(txtSize, "sp"));
        MyCommons.dimParam(tv13, 5, 0, 50, 0);

        TextView tv14 = (TextView) findViewById(R.id.textView14);
        tv14.setTextSize(MyCommons.dim(txtSize, "sp"));
        MyCommons.dimParam(tv14, 5, 0, 50, 0);





    }


    /**
     * Fills one table from a grid whose row 0 holds the column headings and column 0 the row
     * headings: cells [1..n][1..m] go to the body, [0][1..m] to the top header row, and [0..n][0]
     * to the side column, where the [0][0] slot becomes a blank spacer level with the top header.
     * Example: a 3 by 4 grid gives 2 body rows of 3 cells, 3 top cells and 3 side cells, the first
     * one blank.
     */
    public void tblCreator(String[][] tblSummaryData, TableLayout tblSummary, TableLayout tblTopSummary,
                           TableLayout tblSideSummary,
                           ScrollView SVTableSummary, ScrollView SVTopSummary,
                           ScrollView SVSideSummary,
                           HorizontalScrollView HSVTableSummary, HorizontalScrollView HSVTopSummary,
                           HorizontalScrollView HSVSideSummary, int code){



        // h is the cell height given to etAdjust for every cell; xh is used only for code 2, for
        // its top headings and the matching side spacer, so the side column's first cell keeps the
        // height of the taller heading row.
        int h = 25;
        int xh = 40;
        int rowsNumSummary;
        int colsNumSummary;


        rowsNumSummary = tblSummaryData.length - 1;
        // Every row is read up to row 0's width, so a shorter row throws
        // ArrayIndexOutOfBoundsException, and an empty outer array makes tblSummaryData[0] throw;
        // a grid with only the header row yields an empty body and just the side spacer.
        colsNumSummary = tblSummaryData[0].length - 1; // all rownum have the same colnum



        // Old rows are removed first, so calling tblCreator again on the same views rebuilds the
        // table instead of appending to it.
        tblSummary.removeAllViews();

        for(int l = 1; l <= rowsNumSummary; l++){
            EditText et2=null;
            TableRow tr = (TableRow) getLayoutInflater().inflate(R.layout.let_tablerow, null);



            for(int i = 1; i <= colsNumSummary; i++) {

                switch (code){
                    case 0:
                        et2 = (EditText) getLayoutInflater().inflate(R.layout.let_edittext_result, null);
                        break;
                    // Codes 0 and 2 use the result layout; others the plain one.
                    default:
                        et2 = (EditText) getLayoutInflater().inflate(R.layout.let_edittext, null);
                        break;
                    case 2:
                        et2 = (EditText) getLayoutInflater().inflate(R.layout.let_edittext_result, null);
                        break;
                }

                et2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                        | InputType.TYPE_NUMBER_FLAG_SIGNED);
                et2.setGravity(Gravity.CENTER);
                et2.setText(tblSummaryData[l][i]);

                // In a Java switch the default label may sit before case 2 without catching it:
                // code 2 still matches its own case, so codes 0 and 2 get 120-unit cells and every
                // other code gets 70.
                switch (code){
                    case 0:
                        MyCommons.etAdjust(et2, 120, h, 5, 14);
                        break;
                    default:
                        MyCommons.etAdjust(et2, 70, h, 5, 14);
                        break;
                    case 2:
                        MyCommons.etAdjust(et2, 120, h, 5, 14);
                        break;
                }

                // For code 1, body rows 1 and 5 are shown empty and transparent, and the side
                // column clears only the background of those rows, so just their headings show;
                // the data array itself is not changed.
                if (code==1 && (l==1 || l==5)){
                    et2.setBackgroundColor(0x00FFFFFF);
                    et2.setText("");
                }

                // Disabled cells cannot be edited, so every table built here is display-only.
                et2.setEnabled(false);




                tr.addView(et2);

            }

            tblSummary.addView(tr);



        }

        //Top
        tblTopSummary.removeAllViews();
        // The top header is a single row built from row 0 of the grid, skipping column 0, whose
        // slot belongs to the side column.
        TableRow trTopSummary = (TableRow) getLayoutInflater().inflate(R.layout.let_tablerow, null);

        for(int i = 1; i <= colsNumSummary; i++) {
            EditText et2Top = null;
            switch (code){
                case 0:
                    et2Top = (EditText) getLayoutInflater().inflate(R.layout.let_edittext_title_result, null);
                    MyCommons.etAdjust(et2Top, 120, h, 5, 14);

                    break;
                default:
                    et2Top = (EditText) getLayoutInflater().inflate(R.layout.let_edittext_title, null);
                    MyCommons.etAdjust(et2Top, 70, h, 5, 14);
                    break;
                case 2:
                    et2Top = (EditText) getLayoutInflater().inflate(R.layout.let_edittext_title_result, null);
                    // Code 2 headings use the taller xh height; the code 2 side spacer is raised
                    // to the same height further down.
                    MyCommons.etAdjust(et2Top, 120, xh, 5, 14);

                    break;
            }

            et2Top.setGravity(Gravity.CENTER);



            et2Top.setText(tblSummaryData[0][i]);
            et2Top.setEnabled(false);



            trTopSummary.addView(et2Top);

        }

        tblTopSummary.addView(trTopSummary);



        //Side
        tblSideSummary.removeAllViews();

        // Starts at 0, one more row than the body, so the first side cell sits beside the top
        // header and side row i lines up with body row i.
        for(int i = 0; i<=rowsNumSummary; i++){
            TableRow trSide = (TableRow) getLayoutInflater().inflate(R.layout.let_tablerow, null);

            EditText et2Side ;

            // Code 1 uses a 180-unit heading layout, wider than the 120 units of the other codes;
            // rows 1 and 5 get a transparent background to match their blank body rows.
            if(code == 1){
                et2Side = (EditText) getLayoutInflater().inflate(R.layout.let_edittext_title_normality, null);
                MyCommons.etAdjust(et2Side, 180, h, 5, 14);
                if(i == 1 || i ==5){
                    et2Side.setBackgroundColor(0x00FFFFFF);
                }
            }
            else {
                et2Side = (EditText) getLayoutInflater().inflate(R.layout.let_edittext_title_result, null);
                MyCommons.etAdjust(et2Side, 120, h, 5, 14);
            }

            et2Side.setGravity(Gravity.CENTER);

            // Row 0 gets no heading text, only a transparent background; for code 2 etAdjust runs
            // a second time with xh so this spacer matches the taller top header.
            if(i == 0){
                et2Side.setBackgroundColor(0x00FFFFFF);
                if(code==2){
                    MyCommons.etAdjust(et2Side, 120, xh, 5, 14);
                }
            }
            else{
                et2Side.setText(tblSummaryData[i][0]);
            }

            et2Side.setEnabled(false);


            trSide.addView(et2Side);
            tblSideSummary.addView(trSide);
        }

        // Pairs the body's horizontal scroll view with the top header's and the body's vertical
        // one with the side header's.
        MyCommons.scrollSynchronizer(HSVTableSummary, HSVTopSummary, SVTableSummary, SVSideSummary);


    }


    /**
     * Turns each group's raw values into one bar height and two bar ends according to the spinner
     * position, then hands them to BarGraphActivity through TableActivity's static fields; the
     * View argument is not read.
     */
    public void onGraph(View v){



        Spinner spinGraph = (Spinner) findViewById(R.id.spinnerGraph);



        // The position is stored in OptionsActivity's static intGraph and switched on below, so
        // its values 0 to 7 follow the order of the spinner labels.
        OptionsActivity.intGraph = spinGraph.getSelectedItemPosition();

        // Result arrays are sized by gpsList while the loop runs over the rows of dataArrayDouble,
        // so gpsList needs at least one entry per row; if it has more, the extra slots stay 0 or
        // null.
        double[] yGraph = new double[TableActivity.gpsList.length];

        String[] xGraph = new String[yGraph.length];

        double[] errGraphMin = new double[yGraph.length];
        double[] errGraphMax = new double[yGraph.length];

        double[] effectiveData;



        DescriptiveStatistics stats;




        for (int i = 0; i < TableActivity.dataArrayDouble.length; i++){



            // Only the first gpNumbersInteger[i] values of row i are used, so padding after a
            // group's real count never enters the statistics; for example, a row of 10 slots with
            // a count of 6 copies indices 0 to 5. A count of 0 gives an empty array, for which
            // DescriptiveStatistics reports NaN.
            effectiveData = new double[TableActivity.gpNumbersInteger[i]];

            for (int j = 0; j < effectiveData.length; j++){

                effectiveData[j] = TableActivity.dataArrayDouble[i][j];

            }


            // errBool is set false only for the plain mean and the plain median, and true for the
            // six cases with error bars. In every case errGraphMin and errGraphMax hold the
            // absolute bar ends, not offsets from the bar.
            switch (OptionsActivity.intGraph){
                case 0:
                    TableActivity.errBool = false;

                    stats = new DescriptiveStatistics(effectiveData);

                    yGraph[i] = new MyCommons().round(stats.getMean(), 4);
                    xGraph[i] = TableActivity.gpsList[i];
                    errGraphMin[i] = 0;
                    errGraphMax[i] = 0;

                    break;

                case 1:
                    TableActivity.errBool = true;
                    stats = new DescriptiveStatistics(effectiveData);

                    yGraph[i] = new MyCommons().round(stats.getMean(), 4);
                    xGraph[i] = TableActivity.gpsList[i];

                    // Mean plus and minus one sample standard deviation (DescriptiveStatistics
                    // divides by n - 1); for example, mean 5 and SD 2 give ends 3 and 7.
                    double errValue = new MyCommons().round(stats.getStandardDeviation(), 4);
                    errGraphMin[i] = yGraph[i] - errValue;
                    errGraphMax[i] = yGraph[i] + errValue;

                    break;

                case 2:
                    TableActivity.errBool = true;
                    stats = new DescriptiveStatistics(effectiveData);

                    yGraph[i] = new MyCommons().round(stats.getMean(), 4);
                    xGraph[i] = TableActivity.gpsList[i];

                    // SEM is SD divided by the square root of n: SD 2 with 4 values gives 1, so
                    // the ends are the mean minus 1 and the mean plus 1.
                    errValue = new MyCommons().round(stats.getStandardDeviation()/Math.sqrt(stats.getN()), 4);
                    errGraphMin[i] = yGraph[i] - errValue;
                    errGraphMax[i] = yGraph[i] + errValue;

                    break;

                case 3:
                    TableActivity.errBool = true;
                    stats = new DescriptiveStatistics(effectiveData);

                    yGraph[i] = new MyCommons().round(stats.getMean(), 4);
                    xGraph[i] = TableActivity.gpsList[i];

                    // A group with a single value has SD 0, so its interval has no width; df is
                    // kept at 1 or more because TDistribution rejects zero degrees of freedom.
                    TDistribution tdistribution = new TDistribution(Math.max(1, stats.getN()-1));

                    // The t quantile at 0.025 is negative, so negating it gives the two-sided 95%
                    // critical value, which is then multiplied by the rounded SEM. Example: 10
                    // values give df 9 and a critical value near 2.262, so with SEM 1 the ends are
                    // about 2.262 below and above the mean.
                    errValue = -1*tdistribution.inverseCumulativeProbability(.025) * new MyCommons().round(stats.getStandardDeviation()/Math.sqrt(stats.getN()), 4);
                    errGraphMin[i] = yGraph[i] - errValue;
                    errGraphMax[i] = yGraph[i] + errValue;

                    break;

                case 4:
                    TableActivity.errBool = true;
                    stats = new DescriptiveStatistics(effectiveData);

                    yGraph[i] = new MyCommons().round(stats.getMean(), 4);
                    xGraph[i] = TableActivity.gpsList[i];

                    // Range bars use the group's own minimum and maximum as ends, so the bar can
                    // sit off-centre around the mean.
                    errGraphMin[i] = new MyCommons().round(stats.getMin(),4);
                    errGraphMax[i] = new MyCommons().round(stats.getMax(),4);

                    break;

                case 5:
                    TableActivity.errBool = false;
                    stats = new DescriptiveStatistics(effectiveData);

                    // The median is DescriptiveStatistics' 50th percentile, which interpolates for
                    // even counts: {1, 2, 3, 4} gives 2.5.
                    yGraph[i] = new MyCommons().round(stats.getPercentile(50),4);
                    xGraph[i] = TableActivity.gpsList[i];
                    errGraphMin[i] = 0;
                    errGraphMax[i] = 0;

                    break;

                case 6:
                    TableActivity.errBool = true;
                    stats = new DescriptiveStatistics(effectiveData);

                    yGraph[i] = new MyCommons().round(stats.getPercentile(50),4);
                    xGraph[i] = TableActivity.gpsList[i];
                    errGraphMin[i] = new MyCommons().round(stats.getMin(),4);
                    errGraphMax[i] = new MyCommons().round(stats.getMax(),4);

                    break;

                case 7:
                    TableActivity.errBool = true;
                    stats = new DescriptiveStatistics(effectiveData);

                    yGraph[i] = new MyCommons().round(stats.getPercentile(50),4);
                    xGraph[i] = TableActivity.gpsList[i];
                    // The interquartile bar runs from the 25th to the 75th percentile, estimated
                    // by the same percentile method as the median.
                    errGraphMin[i] = new MyCommons().round(stats.getPercentile(25),4);
                    errGraphMax[i] = new MyCommons().round(stats.getPercentile(75),4);

                    break;
            }



        }


        // All four statics are assigned before BarGraphActivity starts, because they are how the
        // results reach it; arrays from an earlier call are replaced, not merged.
        TableActivity.y = yGraph;
        TableActivity.x = xGraph;
        TableActivity.errMax = errGraphMax;
        TableActivity.errMin = errGraphMin;


        Intent intent = new Intent(getApplicationContext(), BarGraphActivity.class);
        startActivity(intent);




    }


    // Function to each table to clipboard

    public void onCopyData(String[][] strSavedArray){

        // Each cell is followed by a tab, including the last one in a row, and each row ends with
        // a newline; empty or null cells become a single space so the columns keep their places,
        // and newlines inside a cell become spaces. Example: {{"a", ""}, {"b\nc", null}} gives
        // "a\t \t\nb c\t \t\n".
        String separator = "\t";
        String txt = "";

        for (int i = 0; i < strSavedArray.length; i++){
            // Every row is read up to row 0's width, so each row must be at least that long.
            for (int j = 0; j < strSavedArray[0].length; j++){
                if(strSavedArray[i][j]!=null && !strSavedArray[i][j].toString().equalsIgnoreCase("")){


                    if(strSavedArray[i][j]!=null) {
                        txt += strSavedArray[i][j].replaceAll("\n", " ") + separator;
                    }
                }
                else{
                    txt += " " + separator;
                }
            }

            txt += "\n";

        }

        // The copy replaces whatever is on the system clipboard; "dataset" is only the clip's
        // label.
        ClipboardManager clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("dataset", txt);
        clipboard.setPrimaryClip(clip);

        Toast.makeText(getApplicationContext(), "Copied to clipboard.", Toast.LENGTH_LONG).show();



    }

}
