/*
 * Runs one-way and two-way related-samples ANOVA on raw or summarized input, and supplies Tukey
 * studentized-range critical values and p-values for post hoc comparisons. The four test methods
 * each return a String array of significance flag, p-value, F and critical F, built by string
 * concatenation. Unrelated designs go through the same-package OneWayAnova on a list of per-group
 * arrays. Related designs go through jsc's MatchedData and TwoWayANOVA on a rectangular matrix.
 * The class has no fields, so each call is independent of the others.
 */
package ixledex.petersabry.ixledex;

import java.lang.reflect.Array;
import java.util.ArrayList;

import jsc.datastructures.MatchedData;
import jsc.relatedsamples.TwoWayANOVA;

import net.sourceforge.jdistlib.Tukey;

import org.apache.commons.math3.distribution.FDistribution;

/**This class comprises the various ANOVA methods implemented in this App.*/

public class MyANOVA{

    public String[] twoWay(double[][] dataArray, double probability){
        /** double[][] dataArray is the data array of all data entered by the user in the
         *  activity.
         *  double probability is alpha level set by the user when starting the analysis
         * */
        double[][] transposedDataArray = new double[dataArray[0].length][dataArray.length];
        // Swaps rows and columns, so an r×c input becomes c×r before MatchedData sees it. Rows
        // shorter than row 0 throw ArrayIndexOutOfBoundsException, and values past row 0's length
        // are ignored.
        for (int i = 0; i<dataArray.length; i++){
            for (int j = 0; j < dataArray[0].length; j++) {
                transposedDataArray[j][i] = dataArray[i][j];
            }
        }

        MatchedData md = new MatchedData(transposedDataArray);
        TwoWayANOVA tw = new TwoWayANOVA(md);
        double gps = tw.getTreatmentCount();
        double mssb = tw.getRms();
        double pCalc = tw.getSP();
        double FCalc = tw.getTestStatistic();

        //generate F critic
        FDistribution fd = new FDistribution(dataArray.length-1,(dataArray[0].length-1)*(dataArray.length-1));
        double criticalF = fd.inverseCumulativeProbability(1 - probability);

        boolean sig;
        // Strict comparison, so a p-value exactly equal to probability counts as not significant.
        if (pCalc < probability){sig = true;} else {sig = false;}
        final String[] result = new String[]
                { sig + "", pCalc + "", FCalc + "", criticalF + "" };
        return result;

    }

    /**
     * Expects data[0] = {between df, between SS} and data[1] = {within df, within SS}. For
     * example, {2, 40} and {12, 60} give mean squares 20 and 5, F = 4, and F(2, 12) for both the
     * p-value and the critical value.
     */
    public String[] twoWaySummarized(double[][] data, double probability){
         double dfb = data[0][0];
         double ssb = data[0][1];
         double dfw = data[1][0];
         double ssw = data[1][1];

        double mssb = ssb/dfb;
        // A zero df makes the double division yield Infinity or NaN rather than throw, and that
        // value flows on into F.
        double mssw = ssw/dfw;

        double FCalc = mssb/mssw;
        OneWayAnova ow = new OneWayAnova();
        double pCalc = ow.anovaPValue(dfb,dfw,FCalc);
        FDistribution fd = new FDistribution(dfb,dfw);
        double criticalF = fd.inverseCumulativeProbability(1 - probability);
        boolean sig;
        if (pCalc < probability){sig = true;} else {sig = false;}
        final String[] result = new String[]
                { sig + "", pCalc + "", FCalc + "", criticalF + "" };
        return result;
    }

    /**
     * gpNumbers[i] says how many leading values of row i form group i, so rows may be padded past
     * their group's size. Each gpNumbers[i] must not exceed its row's length.
     */
    public String[] oneWay(double[][] dataArray, int[] gpNumbers, double probability){
        /** double[][] dataArray is the data array of all data entered by the user in the
         *  activity.
         *  double probability is alpha level set by the user when starting the analysis
         * */

        ArrayList<double[]> al = new ArrayList<>();

        // counter ends as the total observation count N across all groups.
        int counter = 0;
        for(int i=0;i<gpNumbers.length;i++){
            double[] prtableArray = new double[gpNumbers[i]];
            for(int j=0;j<gpNumbers[i];j++){
                prtableArray[j]=dataArray[i][j];
                counter++;
            }
            al.add(prtableArray);
        }

        OneWayAnova ow = new OneWayAnova();

        double mswg = ow.anovaStats(al).mswg;
        double fCalcOneWay = ow.anovaFValue(al);
        double pCalcOneWay = ow.anovaPValue(al);
        // The significance flag comes from OneWayAnova.anovaTest rather than from comparing
        // pCalcOneWay with probability here.
        boolean sigOneWayAnova = ow.anovaTest(al,probability);

        //generate F critic
        FDistribution fd = new FDistribution(dataArray.length-1,counter-dataArray.length);
        double criticalF = fd.inverseCumulativeProbability(1 - probability);


        final String[] result = new String[]
            { sigOneWayAnova + "", pCalcOneWay + "", fCalcOneWay + "", criticalF + "" };
        return result;

    }

    public String[] oneWaySummarized(double[][] data, double probability){

        double dfb = data[0][0];
        double ssb = data[0][1];
        double dfw = data[1][0];
        double ssw = data[1][1];

        double mssb = ssb/dfb;
        double mssw = ssw/dfw;

        OneWayAnova ow = new OneWayAnova();
        double fCalcOneWay = mssb/mssw;
        double pCalcOneWay = ow.anovaPValue(dfb,dfw,fCalcOneWay);

        //generate F critic
        FDistribution fd = new FDistribution(dfb,dfw);
        double criticalF = fd.inverseCumulativeProbability(1 - probability);
        boolean sig;
        // Unlike the other test methods, this uses <=, so a p exactly equal to probability counts
        // as significant.
        if (pCalcOneWay <= probability){sig = true;} else {sig = false;}
        final String[] result = new String[]
                { sig + "", pCalcOneWay + "", fCalcOneWay + "", criticalF + "" };
        return result;
    }

    /** meanSquareANOVAUnRelated(ArrayList sTempArray, double probability) returns a double[] that comprises
     * the within-groups mean square (msq), qCritic and the degrees of freedom
     * from the ANOVA.*/

    public double[] meanSquareANOVAUnRelated(ArrayList<double[]> sTempArray, double probability){

        double[] returned = new double[3];
        OneWayAnova ow = new OneWayAnova();
        double msq = ow.anovaStats(sTempArray).mswg;
        returned[0] = msq;

        double df = ow.anovaStats(sTempArray).dfwg;
        double gps = sTempArray.size();
        Tukey tukeyCrit = new Tukey(2,2,2);
        // With one range, gps means, df and lower_tail false, jdistlib's quantile treats
        // probability as an upper-tail area. qCritic is therefore the studentized range exceeded
        // with that probability; for 3 groups, df 12 and 0.05 it is about 3.77.
        double qCritic = tukeyCrit.quantile(probability, 1, gps, df, false, false);

        returned[1] = qCritic;

        returned[2] = df;

        return returned;
    }

    /**
     * Summarized counterpart of the critical q: it takes the within-groups df and the group count
     * directly instead of deriving them from raw groups.
     */
    public double getCritTukeyUnrelatedSummarized(double dfwg, double gps, double probability){
        Tukey tukeyCrit = new Tukey(2,2,2);
        double qCrit = tukeyCrit.quantile(probability, 1, gps, dfwg, false, false);
        return qCrit;
    }

    public int dfANOVAUnRelated(ArrayList<double[]> sTempArray){

        OneWayAnova ow = new OneWayAnova();
        int df = ow.anovaStats(sTempArray).dfwg;
        return df;
    }

    /**
     * Unlike twoWay, this passes the matrix to MatchedData without transposing. returned[0] holds
     * TwoWayANOVA's getRms value, and df is (rows−1)(columns−1), so a 4×3 matrix gives 6.
     */
    public double[] meanSquareANOVARelated(double[][] sTempArray, double probability){
        double[] returned = new double[3];
        MatchedData md = new MatchedData(sTempArray);
        TwoWayANOVA tw = new TwoWayANOVA(md);
        double gps = tw.getTreatmentCount();
        double mssb = tw.getRms();
        returned[0] = mssb;

        double df =(sTempArray.length-1)*(sTempArray[0].length-1);
        Tukey tukeyCrit = new Tukey(2,2,2);
        double qCritic = tukeyCrit.quantile(probability, 1, gps, df, false, false);

        returned[1] = qCritic;

        returned[2] = df;
        return returned;
    }

    public double getCritTukeyRelatedSummarized(double dfwg, double gps, double probability){
        Tukey tukeyCrit = new Tukey(2,2,2);
        double qCrit = tukeyCrit.quantile(probability, 1, gps, dfwg, false, false);
        return qCrit;
    }

    /**
     * Uses the same df formula as meanSquareANOVARelated and getCalcpRelated, so all three agree
     * for one matrix.
     */
    public int dfANOVARelated(double[][] sTempArray){

        int df;
        df = (sTempArray.length-1)*(sTempArray[0].length-1);
        return df;
    }

    /**
     * With lower_tail false, cumulative returns the upper-tail area beyond qCalc, which is the
     * p-value of that studentized range. df and group count are derived from the raw groups
     * exactly as in meanSquareANOVAUnRelated.
     */
    public double getCalcpUnRelated(ArrayList<double[]> sTempArray, double qCalc){

        OneWayAnova ow = new OneWayAnova();
        double df = ow.anovaStats(sTempArray).dfwg;
        double gps = sTempArray.size();
        Tukey tukeyCrit = new Tukey(2,2,2);
        // qCalc is the studentized range value whose cumulative probability is wanted, using
        // the same df and group count as the critical q.
        double pCalcReAdjusted = tukeyCrit.cumulative(qCalc, 1, gps, df, false, false);

        return pCalcReAdjusted;
    }

    public double getCalcpUnRelatedSummarized(double dfwg, double gps, double qCalc){
        Tukey tukeyCrit = new Tukey(2,2,2);
        double pCalcReAdjusted = tukeyCrit.cumulative(qCalc, 1, gps, dfwg, false, false);
        return pCalcReAdjusted;
    }


    /**
     * Pairs TwoWayANOVA's treatment count with df (rows−1)(columns−1), matching
     * meanSquareANOVARelated, so the critical q and this p-value come from one distribution.
     */
    public double getCalcpRelated(double[][] sTempArray, double qCalc){

        MatchedData md = new MatchedData(sTempArray);
        TwoWayANOVA tw = new TwoWayANOVA(md);
        double df;
        df = (sTempArray.length-1)*(sTempArray[0].length-1);
        double gps = tw.getTreatmentCount();
        Tukey tukeyCrit = new Tukey(2,2,2);
        return tukeyCrit.cumulative(qCalc, 1, gps, df, false, false);
    }

    public double getCalcpRelatedSummarized(double df, double gps, double qCalc){
        Tukey tukeyCrit = new Tukey(2,2,2);
        double pCalcReAdjusted = tukeyCrit.cumulative(qCalc, 1, gps, df, false, false);
        return pCalcReAdjusted;
    }

}
