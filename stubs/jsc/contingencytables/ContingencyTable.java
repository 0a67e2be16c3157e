// Stands in for jsc.contingencytables.ContingencyTable (Java Statistical Classes, not served by
// any registry). Holds the table of counts for the tests of this package.
package jsc.contingencytables;

public class ContingencyTable {

    private final int[][] frequencies;

    public ContingencyTable(int[][] frequencies) {
        this.frequencies = frequencies;
    }

    public int[][] getFrequencies() {
        return frequencies;
    }
}
