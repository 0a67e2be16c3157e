package ixledex.petersabry.ixledex;

import static java.lang.Math.abs;

import org.apache.commons.math3.stat.regression.OLSMultipleLinearRegression;
import org.apache.commons.math3.stat.regression.SimpleRegression;

/** Regression analysis
 *
 */
public class MyRegression {

    /* This function calculates multiple regression test
    * where dataArray[][] is as follows:
    dataArray[0]=> DV including all group numbers
    dataArray[1]=> IV1 including all group numbers
    dataArray[2]=> IV2 including all group numbers...
    and so on
    return String[] result as follows:
    result[0]==equation;
    result[1]==rounded R squared;
    The observed values end up in TableActivity.y and the predicted ones in TableActivity.yDash.
    * */
    public String [] myMultipleRegression(double [][]dataArray, String[] grpslst) {

        // Row 0 of dataArray is the dependent variable and is stored temporarily in
        // TableActivity.yDash. The two fields are swapped at the end.
        TableActivity.yDash = dataArray[0];

        double[][] sTempArray = new double[dataArray.length - 1][dataArray[0].length];
        for (int i = 0; i < sTempArray.length; i++) {
            for (int j = 0; j < sTempArray[0].length; j++) {
                sTempArray[i][j] = dataArray[i + 1][j];
            }
        }
        // Turns variable rows into observation rows, one row per case and one column per IV, as
        // newSampleData expects.
        double[][] x = new double[sTempArray[0].length][sTempArray.length];
        for (int i = 0; i < sTempArray.length; i++) {
            for (int j = 0; j < sTempArray[0].length; j++) {
                x[j][i] = sTempArray[i][j];
            }
        }
        OLSMultipleLinearRegression regression = new OLSMultipleLinearRegression();
        regression.newSampleData(TableActivity.yDash, x);
        // beta[0] is the intercept, since OLSMultipleLinearRegression includes one by default.
        // beta[k] belongs to the IV named grpslst[k].
        double[] beta = regression.estimateRegressionParameters();
        double[] residuals = regression.estimateResiduals();
        double[][] parametersVariance = regression.estimateRegressionParametersVariance();
        double regressandVariance = regression.estimateRegressandVariance();
        double rSquare=regression.calculateRSquared();
        double std=regression.estimateRegressionStandardError();
        String equation = grpslst[0] + " = ";
        // grpslst must hold the DV name first, then one name per IV in dataArray order.
        equation += new MyCommons().round(beta[1],4) + "(" +
                grpslst[1] + ") ";
        for (int i = 2; i < beta.length; i++) {
            String sign = "+";
            // The sign is printed separately and the magnitude with abs, so a negative coefficient
            // reads "- 2.5" instead of "+ -2.5".
            if (beta[i] < 0) {
                sign = "-";
            }
            equation += sign + " " +
                    new MyCommons().round(abs(beta[i]),4) +
                    "(" + grpslst[i] + ") ";
        }
        String sign = "+";
        if (beta[0] < 0) {
            sign = "-";
        }
        equation += sign + " " + new MyCommons().round(abs(beta[0]),4);

        double regSq = regression.calculateRSquared();

        // Fitted value for case i is beta0 + sum of beta[j]*x[i][j-1], e.g. 1 + 2*3 = 7 for beta
        // {1,2} and x 3.
        TableActivity.y = new double[TableActivity.yDash.length];
        for (int i = 0; i < TableActivity.yDash.length; i++) {
            double value = beta[0];
            for (int j = 1; j < beta.length; j++) {
                value += beta[j] * x[i][j - 1];
            }
            TableActivity.y[i] = value;
        }

        // After the swap, TableActivity.y holds the observed DV and yDash the predictions, as the
        // method comment states.
        double[] transit = TableActivity.y;
        TableActivity.y = TableActivity.yDash;
        TableActivity.yDash = transit;
        String [] result=new String[2];
        result[0]=equation;
        result[1]=""+new MyCommons().round(rSquare,4);
        return result;
    }

    /* This function calculates simple regression test
    * where y is the DV and x is the IV
    return String[] result as follows:
    result[0]==equation;
    result[1]==String.valueOf(rSquare);
    result[2]==String.valueOf(slope);
    result[3]==String.valueOf(intercept);
    result[4]==String.valueOf(significance);
    * */
    public String[] mySimpleRegression(double[] y, double[] x, String[] grpslst) {
        // Stacks y and x and transposes them into (y,x) pairs. x must be at least as long as y.
        double [][]simpleR={y,x};
        double [][]simpleRdash=new double[simpleR[0].length][2];
        for (int i=0;i<simpleR.length;i++){
            for (int j=0;j<simpleR[0].length;j++){
                simpleRdash[j][i]=simpleR[i][j];
            }
        }
        simpleR=simpleRdash;
        SimpleRegression sr = new SimpleRegression();
        // addData takes x first, then y.
        for(int i=0;i<simpleR.length;i++)
            sr.addData(simpleR[i][1],simpleR[i][0]);
        String sign=" + ";
        // The intercept sign goes into the text and its absolute value is printed after it.
        if ((sr.getIntercept())<0)
            sign=" - ";
        double slope=sr.getSlope();
        String equation=grpslst[0]+" = "+
                ""+new MyCommons().round(sr.getSlope(),4) +
                "("+grpslst[1]+")"+sign+
                ""+new MyCommons().round(abs(sr.getIntercept()),4);
        String [] returned=new String[5];
        returned[0]=equation;
        returned[1]=new MyCommons().round(sr.getRSquare(),4)+"";
        returned[2]=new MyCommons().round(sr.getSlope(),4)+"";
        returned[3]=new MyCommons().round(sr.getIntercept(),4)+"";
        returned[4]=new MyCommons().round(sr.getSignificance(),4)+"";
        return returned;
    }


}
