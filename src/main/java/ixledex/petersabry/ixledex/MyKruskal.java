/*
 * Runs the Kruskal-Wallis test on independent groups, exact or approximate by exactBool, and
 * returns {significant, p, statistic, chi-square critical value, the test's approxBool}.
 */
package ixledex.petersabry.ixledex;

import jsc.datastructures.GroupedData;

import org.apache.commons.math3.distribution.ChiSquaredDistribution;

public class MyKruskal {
    public MyKruskal(){}
    /**
     * Row i of dataArray is group i, read up to gpNumbers[i] values, so gpNumbers needs an entry
     * for every row.
     */
    public String[] kruskal(double[][] dataArray, int[] gpNumbers,
                            double probability,boolean exactBool){
        int totalN=0;
        for (int i=0;i<gpNumbers.length;i++){
            totalN=totalN+gpNumbers[i];
        }
        double []elements =new double[totalN];
        int []gps =new int[totalN];
        int counter=0;
        // Flattens the groups into parallel arrays: sizes {3,4} give values 0-2 labelled 0 and
        // values 3-6 labelled 1.
        for (int i=0;i<dataArray.length;i++){
            for (int j=0;j<gpNumbers[i];j++){
                gps[counter]=i;
                elements[counter]=dataArray[i][j];
                counter++;
            }
        }
        GroupedData gpdData=new GroupedData(
                elements,gps);
        KruskalWallisTest kw=new KruskalWallisTest
                (gpdData,!exactBool);
        int df=dataArray.length-1;
        ChiSquaredDistribution dist=new ChiSquaredDistribution(df);
        double mCritic=dist.
                inverseCumulativeProbability
                        (1-probability);
        double mCalc=kw.getTestStatistic();
        double pCalc;
        // The critical value above comes from the chi-square distribution in both modes; only the
        // source of p changes.
        if(exactBool){
            pCalc=kw.getSP();
        }else{
            pCalc=kw.getApproxP();
        }
        boolean sig=pCalc<probability;
        return new String[]{sig+"",pCalc+"",
                mCalc+"",mCritic+"",kw.approxBool+""};
    }
}
