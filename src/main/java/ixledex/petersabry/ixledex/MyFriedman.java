/*
 * Runs the Friedman test on related samples whose rows are treatments and whose columns are
 * blocks, and returns {significant, p, statistic, critical value}.
 */
package ixledex.petersabry.ixledex;

import jsc.datastructures.MatchedData;
import jsc.distributions.ChiSquared;
import jsc.relatedsamples.FriedmanTest;

import org.apache.commons.math3.distribution.ChiSquaredDistribution;

public class MyFriedman {
    public MyFriedman(){}

    public String[] friedman(double[][] sTempArray,
                             double probability ){
        // Four treatments give df 3; at probability 0.05 the critical value is the chi-square 0.95
        // quantile, about 7.81.
        int df=sTempArray.length-1;
        ChiSquaredDistribution dist=new ChiSquaredDistribution(df);
        double mCritic=dist.
                inverseCumulativeProbability
                        (1-probability);
        // MatchedData receives one row per block, so the input is transposed.
        double[][] compressedTransposedDataArray=new
                double[sTempArray[0].length][sTempArray.length];
            for (int j=0;j<sTempArray[0].length;j++){
                for (int i=0;i<sTempArray.length;i++){
                    compressedTransposedDataArray[j][i]=sTempArray[i][j];
                }
            }
        MatchedData md=new MatchedData(compressedTransposedDataArray);
        double mCalc=new FriedmanTest(md, 0.0, false).getTestStatistic();
        double pCalc=new MyCommons()
                .round(ChiSquared
                        .upperTailProb(mCalc,df),4);
        // The comparison uses p after MyCommons round to four places.
        boolean sig=pCalc<probability;
        return new String[]{sig+"",pCalc+"",mCalc+"",mCritic+""};
    }
}
