// Stands in for jsc.datastructures.GroupedData (Java Statistical Classes, not served by any
// registry). Holds values with the group label of each value.
package jsc.datastructures;

import java.util.HashSet;
import java.util.Set;

public class GroupedData {

    private final double[] data;
    private final int[] groupIndices;

    public GroupedData(double[] data, int[] groupIndices) {
        this.data = data;
        this.groupIndices = groupIndices;
    }

    /** The values, in the order they were given. */
    public double[] getData() {
        return data;
    }

    /** The group label of each value, parallel to getData(). */
    public int[] getGroupIndices() {
        return groupIndices;
    }

    /** The number of distinct group labels. */
    public int getGroupCount() {
        Set<Integer> groups = new HashSet<>();
        for (int g : groupIndices) {
            groups.add(g);
        }
        return groups.size();
    }
}
