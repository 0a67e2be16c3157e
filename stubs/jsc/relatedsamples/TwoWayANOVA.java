// Stands in for jsc.relatedsamples.TwoWayANOVA (Java Statistical Classes, not served by any
// registry). Computes for real the randomized-block ANOVA (subjects as blocks, no interaction);
// the p value of the treatment F comes from jdistlib's F distribution.
package jsc.relatedsamples;

import jsc.datastructures.MatchedData;
import net.sourceforge.jdistlib.F;

public class TwoWayANOVA {

    private final int treatmentCount;
    private final double rms;
    private final double statistic;
    private final double sp;

    public TwoWayANOVA(MatchedData matchedData) {
        double[][] x = matchedData.getData();
        int n = x.length;
        int k = x[0].length;
        double[] blockSums = new double[n];
        double[] treatmentSums = new double[k];
        double total = 0;
        double sumSquares = 0;
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < k; j++) {
                blockSums[i] += x[i][j];
                treatmentSums[j] += x[i][j];
                total += x[i][j];
                sumSquares += x[i][j] * x[i][j];
            }
        }
        double correction = total * total / (n * k);
        double ssTotal = sumSquares - correction;
        double ssBlocks = 0;
        for (double s : blockSums) {
            ssBlocks += s * s / k;
        }
        ssBlocks -= correction;
        double ssTreatments = 0;
        for (double s : treatmentSums) {
            ssTreatments += s * s / n;
        }
        ssTreatments -= correction;
        double ssResidual = ssTotal - ssBlocks - ssTreatments;
        double dfTreatments = k - 1;
        double dfResidual = (n - 1) * (k - 1);
        treatmentCount = k;
        rms = ssResidual / dfResidual;
        statistic = (ssTreatments / dfTreatments) / rms;
        sp = F.cumulative(statistic, dfTreatments, dfResidual, false, false);
    }

    public int getTreatmentCount() {
        return treatmentCount;
    }

    /** Residual mean square, on (subjects - 1)(treatments - 1) df. */
    public double getRms() {
        return rms;
    }

    /** F for treatments: treatment mean square over residual mean square. */
    public double getTestStatistic() {
        return statistic;
    }

    /** Upper tail p of the treatment F. */
    public double getSP() {
        return sp;
    }
}
