package ixledex.petersabry.ixledex;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.EntryXComparator;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.math3.distribution.TDistribution;
import org.apache.commons.math3.stat.descriptive.DescriptiveStatistics;

public class BarGraphActivity extends AppCompatActivity {

    float barWidth;
    float barSpace;
    float groupSpace;

    private BarChart chart;

    LineChart lineChart;

    private InterstitialAd interstitial;
    InterstitialAd mInterstitialAd;

    String mImagePath;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bar_graph);


        lineChart = (LineChart) findViewById(R.id.lineChart2);

        //Create custom action bar
        MyCommons myCommons = new MyCommons();
        myCommons.actionBarFormatter(getSupportActionBar(), "#ffffff", R.layout.abs);

        //Declare this a graph activity in order to set the proper help item in the HelpActivity
        HelpActivity.helpItem = 4;

        ImageView btnHelp = (ImageView) findViewById(R.id.buttonhelp);
        btnHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Navigate to Help activity
                Intent intent = new Intent(getApplicationContext(), HelpActivity.class);
                startActivity(intent);
            }
        });

        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        AdView adView2 = (AdView) this.findViewById(R.id.adView2);
        AdRequest adRequest2 = new AdRequest.Builder()
                .build();
        adView2.loadAd(adRequest2);

        //Set textSize of textView
        final TextView tvGraph = (TextView) findViewById(R.id.tvGraph);
        tvGraph.setTextSize(MyCommons.dim(17, "sp"));

        final Spinner spinGraph = (Spinner) findViewById(R.id.spinnerGraph);

        final CheckBox cbTrim = (CheckBox) findViewById(R.id.cbTrim);

        //Get the group ID (gpID)
        SharedPreferences sharedPreferences;
        sharedPreferences = this.getSharedPreferences("AT", MODE_PRIVATE);
        // Try to get any saved value for gpID, if not return 9999999
        int id = sharedPreferences.getInt("ID", 9999999);

        //Create a dropdown options (using Spinner) for the type of graph
        List<String> spinnerArrayGraph = new ArrayList<String>();

        //For these test IDs no graph options are offered, so hide the spinner
        if (id == 16 || id == 17 || id == 18) {

            spinnerArrayGraph.clear();
            spinGraph.setVisibility(View.INVISIBLE);
        } else {

            //Add item into the dropdown spinner
            spinnerArrayGraph.clear();
            spinnerArrayGraph.add("Mean");
            spinnerArrayGraph.add("Mean with SD");
            spinnerArrayGraph.add("Mean with SEM");
            spinnerArrayGraph.add("Mean with 95% confidence interval");
            spinnerArrayGraph.add("Mean with range");
            spinnerArrayGraph.add("Median");
            spinnerArrayGraph.add("Median with range");
            spinnerArrayGraph.add("Median with interquartile range");

            //For test IDs 3 and 8 also offer the before and after graph
            if (id == 3 || id == 8) {

                // Position 8 exists only for IDs 3 and 8. OptionsActivity.intGraph == 8 selects
                // drawRelatedGraph.
                spinnerArrayGraph.add("Before and after");
            }
        }

        //Adopt arrayGraph to customLayout and then adopt that chare layout to the spinner by the array adapter
        ArrayAdapter<String> adapterGraph = new ArrayAdapter<String>(this, R.layout.modified_spinner_item, spinnerArrayGraph) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                ((TextView) v).setTextSize(MyCommons.dim(17, "sp"));
                return v;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = super.getDropDownView(position, convertView, parent);
                v.setBackgroundResource(R.drawable.dropdownshape);
                ((TextView) v).setTextSize(MyCommons.dim(17, "sp"));
                return v;
            }
        };

        spinGraph.setAdapter(adapterGraph);

        //Set the selection parameter to intGraph;
        spinGraph.setSelection(OptionsActivity.intGraph);

        //Set actions upon selecting the graph options
        spinGraph.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // onGraph must run before the check box update and the drawing. Both read errBool
                // and the arrays that onGraph rewrites.
                OptionsActivity.intGraph = spinGraph.getSelectedItemPosition();

                //Re-format the graph data 
                onGraph();

                //Set visibility of the checkBox depending on the type of the graph selected.
                if (TableActivity.errBool == true) {

                    cbTrim.setVisibility(View.VISIBLE);

                } else {

                    cbTrim.setVisibility(View.INVISIBLE);

                }

                //Now draw the graph
                if (OptionsActivity.intGraph != 8) {
                    //Now draw the new graph
                    drawGraph(TableActivity.y, TableActivity.x, TableActivity.errMin, TableActivity.errMax, TableActivity.errBool);

                } else {

                    //Draw related graph
                    drawRelatedGraph(TableActivity.y, TableActivity.x);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //Draw the graph
        drawGraph(TableActivity.y, TableActivity.x, TableActivity.errMin, TableActivity.errMax, TableActivity.errBool);

        //Set the trim graph control
        cbTrim.setTextSize(MyCommons.dim(17, "sp"));
        MyCommons.dimParam(cbTrim, 20, 20, BarGraphActivity.this);
        if (OptionsActivity.trimBool) {

            cbTrim.setChecked(true);
        } else {

            cbTrim.setChecked(false);
        }

        cbTrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The choice is stored in OptionsActivity.trimBool so it persists across graph
                // changes, and it is then applied by redrawing.
                if (cbTrim.isChecked() == true){

                    OptionsActivity.trimBool = true;
                } else {

                    OptionsActivity.trimBool = false;
                }

                //Re-draw the graph
                if (OptionsActivity.intGraph != 8) {
                    drawGraph(TableActivity.y, TableActivity.x, TableActivity.errMin, TableActivity.errMax, TableActivity.errBool);

                } else {

                    //draw related graph
                    drawRelatedGraph(TableActivity.y, TableActivity.x);
                }
            }
        });

        //Set the visibility of the hide error bar bars CheckBox
        if (TableActivity.errBool == true) {

            cbTrim.setVisibility(View.VISIBLE);
        } else {

            cbTrim.setVisibility(View.INVISIBLE);
        }


        //make share button style
        Button btnShare = (Button) findViewById(R.id.btnShare);
        btnShare.setTextSize(MyCommons.dim(17, "sp"));
        MyCommons.dimParam(btnShare, 20, 20, BarGraphActivity.this, getResources().getDrawable(R.drawable.share), null, null, null);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //Get the graph image in a bitmap and save it in a temporary directory
                    emptyDirectory();
                    takeScreenshot();
                    shareScreenshot(mImagePath);
            }
        });

    }


    public void drawGraph(double[] y, String[] x, double[] errMin, double[] errMax, boolean errBool) {

        //Define a dataTable to be the effective table adding zero to the left and right sides
        double[] dataTable = new double[y.length + 2];
        dataTable[0] = 0;
        for (int i = 0; i < y.length; i++) {

            dataTable[i + 1] = y[i];
        }

        dataTable[dataTable.length - 1] = 0;

        // The error limits get the same padding, so index i means the same bar in all three holder
        // arrays.
        double[] errMinHolder = new double[errMin.length + 2];
        errMinHolder[0] = 0;
        for (int i = 0; i < errMin.length; i++) {

            errMinHolder[i + 1] = errMin[i];
        }

        errMinHolder[errMinHolder.length - 1] = 0;


        double[] errMaxHolder = new double[errMax.length + 2];
        errMaxHolder[0] = 0;
        for (int i = 0; i < errMax.length; i++) {

            errMaxHolder[i + 1] = errMax[i];
        }

        errMaxHolder[errMaxHolder.length - 1] = 0;


        //Define a XLabel holders to absorb the given labels from the x
        final ArrayList<String> xLabel = new ArrayList<String>();

        //Add an empty label to the beginning
        xLabel.add("");

        for (int i = 0; i < x.length; i++) {

            xLabel.add(x[i]);
        }

        xLabel.add("");
        lineChart = (LineChart) findViewById(R.id.lineChart2);

        //Clean the lineChart from any previously plotted data
        lineChart.clear();

        //Set background of the lineChart to white
        lineChart.setBackgroundColor(Color.WHITE);

        //Add padding to the chart
        lineChart.setExtraOffsets(10f, 10f, 10f, 10f);

        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();


        for (int i = 0; i < dataTable.length; i++) {

            //Offsets of the bar and of the error bar on the x axis
            float start = 0;
            float tickFactor = 0;

            //Make LineEntry for everyBar;
            ArrayList<Entry> lineEntry1 = new ArrayList<Entry>();
            ArrayList<Entry> lineEntry2 = new ArrayList<Entry>();

            //Populate the lineEntry1
            lineEntry1.add(new Entry(i + start, 0));
            // Each bar is a thick red vertical line from 0 to its value at x = i, not a real
            // bar-chart bar.
            lineEntry1.add(new Entry(i + start, MyCommons.parseFloat(dataTable[i] + "")));

            //Sort lineEntry1
            Collections.sort(lineEntry1, new EntryXComparator());

            LineDataSet lineDataSet1 = new LineDataSet(lineEntry1, "");
            lineDataSet1.setColor(Color.RED);
            lineDataSet1.setLineWidth(100F / (dataTable.length / 2));
            // Width halves in integer steps as groups grow: 3 groups give a length of 5, 5 / 2 =
            // 2, so width 50. The length is never below 2, so the divisor is never zero.
            lineDataSet1.setDrawCircles(false);
            lineDataSet1.setDrawValues(false);
            lineDataSet1.setLabel("");

            MyCommons.parseFloat(dataTable[i] + "");

            //-Setting a forst lineEntry for the exta y labels
            final ArrayList<Entry> lineValueEntry = new ArrayList<Entry>();

            // A separate one-point set at the top of each bar exists only to print the bar's value
            // with MyValueFormatter.
            lineValueEntry.add(new Entry(i + start, MyCommons.parseFloat(dataTable[i] + "")));

            //Sort lineValueEntry1
            Collections.sort(lineValueEntry, new EntryXComparator());

            //-- Set the formatter of lineDataSetValue
            LineDataSet lineDataSetValue = new LineDataSet(lineValueEntry, "");
            lineDataSetValue.setDrawCircles(false);
            lineDataSetValue.setValueTextColor(Color.BLACK);
            // Value text scales like the bar width: 5 padded entries give 50 / 2 = 25.
            lineDataSetValue.setValueTextSize(50F / (dataTable.length / 2));
            lineDataSetValue.setDrawValues(true);
            lineDataSetValue.setLabel(i + "");
            lineDataSetValue.setValueFormatter(new MyValueFormatter());

            //Add the value label of each bar to the lineDataSets
            lineDataSets.add(lineDataSetValue);

            //Populate the lineEntry2 with Err bar terminal dots
            float errMinVertical = MyCommons.parseFloat(errMinHolder[i] + "");
            float errMaxVertical = MyCommons.parseFloat(errMaxHolder[i] + "");

            //When trimming and the lower end of the error bar lies on the other side of the x axis, start the error bar at zero
            if (OptionsActivity.trimBool == true && (((dataTable[i] >= 0) != (errMinVertical >= 0)) && (i != 0) && (i != dataTable.length - 1) && TableActivity.errBool == true)) {

                errMinVertical = 0;
            }

            lineEntry2.add(new Entry(i + start + tickFactor, errMinVertical));
            lineEntry2.add(new Entry(i + start + tickFactor, errMaxVertical));

            //Sort lineEntry2
            Collections.sort(lineEntry2, new EntryXComparator());

            LineDataSet lineDataSet2 = new LineDataSet(lineEntry2, "");
            lineDataSet2.setDrawCircles(false);
            lineDataSet2.setColor(Color.BLUE);
            lineDataSet2.setCircleColor(Color.BLUE);
            lineDataSet2.setCircleColorHole(Color.BLUE);
            lineDataSet2.setDrawValues(false);
            lineDataSet1.setLabel("");

            //The zeros added to the first and the last index of the dataTable are not drawn
            if (i == 0 || i == dataTable.length - 1) {

                //Hide the circles
                lineDataSet2.setDrawCircles(false);

                //Make the values be UNDRAWN
                lineDataSetValue.setDrawValues(false);
                lineDataSet1.setDrawValues(false);

                //Draw lines to ZERO width each
                lineDataSet1.setLineWidth(0F);
                lineDataSet2.setLineWidth(0F);
            }

            // Without error bars, the blue vertical line is hidden rather than removed.
            if (TableActivity.errBool == false) {

                //Hide the circles
                lineDataSet2.setDrawCircles(false);

                lineDataSet2.setLineWidth(0F);

            }

            //Add the actual lineDataSet1 to the holder of the linesDataSets
            lineDataSets.add(lineDataSet1);

            //Add the blue errorBars;
            lineDataSets.add(lineDataSet2);

            // Caps reach 0.15 to each side of the bar's x, so each cap is 0.3 wide.
            float errorBarLength = 0.15F;

            //Draw the horizontal ends of the error bars
            if (OptionsActivity.trimBool == true && (((dataTable[i] >= 0) != (errMinVertical >= 0)) && (i != 0) && (i != dataTable.length - 1) && TableActivity.errBool == true)) {

                errMinVertical = 0;

                //Declare a new lineEntry4
                ArrayList<Entry> lineEntry4 = new ArrayList<Entry>();

                lineEntry4.add(new Entry(i + start + tickFactor + errorBarLength, errMaxVertical));
                lineEntry4.add(new Entry(i + start + tickFactor - errorBarLength, errMaxVertical));

                //Sort lineEntry4
                Collections.sort(lineEntry4, new EntryXComparator());

                LineDataSet lineDataSet4 = new LineDataSet(lineEntry4, "");
                lineDataSet4.setDrawCircles(false);
                lineDataSet4.setColor(Color.BLUE);
                lineDataSet4.setCircleColor(Color.BLUE);
                lineDataSet4.setCircleColorHole(Color.BLUE);
                lineDataSet4.setDrawValues(false);

                //Add the actual lineDataSet4 to the holder of the linesDataSets
                lineDataSets.add(lineDataSet4);

                // A lower end of 0 lies on the black x axis, so it gets no cap.
                if (errMinVertical != 0) {

                    //Declare a new lineEntry5
                    ArrayList<Entry> lineEntry5 = new ArrayList<Entry>();

                    lineEntry5.add(new Entry(i + start + tickFactor + errorBarLength, errMinVertical));
                    lineEntry5.add(new Entry(i + start + tickFactor - errorBarLength, errMinVertical));

                    //Sort lineEntry5
                    Collections.sort(lineEntry5, new EntryXComparator());

                    LineDataSet lineDataSet5 = new LineDataSet(lineEntry5, "");
                    lineDataSet5.setDrawCircles(false);
                    lineDataSet5.setColor(Color.BLUE);
                    lineDataSet5.setCircleColor(Color.BLUE);
                    lineDataSet5.setCircleColorHole(Color.BLUE);
                    lineDataSet5.setDrawValues(false);

                    //Add the actual lineDataSet5 to the holder of the linesDataSets
                    lineDataSets.add(lineDataSet5);

                }

            } else if ((i != 0) && (i != dataTable.length - 1) && TableActivity.errBool == true) {

                //Declare a new lineEntry4
                ArrayList<Entry> lineEntry4 = new ArrayList<Entry>();

                lineEntry4.add(new Entry(i + start + tickFactor + errorBarLength, errMaxVertical));
                lineEntry4.add(new Entry(i + start + tickFactor - errorBarLength, errMaxVertical));

                //Sort lineEntry4
                Collections.sort(lineEntry4, new EntryXComparator());

                LineDataSet lineDataSet4 = new LineDataSet(lineEntry4, "");
                lineDataSet4.setDrawCircles(false);
                lineDataSet4.setColor(Color.BLUE);
                lineDataSet4.setCircleColor(Color.BLUE);
                lineDataSet4.setCircleColorHole(Color.BLUE);
                lineDataSet4.setDrawValues(false);

                //Add the actual lineDataSet4 to the holder of the linesDataSets
                lineDataSets.add(lineDataSet4);

                //A zero lower end merges into the x axis, so it gets no horizontal line
                if (errMinVertical != 0) {

                    //Declare a new lineEntry5
                    ArrayList<Entry> lineEntry5 = new ArrayList<Entry>();

                    lineEntry5.add(new Entry(i + start + tickFactor + errorBarLength, errMinVertical));
                    lineEntry5.add(new Entry(i + start + tickFactor - errorBarLength, errMinVertical));

                    //Sort lineEntry5
                    Collections.sort(lineEntry5, new EntryXComparator());

                    LineDataSet lineDataSet5 = new LineDataSet(lineEntry5, "");
                    lineDataSet5.setDrawCircles(false);
                    lineDataSet5.setColor(Color.BLUE);
                    lineDataSet5.setCircleColor(Color.BLUE);
                    lineDataSet5.setCircleColorHole(Color.BLUE);
                    lineDataSet5.setDrawValues(false);

                    //Add the actual lineDataSet5 to the holder of the linesDataSets
                    lineDataSets.add(lineDataSet5);

                }

            } else {

                //Draw the first ending dot
                ArrayList<Entry> lineEntry3 = new ArrayList<Entry>();

                lineEntry3.add(new Entry(i + start, errMinVertical));

                LineDataSet lineDataSet3 = new LineDataSet(lineEntry3, "");
                lineDataSet3.setDrawCircles(false);
                lineDataSet3.setColor(Color.BLUE);
                lineDataSet3.setCircleColor(Color.BLUE);
                lineDataSet3.setCircleColorHole(Color.BLUE);
                lineDataSet3.setDrawValues(false);

                //Now draw the 2nd dot
                ArrayList<Entry> lineEntry4 = new ArrayList<Entry>();

                lineEntry4.add(new Entry(i + start, errMaxVertical));

                LineDataSet lineDataSet4 = new LineDataSet(lineEntry4, "");
                lineDataSet4.setDrawCircles(false);
                lineDataSet4.setColor(Color.BLUE);
                lineDataSet4.setCircleColor(Color.BLUE);
                lineDataSet4.setCircleColorHole(Color.BLUE);
                lineDataSet4.setDrawValues(false);

                //Add these dots in the lineDataSets
                lineDataSets.add(lineDataSet3);
                lineDataSets.add(lineDataSet4);
            }
        }


        //----------------------------------Drawing the black x axis----------------------------------
        //-----------------------------------------------------------------------------------------------------------
        ArrayList<Entry> lineEntryBlackHorizon = new ArrayList<Entry>();

        // The black axis runs across every padded position, from 0 to dataTable.length - 1.
        lineEntryBlackHorizon.add(new Entry(0, 0));
        lineEntryBlackHorizon.add(new Entry(dataTable.length - 1, 0));

        //Sort lineEntryBlackHorizon
        Collections.sort(lineEntryBlackHorizon, new EntryXComparator());

        LineDataSet lineDataSetBlackHorizon = new LineDataSet(lineEntryBlackHorizon, "");
        lineDataSetBlackHorizon.setDrawCircles(false);
        lineDataSetBlackHorizon.setColor(Color.BLACK);
        lineDataSetBlackHorizon.setCircleColor(Color.BLUE);
        lineDataSetBlackHorizon.setCircleColorHole(Color.BLUE);
        lineDataSetBlackHorizon.setDrawValues(false);
        lineDataSetBlackHorizon.setLineWidth(2F);

        //Add the actual lineDataSetBlackHorizon to the holder of the linesDataSets
        lineDataSets.add(lineDataSetBlackHorizon);

        //Adding an empty line or streak at the right side to make is symetric with the y axis labels
        xLabel.add("");

        //Set the data to the lineChart
        lineChart.setData(new LineData(lineDataSets));

        //Detemine whether the legends will be drawn or not
        lineChart.getLegend().setDrawInside(false);
        lineChart.getLegend().setEnabled(false);

        //Set the XAxis format
        final XAxis xAxis = lineChart.getXAxis();

        //Set the xAxis properties
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                // The value is cast down to an int label index. setLabelCount(dataTable.length,
                // true) asks for one label per integer position, and those positions match the
                // padded indices.
                return xLabel.get((int) value);
            }
        });

        xAxis.setCenterAxisLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(dataTable.length, true);

        //Make the labels in vertical orientation
        xAxis.setLabelRotationAngle(90f);

        // The size shrinks with the number of real groups, using integer division before rounding.
        // For 4 groups, dataTable.length is 6 and (6 - 2) / 2 = 2, so the size is 20.
        xAxis.setTextSize((float) (40 / new MyCommons().round((dataTable.length-2)/2, 0)));
        xAxis.setDrawLabels(true);

        //Enable zooming by double tap
        lineChart.setDoubleTapToZoomEnabled(true);

        //Remove the description label MPAndroidChart.draw
        Description description = new Description();
        description.setText("");
        lineChart.setDescription(description);


        }

        /**
         * This draws one line per column of TableActivity.dataArrayDouble. The line passes through
         * that column's value in every row, and row r is placed at x = r + 1 to match the padded
         * labels.
         */
        public void drawRelatedGraph(double[] y, String[] x){

            //Define a dataTable to be the effective table adding zero to the left and right sides
            double[] dataTable = new double[y.length + 2];
            dataTable[0] = 0;
            for (int i = 0; i < y.length; i++) {

                dataTable[i + 1] = y[i];
            }

            dataTable[dataTable.length - 1] = 0;

            //Define a XLabel holders to absorb the given labels from the x
            final ArrayList<String> xLabel = new ArrayList<String>();

            //Add an empty label to the beginning
            xLabel.add("");

            for (int i = 0; i < x.length; i++) {

                // Labels here get a " ." suffix, unlike drawGraph.
                xLabel.add(x[i] + " .");
            }

            xLabel.add("");

            //Make an actual lineChart a lineChart
            lineChart = (LineChart) findViewById(R.id.lineChart2);

            //------------------------------Start Drawing the Time-series dataTables---------------------------
            //--------------------------------------------------------------------------------------------------------------

            //Clean the lineChart from any previously plotted data
            lineChart.clear();

            //Set the start label grouping
            float start = 0;

            ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();

            /*
             Transparent lines spanning all x positions, so the XAxis gets its labels
             */
            //Make an array of Entry object to hold the entries of a single lineDataSet
            ArrayList<Entry> EntryArrayList = new ArrayList<Entry>();

            //Populate the EntryArrayList
            for (int d = 0; d < dataTable.length; d++) {

                EntryArrayList.add(new Entry(d + start, MyCommons.parseFloat(dataTable[d] + "")));

                //Sort the EntryArrayList
                Collections.sort(EntryArrayList, new EntryXComparator());

                LineDataSet lineDataSet = new LineDataSet(EntryArrayList, "");
                lineDataSet.setColor(Color.TRANSPARENT);
                lineDataSet.setLineWidth(0F);
                lineDataSet.setDrawCircles(false);
                lineDataSet.setDrawValues(false);
                lineDataSet.setLabel(d + "");

                //Add the lineDataSet to the lineDataSets
                lineDataSets.add(lineDataSet);
            }

            /*
             For every column of the data table draw one broken line through the values of all rows,
             the row index giving the position on the X axis.
              */
            for (int gp = 0; gp < TableActivity.dataArrayDouble[0].length; gp++) {

                //Make an array of Entry object to hold the entries of a single lineDataSet
                ArrayList<Entry> valueEntryArrayList = new ArrayList<Entry>();
                //Empty the EntryArrayList
                valueEntryArrayList.clear();

                //Add one point per row for this column
                for (int specimen = 0; specimen < TableActivity.dataArrayDouble.length; specimen++) {

                    // Every row index is used here, while the y array came from
                    // TableActivity.gpsList. Rows and group labels are assumed to line up.
                    valueEntryArrayList.add(new Entry(specimen + 1 + start, (float) TableActivity.dataArrayDouble[specimen][gp]));

                }
                //Now that the array is filed up add it to the lineDataSet as a single curve
                Collections.sort(valueEntryArrayList, new EntryXComparator());

                LineDataSet lineDataSetBrokenLine = new LineDataSet(valueEntryArrayList, "");

                lineDataSetBrokenLine.setDrawCircles(true);
                lineDataSetBrokenLine.setColor(Color.BLUE);
                lineDataSetBrokenLine.setCircleColor(Color.BLUE);
                lineDataSetBrokenLine.setCircleColorHole(Color.BLUE);

                lineDataSetBrokenLine.setDrawValues(false);

                //Add the actual lineDataSetBrokenLine to the holder of the linesDataSets
                lineDataSets.add(lineDataSetBrokenLine);
            }

            //-----------------------------------------------------------------------------------------------------------

            //Adding an empty line or streak at the right side to make is symetric with the y axis labels
            xLabel.add("");

            //Set the data to the lineChart
            lineChart.setData(new LineData(lineDataSets));

            //Detemine whether the legends will be drawn or not
            lineChart.getLegend().setDrawInside(false);
            lineChart.getLegend().setEnabled(false);

            //Set the XAxis format
            final XAxis xAxis = lineChart.getXAxis();

            //Set the xAxis properties
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {

                    return xLabel.get((int) value);
                }
            });

            xAxis.setCenterAxisLabels(false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setLabelCount(dataTable.length, true);

            //Make the labels in vertical orientation
            xAxis.setLabelRotationAngle(90f);

            xAxis.setTextSize((float) (40 / new MyCommons().round((dataTable.length-2)/2, 0)));
            xAxis.setDrawLabels(true);

            //Enable zooming by double tap
            lineChart.setDoubleTapToZoomEnabled(true);

            //Remove the description label MPAndroidChart.draw
            Description description = new Description();
            description.setText("");
            lineChart.setDescription(description);

        }

        @Override
        protected void onDestroy() {

            super.onDestroy();
        }

        public void displayInterstitial() {

        }


        /**
         * This recomputes TableActivity.y, x, errMin, errMax and errBool for the current
         * OptionsActivity.intGraph. Callers must run it before drawing so the drawing reads fresh
         * arrays.
         */
        public void onGraph() {

            //Get the group index (gpID)
            SharedPreferences sharedPreferences;
            sharedPreferences = this.getSharedPreferences("AT", MODE_PRIVATE);
            // Try to get any saved value for gpID, if not return 999999
            sharedPreferences.getInt("ID", 999999);

            //-----------------------------Define plotting arrays----------------------------
            double[] y = new double[TableActivity.gpsList.length];
            double[] errMin = new double[y.length];
            double[] errMax = new double[y.length];
            String[] x = new String[y.length];

            //Loop through the groups
            for (int i = 0; i < TableActivity.dataArrayDouble.length; i++) {

                //Put each dataList effective length into double array to be used in DescriptiveStatistics function
                double[] dataList = new double[TableActivity.gpNumbersInteger[i]];

                for (int j = 0; j < dataList.length; j++) {

                    dataList[j] = TableActivity.dataArrayDouble[i][j];
                }

                //Compute the bar value and the error bar limits for the chosen graph type, rounded to 4 digits
                switch (OptionsActivity.intGraph) {

                    case 0:

                        //Mean
                        TableActivity.errBool = false;

                        y[i] = new MyCommons().round(new DescriptiveStatistics(dataList).getMean(), 4);
                        x[i] = TableActivity.gpsList[i];
                        errMin[i] = 0;
                        errMax[i] = 0;


                        break;

                    case 1:

                        //Mean with SD
                        TableActivity.errBool = true;

                        //Mean
                        y[i] = new MyCommons().round(new DescriptiveStatistics(dataList).getMean(), 4);
                        x[i] = TableActivity.gpsList[i];

                        //Standard deviation
                        double SD = new MyCommons().round(new DescriptiveStatistics(dataList).getStandardDeviation(), 4);

                        // Here errMin and errMax are absolute limits, not offsets. With mean 5 and
                        // SD 1.2 they are 3.8 and 6.2.
                        errMin[i] = y[i] - SD;
                        errMax[i] = y[i] + SD;

                        break;

                    case 2:

                        //Mean with SEM
                        TableActivity.errBool = true;

                        //Mean
                        y[i] = new MyCommons().round(new DescriptiveStatistics(dataList).getMean(), 4);
                        x[i] = TableActivity.gpsList[i];

                        //Standard error of the mean
                        double SEM = new MyCommons().round(new DescriptiveStatistics(dataList).getStandardDeviation() / Math.sqrt(new DescriptiveStatistics(dataList).getN()), 4);

                        errMin[i] = y[i] - SEM;
                        errMax[i] = y[i] + SEM;


                        break;

                    case 3:

                        //Mean with 95% confidence interval
                        TableActivity.errBool = true;

                        //Mean
                        y[i] = new MyCommons().round(new DescriptiveStatistics(dataList).getMean(), 4);
                        x[i] = TableActivity.gpsList[i];

                        //Half width of the interval: critical t value times the SEM. A single value has
                        //SD 0, so its interval has no width; df is kept at 1 or more so that the
                        //distribution can be built.
                        TDistribution tdistribution = new TDistribution(Math.max(1, new DescriptiveStatistics(dataList).getN() - 1));

                        // The two-sided 95% critical value is minus the 2.5% quantile. With n = 10
                        // (df 9) it is about 2.262, and the result is multiplied by the SEM, which
                        // is rounded first.
                        double halfWidth = (-1 * (tdistribution.inverseCumulativeProbability(0.025))) * new MyCommons().round(new DescriptiveStatistics(dataList).getStandardDeviation() / Math.sqrt(new DescriptiveStatistics(dataList).getN()), 4);

                        errMin[i] = y[i] - halfWidth;
                        errMax[i] = y[i] + halfWidth;

                        break;

                    case 4:

                        //Mean with range
                        TableActivity.errBool = true;

                        //Mean
                        y[i] = new MyCommons().round(new DescriptiveStatistics(dataList).getMean(), 4);
                        x[i] = TableActivity.gpsList[i];

                        // For range graphs the limits are the sample min and max themselves.
                        errMin[i] = new MyCommons().round(new DescriptiveStatistics(dataList).getMin(), 4);
                        errMax[i] = new MyCommons().round(new DescriptiveStatistics(dataList).getMax(), 4);

                        break;

                    case 5:

                        //Median
                        TableActivity.errBool = false;

                        y[i] = new MyCommons().round(new DescriptiveStatistics(dataList).getPercentile(50), 4);
                        x[i] = TableActivity.gpsList[i];

                        errMin[i] = 0;
                        errMax[i] = 0;

                        break;

                    case 6:

                        //Median with range
                        TableActivity.errBool = true;

                        //Median
                        y[i] = new MyCommons().round(new DescriptiveStatistics(dataList).getPercentile(50), 4);
                        x[i] = TableActivity.gpsList[i];

                        errMin[i] = new MyCommons().round(new DescriptiveStatistics(dataList).getMin(), 4);
                        errMax[i] = new MyCommons().round(new DescriptiveStatistics(dataList).getMax(), 4);

                        break;

                    case 7:

                        //Median with interquartile range
                        TableActivity.errBool = true;

                        //Median
                        y[i] = new MyCommons().round(new DescriptiveStatistics(dataList).getPercentile(50), 4);
                        x[i] = TableActivity.gpsList[i];

                        // The 25th and 75th percentiles come from DescriptiveStatistics' default
                        // percentile estimation.
                        errMin[i] = new MyCommons().round(new DescriptiveStatistics(dataList).getPercentile(25), 4);
                        errMax[i] = new MyCommons().round(new DescriptiveStatistics(dataList).getPercentile(75), 4);

                        break;

                    case 8:

                        //Before and after
                        TableActivity.errBool = false;

                        // The before-and-after graph draws from the raw table, so the bar arrays
                        // are placeholders. errMin and errMax keep their default 0.
                        y[i] = 0;
                        x[i] = TableActivity.gpsList[i];

                        break;
                }
            }

        /*
        Now pass all these modifications on the GUI to the corresponding arrays
         */
            TableActivity.y = y;
            TableActivity.x = x;
            TableActivity.errMax = errMax;
            TableActivity.errMin = errMin;

    }

    /**
     * This saves the chart as a JPEG named by the current time in milliseconds, in the app's
     * external pictures directory. mImagePath is updated only when storage is readable and
     * writable.
     */
    public void takeScreenshot(){

        LineChart lineChart = (LineChart) findViewById(R.id.lineChart2);
        View chartView = lineChart;

        if (StorageHelper.isExternalStorageReadableAndWritable()) {

            //Concatenate each directory name with a filename to get a full path
            Date now = new Date();
            String mPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + File.separator + now.getTime() + ".jpg";

            chartView.setDrawingCacheEnabled(true);// enable caching
            // The bitmap is copied before caching is turned off, because disabling the cache
            // releases the cached bitmap.
            Bitmap bitmap = Bitmap.createBitmap(chartView.getDrawingCache());// Now to Bitmap
            chartView.setDrawingCacheEnabled(false);// dispose

            // create bitmap screen capture
            File imageFile = new File(mPath);
            FileOutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(imageFile);
            } catch (FileNotFoundException exc) {
                exc.printStackTrace();
            }
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            try {
                outputStream.flush();
            } catch (IOException exc) {
                exc.printStackTrace();
            }
            try {
                outputStream.close();
            } catch (IOException exc) {
                exc.printStackTrace();
            }
            mImagePath = imageFile.getAbsolutePath();
        }
    }

    private void emptyDirectory(){

        if (StorageHelper.isExternalStorageReadableAndWritable()) {

            //Get the pictures directory
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString());

            if (file.isDirectory())
            {
                // file.list() can return null if the directory cannot be read.
                String[] children = file.list();
                for (int i = 0; i < children.length; i++)
                {

                    new File(file, children[i]).delete();
                }
            }
        }
    }

    private void shareScreenshot(String mImagePath){

        if (StorageHelper.isExternalStorageReadableAndWritable()) {

            //Share the screen capture
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            // A content Uri from the app's FileProvider, which the receiving app may read.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(mImagePath));
            share.putExtra(Intent.EXTRA_STREAM, uri);

            // NEW_TASK lets the chooser start in its own task.
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
                startActivity(Intent.createChooser(share, "Share Graph"));
            } catch (ActivityNotFoundException exc) {
                Toast.makeText(BarGraphActivity.this, "No handler for this image file.", Toast.LENGTH_LONG).show();
            }

        }
    }
}
