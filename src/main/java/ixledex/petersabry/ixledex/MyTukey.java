package ixledex.petersabry.ixledex;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;

/** Tukey post hoc service
 * Q2 is the corrected Q value using corrected n = 2 x n1 x n2 / (n1 + n2)
 * Q2 = Mean difference between each group / sqrt(MSw/ corrected n)
 * Q key table needs Q1
 * and then we need to calculate P value based on Q1
 * So we need to convert Q2 to Q1
 * just by dividing the mean difference by sqrt (MSw/ Ncorrection)
 * */

public class MyTukey {
    // service to calculate differences between groups for ANOVA
    // returns a String[][] of the p calc for each pair wise comparison


    /**
     * This is responsible for unRelated One Way ANOVA Tukey Post Hoc
     * @param gpNumbers number of values in each group
     * @param menuProbability the significance level
     * @return string[][] an array of multiple posthoc results
     */
    public String[][] pairWiseTukeyUnRelated(double[][] dataArray, int[] gpNumbers, double menuProbability) {
        // get a residual tempArray from the original dataArray
        // holding only the values of each group
        ArrayList<double[]> sTempArray = new ArrayList<>();
        // Each group is copied to its own array of length gpNumbers[i], so the groups can differ in
        // size.
        for (int i = 0; i < gpNumbers.length; i++) {
            double[] prtableArray = new double[gpNumbers[i]];
            for (int j = 0; j < gpNumbers[i]; j++) {
                prtableArray[j] = dataArray[i][j];
            }
            sTempArray.add(prtableArray);
        }

        // now that we have a convenient sTempArray of resized double[]( means flexible for any number of groups )
        // one can now calculate all the means for all the groups
        double[] gpMeans = new double[sTempArray.size()];
        for (int i = 0; i < gpMeans.length; i++) {
            double gpSum = 0;
            double N = sTempArray.get(i).length;
            for (int j = 0; j < N; j++) {
                gpSum += sTempArray.get(i)[j];
            }
            gpMeans[i] = gpSum / N;
        }

        // Index 0 of the ANOVA result is the within-group mean square and index 1 is the critical
        // Tukey value.
        double meanSquaresOW = new MyANOVA().meanSquareANOVAUnRelated(sTempArray, menuProbability)[0];
        double criticalTukey = new MyANOVA().meanSquareANOVAUnRelated(sTempArray, menuProbability)[1];

        // Q2 = Mean difference between each group / sqrt(MSw/ corrected n)
        String[][] postHoc = new String[gpMeans.length][gpMeans.length];
        for (int i = 0; i < postHoc.length; i++) {
            for (int j = 0; j < postHoc[i].length; j++) {
                if (i == j) {
                    postHoc[i][j] = "--";
                } else {
                    double calcTukey = Math.abs(gpMeans[i] - gpMeans[j]);
                    double Ni = gpNumbers[i];
                    double Nj = gpNumbers[j];
                    // The harmonic form of n handles unequal sizes; for example, n 4 and 6 give
                    // 2*4*6/10 = 4.8, and equal sizes give that size.
                    double Ncorrected = (2 * Ni * Nj) / (Ni + Nj);
                    // The critical q is scaled to a mean-difference threshold in the same units as
                    // calcTukey.
                    double correctedTukey = criticalTukey * Math.sqrt(meanSquaresOW / (Ncorrected));
                    // The mean difference is turned back into a q statistic so that a p value can
                    // be looked up.
                    double qCalc = calcTukey / Math.sqrt(meanSquaresOW / (Ncorrected));
                    double pCalcReAdjusted = new MyANOVA().getCalcpUnRelated(sTempArray, qCalc);
                    // A pair is starred only when the mean difference exceeds the scaled critical
                    // value.
                    if (calcTukey > correctedTukey) {
                        // Values from 0.0001 to 0.0009 are forced to four decimals, because
                        // double-to-String would otherwise print them in scientific notation.
                        if ((new MyCommons().round(pCalcReAdjusted, 4))>= 0.0001 && (new MyCommons().round(pCalcReAdjusted, 4))<=0.0009) {
                            postHoc[i][j] = new DecimalFormat("#0.0000").format(new MyCommons().round(pCalcReAdjusted, 4)) + " *";
                        } else if (new MyCommons().round(pCalcReAdjusted, 4)>0){
                            postHoc[i][j] = new MyCommons().round(pCalcReAdjusted, 4) +" *";
                        } else {
                            // A p value that rounds to 0 is shown as a bound, not as 0.
                            postHoc[i][j] = "<0.0001 *"; // below 0.0001
                        }
                    } else {
                        postHoc[i][j] = (new MyCommons().round(pCalcReAdjusted, 4))+"";
                    }

                }
            }
        }
        return postHoc;
    }


    /**
     * data rows 0 and 1 hold df and SS for between and within; each later row holds one group's
     * mean and size.
     */
    public String[][] pairWiseTukeyUnRelatedSummarized(double[][] data, double menuProbability) {
        // row 0: df b ss b
        // row 1: df w ss w
        double dfb = data[0][0];
        double ssb = data[0][1];

        double dfw = data[1][0];
        double ssw = data[1][1];

        double msw = ssw/dfw;
        // The first two rows are not groups, so the group count is the number of rows minus 2.
        int gps = data.length-2;
        double[] ns = new double[gps]; // num scores for each group
        double[] means = new double[gps]; // means for the groups


        for (int i = 0; i <gps; i++){

            ns[i] = data[i+2][1];
            means[i] = data[i+2][0];
        }

        double[] gpMeans = means;

        double meanSquaresOW = msw;
        double criticalTukey = new MyANOVA().getCritTukeyUnrelatedSummarized(dfw,gps,menuProbability);

        // Q2 = Mean difference between each group / sqrt(MSw/ corrected n)
        String[][] postHoc = new String[gpMeans.length][gpMeans.length];
        for (int i = 0; i < postHoc.length; i++) {
            for (int j = 0; j < postHoc[i].length; j++) {
                if (i == j) {
                    postHoc[i][j] = "--";
                } else {
                    double calcTukey = Math.abs(gpMeans[i] - gpMeans[j]);
                    double Ni = ns[i];
                    double Nj = ns[j];
                    double Ncorrected = (2 * Ni * Nj) / (Ni + Nj);
                    double correctedTukey = criticalTukey * Math.sqrt(meanSquaresOW / (Ncorrected));
                    double qCalc = calcTukey / Math.sqrt(meanSquaresOW / (Ncorrected));
                    double pCalcReAdjusted = new MyANOVA().getCalcpUnRelatedSummarized(dfw,gps,qCalc);
                    if (calcTukey > correctedTukey) {
                        if ((new MyCommons().round(pCalcReAdjusted, 4))>= 0.0001 && (new MyCommons().round(pCalcReAdjusted, 4))<=0.0009) {
                            postHoc[i][j] = new DecimalFormat("#0.0000").format(new MyCommons().round(pCalcReAdjusted, 4)) + " *";
                        } else if (new MyCommons().round(pCalcReAdjusted, 4)>0){
                            postHoc[i][j] = new MyCommons().round(pCalcReAdjusted, 4) +" *";
                        } else {
                            postHoc[i][j] = "<0.0001 *"; // below 0.0001
                        }
                    } else {
                        postHoc[i][j] = (new MyCommons().round(pCalcReAdjusted, 4))+"";
                    }

                }
            }
        }
        return postHoc;
    }



    /**
     * Rows are groups and columns are blocks; the related ANOVA expects them transposed.
     */
    public String[][] pairWiseTukeyRelated(double[][] sTempArray, double menuProbability) {

        //this is relating to random block anova so rearrange the 2d table
        // by transposing rows and columns


        int[] transposedSize = {sTempArray[0].length, sTempArray.length}; // switch rows and columns
        double[][] compressedTransposedDataArray = new double[transposedSize[0]][transposedSize[1]]; // and transpose at the same time
        for (int j = 0; j < sTempArray[0].length; j++) {
            for (int i = 0; i < sTempArray.length; i++) {
                compressedTransposedDataArray[j][i] = sTempArray[i][j];
            }
        }

        // one can now calculate all the means for all the groups
        double[] gpMeans = new double[sTempArray.length];
        for (int i = 0; i < gpMeans.length; i++) {
            double gpSum = 0;
            // Every group has the same number of blocks, taken from the length of row 0.
            double N = sTempArray[0].length;
            for (int j = 0; j < N; j++) {
                gpSum += sTempArray[i][j];
            }
            gpMeans[i] = gpSum / N;
        }

        double meanSquaresTW = new MyANOVA().meanSquareANOVARelated(compressedTransposedDataArray, menuProbability)[0];
        double criticalTukey = new MyANOVA().meanSquareANOVARelated(compressedTransposedDataArray, menuProbability)[1];

        String[][] postHoc = new String[gpMeans.length][gpMeans.length];
        for (int i = 0; i < postHoc.length; i++) {
            for (int j = 0; j < postHoc[i].length; j++) {
                if (i == j) {
                    postHoc[i][j] = "--";
                } else {
                    double calcTukey = Math.abs(gpMeans[i] - gpMeans[j]);
                    double Ni = sTempArray[0].length;
                    double Nj = sTempArray[0].length;
                    // With equal sizes the corrected n equals the block count.
                    double Ncorrected = (2 * Ni * Nj) / (Ni + Nj);
                    double correctedTukey = criticalTukey * Math.sqrt(meanSquaresTW / (Ncorrected));
                    double qCalc = calcTukey / Math.sqrt(meanSquaresTW / (Ncorrected));
                    double pCalcReAdjusted = new MyANOVA().getCalcpRelated(compressedTransposedDataArray, qCalc);
                    postHoc[i][j] = (new MyCommons().round(qCalc, 4))+"";
                    if (calcTukey > correctedTukey) {
                        if ((new MyCommons().round(pCalcReAdjusted, 4))>= 0.0001 && (new MyCommons().round(pCalcReAdjusted, 4))<=0.0009) {
                            postHoc[i][j] = new DecimalFormat("#0.0000").format(new MyCommons().round(pCalcReAdjusted, 4)) + " *";
                        } else if (new MyCommons().round(pCalcReAdjusted, 4)>0){
                            postHoc[i][j] = (new MyCommons().round(pCalcReAdjusted, 4))+" *";
                        } else {
                            postHoc[i][j] = "<0.0001 *"; // below 0.0001
                        }
                    } else {
                        // The rounded p value can come back above 1, so it is capped for display.
                        if ((new MyCommons().round(pCalcReAdjusted, 4)) > 1) {
                            postHoc[i][j] = ">0.9999";
                        } else {
                            postHoc[i][j] = (new MyCommons().round(pCalcReAdjusted, 4))+"";
                        }
                    }
                }
            }
        }

        return postHoc;


    }


    /**
     * This uses the same row layout as pairWiseTukeyUnRelatedSummarized, but the related critical
     * and p lookups.
     */
    public String[][] pairWiseTukeyRelatedSummarized(double[][] data, double menuProbability){


        double dfb = data[0][0];
        double ssb = data[0][1];

        double dfw = data[1][0];
        double ssw = data[1][1];

        double msw = ssw/dfw;
        int gps = data.length-2;
        double[] ns = new double[gps]; // num scores for each group
        double[] means = new double[gps]; // means for the groups


        for (int i = 0; i <gps; i++){

            ns[i] = data[i+2][1];
            means[i] = data[i+2][0];
        }

        double[] gpMeans = means;

        double meanSquaresTW = msw;
        double criticalTukey = new MyANOVA().getCritTukeyRelatedSummarized(dfw,gps,menuProbability);

        // Q2 = Mean difference between each group / sqrt(MSw/ corrected n)
        String[][] postHoc = new String[gpMeans.length][gpMeans.length];
        for (int i = 0; i < postHoc.length; i++) {
            for (int j = 0; j < postHoc[i].length; j++) {
                if (i == j) {
                    postHoc[i][j] = "--";
                } else {
                    double calcTukey = Math.abs(gpMeans[i] - gpMeans[j]);
                    double Ni = ns[i];
                    double Nj = ns[j];
                    double Ncorrected = (2 * Ni * Nj) / (Ni + Nj);
                    double correctedTukey = criticalTukey * Math.sqrt(meanSquaresTW / (Ncorrected));
                    double qCalc = calcTukey / Math.sqrt(meanSquaresTW / (Ncorrected));
                    double pCalcReAdjusted = new MyANOVA().getCalcpRelatedSummarized(dfw,gps,qCalc);
                    postHoc[i][j] = (new MyCommons().round(qCalc, 4))+"";
                    if (calcTukey > correctedTukey) {
                        if ((new MyCommons().round(pCalcReAdjusted, 4))>= 0.0001 && (new MyCommons().round(pCalcReAdjusted, 4))<=0.0009) {
                            postHoc[i][j] = new DecimalFormat("#0.0000").format(new MyCommons().round(pCalcReAdjusted, 4)) + " *";
                        } else if (new MyCommons().round(pCalcReAdjusted, 4)>0){
                            postHoc[i][j] = (new MyCommons().round(pCalcReAdjusted, 4))+" *";
                        } else {
                            postHoc[i][j] = "<0.0001 *"; // below 0.0001
                        }
                    } else {
                        if ((new MyCommons().round(pCalcReAdjusted, 4)) > 1) {
                            postHoc[i][j] = ">0.9999";
                        } else {
                            postHoc[i][j] = (new MyCommons().round(pCalcReAdjusted, 4))+"";
                        }
                    }

                }
            }
        }
        return postHoc;
    }


}
