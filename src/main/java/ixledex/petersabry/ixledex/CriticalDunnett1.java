package ixledex.petersabry.ixledex;

import java.util.HashMap;

import org.apache.commons.math3.analysis.solvers.BrentSolver;
import org.apache.commons.math3.special.Erf;
import org.apache.commons.math3.special.Gamma;

/**
 * Two-sided Dunnett critical values for k comparisons with a control on df error degrees of
 * freedom (equal correlation 1/2), computed from the distribution; CriticalDunnett5 and the
 * Pdunnet tables use the same computation.
 *
 * With X0..Xk independent standard normal group means and s^2 = chi-square(df)/df, the
 * statistics are Ti = (Xi - X0)/(sqrt(2) s), and given X0 = z and s, |Ti| <= c for every i when
 * each Xi lies within z -+ sqrt(2) c s. So
 * P(max|Ti| <= c) = integral of f(s) G(sqrt(2) c s) ds, G(a) = integral of phi(z) [Phi(z+a) - Phi(z-a)]^k dz,
 * and c solves P(max|Ti| <= c) = 1 - p.
 */
public class CriticalDunnett1 {

    /** Tables of Pdunnet2..7 and Pdunnet2_5..7_5 have one column for each df from 5 to this. */
    static final int MAX_DF = 100;
    /** Grid step of z and of a, and the a beyond which G is 1. */
    private static final double H = 1.0 / 32;
    /**
     * Beyond a = 20 every Phi difference is 1 in doubles; phi(8) is about 5e-15, so the z sum
     * stops at |z| <= 8.
     */
    private static final double A_MAX = 20;
    private static final double Z_MAX = 8;

    /**
     * Filled on first use and never cleared: one G grid per k, one table per k and offset.
     */
    private static final HashMap<Integer, double[]> gByK = new HashMap<>();
    private static final HashMap<String, double[][]> tables = new HashMap<>();

    public double getCriticalDunnett(int k, int df, double p) {
        return critical(k, df, p);
    }

    /**
     * Row i holds the critical values at p = (i + offset)/1000 for i = 0..99, column df-5 the
     * df; built once per k and offset.
     */
    static double[][] table(int k, double offset) {
        // The offset prints with its decimal, as "2 1.0" or "2 1.5", so the two offsets never
        // share a key.
        String key = k + " " + offset;
        if (!tables.containsKey(key)) {
            // 100 rows of p by 96 columns, df 5 to 100.
            double[][] table = new double[100][MAX_DF - 4];
            for (int df = 5; df <= MAX_DF; df++)
                for (int i = 0; i < 100; i++)
                    table[i][df - 5] = critical(k, df, (i + offset) / 1000);
            tables.put(key, table);
        }
        return tables.get(key);
    }

    static double critical(int k, int df, double p) {
        final double[] g = g(k);
        // The outer integral is a trapezoid sum over t = ln s, whose density is
        // exp(lnC + df t - df e^(2t)/2); it spreads about 1/sqrt(2 df) around 0, with a longer
        // left tail for small df.
        double sd = 1 / Math.sqrt(2.0 * df);
        // Example: df 5 gives sd 0.316, range 5 + 2.53 = 7.53, step 0.079 and n = 191 points.
        double range = 25.0 / df + 8 * sd;
        double step = sd / 4;
        int n = (int) Math.ceil(2 * range / step);
        final double[] s = new double[n + 1];
        final double[] w = new double[n + 1];
        // Log of the normaliser of s = sqrt(chi-square(df)/df), with ds = s dt folded into the df
        // t term.
        double lnC = df / 2.0 * Math.log(df) - Gamma.logGamma(df / 2.0) - (df / 2.0 - 1) * Math.log(2);
        for (int m = 0; m <= n; m++) {
            double t = -range + m * step;
            s[m] = Math.exp(t);
            // The weights include the step, so they sum to about 1 and cdf is a plain weighted
            // sum.
            w[m] = step * Math.exp(lnC + df * t - df * s[m] * s[m] / 2);
        }
        // At c = 0, G is 0, so doubling hi until the cdf reaches 1 - p brackets the root. p must
        // lie in (0, 1).
        double hi = 5;
        while (cdf(g, s, w, hi) < 1 - p)
            hi *= 2;
        // Absolute tolerance 1e-6 on c, at most 1000 evaluations.
        return new BrentSolver(1e-6).solve(1000, c -> cdf(g, s, w, c) - (1 - p), 0, hi);
    }

    /** P(max|Ti| <= c) as the weighted sum of G(sqrt(2) c s). */
    private static double cdf(double[] g, double[] s, double[] w, double c) {
        double sum = 0;
        for (int m = 0; m < s.length; m++) {
            // x is a = sqrt(2) c s in units of the grid step H.
            double x = Math.sqrt(2) * c * s[m] / H;
            // At or past the last grid point G counts as 1, so the full weight is added.
            if (x >= g.length - 1) {
                sum += w[m];
                continue;
            }
            // Cubic through the four grid points around x.
            int j = Math.max(0, Math.min((int) x - 1, g.length - 4));
            double u = x - j;
            sum += w[m] * (-g[j] * (u - 1) * (u - 2) * (u - 3) / 6 + g[j + 1] * u * (u - 2) * (u - 3) / 2
                    - g[j + 2] * u * (u - 1) * (u - 3) / 2 + g[j + 3] * u * (u - 1) * (u - 2) / 6);
        }
        return sum;
    }

    /** G at a = j H for j = 0..A_MAX/H, by the trapezoid rule over z = i H, |z| <= Z_MAX. */
    private static double[] g(int k) {
        if (!gByK.containsKey(k)) {
            int iMax = (int) (Z_MAX / H);
            int jMax = (int) (A_MAX / H);
            // Phi at (i - iMax - jMax) H, so that Phi(z +- a) is read off by index.
            double[] phi = new double[2 * (iMax + jMax) + 1];
            for (int i = 0; i < phi.length; i++)
                phi[i] = 0.5 * Erf.erfc(-(i - iMax - jMax) * H / Math.sqrt(2));
            double[] g = new double[jMax + 1];
            for (int j = 0; j <= jMax; j++) {
                double sum = 0;
                for (int i = -iMax; i <= iMax; i++) {
                    double z = i * H;
                    // Index i +- j + iMax + jMax places z +- a in phi and always stays within
                    // 0..1792.
                    sum += Math.exp(-z * z / 2) * Math.pow(phi[i + j + iMax + jMax] - phi[i - j + iMax + jMax], k);
                }
                // H / sqrt(2 pi) turns the sum of exp(-z^2/2) into the integral against phi.
                g[j] = sum * H / Math.sqrt(2 * Math.PI);
            }
            gByK.put(k, g);
        }
        return gByK.get(k);
    }
}
