/*
 * Runs a chi-square test of independence on a contingency table. As a post hoc step, it turns each
 * cell's adjusted standardized residual into a Bonferroni-corrected p-value. chisq uses Apache
 * Commons Math on long counts and returns significance, p, statistic and critical value as
 * strings. chiPosthoc uses jsc's ContingencyTable for expected counts and returns a matrix of
 * formatted p-value strings, starred when below probability.
 */
package ixledex.petersabry.ixledex;

import java.text.DecimalFormat;

import jsc.contingencytables.ChiSquaredTest;
import jsc.contingencytables.ContingencyTable;
import jsc.distributions.ChiSquared;

import org.apache.commons.math3.distribution.ChiSquaredDistribution;
import org.apache.commons.math3.stat.inference.ChiSquareTest;

/**This class comprises the Chisquare related methods implemented in this App.*/


public class MyChisq{

public String[] chisq(double[][] dataArray, double probability){

    /** double[][] dataArray is the data array of all data entered by the user in the
     *  activity.
     *  double probability is alpha level set by the user when starting the analysis
     * */
    long[][] dataArrayParsed = new long[dataArray.length][dataArray[0].length];

    // The cast truncates counts toward zero, so 3.7 becomes 3. Commons Math rejects negative
    // counts and tables smaller than 2×2.
    for (int i = 0; i<dataArray.length; i++){
        for (int j = 0; j < dataArray[0].length; j++){
            dataArrayParsed[i][j] = (long) dataArray[i][j];
        }
    }
    ChiSquareTest cst = new ChiSquareTest();
    // The alpha overload throws unless probability lies in (0, 0.5].
    boolean sig = cst.chiSquareTest(dataArrayParsed, probability);
    double pCalc = cst.chiSquareTest(dataArrayParsed);

    // df is (rows−1)(columns−1), so a 2×3 table gives 2. chiCritic is the chi-square value
    // exceeded with probability alpha.
    int df = (dataArrayParsed.length - 1) * (dataArrayParsed[0].length - 1);
    double chiCritic = new ChiSquaredDistribution(df).inverseCumulativeProbability(1 - probability);
    double chiCalc = cst.chiSquare(dataArrayParsed);
    final String[] result = new String[] {sig + "", pCalc + "", chiCalc + "", chiCritic + ""};
    return result;
}

public String[][] chiPosthoc(double[][] dataArray, double probability){


    // The int cast truncates each count toward zero before jsc builds the table.
    int[][] dataArrayParsed = new int[dataArray.length][dataArray[0].length];
    for (int i = 0; i<dataArray.length; i++){
        for (int j = 0; j < dataArray[0].length; j++){
            dataArrayParsed[i][j] = (int) dataArray[i][j];
        }
    }
    ContingencyTable contingencyTable = new ContingencyTable(dataArrayParsed);
    ChiSquaredTest chisquaredtest = new ChiSquaredTest(contingencyTable);
    // sumI holds row totals and sumJ column totals. sumAll, the grand total N, is accumulated only
    // in the column pass.
    double[] sumI = new double[dataArrayParsed.length];
    double[] sumJ = new double[dataArrayParsed[0].length];
    double sumii = 0, sumjj = 0, sumAll = 0;
    for (int i = 0; i < dataArrayParsed.length; i++){
        for (int j = 0; j < dataArrayParsed[0].length; j++){
            sumii = sumii + dataArrayParsed[i][j];
        }
        sumI[i] = sumii;
        sumii = 0;
    }
    for (int j = 0; j < dataArrayParsed[0].length; j++){
        for (int i = 0; i < dataArrayParsed.length; i++){
            sumjj = sumjj + dataArrayParsed[i][j];
        }
        sumJ[j] = sumjj;
        sumAll = sumAll + sumjj;
        sumjj = 0;
    }
    double[][] adjResiduals = new double[dataArrayParsed.length][dataArrayParsed[0].length];

    for (int i = 0; i < dataArrayParsed.length; i++){
        for (int j = 0; j < dataArrayParsed[0].length; j++){
            double newValue = dataArrayParsed[i][j];
            // Adjusted residual (O−E)/sqrt(E(1−row/N)(1−col/N)). For [[10,20],[30,40]], cell (0,0)
            // has E = 30·40/100 = 12, giving −2/sqrt(12·0.7·0.6) ≈ −0.891.
            adjResiduals[i][j] =
                    (newValue - chisquaredtest.getExpectedFrequencies()[i][j])/
                            Math.sqrt(chisquaredtest.getExpectedFrequencies()[i][j] * (1-sumI[i]/sumAll) * (1-sumJ[j]/sumAll));
        }
    }

    // The Bonferroni factor is the cell count. Each cell's two-sided p from its squared residual
    // on 1 df is multiplied by it, so −0.891 gives about 0.373, and 4 × 0.373 ≈ 1.49 for a 2×2
    // table.
    double bonferroni = dataArrayParsed.length * dataArrayParsed[0].length;
    String[][] result = new String[adjResiduals.length][adjResiduals[0].length];
    for (int i = 0; i < adjResiduals.length; i++){
        for (int j = 0; j < adjResiduals[0].length; j++) {
            double probCalc =
                    bonferroni * ChiSquared.upperTailProb(Math.pow(adjResiduals[i][j], 2), 1);
            // Corrected values of 1 or more are shown as >0.9999.
            if (probCalc >= 1){
                result[i][j] = ">0.9999";
            }
            else if (probCalc < probability){
                // Rounded values from 0.0001 to 0.0009 go through DecimalFormat, because Double's
                // string form uses scientific notation below 0.001 (e.g. 5.0E-4). A value that
                // rounds to 0 prints as <0.0001, and * marks p below probability.
                if (new MyCommons().round(probCalc, 4) >= 0.0001 &&
                        new MyCommons().round(probCalc, 4) <= 0.0009){
                    result[i][j] =
                            new DecimalFormat("#0.0000").format(new MyCommons().round(probCalc, 4)) + " *";
                }
                else if (new MyCommons().round(probCalc, 4) > 0){
                    result[i][j] = (new MyCommons().round(probCalc, 4)) + " *";
                }
                else {
                    result[i][j] = "<0.0001" + " *";
                }
            }
            else {
                // Non-significant p-values are shown rounded, without a star.
                result[i][j] =
                        new MyCommons().round(probCalc, 4) + "";
            }
        }
    }

    return result;
}


}
