package ixledex.petersabry.ixledex;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Screen for power and sample-size calculations. Spinner positions are mapped onto the integer
 * codes below, so the code numbers and the on-screen order are separate and must be kept in step
 * by hand.
 *
 * Activity whose input form is rebuilt by formatChanger for each test type and each value being
 * solved for. The same set of labels and fields is reused in every mode.
 *
 * Input fields and values are read per test type (1 to 7). Each getter shows a Toast and returns
 * Double.MIN_VALUE when a value is missing or out of range.
 */
public class SizePowerActivity extends AppCompatActivity {
    TextView txtTest, txtSolve, txtPower, txtAlpha, txtDiff, txtsd1, txtsd2,
            txtGp1, txtGp2, txtTotal, txtTo, txtPercent, txtWt, txtDiscord;
    /*Input fields: size 1, size 2, weight 1, weight 2 and the two fields that hold either standard deviations or proportions.*/
    EditText etPower, etAlpha, etDiff, etsd1, etsd2, etGp1, etGp2, etTotal, etWt1, etWt2;
    Spinner spinTest, spinSolve, spinPower, spinAlpha;
    LinearLayout l1, l2, l3, l4, l5, l6, l7, l8, l9, l10;
    /**
     * Labels use this size directly. Fields use size - lowering, which is 17 - 3 = 14. The P and
     * group-proportion labels use size - lowering - 1, which is 17 - 3 - 1 = 13.
     *
     * Changing this value changes every field at once. The narrowest labels end up at size -
     * lowering - 1, so the difference must stay well below size.
     */
    int color1 = Color.parseColor("#edf3ff"), color2 = Color.parseColor("#f4f5f7"), size = 17, lowering = 3;
    Button btnExmpl,btnCalc;
    /**
     * testType holds SINGLE_T to FISHER; solveFor holds POWER, SIZE or DIFF.
     */
    int testType, solveFor;    // solveFor: 1 power / 2 sample size / 3 minimal detectable alternative
    AdView adView;
    /**
     * The numbering does not follow the order of the test spinner list. The spinTest listener
     * translates positions to these codes.
     */
    final int SINGLE_T = 1, SINGLE_PROP = 2, PAIRED_T = 3, MCNEMAR = 4,
            UNPAIRED_T = 5, CHI = 6, FISHER = 7;    //testType
    final int POWER = 1, SIZE = 2, DIFF = 3;
    /*Values read from the input fields; Double.MIN_VALUE marks a missing or invalid value.*/
    /**
     * Every numeric input starts at Double.MIN_VALUE, the smallest positive double, rather than
     * zero.
     */
    double
            alphaValue = Double.MIN_VALUE, powerValue = Double.MIN_VALUE,
            diff = Double.MIN_VALUE,
            sd1 = Double.MIN_VALUE, sd2 = Double.MIN_VALUE,
            size1 = Double.MIN_VALUE, size2 = Double.MIN_VALUE,
            p1 = Double.MIN_VALUE, p2 = Double.MIN_VALUE,
            wt1 = Double.MIN_VALUE, wt2 = Double.MIN_VALUE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_size_power);

        MyCommons myCommons=new MyCommons();
        myCommons.actionBarFormatter(getSupportActionBar(),"#ffffff",R.layout.abs);

        MobileAds.initialize(this, getString(R.string.app_id));
        final AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Written with commit(), which writes synchronously, so "ID" is stored before the rest of
        // onCreate runs.
        SharedPreferences sp=getSharedPreferences("AT",MODE_PRIVATE);
        SharedPreferences.Editor spe= sp.edit();
        spe.putInt("ID",21);
        spe.commit();

        ImageView btnHelp=(ImageView)findViewById(R.id.buttonhelp);
        btnHelp.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View arg0) {
                Intent i=new Intent(getApplicationContext(),HelpActivity.class);
                startActivity(i);
            }
        });

        // Position order matters: the spinTest listener maps index 0..6 to SINGLE_T, UNPAIRED_T,
        // PAIRED_T, SINGLE_PROP, CHI, FISHER, MCNEMAR. Reordering these strings requires changing
        // that switch too.
        String[] tests={"Single mean (Single sample t test)",
                "Two independent means (Unpaired t test)","Paired samples (Paired t test)","Single proportion (Z test)",
                "Two independent proportions (Chi squared test)","Two independent proportions (Fisher's exact test)",
                "Two dependent proportions (McNemar's test)"};

        String[] solve={"Power","Sample size","Detectable alternative"};

        // Index 19 ("Other") has no fixed value. The spinPower listener shows etPower for it
        // instead.
        String[] power={"10%","15%","20%","25%","30%","35%","40%","45%","50%","55%","60%","65%","70%","75%","80%",
                "85%","90%","95%","99%","Other"};

        // Index 11 ("Other") has no fixed value. The spinAlpha listener shows etAlpha for it
        // instead.
        String[] alpha={"0.2","0.1","0.05","0.02","0.01","0.005","0.002","0.001","0.0005","0.0002","0.0001","Other"};

        int size=17;
        l1=(LinearLayout)findViewById(R.id.l1);
        l2=(LinearLayout)findViewById(R.id.l2);
        l3=(LinearLayout)findViewById(R.id.l3);
        l4=(LinearLayout)findViewById(R.id.l4);
        l5=(LinearLayout)findViewById(R.id.l5);
        l6=(LinearLayout)findViewById(R.id.l6);
        l7=(LinearLayout)findViewById(R.id.l7);
        l8=(LinearLayout)findViewById(R.id.l8);
        l9=(LinearLayout)findViewById(R.id.l9);
        l10=(LinearLayout)findViewById(R.id.l10);

        l1.setBackgroundColor(color1);
        l3.setBackgroundColor(color1);
        l5.setBackgroundColor(color1);
        l8.setBackgroundColor(color1);
        l10.setBackgroundColor(color1);

        l2.setBackgroundColor(color2);
        l4.setBackgroundColor(color2);
        l6.setBackgroundColor(color2);
        l7.setBackgroundColor(color2);
        l9.setBackgroundColor(color2);

        txtTest=(TextView)findViewById(R.id.txtTest);
        txtTest.setTextSize(MyCommons.dim(size,"sp"));
        txtTest.setTextColor(Color.BLACK);

        spinTest=(Spinner)findViewById(R.id.spinTest);
        // The listeners are attached only near the end of onCreate. The initial selections below
        // set testType, solveFor, powerValue and alphaValue directly so they match the preselected
        // items.
        spinnerListMaker(spinTest,tests);
        spinTest.setSelection(0);
        testType=SINGLE_T;

        txtSolve=(TextView)findViewById(R.id.txtSolve);
        txtSolve.setTextSize(MyCommons.dim(size,"sp"));
        txtSolve.setTextColor(Color.BLACK);

        spinSolve=(Spinner)findViewById(R.id.spinSolve);
        spinnerListMaker(spinSolve,solve);
        // Index 1 is "Sample size", matching solveFor = SIZE.
        spinSolve.setSelection(1);
        solveFor=SIZE;

        txtPower=(TextView)findViewById(R.id.txtPower);
        txtPower.setTextSize(MyCommons.dim(size,"sp"));
        txtPower.setTextColor(Color.BLACK);

        txtPercent=(TextView)findViewById(R.id.txtPercent);
        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
        txtPercent.setTextColor(Color.BLACK);
        txtPercent.setVisibility(View.INVISIBLE);


        spinPower=(Spinner)findViewById(R.id.spinPower);
        spinnerListMaker(spinPower,power);
        // Index 14 is "80%".
        spinPower.setSelection(14);
        powerValue=0.8;

        etPower=(EditText)findViewById(R.id.etPower);
        etPower.setTextSize(MyCommons.dim(14,"sp"));
        etPower.setHint("Power value");
        etPower.setGravity(Gravity.CENTER);
        etPower.setVisibility(View.INVISIBLE);

        txtAlpha=(TextView)findViewById(R.id.txtAlpha);
        txtAlpha.setTextSize(MyCommons.dim(size,"sp"));
        txtAlpha.setTextColor(Color.BLACK);

        spinAlpha=(Spinner)findViewById(R.id.spinAlpha);
        spinnerListMaker(spinAlpha,alpha);
        // Index 2 is "0.05".
        spinAlpha.setSelection(2);
        alphaValue=0.05;

        etAlpha=(EditText)findViewById(R.id.etAlpha);
        etAlpha.setTextSize(MyCommons.dim(14,"sp"));
        etAlpha.setHint("Alpha value");
        etAlpha.setGravity(Gravity.CENTER);
        etAlpha.setVisibility(View.INVISIBLE);


        txtDiff=(TextView)findViewById(R.id.txtDiff);
        txtDiff.setTextSize(MyCommons.dim(14,"sp"));
        txtDiff.setTextColor(Color.BLACK);
        txtDiff.setText("Difference between mean\nand the hypothetical value: ");
        txtDiff.setGravity(Gravity.CENTER_VERTICAL);

        etDiff=(EditText)findViewById(R.id.etDiff);
        etDiff.setTextSize(MyCommons.dim(14,"sp"));
        etDiff.setHint("Value of difference");
        etDiff.setGravity(Gravity.CENTER);

        txtsd1=(TextView)findViewById(R.id.txtsd1);
        txtsd1.setTextSize(MyCommons.dim(size,"sp"));
        txtsd1.setTextColor(Color.BLACK);
        txtsd1.setGravity(Gravity.RIGHT);
        txtsd1.setText("Sample SD: ");

        etsd1=(EditText)findViewById(R.id.etsd1);
        etsd1.setTextSize(MyCommons.dim(14,"sp"));
        etsd1.setHint("SD value");
        etsd1.setGravity(Gravity.CENTER);

        txtsd2=(TextView)findViewById(R.id.txtsd2);
        txtsd2.setTextSize(MyCommons.dim(size,"sp"));
        txtsd2.setTextColor(Color.BLACK);
        txtsd2.setGravity(Gravity.RIGHT);
        txtsd2.setVisibility(View.INVISIBLE);

        etsd2=(EditText)findViewById(R.id.etsd2);
        etsd2.setTextSize(MyCommons.dim(14,"sp"));
        etsd2.setHint("SD2 value");
        etsd2.setGravity(Gravity.CENTER);
        etsd2.setVisibility(View.INVISIBLE);

        txtDiscord=(TextView)findViewById(R.id.txtDiscord);
        txtDiscord.setTextSize(MyCommons.dim(size,"sp"));
        txtDiscord.setTextColor(Color.BLACK);
        txtDiscord.setGravity(Gravity.CENTER);
        txtDiscord.setText("( Discordant pairs )");
        txtDiscord.setVisibility(View.INVISIBLE);

        txtWt=(TextView)findViewById(R.id.txtWt);
        txtWt.setTextSize(MyCommons.dim(size,"sp"));
        txtWt.setTextColor(Color.BLACK);
        txtWt.setVisibility(View.INVISIBLE);

        etWt1=(EditText)findViewById(R.id.etWt1);
        etWt1.setTextSize(MyCommons.dim(14,"sp"));
        etWt1.setHint("Weight1");
        etWt1.setGravity(Gravity.CENTER);
        etWt1.setVisibility(View.INVISIBLE);

        txtTo=(TextView)findViewById(R.id.txtTo);
        txtTo.setTextSize(MyCommons.dim(size,"sp"));
        txtTo.setTextColor(Color.BLACK);
        txtTo.setGravity(Gravity.CENTER);
        txtTo.setVisibility(View.INVISIBLE);

        etWt2=(EditText)findViewById(R.id.etWt2);
        etWt2.setTextSize(MyCommons.dim(14,"sp"));
        etWt2.setHint("Weight2");
        etWt2.setGravity(Gravity.CENTER);
        etWt2.setVisibility(View.INVISIBLE);

        txtGp1=(TextView)findViewById(R.id.txtGp1);
        txtGp1.setTextSize(MyCommons.dim(size,"sp"));
        txtGp1.setTextColor(Color.BLACK);
        txtGp1.setGravity(Gravity.RIGHT);
        txtGp1.setText("Sample size: ");
        txtGp1.setTextColor(getResources().getColor(R.color.red));

        etGp1=(EditText)findViewById(R.id.etGp1);
        etGp1.setTextSize(MyCommons.dim(14,"sp"));
        etGp1.setHint("");
        etGp1.setGravity(Gravity.CENTER);
        // Disabled because the default mode solves for sample size, so this field shows a result
        // rather than taking input.
        etGp1.setEnabled(false);
        etGp1.setTextColor(getResources().getColor(R.color.red));

        txtGp2=(TextView)findViewById(R.id.txtGp2);
        txtGp2.setTextSize(MyCommons.dim(size,"sp"));
        txtGp2.setTextColor(Color.BLACK);
        txtGp2.setGravity(Gravity.RIGHT);
        txtGp2.setVisibility(View.INVISIBLE);

        etGp2=(EditText)findViewById(R.id.etGp2);
        etGp2.setTextSize(MyCommons.dim(14,"sp"));
        etGp2.setHint("Size 2");
        etGp2.setGravity(Gravity.CENTER);
        etGp2.setVisibility(View.INVISIBLE);

        txtTotal=(TextView)findViewById(R.id.txtTotal);
        txtTotal.setTextSize(MyCommons.dim(size,"sp"));
        txtTotal.setTextColor(Color.BLACK);
        txtTotal.setGravity(Gravity.RIGHT);
        txtTotal.setVisibility(View.INVISIBLE);

        etTotal=(EditText)findViewById(R.id.etTotal);
        etTotal.setTextSize(MyCommons.dim(14,"sp"));
        etTotal.setGravity(Gravity.LEFT);
        etTotal.setVisibility(View.INVISIBLE);

        btnExmpl=(Button)findViewById(R.id.btnExmpl);
        btnExmpl.setTextSize(MyCommons.dim(14,"sp"));
        MyCommons.dimParam(btnExmpl,20.0,20.0,this,getResources().getDrawable(R.drawable.example),null,null,null);

        btnCalc=(Button)findViewById(R.id.btnCalc);
        btnCalc.setTextSize(MyCommons.dim(size,"sp"));
        MyCommons.dimParam(btnCalc,20.0,20.0,this,getResources().getDrawable(R.drawable.calculator),null,null,null);

        // Any change of test re-lays out the form through formatChanger and then wipes every
        // input. Values from one test are never carried into another.
        spinTest.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                switch(pos){
                    case 0:
                        testType=SINGLE_T;
                        break;
                    case 1:
                        testType=UNPAIRED_T;
                        break;
                    case 2:
                        testType=PAIRED_T;
                        break;
                    case 3:
                        testType=SINGLE_PROP;
                        break;
                    case 4:
                        testType=CHI;
                        break;
                    case 5:
                        testType=FISHER;
                        break;
                    case 6:
                        testType=MCNEMAR;
                        break;
                }
                // formatChanger runs before the fields are cleared, so the clearing applies to
                // whichever layout it sets up.
                formatChanger(testType,solveFor);
                etAlpha.setText("");
                etPower.setText("");
                etDiff.setText("");
                etsd1.setText("");
                etsd2.setText("");
                etGp1.setText("");
                etGp2.setText("");
                etTotal.setText("");
                // Both weights reset to "1" rather than empty, giving a 1:1 group ratio by
                // default.
                etWt1.setText("1");
                etWt2.setText("1");
            }
            @Override public void onNothingSelected(AdapterView<?> arg0) {}
        });

        // Clears only the field that becomes the result in the new mode, so the other inputs
        // survive a mode switch.
        spinSolve.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                switch(pos){
                    case 0:
                        solveFor=POWER;
                        etPower.setText("");
                        break;
                    case 1:
                        solveFor=SIZE;
                        etGp1.setText("");
                        etGp2.setText("");
                        etTotal.setText("");
                        break;
                    case 2:
                        solveFor=DIFF;
                        // Each branch returns, so formatChanger is not called a second time by
                        // the line after the outer switch.
                        switch(testType){
                            case SINGLE_T:
                            case PAIRED_T:
                            case UNPAIRED_T:
                                etDiff.setText("");
                                formatChanger(testType,solveFor);
                                return;
                            case SINGLE_PROP:
                                etsd1.setText("");
                                formatChanger(testType,solveFor);
                                return;
                            case MCNEMAR:
                            case CHI:
                            case FISHER:
                                etsd2.setText("");
                                formatChanger(testType,solveFor);
                                return;
                            default:
                                formatChanger(testType,solveFor);
                                return;
                        }
                }
                // Reached only for POWER and SIZE. The DIFF branch always returns earlier.
                formatChanger(testType,solveFor);
            }
            @Override public void onNothingSelected(AdapterView<?> arg0) {}
        });

        // Preset items store power as a whole percentage, for example index 14 gives 80. For
        // "Other", powerValue is left unchanged and the value is expected in etPower.
        spinPower.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // The custom-entry views are hidden first, so they stay visible only while "Other"
                // is selected.
                txtPercent.setVisibility(View.INVISIBLE);
                etPower.setVisibility(View.INVISIBLE);
                switch(pos){
                    case 0:
                        powerValue=10;
                        break;
                    case 1:
                        powerValue=15;
                        break;
                    case 2:
                        powerValue=20;
                        break;
                    case 3:
                        powerValue=25;
                        break;
                    case 4:
                        powerValue=30;
                        break;
                    case 5:
                        powerValue=35;
                        break;
                    case 6:
                        powerValue=40;
                        break;
                    case 7:
                        powerValue=45;
                        break;
                    case 8:
                        powerValue=50;
                        break;
                    case 9:
                        powerValue=55;
                        break;
                    case 10:
                        powerValue=60;
                        break;
                    case 11:
                        powerValue=65;
                        break;
                    case 12:
                        powerValue=70;
                        break;
                    case 13:
                        powerValue=75;
                        break;
                    case 14:
                        powerValue=80;
                        break;
                    case 15:
                        powerValue=85;
                        break;
                    case 16:
                        powerValue=90;
                        break;
                    case 17:
                        powerValue=95;
                        break;
                    case 18:
                        powerValue=99;
                        break;
                    case 19:
                        // etPower is emptied and focused so the user types a fresh percentage.
                        // txtPercent labels it as a percent.
                        txtPercent.setVisibility(View.VISIBLE);
                        etPower.setVisibility(View.VISIBLE);
                        etPower.setText("");
                        etPower.requestFocus();
                        break;
                }
            }
            @Override public void onNothingSelected(AdapterView<?> arg0) {}
        });

        // For "Other" (index 11), alphaValue keeps its previous value and the entry goes into
        // etAlpha.
        spinAlpha.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Hidden on every selection and shown again only for "Other".
                etAlpha.setVisibility(View.INVISIBLE);
                switch(pos){
                    case 0:
                        alphaValue=0.2;
                        break;
                    case 1:
                        alphaValue=0.1;
                        break;
                    case 2:
                        alphaValue=0.05;
                        break;
                    case 3:
                        alphaValue=0.02;
                        break;
                    case 4:
                        alphaValue=0.01;
                        break;
                    case 5:
                        alphaValue=0.005;
                        break;
                    case 6:
                        alphaValue=0.002;
                        break;
                    case 7:
                        alphaValue=0.001;
                        break;
                    case 8:
                        alphaValue=0.0005;
                        break;
                    case 9:
                        alphaValue=0.0002;
                        break;
                    case 10:
                        alphaValue=0.0001;
                        break;
                    case 11:
                        etAlpha.setVisibility(View.VISIBLE);
                        etAlpha.requestFocus();
                        break;
                }
            }
            @Override public void onNothingSelected(AdapterView<?> arg0) {}
        });


    }

    /**
     * Fills a spinner with the items and centres every row at 14sp in both the closed view and the
     * dropdown. It relies on both item layouts having a TextView as their root, because the views
     * are cast directly.
     */
    public void spinnerListMaker(Spinner spinner,String[] items){
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.modified_spinner_item, items){
            @Override public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView tv = (TextView) v;
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(MyCommons.dim(14.0,"sp"));
                return v;
            }
            @Override public View getDropDownView(int position, View convertView,ViewGroup parent) {
                View v =super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) v;
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(MyCommons.dim(14.0,"sp"));
                return v;
            }
        };
        // The dropdown uses its own layout. getDropDownView still re-applies gravity and size
        // because recycled rows come back through convertView.
        adapter.setDropDownViewResource(R.layout.modified_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /*
     * Sets up the input rows for the chosen test type and the value being solved for
     * (1 power, 2 sample size, 3 effect). The computed value is shown in red and cannot be edited.
     */
    public void formatChanger(int testType, int solveFor){

        // Each branch sets visibility, enabled state, colour, hint and text on every view it
        // touches. Nothing from the previous mode carries over, so a new branch must also set all
        // of them. A testType outside 1 to 7, or a solveFor outside 1 to 3, hits no case and
        // leaves the form exactly as it was.
        switch(testType){
            // Test type 1 is a single group with a sample SD. Only one size field and one SD field
            // are shown.
            case SINGLE_T:
                switch (solveFor){
                    case POWER: // determining power
                        // The label of the solved value turns red and every given value stays
                        // black. Each case below follows this colour rule.
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set color to power text
                        txtPower.setTextColor(getResources().getColor(R.color.red));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.red));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.VISIBLE);

                        // In power mode the spinner is hidden and the read-only power field is
                        // shown in its place. In the other modes it is the reverse. INVISIBLE
                        // rather than GONE keeps the row's space, so the rows below do not shift
                        // when the mode changes.
                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to cover
                        spinPower.setVisibility(View.INVISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        // A single-space hint, not an empty one, is used for fields that display a
                        // result.
                        etPower.setHint(" ");
                        etPower.setGravity(Gravity.CENTER);
                        etPower.setVisibility(View.VISIBLE);
                        // A disabled field is one the user cannot type into, because its value is
                        // the computed result.
                        etPower.setEnabled(false);
                        etPower.setTextColor(getResources().getColor(R.color.red));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        txtDiff.setTextColor(Color.BLACK);
                        txtDiff.setText("Difference between mean\nand the hypothetical value: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // visibility of difference text
                        txtDiff.setVisibility(View.VISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint("Value of difference");
                        etDiff.setGravity(Gravity.CENTER);
                        // make the view enable
                        etDiff.setEnabled(true);
                        etDiff.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of Edit Text difference
                        etDiff.setVisibility(View.VISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("Sample SD: ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("SD value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        // The second SD row is hidden but still set up. Another test type may have
                        // left it visible, or with a different label.
                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // hide
                        txtsd2.setVisibility(View.INVISIBLE);
                        txtsd2.setText("Sample SD: ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("SD2 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // hide
                        etsd2.setVisibility(View.INVISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // hide
                        txtDiscord.setVisibility(View.INVISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Sample size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint("Number");
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(true);
                        etGp1.setTextColor(getResources().getColor(R.color.black));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // hide
                        txtGp2.setVisibility(View.INVISIBLE);
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // hide
                        etGp2.setVisibility(View.INVISIBLE);
                        // This field is disabled and hidden because only one group is used. Any
                        // reading of etGp2 in this mode should expect that it could not be edited.
                        etGp2.setEnabled(false); // only one group is used
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        // etTotal is never enabled in any branch. When it is shown, it only
                        // displays a computed total.
                        etTotal.setEnabled(false);


                        break;
                    case SIZE: // determining size
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set black color to power text view
                        txtPower.setTextColor(getResources().getColor(R.color.black));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.INVISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to show
                        spinPower.setVisibility(View.VISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint("Power value");
                        etPower.setGravity(Gravity.CENTER);
                        // hide power edit text
                        etPower.setVisibility(View.INVISIBLE);
                        etPower.setEnabled(true);
                        etPower.setTextColor(getResources().getColor(R.color.black));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        txtDiff.setTextColor(Color.BLACK);
                        txtDiff.setText("Difference between mean\nand the hypothetical value: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // visibility of difference text
                        txtDiff.setVisibility(View.VISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint("Value of difference");
                        etDiff.setGravity(Gravity.CENTER);
                        // make the view enable
                        etDiff.setEnabled(true);
                        etDiff.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of Edit Text difference
                        etDiff.setVisibility(View.VISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("Sample SD: ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("SD value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // hide
                        txtsd2.setVisibility(View.INVISIBLE);
                        txtsd2.setText("Sample SD: ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("SD2 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // hide
                        etsd2.setVisibility(View.INVISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // hide
                        txtDiscord.setVisibility(View.INVISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Sample size: ");
                        // When the size is solved for, the "Sample size" label and etGp1 are red
                        // and disabled. Its hint is cleared so the computed size fills the field.
                        txtGp1.setTextColor(getResources().getColor(R.color.red));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        // Here the hint is an empty string, while other result fields use " ".
                        // Both leave the field showing no placeholder text.
                        etGp1.setHint(""); // the computed size is shown here
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(false);
                        etGp1.setTextColor(getResources().getColor(R.color.red));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // hide
                        txtGp2.setVisibility(View.INVISIBLE);
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // hide
                        etGp2.setVisibility(View.INVISIBLE);
                        etGp2.setEnabled(false); // only one group is used
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        etTotal.setEnabled(false);


                        break;
                    case DIFF: // determining the difference
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set black color to power text
                        txtPower.setTextColor(getResources().getColor(R.color.black));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.INVISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to show
                        spinPower.setVisibility(View.VISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint("Power value");
                        etPower.setGravity(Gravity.CENTER);
                        // hide power edit text
                        etPower.setVisibility(View.INVISIBLE);
                        etPower.setEnabled(true);
                        etPower.setTextColor(getResources().getColor(R.color.black));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        // When the effect is solved for, the difference label turns red. Its field
                        // becomes read-only with a blank hint.
                        txtDiff.setTextColor(getResources().getColor(R.color.red));
                        txtDiff.setText("Difference between mean\nand the hypothetical value: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // visibility of difference text
                        txtDiff.setVisibility(View.VISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint(" "); // the computed difference is shown here
                        etDiff.setGravity(Gravity.CENTER);
                        etDiff.setEnabled(false);
                        etDiff.setTextColor(getResources().getColor(R.color.red));
                        // set visibility of Edit Text difference
                        etDiff.setVisibility(View.VISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("Sample SD: ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("SD value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // hide
                        txtsd2.setVisibility(View.INVISIBLE);
                        txtsd2.setText("Sample SD: ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("SD2 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // hide
                        etsd2.setVisibility(View.INVISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // hide
                        txtDiscord.setVisibility(View.INVISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Sample size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint("Number");
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(true);
                        etGp1.setTextColor(getResources().getColor(R.color.black));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // hide
                        txtGp2.setVisibility(View.INVISIBLE);
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // hide
                        etGp2.setVisibility(View.INVISIBLE);
                        etGp2.setEnabled(false); // only one group is used
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        etTotal.setEnabled(false);


                        break;
                }
                break;
            // Test type 2 takes P1 and P0 in the two SD rows and reuses those fields for
            // probabilities. The difference row is hidden because the mean is not an input here.
            case SINGLE_PROP:
                switch (solveFor){
                    case POWER:  // determining power
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set red color to power text view
                        txtPower.setTextColor(getResources().getColor(R.color.red));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.red));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.VISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to cover
                        spinPower.setVisibility(View.INVISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint(" ");
                        etPower.setGravity(Gravity.CENTER);
                        // set visibility to show
                        etPower.setVisibility(View.VISIBLE);
                        etPower.setEnabled(false); // since the power is determined!
                        etPower.setTextColor(getResources().getColor(R.color.red));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size, "sp"));
                        txtDiff.setTextColor(Color.BLACK);
                        txtDiff.setText("Mean of differences: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // hide
                        txtDiff.setVisibility(View.INVISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint("Value of mean");
                        etDiff.setGravity(Gravity.CENTER);
                        // enable
                        etDiff.setEnabled(true);
                        etDiff.setTextColor(getResources().getColor(R.color.black));
                        // hide
                        etDiff.setVisibility(View.INVISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view - P1
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("P1 (event propab.): ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text -P1
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("P1 value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view - P0
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // show
                        txtsd2.setVisibility(View.VISIBLE);
                        txtsd2.setText("P0 (null propab.): ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text - P0
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("P0 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // show
                        etsd2.setVisibility(View.VISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // hide
                        txtDiscord.setVisibility(View.INVISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Sample size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint("Number");
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(true);
                        etGp1.setTextColor(getResources().getColor(R.color.black));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // hide
                        txtGp2.setVisibility(View.INVISIBLE);
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // hide
                        etGp2.setVisibility(View.INVISIBLE);
                        etGp2.setEnabled(false);
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        etTotal.setEnabled(false);
                        break;

                    case SIZE: // determining size
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set black color to power text view
                        txtPower.setTextColor(getResources().getColor(R.color.black));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.INVISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to show
                        spinPower.setVisibility(View.VISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint("Power value");
                        etPower.setGravity(Gravity.CENTER);
                        // hide power edit text
                        etPower.setVisibility(View.INVISIBLE);
                        etPower.setEnabled(true);
                        etPower.setTextColor(getResources().getColor(R.color.black));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size, "sp"));
                        txtDiff.setTextColor(Color.BLACK);
                        txtDiff.setText("Mean of differences: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // hide
                        txtDiff.setVisibility(View.INVISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint("Value of mean");
                        etDiff.setGravity(Gravity.CENTER);
                        // enable
                        etDiff.setEnabled(true);
                        etDiff.setTextColor(getResources().getColor(R.color.black));
                        // hide
                        etDiff.setVisibility(View.INVISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view - P1
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("P1 (event propab.): ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text -P1
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("P1 value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view - P0
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // show
                        txtsd2.setVisibility(View.VISIBLE);
                        txtsd2.setText("P0 (null propab.): ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text - P0
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("P0 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // show
                        etsd2.setVisibility(View.VISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // hide
                        txtDiscord.setVisibility(View.INVISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Sample size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.red));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint(""); // the computed size is shown here
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(false);
                        etGp1.setTextColor(getResources().getColor(R.color.red));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // hide
                        txtGp2.setVisibility(View.INVISIBLE);
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // hide
                        etGp2.setVisibility(View.INVISIBLE);
                        etGp2.setEnabled(false); // only one group is used
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        etTotal.setEnabled(false);


                        break;
                    // Here the solved value is P1, so the first SD row is the read-only red field
                    // instead of the difference row.
                    case DIFF: // determining P1
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set black color to power text view
                        txtPower.setTextColor(getResources().getColor(R.color.black));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.INVISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to show
                        spinPower.setVisibility(View.VISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint("Power value");
                        etPower.setGravity(Gravity.CENTER);
                        // hide power edit text
                        etPower.setVisibility(View.INVISIBLE);
                        etPower.setEnabled(true);
                        etPower.setTextColor(getResources().getColor(R.color.black));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size, "sp"));
                        txtDiff.setTextColor(Color.BLACK);
                        txtDiff.setText("Mean of differences: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // hide
                        txtDiff.setVisibility(View.INVISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint("Value of mean");
                        etDiff.setGravity(Gravity.CENTER);
                        etDiff.setEnabled(true);
                        etDiff.setTextColor(getResources().getColor(R.color.black));
                        // hide
                        etDiff.setVisibility(View.INVISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view - P1
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("P1 (event propab.): ");
                        // Only the label colour and the enabled state mark P1 as the output. The
                        // hint is blanked to leave room for the result.
                        txtsd1.setTextColor(getResources().getColor(R.color.red));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text - P1
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint(" "); // the computed P1 is shown here
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(false);
                        etsd1.setTextColor(getResources().getColor(R.color.red));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view - P0
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // show
                        txtsd2.setVisibility(View.VISIBLE);
                        txtsd2.setText("P0 (null propab.): ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text - P0
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("P0 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // show
                        etsd2.setVisibility(View.VISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // hide
                        txtDiscord.setVisibility(View.INVISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Sample size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint("Number");
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(true);
                        etGp1.setTextColor(getResources().getColor(R.color.black));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // hide
                        txtGp2.setVisibility(View.INVISIBLE);
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // hide
                        etGp2.setVisibility(View.INVISIBLE);
                        etGp2.setEnabled(false); // only one group is used
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        etTotal.setEnabled(false);


                        break;
                }
                break;
            // Test type 3 is based on the mean and SD of the differences. It uses one size field
            // and relabels the first SD row.
            case PAIRED_T:
                switch (solveFor){
                    case POWER: // determining power
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set color to power text
                        txtPower.setTextColor(getResources().getColor(R.color.red));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.red));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.VISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to cover
                        spinPower.setVisibility(View.INVISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint(" ");
                        etPower.setGravity(Gravity.CENTER);
                        etPower.setVisibility(View.VISIBLE);
                        etPower.setEnabled(false);
                        etPower.setTextColor(getResources().getColor(R.color.red));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size, "sp"));
                        txtDiff.setTextColor(Color.BLACK);
                        txtDiff.setText("Mean of differences: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // visibility of difference text
                        txtDiff.setVisibility(View.VISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint("Value of mean");
                        etDiff.setGravity(Gravity.CENTER);
                        // make the view enable
                        etDiff.setEnabled(true);
                        etDiff.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of Edit Text difference
                        etDiff.setVisibility(View.VISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("Differences SD: ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("SD value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // hide
                        txtsd2.setVisibility(View.INVISIBLE);
                        txtsd2.setText("Sample SD: ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("SD2 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // hide
                        etsd2.setVisibility(View.INVISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // hide
                        txtDiscord.setVisibility(View.INVISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Sample size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint("Number");
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(true);
                        etGp1.setTextColor(getResources().getColor(R.color.black));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // hide
                        txtGp2.setVisibility(View.INVISIBLE);
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // hide
                        etGp2.setVisibility(View.INVISIBLE);
                        etGp2.setEnabled(false); // only one group is used
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        etTotal.setEnabled(false);


                        break;
                    case SIZE: // determining size
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set black color to power text view
                        txtPower.setTextColor(getResources().getColor(R.color.black));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.INVISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to show
                        spinPower.setVisibility(View.VISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint("Power value");
                        etPower.setGravity(Gravity.CENTER);
                        // hide power edit text
                        etPower.setVisibility(View.INVISIBLE);
                        etPower.setEnabled(true);
                        etPower.setTextColor(getResources().getColor(R.color.black));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size, "sp"));
                        txtDiff.setTextColor(Color.BLACK);
                        txtDiff.setText("Mean of differences: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // set visibility to the difference text view
                        txtDiff.setVisibility(View.VISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint("Value of mean");
                        etDiff.setGravity(Gravity.CENTER);
                        // make the view enable
                        etDiff.setEnabled(true);
                        etDiff.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of Edit Text difference
                        etDiff.setVisibility(View.VISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("Differences SD: ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("SD value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // hide
                        txtsd2.setVisibility(View.INVISIBLE);
                        txtsd2.setText("Sample SD: ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("SD2 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // hide
                        etsd2.setVisibility(View.INVISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // hide
                        txtDiscord.setVisibility(View.INVISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Sample size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.red));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint(""); // the computed size is shown here
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(false); // size will be determined
                        etGp1.setTextColor(getResources().getColor(R.color.red));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // hide
                        txtGp2.setVisibility(View.INVISIBLE);
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // hide
                        etGp2.setVisibility(View.INVISIBLE);
                        etGp2.setEnabled(false); // only one group is used
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        etTotal.setEnabled(false);


                        break;
                    // When the mean of differences is solved for, etDiff becomes the red,
                    // read-only output.
                    case DIFF: // determining the mean of differences
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set black color to power text view
                        txtPower.setTextColor(getResources().getColor(R.color.black));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.INVISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to show
                        spinPower.setVisibility(View.VISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint("Power value");
                        etPower.setGravity(Gravity.CENTER);
                        // hide power edit text
                        etPower.setVisibility(View.INVISIBLE);
                        etPower.setEnabled(true);
                        etPower.setTextColor(getResources().getColor(R.color.black));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size, "sp"));
                        txtDiff.setTextColor(getResources().getColor(R.color.red));
                        txtDiff.setText("Mean of differences: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // visibility of difference text
                        txtDiff.setVisibility(View.VISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint(" "); // the computed mean is shown here
                        etDiff.setGravity(Gravity.CENTER);
                        etDiff.setEnabled(false);
                        etDiff.setTextColor(getResources().getColor(R.color.red));
                        // set visibility of Edit Text difference
                        etDiff.setVisibility(View.VISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("Differences SD: ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("SD value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // hide
                        txtsd2.setVisibility(View.INVISIBLE);
                        txtsd2.setText("Sample SD: ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("SD2 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // hide
                        etsd2.setVisibility(View.INVISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // hide
                        txtDiscord.setVisibility(View.INVISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Sample size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint("Number");
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(true);
                        etGp1.setTextColor(getResources().getColor(R.color.black));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // hide
                        txtGp2.setVisibility(View.INVISIBLE);
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // hide
                        etGp2.setVisibility(View.INVISIBLE);
                        etGp2.setEnabled(false); // only one group is used
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        etTotal.setEnabled(false);


                        break;
                }
                break;
            // Test type 4 takes P1 and P2 and shows the "Discordant pairs" caption. It is the only
            // test type where that caption is visible.
            case MCNEMAR:
                switch (solveFor){
                    case POWER:  // determining power
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set red color to power text view
                        txtPower.setTextColor(getResources().getColor(R.color.red));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.red));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.VISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to cover
                        spinPower.setVisibility(View.INVISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint(" ");
                        etPower.setGravity(Gravity.CENTER);
                        // set visibility to show
                        etPower.setVisibility(View.VISIBLE);
                        etPower.setEnabled(false); // since the power is determined!
                        etPower.setTextColor(getResources().getColor(R.color.red));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        txtDiff.setTextColor(Color.BLACK);
                        txtDiff.setText("Difference between means: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // hide
                        txtDiff.setVisibility(View.INVISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint("Value of difference");
                        etDiff.setGravity(Gravity.CENTER);
                        // enable
                        etDiff.setEnabled(true);
                        etDiff.setTextColor(getResources().getColor(R.color.black));
                        // hide
                        etDiff.setVisibility(View.INVISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view - P1
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("P1 (+/- propab.): ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text -P1
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("P1 value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view - P2
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // show
                        txtsd2.setVisibility(View.VISIBLE);
                        txtsd2.setText("P2 (-/+ propab.): ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text - P2
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("P2 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // show
                        etsd2.setVisibility(View.VISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // show
                        txtDiscord.setVisibility(View.VISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Sample size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint("Number");
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(true);
                        etGp1.setTextColor(getResources().getColor(R.color.black));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // hide
                        txtGp2.setVisibility(View.INVISIBLE);
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // hide
                        etGp2.setVisibility(View.INVISIBLE);
                        etGp2.setEnabled(false);
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        etTotal.setEnabled(false);


                        break;

                    case SIZE: // determining size
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set black color to power text view
                        txtPower.setTextColor(getResources().getColor(R.color.black));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.INVISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to show
                        spinPower.setVisibility(View.VISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint("Power value");
                        etPower.setGravity(Gravity.CENTER);
                        // hide power edit text
                        etPower.setVisibility(View.INVISIBLE);
                        etPower.setEnabled(true);
                        etPower.setTextColor(getResources().getColor(R.color.black));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        txtDiff.setTextColor(Color.BLACK);
                        txtDiff.setText("Difference between means: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // hide
                        txtDiff.setVisibility(View.INVISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint("Value of difference");
                        etDiff.setGravity(Gravity.CENTER);
                        // make the view enable
                        etDiff.setEnabled(true);
                        etDiff.setTextColor(getResources().getColor(R.color.black));
                        // hide
                        etDiff.setVisibility(View.INVISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view - P1
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("P1 (+/- propab.): ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text -P1
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("P1 value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view - P2
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // show
                        txtsd2.setVisibility(View.VISIBLE);
                        txtsd2.setText("P2 (-/+ propab.): ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text - P2
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("P2 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // show
                        etsd2.setVisibility(View.VISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // show
                        txtDiscord.setVisibility(View.VISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Sample size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.red));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint(""); // the computed size is shown here
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(false);
                        etGp1.setTextColor(getResources().getColor(R.color.red));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // hide
                        txtGp2.setVisibility(View.INVISIBLE);
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // hide
                        etGp2.setVisibility(View.INVISIBLE);
                        etGp2.setEnabled(false);
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        etTotal.setEnabled(false);

                        break;

                    // Solving for P2 moves the output into the second SD row. The difference row
                    // stays hidden, even though its label is coloured red.
                    case DIFF: // determining P2
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set black color to power text view
                        txtPower.setTextColor(getResources().getColor(R.color.black));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.INVISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to show
                        spinPower.setVisibility(View.VISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint("Power value");
                        etPower.setGravity(Gravity.CENTER);
                        // hide power edit text
                        etPower.setVisibility(View.INVISIBLE);
                        etPower.setEnabled(true);
                        etPower.setTextColor(getResources().getColor(R.color.black));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        // The red colour is set on a row that is then hidden, so it has no visible
                        // effect in this mode.
                        txtDiff.setTextColor(getResources().getColor(R.color.red));
                        txtDiff.setText("Difference between means: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // visibility of difference text
                        txtDiff.setVisibility(View.INVISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint(" ");
                        etDiff.setGravity(Gravity.CENTER);
                        etDiff.setEnabled(false);
                        etDiff.setTextColor(getResources().getColor(R.color.red));
                        // hide
                        etDiff.setVisibility(View.INVISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view - P1
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("P1 (+/- propab.): ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text -P1
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("P1 value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view - P2
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // show
                        txtsd2.setVisibility(View.VISIBLE);
                        txtsd2.setText("P2 (-/+ propab.): ");
                        txtsd2.setTextColor(getResources().getColor(R.color.red));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text - P2
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint(" "); // the computed P2 is shown here
                        etsd2.setGravity(Gravity.CENTER);
                        // show
                        etsd2.setVisibility(View.VISIBLE);
                        etsd2.setEnabled(false);
                        etsd2.setTextColor(getResources().getColor(R.color.red));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // show
                        txtDiscord.setVisibility(View.VISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Sample size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint("Number");
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(true);
                        etGp1.setTextColor(getResources().getColor(R.color.black));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // hide
                        txtGp2.setVisibility(View.INVISIBLE);
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // hide
                        etGp2.setVisibility(View.INVISIBLE);
                        etGp2.setEnabled(false); // only one group is used
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        etTotal.setEnabled(false);
                        break;
                }
                break;
            // Test type 5 is two groups, each with its own SD and size field. Both groups' rows
            // are shown and enabled when size is not the output.
            case UNPAIRED_T:
                switch (solveFor){
                    case POWER: // determining power
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set color to power text
                        txtPower.setTextColor(getResources().getColor(R.color.red));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.red));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.VISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to cover
                        spinPower.setVisibility(View.INVISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint(" ");
                        etPower.setGravity(Gravity.CENTER);
                        etPower.setVisibility(View.VISIBLE);
                        etPower.setEnabled(false);
                        etPower.setTextColor(getResources().getColor(R.color.red));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        txtDiff.setTextColor(Color.BLACK);
                        txtDiff.setText("Difference between means: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // visibility of difference text
                        txtDiff.setVisibility(View.VISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint("Value of difference");
                        etDiff.setGravity(Gravity.CENTER);
                        // make the view enable
                        etDiff.setEnabled(true);
                        etDiff.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of Edit Text difference
                        etDiff.setVisibility(View.VISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view1
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("Group 1 SD: ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text 1
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("SD1 value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view2
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // show
                        txtsd2.setVisibility(View.VISIBLE);
                        txtsd2.setText("Group 2 SD: ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text2
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("SD2 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // show
                        etsd2.setVisibility(View.VISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // hide
                        txtDiscord.setVisibility(View.INVISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view1
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Group 1 size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1 in text view1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint("Size 1");
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(true);
                        etGp1.setTextColor(getResources().getColor(R.color.black));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view2
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // show
                        txtGp2.setVisibility(View.VISIBLE);
                        txtGp2.setText("Group 2 size: ");
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // show
                        etGp2.setVisibility(View.VISIBLE);
                        etGp2.setEnabled(true);
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        etTotal.setEnabled(false);


                        break;
                    // When the size is solved for with two groups, both size fields and the total
                    // row become red and read-only. The weight row is shown so the user can enter
                    // the ratio between the groups.
                    case SIZE:  // determining size
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set black color to power text view
                        txtPower.setTextColor(getResources().getColor(R.color.black));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.INVISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to show
                        spinPower.setVisibility(View.VISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint("Power value");
                        etPower.setGravity(Gravity.CENTER);
                        // hide power edit text
                        etPower.setVisibility(View.INVISIBLE);
                        etPower.setEnabled(true);
                        etPower.setTextColor(getResources().getColor(R.color.black));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        txtDiff.setTextColor(Color.BLACK);
                        txtDiff.setText("Difference between means: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // visibility of difference text
                        txtDiff.setVisibility(View.VISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint("Value of difference");
                        etDiff.setGravity(Gravity.CENTER);
                        // make the view enable
                        etDiff.setEnabled(true);
                        etDiff.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of Edit Text difference
                        etDiff.setVisibility(View.VISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view1
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("Group 1 SD: ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text 1
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("SD1 value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view2
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // show
                        txtsd2.setVisibility(View.VISIBLE);
                        txtsd2.setText("Group 2 SD: ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text2
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("SD2 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // show
                        etsd2.setVisibility(View.VISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // hide
                        txtDiscord.setVisibility(View.INVISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // show
                        txtWt.setVisibility(View.VISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // show
                        etWt1.setVisibility(View.VISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // show
                        txtTo.setVisibility(View.VISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // show
                        etWt2.setVisibility(View.VISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view1
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Group 1 size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.red));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1 in text view1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint(" "); // the computed size is shown here
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(false);
                        etGp1.setTextColor(getResources().getColor(R.color.red));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view2
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // show
                        txtGp2.setVisibility(View.VISIBLE);
                        txtGp2.setText("Group 2 size: ");
                        txtGp2.setTextColor(getResources().getColor(R.color.red));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint(" ");
                        etGp2.setGravity(Gravity.CENTER);
                        // show
                        etGp2.setVisibility(View.VISIBLE);
                        etGp2.setEnabled(false);
                        etGp2.setTextColor(getResources().getColor(R.color.red));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // show
                        txtTotal.setVisibility(View.VISIBLE);
                        // The total label and etTotal are visible only in this mode and in the
                        // size mode of types 6 and 7. They display the combined computed size.
                        txtTotal.setTextColor(getResources().getColor(R.color.red));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // show
                        etTotal.setVisibility(View.VISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.red));
                        etTotal.setEnabled(false);

                        break;

                    case DIFF: // determining the difference
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set black color to power text view
                        txtPower.setTextColor(getResources().getColor(R.color.black));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.INVISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to show
                        spinPower.setVisibility(View.VISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint("Power value");
                        etPower.setGravity(Gravity.CENTER);
                        // hide power edit text
                        etPower.setVisibility(View.INVISIBLE);
                        etPower.setEnabled(true);
                        etPower.setTextColor(getResources().getColor(R.color.black));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        txtDiff.setTextColor(getResources().getColor(R.color.red));
                        txtDiff.setText("Difference between means: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // visibility of difference text
                        txtDiff.setVisibility(View.VISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint(" "); // the computed difference is shown here
                        etDiff.setGravity(Gravity.CENTER);
                        etDiff.setEnabled(false);
                        etDiff.setTextColor(getResources().getColor(R.color.red));
                        // set visibility of Edit Text difference
                        etDiff.setVisibility(View.VISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view1
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("Group 1 SD: ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text 1
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("SD1 value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view2
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // show
                        txtsd2.setVisibility(View.VISIBLE);
                        txtsd2.setText("Group 2 SD: ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text2
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("SD2 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // show
                        etsd2.setVisibility(View.VISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // hide
                        txtDiscord.setVisibility(View.INVISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view1
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Group 1 size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1 in text view1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint("Size 1");
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(true);
                        etGp1.setTextColor(getResources().getColor(R.color.black));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view2
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // show
                        txtGp2.setVisibility(View.VISIBLE);
                        txtGp2.setText("Group 2 size: ");
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // show
                        etGp2.setVisibility(View.VISIBLE);
                        etGp2.setEnabled(true);
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        etTotal.setEnabled(false);
                        break;
                }
                break;
            // Test types 6 and 7 share one layout. Any difference between them must be handled
            // elsewhere, not in this method.
            case CHI: case FISHER:
                switch (solveFor){
                    case POWER: // determining power
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set color to power text
                        txtPower.setTextColor(getResources().getColor(R.color.red));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.red));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.VISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to cover
                        spinPower.setVisibility(View.INVISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint(" ");
                        etPower.setGravity(Gravity.CENTER);
                        etPower.setVisibility(View.VISIBLE);
                        etPower.setEnabled(false);
                        etPower.setTextColor(getResources().getColor(R.color.red));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        txtDiff.setTextColor(Color.BLACK);
                        txtDiff.setText("Difference between means: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // visibility of difference text
                        txtDiff.setVisibility(View.INVISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint("Value of difference");
                        etDiff.setGravity(Gravity.CENTER);
                        // make the view enable
                        etDiff.setEnabled(true);
                        etDiff.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of Edit Text difference
                        etDiff.setVisibility(View.INVISIBLE);

                        // For these types the two SD rows hold the group probabilities and use the
                        // smaller 13 label size.
                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view1
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("Group 1 propab.: ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text 1
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("P1 value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view2
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // show
                        txtsd2.setVisibility(View.VISIBLE);
                        txtsd2.setText("Group 2 propab.: ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text2
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("P2 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // show
                        etsd2.setVisibility(View.VISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // hide
                        txtDiscord.setVisibility(View.INVISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view1
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Group 1 size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1 in text view1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint("Size 1");
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(true);
                        etGp1.setTextColor(getResources().getColor(R.color.black));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view2
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // show
                        txtGp2.setVisibility(View.VISIBLE);
                        txtGp2.setText("Group 2 size: ");
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // show
                        etGp2.setVisibility(View.VISIBLE);
                        etGp2.setEnabled(true);
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        etTotal.setEnabled(false);


                        break;
                    case SIZE:  // determining size
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set black color to power text view
                        txtPower.setTextColor(getResources().getColor(R.color.black));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.INVISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to show
                        spinPower.setVisibility(View.VISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint("Power value");
                        etPower.setGravity(Gravity.CENTER);
                        // hide power edit text
                        etPower.setVisibility(View.INVISIBLE);
                        etPower.setEnabled(true);
                        etPower.setTextColor(getResources().getColor(R.color.black));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        txtDiff.setTextColor(Color.BLACK);
                        txtDiff.setText("Difference between means: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // hide
                        txtDiff.setVisibility(View.INVISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint("Value of difference");
                        etDiff.setGravity(Gravity.CENTER);
                        // make the view enable
                        etDiff.setEnabled(true);
                        etDiff.setTextColor(getResources().getColor(R.color.black));
                        // hide
                        etDiff.setVisibility(View.INVISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view1
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("Group 1 propab.: ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text 1
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("P1 value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view2
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // show
                        txtsd2.setVisibility(View.VISIBLE);
                        txtsd2.setText("Group 2 propab.: ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text2
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("P2 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // show
                        etsd2.setVisibility(View.VISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // hide
                        txtDiscord.setVisibility(View.INVISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // show
                        txtWt.setVisibility(View.VISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // show
                        etWt1.setVisibility(View.VISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // show
                        txtTo.setVisibility(View.VISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // show
                        etWt2.setVisibility(View.VISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view1
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Group 1 size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.red));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1 in text view1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint(" "); // the computed size is shown here
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(false);
                        etGp1.setTextColor(getResources().getColor(R.color.red));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view2
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // show
                        txtGp2.setVisibility(View.VISIBLE);
                        txtGp2.setText("Group 2 size: ");
                        txtGp2.setTextColor(getResources().getColor(R.color.red));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint(" ");
                        etGp2.setGravity(Gravity.CENTER);
                        // show
                        etGp2.setVisibility(View.VISIBLE);
                        etGp2.setEnabled(false);
                        etGp2.setTextColor(getResources().getColor(R.color.red));

                        // determine total size
                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // show
                        txtTotal.setVisibility(View.VISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.red));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // show
                        etTotal.setVisibility(View.VISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.red));
                        etTotal.setEnabled(false);

                        break;

                    // When the group 2 probability is solved for, etsd2 is the red output. The
                    // difference row is hidden, like in test type 4.
                    case DIFF: // determining the group 2 probability
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set black color to power text view
                        txtPower.setTextColor(getResources().getColor(R.color.black));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.INVISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to show
                        spinPower.setVisibility(View.VISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint("Power value");
                        etPower.setGravity(Gravity.CENTER);
                        // hide power edit text
                        etPower.setVisibility(View.INVISIBLE);
                        etPower.setEnabled(true);
                        etPower.setTextColor(getResources().getColor(R.color.black));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        txtDiff.setTextColor(getResources().getColor(R.color.red));
                        txtDiff.setText("Difference between means: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // visibility of difference text
                        txtDiff.setVisibility(View.INVISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint(" ");
                        etDiff.setGravity(Gravity.CENTER);
                        etDiff.setEnabled(false);
                        etDiff.setTextColor(getResources().getColor(R.color.red));
                        // hide
                        etDiff.setVisibility(View.INVISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view1
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("Group 1 propab.: ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text 1
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("P1 value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view2
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // show
                        txtsd2.setVisibility(View.VISIBLE);
                        txtsd2.setText("Group 2 propab.: ");
                        txtsd2.setTextColor(getResources().getColor(R.color.red));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text2
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint(" "); // the computed P2 is shown here
                        etsd2.setGravity(Gravity.CENTER);
                        // show
                        etsd2.setVisibility(View.VISIBLE);
                        etsd2.setEnabled(false);
                        etsd2.setTextColor(getResources().getColor(R.color.red));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // hide
                        txtDiscord.setVisibility(View.INVISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view1
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Group 1 size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1 in text view1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint("Size 1");
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(true);
                        etGp1.setTextColor(getResources().getColor(R.color.black));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view2
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // show
                        txtGp2.setVisibility(View.VISIBLE);
                        txtGp2.setText("Group 2 size: ");
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // show
                        etGp2.setVisibility(View.VISIBLE);
                        etGp2.setEnabled(true);
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        etTotal.setEnabled(false);


                        break;
                }
                break;

            // Unknown test types fall through without change, so the form keeps whatever layout
            // the last valid call set.
            default:
                break;
        }
    }

    /**
     * Clears boxes that hold only a sign or separator ("-", "." or ","), so they are read as empty
     * rather than passed to the number parser. Note that etTotal is not in this list.
     */
    public void etCleaner(){
        EditText[] etArray=new EditText[]{
                etAlpha,etPower,etDiff,etsd1,etsd2,etWt1,etWt2,etGp1,etGp2
        };
        for (int x=0;x<etArray.length;x++){
            if(etArray[x].getText().toString().trim().equals("-")||
                    etArray[x].getText().toString().trim().equals(".")||
                    etArray[x].getText().toString().trim().equals(",")
                    ){
                etArray[x].setText("");} }
    }


    public void onCalculate(View v){
        etCleaner();
        // Each getter returns Double.MAX_VALUE or Double.MIN_VALUE as a flag instead of a value,
        // and this loop and the next check for those flags.
        ArrayList<Double> values=dataCheckerCollector(testType,solveFor);
        boolean alert=false,ignore=false;
        for (int x=0;x<values.size();x++){
            // Only a MAX_VALUE entry raises the dialog. MAX_VALUE comes from MyCommons.parseDouble
            // when the text cannot be parsed.
            if (values.get(x)==Double.MAX_VALUE){alert=true;}
        }
        for (int x=0;x<values.size();x++){
            // This loop runs after the MAX_VALUE loop, so one MIN_VALUE anywhere clears the error
            // dialog and skips the calculation. A missing or out-of-range field has already shown
            // its own toast, so the generic dialog would only repeat it.
            if (values.get(x)==Double.MIN_VALUE){alert=false;ignore=true;}
        }

        if(alert){ //if error found, show dialog
            getSharedPreferences("AT",MODE_PRIVATE);
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle("Error");
            //custom title=========================================================================
            TextView title = new TextView(this);
            title.setText("Error");
            title.setTextColor(Color.parseColor("#000000"));
            title.setTextSize(MyCommons.dim(25.0, "sp"));
            alertDialog.setCustomTitle(title);
            //end of custom title==================================================================
            alertDialog.setMessage("- IxleDex couldn't extract data from textboxes." +
                    "\n- Changing your phone/tablet language into English may solve this problem." +
                    "\n** If the error persists, please send us a crash report via E-mail to enable us solving it.");
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) { dialog.dismiss();
                }});
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Send E-mail",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // SENDTO with a mailto: URI limits the chooser to email apps. The report
                    // includes the locale because the dialog text points to language settings as
                    // the cause of parse failures.
                    Intent intent=new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@mail.example"));
                    String manufacturer = Build.MANUFACTURER;
                    String model = Build.MODEL;
                    int version = Build.VERSION.SDK_INT;
                    String versionRelease = Build.VERSION.RELEASE;

                    intent.putExtra(Intent.EXTRA_SUBJECT, "IxleDex problem");
                    // The report records testType and solveFor together with the raw text of every
                    // box, so the failing input can be reproduced.
                    intent.putExtra(Intent.EXTRA_TEXT, "Locale: "+ Locale.getDefault().toString()
                            +"\nManufacturer: "+manufacturer
                            +" \nModel: "+model
                            +" \nOS version: "+ version
                            +" \nVersion Release: "+versionRelease

                            + " \n\nTest :test,"+testType
                            + " solve,"+solveFor
                            + " \nDataset:\n"+crashData());
                    startActivity(Intent.createChooser(intent, "Send us an e-mail..."));

                }
            });
            alertDialog.show();
            // These lookups only work after show(). button3 is the NEUTRAL "Cancel" button and
            // button1 is the POSITIVE "Send E-mail" button.
            TextView messageText = (TextView)alertDialog.findViewById(android.R.id.message);
            messageText.setTextSize(MyCommons.dim(20.0, "sp"));
            Button btnCancel = (Button)alertDialog.findViewById(android.R.id.button3);
            btnCancel.setTextSize(MyCommons.dim(15.0, "sp"));
            Button btnSendEmail=(Button) alertDialog.findViewById(android.R.id.button1);
            btnSendEmail.setTextSize(MyCommons.dim(15.0, "sp"));

        }
        else if(!ignore){ // do calculation
            double alpha,power,sd1,sd2,p1,p2;
            alpha=alphaValue;
            // Power is kept as a percentage (for example 80.0) but is passed to MySizePower as a
            // fraction (80.0 / 100 = 0.8). Alpha is already a fraction.
            power=powerValue/100;
            sd1=this.sd1;
            sd2=this.sd2;
            p1=this.p1;
            p2=this.p2;

            switch (solveFor){
                case POWER:
                    // The 0 takes the power slot because power is the unknown here. Only element
                    // [0] of the result is shown.
                    power=MySizePower.getPower(testType,alpha,0,diff,sd1,sd2,size1,size2,p1,p2)[0];
                    etPower.setText(power+"");
                    break;
                case SIZE:
                    // The size boxes are cleared first so that boxes a test does not fill (group 2
                    // and the total for tests 1 to 4) show no stale results.
                    etGp1.setText("");
                    etGp2.setText("");
                    etTotal.setText("");
                    switch (testType){

                        case SINGLE_T:
                            // For tests 1 to 4 only group 1 is filled in. For tests 5 to 7,
                            // element [1] is the second group and the total is their sum.
                            size1=MySizePower.getSize(testType,alpha,power,diff,sd1,sd2,wt1,wt2,p1,p2)[0];
                            etGp1.setText(size1+"");
                            break;
                        case SINGLE_PROP:
                            size1=MySizePower.getSize(testType,alpha,power,diff,sd1,sd2,wt1,wt2,p1,p2)[0];
                            etGp1.setText(size1+"");
                            break;
                        case PAIRED_T:
                            size1=MySizePower.getSize(testType,alpha,power,diff,sd1,sd2,wt1,wt2,p1,p2)[0];
                            etGp1.setText(size1+"");
                            break;
                        case MCNEMAR:
                            size1=MySizePower.getSize(testType,alpha,power,diff,sd1,sd2,wt1,wt2,p1,p2)[0];
                            etGp1.setText(size1+"");
                            break;
                        case UNPAIRED_T:
                            size1=MySizePower.getSize(testType,alpha,power,diff,sd1,sd2,wt1,wt2,p1,p2)[0];
                            size2=MySizePower.getSize(testType,alpha,power,diff,sd1,sd2,wt1,wt2,p1,p2)[1];
                            etGp1.setText(size1+"");
                            etGp2.setText(size2+"");
                            etTotal.setText((size1+size2)+"");
                            break;
                        case CHI:
                            size1=MySizePower.getSize(testType,alpha,power,diff,sd1,sd2,wt1,wt2,p1,p2)[0];
                            size2=MySizePower.getSize(testType,alpha,power,diff,sd1,sd2,wt1,wt2,p1,p2)[1];
                            etGp1.setText(size1+"");
                            etGp2.setText(size2+"");
                            etTotal.setText((size1+size2)+"");
                            break;
                        case FISHER:
                            size1=MySizePower.getSize(testType,alpha,power,diff,sd1,sd2,wt1,wt2,p1,p2)[0];
                            size2=MySizePower.getSize(testType,alpha,power,diff,sd1,sd2,wt1,wt2,p1,p2)[1];
                            etGp1.setText(size1+"");
                            etGp2.setText(size2+"");
                            etTotal.setText((size1+size2)+"");
                            break;
                           }
                    break;

                case DIFF:
                    switch (testType){
                        case SINGLE_T:
                        case PAIRED_T:
                        case UNPAIRED_T:
                            // Tests 1, 3 and 5 solve for the mean difference, so diff, p1 and p2
                            // are passed as 0.
                            diff=MySizePower.getDiff(testType,alpha,power,0,sd1,sd2,size1,size2,0,0)[0];
                            etDiff.setText(diff+"");
                            break;
                        case SINGLE_PROP:
                        case MCNEMAR:
                        case CHI:
                        case FISHER:

                            // For tests 2, 4, 6 and 7 the unknown is written into an SD box
                            // instead of the difference box: etsd1 for test 2 and etsd2 for the
                            // others. This matches the box onExample clears for solveFor 3.
                            EditText etTargeted=etsd1;
                            switch (testType){
                                case SINGLE_PROP:
                                    etTargeted=etsd1;
                                    break;
                                case MCNEMAR:
                                case CHI:
                                case FISHER:
                                    etTargeted=etsd2;
                                    break;
                            }
                            double[] results=MySizePower.getDiff(testType,alpha,power,diff,sd1,sd2,size1,size2,p1,p2);
                            // The solver may return more than one root. A single root is written
                            // straight into the box, several roots let the user pick one, and an
                            // empty array leaves the box unchanged.
                            if (results.length==1){
                                etTargeted.setText(results[0]+"");
                            } else if (results.length>1){
                                // A final copy is needed so the anonymous listener below can
                                // capture the target box.
                                final EditText etTargeted1=etTargeted;
                                AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
                                builderSingle.setIcon(R.mipmap.ic_launcher);
                                builderSingle.setTitle("More than one solution found, please select one:");

                                final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_singlechoice);
                                for (int x=0;x<results.length;x++) {
                                    arrayAdapter.add(results[x] + "");
                                }
                                builderSingle.setNegativeButton("cancel", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String strName = arrayAdapter.getItem(which);
                                        etTargeted1.setText(strName);
                                    }
                                });
                                builderSingle.show();

                            }

                            break;
                            }

                            break;
            }

        }

    }

    public void onExample(View v){

        // The example sets equal group weights and sizes of 30 and 15. The fields for the chosen
        // unknown are then cleared below, so a calculation fills them in.
        etWt1.setText("1");
        etWt2.setText("1");
        etGp2.setText("15");
        etGp1.setText("30");

        // Position 14 maps to 80% in getPowerValue, and alpha position 2 maps to 0.05 in
        // getAlphaValue. If either spinner list is reordered, these indices must change too.
        spinPower.setSelection(14);
        // This assigns 0.8 even though getPowerValue stores percentages. It causes no harm because
        // onCalculate always calls getPowerValue, which replaces the field from the spinner,
        // whenever power is an input.
        powerValue=0.8;
        spinAlpha.setSelection(2);
        alphaValue=0.05;

        switch (testType){
            case SINGLE_T:
            case PAIRED_T:
            case UNPAIRED_T:
                etDiff.setText("11");
                etsd1.setText("7");
                etsd2.setText("7");
                switch (solveFor){
                    case POWER:
                        etPower.setText("");
                        break;
                    case SIZE:
                        etGp1.setText("");
                        etGp2.setText("");
                        etTotal.setText("");
                        break;
                    case DIFF:
                        etDiff.setText("");
                        break;
                }
                break;

            case SINGLE_PROP:
            case MCNEMAR:
            case CHI:
            case FISHER:
                // The test 2, 4, 6 and 7 examples put values into both SD boxes but set no
                // difference, because those tests do not read etDiff.
                etsd1.setText("0.7");
                etsd2.setText("0.4");
                switch (solveFor){
                    case POWER:
                        etPower.setText("");
                        break;
                    case SIZE:
                        etGp1.setText("");
                        etGp2.setText("");
                        etTotal.setText("");
                        break;
                    case DIFF:
                        switch (testType) {
                            case SINGLE_PROP:
                                etsd1.setText("");
                                break;
                            case MCNEMAR:
                            case CHI:
                            case FISHER:
                                etsd2.setText("");
                                break;
                        }
                        break;
                }
                break;

            }
    }



    /**
     * Copies the raw text of each input box, not the parsed values. etTotal is not included.
     */
    private String crashData(){
        String crash="";
        crash+="\nAlpha:"+etAlpha.getText().toString();
        crash+="\nPower:"+etPower.getText().toString();
        crash+="\nDiff:"+etDiff.getText().toString();
        crash+="\nSD1:"+etsd1.getText().toString();
        crash+="\nSD2:"+etsd2.getText().toString();
        crash+="\nGp1:"+etGp1.getText().toString();
        crash+="\nGp2:"+etGp2.getText().toString();
        crash+="\nWt1:"+etWt1.getText().toString();
        crash+="\nWt2:"+etWt2.getText().toString();
        return crash;
    }

    /**
     * Collects only the fields that the chosen unknown and test need, validating each one as it is
     * read. An unknown solveFor or testType yields an empty or partial list, which raises no flag
     * in onCalculate.
     */
    public ArrayList dataCheckerCollector(int testType, int solveFor){
        ArrayList<Double> values= new ArrayList<>();
            switch (solveFor){
                case POWER:
                    values.add(getAlphaValue());
                    values.add(getSize1());
                    switch (testType){
                        case SINGLE_T:
                            values.add(getDiff());
                            values.add(getSd1());
                            break;
                        case SINGLE_PROP:
                            values.add(getP1());
                            values.add(getP2());
                            break;
                        case PAIRED_T:
                            values.add(getDiff());
                            values.add(getSd1());
                            break;
                        case MCNEMAR:
                            values.add(getP1());
                            values.add(getP2());
                            break;
                        case UNPAIRED_T:
                            values.add(getDiff());
                            values.add(getSd1());
                            values.add(getSd2());
                            values.add(getSize2());
                            break;
                        case CHI:
                            values.add(getP1());
                            values.add(getP2());
                            values.add(getSize2());
                            break;
                        case FISHER:
                            values.add(getP1());
                            values.add(getP2());
                            values.add(getSize2());
                            break;
                        default:
                            break;

                    }
                    break;
                case SIZE:
                    values.add(getAlphaValue());
                    values.add(getPowerValue());
                    switch (testType){
                        case SINGLE_T:
                            values.add(getDiff());
                            values.add(getSd1());
                            break;
                        case SINGLE_PROP:
                            values.add(getP1());
                            values.add(getP2());
                            break;
                        case PAIRED_T:
                            values.add(getDiff());
                            values.add(getSd1());
                            break;
                        case MCNEMAR:
                            values.add(getP1());
                            values.add(getP2());
                            break;
                        case UNPAIRED_T:
                            values.add(getDiff());
                            values.add(getSd1());
                            values.add(getSd2());
                            values.add(getWt1());
                            values.add(getWt2());
                            break;
                        case CHI:
                            values.add(getP1());
                            values.add(getP2());
                            values.add(getWt1());
                            values.add(getWt2());
                            break;
                        case FISHER:
                            values.add(getP1());
                            values.add(getP2());
                            values.add(getWt1());
                            values.add(getWt2());
                            break;
                        default:
                            break;

                    }
                    break;
                case DIFF:
                    values.add(getAlphaValue());
                    values.add(getPowerValue());
                    values.add(getSize1());
                    switch (testType){
                        case SINGLE_T:
                            values.add(getSd1());
                            break;
                        case SINGLE_PROP:
                            values.add(getP1());
                            break;
                        case PAIRED_T:
                            values.add(getSd1());
                            break;
                        case MCNEMAR:
                            values.add(getP1());
                            break;
                        case UNPAIRED_T:
                            values.add(getSd1());
                            values.add(getSd2());
                            values.add(getSize2());
                            break;
                        case CHI:
                            values.add(getP1());
                            values.add(getSize2());
                            break;
                        case FISHER:
                            values.add(getP1());
                            values.add(getSize2());
                            break;
                        default:
                            break;

                    }
                    break;
            }
            return values;
        }

    /**
     * Spinner positions 0 to 10 map to fixed alpha values, and position 11 takes a custom value
     * from etAlpha. Any other position returns the previous alphaValue unchanged.
     */
    public double getAlphaValue(){
        switch (spinAlpha.getSelectedItemPosition()){
            case 0: {alphaValue = 0.2; } break;
            case 1: {alphaValue = 0.1; } break;
            case 2: {alphaValue = 0.05; } break;
            case 3: {alphaValue = 0.02; } break;
            case 4: {alphaValue = 0.01; } break;
            case 5: {alphaValue = 0.005; } break;
            case 6: {alphaValue = 0.002; } break;
            case 7: {alphaValue = 0.001; } break;
            case 8: {alphaValue = 0.0005; } break;
            case 9: {alphaValue = 0.0002; } break;
            case 10: {alphaValue = 0.0001; } break;
            case 11: {
                // An empty box gives MIN_VALUE, which is positive and below 1, so the range check
                // that follows lets it through without a second toast.
                if (etAlpha.getText().toString().trim().equals("")) {
                    Toast.makeText(getApplicationContext(), "Please specify alpha error value", Toast.LENGTH_LONG).show(); alphaValue = Double.MIN_VALUE;}
                else alphaValue = MyCommons.parseDouble(etAlpha.getText().toString().trim());
                // The accepted range is open: 0 < alpha < 1. A rejected value clears the box and
                // returns the MIN_VALUE flag.
                if (alphaValue >= 1  || alphaValue <= 0) {Toast.makeText(getApplicationContext(), "Alpha error must be less than 1 and greater than 0", Toast.LENGTH_LONG).show();etAlpha.setText("");alphaValue = Double.MIN_VALUE;}
            } break;
        }
        return alphaValue;
    }

    /**
     * Returns power as a percentage from 10 to 99. Position 19 takes a custom value, and any other
     * position returns the previous powerValue.
     */
    public double getPowerValue(){

        switch (spinPower.getSelectedItemPosition()){
            case 0: { powerValue= 10.0; } break;
            case 1: { powerValue= 15.0; } break;
            case 2: { powerValue= 20.0; } break;
            case 3: { powerValue= 25.0; } break;
            case 4: { powerValue= 30.0; } break;
            case 5: { powerValue= 35.0; } break;
            case 6: { powerValue= 40.0; } break;
            case 7: { powerValue= 45.0; } break;
            case 8: { powerValue= 50.0; } break;
            case 9: { powerValue= 55.0; } break;
            case 10: { powerValue = 60.0; } break;
            case 11: { powerValue = 65.0; } break;
            case 12: { powerValue = 70.0; } break;
            case 13: { powerValue = 75.0; } break;
            case 14: { powerValue = 80.0; } break;
            case 15: { powerValue = 85.0; } break;
            case 16: { powerValue = 90.0; } break;
            case 17: { powerValue = 95.0; } break;
            case 18: { powerValue = 99.0; } break;

            case 19:{
                if (etPower.getText().toString().trim().equals("")){Toast.makeText(getApplicationContext(),"Please specify power value",Toast.LENGTH_LONG).show();  powerValue = Double.MIN_VALUE; }
                else  powerValue = MyCommons.parseDouble(etPower.getText().toString().trim());
                // The accepted range is open: 0 < power < 100, in percent. Entering 0.8 meaning
                // 80% passes this check but is then used as 0.8%.
                if (powerValue >= 100 || powerValue <= 0) {Toast.makeText(getApplicationContext(), "Power must be less than 100% and greater than 0%", Toast.LENGTH_LONG).show();etPower.setText("");powerValue = Double.MIN_VALUE;}
            } break;
        }
        return powerValue;
    }

    /**
     * Only tests 1, 3 and 5 read etDiff. For any other test the previous diff field is returned
     * and the box is not read.
     */
    public double getDiff(){

        // Tests 1 and 5 label this as a difference of means, and test 3 labels it as the mean of
        // differences. Both are parsed the same way, with no sign or range check.
        switch (testType){
            case SINGLE_T: case UNPAIRED_T: {
                    if (etDiff.getText().toString().trim().equals("")){Toast.makeText(getApplicationContext(),"Please specify 'means difference' value",Toast.LENGTH_LONG).show(); diff = Double.MIN_VALUE ;}
                    else diff = MyCommons.parseDouble(etDiff.getText().toString().trim());
            }break;

            case PAIRED_T:{
                    if (etDiff.getText().toString().trim().equals("")){Toast.makeText(getApplicationContext(),"Please specify 'mean of differences' value",Toast.LENGTH_LONG).show(); diff = Double.MIN_VALUE; }
                    else diff = MyCommons.parseDouble(etDiff.getText().toString().trim());
            }break;
        }
        return diff;
    }

    /**
     * Tests 1 and 3 use a single SD, and test 5 uses group 1's SD. sd1 must be greater than 0.
     */
    public double getSd1(){
     switch (testType){
         case SINGLE_T: case PAIRED_T: {
                if (etsd1.getText().toString().trim().equals("")){Toast.makeText(getApplicationContext(),"Please specify 'SD' value",Toast.LENGTH_LONG).show(); sd1 = Double.MIN_VALUE;}
                else  sd1 = MyCommons.parseDouble(etsd1.getText().toString().trim());
            } break;
         case UNPAIRED_T: {
                if (etsd1.getText().toString().trim().equals("")){Toast.makeText(getApplicationContext(),"Please specify 'Group 1 SD' value",Toast.LENGTH_LONG).show(); sd1 = Double.MIN_VALUE;}
                else  sd1 = MyCommons.parseDouble(etsd1.getText().toString().trim());
            } break;
     }
     // This check runs for every test, including tests that skip the switch, so an unread sd1 of 0
     // (or a stale non-positive one) shows a toast and clears etsd1. Any negative value or 0 is
     // rejected.
     if (sd1 <= 0){Toast.makeText(getApplicationContext(),"SD must be greater than 0",Toast.LENGTH_LONG).show(); etsd1.setText("");  sd1 = Double.MIN_VALUE; }
     return sd1;
    }

    /**
     * Only test 5 reads etsd2. This value must also be greater than 0.
     */
    public double getSd2(){
        switch (testType){
            case UNPAIRED_T: {
                    if (etsd2.getText().toString().trim().equals("")){Toast.makeText(getApplicationContext(),"Please specify 'Group 2 SD' value",Toast.LENGTH_LONG).show(); sd2 = Double.MIN_VALUE;}
                else  sd2 = MyCommons.parseDouble(etsd2.getText().toString().trim());
            } break;
        }
        // As in getSd1, the positivity check runs even when testType is not 5 and the box was
        // never read.
        if (sd2 <= 0){Toast.makeText(getApplicationContext(),"SD must be greater than 0",Toast.LENGTH_LONG).show(); etsd2.setText("");   sd2 = Double.MIN_VALUE; }
        return sd2;
    }

    //### returns the value of P1 (entered as 'P0' for test type 2)
    public double getP1() {
        // Stays null for test types 1 and 3, which read no proportion here.
        EditText etTargeted = null;
        switch(testType){
            case SINGLE_T:
            case PAIRED_T:{
                break;
            }
            // For test type 2, P1 is entered as 'P0' in the second field, so the two fields swap
            // roles compared with types 4, 6 and 7.
            case SINGLE_PROP:{
                etTargeted = etsd2;
                if (etsd2.getText().toString().trim().equals("")){
                    Toast.makeText(getApplicationContext(), "Please specify 'P0' value", Toast.LENGTH_LONG).show();
                    p1= Double.MIN_VALUE;
                }
                else{
                    p1 = MyCommons.parseDouble(etsd2.getText().toString().trim());
                }
                break;
            }case MCNEMAR:
            case CHI:
            case FISHER:{
                etTargeted = etsd1;
                if (etsd1.getText().toString().trim().equals("")){
                    Toast.makeText(getApplicationContext(), "Please specify 'P1' value", Toast.LENGTH_LONG).show();
                    p1= Double.MIN_VALUE;
                }
                else{
                    p1 = MyCommons.parseDouble(etsd1.getText().toString().trim());
                }
            }
        }
        // Proportions must lie strictly inside (0, 1); both 0 and 1 are rejected. An invalid value
        // clears the field so the user re-enters it.
        if(p1 >=1 ||p1 <=0){
            Toast.makeText(getApplicationContext(), "P1 must be less than 1 and greater than 0", Toast.LENGTH_LONG).show();
            etTargeted.setText("");
            p1= Double.MIN_VALUE;
        }
        return p1;
    }

    //### returns the value of P2
    public double getP2() {
        // Stays null for test types 1, 3 and 5, which read no proportion here.
        EditText etTargeted = null;
        switch(testType){
            case SINGLE_T:
            case PAIRED_T:
            case UNPAIRED_T:
                break;
            // For test type 2, P2 comes from the first field, labelled 'P1'. This mirrors the swap
            // in getP1.
            case SINGLE_PROP:{
                etTargeted = etsd1;
                if (etsd1.getText().toString().trim().equals("")){
                    Toast.makeText(getApplicationContext(), "Please specify 'P1' value", Toast.LENGTH_LONG).show();
                    p2= Double.MIN_VALUE;
                }
                else{
                    p2 = MyCommons.parseDouble(etsd1.getText().toString().trim());
                }
                break;
            }case MCNEMAR:
            case CHI:
            case FISHER:{
                etTargeted = etsd2;
                if (etsd2.getText().toString().trim().equals("")){
                    Toast.makeText(getApplicationContext(), "Please specify 'P2' value", Toast.LENGTH_LONG).show();
                    p2= Double.MIN_VALUE;
                }
                else{
                    p2 = MyCommons.parseDouble(etsd2.getText().toString().trim());
                }
            }
        }
        // Same open-interval rule as P1. The failing field is cleared.
        if(p2 >=1 ||p2 <=0){
            Toast.makeText(getApplicationContext(), "P2 must be less than 1 and greater than 0", Toast.LENGTH_LONG).show();
            etTargeted.setText("");
            p2= Double.MIN_VALUE;
        }
        return p2;
    }

    //### returns the value of 'size 1'
    public double getSize1() {
        // Types 1 to 4 use a single sample size, and types 5 to 7 use group sizes. Both read the
        // same field and differ only in the prompt text.
        switch(testType){
            case SINGLE_T:
            case SINGLE_PROP:
            case PAIRED_T:
            case MCNEMAR:{
                if (etGp1.getText().toString().trim().equals("")){
                    Toast.makeText(getApplicationContext(), "Please specify 'sample size' value", Toast.LENGTH_LONG).show();
                    size1 = Double.MIN_VALUE;
                }
                else{
                    size1 = MyCommons.parseDouble(etGp1.getText().toString().trim());
                }
                break;
            }case UNPAIRED_T:
            case CHI:
            case FISHER:{
                if (etGp1.getText().toString().trim().equals("")){
                    Toast.makeText(getApplicationContext(), "Please specify 'Group 1 size' value", Toast.LENGTH_LONG).show();
                    size1 = Double.MIN_VALUE;
                }
                else{
                    size1 = MyCommons.parseDouble(etGp1.getText().toString().trim());
                }
                break;
            }
        }
        // Rejects values of 1 or less and non-integers. For example, 2.5 gives floor 2.0 minus 2.5
        // = -0.5, which is not 0, so it is rejected, while 30.0 passes.
        if(size1<=1 || (Math.floor(size1) - size1 != 0)){
            Toast.makeText(getApplicationContext(), "Sample size must be a positive integer > 1", Toast.LENGTH_LONG).show();
            etGp1.setText("");
            size1 = Double.MIN_VALUE;
        }

        return size1;
    }

    //### returns the value of 'size 2'
    public double getSize2() {
        // Only test types 5 to 7 read a second group size. For other types the check below runs on
        // whatever value size2 already holds.
        switch(testType){
            case UNPAIRED_T:
            case CHI:
            case FISHER:{
                if (etGp2.getText().toString().trim().equals("")){
                    Toast.makeText(getApplicationContext(), "Please specify 'Group 2 size' value", Toast.LENGTH_LONG).show();
                    size2 = Double.MIN_VALUE;
                }
                else{
                    size2 = MyCommons.parseDouble(etGp2.getText().toString().trim());
                }
                break;
            }
        }
        // Same whole-number, greater-than-1 rule as size 1. The failing field is cleared.
        if(size2<=1 || (Math.floor(size2) - size2 != 0)){
            Toast.makeText(getApplicationContext(), "Sample size must be a positive integer > 1", Toast.LENGTH_LONG).show();
            etGp2.setText("");
            size2 = Double.MIN_VALUE;
        }

        return size2;
    }

    //### returns the value of 'weight 1'
    public double getWt1() {
        // Weights are read only for test types 5 to 7.
        switch(testType) {
            case UNPAIRED_T:
            case CHI:
            case FISHER:{
                if (etWt1.getText().toString().trim().equals("")){
                    Toast.makeText(getApplicationContext(), "Please specify 'Weight 1' value", Toast.LENGTH_LONG).show();
                    wt1 = Double.MIN_VALUE;
                }
                else{
                    wt1 = MyCommons.parseDouble(etWt1.getText().toString().trim());
                }
            }
        }
        // Weights only need to be positive, and no upper bound is enforced. For other test types
        // the check runs on the value wt1 already holds.
        if (wt1 <= 0){
            Toast.makeText(getApplicationContext(), "'Weight 1' must be greater than 0", Toast.LENGTH_LONG).show();
            etWt1.setText("");
            wt1 = Double.MIN_VALUE;
        }
        return wt1;
    }

    //### returns the value of 'weight 2'
    public double getWt2(){
        switch(testType) {
            case UNPAIRED_T:
            case CHI:
            case FISHER:{
                if (etWt2.getText().toString().trim().equals("")){
                    Toast.makeText(getApplicationContext(), "Please specify 'Weight 2' value", Toast.LENGTH_LONG).show();
                    wt2 = Double.MIN_VALUE;
                }
                else{
                    wt2 = MyCommons.parseDouble(etWt2.getText().toString().trim());
                }
            }

        }
        // Same positivity rule as weight 1. The failing field is cleared.
        if(wt2<=0){
            Toast.makeText(getApplicationContext(), "'Weight 2' must be greater than 0", Toast.LENGTH_LONG).show();
            etWt2.setText("");
            wt2 = Double.MIN_VALUE;
        }
        return wt2;
    }

}
