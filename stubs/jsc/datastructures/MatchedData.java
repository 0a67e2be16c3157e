// Stands in for jsc.datastructures.MatchedData (Java Statistical Classes, not served by any
// registry). Holds matched data: rows are subjects (blocks), columns are treatments.
package jsc.datastructures;

public class MatchedData {

    private final double[][] data;

    public MatchedData(double[][] data) {
        this.data = data;
    }

    public double[][] getData() {
        return data;
    }
}
