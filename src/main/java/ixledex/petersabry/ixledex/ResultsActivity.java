/*
 * Shows the outcome of one analysis, chosen by the integer stored under "ID" in the "AT"
 * preferences. Input data and options come from static fields of TableActivity and
 * OptionsActivity. onCreate runs the matching calculator class, writes the significance, P,
 * calculated and critical lines into four text views, and then fills or collapses a summary table
 * and a post-hoc table. Both tables are drawn from String matrices whose row 0 and column 0 hold
 * headers, split across three scroll-synchronized TableLayouts (body, top and side). The copy
 * buttons read those views back into tab-separated text, and onGraph and the regression cases pass
 * arrays through TableActivity's static fields before starting another activity.
 */
package ixledex.petersabry.ixledex;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;

import jsc.contingencytables.ChiSquaredTest;
import jsc.contingencytables.ContingencyTable;

import org.apache.commons.math3.distribution.TDistribution;
import org.apache.commons.math3.stat.descriptive.DescriptiveStatistics;
import org.apache.commons.math3.stat.ranking.NaNStrategy;
import org.apache.commons.math3.stat.ranking.NaturalRanking;
import org.apache.commons.math3.stat.ranking.TiesStrategy;

/**
 * Each instance computes its results once, in onCreate. Later actions such as the copy buttons and
 * onGraph read back what onCreate wrote into views and static fields, so they depend on onCreate
 * having run for the same stored id.
 */
public class ResultsActivity extends AppCompatActivity{
    InterstitialAd mInterstitialAd;
    /**
     * Set from the "isSummary" intent extra. When true, the rows of TableActivity.dataArrayDouble
     * hold group figures that are already summarized rather than raw values. That switches tests
     * to their Summary or Summarized variants, collapses the summary table and hides the graph
     * button.
     */
    boolean isSummary=false;
    private InterstitialAd interstitial;
    /**
     * Static copies of the two result layouts' params, captured in onCreate before any collapse.
     * The inflater methods put them back after a collapse has replaced them with 0×0 params.
     * Because the fields are static, the values stored by the last created instance are shared by
     * every instance.
     */
    public static LinearLayout.LayoutParams summaryLayoutParamsHeight;
    public static LinearLayout.LayoutParams PostHocLayoutParamsHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results);
        // Defaults to false, so a caller that omits the extra takes the raw-data path.
        isSummary=getIntent().getBooleanExtra("isSummary",false);
        //Actionbar formating
        new MyCommons().actionBarFormatter(getSupportActionBar(),"#ffffff",R.layout.abs);
        // intializing help activity
        HelpActivity.helpItem=3;//3 is for results activity Help
        ImageView btnHelp = (ImageView)findViewById(R.id.buttonhelp);
        btnHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), HelpActivity.class);
                startActivity(intent);
            }
        });
        //intializing ADS
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        //intializing
        SharedPreferences sharedPreferences=getSharedPreferences("AT", Context.MODE_PRIVATE);
        final TextView tvSign=(TextView)findViewById(R.id.tvSign);
        final TextView tvP=(TextView)findViewById(R.id.tvP);
        final TextView tvCalc=(TextView)findViewById(R.id.tvCalc);
        final TextView tvCritic=(TextView)findViewById(R.id.tvCritic);
        final TextView tv8=(TextView)findViewById(R.id.textView8);
        final TextView tv13=(TextView)findViewById(R.id.textView13);
        // textView8 shows the test title stored under "TEST", or an empty string if none is
        // stored; btnCopy1 copies it as the first line of its text.
        tv8.setText(sharedPreferences.getString("TEST",""));
        final Button btnGraph=(Button)findViewById(R.id.btnGraph);
        // The default id 999999 matches no case in the switch below, so then no calculation runs
        // and only the sizing code after the switch applies.
        final int id = sharedPreferences.getInt("ID", 999999);
        final LinearLayout loutPosthocResult=(LinearLayout)findViewById(R.id.loutPosthocResult);
        final LinearLayout loutSummary=(LinearLayout)findViewById(R.id.loutSummary);
        final TextView tv12=(TextView)findViewById(R.id.textView12);
        final TextView tv14=(TextView)findViewById(R.id.textView14);
        //buttons to copy
        final ImageButton btnCopy1 =(ImageButton)findViewById(R.id.btnCopy1);
        btnCopy1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joins the title and the four result lines with newlines, leaving no newline
                // after the last one. "dataset" is only the clip's label; the copied content is
                // txt.
                String txt = "";
                txt = txt + tv8.getText().toString() + "\n";
                txt = txt + tvSign.getText().toString() + "\n";
                txt = txt + tvP.getText().toString()+ "\n";
                txt = txt + tvCalc.getText().toString()+ "\n";
                txt = txt + tvCritic.getText().toString();
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("dataset", txt);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), "Copied to clipboard.", Toast.LENGTH_LONG).show();

            }
        });
        final ImageButton btnCopy2 =(ImageButton)findViewById(R.id.btnCopy2);
        btnCopy2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // btnCopy2 copies the post-hoc table and btnCopy3 the summary table. In both cases
                // onGetData reassembles the body, the top header and the side header into one
                // tab-separated grid.
                ClipData clip = ClipData.newPlainText("dataset", onGetData(R.id.tbl,R.id.tblTop,R.id.tblSide));
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), "Copied to clipboard.", Toast.LENGTH_LONG).show();

            }
        });
        final ImageButton btnCopy3 =(ImageButton)findViewById(R.id.btnCopy3);
        btnCopy3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("dataset", onGetData(R.id.tblSummary,R.id.tblTopSummary,R.id.tblSideSummary));
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), "Copied to clipboard.", Toast.LENGTH_LONG).show();

            }
        });
        // Captures the layouts' original params into the static fields before the switch. Cases
        // below may call postHocLayoutCollapsor or summaryLayoutCollapsor, which overwrite the
        // params with 0×0 ones that the inflaters must later undo.
        if (loutPosthocResult.getLayoutParams() != new LinearLayout.LayoutParams(0, 0)) {
            PostHocLayoutParamsHeight = (LinearLayout.LayoutParams) loutPosthocResult.getLayoutParams();
        }
        if (loutSummary.getLayoutParams()!=new LinearLayout.LayoutParams(0,0)) {
            summaryLayoutParamsHeight = (LinearLayout.LayoutParams) loutSummary.getLayoutParams();
        }
        // Each case handles one analysis id. The test cases follow the same order: compute a
        // String[] result, render it, fill or collapse the summary table, then fill or collapse
        // the post-hoc table. In those results, index 0 holds the significance flag as "true" or
        // "false", 1 the P value, 2 the calculated statistic and 3 the critical value.
        switch (id){
            case 1: {//Descriptive statistics

                // Descriptive statistics has no post-hoc output, so that area is collapsed and
                // only the summary matrix from MyDescriptive is drawn.
                postHocLayoutCollapsor();

                MyDescriptive myDescriptive = new MyDescriptive();
                String[][] datasummary=myDescriptive.Desc(TableActivity.dataArrayDouble,TableActivity.gpNumbersInteger,TableActivity.gpsList);
                // tables of data summary starts here

                tblSummaryCreator(datasummary);

                //tables of data summary ends here

                break;
            }
            case 2://one sample t test
                String[] resultSingleTtest;
                // Summarized input passes the whole matrix. Raw input passes only the first group,
                // dataArrayDouble[0], which is tested against OptionsActivity.singleValue.
                if (isSummary) {
                    MyTtest myTtest = new MyTtest();
                    resultSingleTtest=myTtest.singleSampleTtestSummary(TableActivity.dataArrayDouble, OptionsActivity.singleValue, OptionsActivity.probability);

                }else
                {
                    MyTtest myTtest = new MyTtest();
                    resultSingleTtest=myTtest.singleSampleTtest(TableActivity.dataArrayDouble[0], OptionsActivity.singleValue, OptionsActivity.probability);
                }
                // The flag string is shown as it is, and it also sets the color: green when it
                // equals "true" ignoring case, red otherwise.
                tvSign.setText("Statistical significance : "+resultSingleTtest[0]);
                if (resultSingleTtest[0].equalsIgnoreCase("true")){
                    tvSign.setTextColor(Color.parseColor("#0BB200"));
                }else {
                    tvSign.setTextColor(Color.parseColor("#F30505"));
                }
                //One sided division on two if two sided test not selected
                if (!OptionsActivity.two_sided) {
                    // The halved value is written back into the result array, so every P band
                    // below shows the one-sided figure; for example, 0.08 becomes 0.04.
                    resultSingleTtest[1] = String.valueOf(MyCommons.parseDouble(resultSingleTtest[1])/2);
                }
                // P display has three bands. Below 0.0001 only the bound "P < 0.0001" is shown. If
                // rounding to four places gives 0.0001 to 0.0009, DecimalFormat "#0.0000" prints
                // fixed digits followed by a star, because Double's own string form switches to
                // scientific notation below 0.001 (0.0005 would read "5.0E-4"). Larger values are
                // concatenated directly. For example, 0.00042 shows "P = 0.0004 *" and 0.0312
                // shows "P = 0.0312".
                if(MyCommons.parseDouble(resultSingleTtest[1])<0.0001){
                    tvP.setText("P < 0.0001");
                    tvP.setTextColor(Color.parseColor("#052DF3"));
                }else if (new MyCommons().round(MyCommons.parseDouble(resultSingleTtest[1]), 4) >= 0.0001 &&
                        new MyCommons().round(MyCommons.parseDouble(resultSingleTtest[1]),4)<=0.0009){
                    tvP.setText("P = " + new DecimalFormat("#0.0000").format(new MyCommons().round(MyCommons.parseDouble(resultSingleTtest[1]), 4)) + " *");
                    tvP.setTextColor(Color.parseColor("#052DF3"));
                }else {
                    tvP.setText("P = "+new MyCommons().round(MyCommons.parseDouble(resultSingleTtest[1]),4));
                    tvP.setTextColor(Color.parseColor("#052DF3"));
                }
                // Index 2 holds the t statistic and index 3 its critical value; both are rounded
                // with MyCommons.round to four places before display.
                tvCalc.setText("Calculated t Value = "+new MyCommons().round(MyCommons.parseDouble(resultSingleTtest[2]),4));
                tvCritic.setText("Critical t Value = "+new MyCommons().round(MyCommons.parseDouble(resultSingleTtest[3]),4));
                //tables of data summary starts here
                if (!isSummary) {
                    // Only raw input gets a per-group summary. intDataSummary 0 selects the mean,
                    // SD, SEM and CI table, and 1 selects the median, range and interquartile
                    // table. Any other value leaves the summary area as the layout defines it.
                    if (OptionsActivity.intDataSummary==0){//param
                        String[][] datasummary= fullDataSummaryCreator(TableActivity.dataArrayDouble);
                        tblSummaryCreator(datasummary);

                    }else if (OptionsActivity.intDataSummary==1){//non param
                        String[][] datasummary=fullDataSummaryCreatorNonParam(TableActivity.dataArrayDouble);
                        tblSummaryCreator(datasummary);
                    }

                }else if (isSummary){
                    // Summarized input is already a summary, so the table area is collapsed to 0×0
                    // instead of being filled.
                    summaryLayoutCollapsor();
                }
                // t tests have no post-hoc step, so this case collapses the post-hoc area.
                postHocLayoutCollapsor();
                break;


            case 3://paired t test
                String[] resultPairedTtest;
                // The summarized paired variant takes the whole matrix; the raw variant takes the
                // first two groups as the matched samples.
                if (isSummary){
                    resultPairedTtest=new MyTtest().pairedTtestSummary(TableActivity.dataArrayDouble,OptionsActivity.probability);
                }else{
                    resultPairedTtest=new MyTtest().pairedTtest(TableActivity.dataArrayDouble[0],TableActivity.dataArrayDouble[1],OptionsActivity.probability);
                }
                tvSign.setText("Statistical significance : "+resultPairedTtest[0]);
                if (resultPairedTtest[0].equalsIgnoreCase("true")){
                    tvSign.setTextColor(Color.parseColor("#0BB200"));
                }else {
                    tvSign.setTextColor(Color.parseColor("#F30505"));
                }
                // Same one-sided halving as the one-sample case, applied before any P display.
                if (!OptionsActivity.two_sided) {
                    resultPairedTtest[1] = String.valueOf(MyCommons.parseDouble(resultPairedTtest[1])/2);
                }
                if(MyCommons.parseDouble(resultPairedTtest[1])<0.0001){
                    tvP.setText("P < 0.0001");
                    tvP.setTextColor(Color.parseColor("#052DF3"));
                }else if (new MyCommons().round(MyCommons.parseDouble(resultPairedTtest[1]), 4) >= 0.0001 &&
                        new MyCommons().round(MyCommons.parseDouble(resultPairedTtest[1]),4)<=0.0009){
                    tvP.setText("P = " + new DecimalFormat("#0.0000").format(new MyCommons().round(MyCommons.parseDouble(resultPairedTtest[1]), 4)) + " *");
                    tvP.setTextColor(Color.parseColor("#052DF3"));
                }else {
                    MyCommons.parseDouble(resultPairedTtest[1]);
                    tvP.setText("P = "+new MyCommons().round(MyCommons.parseDouble(resultPairedTtest[1]),4));
                    tvP.setTextColor(Color.parseColor("#052DF3"));
                }

                tvCalc.setText("Calculated t Value = "+new MyCommons().round(MyCommons.parseDouble(resultPairedTtest[2]),4));
                tvCritic.setText("Critical t Value = "+new MyCommons().round(MyCommons.parseDouble(resultPairedTtest[3]),4));
                //tables of data summary starts here
                if (!isSummary){
                    if (OptionsActivity.intDataSummary==0){//param
                        String[][] datasummary= fullDataSummaryCreator(TableActivity.dataArrayDouble);
                        tblSummaryCreator(datasummary);

                    }else if (OptionsActivity.intDataSummary==1){//non param
                        String[][] datasummary=fullDataSummaryCreatorNonParam(TableActivity.dataArrayDouble);
                        tblSummaryCreator(datasummary);
                    }
                }else if (isSummary){
                    summaryLayoutCollapsor();
                }
                //tables of data summary ends here
                postHocLayoutCollapsor();
                break;


            case 4://unpaired t test
                String[] resultUnpairedTtest;
                // The raw unpaired variant also receives gpNumbersInteger, the count of filled
                // values per group, so only the filled part of each row is used.
                // OptionsActivity.equalVar is passed to both variants.
                if (isSummary){
                    resultUnpairedTtest=new MyTtest().unPairedTtestSummary(TableActivity.dataArrayDouble,OptionsActivity.probability,OptionsActivity.equalVar);

                }else{
                    resultUnpairedTtest=new MyTtest().unPairedTtest(TableActivity.dataArrayDouble,TableActivity.gpNumbersInteger,OptionsActivity.probability,OptionsActivity.equalVar);

                }
                tvSign.setText("Statistical significance : "+resultUnpairedTtest[0]);
                if (resultUnpairedTtest[0].equalsIgnoreCase("true")){
                    tvSign.setTextColor(Color.parseColor("#0BB200"));
                }else {
                    tvSign.setTextColor(Color.parseColor("#F30505"));
                }

                if (!OptionsActivity.two_sided) {
                    resultUnpairedTtest[1] = String.valueOf(MyCommons.parseDouble(resultUnpairedTtest[1])/2);
                }
                if(MyCommons.parseDouble(resultUnpairedTtest[1])<0.0001){
                    tvP.setText("P < 0.0001");
                    tvP.setTextColor(Color.parseColor("#052DF3"));
                }else if (new MyCommons().round(MyCommons.parseDouble(resultUnpairedTtest[1]), 4) >= 0.0001 &&
                        new MyCommons().round(MyCommons.parseDouble(resultUnpairedTtest[1]),4)<=0.0009){
                    tvP.setText("P = " + new DecimalFormat("#0.0000").format(new MyCommons().round(MyCommons.parseDouble(resultUnpairedTtest[1]), 4)) + " *");
                    tvP.setTextColor(Color.parseColor("#052DF3"));
                }else {
                    tvP.setText("P = "+new MyCommons().round(MyCommons.parseDouble(resultUnpairedTtest[1]),4));
                    tvP.setTextColor(Color.parseColor("#052DF3"));
                }
                tvCalc.setText("Calculated t Value = "+new MyCommons().round(MyCommons.parseDouble(resultUnpairedTtest[2]),4));
                tvCritic.setText("Critical t Value = "+new MyCommons().round(MyCommons.parseDouble(resultUnpairedTtest[3]),4));
                //tables of data summary starts here
                if (!isSummary){
                    if (OptionsActivity.intDataSummary==0){//param
                        String[][] datasummary= fullDataSummaryCreator(TableActivity.dataArrayDouble);
                        tblSummaryCreator(datasummary);

                    }else if (OptionsActivity.intDataSummary==1){//non param

                        String[][] datasummary=fullDataSummaryCreatorNonParam(TableActivity.dataArrayDouble);
                        tblSummaryCreator(datasummary);
                    }
                }else if (isSummary){
                    summaryLayoutCollapsor();
                }
                //tables of data summary ends here
                postHocLayoutCollapsor();
                break;


            // ANOVA results are never halved for one-sided tests; only the t-test cases read
            // OptionsActivity.two_sided. Here indices 2 and 3 hold F values.
            case 5://two way ANOVA
                String[] resultTwoWay;

                if (isSummary) {
                    MyANOVA myANOVA = new MyANOVA();
                    // The summarized two-way routine takes only the matrix and the significance
                    // level, as does the raw one.
                    resultTwoWay=myANOVA.twoWaySummarized(TableActivity.dataArrayDouble, OptionsActivity.probability);

                }else
                {
                    MyANOVA myANOVA = new MyANOVA();
                    resultTwoWay = myANOVA.twoWay(TableActivity.dataArrayDouble, OptionsActivity.probability);
                }
                tvSign.setText("Statistical significance : "+resultTwoWay[0]);
                if (resultTwoWay[0].equalsIgnoreCase("true")){
                    tvSign.setTextColor(Color.parseColor("#0BB200"));
                }else {
                    tvSign.setTextColor(Color.parseColor("#F30505"));
                }

                if(MyCommons.parseDouble(resultTwoWay[1])<0.0001){
                    tvP.setText("P < 0.0001");
                    tvP.setTextColor(Color.parseColor("#052DF3"));
                }else if (new MyCommons().round(MyCommons.parseDouble(resultTwoWay[1]), 4) >= 0.0001 &&
                        new MyCommons().round(MyCommons.parseDouble(resultTwoWay[1]),4)<=0.0009){
                    tvP.setText("P = " + new DecimalFormat("#0.0000").format(new MyCommons().round(MyCommons.parseDouble(resultTwoWay[1]), 4)) + " *");
                    tvP.setTextColor(Color.parseColor("#052DF3"));
                }else {
                    tvP.setText("P = "+new MyCommons().round(MyCommons.parseDouble(resultTwoWay[1]),4));
                    tvP.setTextColor(Color.parseColor("#052DF3"));
                }
                tvCalc.setText("Calculated F Value = "+new MyCommons().round(MyCommons.parseDouble(resultTwoWay[2]),4));
                tvCritic.setText("Critical F Value = "+new MyCommons().round(MyCommons.parseDouble(resultTwoWay[3]),4));
                //tables of data summary starts here
                if (!isSummary){
                    if (OptionsActivity.intDataSummary==0){//param
                        String[][] datasummary= fullDataSummaryCreator(TableActivity.dataArrayDouble);
                        tblSummaryCreator(datasummary);

                    }else if (OptionsActivity.intDataSummary==1){//non param
                        String[][] datasummary=fullDataSummaryCreatorNonParam(TableActivity.dataArrayDouble);
                        tblSummaryCreator(datasummary);
                    }
                }else if (isSummary){
                    summaryLayoutCollapsor();
                }
                //tables of data summary ends here
                //Post Hoc Tests for ANOVA
                if (OptionsActivity.postHocBool && resultTwoWay[0].equalsIgnoreCase("true")){
                    // Post-hoc runs only when it is requested and the main test's flag is "true";
                    // otherwise the area is collapsed. The chosen routine writes its matrix into
                    // the static TableActivity.postHoc, which tblPostHocCreator then reads, so the
                    // assignment must come before the table call. A postHocTest name that matches
                    // no case leaves both postHoc and the layout unchanged.
                    switch (OptionsActivity.postHocTest) {
                        // Two-way uses the Related routines, which take only the matrix. The
                        // one-way case below uses the UnRelated routines, which for raw input also
                        // take per-group counts.
                        case "Tukey":
                            //Pairwise Tukey Test
                            if (isSummary) {
                                MyTukey myTukey = new MyTukey();
                                TableActivity.postHoc = myTukey.pairWiseTukeyRelatedSummarized(TableActivity.dataArrayDouble, OptionsActivity.probability);
                            }else
                            {
                                MyTukey myTukey = new MyTukey();
                                TableActivity.postHoc = myTukey.pairWiseTukeyRelated(TableActivity.dataArrayDouble, OptionsActivity.probability);
                            }
                            //Table creator for Post Hoc Test
                            tblPostHocCreator(TableActivity.gpsList);
                            break;
                        //Pairwise Dunnett Test
                        case "Dunnett":
                            if (isSummary) {
                                MyDunnett myDunnett = new MyDunnett();
                                TableActivity.postHoc = myDunnett.pairWiseDunnettRelatedSummerized(TableActivity.dataArrayDouble, OptionsActivity.probability, OptionsActivity.intControl);
                            }else
                            {
                                MyDunnett myDunnett = new MyDunnett();
                                TableActivity.postHoc = myDunnett.pairWiseDunnettRelated(TableActivity.dataArrayDouble, OptionsActivity.probability, OptionsActivity.intControl);
                            }
                            //Table creator for Post Hoc Test
                            tblPostHocCreator(TableActivity.gpsList);
                            break;
                        case "LSD":
                            //Pairwise LSD Test
                            if (isSummary) {
                                MyLSD myLSD = new MyLSD();
                                TableActivity.postHoc = myLSD.pairWiseLSDRelatedSummarized(TableActivity.dataArrayDouble, OptionsActivity.probability);
                            }else
                            {
                                MyLSD myLSD = new MyLSD();
                                TableActivity.postHoc = myLSD.pairWiseLSDRelated(TableActivity.dataArrayDouble, OptionsActivity.probability);
                            }
                            //Table creator for Post Hoc Test
                            tblPostHocCreator(TableActivity.gpsList);
                            break;
                    }
                }else{
                    postHocLayoutCollapsor();
                }
                break;


            // Raw one-way input passes gpNumbersInteger so that each group contributes only its
            // filled values; summarized input passes the matrix alone.
            case 6://one way ANOVA
                String[] resultOneWay;
                if (isSummary) {
                    MyANOVA myANOVA = new MyANOVA();
                    resultOneWay=myANOVA.oneWaySummarized(TableActivity.dataArrayDouble, OptionsActivity.probability);
                }else
                {
                    MyANOVA myANOVA = new MyANOVA();
                    // As with two-way, index 2 and index 3 of the result are shown as F values.
                    resultOneWay = myANOVA.oneWay(TableActivity.dataArrayDouble, TableActivity.gpNumbersInteger, OptionsActivity.probability);
                }
                tvSign.setText("Statistical significance : "+resultOneWay[0]);
                if (resultOneWay[0].equalsIgnoreCase("true")){
                    tvSign.setTextColor(Color.parseColor("#0BB200"));
                }else {
                    tvSign.setTextColor(Color.parseColor("#F30505"));
                }
                if(MyCommons.parseDouble(resultOneWay[1])<0.0001){
                    tvP.setText("P < 0.0001");
                    tvP.setTextColor(Color.parseColor("#052DF3"));
                }else if (new MyCommons().round(MyCommons.parseDouble(resultOneWay[1]), 4) >= 0.0001 &&
                        new MyCommons().round(MyCommons.parseDouble(resultOneWay[1]),4)<=0.0009){
                    tvP.setText("P = " + new DecimalFormat("#0.0000").format(new MyCommons().round(MyCommons.parseDouble(resultOneWay[1]), 4)) + " *");
                    tvP.setTextColor(Color.parseColor("#052DF3"));
                }else {
                    MyCommons.parseDouble(resultOneWay[1]);
                    tvP.setText("P = "+new MyCommons().round(MyCommons.parseDouble(resultOneWay[1]),4));
                    tvP.setTextColor(Color.parseColor("#052DF3"));
                }
                tvCalc.setText("Calculated F Value = "+new MyCommons().round(MyCommons.parseDouble(resultOneWay[2]),4));
                tvCritic.setText("Critical F Value = "+new MyCommons().round(MyCommons.parseDouble(resultOneWay[3]),4));
                //tables of data summary starts here
                if (!isSummary){
                    if (OptionsActivity.intDataSummary==0){//param
                        String[][] datasummary= fullDataSummaryCreator(TableActivity.dataArrayDouble);
                        tblSummaryCreator(datasummary);

                    }else if (OptionsActivity.intDataSummary==1){//non param
                        String[][] datasummary=fullDataSummaryCreatorNonParam(TableActivity.dataArrayDouble);
                        tblSummaryCreator(datasummary);
                    }
                }else if (isSummary){
                    summaryLayoutCollapsor();
                }

                //Post Hoc Tests for ANOVA
                if (OptionsActivity.postHocBool && resultOneWay[0].equalsIgnoreCase("true")){
                    // Same gate as the two-way post-hoc, but calling the UnRelated routines, with
                    // per-group counts for raw input.
                    switch (OptionsActivity.postHocTest) {
                        case "Tukey":
                            //Pairwise Tukey Test
                            if (isSummary) {
                                MyTukey myTukey = new MyTukey();
                                TableActivity.postHoc = myTukey.pairWiseTukeyUnRelatedSummarized(TableActivity.dataArrayDouble, OptionsActivity.probability);
                            }else
                            {
                                MyTukey myTukey = new MyTukey();
                                TableActivity.postHoc = myTukey.pairWiseTukeyUnRelated(TableActivity.dataArrayDouble, TableActivity.gpNumbersInteger, OptionsActivity.probability);
                            }
                            //Table creator for Post Hoc Test
                            tblPostHocCreator(TableActivity.gpsList);
                            break;
                        //Pairwise Dunnett Test
                        case "Dunnett":
                            if (isSummary) {
                                MyDunnett myDunnett = new MyDunnett();
                                TableActivity.postHoc = myDunnett.pairWiseDunnettUnRelatedSummerized(TableActivity.dataArrayDouble, OptionsActivity.probability, OptionsActivity.intControl);
                            }else
                            {
                                MyDunnett myDunnett = new MyDunnett();
                                TableActivity.postHoc = myDunnett.pairWiseDunnettUnRelated(TableActivity.dataArrayDouble, TableActivity.gpNumbersInteger,OptionsActivity.probability, OptionsActivity.intControl);
                            }
                            //Table creator for Post Hoc Test
                            tblPostHocCreator(TableActivity.gpsList);
                            break;
                        case "LSD":
                            //Pairwise LSD Test
                            if (isSummary) {
                                MyLSD myLSD = new MyLSD();
                                TableActivity.postHoc = myLSD.pairWiseLSDUnRelatedSummarized(TableActivity.dataArrayDouble, OptionsActivity.probability);
                            }else
                            {
                                MyLSD myLSD = new MyLSD();
                                TableActivity.postHoc = myLSD.pairWiseLSDUnRelated(TableActivity.dataArrayDouble,TableActivity.gpNumbersInteger, OptionsActivity.probability);
                            }
                            //Table creator for Post Hoc Test
                            tblPostHocCreator(TableActivity.gpsList);
                            break;
                    }
                }else{
                    postHocLayoutCollapsor();
                }
                //tables of data summary ends here
                break;


            // The Wilcoxon cases have no summarized variant and always read raw groups, so their
            // summary table is filled whatever isSummary is.
            case 7: //One sample Wilcoxon
                String[] resultOneSampleWilcoxon;
                resultOneSampleWilcoxon=new MyWilcoxon().oneSampleWilcoxon(TableActivity.dataArrayDouble[0],OptionsActivity.singleValue,OptionsActivity.probability);
                // Element 4 of the result selects the layout. When it contains "1", P is shown
                // without a note and the critical W is always given. Otherwise P gets an
                // approximation note, and the critical W line may be blanked.
                if (resultOneSampleWilcoxon[4].contains("1")) {
                    tvSign.setText("Statistical significance : " + resultOneSampleWilcoxon[0]);
                    if (resultOneSampleWilcoxon[0].equalsIgnoreCase("true")) {
                        tvSign.setTextColor(Color.parseColor("#0BB200"));
                    } else {
                        tvSign.setTextColor(Color.parseColor("#F30505"));
                    }
                    if (MyCommons.parseDouble(resultOneSampleWilcoxon[1]) < 0.0001) {
                        tvP.setText("P < 0.0001");
                        tvP.setTextColor(Color.parseColor("#052DF3"));
                    } else if (new MyCommons().round(MyCommons.parseDouble(resultOneSampleWilcoxon[1]), 4) >= 0.0001 &&
                            new MyCommons().round(MyCommons.parseDouble(resultOneSampleWilcoxon[1]), 4) <= 0.0009) {
                        tvP.setText("P = " + new DecimalFormat("#0.0000").format(new MyCommons().round(MyCommons.parseDouble(resultOneSampleWilcoxon[1]), 4)) + " *");
                        tvP.setTextColor(Color.parseColor("#052DF3"));
                    } else {
                        tvP.setText("P = " + new MyCommons().round(MyCommons.parseDouble(resultOneSampleWilcoxon[1]), 4));
                        tvP.setTextColor(Color.parseColor("#052DF3"));
                    }
                    // W statistics are rounded to one place, not the four used for t and F.
                    tvCalc.setText("Calculated W Value = " + new MyCommons().round(MyCommons.parseDouble(resultOneSampleWilcoxon[2]), 1));
                    tvCritic.setText("Critical W Value = " + new MyCommons().round(MyCommons.parseDouble(resultOneSampleWilcoxon[3]), 1));
                }else {
                    tvSign.setText("Statistical significance : " + resultOneSampleWilcoxon[0]);
                    if (resultOneSampleWilcoxon[0].equalsIgnoreCase("true")) {
                        tvSign.setTextColor(Color.parseColor("#0BB200"));
                    } else {
                        tvSign.setTextColor(Color.parseColor("#F30505"));
                    }
                    if (MyCommons.parseDouble(resultOneSampleWilcoxon[1]) < 0.0001) {
                        tvP.setText("P < 0.0001");
                        tvP.setTextColor(Color.parseColor("#052DF3"));
                    } else if (new MyCommons().round(MyCommons.parseDouble(resultOneSampleWilcoxon[1]), 4) >= 0.0001 &&
                            new MyCommons().round(MyCommons.parseDouble(resultOneSampleWilcoxon[1]), 4) <= 0.0009) {
                        tvP.setText("P = " + new DecimalFormat("#0.0000").format(new MyCommons().round(MyCommons.parseDouble(resultOneSampleWilcoxon[1]), 4)) + " *");
                        tvP.setTextColor(Color.parseColor("#052DF3"));
                    } else {
                        tvP.setText("P = " + new MyCommons().round(MyCommons.parseDouble(resultOneSampleWilcoxon[1]), 4));
                        tvP.setTextColor(Color.parseColor("#052DF3"));
                    }
                    tvCalc.setText("Calculated W Value = " + new MyCommons().round(MyCommons.parseDouble(resultOneSampleWilcoxon[2]), 1));
                    // Appends a second line to the P text that says whether
                    // OptionsActivity.continuity was set.
                    if (OptionsActivity.continuity) {
                        tvP.setText(tvP.getText() + "\n" + "(approximate P with continuity correction)");
                    } else {
                        tvP.setText(tvP.getText() + "\n" + "(approximate P without continuity correction)");
                    }
                    // The critical W line is kept only when MyCommons.clipPairedData(singleValue)
                    // returns 30 or less; any larger result blanks it.
                    if (MyCommons.clipPairedData(OptionsActivity.singleValue) <= 30) {
                        tvCritic.setText("Critical W Value = " + new MyCommons().round(MyCommons.parseDouble(resultOneSampleWilcoxon[3]), 1));
                    } else {
                        tvCritic.setText("");
                    }

                }
                //tables of data summary starts here
                if (OptionsActivity.intDataSummary==0){//param
                    // The summary is chosen by intDataSummary alone, since no isSummary branch
                    // exists for this test.
                    String[][] datasummary= fullDataSummaryCreator(TableActivity.dataArrayDouble);
                    tblSummaryCreator(datasummary);

                }else if (OptionsActivity.intDataSummary==1){//non param
                    String[][] datasummary=fullDataSummaryCreatorNonParam(TableActivity.dataArrayDouble);
                    tblSummaryCreator(datasummary);
                }
                postHocLayoutCollapsor();
                break;


            case 8://Paired Wilcoxon
                String[] resultTwoSampleWilcoxon;
                // Pairs dataArrayDouble[0] with dataArrayDouble[1]. In the first branch only the
                // critical W goes through DecimalFormat "#0.0"; in the approximate branch both W
                // values do, so 3 shows as "3.0".
                resultTwoSampleWilcoxon=new MyWilcoxon().twoSampleWilcoxon(TableActivity.dataArrayDouble[0],TableActivity.dataArrayDouble[1],OptionsActivity.probability);
                if (resultTwoSampleWilcoxon[4].contains("1")) {
                    tvSign.setText("Statistical significance : " + resultTwoSampleWilcoxon[0]);
                    if (resultTwoSampleWilcoxon[0].equalsIgnoreCase("true")) {
                        tvSign.setTextColor(Color.parseColor("#0BB200"));
                    } else {
                        tvSign.setTextColor(Color.parseColor("#F30505"));
                    }
                    if (MyCommons.parseDouble(resultTwoSampleWilcoxon[1]) < 0.0001) {
                        tvP.setText("P < 0.0001");
                        tvP.setTextColor(Color.parseColor("#052DF3"));
                    } else if (new MyCommons().round(MyCommons.parseDouble(resultTwoSampleWilcoxon[1]), 4) >= 0.0001 &&
                            new MyCommons().round(MyCommons.parseDouble(resultTwoSampleWilcoxon[1]), 4) <= 0.0009) {
                        tvP.setText("P = " + new DecimalFormat("#0.0000").format(new MyCommons().round(MyCommons.parseDouble(resultTwoSampleWilcoxon[1]), 4)) + " *");
                        tvP.setTextColor(Color.parseColor("#052DF3"));
                    } else {
                        tvP.setText("P = " + new MyCommons().round(MyCommons.parseDouble(resultTwoSampleWilcoxon[1]), 4));
                        tvP.setTextColor(Color.parseColor("#052DF3"));
                    }
                    tvCalc.setText("Calculated W Value = " + new MyCommons().round(MyCommons.parseDouble(resultTwoSampleWilcoxon[2]), 1));
                    tvCritic.setText("Critical W Value = " + new DecimalFormat("#0.0").format(new MyCommons().round(MyCommons.parseDouble(resultTwoSampleWilcoxon[3]), 1)));
                }else {
                    tvSign.setText("Statistical significance : " + resultTwoSampleWilcoxon[0]);
                    if (resultTwoSampleWilcoxon[0].equalsIgnoreCase("true")) {
                        tvSign.setTextColor(Color.parseColor("#0BB200"));
                    } else {
                        tvSign.setTextColor(Color.parseColor("#F30505"));
                    }
                    if (MyCommons.parseDouble(resultTwoSampleWilcoxon[1]) < 0.0001) {
                        tvP.setText("P < 0.0001");
                        tvP.setTextColor(Color.parseColor("#052DF3"));
                    } else if (new MyCommons().round(MyCommons.parseDouble(resultTwoSampleWilcoxon[1]), 4) >= 0.0001 &&
                            new MyCommons().round(MyCommons.parseDouble(resultTwoSampleWilcoxon[1]), 4) <= 0.0009) {
                        tvP.setText("P = " + new DecimalFormat("#0.0000").format(new MyCommons().round(MyCommons.parseDouble(resultTwoSampleWilcoxon[1]), 4)) + " *");
                        tvP.setTextColor(Color.parseColor("#052DF3"));
                    }
                    else{
                        tvP.setText("P = " + new MyCommons().round(MyCommons.parseDouble(resultTwoSampleWilcoxon[1]), 4));
                        tvP.setTextColor(Color.parseColor("#052DF3"));
                    }
                    if (OptionsActivity.continuity) {
                        tvP.setText(tvP.getText() + "\n" + "(approximate P with continuity correction)");
                    } else {
                        tvP.setText(tvP.getText() + "\n" + "(approximate P without continuity correction)");
                    }
                    tvCalc.setText("Calculated W Value = " + new DecimalFormat("#0.0").format(new MyCommons().round(MyCommons.parseDouble(resultTwoSampleWilcoxon[2]), 1)));
                    // Same size gate as the one-sample case, but using the no-argument
                    // clipPairedData.
                    if (MyCommons.clipPairedData() <= 30) {
                        tvCritic.setText("Critical W Value = " + new DecimalFormat("#0.0").format(new MyCommons().round(MyCommons.parseDouble(resultTwoSampleWilcoxon[3]), 1)));
                    } else {
                        tvCritic.setText("");
                    }

                }
                if (OptionsActivity.intDataSummary==0){//param
                    String[][] datasummary= fullDataSummaryCreator(TableActivity.dataArrayDouble);
                    tblSummaryCreator(datasummary);

                }else if (OptionsActivity.intDataSummary==1){//non param
                    String[][] datasummary=fullDataSummaryCreatorNonParam(TableActivity.dataArrayDouble);
                    tblSummaryCreator(datasummary);
                }
                postHocLayoutCollapsor();
                break;


            case 9://mann whitney
                // contin is the continuity correction passed to mannWhitney: 0.5 when
                // OptionsActivity.continuity is set, otherwise 0.
                double contin;
                String [] resultMannWhitney;
                if (OptionsActivity.continuity){
                    contin=0.5;
                }else{
                    contin=0;
                }
                MyMannWhitney myMannWhitney = new MyMannWhitney();
                // Only raw data with per-group counts is used; the first two entries of
                // gpNumbersInteger are the two sample sizes checked below.
                resultMannWhitney=myMannWhitney.mannWhitney(TableActivity.dataArrayDouble, TableActivity.gpNumbersInteger, OptionsActivity.probability,contin);
                //Critical U value if sample sizes less or equal 20
                if (TableActivity.gpNumbersInteger[0] > 1 && TableActivity.gpNumbersInteger[0] <= 20
                        && TableActivity.gpNumbersInteger[1] > 1 && TableActivity.gpNumbersInteger[1] <= 20){
                    // Reached only when both groups hold 2 to 20 values. For example, sizes 5 and
                    // 21, or 1 and 10, blank the critical line instead.
                    tvCritic.setText("Critical U Value = " + new MyCommons().round(MyCommons.parseDouble(resultMannWhitney[3]), 4));
                }else{
                    tvCritic.setText("");
                }
                tvSign.setText("Statistical significance : "+resultMannWhitney[0]);
                if (resultMannWhitney[0].equalsIgnoreCase("true")){
                    tvSign.setTextColor(Color.parseColor("#0BB200"));
                }else{
                    tvSign.setTextColor(Color.parseColor("#F30505"));
                }
                //Calculated U value
                tvCalc.setText("Calculated U Value = "+new MyCommons().round(MyCommons.parseDouble(resultMannWhitney[2]),4));
                // pCalc is built first so the continuity note can be added in a single setText;
                // its bands match the t-test display.
                String pCalc;
                if(MyCommons.parseDouble(resultMannWhitney[1])<0.0001){
                    pCalc="P < 0.0001";
                }else if (new MyCommons().round(MyCommons.parseDouble(resultMannWhitney[1]), 4) >= 0.0001 &&
                        new MyCommons().round(MyCommons.parseDouble(resultMannWhitney[1]),4)<=0.0009){
                    pCalc="P = " + new DecimalFormat("#0.0000").format(new MyCommons().round(MyCommons.parseDouble(resultMannWhitney[1]), 4)) + " *";
                }else {
                    pCalc="P = " +new MyCommons().round(MyCommons.parseDouble(resultMannWhitney[1]),4);
                }
                if (OptionsActivity.continuity){
                    tvP.setText(pCalc+"\n"+"(approximate P with continuity correction)");
                }else{
                    tvP.setText(pCalc+"\n"+"(approximate P without continuity correction)");
                }
                tvP.setTextColor(Color.parseColor("#052DF3"));
                if (OptionsActivity.intDataSummary==0){//param
                    String[][] datasummary= fullDataSummaryCreator(TableActivity.dataArrayDouble);
                    tblSummaryCreator(datasummary);

                }else if (OptionsActivity.intDataSummary==1){//non param
                    String[][] datasummary=fullDataSummaryCreatorNonParam(TableActivity.dataArrayDouble);
                    tblSummaryCreator(datasummary);
                }
                postHocLayoutCollapsor();
                break;


            case 10: //Friedman test
                MyFriedman myFriedman = new MyFriedman();
                // Green marks a flag equal to "true". The second if-chain below writes tvP in
                // every branch, so its text is what stays on screen; values above the bound are
                // tagged "(approximate)" rather than with a star.
                String[] resultFriedman = myFriedman.friedman(TableActivity.dataArrayDouble, OptionsActivity.probability);
                tvSign.setText("Statistical significance : " + resultFriedman[0]);
                if (resultFriedman[0].equalsIgnoreCase("True")) {
                    tvSign.setTextColor(Color.parseColor("#0BB200"));
                } else if (new MyCommons().round(MyCommons.parseDouble(resultFriedman[1]), 4) >= 0.0001 &&
                        new MyCommons().round(MyCommons.parseDouble(resultFriedman[1]), 4) <= 0.0009) {
                    tvP.setText("P = " + new DecimalFormat("#0.0000").format(new MyCommons().round(MyCommons.parseDouble(resultFriedman[1]), 4)) + " *");
                    tvP.setTextColor(Color.parseColor("#052DF3"));
                } else {
                    tvSign.setTextColor(Color.parseColor("#F30505"));
                }
                if (MyCommons.parseDouble(resultFriedman[1]) <0.0001){
                    tvP.setText("P < 0.0001");
                    tvP.setTextColor(Color.parseColor("#052DF3"));
                }else if (new MyCommons().round(MyCommons.parseDouble(resultFriedman[1]), 4) >= 0.0001 &&
                            new MyCommons().round(MyCommons.parseDouble(resultFriedman[1]), 4) <= 0.0009) {
                        tvP.setText("P = " + new DecimalFormat("#0.0000").format(new MyCommons().round(MyCommons.parseDouble(resultFriedman[1]), 4)) + " (approximate)");
                        tvP.setTextColor(Color.parseColor("#052DF3"));
                    } else {
                        tvP.setText("P = " + new MyCommons().round(MyCommons.parseDouble(resultFriedman[1]), 4) + " (approximate)");
                        tvP.setTextColor(Color.parseColor("#052DF3"));
                    }
                tvCalc.setText("Calculated S Value = " + new MyCommons().round(MyCommons.parseDouble(resultFriedman[2]), 4));
                tvCritic.setText("Critical Chi sq. Value = " + new MyCommons().round(MyCommons.parseDouble(resultFriedman[3]), 4));

                //type of Data Summary is fetched from options activity
                if (OptionsActivity.intDataSummary == 0) {//param
                    String[][] datasummary = fullDataSummaryCreator(TableActivity.dataArrayDouble);
                    tblSummaryCreator(datasummary);

                } else if (OptionsActivity.intDataSummary == 1) {//non param
                    String[][] datasummary = fullDataSummaryCreatorNonParam(TableActivity.dataArrayDouble);
                    tblSummaryCreator(datasummary);
                }
                if (OptionsActivity.postHocBool && resultFriedman[0].equalsIgnoreCase("true")) {//it will run if boolean of post hoc is true and Friedman Test significance is true
                    switch (OptionsActivity.postHocTest) {
                        // Dunn is the only post-hoc handled for Friedman. Any other name leaves
                        // the area neither filled nor collapsed.
                        case "Dunn":
                            MyDunn myDunn = new MyDunn();
                            TableActivity.postHoc = myDunn.dunnForFriedman(TableActivity.dataArrayDouble, OptionsActivity.probability);
                            tblPostHocCreator(TableActivity.gpsList);
                            break;
                    }
                }
                else{
                postHocLayoutCollapsor();
                }
                break;


            case 11://Kruskal Wallis Test
                MyKruskal myKruskal = new MyKruskal();
                // exactBool is passed through to the calculator. Element 4 of the result
                // containing "true" marks an approximate result.
                String[] resultKruskal = myKruskal.kruskal(TableActivity.dataArrayDouble, TableActivity.gpNumbersInteger, OptionsActivity.probability, OptionsActivity.exactBool);
                tvSign.setText("Statistical significance : " + resultKruskal[0]);
                if (resultKruskal[0].equalsIgnoreCase("True")) {
                    tvSign.setTextColor(Color.parseColor("#0BB200"));
                } else {
                    tvSign.setTextColor(Color.parseColor("#F30505"));
                }
                if (MyCommons.parseDouble(resultKruskal[1]) < 0.0001) {
                    tvP.setText("P < 0.0001");
                    tvP.setTextColor(Color.parseColor("#052DF3"));
                } else if (new MyCommons().round(MyCommons.parseDouble(resultKruskal[1]), 4) >= 0.0001 &&
                        new MyCommons().round(MyCommons.parseDouble(resultKruskal[1]), 4) <= 0.0009) {
                    // No star is shown in the 0.0001..0.0009 band.
                    tvP.setText("P = " + new DecimalFormat("#0.0000").format(new MyCommons().round(MyCommons.parseDouble(resultKruskal[1]), 4)));
                    tvP.setTextColor(Color.parseColor("#052DF3"));
                } else {
                    tvP.setText("P = " + new MyCommons().round(MyCommons.parseDouble(resultKruskal[1]), 4));
                    tvP.setTextColor(Color.parseColor("#052DF3"));
                }
                // The critical line is blanked first and is filled only for approximate results,
                // together with the "(approximate)" tag on P.
                tvCritic.setText("");
                tvCalc.setText("Calculated H Value = " + new MyCommons().round(MyCommons.parseDouble(resultKruskal[2]), 4));
                //approximate result: critical chi squared value is shown
                if (resultKruskal[4].contains("true")) {
                    // Appends the tag to the P text already chosen by the bands above.
                    tvP.setText(tvP.getText().toString() + " (approximate)");
                    tvCritic.setText("Critical Chi sq. Value = " + new MyCommons().round(MyCommons.parseDouble(resultKruskal[3]), 4));

                }
                if (OptionsActivity.intDataSummary == 0) {//param
                    String[][] datasummary = fullDataSummaryCreator(TableActivity.dataArrayDouble);
                    tblSummaryCreator(datasummary);
                } else if (OptionsActivity.intDataSummary == 1) {
                    String[][] datasummary = fullDataSummaryCreatorNonParam(TableActivity.dataArrayDouble);
                    tblSummaryCreator(datasummary);
                }
                if (OptionsActivity.postHocBool && resultKruskal[0].equalsIgnoreCase("true")) {//it will run if boolean of post hoc is true and Kruskal Test significance is true
                    switch (OptionsActivity.postHocTest) {
                        // Dunn for Kruskal-Wallis needs per-group counts, unlike the Friedman
                        // version, which takes only the matrix.
                        case "Dunn":
                            MyDunn myDunn = new MyDunn();
                            TableActivity.postHoc = myDunn.dunnForKruskal(TableActivity.dataArrayDouble, TableActivity.gpNumbersInteger, OptionsActivity.probability);
                            tblPostHocCreator(TableActivity.gpsList);
                            break;
                    }
                }
                else
                {
                postHocLayoutCollapsor();
                }
                break;


            case 12://correlation
                // Each correlation routine is called twice: element 0 goes to the post-hoc table
                // and element 1 to the summary table. The current id (12 here, 15 in the matrix
                // case) is passed in. With id 12, tblSummaryCreator draws narrower cells and hides
                // the graph button.
                if (isSummary){
                    TableActivity.postHoc = new MyCorrelation().correlationSummarized(TableActivity.dataArrayDouble, id)[0];
                    tblPostHocCreator(TableActivity.gpsList);
                    String[][] datasummary = new MyCorrelation().correlationSummarized(TableActivity.dataArrayDouble, id)[1];
                    tblSummaryCreator(datasummary);
                }else{
                    TableActivity.postHoc = new MyCorrelation().correlation(TableActivity.dataArrayDouble, id)[0];
                    tblPostHocCreator(TableActivity.gpsList);
                    String[][] datasummary = new MyCorrelation().correlation(TableActivity.dataArrayDouble, id)[1];
                    tblSummaryCreator(datasummary);
                }
                // The headers are rewritten to describe the correlation output, and tv14 is
                // emptied.
                tv12.setText("Correlation (R) matrix : ");
                tv14.setText("");
                tv13.setText("P values of correlation");
                break;

            case 13://linear regression
                // Stores the first group as TableActivity.y and the second as yDash, keeps element
                // 0 of mySimpleRegression as the equation, and then opens
                // RegressionResultActivity. The static fields are set before startActivity; this
                // screen fills no table of its own here.
                TableActivity.y=TableActivity.dataArrayDouble[0];
                TableActivity.yDash=TableActivity.dataArrayDouble[1];
                TableActivity.equation=new MyRegression().mySimpleRegression(TableActivity.dataArrayDouble[0],TableActivity.dataArrayDouble[1],TableActivity.gpsList)[0];

                Intent intentRegression=new Intent(getApplicationContext(),RegressionResultActivity.class);
                startActivity(intentRegression);
                break;

            case 14://multiple linear regression
                // Multiple regression uses every group row and only sets the equation before
                // opening the same result screen.
                TableActivity.equation=new MyRegression().myMultipleRegression(TableActivity.dataArrayDouble,TableActivity.gpsList)[0];

                Intent intent=new Intent(getApplicationContext(),RegressionResultActivity.class);
                startActivity(intent);
                break;


            case 15://correlation matrix
                // The correlation matrix fills only the post-hoc area and collapses the summary.
                TableActivity.postHoc = new MyCorrelation().correlation(TableActivity.dataArrayDouble, id)[0];
                tblPostHocCreator(TableActivity.gpsList);
                summaryLayoutCollapsor();
                tv12.setText("Correlation matrix: ");
                tv14.setText("");
                break;


            case 16: //McNemar's Chi Test
                // For the contingency tests (ids 16 to 18), tv13 is relabeled because the summary
                // table holds adjusted residuals from fullDataSummaryResidualsCreator, and the
                // graph button is hidden.
                MyMcNemar myMcNemar = new MyMcNemar();
                tv13.setText("Adjusted residuals: ");
                btnGraph.setVisibility(View.INVISIBLE);
                // OptionsActivity.continuity is passed into mcNemar and also chooses the note
                // appended to P below.
                String[] resultMcNemar = myMcNemar.mcNemar(TableActivity.dataArrayDouble, OptionsActivity.probability, OptionsActivity.continuity);
                tvCritic.setText("Critical Chi sq. Value = " + new MyCommons().round(MyCommons.parseDouble(resultMcNemar[3]), 4));
                tvCalc.setText("Calculated Chi sq. Value = " + new MyCommons().round(MyCommons.parseDouble(resultMcNemar[2]), 4));
                tvSign.setText("Statistical significance : " + resultMcNemar[0]);
                if (resultMcNemar[0].equalsIgnoreCase("true")){
                    tvSign.setTextColor(Color.parseColor("#0BB200"));
                }else {
                    tvSign.setTextColor(Color.parseColor("#F30505"));
                }
                if (OptionsActivity.continuity){
                }
                String pCalcMc;
                if(MyCommons.parseDouble(resultMcNemar[1])<0.0001){
                    pCalcMc="P < 0.0001";
                }else if (new MyCommons().round(MyCommons.parseDouble(resultMcNemar[1]), 4) >= 0.0001 &&
                        new MyCommons().round(MyCommons.parseDouble(resultMcNemar[1]),4)<=0.0009){
                    pCalcMc="P = " + new DecimalFormat("#0.0000").format(new MyCommons().round(MyCommons.parseDouble(resultMcNemar[1]), 4)) + " *";
                }else {
                    pCalcMc="P = " +new MyCommons().round(MyCommons.parseDouble(resultMcNemar[1]),4);
                }
                // Adds "Approximate with" or "without continuity correction" under the P text held
                // in pCalcMc.
                if (OptionsActivity.continuity){
                    tvP.setText(pCalcMc+"\n"+"(Approximate with continuity correction)");
                }else{
                    tvP.setText(pCalcMc+"\n"+"(Approximate without continuity correction)");
                }
                tvP.setTextColor(Color.parseColor("#052DF3"));
                // Residuals are tabulated only when intDataSummary is 0.
                if (OptionsActivity.intDataSummary==0){
                    String[][] datasummary= fullDataSummaryResidualsCreator(TableActivity.dataArrayDouble);
                    tblSummaryCreator(datasummary);
                }
                postHocLayoutCollapsor();
                summaryLayoutCollapsor();
                break;


            case 17://Chi squared test
                MyChisq myChisq = new MyChisq();
                tv13.setText("Adjusted residuals: ");
                btnGraph.setVisibility(View.INVISIBLE);
                // Chi-squared takes only the matrix and the significance level; indices 2 and 3
                // are chi-squared values.
                String[] resultChisq = myChisq.chisq(TableActivity.dataArrayDouble, OptionsActivity.probability);
                tvSign.setText("Statistical significance : " + resultChisq[0]);
                if (resultChisq[0].equalsIgnoreCase("true")) {
                    tvSign.setTextColor(Color.parseColor("#0BB200"));
                } else {
                    tvSign.setTextColor(Color.parseColor("#F30505"));
                }
                if (MyCommons.parseDouble(resultChisq[1]) < 0.0001) {
                    tvP.setText("P < 0.0001");
                    tvP.setTextColor(Color.parseColor("#052DF3"));
                } else if (new MyCommons().round(MyCommons.parseDouble(resultChisq[1]), 4) >= 0.0001 &&
                        new MyCommons().round(MyCommons.parseDouble(resultChisq[1]), 4) <= 0.0009) {
                    tvP.setText("P = " + new DecimalFormat("#0.0000").format(new MyCommons().round(MyCommons.parseDouble(resultChisq[1]), 4)) + " *");
                    tvP.setTextColor(Color.parseColor("#052DF3"));
                } else {
                    tvP.setText("P = " + new MyCommons().round(MyCommons.parseDouble(resultChisq[1]), 4));
                    tvP.setTextColor(Color.parseColor("#052DF3"));
                }
                tvCalc.setText("Calculated Chi sq. Value = " + new MyCommons().round(MyCommons.parseDouble(resultChisq[2]), 4));
                tvCritic.setText("Critical Chi sq. Value = " + new MyCommons().round(MyCommons.parseDouble(resultChisq[3]), 4));
                if (OptionsActivity.intDataSummary == 0) {
                    String[][] datasummary = fullDataSummaryResidualsCreator(TableActivity.dataArrayDouble);
                    tblSummaryCreator(datasummary);
                }
                // The chi-squared post-hoc labels its side rows with TableActivity.rowList, the
                // contingency table's row names, while its columns still use gpsList.
                if (OptionsActivity.postHocBool && resultChisq[0].equalsIgnoreCase("true")) {
                    TableActivity.postHoc=new MyChisq().chiPosthoc(TableActivity.dataArrayDouble,OptionsActivity.probability);
                    tblPostHocCreator(TableActivity.rowList);
                }
                else {
                    postHocLayoutCollapsor();
                }
                break;

            case 18://Fisher Exact test
                // Fisher's test reports only the flag and P, so the calculated and critical lines
                // are cleared.
                MyFisher myFisher = new MyFisher();
                tv13.setText("Adjusted residuals: ");
                btnGraph.setVisibility(View.INVISIBLE);
                String[] resultFisher = myFisher.fisher(TableActivity.dataArrayDouble, OptionsActivity.probability);
                tvSign.setText("Statistical significance : " + resultFisher[0]);
                if (resultFisher[0].equalsIgnoreCase("true")) {
                    tvSign.setTextColor(Color.parseColor("#0BB200"));
                } else {
                    tvSign.setTextColor(Color.parseColor("#F30505"));
                }
                if (MyCommons.parseDouble(resultFisher[1]) < 0.0001) {
                    tvP.setText("P < 0.0001");
                    tvP.setTextColor(Color.parseColor("#052DF3"));
                } else if (new MyCommons().round(MyCommons.parseDouble(resultFisher[1]), 4) >= 0.0001 &&
                        new MyCommons().round(MyCommons.parseDouble(resultFisher[1]), 4) <= 0.0009) {
                    tvP.setText("P = " + new DecimalFormat("#0.0000").format(new MyCommons().round(MyCommons.parseDouble(resultFisher[1]), 4)) + " *");
                    tvP.setTextColor(Color.parseColor("#052DF3"));
                } else {
                    tvP.setText("P = " + new MyCommons().round(MyCommons.parseDouble(resultFisher[1]), 4));
                    tvP.setTextColor(Color.parseColor("#052DF3"));
                }
                tvCalc.setText("");
                tvCritic.setText("");
                if (OptionsActivity.intDataSummary == 0) {
                    String[][] datasummary = fullDataSummaryResidualsCreator(TableActivity.dataArrayDouble);
                    tblSummaryCreator(datasummary);
                }
                postHocLayoutCollapsor();
                summaryLayoutCollapsor();
                break;

        }
        // onGraph draws groups of raw values, which summarized input does not hold.
        if (isSummary){
            btnGraph.setVisibility(View.INVISIBLE);
        }

        //Dimension parameters
        tv8.setTextSize(MyCommons.dim(15,"sp"));
        // Text sizes, margins and paddings pass through MyCommons.dim with a unit string ("sp" or
        // "dp"). They are applied after the switch, so the same sizing holds whichever case ran.
        tvSign.setTextSize(MyCommons.dim(14,"sp"));
        tvP.setTextSize(MyCommons.dim(14,"sp"));
        tvCalc.setTextSize(MyCommons.dim(14, "sp"));
        tvCritic.setTextSize(MyCommons.dim(14, "sp"));
        tv12.setTextSize(MyCommons.dim(17, "sp"));
        MyCommons.dimParam(tv12,5,5,50,0);
        tv14.setTextSize(MyCommons.dim(13, "sp"));
        MyCommons.dimParam(tv14,5,0,50,0);
        tv13.setTextSize(MyCommons.dim(17, "sp"));
        MyCommons.dimParam(tv13,5,0,50,0);
        loutPosthocResult.setPadding((int)MyCommons.dim(3,"dp"),(int)MyCommons.dim(3,"dp"),(int)MyCommons.dim(3,"dp"),(int)MyCommons.dim(3,"dp"));
        loutSummary.setPadding((int)MyCommons.dim(3, "dp"), (int) MyCommons.dim(3, "dp"), (int) MyCommons.dim(3, "dp"), (int) MyCommons.dim(3, "dp"));
        btnGraph.setTextSize(MyCommons.dim(17, "sp"));
        btnGraph.setPadding((int) MyCommons.dim(10, "dp"), (int) MyCommons.dim(10, "dp"), (int) MyCommons.dim(10, "dp"), (int) MyCommons.dim(10, "dp"));
        // Puts the chart drawable on btnGraph through MyCommons.dimParam, with 20 and 20 as the
        // size arguments.
        MyCommons.dimParam(btnGraph, 20, 20, this, this.getResources().getDrawable(R.drawable.chart), null, null, null);
    }
    //To collapse layout of Post Hoc
    public void postHocLayoutCollapsor(){
        // Hides the post-hoc area and swaps its params for 0×0 so it takes no space in its parent.
        // postHocLayoutInflater restores the size from PostHocLayoutParamsHeight.
        LinearLayout loutPosthocResult=(LinearLayout)findViewById(R.id.loutPosthocResult);
        loutPosthocResult.setVisibility(View.INVISIBLE);
        loutPosthocResult.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
    }
    //Inflate Post Hoc Layout From initial to new setup
    public void postHocLayoutInflater(){
        LinearLayout loutPosthocResult=(LinearLayout)findViewById(R.id.loutPosthocResult);
        // Requires onCreate to have stored PostHocLayoutParamsHeight first. Only the size is
        // restored; visibility is left as it is.
        loutPosthocResult.setLayoutParams(PostHocLayoutParamsHeight);
    }
    //To collapse layout of Summary
    public void summaryLayoutCollapsor(){
        LinearLayout loutSummary=(LinearLayout)findViewById(R.id.loutSummary);
        loutSummary.setVisibility(View.INVISIBLE);
        loutSummary.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
    }
    //Inflate Summary Layout From initial to new setup
    public void summaryLayoutInflater(){
        LinearLayout loutSummary=(LinearLayout)findViewById(R.id.loutSummary);
        // Counterpart of postHocLayoutInflater for the summary area, relying on
        // summaryLayoutParamsHeight from onCreate.
        loutSummary.setLayoutParams(summaryLayoutParamsHeight);
    }
    //table creator for Post Hoc Test
    public void tblPostHocCreator(String[] sideLabels){
        //To inflate Post Hoc Layout
        postHocLayoutInflater();
        //Sizes of the table will be properly adjusted by adjusting the size of edittext
        // Creating Post Hoc table
        final TableLayout tbl = (TableLayout) findViewById(R.id.tbl);
        // Draws TableActivity.postHoc across three tables: body cells in tbl, gpsList names in
        // tblTop and sideLabels in tblSide. Each table is cleared before it is refilled, so
        // repeated calls do not stack rows.
        final TableLayout tblTop = (TableLayout) findViewById(R.id.tblTop);
        final TableLayout tblSide = (TableLayout) findViewById(R.id.tblSide);
        tbl.removeAllViews();
        // postHoc is stored column first: postHoc[i][l] is column i, row l. The outer loop takes
        // its row count from postHoc[0].length and the inner loop its column count from
        // postHoc.length; for example, a 3×3 matrix gives three rows of three cells.
        for(int l=0;l<TableActivity.postHoc[0].length;l++){
            final TableRow tr=(TableRow) getLayoutInflater().inflate(R.layout.let_tablerow, null);
            for(int i=0;i<TableActivity.postHoc.length;i++) {
                // Cells are EditTexts disabled after filling, so they show values that onGetData
                // can read back but that the user cannot edit.
                EditText et2 = (EditText) getLayoutInflater().inflate(R.layout.let_edittext_light, null);
                et2.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_NUMBER_FLAG_SIGNED);
                et2.setGravity(Gravity.CENTER);
                et2.setText(TableActivity.postHoc[i][l]);
                //Adjusting the sizes of edittext
                MyCommons.etAdjust(et2,70,30,5,14);
                //Text color
                if (TableActivity.postHoc[i][l].contains("*")) {
                    // Any entry containing "*" is drawn green (#006c11) and any other entry dark
                    // red (#6c1100).
                    et2.setTextColor(Color.parseColor("#006c11"));
                }
                else{
                    et2.setTextColor(Color.parseColor("#6c1100"));
                }
                et2.setEnabled(false);
                tr.addView(et2);
            }
            tbl.addView(tr);
        }
        tblTop.removeAllViews();
        //GENERATING TITLE OF THE COLUMN
        final TableRow trTop=(TableRow) getLayoutInflater().inflate(R.layout.let_tablerow, null);
        // Column headers always come from gpsList, even when sideLabels is rowList.
        for (int i=0;i<TableActivity.gpsList.length;i++) {
            EditText et2Top = (EditText) getLayoutInflater().inflate(R.layout.let_edittext_title, null);
            et2Top.setGravity(Gravity.CENTER);
            et2Top.setText(TableActivity.gpsList[i]);
            //Adjusting size of edittext
            MyCommons.etAdjust(et2Top,70,30,5,14);
            trTop.addView(et2Top);
            et2Top.setEnabled(false);
        } tblTop.addView(trTop);
        tblSide.removeAllViews();
        // The side table gets sideLabels.length + 1 rows. Row 0 is a transparent blank cell that
        // lines up with the top header row, and row i shows sideLabels[i-1]. onGetData relies on
        // this offset when it skips row 0 of the side table.
        for(int i=0;i<=sideLabels.length;i++){
            final TableRow trSide=(TableRow) getLayoutInflater().inflate(R.layout.let_tablerow, null);
            EditText et2Side = (EditText) getLayoutInflater().inflate(R.layout.let_edittext_title, null);
            et2Side.setGravity(Gravity.CENTER);
            if (i==0){
                et2Side.setBackgroundColor(0x00FFFFFF);
            }else if (i>0){
                et2Side.setText(sideLabels[i-1]);
            }
            //Adjusting size of edittext
            MyCommons.etAdjust(et2Side,70,30,5,14);
            et2Side.setEnabled(false);
            trSide.addView(et2Side);
            tblSide.addView(trSide);
        }
        // Synching the scroll for top, side and data of the table
        ScrollView SVTable = (ScrollView) findViewById(R.id.SVTable);
        ScrollView SVSide = (ScrollView) findViewById(R.id.SVSide);
        HorizontalScrollView HSVTop = (HorizontalScrollView) findViewById(R.id.HSVTop);
        HorizontalScrollView HSVTable = (HorizontalScrollView) findViewById(R.id.HSVTable);
        // Links the four scroll views through MyCommons.scrollSynchronizer so the header tables
        // stay aligned with the body as it scrolls.
        MyCommons.scrollSynchronizer(HSVTable,HSVTop, SVTable,SVSide);
    }
    //Table creator for Summary
    public void tblSummaryCreator(String[][] tblSummaryData){
        // Renders a String matrix whose row 0 holds column headers and whose column 0 holds row
        // labels; cell [0][0] is never read. For example, fullDataSummaryCreator for two groups
        // gives a 6×3 matrix, drawn as 5 body rows of 2 cells. The layout is restored first so a
        // table filled after a collapse has room.
        summaryLayoutInflater();
        SharedPreferences sharedPreferences=getSharedPreferences("AT", Context.MODE_PRIVATE);
        // The id is read again from preferences to choose narrower cells for correlation (id 12).
        int id = sharedPreferences.getInt("ID", 999999);
        //Generating Summary table (general)
        final int rowsNumSummary = tblSummaryData.length-1;
        // The column count comes from row 0, so every row must hold at least that many entries.
        final int colsNumSummary = tblSummaryData[0].length-1;
        final TableLayout tblSummary = (TableLayout) findViewById(R.id.tblSummary);
        final TableLayout tblTopSummary = (TableLayout) findViewById(R.id.tblTopSummary);
        final TableLayout tblSideSummary = (TableLayout) findViewById(R.id.tblSideSummary);
        tblSummary.removeAllViews();
        // Body loops start at 1 to skip the header row and the label column.
        for (int l = 1; l <= rowsNumSummary; l++) {
            final TableRow tr = (TableRow) getLayoutInflater().inflate(R.layout.let_tablerow, null);
            for (int i = 1; i <= colsNumSummary; i++) {
                EditText et2;
                // For correlation, cells are narrower (70 instead of 120) and the graph button is
                // hidden.
                if (id==12){
                    // Inside the id 12 branch the graph button is hidden once for every cell; the
                    // result is the same as hiding it once.
                    et2 = (EditText) getLayoutInflater().inflate(R.layout.let_edittext, null);
                    final Button btngraph=(Button)findViewById(R.id.btnGraph);
                    btngraph.setVisibility(View.INVISIBLE);
                }else
                {
                    et2 = (EditText) getLayoutInflater().inflate(R.layout.let_edittext_result, null);
                }
                et2.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_NUMBER_FLAG_SIGNED);
                et2.setGravity(Gravity.CENTER);
                et2.setText(tblSummaryData[l][i]);
                if (id==12){
                    MyCommons.etAdjust(et2,70,30,5,14);
                }else{
                    MyCommons.etAdjust(et2,120,30,5,14);
                }
                et2.setEnabled(false);
                tr.addView(et2);
            }
            tblSummary.addView(tr);
        }
        //GENERATING TITLE OF THE COLUMN OF Summary TABLE
        tblTopSummary.removeAllViews();
        final TableRow trTopSummary = (TableRow) getLayoutInflater().inflate(R.layout.let_tablerow, null);
        // Top headers read tblSummaryData[0][i] for i from 1, matching the body columns one to
        // one.
        for (int i = 1; i <=colsNumSummary; i++) {
            EditText et2Top;
            if (id==12){
                et2Top = (EditText) getLayoutInflater().inflate(R.layout.let_edittext_title, null);
            }else
            {
                et2Top = (EditText) getLayoutInflater().inflate(R.layout.let_edittext_title_result, null);
            }
            et2Top.setGravity(Gravity.CENTER);
            et2Top.setText(tblSummaryData[0][i]);
            if (id==12){
                MyCommons.etAdjust(et2Top,70,30,5,14);
            }else
            {
                MyCommons.etAdjust(et2Top,120,30,5,14);
            }
            et2Top.setEnabled(false);
            trTopSummary.addView(et2Top);
        }
        tblTopSummary.addView(trTopSummary);
        //GENERATING TITLE OF THE SECOND COLUMN OF Summary TABLE
        tblSideSummary.removeAllViews();
        // As in the post-hoc side table, row 0 is a transparent spacer aligned with the header
        // row, and row i carries tblSummaryData[i][0].
        for (int i = 0; i <= rowsNumSummary; i++) {
            final TableRow trSide = (TableRow) getLayoutInflater().inflate(R.layout.let_tablerow, null);
            EditText et2Side;
            if (id==12){
                et2Side = (EditText) getLayoutInflater().inflate(R.layout.let_edittext_title, null  );
            }else {
                et2Side = (EditText) getLayoutInflater().inflate(R.layout.let_edittext_title_result, null);
            }
            et2Side.setGravity(Gravity.CENTER);
            if (i ==0) {
                et2Side.setBackgroundColor(0x00FFFFFF);
            }
            else if(i>0){
                et2Side.setText(tblSummaryData[i][0]);
            }
            if (id==12){
                MyCommons.etAdjust(et2Side,70,30,5,14);
            }else {
                MyCommons.etAdjust(et2Side,120,30,5,14);
            }
            et2Side.setEnabled(false);
            trSide.addView(et2Side);
            tblSideSummary.addView(trSide);
        }
        // Synching the scroll for top, side and data of Summary Table
        ScrollView SVTableSummary = (ScrollView) findViewById(R.id.SVTableSummary);
        ScrollView SVSideSummary = (ScrollView) findViewById(R.id.SVSideSummary);
        HorizontalScrollView HSVTopSummary = (HorizontalScrollView) findViewById(R.id.HSVTopSummary);
        HorizontalScrollView HSVTableSummary = (HorizontalScrollView) findViewById(R.id.HSVTableSummary);
        MyCommons.scrollSynchronizer(HSVTableSummary,HSVTopSummary, SVTableSummary,SVSideSummary);
    }
    //data summary calculator (single group)
    public String[] dataSummary(double[] gp,int gpNumberInteger){
        //updated data arrays (effective data arrays)
        double[] effectiveData=new double[gpNumberInteger];
        // Copies only the first gpNumberInteger values, the filled part of the group row; gp must
        // hold at least that many.
        for (int i=0;i<gpNumberInteger;i++){
            effectiveData[i]=gp[i];
        }
        // Half-width of the 95% interval, computed as −t(0.025, n−1) × SEM.
        // inverseCumulativeProbability(0.025) is negative, so the product is positive. For {2, 4,
        // 6}: n is 3, SD 2, SEM 1.1547, t 4.3027, and the half-width is about 4.968, shown as
        // (-0.97) - (8.97). At least two values are needed, because TDistribution requires
        // positive degrees of freedom.
        double errValue=-1*new TDistribution(new DescriptiveStatistics(effectiveData).getN()-1).inverseCumulativeProbability(0.025)*new MyCommons().round(new DescriptiveStatistics(effectiveData).getStandardDeviation()/Math.sqrt(new DescriptiveStatistics(effectiveData).getN()),4);

        // Returns five strings in the row order that fullDataSummaryCreator labels: mean, SD, SEM
        // (four places), the CI as "(low) - (high)" at two places, and N as a whole number.
        // DescriptiveStatistics gives the sample standard deviation, dividing by n−1.
        String[] summary={""+new MyCommons().round(new DescriptiveStatistics(effectiveData).getMean(),4),
                        ""+new MyCommons().round(new DescriptiveStatistics(effectiveData).getStandardDeviation(),4),
                        ""+new MyCommons().round(new DescriptiveStatistics(effectiveData).getStandardDeviation()/Math.sqrt(new DescriptiveStatistics(effectiveData).getN()),4),
                        "("+new MyCommons().round(new DescriptiveStatistics(effectiveData).getMean()-errValue,2)+") - ("+new MyCommons().round(new DescriptiveStatistics(effectiveData).getMean()+errValue,2)+")",
                        ""+Math.round(new DescriptiveStatistics(effectiveData).getN())};
        return summary;
    }
    //Data summary table (fully)
    public String[][] fullDataSummaryCreator(double[][] dataArrayDouble){
        // Data Summary Arrays
        int[] dims={5+1,TableActivity.gpsList.length+1};
        // Builds a 6 × (groups + 1) matrix for tblSummaryCreator. Rows 1 to 5 hold the dataSummary
        // fields, row 0 the group names from gpsList and column 0 the statistic names; [0][0]
        // stays null.
        String fullDataSummary[][]=new String[dims[0]][dims[1]];
        for(int i=1;i<=5;i++){
            for (int j=1;j<=TableActivity.gpsList.length;j++){
                // Index i−1 picks the field returned by dataSummary for group j−1; the header cell
                // is rewritten with the same name on each pass of i.
                fullDataSummary[i][j]=dataSummary(dataArrayDouble[j-1],TableActivity.gpNumbersInteger[j-1])[i-1];
                fullDataSummary[0][j]=TableActivity.gpsList[j-1];
            }
        }
        fullDataSummary[1][0]="Mean";
        fullDataSummary[2][0]="SD";
        fullDataSummary[3][0]="SEM";
        fullDataSummary[4][0]="95% CI of mean";
        fullDataSummary[5][0]="N";
        return fullDataSummary;
    }
    //data summary calculator (single group) Non Param
    public String[] dataSummaryNonParam(double[] gp,int gpNumberInteger){
        //updated data arrays (effective data arrays)
        double[] effectiveData=new double[gpNumberInteger];
        // As in dataSummary, only the first gpNumberInteger values of the row are used.
        for (int i=0;i<gpNumberInteger;i++){
            effectiveData[i]=gp[i];
        }

        // The median is the 50th percentile, the range is max minus min, and the interquartile
        // entry shows the 25th and 75th percentiles at two places. For {1, 2, 3, 4} this gives
        // median 2.5, range 3 and interquartile (1.25) - (3.75).
        String[] summary={""+new MyCommons().round(new DescriptiveStatistics(effectiveData).getPercentile(50),4),
                        ""+new MyCommons().round(new DescriptiveStatistics(effectiveData).getMax()-new DescriptiveStatistics(effectiveData).getMin(),4),
                        "("+new MyCommons().round(new DescriptiveStatistics(effectiveData).getPercentile(25),2)+") - ("+new MyCommons().round(new DescriptiveStatistics(effectiveData).getPercentile(75),2)+")",
                        ""+Math.round(new DescriptiveStatistics(effectiveData).getN())};
        return summary;
    }
    //Data summary table (fully) Non Param
    public String[][] fullDataSummaryCreatorNonParam(double[][] dataArrayDouble){
        // Data Summary Arrays
        int[] dims={4+1,TableActivity.gpsList.length+1};
        // Builds a 5 × (groups + 1) matrix with Median, Range, Interquartile and N in rows 1 to 4
        // and group names in row 0.
        String fullDataSummary[][]=new String[dims[0]][dims[1]];
        // for Intiate mean ranks and ties corrections function
        getMeanRanks(dataArrayDouble,TableActivity.gpNumbersInteger);
        for(int i=1;i<=4;i++){
            for (int j=1;j<=TableActivity.gpsList.length;j++){
                fullDataSummary[i][j]=dataSummaryNonParam(dataArrayDouble[j-1],TableActivity.gpNumbersInteger[j-1])[i-1];
                fullDataSummary[0][j]=TableActivity.gpsList[j-1];
            }
        }
        fullDataSummary[1][0]="Median";
        fullDataSummary[2][0]="Range";
        fullDataSummary[3][0]="Interquartile";
        fullDataSummary[4][0]="N";
        return fullDataSummary;
    }
    //ADJUSTED RESIDUALS SUMMARY TABLE
    public String[][] fullDataSummaryResidualsCreator(double[][] dataArrayDouble){
        //Parsing double to int
        int[][] dataArrayParsed =new int[dataArrayDouble.length][dataArrayDouble[0].length];
        // Counts are truncated to int for jsc's ContingencyTable, so 2.7 becomes 2. The outer
        // index of dataArrayDouble is the table's row index, and every row is read to the length
        // of row 0.
        for (int i=0;i<dataArrayDouble.length;i++){
            for (int j=0;j<dataArrayDouble[0].length;j++){
                dataArrayParsed[i][j]=(int)dataArrayDouble[i][j];
            }
        }
        //Chi squared test
        ContingencyTable contingencyTable = new ContingencyTable(dataArrayParsed);
        // Only the expected frequencies of this test are used below, each being row total × column
        // total / grand total.
        ChiSquaredTest chisquaredtest = new ChiSquaredTest(contingencyTable);

        //Adjusted Residuals
        //Obtaining total ni., n.j, and n..
        double[] sumI = new double[dataArrayParsed.length];
        // sumI holds the row totals (n i.), sumJ the column totals (n .j) and sumAll the grand
        // total (n ..).
        double[] sumJ = new double[dataArrayParsed[0].length];
        double sumii = 0;
        double sumjj = 0;
        double sumAll = 0;
        //calculations of summations
        for (int i=0;i<dataArrayParsed.length;i++){
            for (int j =0;j<dataArrayParsed[0].length;j++){
                sumii=sumii+dataArrayParsed[i][j];
            }sumI[i]=sumii;
            // sumii is reset after each row so that sumI[i] holds that row's total alone. The
            // column pass builds sumJ the same way and adds each column total into sumAll.
            sumii=0;
        }
        for (int j=0;j<dataArrayParsed[0].length;j++){
            for (int i=0;i<dataArrayParsed.length;i++){
                sumjj=sumjj+dataArrayParsed[i][j];
            }sumJ[j]=sumjj;
            sumAll=sumAll+sumjj;
            sumjj=0;
        }
        //Adjusted Residual data array
        double[][] adjResiduals =new double[dataArrayParsed.length][dataArrayParsed[0].length];
        for (int i=0;i<dataArrayParsed.length;i++) {
            for (int j = 0; j < dataArrayParsed[0].length; j++) {
                double newValue = dataArrayParsed[i][j];
                // Adjusted residual: (O − E) / sqrt(E × (1 − row total / n) × (1 − column total /
                // n)). For [[10, 20], [30, 40]], the row totals are 30 and 70, the column totals
                // 40 and 60, and n is 100. E for the first cell is 12, so the result is (10 − 12)
                // / sqrt(12 × 0.7 × 0.6) ≈ −0.8909.
                adjResiduals[i][j] =(newValue-chisquaredtest.getExpectedFrequencies()[i][j])/Math.sqrt(chisquaredtest.getExpectedFrequencies()[i][j]*(1-(sumI[i]/sumAll))*(1-(sumJ[j]/sumAll)));
            }
        }
        //Data Summary Arrays
        int[] dims={adjResiduals[0].length+1,adjResiduals.length+1};
        String fullDataSummary[][]=new String[dims[0]][dims[1]];
        for(int i=0;i<adjResiduals.length;i++){
            for (int j=0;j<adjResiduals[0].length;j++){
                // The display is transposed: residual [i][j] goes to row j+1, column i+1. Outer
                // input indices become columns headed by gpsList, and inner indices become rows
                // labelled by rowList. Each value is printed with four fixed decimals, such as
                // -0.8909.
                fullDataSummary[j+1][i+1]=""+ new DecimalFormat("#0.0000").format(new MyCommons().round(adjResiduals[i][j],4));
            }
        }
        //Adding Data table (left and upper columns)
        for(int i=0;i<TableActivity.gpsList.length;i++){
            fullDataSummary[0][i+1]=""+TableActivity.gpsList[i];
        }
        for(int i=0;i<TableActivity.rowList.length;i++){
            fullDataSummary[i+1][0]=""+TableActivity.rowList[i];
        }
        return fullDataSummary;
    }
    /**
     * Pools the filled values of all groups, ranks them together with tied values given the
     * average rank, and returns each group's mean rank in group order. For groups {1, 2} and {2,
     * 3}, the pool [1, 2, 2, 3] ranks as [1, 2.5, 2.5, 4], giving mean ranks 1.75 and 3.25.
     * NaNStrategy.FIXED leaves any NaN in place, with a NaN rank.
     */
    public double[] getMeanRanks(double[][] dataArray,int[] gpNumbers){
        ArrayList<double[]> sTempArray = new ArrayList<double[]>(dataArray.length); // this sTempArray will collect the rows without emptys of each column individually
        for (int i = 0; i < dataArray.length; i++) {
            double[] portableArray = new double[gpNumbers[i]]; // we define portable array to contain the data excluding empty spaces which will be added to array list
            for (int j = 0; j < gpNumbers[i]; j++) {
                portableArray[j] = dataArray[i][j];
            }sTempArray.add(portableArray);
        }
        //Filling the ALLdATA array with all values from the all arrays (gp1,2,3,... etc)
        int counter = 0;// COUNTER COUNTS INDIVSUAL ELEMENTS IN ALL THE ROWS EXCLUDING EMPTY SPACES
        // This pass only measures the pooled length, which equals the sum of gpNumbers.
        for (int x = 0; x < sTempArray.size(); x++) {
            for (int i = 0; i < gpNumbers[x]; i++) {
                counter++;
            }
        }//Alldata array is a merged array containing all the elements of each single array
        double[] AllData = new double[counter];
        counter = 0;
        // Values are appended group by group, so the ranks come back in that order and the
        // unstacking loop below can cut them with the same counts.
        for (int x = 0; x < sTempArray.size(); x++) {
            for (int i = 0; i < sTempArray.get(x).length; i++) {
                AllData[counter] = sTempArray.get(x)[i];
                counter++;
            }
        }
        //Ranking of ALLDATA array to obtain common average ranks (this needs commons math 3 libraries added to build.gradle Dependency)
        NaturalRanking ranking = new NaturalRanking(NaNStrategy.FIXED, TiesStrategy.AVERAGE);
        // TiesStrategy.AVERAGE gives every member of a tie the mean of the positions they occupy;
        // for example, two values sharing positions 2 and 3 both get 2.5.
        double[] ranks = ranking.rank(AllData);
        //Unstacking ALLDATA array and placing ranks in their corresponding arrays and in coordinates
        ArrayList<double[]> rankedArrayList=new ArrayList<double[]>();
        counter = 0;
        for (int i = 0; i < gpNumbers.length; i++) {
            double[] groupRanks = new double[gpNumbers[i]];
            for (int j = 0; j < gpNumbers[i]; j++) {
                groupRanks[j] = ranks[counter];
                counter++;
            }
            // rankedArrayList holds one rank array per group, in the same order as dataArray.
            rankedArrayList.add(groupRanks);
        }
        //collecting ties in ranks arrays and number of appearance of each tie (MeanRanks Array)
        int[] dims2={ranks.length,2};
        // storedTies[i] records, at the index of a rank's first occurrence, that rank and the
        // number of times it appears. The zero entries never match a real rank, because ranks
        // start at 1.
        double[][] storedTies=new double[dims2[0]][dims2[1]];// stored ties and number of each tie appearance
        for (int i=0;i<storedTies.length;i++){
            storedTies[i][0]=0.0;
            storedTies[i][1]=0.0;
        }
        // A rank is counted only at its first occurrence, since later duplicates find it already
        // stored. The loop stops before the last index, which holds either a repeat that has
        // already been counted or a single value whose tie term is zero.
        for (int i=0;i<ranks.length-1;i++){
            //check if tie was previously saved in array or not
            boolean found=false;
            for (int h=0;h<storedTies.length;h++){//loop to get if tie was previously saved
                if (ranks[i]==storedTies[h][0]){
                    found=true;
                }
            }if (!found){//if the tie isn't registered in array
                for (int j=0;j<ranks.length;j++){// loop to count number occurrence of the tie ranks[i]
                    if(ranks[i]==ranks[j]){
                        storedTies[i][0]=ranks[j];
                        storedTies[i][1]+=1;
                    }
                }
            }
        }
        //this summation is necessary for ties corrections (statistical reasons)
        double sum=0.0;
        // Tie term Σ(t³ − t) over the recorded ties: a pair adds 8 − 2 = 6, a triple adds 24, and
        // untied values add 0. For the example above the sum is 6.
        for (int i=0;i<storedTies.length;i++){
            double value=storedTies[i][1];
            sum=sum+(Math.pow(value,3)-Math.pow(value,1));
        }
        //MeanRanksCalculator Array
        double[] meanRanks=new double[rankedArrayList.size()];
        for (int i=0;i<meanRanks.length;i++){
            double rankSum=0;
            double N=rankedArrayList.get(i).length;
            for (int j=0;j<N;j++){
                rankSum=rankSum+rankedArrayList.get(i)[j];
            }
            // Divides by the group's own count; a group with no values gives 0/0, which is NaN.
            meanRanks[i]=rankSum/N;
        }

        return meanRanks;
    }
    /**
     * Computes the same adjusted residuals as fullDataSummaryResidualsCreator, but returns them as
     * doubles rounded to four places and transposed, so result[j][i] is the residual of input cell
     * [i][j]. onGraph reads the result with the outer index over rowList and the inner index over
     * gpsList.
     */
    public double[][] getTransposedAdjustedResiduals(double[][] dataArray){
        //Parsing double to int
        int[][] dataArrayParsed =new int[dataArray.length][dataArray[0].length];
        for (int i=0;i<dataArray.length;i++){
            for (int j=0;j<dataArray[0].length;j++){
                dataArrayParsed[i][j]=(int)dataArray[i][j];
            }
        }
        //Chi squared test
        ContingencyTable contingencyTable = new ContingencyTable(dataArrayParsed);
        ChiSquaredTest chisquaredtest = new ChiSquaredTest(contingencyTable);

        //Adjusted Residuals
        //Obtaining total ni., n.j, and n..
        double[] sumI = new double[dataArrayParsed.length];
        double[] sumJ = new double[dataArrayParsed[0].length];
        double sumii = 0;
        double sumjj = 0;
        double sumAll = 0;
        //calculations of summations
        for (int i=0;i<dataArrayParsed.length;i++){
            for (int j =0;j<dataArrayParsed[0].length;j++){
                sumii=sumii+dataArrayParsed[i][j];
            }sumI[i]=sumii;
            sumii=0;
        }
        for (int j=0;j<dataArrayParsed[0].length;j++){
            for (int i=0;i<dataArrayParsed.length;i++){
                sumjj=sumjj+dataArrayParsed[i][j];
            }sumJ[j]=sumjj;
            sumAll=sumAll+sumjj;
            sumjj=0;
        }
        //Adjusted Residual data array
        double[][] adjResiduals =new double[dataArrayParsed.length][dataArrayParsed[0].length];
        for (int i=0;i<dataArrayParsed.length;i++) {
            for (int j = 0; j < dataArrayParsed[0].length; j++) {
                double newValue = dataArrayParsed[i][j];
                adjResiduals[i][j] =(newValue-chisquaredtest.getExpectedFrequencies()[i][j])/Math.sqrt(chisquaredtest.getExpectedFrequencies()[i][j]*(1-(sumI[i]/sumAll))*(1-(sumJ[j]/sumAll)));
            }
        }

        //Data Summary Arrays
        int[] dims={adjResiduals[0].length,adjResiduals.length};
        double fullDataSummary[][]=new double[dims[0]][dims[1]];
        for(int i=0;i<adjResiduals.length;i++){
            for (int j=0;j<adjResiduals[0].length;j++){
                // Stored without header row or column, unlike the String version, so indices start
                // at 0.
                fullDataSummary[j][i]= new MyCommons().round(adjResiduals[i][j],4);
            }
        }
        return fullDataSummary;
    }
    /**
     * Fills the static arrays TableActivity y, x, errMin and errMax and the flag errBool, then
     * starts BarGraphActivity. For the contingency ids 16 to 18 it plots the absolute adjusted
     * residual of every cell; for any other id it draws one bar per group, with height and bounds
     * chosen by OptionsActivity.intGraph.
     */
    public void onGraph(View v){
        SharedPreferences sharedPreferences=getSharedPreferences("AT", Context.MODE_PRIVATE);
        // The id is read again from preferences, since this method takes only a View and runs
        // apart from onCreate.
        int id = sharedPreferences.getInt("ID", 999999);
        if (id!=16 && id!=17 && id!=18) {
            double[] yGraph = new double[TableActivity.gpsList.length];
            double[] errGraphMin = new double[yGraph.length];
            double[] errGraphMax = new double[yGraph.length];
            String[] xGraph = new String[yGraph.length];
            // The loop runs over the rows of dataArrayDouble while the arrays are sized by
            // gpsList, so both need the same count. Each group is first trimmed to its filled
            // values.
            for (int i = 0; i < TableActivity.dataArrayDouble.length; i++) {
                double[] effectiveData = new double[TableActivity.gpNumbersInteger[i]];
                for (int j = 0; j < effectiveData.length; j++) {
                    effectiveData[j] = TableActivity.dataArrayDouble[i][j];
                }
                //Y Data
                switch (OptionsActivity.intGraph) {
                    // Every group takes the same branch, so errBool ends matching the chosen mode:
                    // false for mean, median and data points, true for the modes with bounds.
                    case 0://mean
                        TableActivity.errBool = false;
                        // Mean mode sets errBool false and zero bounds.
                        yGraph[i] = new MyCommons().round(new DescriptiveStatistics(effectiveData).getMean(), 4);
                        //for X data
                        xGraph[i] = TableActivity.gpsList[i];
                        //for err min max Data
                        errGraphMin[i] = 0;
                        errGraphMax[i] = 0;
                        break;
                    case 1://mean sd
                        TableActivity.errBool = true;
                        //for y Data
                        yGraph[i] = new MyCommons().round(new DescriptiveStatistics(effectiveData).getMean(), 4);
                        //for X data
                        xGraph[i] = TableActivity.gpsList[i];
                        //for err min max Data
                        double errValue = new MyCommons().round(new DescriptiveStatistics(effectiveData).getStandardDeviation(), 4);
                        // Bounds are absolute positions, not offsets: a mean of 4 with SD 2 gives
                        // errMin 2 and errMax 6.
                        errGraphMin[i] = yGraph[i] - errValue;
                        errGraphMax[i] = yGraph[i] + errValue;
                        break;
                    case 2://mean SEM
                        TableActivity.errBool = true;
                        //for y Data
                        yGraph[i] = new MyCommons().round(new DescriptiveStatistics(effectiveData).getMean(), 4);
                        //for X data
                        xGraph[i] = TableActivity.gpsList[i];
                        //for err min max Data
                        errValue = new MyCommons().round(new DescriptiveStatistics(effectiveData).getStandardDeviation() / Math.sqrt(new DescriptiveStatistics(effectiveData).getN()), 4);
                        errGraphMin[i] = yGraph[i] - errValue;
                        errGraphMax[i] = yGraph[i] + errValue;
                        break;
                    case 3://mean 95%CI
                        TableActivity.errBool = true;
                        //for y Data
                        yGraph[i] = new MyCommons().round(new DescriptiveStatistics(effectiveData).getMean(), 4);
                        //for X data
                        xGraph[i] = TableActivity.gpsList[i];
                        //for err min max Data
                        TDistribution tdistribution = new TDistribution(new DescriptiveStatistics(effectiveData).getN() - 1);
                        // Uses the same t-based half-width as dataSummary; for {2, 4, 6} this
                        // spans about 4 ± 4.968.
                        errValue = -1 * tdistribution.inverseCumulativeProbability(0.025) * new MyCommons().round(new DescriptiveStatistics(effectiveData).getStandardDeviation() / Math.sqrt(new DescriptiveStatistics(effectiveData).getN()), 4);
                        errGraphMin[i] = yGraph[i] - errValue;
                        errGraphMax[i] = yGraph[i] + errValue;
                        break;
                    case 4://mean range
                        TableActivity.errBool = true;
                        //for y Data
                        yGraph[i] = new MyCommons().round(new DescriptiveStatistics(effectiveData).getMean(), 4);
                        //for X data
                        xGraph[i] = TableActivity.gpsList[i];
                        //for err min max Data
                        errGraphMin[i] = new MyCommons().round(new DescriptiveStatistics(effectiveData).getMin(), 4);
                        // In the range modes the bounds are the raw min and max of the group, not
                        // distances from the bar.
                        errGraphMax[i] = new MyCommons().round(new DescriptiveStatistics(effectiveData).getMax(), 4);
                        break;
                    // The median modes use the 50th percentile as the bar height.
                    case 5://median
                        TableActivity.errBool = false;
                        //for y Data
                        yGraph[i] = new MyCommons().round(new DescriptiveStatistics(effectiveData).getPercentile(50), 4);
                        //for X data
                        xGraph[i] = TableActivity.gpsList[i];
                        //for err min max Data
                        errGraphMin[i] = 0;
                        errGraphMax[i] = 0;
                        break;
                    case 6://median range
                        TableActivity.errBool = true;
                        //for y Data
                        yGraph[i] = new MyCommons().round(new DescriptiveStatistics(effectiveData).getPercentile(50), 4);
                        //for X data
                        xGraph[i] = TableActivity.gpsList[i];
                        //for err min max Data
                        errGraphMin[i] = new MyCommons().round(new DescriptiveStatistics(effectiveData).getMin(), 4);
                        errGraphMax[i] = new MyCommons().round(new DescriptiveStatistics(effectiveData).getMax(), 4);
                        break;
                    case 7://median quartiles
                        TableActivity.errBool = true;
                        //for y Data
                        yGraph[i] = new MyCommons().round(new DescriptiveStatistics(effectiveData).getPercentile(50), 4);
                        //for X data
                        xGraph[i] = TableActivity.gpsList[i];
                        //for err min max Data
                        errGraphMin[i] = new MyCommons().round(new DescriptiveStatistics(effectiveData).getPercentile(25), 4);
                        errGraphMax[i] = new MyCommons().round(new DescriptiveStatistics(effectiveData).getPercentile(75), 4);
                        break;
                    // Data-point mode sets each height to 0 and leaves the bounds at the array
                    // default of 0.
                    case 8://data point
                        TableActivity.errBool = false;
                        //for y Data
                        yGraph[i] = 0.0;
                        //for X data
                        xGraph[i] = TableActivity.gpsList[i];
                        break;
                    // Any other intGraph value leaves this group's entries at their defaults:
                    // height 0, bounds 0 and a null label; errBool is not changed.
                    default:
                        break;
                }
            }
            // The static fields are assigned before startActivity, so they are set when the graph
            // screen starts.
            TableActivity.y = yGraph;
            TableActivity.x = xGraph;
            TableActivity.errMax = errGraphMax;
            TableActivity.errMin = errGraphMin;

            Intent intent = new Intent(getApplicationContext(), BarGraphActivity.class);
            startActivity(intent);
        }else
        {
            TableActivity.errBool = false;
            // Residuals come back as [row][group]. Flattening runs rows in the outer loop and
            // groups in the inner one, so 2 groups and 3 rows give 6 bars labelled "(group)(row)",
            // for example "(A)(X)". Absolute values are plotted, so the sign is dropped.
            double[][] adjResid = getTransposedAdjustedResiduals(TableActivity.dataArrayDouble);
            double[] yGraph = new double[adjResid.length * adjResid[0].length];
            double[] errGraphMin = new double[yGraph.length];
            double[] errGraphMax = new double[yGraph.length];
            int counter = 0;
            String[] xGraph = new String[yGraph.length];
            for (int i = 0; i < adjResid.length; i++) {
                for (int j = 0; j < adjResid[0].length; j++) {
                    // Bars start at zero and carry no bounds, matching errBool false.
                    yGraph[counter] = Math.abs(adjResid[i][j]);
                    xGraph[counter] = "(" + TableActivity.gpsList[j] + ")(" + TableActivity.rowList[i] + ")";
                    errGraphMin[counter] = 0;
                    errGraphMax[counter] = 0;
                    counter++;
                }
            }
            TableActivity.y = yGraph;
            TableActivity.x = xGraph;
            TableActivity.errMax = errGraphMax;
            TableActivity.errMin = errGraphMin;
            Intent intent = new Intent(getApplicationContext(), BarGraphActivity.class);
            startActivity(intent);
        }

    }
    public void displayInterstitial(){
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Rebuilds a tab-separated text grid from one of the three-part tables. Row 0 is a blank
     * corner followed by the top headers, and each later row is a side label followed by its body
     * cells. Every cell, the last in a row included, is followed by a tab, and each row ends with
     * a newline.
     */
    public String onGetData(int intTbl,int intTblTop,int intTblSide) {
        String separator = "\t";
        String txt = "";
        TableLayout tbl = (TableLayout) findViewById(intTbl);
        TableLayout tblTop = (TableLayout) findViewById(intTblTop);
        TableLayout tblSide = (TableLayout) findViewById(intTblSide);

        int[] dims = new int[2];
        //Collect Row of Data strings eliminating - 'dot' 'comma' eliminatiion then adding them to two dimensional String array (main array)
        TableRow row = (TableRow) tbl.getChildAt(0);
        TableRow rowTop = (TableRow) tblTop.getChildAt(0);
        TableRow rowSide = (TableRow) tblSide.getChildAt(0);
        // Only the body is read with guard true, which clears cells holding just "-", "." or ",";
        // the headers are read as they are.
        String[][] strDataArray = collectDataWzoutRemove(tbl, row, true);
        String[][] strTopArray = collectDataWzoutRemove(tblTop,rowTop,false);
        String[][] strSideArray = collectDataWzoutRemove(tblSide,rowSide,false);
        // The grid height comes from the side table, which has one more row than the body because
        // of its blank spacer; the width is the header count plus the label column. For example, a
        // 3×3 post-hoc body gives a 4×4 grid.
        dims[0] = strSideArray.length;//contains property of last array row
        dims[1] = strTopArray[0].length + 1;//contains property of last array column
        String[][] strSavedArray = new String[dims[0]][dims[1]];
        for (int i = 0; i < strDataArray.length; i++) {
            for (int j = 0; j < strDataArray[0].length; j++) {
                // Body cell [i][j] moves to [i+1][j+1] to leave room for the headers.
                strSavedArray[i + 1][j + 1] = strDataArray[i][j];
            }
        }
        for (int j = 0; j < strTopArray[0].length ; j++) {
            strSavedArray[0][j + 1] = strTopArray[0][j] ;
        }
        // Starts at 1 to skip the side table's blank spacer, so [0][0] stays null and prints as a
        // space.
        for (int j = 1; j < strSideArray.length ; j++) {
            strSavedArray[j][0]=strSideArray[j][0];
        }
        // Null and empty cells are written as a single space before the tab, so every row keeps
        // the same number of columns.
        for (int i = 0; i < strSavedArray.length; i++) {
            for (int j = 0; j < strSavedArray[0].length; j++) {
                if (strSavedArray[i][j] == null || strSavedArray[i][j].toString().equalsIgnoreCase("")) {
                    txt = txt + " " + separator;
                } else if (strSavedArray[i][j]!=null){
                    txt = txt + strSavedArray[i][j] + separator;
                }
            }
            // A newline follows the trailing tab of every row, the last row included.
            txt = txt + "\n";
        }
        return txt;
    }

    /**
     * Reads every EditText of a TableLayout into a String matrix whose width is the given row's
     * cell count, so no row may hold more cells than that row. The casts require each TableRow to
     * hold only EditTexts, as the two table builders create.
     */
    public String[][] collectDataWzoutRemove(TableLayout tbl, TableRow row,boolean guard){
        //Collect Row of Data strings eliminating - 'dot' 'comma' eliminatiion then adding them to two dimensional String array (main array)
        int[] dims = {tbl.getChildCount(), row.getChildCount()};
        String[][] strDataArray = new String[dims[0]][dims[1]];
        for (int y = 0; y < tbl.getChildCount(); y++) {
            TableRow row1 = (TableRow) tbl.getChildAt(y);
            for (int x = 0; x < row1.getChildCount(); x++) {
                EditText editText= (EditText) row1.getChildAt(x);
                //restrictions of unwanted strings
                if (guard) {
                    // With guard on, a lone "-", "." or "," is cleared in the view itself and then
                    // read as an empty string, so the change stays visible in the table.
                    if (editText.getText().toString().trim().equals("-") || editText.getText().toString().trim().equals(".") || editText.getText().toString().trim().equals(",")) {
                        editText.setText("");
                    }
                }
                // The text is read after any clearing, so cleared cells come back as "".
                strDataArray[y][x] = editText.getText().toString();
            }
        }return strDataArray;
    }
}
