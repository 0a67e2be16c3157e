package ixledex.petersabry.ixledex;

import java.util.Arrays;

import net.sourceforge.jdistlib.disttest.NormalityTest;

/** Shapiro-Wilk W of a sample; jdistlib needs the values sorted. */
public class Normality {

    private final double[] sorted;

    public Normality(double[] data) {
        // Sorts a copy, so the caller's array keeps its order.
        sorted = data.clone();
        Arrays.sort(sorted);
    }

    public double shapiroWilkWvalue() {
        return NormalityTest.shapiro_wilk_statistic(sorted);
    }
}
