package ixledex.petersabry.ixledex;

import org.apache.commons.math3.distribution.TDistribution;
import org.apache.commons.math3.stat.descriptive.DescriptiveStatistics;

/** This class is responsible for the T test calculations.
 * Depending on whether the summarized data or the actual data are supplied,
 * methods of the class combine the input data, the test and the output data.
 * Each method returns a string array of boolean, pCalc, tCalc and tCritic.
 * */

public class MyTtest {

    /**
     * this method is responsible for unpaired T test calculation
     * it transforms a double[][] array of data + int[] of group sizes to the calculations in Apache test
     * @param dataArray to be supplied as data in double format
     * @param gpNumbers number of values in each of the two groups
     * @param menuProbability the significance level
     * @param equalVar to be supplied from the user enter menu
     * @return string array of boolean pCalc tCalc tCritic
     */
    public String[] unPairedTtest(double[][] dataArray, int[] gpNumbers, double menuProbability, boolean equalVar) {
        // new double[] to be used in the T test calculation to facilitate using data array
        double[] g1 = new double[gpNumbers[0]];
        // populate the new array from the original array
        for (int i = 0; i < gpNumbers[0]; i++) {
            // Only the first gpNumbers[0] values of row 0 are copied, so any padding after them in
            // the row is ignored.
            g1[i] = dataArray[0][i];
        }
        // new double[] to be used in the T test calculation to facilitate using data array
        double[] g2 = new double[gpNumbers[1]];
        // populate the new array from the original array
        for (int i = 0; i < gpNumbers[1]; i++) {
            // Row 1 is trimmed the same way, to gpNumbers[1] values, so the two groups can differ in
            // size.
            g2[i] = dataArray[1][i];
        }
        TTest ttest = new TTest(); // create an object of type apache Ttest
        // Pooled degrees of freedom are n1 + n2 - 2; for example, groups of 5 and 7 give 10.
        TDistribution homoscedasticTDistribution
                = new TDistribution(new DescriptiveStatistics(g1).getN() + new DescriptiveStatistics(g2).getN() - 2);
        // 1- Homoscedastic T test - unpaired t test
        boolean rejected = ttest.homoscedasticTTest(g1, g2, menuProbability);
        double pCalculated = ttest.homoscedasticTTest(g1, g2);
        // The sign is flipped so that a negative statistic, from a first group with the smaller
        // mean, reads as positive against the positive critical value.
        double tCalculated = -1.0 * ttest.homoscedasticT(g1, g2);
        // Half the significance level goes into the lower tail for a two-sided test; negating that
        // quantile gives the positive critical value, for example about 2.228 at 0.05 with 10 df.
        double tCritic = -1.0 * (homoscedasticTDistribution.inverseCumulativeProbability(menuProbability / 2));
        // 2- Heteroscedastic T test - unpaired t test

        boolean rejectedUnequalVar = ttest.tTest(g1, g2, menuProbability);
        double pCalculatedUnequalVar = ttest.tTest(g1, g2);
        double tCalculatedUnequalVar = -1.0 * ttest.t(g1, g2);
        // Welch degrees of freedom are usually fractional, which TDistribution accepts.
        double dfUnequalVar = ttest.dfUnequalVar(g1, g2);
        TDistribution heteroscedasticTDistribution = new TDistribution(dfUnequalVar);
        double tCriticUnequalVar = -1.0 * (heteroscedasticTDistribution.inverseCumulativeProbability(menuProbability / 2));
        String[] temp;
        if (equalVar) {
            // The order is fixed for every method: rejected, p value, t statistic, critical t.
            temp = new String[]{rejected+"", pCalculated+"", tCalculated+"", tCritic+""};
        } else {
            temp = new String[]{rejectedUnequalVar+"", pCalculatedUnequalVar+"", tCalculatedUnequalVar+"", tCriticUnequalVar+""};
        }

        return temp;
    }


    /**
     * this method is responsible for unpaired T test calculation from summarized data
     * @param dataArray means in row 0, standard deviations in row 1, group sizes in row 2
     * @param menuProbability the significance level
     * @param equalVar to be supplied from the user enter menu
     * @return string array of boolean pCalc tCalc tCritic
     */
    public String[] unPairedTtestSummary(double[][] dataArray, double menuProbability, boolean equalVar) {

        double avg1 = dataArray[0][0];
        double avg2 = dataArray[0][1];
        double SD1 = dataArray[1][0];
        double SD2 = dataArray[1][1];
        double N1 = dataArray[2][0];
        double N2 = dataArray[2][1];

        String[] temp; // array of strings as result to be returned to the user
        double Sp, T, Pvalue, degreesOfFreedom, TCritVal;
        if (equalVar) // equal variance or unequal (heteroscedasticity)
        { // calculation for Homoscedastic T
            // Pooled standard deviation weights each variance by n - 1; for example, SD 2 with n 5
            // and SD 3 with n 5 give sqrt((16 + 36) / 8) ≈ 2.55.
            Sp = Math.sqrt(((N1 - 1) * Math.pow(SD1, 2) + (N2 - 1) * Math.pow(SD2, 2)) / (N1 + N2 - 2));
            // Taking the absolute value keeps T non-negative, so it can be compared directly with
            // the positive critical value.
            T = Math.abs(avg1 - avg2) / (Math.sqrt(1 / N1 + 1 / N2) * Sp);
            degreesOfFreedom = N1 + N2 - 2;
            TDistribution tDistribution = new TDistribution(degreesOfFreedom);
            TCritVal = -1.0 * (tDistribution.inverseCumulativeProbability(menuProbability / 2));
            // The two-sided p value doubles the lower tail at -T.
            Pvalue = 2 * tDistribution.cumulativeProbability(-T);
            // Rejection is decided here by comparing T with the critical value, not by a call into
            // the library.
            boolean rejected = T >= TCritVal;
            temp = new String[]{rejected+"", Pvalue+"", T+"", TCritVal+""};
        } else { // calculation for Heteroscedastic T (Welch test)
            double SD1sq = Math.pow(SD1, 2);
            double SD2sq = Math.pow(SD2, 2);
            TTest ttest = new TTest();
            // This overload takes variances, so the standard deviations are squared first.
            double tCalculatedUnequalVar = ttest.t(avg1, avg2, SD1sq, SD2sq, N1, N2);
            double pCalculatedUnequalVar = ttest.tTest(avg1, avg2, SD1sq, SD2sq, N1, N2);
            double dfUnequalVar = ttest.dfPicked(avg1, avg2, SD1sq, SD2sq, N1, N2);
            TDistribution heteroscedasticTDistribution = new TDistribution(dfUnequalVar);
            double tCriticUnequalVar =
                    -1.0 * (heteroscedasticTDistribution.inverseCumulativeProbability(menuProbability / 2));
            // The absolute value is compared, as in the pooled branch, since the test is two-sided.
            boolean rejected = Math.abs(tCalculatedUnequalVar) >= tCriticUnequalVar;
            temp = new String[]{rejected+"", pCalculatedUnequalVar+"", tCalculatedUnequalVar+"", tCriticUnequalVar+""};
        }

        return temp;
    }


    /**
     * this method is responsible for unpaired LSD ttest calculation
     * @param data1 to be supplied as data in double format group 1
     * @param data2 to be supplied as data in double format group 2
     * @param menuProbability the significance level
     * @param MSw the mean square within
     * @param DFw the degrees of freedom within
     * @return string array of boolean pCalc tCalc tCritic
     */
    public String[] unPairedLSD(double[] data1, double[] data2, double menuProbability,
                                    double MSw, int DFw) {
        String[] temp; // array of strings as result to be returned to the user
        TTest ttest = new TTest(); // create an object of type apache Ttest
        // The critical value uses the within-group df DFw from the ANOVA, not the sizes of the two
        // groups.
        TDistribution tDistribution = new TDistribution(DFw);
        boolean rejected = ttest.homoscedasticLSD(data1, data2, menuProbability, MSw, DFw);
        double pCalculated = ttest.homoscedasticLSD(data1, data2, MSw, DFw);
        // The sign is flipped so the statistic matches the positive critical value.
        double tCalculated = -1.0 * ttest.homoscedasticL(data1, data2, MSw);
        double tCritic = -1.0 * (tDistribution.inverseCumulativeProbability(menuProbability / 2));
        temp = new String[]{rejected+"", pCalculated+"", tCalculated+"", tCritic+""};
        return temp;

    }


    /**
     * this method is responsible for unpaired LSD ttest calculation from summarized data
     * @param mean1 to be supplied as the mean in double format group 1
     * @param mean2 to be supplied as the mean in double format group 2
     * @param n1 to be supplied as the number in double format group 1
     * @param n2 to be supplied as the number in double format group 2
     * @param menuProbability the significance level
     * @param MSw the mean square within
     * @param DFw the degrees of freedom within
     * @return string array of boolean pCalc tCalc tCritic
     */
    public String[] unPairedLSDSummarized(double mean1, double mean2, double n1, double n2, double menuProbability,
                                              double MSw, int DFw) {

        TTest ttest = new TTest();
        // MSw is passed in place of both group variances, so both groups share the within-group
        // error term.
        double tCalc = ttest.homoscedasticT(mean1, mean2, MSw, MSw, n1, n2);
        TDistribution tDistribution = new TDistribution(DFw);
        double tCrit = -1.0 * tDistribution.inverseCumulativeProbability(menuProbability / 2);
        double pCalc = ttest.homoscedasticLSD(mean1, mean2, MSw, MSw, n1, n2, DFw);
        // The test is two-sided, so the absolute value of tCalc is compared with tCrit.
        String[] temp = new String[]{(Math.abs(tCalc) >= tCrit)+"", pCalc+"", tCalc+"", tCrit+""};
        return temp;
    }


    /**
     * this method is responsible for SS ttest calculation
     * @param dataArray to be supplied as data in double format
     * @param singleValueCompareTo the value the sample mean is compared to
     * @param menuProbability the significance level
     * @return string array of boolean pCalc tCalc tCritic
     */
    public String[] singleSampleTtest(double[] dataArray, double singleValueCompareTo, double menuProbability) {

        double[] g1 = dataArray;
        String[] temp; // array of strings as result to be returned to the user
        TTest ttest = new TTest(); // create an object of type apache Ttest

        // Degrees of freedom for a single sample are n - 1.
        TDistribution tDistributionSingle
                = new TDistribution(new DescriptiveStatistics(g1).getN() - 1); // df for T distribution for SS

        double pCalculatedSingleSample = ttest.tTest(singleValueCompareTo, g1);
        boolean rejectedSingleSample = ttest.tTest(singleValueCompareTo, g1, menuProbability);
        double tCriticSingle = -1.0 * tDistributionSingle.inverseCumulativeProbability(menuProbability / 2);
        // The absolute value is taken so the statistic compares against the positive critical
        // value; the standard deviation here is the sample (n - 1) version.
        double tCalcSingle = Math.abs((new DescriptiveStatistics(g1).getMean() - singleValueCompareTo) /
                (new DescriptiveStatistics(g1).getStandardDeviation() / Math.sqrt(new DescriptiveStatistics(g1).getN())));
        temp = new String[]{rejectedSingleSample+"", pCalculatedSingleSample+"", tCalcSingle+"", tCriticSingle+""};
        return temp;
    }


    /**
     * this method is responsible for SS ttest calculation from summarized data
     * @param dataArray mean in row 0, standard deviation in row 1, sample size in row 2
     * @param singleValueCompareTo the value the sample mean is compared to
     * @param menuProbability the significance level
     * @return string array of boolean pCalc tCalc tCritic
     */
    public String[] singleSampleTtestSummary(double[][] dataArray, double singleValueCompareTo, double menuProbability) {

        double Mean = dataArray[0][0];
        double SD = dataArray[1][0];
        double N = dataArray[2][0];
        double Var = Math.pow(SD, 2);

        String[] temp; // array of strings as result to be returned to the user
        TTest ttest = new TTest(); // create an object of type apache Ttest
        // N is given as a double, so degrees of freedom come from the summarized sample size.
        TDistribution tDistributionSingle = new TDistribution(N - 1); // df for T distribution for SS
        double pCalculatedSingleSample = ttest.tTest(Mean, singleValueCompareTo, Var, N);
        double tCriticSingle = -1.0 * tDistributionSingle.inverseCumulativeProbability(menuProbability / 2);
        // This is the standard error form: |mean - mu| / (SD / sqrt(N)).
        double tCalcSingle = Math.abs((Mean - singleValueCompareTo) / (SD / Math.sqrt(N)));
        boolean rejectedSingleSample = tCalcSingle >= tCriticSingle;
        temp = new String[]{rejectedSingleSample+"", pCalculatedSingleSample+"", tCalcSingle+"", tCriticSingle+""};
        return temp;
    }


    /**
     * this method is responsible for Paired T test calculation
     * @param data1 to be supplied as data double[] format group 1
     * @param data2 to be supplied as data double[] format group 2
     * @param menuProbability the significance level
     * @return string array of boolean pCalc tCalc tCritic
     */
    public String[] pairedTtest(double[] data1, double[] data2, double menuProbability) {

        String[] temp; // array of strings as result to be returned to the user
        TTest ttest = new TTest(); // create an object of type apache Ttest
        TDistribution tDistributionPaired =
                new TDistribution(new DescriptiveStatistics(data1).getN() - 1); // df for T distribution for paired
        // Paired T test
        boolean rejectedPaired = ttest.pairedTTest(data1, data2, menuProbability);
        double pCalculatedPaired = ttest.pairedTTest(data1, data2);
        double tCalculatedPaired = -1.0 * ttest.pairedT(data1, data2);
        double tCriticPaired = -1.0 * (tDistributionPaired.inverseCumulativeProbability(menuProbability / 2));
        temp = new String[]{rejectedPaired+"", pCalculatedPaired+"", tCalculatedPaired+"", tCriticPaired+""};
        return temp;
    }


    /**
     * this method is responsible for Paired T test calculation from summarized differences
     * @param dataArray mean in row 0, standard deviation in row 1, number of pairs in row 2
     * @param menuProbability the significance level
     * @return string array of boolean pCalc tCalc tCritic
     */
    public String[] pairedTtestSummary(double[][] dataArray, double menuProbability) {

        double Mean = dataArray[0][0];
        double SD = dataArray[1][0];
        double N = dataArray[2][0];
        double Var = Math.pow(SD, 2);

        String[] temp; // array of strings as result to be returned to the user
        TTest ttest = new TTest(); // create an object of type apache Ttest
        TDistribution tDistributionSingle = new TDistribution(N - 1); // df for T distribution for SS
        // For paired data the summarized differences are tested against a mean of 0.
        double pCalculatedSingleSample = ttest.tTest(Mean, 0, Var, N);
        double tCriticSingle = -1.0 * tDistributionSingle.inverseCumulativeProbability(menuProbability / 2);
        // This is the same statistic as a single sample against zero, made positive by the
        // absolute value.
        double tCalcSingle = Math.abs((Mean - 0) / (SD / Math.sqrt(N)));
        boolean rejectedSingleSample = tCalcSingle >= tCriticSingle;
        temp = new String[]{rejectedSingleSample+"", pCalculatedSingleSample+"", tCalcSingle+"", tCriticSingle+""};
        return temp;
    }


    /**
     * this method is responsible for Paired LSD calculation
     * @param data1 to be supplied as data in double format group 1
     * @param data2 to be supplied as data in double format group 2
     * @param menuProbability the significance level
     * @param MSw the mean square within
     * @param DFw the degrees of freedom within
     * @return string array of boolean pCalc tCalc tCritic
     */
    public String[] pairedLSD(double[] data1, double[] data2, double menuProbability, double MSw, int DFw) {

        String[] temp; // array of strings as result to be returned to the user
        TTest ttest = new TTest(); // create an object of type apache Ttest
        // Paired LSD takes the same calls as unpaired LSD, using the ANOVA within-group df.
        TDistribution tDistribution = new TDistribution(DFw);
        // Paired LSD test
        boolean rejectedPaired = ttest.homoscedasticLSD(data1, data2, menuProbability, MSw, DFw);
        double pCalculatedPaired = ttest.homoscedasticLSD(data1, data2, MSw, DFw);
        double tCalculatedPaired = -1.0 * ttest.homoscedasticL(data1, data2, MSw);
        double tCriticPaired = -1.0 * (tDistribution.inverseCumulativeProbability(menuProbability / 2));
        temp = new String[]{rejectedPaired+"", pCalculatedPaired+"", tCalculatedPaired+"", tCriticPaired+""};
        return temp;

    }


    /**
     * this method is responsible for Paired LSD calculation from summarized data
     * @param mean1 to be supplied as the mean in double format group 1
     * @param mean2 to be supplied as the mean in double format group 2
     * @param n to be supplied as the number of pairs
     * @param menuProbability the significance level
     * @param MSw the mean square within
     * @param DFw the degrees of freedom within
     * @return string array of boolean pCalc tCalc tCritic
     */
    public String[] pairedLSDSummarized(double mean1, double mean2, double n, double menuProbability,
                                            double MSw, int DFw) {
        TTest ttest = new TTest(); // create an object of type apache Ttest
        TDistribution tDistribution = new TDistribution(DFw);
        // Both groups get n pairs and the variance MSw.
        double tCalcPaired = ttest.homoscedasticT(mean1, mean2, MSw, MSw, n, n);
        double pCalcPaired = ttest.homoscedasticLSD(mean1, mean2, MSw, MSw, n, n, DFw);
        double tCritPaired = -1.0 * (tDistribution.inverseCumulativeProbability(menuProbability / 2));
        return new String[]{(Math.abs(tCalcPaired) >= tCritPaired)+"", pCalcPaired+"", tCalcPaired+"", tCritPaired+""};
    }

}
