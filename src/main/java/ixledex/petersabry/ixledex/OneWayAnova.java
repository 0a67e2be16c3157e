package ixledex.petersabry.ixledex;

import java.util.Collection;

import org.apache.commons.math3.distribution.FDistribution;
import org.apache.commons.math3.stat.StatUtils;

/**
 * Apache's one-way ANOVA, plus the within-groups mean square and df, and the p of a given F.
 */
public class OneWayAnova extends org.apache.commons.math3.stat.inference.OneWayAnova {

    /** Within-groups figures of an ANOVA. */
    public static class AnovaStats {
        public final double mswg;
        public final int dfwg;

        AnovaStats(double mswg, int dfwg) {
            this.mswg = mswg;
            this.dfwg = dfwg;
        }
    }

    /** Within-groups sum of squares over N - k, and N - k. */
    public AnovaStats anovaStats(Collection<double[]> categoryData) {
        double sswg = 0;
        int n = 0;
        for (double[] group : categoryData) {
            // variance has the n-1 divisor, so multiplying by n-1 gives the group's sum of
            // squares; a single value adds 0.
            sswg += StatUtils.variance(group) * (group.length - 1);
            n += group.length;
        }
        // N - k. If every group holds one value it is 0, and mswg is 0/0.
        int dfwg = n - categoryData.size();
        return new AnovaStats(sswg / dfwg, dfwg);
    }

    /** Upper tail of F with dfb and dfw degrees of freedom. */
    public double anovaPValue(double dfb, double dfw, double F) {
        return 1.0 - new FDistribution(dfb, dfw).cumulativeProbability(F);
    }
}
