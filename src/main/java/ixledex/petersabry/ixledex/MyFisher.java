/*
 * Runs Fisher's exact test on a 2x2 table of counts and returns {significant, p, "", ""}, with the
 * last two slots left empty.
 */
package ixledex.petersabry.ixledex;

import jsc.contingencytables.ContingencyTable2x2;
import jsc.contingencytables.FishersExactTest;

public class MyFisher {
    public MyFisher(){}
    public String[] fisher(double[][] dataArray, double probability){
        int[][] dataArrayParsed=new int[dataArray.length][dataArray[0].length];
        for (int i=0;i<dataArray.length;i++){
            for (int j=0;j<dataArray[0].length;j++){
                // Casting truncates, so 3.9 counts as 3.
                dataArrayParsed[i][j]=(int)(dataArray[i][j]);
            }
        }
        FishersExactTest fe=new FishersExactTest(
                new ContingencyTable2x2(dataArrayParsed));
        double pCalc= fe.getSP();
        // The comparison is strict, so a p equal to the level is not significant.
        String[] result={(pCalc<probability) +"","" + pCalc,"",""};
        return result;
    }
}
