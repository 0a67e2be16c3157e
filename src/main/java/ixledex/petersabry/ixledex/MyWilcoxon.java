/*
 * Runs one- and two-sample Wilcoxon tests by first dropping tied pairs, then taking values from
 * WilcoxonSignedRankTest and packing five strings: the rejection decision, element 0 of the test
 * result, the rank statistic, the critical value, and element 1 of the test result. The one-sample
 * form turns the reference value into a constant second group so both forms share tieRemover and
 * the same steps. The decision compares element 0 with probability when MyCommons.clipPairedData
 * returns more than 30, and otherwise compares the statistic with the critical value.
 */
package ixledex.petersabry.ixledex;

import java.util.ArrayList;

public class MyWilcoxon {
    public int[] TABLE_5 = {
        0 ,2 ,3 , 5,  8,  10,  13,  17, 21,  25,  29,  34,  40,  46,  52,  58,
        65,  73,  81,  89,  98, 107, 116, 126, 137, 147, 159, 170, 182, 195,
        208, 221, 235, 249, 264, 279, 294, 310, 327, 343, 361, 378, 396, 415, 434
    }; // Array of Significance equals 0.05
    public int[] TABLE_1 = {
        -1,  -1,  0,   1,   3,   5,   7,   9, 12,   15,  19,  23,  27,  32,  37,
        42,  48,  54,  61,  68,  75,  83, 91, 100, 109, 118, 128, 138, 148, 159,
        171, 182, 194, 207, 220, 233, 247, 261, 276, 291, 307, 322, 339, 355, 373
    };// Array of Significance equals 0.01

    public String[] twoSampleWilcoxon(double[] gp1, double[] gp2, double probability) {
        // Both tieRemover calls rebuild the same pair; index 0 is the filtered first group and
        // index 1 the matching second group.
        double[] gp1shadow=tieRemover(gp1,gp2).get(0);
        double[] gp2shadow=tieRemover(gp1,gp2).get(1);

        String approximate=new WilcoxonSignedRankTest().wilcoxonSignedRankTest(gp1shadow,gp2shadow,true)[1]+"";
        double pcalcTwoSamples=new WilcoxonSignedRankTest().wilcoxonSignedRankTest(gp1shadow,gp2shadow,true)[0];
        double wcalcTwoSamples=new WilcoxonSignedRankTest().wilcoxonSignedRank(gp1shadow,gp2shadow);
        // The critical value is looked up for the number of untied pairs, not the original length.
        double wcriticTwoSamples=new WilcoxonSignedRankTest().getCriticalValue(gp1shadow.length,probability);

        String []result = { MyCommons.clipPairedData ()>30 ? (new WilcoxonSignedRankTest().wilcoxonSignedRankTest(gp1shadow,gp2shadow,true)[0]<=probability)+"" : (wcalcTwoSamples <= wcriticTwoSamples)+""
                ,pcalcTwoSamples+""
                ,wcalcTwoSamples+""
                ,wcriticTwoSamples+""
                ,approximate};

        return result;
    }
    public String[] oneSampleWilcoxon(double[] gp1, double value, double probability) {

        // Every entry equals value, so the ties removed below are exactly the observations equal
        // to value.
        double[] gp2= new double[gp1.length];
        for (int i=0;i<gp1.length;i++)
            gp2[i]=value;

        // Section 1: Remove Ties
        double[] gp1shadow=tieRemover(gp1,gp2).get(0);
        double[] gp2shadow=tieRemover(gp1,gp2).get(1);


        // Section 2: Estimatr Needed Values
        String approximate=new WilcoxonSignedRankTest().wilcoxonSignedRankTest(gp1shadow,gp2shadow,true)[1]+"";
        double pcalcTwoSamples=new WilcoxonSignedRankTest().wilcoxonSignedRankTest(gp1shadow,gp2shadow,true)[0];
        double wcalcTwoSamples=new WilcoxonSignedRankTest().wilcoxonSignedRank(gp1shadow,gp2shadow);
        double wcriticTwoSamples=new WilcoxonSignedRankTest().getCriticalValue(gp1shadow.length,probability);


        // Section 3: Estimate whether H0 is rejected
        boolean h0Rejected = MyCommons.clipPairedData (value)>30?new WilcoxonSignedRankTest().wilcoxonSignedRankTest(gp1shadow,gp2shadow,true)[0]<=probability: wcalcTwoSamples<=wcriticTwoSamples;
        String[] result={h0Rejected+"",pcalcTwoSamples+"",wcalcTwoSamples+"",wcriticTwoSamples+"",approximate};

        return result;
    }

    /**
     * Keeps, in order, only positions where the two arrays differ; e.g. {1,2,3} and {1,5,3} give
     * {2} and {5}. gp2 must be at least as long as gp1, and identical arrays give two empty
     * arrays.
     */
    public ArrayList<double[]> tieRemover(double[] gp1, double[] gp2){

        int counter = 0;
        for(int i = 0 ; i < gp1.length ; i++){
            if(gp1[i] == gp2[i]){   counter ++;    }
        }
        double [] gp1shadow = new double[gp1.length - counter];
        double [] gp2shadow = new double[gp1shadow.length];
        counter = 0;
        for(int i = 0 ;  i < gp1.length ; i++){
            if (gp1[i] != gp2[i]) {
                gp1shadow[counter] = gp1[i];
                gp2shadow[counter] = gp2[i];
                counter++;
            }
        }
        ArrayList <double[]> cliped=new ArrayList<>();
        cliped.add(gp1shadow);
        cliped.add(gp2shadow);

        return cliped;

    }
}
