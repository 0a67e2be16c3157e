/*
 * Builds square correlation tables for a set of groups, either from raw paired samples (Pearson or
 * Spearman, chosen by an id code) or from precomputed sums for two groups. Each method returns two
 * String matrices: the coefficients first, then a p-value table whose first row and column carry
 * group labels. The labels come from the static TableActivity.gpsList, which correlationSummarized
 * overwrites with two default labels, so a later correlation call reads those unless the list is
 * set again.
 */
package ixledex.petersabry.ixledex;

import java.text.DecimalFormat;

import org.apache.commons.math3.distribution.TDistribution;
import org.apache.commons.math3.stat.correlation.PearsonsCorrelation;
import org.apache.commons.math3.stat.correlation.SpearmansCorrelation;

public class MyCorrelation {

    /**
     * dataArray holds one group per row, and pairs are formed by sample index x, so row j must be
     * at least as long as row i. Both i,j and j,i are computed separately, which gives a symmetric
     * table.
     */
    public String[][][] correlation(double[][] dataArray, int id) {
        String[][] corrArray = new String[dataArray.length][dataArray.length];
        String[][] pArray = new String[dataArray.length + 1][dataArray.length + 1];

        for (int d = 1; d <= dataArray.length; d++) {
            pArray[d][0] = TableActivity.gpsList[d - 1];
            pArray[0][d] = TableActivity.gpsList[d - 1];
        }
        double[][] packing;
        for (int i = 0; i < dataArray.length; i++) {
            for (int j = 0; j < dataArray.length; j++) {
                if (i == j) {
                    corrArray[i][j] = "--";
                    pArray[i + 1][j + 1] = "--";
                } else {
                    packing = new double[dataArray[i].length][2];

                    for (int x = 0; x < dataArray[i].length; x++) {
                        packing[x][0] = dataArray[i][x];
                        packing[x][1] = dataArray[j][x];
                    }
                    // Code 12 fills coefficients and PearsonsCorrelation p values; code 15 fills
                    // only coefficients, and any other code leaves the off-diagonal cells null.
                    switch (id) {
                        case 12:
                            PearsonsCorrelation corrP = new PearsonsCorrelation(packing);
                            corrArray[i][j] = "" + new MyCommons().round(corrP.getCorrelationMatrix().getEntry(0, 1), 4);
                            pArray[i + 1][j + 1] = "" + new MyCommons().round(corrP.getCorrelationPValues().getEntry(0, 1), 4);

                            break;
                        case 15:


                            SpearmansCorrelation corrS = new SpearmansCorrelation();
                            corrArray[i][j] = "" + new MyCommons().round(corrS.correlation(dataArray[i], dataArray[j]), 4);


                            break;

                    }
                }
            }
        }
        return new String[][][]{corrArray, pArray};
    }


    public String[][][] correlationSummarized(double[][] data, int id) {

        // Column 0 of each row holds one summary: count, sum of products, sum of x, sum of y, sum
        // of x squared and sum of y squared.
        double n = data[0][0];
        double xy = data[1][0];
        double x = data[2][0];
        double y = data[3][0];
        double x2 = data[4][0];
        double y2 = data[5][0];

        String[][] corrArray = new String[2][2];
        String[][] pArray = new String[3][3];
        TableActivity.gpsList = new String[]{"Group 1", "Group 2"};
        for (int d = 1; d <= 2; d++) {
            pArray[d][0] = TableActivity.gpsList[d - 1];
            pArray[0][d] = TableActivity.gpsList[d - 1];
        }
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 2; j++) {
                if (i == j) {
                    corrArray[i][j] = "--";
                    pArray[i + 1][j + 1] = "--";
                } else {
                    double r = (n * xy - x * y) / Math.sqrt((n * x2 - x * x) * (n * y2 - y * y));
                    // t has n - 2 degrees of freedom; for example n = 10 and r = 0.6 give t = 0.6
                    // / sqrt(0.64 / 8) ≈ 2.12, and p doubles the lower tail at -|t|.
                    double t = r / Math.sqrt((1 - r * r) / (n - 2));
                    TDistribution tdistribution = new TDistribution(n - 2);
                    double p = 2.0 * tdistribution.cumulativeProbability(-1 * Math.abs(t));
                    corrArray[i][j] = new DecimalFormat("#0.0000").format(new MyCommons().round(r, 4));
                    pArray[i + 1][j + 1] = new DecimalFormat("#0.0000").format(new MyCommons().round(p, 4));
                }
            }
        }

        return new String[][][]{corrArray, pArray};
    }
}
