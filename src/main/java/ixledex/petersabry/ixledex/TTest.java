package ixledex.petersabry.ixledex;

import org.apache.commons.math3.distribution.TDistribution;
import org.apache.commons.math3.stat.StatUtils;

/**
 * Apache's T test, with its summary-statistics forms made public, plus the Welch degrees of
 * freedom and the LSD forms that use the within-groups mean square of an ANOVA.
 */
public class TTest extends org.apache.commons.math3.stat.inference.TTest {

    /**
     * These overrides only widen Apache's protected methods to public; the superclass does the
     * work.
     */
    @Override
    public double t(double m1, double m2, double v1, double v2, double n1, double n2) {
        return super.t(m1, m2, v1, v2, n1, n2);
    }

    @Override
    public double tTest(double m1, double m2, double v1, double v2, double n1, double n2) {
        return super.tTest(m1, m2, v1, v2, n1, n2);
    }

    @Override
    public double homoscedasticT(double m1, double m2, double v1, double v2, double n1, double n2) {
        return super.homoscedasticT(m1, m2, v1, v2, n1, n2);
    }

    @Override
    public double tTest(double m, double mu, double v, double n) {
        return super.tTest(m, mu, v, n);
    }

    /** Welch-Satterthwaite degrees of freedom of two samples. */
    public double dfUnequalVar(double[] a, double[] b) {
        // StatUtils.variance uses the n-1 divisor.
        return df(StatUtils.variance(a), StatUtils.variance(b), a.length, b.length);
    }

    /** Welch-Satterthwaite degrees of freedom from variances and sizes; the means are not used. */
    public double dfPicked(double m1, double m2, double v1, double v2, double n1, double n2) {
        return df(v1, v2, n1, n2);
    }

    /** Difference of the means over sqrt(MSw (1/na + 1/nb)). */
    public double homoscedasticL(double[] a, double[] b, double MSw) {
        // Uses the pooled MSw of the ANOVA instead of the two groups' own variances, as Fisher's
        // LSD does.
        return (StatUtils.mean(a) - StatUtils.mean(b)) / Math.sqrt(MSw * (1.0 / a.length + 1.0 / b.length));
    }

    /** Two-sided p of homoscedasticL on DFw degrees of freedom. */
    public double homoscedasticLSD(double[] a, double[] b, double MSw, int DFw) {
        return twoSidedP(homoscedasticL(a, b, MSw), DFw);
    }

    /** True when the LSD p is below alpha. */
    public boolean homoscedasticLSD(double[] a, double[] b, double alpha, double MSw, int DFw) {
        return homoscedasticLSD(a, b, MSw, DFw) < alpha;
    }

    /** Two-sided p of the pooled t from summaries, on DFw degrees of freedom. */
    public double homoscedasticLSD(double m1, double m2, double v1, double v2, double n1, double n2, int DFw) {
        // homoscedasticT pools only these two variances, but the t is judged on the ANOVA's DFw.
        return twoSidedP(homoscedasticT(m1, m2, v1, v2, n1, n2), DFw);
    }

    private double twoSidedP(double t, double df) {
        // Twice the lower tail at -|t|, so the sign of t does not matter.
        return 2.0 * new TDistribution(df).cumulativeProbability(-Math.abs(t));
    }
}
