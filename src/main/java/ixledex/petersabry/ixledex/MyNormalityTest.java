/*
 * Tests a sample for normality two ways, D'Agostino's K-squared and Shapiro-Wilk, each returning
 * the statistic, a p-value formatted to four decimals, and whether p exceeds 0.05. D'Agostino is
 * computed by hand from Commons Math skewness and kurtosis and turned into a p-value through the
 * chi-square upper tail with two degrees of freedom; Shapiro-Wilk takes W from Normality and its
 * p-value from jdistlib.
 */
package ixledex.petersabry.ixledex;

import static java.lang.Math.log;
import static java.lang.Math.pow;
import static java.lang.Math.sqrt;

import java.text.DecimalFormat;

import jsc.distributions.ChiSquared;

import net.sourceforge.jdistlib.disttest.NormalityTest;

import org.apache.commons.math3.stat.descriptive.DescriptiveStatistics;

/** Normality Test
 *
 */
public class MyNormalityTest {

    /* This function calculates D'Agostino test for normality and
    return String[] result as follows:
    result[0]==K2;
    result[1]==pValue;
    result[2]==String.valueOf(normalInd);
    * */
    public String[] DAgostino(double[] effectiveData) {
        String[] result = new String[3];
        DescriptiveStatistics ds = new DescriptiveStatistics(effectiveData);
        double n = effectiveData.length;
        double s = ds.getSkewness();
        double k = ds.getKurtosis();
        // Commons Math returns bias-corrected skewness G1; multiplying by (n-2)/sqrt(n(n-1)) turns
        // it back into the moment ratio g1 that the Z transform works on.
        double B1 = (n - 2) * s / sqrt((n - 1) * n);
        double Y = B1 * sqrt((n + 1) * (n + 3) / (6 * (n - 2)));
        double B2 = 3 * (n * n + 27 * n - 70) * (n + 1) * (n + 3) / ((n - 2) *
                (n + 5) * (n + 7) * (n + 9));
        double W2 = sqrt(2 * (B2 - 1)) - 1;
        double a = sqrt(2 / (W2 - 1));
        double d = 1 / sqrt(log(sqrt(W2)));
        double zs = d * log((Y / a) + sqrt(pow(Y / a, 2) + 1));
        double B = 24 * n * (n - 2) * (n - 3) / (pow((n + 1), 2) * (n + 3) *
                (n + 5));
        // getKurtosis gives bias-corrected excess kurtosis, and this factor recovers b2 minus its
        // expected value, then divides by the square root of its variance B. Fewer than four
        // values make Commons Math return NaN here.
        double d1 = (n - 2) * (n - 3) * k / ((n + 1) * (n - 1) * sqrt(B));
        double A = 6 * (n * n - 5 * n + 2) / ((n + 7) * (n + 9)) * sqrt(6 * (n +
                3) * (n + 5) / ((n - 2) * n * (n - 3)));
        double L = 6 + 8 / A * (2 / A + sqrt(1 + 4 / (A * A)));
        double p = (1 - 2 / L) / (1 + sqrt(2 / (L - 4)) * d1);
        // The cube root keeps the sign of p, which is negative for strongly flat samples.
        double zk = (1 - 2 / (9 * L) - Math.cbrt(p)) / sqrt(2 / (9 * L));
        double K2 = pow(zs,2) + pow(zk,2);
        double pValue = ChiSquared.upperTailProb(K2, 2);
        result[0]=""+new MyCommons().round(K2,4);
        // DecimalFormat keeps small p-values such as 0.0004 from printing as 4.0E-4.
        result[1]=""+new DecimalFormat("#0.0000").format(new MyCommons().round(pValue,4));
        boolean normalInd=(pValue>0.05);
        result[2]=String.valueOf(normalInd);
        return result;
    }

    /* This function calculates Shapiro-Wilk test for normality and
    return String[] result as follows:
    result[0]==SW W statistic;
    result[1]==pValue;
    result[2]==String.valueOf(normalInd);
    * */
    public String[] ShapiroWilk(double [] effectiveData) {
        NormalityTest nt=new NormalityTest();
        Normality nm=new Normality(effectiveData);
        String[] result = new String[3];
        result[0]=""+new MyCommons().round(nm.shapiroWilkWvalue(),4);
        // The p-value depends only on W and the sample size.
        result[1]=""+new DecimalFormat("#0.0000").format(new MyCommons().round(NormalityTest.shapiro_wilk_pvalue(
                nm.shapiroWilkWvalue(),effectiveData.length),4));
        // The fixed 0.05 cutoff matches DAgostino.
        boolean normalInd=(NormalityTest.shapiro_wilk_pvalue(nm.shapiroWilkWvalue(),effectiveData.length)>0.05);
        result[2]=String.valueOf(normalInd);
        return result;
    }
}
