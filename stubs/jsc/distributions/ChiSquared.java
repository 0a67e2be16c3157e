// Stands in for jsc.distributions.ChiSquared (Java Statistical Classes, not served by any registry).
// Computes for real: the upper tail comes from jdistlib's ChiSquare.
package jsc.distributions;

import net.sourceforge.jdistlib.ChiSquare;

public class ChiSquared {

    /** P(X > x) for a chi-squared variable X on df degrees of freedom. */
    public static double upperTailProb(double x, double df) {
        return ChiSquare.cumulative(x, df, false, false);
    }
}
