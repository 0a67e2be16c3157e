package ixledex.petersabry.ixledex;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Locale;

public class SizePowerActivity extends AppCompatActivity {
    int testType,solveFor;
    double alphaValue,powerValue,
            diff,sd1,sd2,size1,size2,p1,p2,wt1,wt2;
    EditText etAlpha,etPower,etDiff,etsd1,etsd2,etGp1,etGp2,etTotal,etWt1,etWt2;
    Spinner spinAlpha,spinPower;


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
            // Only a MAX_VALUE entry raises the dialog. The getters shown here never return it, so
            // it must come from MyCommons.parseDouble or from getters declared outside this class.
            if (values.get(x)==Double.MAX_VALUE){alert=true;}
        }
        for (int x=0;x<values.size();x++){
            // This loop runs after the MAX_VALUE loop, so one MIN_VALUE anywhere clears the error
            // dialog and skips the calculation. A missing or out-of-range field has already shown
            // its own toast, so the generic dialog would only repeat it.
            if (values.get(x)==Double.MIN_VALUE){alert=false;ignore=true;}
        }

        if(alert){ //if error found, show dialog
            // The preferences object returned here is never used.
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
            Button b = (Button)alertDialog.findViewById(android.R.id.button3);
            b.setTextSize(MyCommons.dim(15.0, "sp"));
            Button bb=(Button) alertDialog.findViewById(android.R.id.button1);
            bb.setTextSize(MyCommons.dim(15.0, "sp"));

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
                case 1:
                    // The 0 takes the power slot because power is the unknown here. Only element
                    // [0] of the result is shown.
                    power=MySizePower.getPower(testType,alpha,0,diff,sd1,sd2,size1,size2,p1,p2)[0];
                    etPower.setText(power+"");
                    break;
                case 2:
                    // The size boxes are cleared first so that boxes a test does not fill (group 2
                    // and the total for tests 1 to 4) show no stale results.
                    etGp1.setText("");
                    etGp2.setText("");
                    etTotal.setText("");
                    switch (testType){

                        case 1:
                            // For tests 1 to 4 only group 1 is filled in. For tests 5 to 7,
                            // element [1] is the second group and the total is their sum.
                            size1=MySizePower.getSize(testType,alpha,power,diff,sd1,sd2,wt1,wt2,p1,p2)[0];
                            etGp1.setText(size1+"");
                            break;
                        case 2:
                            size1=MySizePower.getSize(testType,alpha,power,diff,sd1,sd2,wt1,wt2,p1,p2)[0];
                            etGp1.setText(size1+"");
                            break;
                        case 3:
                            size1=MySizePower.getSize(testType,alpha,power,diff,sd1,sd2,wt1,wt2,p1,p2)[0];
                            etGp1.setText(size1+"");
                            break;
                        case 4:
                            size1=MySizePower.getSize(testType,alpha,power,diff,sd1,sd2,wt1,wt2,p1,p2)[0];
                            etGp1.setText(size1+"");
                            break;
                        case 5:
                            size1=MySizePower.getSize(testType,alpha,power,diff,sd1,sd2,wt1,wt2,p1,p2)[0];
                            // This calls getSize a second time with the same arguments, just to
                            // read element [1].
                            size2=MySizePower.getSize(testType,alpha,power,diff,sd1,sd2,wt1,wt2,p1,p2)[1];
                            etGp1.setText(size1+"");
                            etGp2.setText(size2+"");
                            etTotal.setText((size1+size2)+"");
                            break;
                        case 6:
                            size1=MySizePower.getSize(testType,alpha,power,diff,sd1,sd2,wt1,wt2,p1,p2)[0];
                            size2=MySizePower.getSize(testType,alpha,power,diff,sd1,sd2,wt1,wt2,p1,p2)[1];
                            etGp1.setText(size1+"");
                            etGp2.setText(size2+"");
                            etTotal.setText((size1+size2)+"");
                            break;
                        case 7:
                            size1=MySizePower.getSize(testType,alpha,power,diff,sd1,sd2,wt1,wt2,p1,p2)[0];
                            size2=MySizePower.getSize(testType,alpha,power,diff,sd1,sd2,wt1,wt2,p1,p2)[1];
                            etGp1.setText(size1+"");
                            etGp2.setText(size2+"");
                            etTotal.setText((size1+size2)+"");
                            break;
                           }
                    break;

                case 3:
                    switch (testType){
                        case 1:
                        case 3:
                        case 5:
                            // Tests 1, 3 and 5 solve for the mean difference, so diff, p1 and p2
                            // are passed as 0.
                            diff=MySizePower.getDiff(testType,alpha,power,0,sd1,sd2,size1,size2,0,0)[0];
                            etDiff.setText(diff+"");
                            break;
                        case 2:
                        case 4:
                        case 6:
                        case 7:

                            // For tests 2, 4, 6 and 7 the unknown is written into an SD box
                            // instead of the difference box: etsd1 for test 2 and etsd2 for the
                            // others. This matches the box onExample clears for solveFor 3.
                            EditText etTargeted=etsd1;
                            switch (testType){
                                case 2:
                                    etTargeted=etsd1;
                                    break;
                                case 4:
                                case 6:
                                case 7:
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
            case 1:
            case 3:
            case 5:
                etDiff.setText("11");
                etsd1.setText("7");
                etsd2.setText("7");
                switch (solveFor){
                    case 1:
                        etPower.setText("");
                        break;
                    case 2:
                        etGp1.setText("");
                        etGp2.setText("");
                        etTotal.setText("");
                        break;
                    case 3:
                        etDiff.setText("");
                        break;
                }
                break;

            case 2:
            case 4:
            case 6:
            case 7:
                // The test 2, 4, 6 and 7 examples put values into both SD boxes but set no
                // difference, because those tests do not read etDiff.
                etsd1.setText("0.7");
                etsd2.setText("0.4");
                switch (solveFor){
                    case 1:
                        etPower.setText("");
                        break;
                    case 2:
                        etGp1.setText("");
                        etGp2.setText("");
                        etTotal.setText("");
                        break;
                    case 3:
                        switch (testType) {
                            case 2:
                                etsd1.setText("");
                                break;
                            case 4:
                            case 6:
                            case 7:
                                etsd2.setText("");
                                break;
                        }
                        break;
                }
                break;

            }
    }

    /**
     * This field is not read anywhere in this class.
     */
    int size=17;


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
     * read. The raw list return is read by onCalculate as ArrayList<Double>, and every getter used
     * here returns double. An unknown solveFor or testType yields an empty or partial list, which
     * raises no flag in onCalculate.
     */
    public ArrayList dataCheckerCollector(int testType, int solveFor){
        ArrayList<Double> values= new ArrayList<>();
            switch (solveFor){
                case 1:
                    values.add(getAlphaValue());
                    values.add(getSize1());
                    switch (testType){
                        case 1:
                            values.add(getDiff());
                            values.add(getSd1());
                            break;
                        case 2:
                            values.add(getP1());
                            values.add(getP2());
                            break;
                        case 3:
                            values.add(getDiff());
                            values.add(getSd1());
                            break;
                        case 4:
                            values.add(getP1());
                            values.add(getP2());
                            break;
                        case 5:
                            values.add(getDiff());
                            values.add(getSd1());
                            values.add(getSd2());
                            values.add(getSize2());
                            break;
                        case 6:
                            values.add(getP1());
                            values.add(getP2());
                            values.add(getSize2());
                            break;
                        case 7:
                            values.add(getP1());
                            values.add(getP2());
                            values.add(getSize2());
                            break;
                        default:
                            break;

                    }
                    break;
                case 2:
                    values.add(getAlphaValue());
                    values.add(getPowerValue());
                    switch (testType){
                        case 1:
                            values.add(getDiff());
                            values.add(getSd1());
                            break;
                        case 2:
                            values.add(getP1());
                            values.add(getP2());
                            break;
                        case 3:
                            values.add(getDiff());
                            values.add(getSd1());
                            break;
                        case 4:
                            values.add(getP1());
                            values.add(getP2());
                            break;
                        case 5:
                            values.add(getDiff());
                            values.add(getSd1());
                            values.add(getSd2());
                            values.add(getWt1());
                            values.add(getWt2());
                            break;
                        case 6:
                            values.add(getP1());
                            values.add(getP2());
                            values.add(getWt1());
                            values.add(getWt2());
                            break;
                        case 7:
                            values.add(getP1());
                            values.add(getP2());
                            values.add(getWt1());
                            values.add(getWt2());
                            break;
                        default:
                            break;

                    }
                    break;
                case 3:
                    values.add(getAlphaValue());
                    values.add(getPowerValue());
                    values.add(getSize1());
                    switch (testType){
                        case 1:
                            values.add(getSd1());
                            break;
                        case 2:
                            values.add(getP1());
                            break;
                        case 3:
                            values.add(getSd1());
                            break;
                        case 4:
                            values.add(getP1());
                            break;
                        case 5:
                            values.add(getSd1());
                            values.add(getSd2());
                            values.add(getSize2());
                            break;
                        case 6:
                            values.add(getP1());
                            values.add(getSize2());
                            break;
                        case 7:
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
            case 1: case 5: {
                    if (etDiff.getText().toString().trim().equals("")){Toast.makeText(getApplicationContext(),"Please specify 'means difference' value",Toast.LENGTH_LONG).show(); diff = Double.MIN_VALUE ;}
                    else diff = MyCommons.parseDouble(etDiff.getText().toString().trim());
            }break;

            case 3:{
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
         case 1: case 3: {
                if (etsd1.getText().toString().trim().equals("")){Toast.makeText(getApplicationContext(),"Please specify 'SD' value",Toast.LENGTH_LONG).show(); sd1 = Double.MIN_VALUE;}
                else  sd1 = MyCommons.parseDouble(etsd1.getText().toString().trim());
            } break;
         case 5: {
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
            case 5: {
                    if (etsd2.getText().toString().trim().equals("")){Toast.makeText(getApplicationContext(),"Please specify 'Group 2 SD' value",Toast.LENGTH_LONG).show(); sd2 = Double.MIN_VALUE;}
                else  sd2 = MyCommons.parseDouble(etsd2.getText().toString().trim());
            } break;
        }
        // As in getSd1, the positivity check runs even when testType is not 5 and the box was
        // never read.
        if (sd2 <= 0){Toast.makeText(getApplicationContext(),"SD must be greater than 0",Toast.LENGTH_LONG).show(); etsd2.setText("");   sd2 = Double.MIN_VALUE; }
        return sd2;
    }

}
