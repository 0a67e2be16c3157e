/*
 * Tests whether groups of samples share a common variance and reports each result as three
 * strings: the rounded statistic, the rounded p value or "<0.0001", and whether p exceeds 0.05.
 * varianceHomogenity dispatches on an integer code to a two-group variance ratio test, a
 * chi-square test on log variances, or a Levene-style routine that three codes share and that
 * differs only in the center and deviation it uses. Each group j uses only the first n[j] entries
 * of data[j], so rows may be longer than their counts. Degenerate input, such as a variance that
 * rounds to zero at six decimals or zero spread of deviations, yields "N/A" in all three slots.
 */
package ixledex.petersabry.ixledex;

import java.util.HashMap;
import java.util.Map;

import jsc.distributions.ChiSquared;

import org.apache.commons.math3.distribution.FDistribution;
import org.apache.commons.math3.stat.descriptive.DescriptiveStatistics;

public class MyVarianceHomogenity {
    /**
     * Codes accepted as testType; LEVENE centers each group on its mean, BROWN on its median, and
     * LEVENESQUARED squares the deviations from the mean.
     */
    final static int FTEST  = 1;
    final static int LEVENE = 2;
    final static int BROWN  = 3;
    final static int BARLETT= 4;
    final static int LEVENESQUARED = 5;
    /**
     * Apply Varriance Homoginity Test on data according to testType
     * @param data
     * @param n
     * @param gpsList
     * @param testType
     * @return varriance score as string[] contains {
     * v         -- score
     * p value   -- p
     * p > 0.05  -- True/False
     * }
     */
    public static String[] varianceHomogenity(double[][]data, int[]n, String[] gpsList, int testType){
        // An unrecognised testType leaves this array of three nulls as the result.
        String[] result = new String[3];
        switch (testType){
            case FTEST: result = Ftest(data, n, gpsList);
             break;
            case LEVENE: //LevenWithMean
            case BROWN: //LevenWithMedian
            case LEVENESQUARED://LevenWithMeanSquared
                    result = LeveneBrown(data, n, gpsList, testType);
            break;
            case BARLETT: result = Barlett(data, n, gpsList);
        }
        return result;
    }
    /**
     * Compares the variances of groups 0 and 1 only, so at least two groups are needed; any
     * further groups get a variance computed but play no part in the ratio.
     */
    public static String[] Ftest(double[][] data, int[] n , String[] gpsList){
        double[] variances = new double[n.length];
        double p;
        double v;
        // calculate variance for eaach group
        for(int j=0; j<n.length; j++){
            // Copy only the first n[j] values so padding beyond the count is ignored; getVariance
            // gives the n−1 sample variance.
            double[] effectiveData = new double[n[j]];
            for(int index = 0; index < n[j]; index++){
                effectiveData[index] = data[j][index];
            }
            DescriptiveStatistics ds = new DescriptiveStatistics(effectiveData);
            variances[j] = ds.getVariance();
        }
        // ensure larger variance comes first for F value calculation
        int largerIndex;
        int smallerIndex;
        if(variances[0] > variances[1]){
            largerIndex = 0;
            smallerIndex= 1;
        }else{
            largerIndex = 1;
            smallerIndex= 0;
        }
        // if variance > 0 (to avoid division by zero)
        if(Math.round(variances[0]*1000000)/1000000.0 != 0 && Math.round(variances[1]*1000000)/1000000.0 != 0){
            // The ratio is never below 1; e.g. variances 4.0 and 1.0 give v = 4.0, tested against
            // F with (size of larger-variance group − 1, size of smaller-variance group − 1)
            // degrees of freedom.
            v  = Math.max(variances[0], variances[1]) / Math.min(variances[0], variances[1]);
            // p value
            FDistribution fdist = new FDistribution(n[largerIndex]-1, n[smallerIndex]-1);
            // Doubling the upper tail above v gives the two-sided p value.
            p = (1-fdist.cumulativeProbability(v))*2;
            System.out.println(v);
            System.out.println(p);
            // organize return data
            String equalVariances  = (p > 0.05)+"";
            String pText  = "";
            // Values above 0.0001 are rounded to four decimals, e.g. 0.03456 becomes 0.0346;
            // smaller ones are shown as "<0.0001".
            if(p > 0.0001){
                pText += Math.round(p*10000)/10000.0;
            }else{
                pText += "<0.0001";
            }
            return new String[]{(Math.round(v*10000)/10000.0)+"",  pText,  equalVariances + ""};
        }
        return new String[]{"N/A","N/A","N/A"};
    }
    
    /**
     * Computes ((N−k)·ln Sp − Σ df_j·ln s_j²) / (1 + (Σ 1/df_j − 1/(N−k)) / (3(k−1))) with df_j =
     * n_j − 1, N the total count and k the group count, and refers it to a chi-square with k−1
     * degrees of freedom.
     */
    public static String[] Barlett(double[][] data, int []n, String[] gpsList ){
        double [] variances = new double[n.length];
        double [] df = new double[n.length]; //df row
        double logNomSum = 0; //sum(dfi * log(varSi2));
        double dfSum = 0; //sum(1 / dfi);
        double spSum = 0; //sum(dfi * s2i);
        double nSum = 0; //sum(n)
        // calculate variance and dataset size for eaach group
        for(int j=0; j<n.length; j++){
            double[] effectiveData = new double[n[j]];
            for(int index = 0; index < n[j]; index++){
                effectiveData[index] = data[j][index];
            }
            df[j] = n[j] - 1;
            DescriptiveStatistics ds = new DescriptiveStatistics(effectiveData);
            variances[j] = ds.getVariance();
            // Any group whose variance rounds to zero ends the test with N/A, since its logarithm
            // would not be finite.
            if (Math.round(variances[j]*1000000)/1000000.0 != 0) {
                spSum += df[j] * variances[j];

                logNomSum += df[j] * Math.log(variances[j]);  //Nomisnator

                dfSum += 1/df[j];

                nSum +=n[j];

            } else {
                return new String[]{"N/A", "N/A", "N/A"};
            }

        }
        // Pooled variance: Σ df_j·s_j² divided by N − k.
        double Sp = spSum/(nSum - n.length);
        if(Math.round(Sp*1000000)/1000000.0==0){
            return new String[]{"N/A", "N/A", "N/A"};
        } else{

            double frstNom = (nSum - n.length)*Math.log(Sp);
            double denom = 1 + 1.0/(3*(n.length - 1))*(dfSum - 1/(nSum - n.length));
            double chi = (frstNom - logNomSum)/denom;
            // Upper tail probability of the chi-square at chi with k − 1 degrees of freedom.
            double p = ChiSquared.upperTailProb(chi, n.length - 1);
            String pText  = "";
            if(p > 0.0001){
                pText += Math.round(p*10000)/10000.0+"";
            }else{
                pText += "<0.0001";
            }
            boolean equalVariances;
            if(p > 0.05){
                equalVariances=true;
            }else{
                equalVariances=false;
            }

            System.out.println((Math.round(chi*10000)/10000.0));
            System.out.println(pText);
            System.out.println(equalVariances);


            return new String[]{(Math.round(chi*10000)/10000.0)+"", pText, equalVariances + ""};

        }
    }

    /**
     * Computes W = ((N−k)/(k−1))·Σ n_j(z̄_j − z̄)² / Σ_j Σ_i (z_ji − z̄_j)², where z_ji is each
     * value's deviation from its group center, and takes p from the upper tail of F(k−1, N−k)
     * through getP; fewer than two groups throw.
     */
    public static String[] LeveneBrown(double[][] data, int[] n, String[] gpsList, int testType) {
        int nn = 0;
        int k = n.length;
        if (k <= 1)
            throw new IllegalArgumentException(
                    "The collection must contain observations from at least 2 groups.");
        // First pass: total count nn and each group's center, the mean for LEVENE and
        // LEVENESQUARED, the 50th percentile for BROWN.
        double[] Yjmean= new double[n.length];
        int gp;
        for(gp=0;gp<k;gp++) {
            double[] effectiveData = new double[n[gp]];
            int i;
            for (i = 0; i < n[gp]; i++) {
                effectiveData[i] = data[gp][i];
            }
            nn += n[gp];
            switch (testType) {
                case LEVENE:
                case LEVENESQUARED:
                    Yjmean[gp] = new DescriptiveStatistics(effectiveData).getMean();
                    break;
                case BROWN:
                    Yjmean[gp] = new DescriptiveStatistics(effectiveData).getPercentile(50);
            }
        }
        double zdotdot = 0D;
        double[] zjdot = new double[k];
        // Deviations keyed by group index then value index, both boxed as Integer, so the
        // denominator loop finds them with the same int keys.
        Map<Object, Map<Object, Double>> zji = new HashMap<Object, Map<Object, Double>>();
        for(gp=0;gp<k;gp++) {
            zji.put(gp, new HashMap<Object, Double>());
            double W=0;
            double[] effectiveData=new double[n[gp]];
            // i : index to iterate specific data inside group
            int i;
            for (i = 0; i < n[gp]; i++) {
                effectiveData[i] = data[gp][i];
                Double Yji = data[gp][i];
                double deviation=0D;
                switch (testType){
                    case LEVENE:
                    case BROWN:
                        deviation = Math.abs(Yji - Yjmean[gp]);
                        break;
                    case LEVENESQUARED:
                        // Squared absolute deviation, e.g. value 5 with center 3 gives 4 rather
                        // than 2.
                        deviation = Math.pow((Math.abs(Yji - Yjmean[gp])), 2.0);
                }
                zji.get(gp).put(i, deviation);
                zdotdot += deviation;
                W+=deviation;
                double Ym = new DescriptiveStatistics(effectiveData).getPercentile(50);
            }
            // Mean deviation of this group; zdotdot holds the grand sum and becomes the grand mean
            // after dividing by nn below.
            zjdot[gp]= W/n[gp];
        }
        zdotdot /= nn;
        double denominator=0;
        double numerator=0;
        for(gp=0;gp<k;gp++){
            numerator += n[gp]
                    * Math.pow((zjdot[gp] - zdotdot),2.0);
            int len = n[gp];
            for(int i=0; i<len;i++) {
                denominator += Math.pow((zji.get(gp).get(i) - zjdot[gp]),2.0);
            }
        }
        // Zero within-group spread of deviations, e.g. every value equal to its center, would
        // divide by zero, so N/A is returned.
        if(denominator==0)
            return new String[]{"N/A","N/A","N/A"};
        // The leading factor is (N−k)/(k−1); e.g. k = 2 and nn = 10 give 8.
        double W= ((nn-k)/(k-1.0) ) * (numerator/denominator);
        double pp=getP(W, nn, k);
        boolean equalVariances;
        if (pp>0.05)
            equalVariances=true;
        else equalVariances=false;
        double pValue  = 0.0;
        if(pp > 0.0001){
            pValue += Math.round(pp*10000)/10000.0;
        }else{
            // -1 only marks a tiny p; the printed and returned text use "<0.0001" in that case.
            pValue = -1;
        }

        System.out.println((Math.round(W*10000)/10000.0));
        System.out.println(pp > 0.0001?pValue:"<0.0001");
        System.out.println(equalVariances);


        return new String[]{(Math.round(W*10000)/10000.0)+"", pp > 0.0001?pValue+"":"<0.0001", equalVariances + ""};

    }
    /**
     * Upper tail of F with k−1 and n−k degrees of freedom, where n is the total observation count.
     */
    private static double getP(double score, int n, int k){
        FDistribution fdist = new FDistribution(k-1,n-k);
        return  1-fdist.cumulativeProbability(score);
    }
}
