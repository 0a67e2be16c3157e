package ixledex.petersabry.ixledex;

/** Two-sided Dunnett critical values for 5 comparisons at p = (i+1)/1000, column df-5. */
public class Pdunnet5 {
    /**
     * Row 49 holds p 0.05; the first call computes all 9600 values.
     */
    public double[][] d2() { return CriticalDunnett1.table(5, 1); }
}
