package ixledex.petersabry.ixledex;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Screen for power and sample-size calculations. Spinner positions are mapped onto the integer
 * codes below, so the code numbers and the on-screen order are separate and must be kept in step
 * by hand.
 */
public class SizePowerActivity extends AppCompatActivity {
    TextView txtTest, txtSolve, txtPower, txtAlpha, txtDiff, txtsd1, txtsd2,
            txtGp1, txtGp2, txtTotal, txtTo, txtPercent, txtWt, txtDiscord;
    EditText etPower, etAlpha, etDiff, etsd1, etsd2, etGp1, etGp2, etTotal, etWt1, etWt2;
    Spinner spinTest, spinSolve, spinPower, spinAlpha;
    LinearLayout l1, l2, l3, l4, l5, l6, l7, l8, l9, l10;
    int color1 = Color.parseColor("#edf3ff"), color2 = Color.parseColor("#f4f5f7"), size = 17, lowering = 3;
    Button btnExmpl,btnCalc;
    /**
     * These codes are the same values as POWER, SIZE and DIFF.
     */
    int testType, solveFor;    // solveFor: 1 power / 2 sample size / 3 minimal detectable alternative
    AdView adView;
    /**
     * The numbering does not follow the order of the test spinner list. The spinTest listener
     * translates positions to these codes, and the nested switch in the spinSolve listener uses
     * the literal numbers.
     */
    final int SINGLE_T = 1, SINGLE_PROP = 2, PAIRED_T = 3, MCNEMAR = 4,
            UNPAIRED_T = 5, CHI = 6, FISHER = 7;    //testType
    final int POWER = 1, SIZE = 2, DIFF = 3;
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

        MyCommons myActionBar=new MyCommons();
        myActionBar.actionBarFormatter(getSupportActionBar(),"#ffffff",R.layout.abs);

        MobileAds.initialize(this, getString(R.string.app_id));
        // This is a local variable, so the adView field is not assigned by this method.
        final AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Written with commit(), which writes synchronously, so "ID" is stored before the rest of
        // onCreate runs.
        SharedPreferences sp=getSharedPreferences("AT",0);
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

        // This local shadows the size field, which also holds 17, so the field is not what the
        // views below read.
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
                        // The literal cases are testType codes. 1, 3 and 5 are SINGLE_T, PAIRED_T
                        // and UNPAIRED_T, which clear etDiff. 2 is SINGLE_PROP, which clears
                        // etsd1. 4, 6 and 7 are MCNEMAR, CHI and FISHER, which clear etsd2. Each
                        // branch returns, so formatChanger is not called a second time by the line
                        // after the outer switch.
                        switch(testType){
                            case 1:
                            case 3:
                            case 5:
                                etDiff.setText("");
                                formatChanger(testType,solveFor);
                                return;
                            case 2:
                                etsd1.setText("");
                                formatChanger(testType,solveFor);
                                return;
                            case 4:
                            case 6:
                            case 7:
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
    public void spinnerListMaker(Spinner spinnerName,String[] items){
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
        spinnerName.setAdapter(adapter);
    }

}
