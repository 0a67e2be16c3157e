package ixledex.petersabry.ixledex;

import static net.sourceforge.jdistlib.math.Constants.M_LN2;

import net.sourceforge.jdistlib.Beta;
import net.sourceforge.jdistlib.Binomial;
import net.sourceforge.jdistlib.ChiSquare;
import net.sourceforge.jdistlib.Gamma;
import net.sourceforge.jdistlib.generic.GenericDistribution;
import net.sourceforge.jdistlib.math.MathFunctions;
import net.sourceforge.jdistlib.rng.RandomEngine;

/**
 * F distribution with numerator df1 and denominator df2. The static methods take the degrees of
 * freedom as arguments, and the instance methods pass in the fields.
 */
public class F extends GenericDistribution {

    public static final double density(double x, double m, double n, boolean give_log) {

        double f, p, q;
        double dens;
		
        // Adding the arguments gives NaN whenever any one of them is NaN, so a NaN input comes
        // back as NaN.
        if (Double.isNaN(x) || Double.isNaN(m) || Double.isNaN(n))
            return x + m + n;


        // Degrees of freedom must be positive. A negative x has zero density, or log density of
        // -Infinity.
        if (m <= 0 || n<=0) return Double.NaN;
            if (x < 0.0) return (give_log ?
                Double.NEGATIVE_INFINITY : 0.0);


        // At x = 0 the density depends only on m: 0 when m > 2, 1 when m == 2, and +Infinity when
        // m < 2.
        if (x == 0.0) {
            if (m > 2.0) return (give_log ?
                Double.NEGATIVE_INFINITY : 0.0);
            if (m == 2.0) return (give_log ?
                0.0 : 1.0);

            return (Double.POSITIVE_INFINITY);
        }

        // With both degrees of freedom infinite, all the mass sits at x = 1.
        if (MathFunctions.isInfinite(m) && MathFunctions.isInfinite(n)) {
            return (x == 1 ? Double.POSITIVE_INFINITY : (give_log ?
                Double.NEGATIVE_INFINITY : 0.0));
        }

        // With n infinite, m*X is chi-square(m), so X is Gamma with shape m/2 and scale 2/m.
        if (MathFunctions.isInfinite(n))
            return (Gamma.density(x, m / 2, 2 / m, give_log));

        // For huge m, 1/X is treated as Gamma(n/2, 2/n). The change of variables y = 1/x brings in
        // the 1/x^2 factor.
        if (m > 1e14) {
            dens = Gamma.density(1 / x, n / 2, 2 / n, give_log);
            return (give_log ? dens - 2 * Math.log(x) : dens / (x * x));
        }

        // p + q = 1. For example, m=2, n=4, x=1 gives f=1/6, p=1/3 and q=2/3.
        f = 1.0 / (n + m * x);
        p = m * x * f;
        q = n * f;
	    /* 
	       Use Binomial Density 
	       */
        if (m >= 2) {
            f = m * q / 2;
            dens = Binomial.density_raw((m - 2) / 2, (m + n - 2) / 2, p, q, give_log);
        } else {
            // For m < 2, (m-2)/2 would be negative, so this branch uses shape m/2 and folds the
            // difference into f.
            f = m * m * q / (2 * p * (m + n));
            dens = Binomial.density_raw(m / 2, (m + n) / 2, p, q, give_log);
        }
        return (give_log ? Math.log(f) + dens : f * dens);
    }
	 
	    /*    The Cumulative F Distribution    */
    public static final double cumulative(double x, double df1, double df2, boolean lower_tail, boolean log_p) {

        if (Double.isNaN(x) || Double.isNaN(df1) || Double.isNaN(df2))
            return x + df2 + df1;


        if (df1 <= 0.0 || df2 <= 0.0)  return Double.NaN;

        if (x <= 0.0)
            return (lower_tail ? (log_p ? Double.NEGATIVE_INFINITY : 0.0) : (log_p ? 0.0 : 1.0));

        if (x >= Double.POSITIVE_INFINITY)
            return (lower_tail ? (log_p ? 0.0 : 1.0) : (log_p ? Double.NEGATIVE_INFINITY : 0.0));

        if (df2 == Double.POSITIVE_INFINITY) {
            if (df1 == Double.POSITIVE_INFINITY) {
                // At x == 1 both tails equal 0.5, and the log value is log(0.5).
                if(x<1) return (lower_tail ? (log_p ? Double.NEGATIVE_INFINITY : 0.0) : (log_p ? 0.0 : 1.0));
                else if(x==1) return log_p?-M_LN2:0.5;
                else if(x>1) return (lower_tail ? (log_p ? 0.0 : 1.0) : (log_p ? Double.NEGATIVE_INFINITY : 0.0));
            }
            // With df2 infinite, df1*X is chi-square(df1).
            return ChiSquare.cumulative(x * df1, df1, lower_tail, log_p);
        } else {
            if (df1 == Double.POSITIVE_INFINITY) {
                // With df1 infinite, df2/X is chi-square(df2), and that reversal swaps the tails.
                return ChiSquare.cumulative(df2 / x, df2, !lower_tail, log_p);
            } else {
                // Here the beta argument would exceed 0.5. The complementary argument, with shapes
                // swapped and tail flipped, avoids cancellation near 1.
                if (df1 * x > df2) {
                    return Beta.cumulative(df2 / (df1 * x + df2), df2 / 2., df1 / 2.0, !lower_tail, log_p);
                } else {
                    return Beta.cumulative(df1 * x / (df1 * x + df2), df1 / 2.0, df2 / 2.0, lower_tail, log_p);
                }
            }
        }
    }

    /*    The Quantile F Distribution    */

    public static final double quantile(double p, double df1, double df2, boolean lower_tail, boolean log_p) {

        double ret;

        if (Double.isNaN(p) || Double.isNaN(df1) || Double.isNaN(df2))
            return (p + df2 + df1);

        if (df1 <= 0.0 || df2 <= 0) return (Double.NaN);

        // A log probability must be <= 0, and 0 or -Infinity map straight to the support bounds.
        if (log_p) {
            if (p > 0)
                return (Double.NaN);
            if (p == 0.0) /* upper bound*/
                return (lower_tail ? Double.POSITIVE_INFINITY : 0.0);
            if (p == Double.NEGATIVE_INFINITY) /* lower bound */
                return (lower_tail ? 0.0 : Double.POSITIVE_INFINITY);

        } else { /* !log_p */
            if (p < 0 || p > 1)
                return (Double.NaN);
            if (p == 0.0)
                return (lower_tail ? 0.0 : Double.POSITIVE_INFINITY);
            if (p == 1.0)
                return (lower_tail ? Double.POSITIVE_INFINITY : 0.0);
        }

	    /* fudge the extreme DFs */
        if (df1 <= df2 && df2 > 4e5) {
            if (MathFunctions.isInfinite(df1))/* df1 = Inf */
                return (1.0);
            return (ChiSquare.quantile(p, df1, lower_tail, log_p) / df1);
        }

        // A df1 above 4e5 is treated as infinite: X = df2/chi-square(df2), with the opposite tail.
        if (df1 > 4e5) /* includes df1 = Inf */
            return (df2 / ChiSquare.quantile(p, df2, !lower_tail, log_p));
        else {
            // ret is df2/(df1*x + df2) from the opposite tail. Solving for x gives the return
            // value, so with df1 = df2 and ret = 0.5 the result is 1.
            ret = Beta.quantile(p, df2 / 2.0, df1 / 2.0, !lower_tail, log_p);
            return ((1.0 / ret - 1.0) * (df2 / df1));
        }
    }
	
    /**
     * Ratio of two chi-squares, each divided by its degrees of freedom. An infinite degree of
     * freedom contributes exactly 1.
     */
    public static final double random(double n1, double n2, RandomEngine random) {

        double v1, v2;

        if (Double.isNaN(n1) || 
            Double.isNaN(n2) ||
            n1 <= 0.0 || n2 <= 0.0) {
            return (Double.NaN);
        }

        /* Deal with +Inf cases separately */
        if (MathFunctions.isFinite(n1))
            v1 = ChiSquare.random(n1, random) / n1;
        else
            v1 = 1.0;
                           
        
        if (MathFunctions.isFinite(n2))
            v2 = ChiSquare.random(n2, random) / n2;
        else
            v2 = 1.0;
        return ((v1) / (v2));
    }

    /**
     * n must not be negative. Draws come in order from the same engine.
     */
    public static final double[] random(int n, double n1, double n2, RandomEngine random) {
        double rand[] = new double[n];
        for (int i = 0; i < n; i++) {
            rand[i] = random(n1, n2, random);
        }
        return rand;
    }

    /**
     * Not checked here, so invalid values show up as NaN from the methods.
     */
    protected double df1, df2;// df1 = Degree of Freedom of numerator
    // and df2 denominator

    // constructor
    public F(double df1, double df2) {
        this.df1 = df1;
        this.df2 = df2;
    }

    /**
     * Returns the probability distribution function
     * pdf of the given value i.e. y = fF(x)
     *
     * @param x        is an  F-distribution variable,
     *        the value at which the
     *        distribution is to be evaluated.
     * @param log is a logical value
     *
     */
    @Override
    public double density(double x, boolean log) {
        return density(x, df1, df2, log);
    }

    /**
     * Returns the cumulative distribution function
     * of the given value i.e. y = cumF(x)
     *
     * @param x is a real number representing the value at
     *  which the cumulative distribution function is
     *  to be evaluated.
     *
     * @param lower_tail a logical value; if TRUE
     *  returns F(q), otherwise 1 - F(q).
     * @param log_p A logical value; if TRUE, probabilities
     *  p are given as log(p).
     */
    @Override
    public double cumulative(double x, boolean lower_tail, boolean log_p) {
        return cumulative(x, df1, df2, lower_tail, log_p);
    }

    /**
     * Returns the  quantile function
     * of the given value i.e. y = quantF(p)
     *
     * @param p is a probability
     *
     * @param lower_tail a logical value; if TRUE
     *  returns Q(p), otherwise Q(p) = Q(1 - p).
     * @param log_p A logical value; if TRUE, probabilities
     *  p are given as log(p).
     */
    @Override
    public double quantile(double p, boolean lower_tail, boolean log_p) {
        return quantile(p, df1, df2, lower_tail, log_p);
    }

    /**
     * Returns a pseudo random number
     */
    @Override
    public double random() {
        return random(df1, df2, random);
    }
}
