// Stands in for jsc.contingencytables.ContingencyTable2x2 (Java Statistical Classes, not served by
// any registry). A contingency table of two rows and two columns.
package jsc.contingencytables;

public class ContingencyTable2x2 extends ContingencyTable {

    public ContingencyTable2x2(int[][] frequencies) {
        super(frequencies);
    }
}
