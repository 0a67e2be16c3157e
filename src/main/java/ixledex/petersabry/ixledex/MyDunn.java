/*
 * Computes Dunn's multiple-comparison p values after a Kruskal-Wallis or Friedman analysis and
 * returns them as a String matrix with one row and column per group. Both entry points rank with
 * Commons Math NaturalRanking, with ties averaged, turn the groups' mean ranks into z scores, and
 * compare each z with a Bonferroni critical value from the standard normal distribution. The
 * Kruskal version ranks all values together and applies a tie correction; the Friedman version
 * ranks within each row across groups. ArrayListToRankArrayList and TiesArray repeat the Kruskal
 * ranking and tie counting as standalone helpers.
 */
package ixledex.petersabry.ixledex;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.apache.commons.math3.distribution.NormalDistribution;
import org.apache.commons.math3.stat.ranking.NaNStrategy;
import org.apache.commons.math3.stat.ranking.NaturalRanking;
import org.apache.commons.math3.stat.ranking.TiesStrategy;

public class MyDunn {
    /**
     * Ranks all groups together, with ties averaged, then splits the ranks back into arrays of the
     * original group sizes.
     */
    public ArrayList<double[]> ArrayListToRankArrayList(ArrayList<double[]> sTempArray) {
        int[] gpNumbers = new int[sTempArray.size()];
        int counter = 0;


        for (int x = 0; x < sTempArray.size(); x++) {
            gpNumbers[x] = sTempArray.get(x).length;
            for (int i = 0; i < sTempArray.get(x).length; i++) {
                counter++;
            }
        }

        double[] AllData = new double[counter];
        counter = 0;

        for (int x = 0; x < sTempArray.size(); x++) {
            for (int i = 0; i < sTempArray.get(x).length; i++) {
                AllData[counter] = sTempArray.get(x)[i];
                counter++;
            }
        }

        // FIXED leaves any NaN in place instead of ranking it. AVERAGE gives tied values the mean
        // of the ranks they span, so two values tied for places 2 and 3 both get 2.5.
        NaturalRanking ranking = new NaturalRanking(NaNStrategy.FIXED, TiesStrategy.AVERAGE);
        double[] ranks = ranking.rank(AllData);
        ArrayList<double[]> rankedArrayList = new ArrayList<double[]>();

        counter = 0;

        // Ranks are split back in the same order the groups were concatenated, so group x takes
        // the next gpNumbers[x] ranks.
        for (int i = 0; i < gpNumbers.length; i++) {
            double[] temp = new double[gpNumbers[i]];
            for (int j = 0; j < gpNumbers[i]; j++) {
                temp[j] = ranks[counter];
                counter++;
            }
            rankedArrayList.add(temp);
        }
        double[][] storedTies = new double[ranks.length][2];
        for (int i = 0; i < storedTies.length; i++) {
            storedTies[i][0] = 0;
            storedTies[i][1] = 0;

        }
        for (int i = 0; i < ranks.length - 1; i++) {

            boolean found = false;
            for (int h = 0; h < storedTies.length; h++) {
                if (ranks[i] == storedTies[h][0]) {
                    found = true;
                }
            }
            if (!found) {
                for (int j = 0; j < ranks.length - 1; j++) {
                    if (ranks[i] == ranks[j + 1]) {
                        storedTies[i][0] = ranks[i];
                        storedTies[i][1] = storedTies[i][1] + 1;
                    }

                }
            }
        }

        return rankedArrayList;

    }

    /**
     * Returns one row per pooled value: column 0 holds a rank and column 1 how many values share
     * it, written only at the first index where that rank occurs. The other rows stay 0, 0.
     */
    public double[][] TiesArray(ArrayList<double[]> sTempArray) {
        int[] gpNumbers = new int[sTempArray.size()];
        int counter = 0;

        for (int x = 0; x < sTempArray.size(); x++) {
            gpNumbers[x] = sTempArray.get(x).length;
            for (int i = 0; i < sTempArray.get(x).length; i++) {
                counter++;
            }
        }

        double[] AllData = new double[counter];
        counter = 0;

        for (int x = 0; x < sTempArray.size(); x++) {
            for (int i = 0; i < sTempArray.get(x).length; i++) {
                AllData[counter] = sTempArray.get(x)[i];
                counter++;
            }
        }

        NaturalRanking ranking = new NaturalRanking(NaNStrategy.FIXED, TiesStrategy.AVERAGE);
        double[] ranks = ranking.rank(AllData);
        ArrayList<double[]> rankedArrayList = new ArrayList<double[]>();

        counter = 0;

        for (int i = 0; i < gpNumbers.length; i++) {
            double[] temp = new double[gpNumbers[i]];
            for (int j = 0; j < gpNumbers[i]; j++) {
                temp[j] = ranks[counter];
                counter++;
            }
            rankedArrayList.add(temp);
        }
        double[][] storedTies = new double[ranks.length][2];
        for (int i = 0; i < storedTies.length; i++) {
            storedTies[i][0] = 0;
            storedTies[i][1] = 0;

        }
        // A rank that is already stored is skipped, so each tie group is counted once; ranks start
        // at 1, so the zero-filled rows never match. The last index never starts a count, but if
        // its rank is shared, an earlier index has already counted it.
        for (int i = 0; i < ranks.length - 1; i++) {

            boolean found = false;
            for (int h = 0; h < storedTies.length; h++) {
                if (ranks[i] == storedTies[h][0]) {
                    found = true;
                }
            }
            if (!found) {
                for (int j = 0; j < ranks.length; j++) {
                    if (ranks[i] == ranks[j]) {
                        storedTies[i][0] = ranks[j];
                        storedTies[i][1] = storedTies[i][1] + 1;
                    }

                }
            }
        }
        return storedTies;
    }

    /**
     * dataArray holds one group per row, and gpNumbers gives the count of leading values to take
     * from each row. propability is the family-wise alpha, which is split across all pairs.
     */
    public String[][] dunnForKruskal(double[][] dataArray, int[] gpNumbers, double propability) {
        ArrayList<double[]> sTempArray = new ArrayList<double[]>(dataArray.length);
        for (int i = 0; i < dataArray.length; i++) {
            double[] portableArray = new double[gpNumbers[i]];
            for (int j = 0; j < gpNumbers[i]; j++) {
                portableArray[j] = dataArray[i][j];
            }
            sTempArray.add(portableArray);
        }
        int counter = 0;

        // AllData Array Creation
        for (int x = 0; x < sTempArray.size(); x++) {
            for (int i = 0; i < gpNumbers[x]; i++) {
                counter++;
            }
        }

        double[] AllData = new double[counter];
        counter = 0;

        for (int x = 0; x < sTempArray.size(); x++) {
            for (int i = 0; i < sTempArray.get(x).length; i++) {
                AllData[counter] = sTempArray.get(x)[i];
                counter++;
            }
        }

        //ranking
        NaturalRanking ranking = new NaturalRanking(NaNStrategy.FIXED, TiesStrategy.AVERAGE);
        double[] ranks = ranking.rank(AllData);
        ArrayList<double[]> rankedArrayList = new ArrayList<double[]>();

        counter = 0;
        for (int i = 0; i < gpNumbers.length; i++) {
            double[] temp = new double[gpNumbers[i]];
            for (int j = 0; j < gpNumbers[i]; j++) {
                temp[j] = ranks[counter];
                counter++;
            }
            rankedArrayList.add(temp);
        }

        double[][] storedTies = new double[ranks.length][2];
        for (int i = 0; i < storedTies.length; i++) {
            storedTies[i][0] = 0;
            storedTies[i][1] = 0;

        }
        // Counts ties as TiesArray does: for ranks 1, 2.5, 2.5, 4 it stores count 1 at index 0 and
        // count 2 at index 1, and skips index 2 as already found.
        for (int i = 0; i < ranks.length - 1; i++) {

            boolean found = false;
            for (int h = 0; h < storedTies.length; h++) {
                if (ranks[i] == storedTies[h][0]) {
                    found = true;
                }
            }
            if (!found) {
                for (int j = 0; j < ranks.length; j++) {
                    if (ranks[i] == ranks[j]) {
                        storedTies[i][0] = ranks[j];
                        storedTies[i][1] = storedTies[i][1] + 1;
                    }

                }
            }
        }

        // The tie term sums t^3 - t over the stored counts. Untied values and empty rows add 0, so
        // the example above gives 8 - 2 = 6.
        double sum = 0;
        for (int i = 0; i < storedTies.length; i++) {
            double value = storedTies[i][1];
            sum = sum + (Math.pow(value, 3) - Math.pow(value, 1));
        }

        double totalN = ranks.length;
        double sum1 = sum / (12 * (totalN - 1));
        // The variance factor is N(N+1)/12 minus the tie term over 12(N - 1); for example N = 4
        // with a sum of 6 gives 20/12 - 6/36 = 1.5.
        double correctedA = ((1 + totalN) * totalN / 12) - sum1;

        double[] meanRanks = new double[rankedArrayList.size()];

        for (int i = 0; i < meanRanks.length; i++) {
            double rankSum = 0;
            double N = rankedArrayList.get(i).length;
            for (int j = 0; j < N; j++) {
                rankSum = rankSum + rankedArrayList.get(i)[j];
            }
            meanRanks[i] = rankSum / N;
        }

        String[][] postHoc = new String[meanRanks.length][meanRanks.length];

        for (int i = 0; i < postHoc.length; i++) {
            for (int j = 0; j < postHoc[i].length; j++) {
                if (i == j) {
                    postHoc[i][j] = "--";
                } else {
                    double rankDiff = Math.abs(meanRanks[i] - meanRanks[j]);
                    double N1 = gpNumbers[i];
                    double N2 = gpNumbers[j];
                    // The standard error of a mean-rank difference scales the variance factor by
                    // 1/N1 + 1/N2, using the two groups' sizes.
                    double SD = Math.sqrt(((1 / N1) + (1 / N2)) * correctedA);
                    double Ngps = rankedArrayList.size();
                    double calcZ = rankDiff / SD;

                    // Bonferroni over k(k - 1)/2 pairs: k = 3 gives 3 comparisons, so alpha 0.05
                    // becomes about 0.0167 and the two-sided critical z is about 2.39.
                    double pCorrected = propability / (((Ngps - 1) * Ngps) / 2);
                    double criticalZ = Math.abs(new NormalDistribution().inverseCumulativeProbability(pCorrected / 2));

                    double pCalc = 2 * (1 - (new NormalDistribution().cumulativeProbability(calcZ)));

                    // The two-sided normal p value is multiplied back by the pair count, so it can
                    // exceed 1; significance is decided by comparing z, not by this p.
                    double pCalcReAdjusted = pCalc * (((Ngps - 1) * Ngps) / 2);

                    if (calcZ > criticalZ) {

                        // Significant cells end with " *". Values from 0.0001 to 0.0009 after
                        // round go through #0.0000, because Java's default double-to-string form
                        // writes values below 0.001 in scientific notation. Larger values use the
                        // default form, and zero shows as <0.0001.
                        if (new MyCommons().round(pCalcReAdjusted,4) >= 0.0001 && (new MyCommons().round(pCalcReAdjusted,4) <= 0.0009)) {
                            postHoc[i][j] = new DecimalFormat("#0.0000").format(new MyCommons().round(pCalcReAdjusted,4)) + " *";
                        } else if (new MyCommons().round(pCalcReAdjusted,4) > 0) {
                            postHoc[i][j] = new MyCommons().round(pCalcReAdjusted,4) + " *";
                        } else {
                            postHoc[i][j] = "<0.0001 *";
                        }
                    }

                    else {


                        // Non-significant adjusted values above 1 are shown as >0.9999 instead of
                        // a probability over 1.
                        if (new MyCommons().round(pCalcReAdjusted,4) > 1) {
                            postHoc[i][j] = ">0.9999";
                        } else {
                            postHoc[i][j] = "" + new MyCommons().round(pCalcReAdjusted,4);
                        }
                    }
                }
            }
        }
        return postHoc;
    }

    /**
     * excelData holds one group per row, each at least as long as row 0. It is transposed so that
     * each row of dblized is one block across the groups, and the ranking then runs within each
     * block.
     */
    public String[][] dunnForFriedman(double[][] excelData, double propability) {
        double[][] dblized = new double[excelData[0].length][excelData.length];
        for (int i = 0; i < excelData.length; i++) {
            for (int j = 0; j < excelData[0].length; j++) {
                dblized[j][i] = excelData[i][j];
            }
        }

        double[][] rankedDblized = new double[dblized.length][dblized[0].length];

        NaturalRanking ranking = new NaturalRanking(NaNStrategy.FIXED, TiesStrategy.AVERAGE);

        for (int i = 0; i < dblized.length; i++) {
            rankedDblized[i] = ranking.rank(dblized[i]);
        }

        double[] meanRanks = new double[rankedDblized[0].length];

        double Nrows = (double) rankedDblized.length;
        double Ngps = (double) rankedDblized[0].length;
        double ranksum = 0;

        // The mean rank of a group is its column sum over the blocks divided by the block count;
        // ranksum is reset after each column.
        for (int j = 0; j < rankedDblized[0].length; j++) {
            for (int i = 0; i < rankedDblized.length; i++) {
                ranksum = ranksum + rankedDblized[i][j];
            }
            meanRanks[j] = ranksum / Nrows;
            ranksum = 0;
        }

        // The variance of a mean-rank difference is k(k + 1)/(6n) for k groups and n blocks; for
        // example k = 3 and n = 10 give 0.2, so SD ≈ 0.447. The same Bonferroni split and
        // formatting as in dunnForKruskal follow.
        double Var = ((1+Ngps)*Ngps)/(6*Nrows);

        String[][] postHoc = new String[meanRanks.length][meanRanks.length];
        for (int i = 0; i < postHoc.length; i++) {
            for (int j = 0; j < postHoc[i].length; j++) {
                if (i == j) {
                    postHoc[i][j] = "--";
                } else {
                    double rankDiff = Math.abs(meanRanks[i] - meanRanks[j]);
                    double SD = Math.sqrt(Var);
                    double calcZ = rankDiff / SD;

                    double pCorrected = propability / (((Ngps - 1) * Ngps) / 2);
                    double criticalZ = Math.abs(new NormalDistribution().inverseCumulativeProbability(pCorrected / 2));

                    double pCalc = 2 * (1 - (new NormalDistribution().cumulativeProbability(calcZ)));

                    double pCalcReAdjusted = pCalc * (((Ngps - 1) * Ngps) / 2);

                    if (calcZ > criticalZ) {

                        if (new MyCommons().round(pCalcReAdjusted,4) >= 0.0001 && (new MyCommons().round(pCalcReAdjusted,4) <= 0.0009)) {
                            postHoc[i][j] = new DecimalFormat("#0.0000").format(new MyCommons().round(pCalcReAdjusted,4)) + " *";
                        } else if (new MyCommons().round(pCalcReAdjusted,4) > 0) {
                            postHoc[i][j] = new MyCommons().round(pCalcReAdjusted,4) + " *";
                        } else {
                            postHoc[i][j] = "<0.0001 *";
                        }
                    } else {


                        if (new MyCommons().round(pCalcReAdjusted,4) > 1) {
                            postHoc[i][j] = ">0.9999";
                        } else {
                            postHoc[i][j] = "" + new MyCommons().round(pCalcReAdjusted,4);
                        }
                    }
                }
            }
        }
        double[][] meanRanksRow = new double[1][meanRanks.length];
        for (int i = 0; i < meanRanks.length; i++) {
            meanRanksRow[0][i] = meanRanks[i];
        }
        return postHoc;
    }
}
