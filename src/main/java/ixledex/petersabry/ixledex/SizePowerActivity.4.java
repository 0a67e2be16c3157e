package ixledex.petersabry.ixledex;

import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Input fields and values are read per test type (1 to 7). Each getter shows a Toast and returns
 * Double.MIN_VALUE when a value is missing or out of range.
 */
public class SizePowerActivity extends AppCompatActivity {

    /*Input fields: size 1, size 2, weight 1, weight 2 and the two fields that hold either standard deviations or proportions.*/
    EditText etGp1, etGp2;
    EditText etWt1, etWt2;
    EditText etsd1, etsd2;

    int testType;

    /*Values read from the input fields; Double.MIN_VALUE marks a missing or invalid value.*/
    double size1, size2, p1, p2, wt1, wt2;

    //### returns the value of P1 (entered as 'P0' for test type 2)
    public double getP1() {
        // Stays null for test types 1 and 3, which read no proportion here.
        EditText etTargeted = null;
        switch(testType){
            case 1:
            case 3:{
                break;
            }
            // For test type 2, P1 is entered as 'P0' in the second field, so the two fields swap
            // roles compared with types 4, 6 and 7.
            case 2:{
                etTargeted = etsd2;
                if (etsd2.getText().toString().trim().equals("")){
                    Toast.makeText(getApplicationContext(), "Please specify 'P0' value", Toast.LENGTH_LONG).show();
                    p1= Double.MIN_VALUE;
                }
                else{
                    p1 = MyCommons.parseDouble(etsd2.getText().toString().trim());
                }
                break;
            }case 4:
            case 6:
            case 7:{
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
            case 1:
            case 3:
            case 5:
                break;
            // For test type 2, P2 comes from the first field, labelled 'P1'. This mirrors the swap
            // in getP1.
            case 2:{
                etTargeted = etsd1;
                if (etsd1.getText().toString().trim().equals("")){
                    Toast.makeText(getApplicationContext(), "Please specify 'P1' value", Toast.LENGTH_LONG).show();
                    p2= Double.MIN_VALUE;
                }
                else{
                    p2 = MyCommons.parseDouble(etsd1.getText().toString().trim());
                }
                break;
            }case 4:
            case 6:
            case 7:{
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
            case 1:
            case 2:
            case 3:
            case 4:{
                if (etGp1.getText().toString().trim().equals("")){
                    Toast.makeText(getApplicationContext(), "Please specify 'sample size' value", Toast.LENGTH_LONG).show();
                    size1 = Double.MIN_VALUE;
                }
                else{
                    size1 = MyCommons.parseDouble(etGp1.getText().toString().trim());
                }
                break;
            }case 5:
            case 6:
            case 7:{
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
            case 5:
            case 6:
            case 7:{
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
        // Weights are read only for test types 5 to 7. No break is needed because this is the last
        // case group.
        switch(testType) {
            case 5:
            case 6:
            case 7:{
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
            case 5:
            case 6:
            case 7:{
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
