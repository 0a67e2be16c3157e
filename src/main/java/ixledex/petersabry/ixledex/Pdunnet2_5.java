package ixledex.petersabry.ixledex;

/** Two-sided Dunnett critical values for 2 comparisons at p = (i+1.5)/1000, column df-5. */
public class Pdunnet2_5 {
    /**
     * Row 0 holds p 0.0015; the first call computes all 9600 values.
     */
    public double[][] d2() { return CriticalDunnett1.table(2, 1.5); }
}
