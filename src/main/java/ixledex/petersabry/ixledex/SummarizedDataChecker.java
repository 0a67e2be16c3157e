package ixledex.petersabry.ixledex;

/**
 * Checks summarized data as MyCommons.dataSegregator splits it: [0][0] the column headers, [1] the
 * fixed rows (tests 2-4: mean, SD, N; tests 5 and 6: {df, SS} between and within; test 12: N, Σxy,
 * Σx, Σy, Σx², Σy²) and [2] one {mean, N} row per group (tests 5 and 6). Every warning names a
 * reason the data can't be computed or can't have post hoc tests. When the data can be computed,
 * it is handed on as TableActivity.dataArrayDouble (rows of [1], then rows of [2]), gpsList (the
 * headers, or "Group n" for the group rows of tests 5 and 6) and gpNumbersInteger (row lengths),
 * the layout the summarized methods of MyTtest, MyANOVA, MyTukey, MyLSD, MyDunnett and
 * MyCorrelation read.
 */
public class SummarizedDataChecker {

    private boolean proceeddable = true;
    private boolean postHocable = false;
    private String warningText = "";

    public SummarizedDataChecker(String[][][] data, int id) {
        // Empty or unreadable cells become Double.MAX_VALUE, as in MyCommons.parseDouble.
        double[][] values = new double[data[1].length + data[2].length][];
        for (int i = 0; i < values.length; i++) {
            String[] row = i < data[1].length ? data[1][i] : data[2][i - data[1].length];
            values[i] = new double[row.length];
            for (int j = 0; j < row.length; j++)
                values[i][j] = row[j] == null ? Double.MAX_VALUE : MyCommons.parseDouble(row[j]);
        }

        switch (id) {
            case 2:
            case 3:
            case 4:
                // Mean, SD and N fill rows 0 to 2; test 4 needs two columns, tests 2 and 3 need
                // one.
                if (!filled(values, 0, 3, id == 4 ? 2 : 1)) {
                    warn("- One or more required cells are missing.\n\n");
                    break;
                }
                for (int j = 0; j < values[0].length; j++) {
                    if (values[1][j] <= 0)
                        warn("- SD must be greater than zero.\n\n");
                    if (!whole(values[2][j], 2))
                        warn("- N must be a whole number of at least 2.\n\n");
                }
                break;

            case 5:
            case 6:
                if (!filled(values, 0, 2, 2)) {
                    warn("- One or more required cells are missing.\n\n");
                    break;
                }
                // Row 0 is between groups and row 1 within; column 0 holds df and column 1 holds
                // SS.
                if (!whole(values[0][0], 1) || !whole(values[1][0], 1))
                    warn("- df must be a whole number of at least 1.\n\n");
                if (values[0][1] < 0 || values[1][1] <= 0)
                    warn("- SS can't be negative, and the within groups (residuals) SS must be greater than zero.\n\n");
                // Post hoc checks only matter once the ANOVA itself can run.
                if (!proceeddable)
                    break;
                // Post hoc tests need a {mean, N} row for each of the dfb + 1 groups.
                postHocable = filled(values, 2, values.length, 2) && data[2].length == values[0][0] + 1;
                for (int i = 2; i < values.length && postHocable; i++)
                    postHocable = whole(values[i][1], 2);
                if (!postHocable)
                    warningText += "- Post hoc tests need the mean and N (a whole number of at least 2) of every group, one row per group and as many groups as the between groups df plus one, so they are not offered.\n\n";
                break;

            case 12:
                if (!filled(values, 0, 6, 1)) {
                    warn("- One or more required cells are missing.\n\n");
                    break;
                }
                // Example: x = 1, 2, 3 gives N 3, Σx 6 and Σx² 14, so sxx = 42 - 36 = 6.
                double n = values[0][0];
                double sxx = n * values[4][0] - values[2][0] * values[2][0];
                double syy = n * values[5][0] - values[3][0] * values[3][0];
                double sxy = n * values[1][0] - values[2][0] * values[3][0];
                if (!whole(n, 3))
                    warn("- N must be a whole number of at least 3.\n\n");
                else if (sxx <= 0 || syy <= 0 || sxy * sxy > sxx * syy)
                    warn("- These sums can't come from one set of data: NΣx² - (Σx)² and NΣy² - (Σy)² must be greater than zero, and (NΣxy - ΣxΣy)² can't exceed their product.\n\n");
                break;
        }

        if (proceeddable) {
            // The static fields change only when the checks pass; otherwise the earlier data
            // stays.
            TableActivity.dataArrayDouble = values;
            TableActivity.gpsList = data[0][0];
            if (id == 5 || id == 6) {
                TableActivity.gpsList = new String[data[2].length];
                for (int i = 0; i < data[2].length; i++)
                    TableActivity.gpsList[i] = "Group " + (i + 1);
            }
            TableActivity.gpNumbersInteger = new int[values.length];
            for (int i = 0; i < values.length; i++)
                TableActivity.gpNumbersInteger[i] = values[i].length;
        }
    }

    public boolean isProceeddable() {
        return proceeddable;
    }

    public boolean isPostHocable() {
        return postHocable;
    }

    public String getWarningText() {
        return warningText;
    }

    private void warn(String text) {
        proceeddable = false;
        // proceeddable turns false on every call, but each text is added only once.
        if (!warningText.contains(text))
            warningText += text;
    }

    /** Rows from..to-1 exist and their first cols cells are all numbers. */
    private static boolean filled(double[][] values, int from, int to, int cols) {
        // Too few rows count as missing cells.
        if (values.length < to)
            return false;
        for (int i = from; i < to; i++) {
            if (values[i].length < cols)
                return false;
            for (int j = 0; j < cols; j++)
                if (values[i][j] == Double.MAX_VALUE)
                    return false;
        }
        return true;
    }

    private static boolean whole(double x, double min) {
        // 2.5 fails and 3.0 passes. Double.MAX_VALUE also passes, so filled must be checked first.
        return x >= min && x == Math.rint(x);
    }
}
