/*
 * Models the sum of a random subset of the ranks 1..n, each included with probability 1/2, so 2^n
 * equally likely subsets give sums from 0 to n(n+1)/2. count supplies the number of subsets for
 * each sum from a table filled on first use. density, cumulative and quantile scale those counts
 * by 2^-n. cumulative and quantile use the symmetry of the counts around n(n+1)/4 to work from the
 * nearer end. random draws a sum by flipping a coin for each rank.
 */
package ixledex.petersabry.ixledex;

import static net.sourceforge.jdistlib.math.Constants.M_LN2;

import net.sourceforge.jdistlib.generic.GenericDistribution;
import net.sourceforge.jdistlib.math.MathFunctions;
import net.sourceforge.jdistlib.rng.RandomEngine;

public class SignRank extends GenericDistribution
{

    protected int n;
    /**
     * Holds subset counts for sums 0..floor(n(n+1)/4) only, since count(k) equals count(u-k). w[0]
     * becomes 1 once the table is filled, which marks it as ready.
     */
    protected double[] w;

    public SignRank(int n)
    {
        this.n = n;
        int u = n * (n + 1) / 2;
        int c = u/2;
        this.w = new double[c+1];
    }

    protected double count(int k, int n)
    {
        double w2 = 1;

        int u = n * (n + 1) / 2;
        int c = u/2;

        if(k < 0 || k > u)
            w2 = 0;

        else
        {
            // Mirrors k into the stored half: for n=3, u=6, so k=5 reads w[1].
            if(k > c)
                k = u - k;
            // n of 0 or 1 has a single subset per reachable sum, and no table to fill.
            if(n > 1)
            {
                if(this.w[0] == 1)
                    w2 = this.w[k];
                else
                {
                    this.w[0] = this.w[1] = 1;

                    // Adds rank i to the earlier subsets; j runs downward so each rank is used at
                    // most once. Example for n=3: [1,1,0,0] becomes [1,1,1,1] after i=2 and
                    // [1,1,1,2] after i=3, giving two subsets ({3} and {1,2}) for sum 3.
                    for(int i = 2; i < n + 1; i++)
                    {
                        int jmax = (i + 1) * i / 2;
                        int min2 = Math.min(jmax, c);
                        for(int j = min2; j >= i;j--)
                            this.w[j] += this.w[j - i];
                    }
                    w2 = this.w[k];
                }
            }
        }
        return w2;
    }

    public double density(int x, boolean give_log)
    {
        int n3 = n * (n + 1) / 2;
        double y;

        if(Double.isNaN(x))
            y = n + x;
        else if(x < 0 || x > n3)
            y = give_log?Double.NEGATIVE_INFINITY:0;
        else
        {
            // Divides the count by 2^n in log space; for n=3 and x=3 this gives 2/8=0.25.
            y = Math.log(count(x, n)) - n * M_LN2;
            if(!give_log)
                y = Math.exp(y);

        }
        return y;
    }

    public double cumulative(int x, boolean lower_tail, boolean log_p)
    {
        double p;

        if(Double.isNaN(x))
            p = n + x;

        else
        {
            if(x < 0)
                p = lower_tail?log_p?Double.NEGATIVE_INFINITY:0:log_p?0:1;
            else
            {
                if(x >= n * (n + 1) / 2)
                    p = lower_tail?log_p?0:1:log_p?Double.NEGATIVE_INFINITY:0;
                else
                {
                    double f = Math.exp(-n * M_LN2);

                    p = 0.;
                    if(x <= n * (n + 1) / 4)
                    {

                        int i;
                        for(i = 0; i <= x; i++)
                            p += count(i, n) * f;
                    }
                    else
                    {
                        // Sums the lower tail up to u-x-1, which by symmetry equals P(X>x), then
                        // flips lower_tail so the complement is taken below. Example for n=3 and
                        // x=4: counts 0 and 1 sum to 0.25, giving 0.75 for the lower tail.
                        int i = n * (n + 1) / 2 - x;
                        for(int j = 0; j < i;j++)
                            p += count(j, n) * f;
                        lower_tail = !lower_tail;
                    }
                    if(lower_tail)
                    {
                        if(log_p)
                            p = Math.log(p);

                    }
                    else if(log_p)
                        p = Math.log1p(-p);
                    else
                        p = 0.5 - p + 0.5;

                }
            }
        }
        return p;
    }

    @Override
    public double quantile(double x, boolean lower_tail, boolean log_p)
    {
        double y;

        if(Double.isNaN(x))
            y = n + x;

        else if(MathFunctions.isInfinite(x))
            y = Double.NaN;

        else if(log_p && x > 0. || !log_p && (x < 0. || x > 1.))
            y = Double.NaN;

        else if(x == (lower_tail?(log_p?Double.NEGATIVE_INFINITY:0):(log_p?0:1)))
            y = 0;

        else if(x == (lower_tail?(log_p?0:1):(log_p?Double.NEGATIVE_INFINITY:0)))
            y = n * (n + 1) / 2;

        else
        {
            // Converts the request into a plain lower-tail probability before the search.
            if(log_p || !lower_tail)
                if(log_p)
                {
                    if(lower_tail)
                    {
                        x = Math.exp(x);
                    }
                    else
                        x = -Math.expm1(x);
                }
                else if(!lower_tail)
                    x = 0.5 - x + 0.5;

            double f = Math.exp(-n * M_LN2);
            double p = 0.;
            int q = 0;
            // the small offset absorbs rounding in the running sum
            if(x <= 0.5)
            {
                x -= 2.220446049250313e-15;
                // Walks upward to the smallest q whose cumulative probability reaches x.
                p += count(q, n) * f;
                while(p < x)
                {
                    q++;
                    p += count(q, n) * f;
                }
            }
            else
            {
                // Searches from the top by symmetry: it finds the smallest q with P(X<=q) above
                // 1-x and mirrors it. For n=3 and x=0.75 the walk stops at q=2, so the result is
                // 6-2=4.
                x = 1 - x + 2.220446049250313e-15;
                p += count(q, n) * f;
                while(p <= x)
                {
                    q++;
                    p += count(q, n) * f;
                }
                q = n * (n + 1) / 2 - q;
            }
            y = q;
        }
        return y;
    }

    @Override
    public void setRandomEngine(RandomEngine rand)
    {
        this.random = rand;
    }

    @Override
    public RandomEngine getRandomEngine()
    {
        return random;
    }

    @Override
    public double random()
    {
        return random(this.random);
    }

    @Override
    public double random(RandomEngine rr)
    {
        double r;

        if(n == 0)
            r = 0.;
        else
        {
            r = 0.;
            // rint maps nextDouble to 0 or 1, so each rank i+1 is added with roughly even odds;
            // for n=3, draws of 0.7, 0.2 and 0.9 give 1+3=4.
            for(int i = 0; i < n; i++)
                r += (i + 1) * Math.rint(rr.nextDouble());

        }
        return r;
    }

    /**
     * Here n is the sample size; each draw still uses the field n as the number of ranks.
     */
    public double[] random(int n, RandomEngine r) {
        double[] rand = new double[n];
        for (int i=0; i<n; i++)
            rand[i] = this.random(r);
        return rand;
    }

    @Override
    public double density(final double x, final boolean log) {
        // The sums are whole numbers, so a fractional x has density 0.
        if (x != Math.rint(x)) return log ? Double.NEGATIVE_INFINITY : 0;
        return this.density((int) x, log);
    }

    @Override
    public double cumulative( final double x, final boolean lower_tail, final boolean log_p ) {
        // floor, so that a negative fraction stays below 0.
        return this.cumulative( (int) Math.floor(x), lower_tail, log_p );
    }

}
