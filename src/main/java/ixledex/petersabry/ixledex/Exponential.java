/*
 * Implements the exponential distribution with a scale parameter that is its mean (rate 1/scale):
 * density, cumulative probability, quantile and random draws are static functions with lower-tail
 * and log-scale options. The instance methods override GenericDistribution's methods by passing in
 * the stored scale, and every random draw is a standard draw multiplied by that scale.
 */
package ixledex.petersabry.ixledex;

import static net.sourceforge.jdistlib.math.Constants.M_LN2;

import net.sourceforge.jdistlib.generic.GenericDistribution;
import net.sourceforge.jdistlib.math.MathFunctions;
import net.sourceforge.jdistlib.rng.RandomEngine;

public class Exponential extends GenericDistribution {



    /**
     * Set only by the constructor and not checked there; each static function applies its own
     * parameter test.
     */
    protected double scale;


    /**
     * Returns exp(-x / scale) / scale, or its log -x / scale - ln(scale); for example, x = 1 and
     * scale = 2 give about 0.303. For x < 0 the result is 0, the initial value of d, or negative
     * infinity on the log scale, and scale <= 0 gives NaN.
     */
    public static final double density(double x, double scale, boolean give_log) {
        double d = 0.;

        /* NaNs propagated correctly */
        if (Double.isNaN(x) || Double.isNaN(scale)) {
            return (x) + (scale);
        }

        if (scale <= 0.0) {
            d = Double.NaN;
        } else if (x < 0) {
            if (give_log) {
                d = Double.NEGATIVE_INFINITY;
            }
        }
        else
            d = (give_log ?
                    -(x) / scale - Math.log(scale) :
                    Math.exp(-(x) / scale) / scale);
        return d;
    }




    /*
     * The Cumulative Exponential Distribution
     */
    public static final double cumulative(double x, double scale, boolean lower_tail, boolean log_p)
    {
        double d = 0.0;

        if (Double.isNaN(x) || Double.isNaN(scale)) {
            return (x) + (scale);
        }

        if (scale < 0) {
            d = Double.NaN;
        } else if (x <= 0) {
            // Nothing lies below 0: the lower tail is 0 and the upper tail 1.
            if (log_p) {
                d = lower_tail ? Double.NEGATIVE_INFINITY : 0;
            } else if (!lower_tail) {
                d = 1;
            }
        }
        else {
            // x now holds -x/scale, the log of the upper-tail probability: the lower tail 1 -
            // exp(x) is computed as -expm1(x) to keep accuracy when x is small, and the log lower
            // tail switches at -ln 2 between log(-expm1) and log1p(-exp). Example: x = 2 and scale
            // = 2 give -1 and a lower tail of about 0.632.
            x = -(x / scale);

            if  (lower_tail) {
                d = log_p ? (x > -M_LN2 ? Math.log(-Math.expm1(x)) :
                        Math.log1p(-Math.exp(x))) :
                        -Math.expm1(x);
            } else {
                d = log_p ? x : Math.exp(x);
            }
        }

        return d;
    }


    /*
     * The Quantile Function of the Exponential Distribution
     */
    public static final double quantile(double q, double scale, boolean lower_tail, boolean log_p)
    {
        double d = Double.NaN;

        if (Double.isNaN(q) || Double.isNaN(scale)) {
            return (q) + (scale);
        }

        // Probabilities outside [0, 1], or positive log probabilities, give NaN; the probability
        // that maps to x = 0 (lower tail 0, upper tail 1, or their logs) returns 0 directly.
        if(
                scale < 0 ||
                        (log_p && q > 0) ||
                        (!log_p  && (q < 0 || q > 1))) {
            d = Double.NaN;
        } else if (q == (lower_tail ? (log_p ? Double.NEGATIVE_INFINITY : 0) :
                (log_p ? 0 : 1))) {
            d = 0.0;
        } else {
            if  (lower_tail) {
                q = log_p ? (q > -M_LN2 ? Math.log(-Math.expm1(q)) :
                        Math.log1p(-Math.exp(q))) :
                        Math.log1p(-q);
            } else {
                q = log_p ? q : Math.log(q);
            }
            // q now holds the log of the upper-tail probability. Example: a lower tail of 0.5 with
            // scale 2 gives -2 * ln 0.5, about 1.386.
            d = -scale * q;
        }

        return d;
    }


    /*
     * The Exponential Random Number Generator
     */
    public static final double random(double scale, RandomEngine random)    {
        double d = 0.0;

        // A scale of 0 returns 0, while a negative scale or one that MathFunctions.isInfinite
        // flags returns NaN.
        if (MathFunctions.isInfinite(scale) || (scale <= 0.0)) {
            if(scale == 0.) {
                d = 0.0;
            } else {
                d = Double.NaN;
            }
        } else {
            d = ((scale) * random_standard(random));
        }

        return d;
    }




    /*
     * Return a random draw from the standard exponential distribution
     */
    public static final double random_standard(RandomEngine random)
    {
        // q[k] is the sum of (ln 2)^i / i! for i = 1..k+1
        double[] q = {0.6931471805599453, 0.9333736875190459, 0.9888777961838675, 0.998495925291496,
                0.9998292811061389, 0.9999833164100727, 0.9999985691438767, 0.9999998906925558,
                0.9999999924734159, 0.9999999995283275, 0.9999999999728814, 0.9999999999985598,
                0.999999999999929, 0.9999999999999968, 0.9999999999999999, 1.0};
        double a = 0.;
        double u;

        // u is uniform on (0,1)
        u = random.nextDouble();
        // Exact 0 and 1 are rejected because a u of 0 would keep the doubling loop below from ever
        // ending.
        while (u <= 0. || u >= 1.)
            u = random.nextDouble();

        // Each doubling that leaves u at most 1 adds ln 2 to a. Example: u = 0.3 becomes 0.6 (a =
        // ln 2) and then 1.2, so u - 1 = 0.2 and d = ln 2 + 0.2, about 0.893.
        while (true) {
            u += u;
            if (u > 1)
                break;
            a += q[0];
        }

        u -= 1;
        double d;
        if (u <= q[0]) {
            d = a + u;
        } else {
            // Here the fraction is the minimum of 1 + i fresh uniforms, scaled by ln 2, where i is
            // the first index with u <= q[i]; the final 1.0 in q stops the loop.
            int i = 0;
            double ustar = random.nextDouble();
            double umin = ustar;
            do {
                ustar = random.nextDouble();
                if (umin > ustar)
                    umin = ustar;
                i++;
            } while (u > q[i]);
            d = a + (umin) * q[0];
        }

        return d;
    }


    /*
        Also vectorized version
	*/

    public static final double[]
    random(int n, double scale, RandomEngine random)	{
        double[] rand = new double[n];
        for(int i = 0; i < n; i++) {
            rand[i] = random(scale, random);
        }
        return rand;
    }


    public static final double[]
    random_standard(int n, RandomEngine random)	{
        double[] rand = new double[n];
        for(int i = 0; i < n; i++) {
            rand[i] = random_standard(random);
        }
        return rand;
    }


    public Exponential (double scale){
        super();
        this.scale = scale;

    }

    @Override
    public double density(double x, boolean give_log){
        return Exponential.density(x, scale, give_log);

    }

    @Override
    public double cumulative(double x, boolean lower_tail, boolean log_p){
        return Exponential.cumulative(x, scale, lower_tail, log_p);
    }

    //q quantiles 0 to 1
    @Override
    public double quantile(double q, boolean lower_tail, boolean log_p) {
        return Exponential.quantile(q, scale, lower_tail, log_p);

    }

    //outputs one random value
    @Override
    public double random() {
        return Exponential.random(scale, random);

    }



}
