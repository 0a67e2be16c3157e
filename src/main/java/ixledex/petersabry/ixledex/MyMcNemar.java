/*
 * Runs McNemar's test on a 2x2 table of paired counts via the jsc library, optionally with
 * continuity correction, and returns the decision, p-value, chi-square statistic and the
 * chi-square critical value with one degree of freedom.
 */
package ixledex.petersabry.ixledex;

import jsc.contingencytables.ContingencyTable2x2;
import jsc.contingencytables.McNemarTest;

import org.apache.commons.math3.distribution.ChiSquaredDistribution;

/** McNemar Test
 *
 */
public class MyMcNemar {

    /* This function calculates McNemar test and
    return String[] result as follows:
    result[0]==String.valueOf(pCalc < probability);
    result[1]==String.valueOf(pCalc);
    result[2]==String.valueOf(calcChi);
    result[3]==String.valueOf(criticalChi);
    * */
    public String[] mcNemar(double [][]dataArray, double probability,boolean contin) {
        int[][] dataArrayParsed = new int[dataArray.length][dataArray[0].length];
        for (int i = 0; i < dataArray.length; i++) {
            for (int j = 0; j < dataArray[0].length; j++) {
                // Counts are truncated toward zero, so 3.9 becomes 3.
                dataArrayParsed[i][j] = (int) dataArray[i][j];
            }
        }
        McNemarTest mc = new McNemarTest(new ContingencyTable2x2(dataArrayParsed),contin);
        double pCalc = mc.getSP();
        double calcChi = mc.getTestStatistic();
        ChiSquaredDistribution csd = new ChiSquaredDistribution(1);
        // The critical value is the upper-tail quantile, for example about 3.841 at probability
        // 0.05.
        double criticalChi = csd.inverseCumulativeProbability(1 - probability);
        String[] result = new String[4];
        // The decision uses the p-value; the critical value is only reported.
        result[0]=String.valueOf(pCalc < probability);
        result[1]=String.valueOf(pCalc);
        result[2]=String.valueOf(calcChi);
        result[3]=String.valueOf(criticalChi);
        return result;
    }

}
