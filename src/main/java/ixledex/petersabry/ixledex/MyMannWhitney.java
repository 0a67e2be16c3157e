package ixledex.petersabry.ixledex;

/** Mann Whitney Test
 *
 */
public class MyMannWhitney {

    /* Calculating Mann-Whitney U statistics
        String[] outputString contains
        0-String.valueOf(test);
        1-String.valueOf(pcalcTwoSamples);
        2-String.valueOf(ucalcTwoSamples);
        3-String.valueOf(ucriticTwoSamples);
     */
    public String[] mannWhitney(double[][] data, int[] gpNumbers, double probability, double continu) {

        // Only the first gpNumbers[k] values of each data row are taken, so padding past a
        // group's size is ignored.
        double[] gp1=new double[gpNumbers[0]];
        for (int i=0;i<gpNumbers[0];i++){
            gp1[i]=data[0][i];
        }

        double[] gp2=new double[gpNumbers[1]];
        for (int i=0;i<gpNumbers[1];i++){
            gp2[i]=data[1][i];
        }

        MannWhitneyUTestIxledex mw=new MannWhitneyUTestIxledex();
        mw.addAll(gp1, 0);
        mw.addAll(gp2, 1);
        // continu is passed on for the continuity correction of both the decision and the p-value.
        boolean test=mw.testing(probability, continu);
        String pcalcTwoSamples=mw.calcP(gp1, gp2, mw.calcU(), continu)+"";
        String ucalcTwoSamples=mw.calcU()+"";
        // The critical U comes from a table lookup on both sample sizes, not from the normal
        // approximation.
        double ucriticTwoSamples=mw.getCriticalUValueFromTable( gp1.length,gp2.length, probability);
        String[] outputString=new String[4];
        outputString[0]=String.valueOf(test);
        outputString[1]=String.valueOf(pcalcTwoSamples);
        outputString[2]=String.valueOf(ucalcTwoSamples);
        outputString[3]=String.valueOf(ucriticTwoSamples);

        return outputString;
    }
}
