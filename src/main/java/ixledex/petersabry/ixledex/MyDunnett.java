/*
 * Compares each group with one control group by Dunnett's test and returns a square matrix of
 * labels, one row and one column per group. Four entry points differ only in their input: raw
 * independent groups, a summary table for independent groups, raw related data, and a summary
 * table for related data. Each one finds the group means and a mean square MS, from MyANOVA for
 * raw data or from ssw/dfw for summaries. It then scores each control pair as |mean_i - mean_j| /
 * sqrt(MS(1/Ni + 1/Nj)) and asks getCalcP for a p label. A '*' marks a statistic above the
 * critical value.
 */
package ixledex.petersabry.ixledex;

import java.util.ArrayList;

public class MyDunnett{ //Dunnett is two talied.
    public MyDunnett () {};
    /**
     * Row i of data is group i, and only its first gpNumbers[i] values are read, so rows may be
     * longer than their group. A control outside 0..groups-1 leaves every cell "--".
     */
    public String[][] pairWiseDunnettUnRelated (double[][] data,int[] gpNumbers,double probability,int control){
        ArrayList<double[]> sTempArray=new ArrayList<>();
        for (int i=0;i<gpNumbers.length;i++){
            double[] prtableArray=new double[gpNumbers[i]];
            for(int j=0;j<gpNumbers[i];j++) {
                prtableArray[j]=data[i][j];
            }
            sTempArray.add(prtableArray);
        }
        // A group with no values gives 0/0, a NaN mean, which makes its statistic NaN too.
        double[] gpMeans=new double[sTempArray.size()];
        for(int i=0;i<gpMeans.length;i++){
            double gpSum=0;
            double N=(double) sTempArray.get(i).length;
            for (int j=0; j<N; j++) {
                gpSum=gpSum+sTempArray.get(i)[j];
            }
            gpMeans[i]=gpSum/N;
        }
        // Element 0 of the returned array serves as MS, the denominator for every comparison.
        double meanSquaresOW=new MyANOVA().
                meanSquareANOVAUnRelated(sTempArray,probability)[0];
        String [][] postHoc=new String
                [gpMeans.length][gpMeans.length];
        for (int i=0;i<postHoc.length;i++){
            for (int j=0;j<postHoc[i].length;j++){
                // Both (i, control) and (control, i) pass this test and get the same value, so the
                // matrix is symmetric, and the diagonal stays "--".
                if(i!=j && (i==control||j==control)) {
                    // Dividing by sqrt(2) here and then by sqrt(MS/Ncorrected) equals dividing by
                    // sqrt(MS*(1/Ni+1/Nj)).
                    double calcDunnett=
                            (Math.abs(gpMeans[i]-gpMeans[j]))
                            /
                            (Math.sqrt(2));
                    double Ni=gpNumbers[i];
                    double Nj=gpNumbers[j];
                    // This is the harmonic mean of the two sizes, so 2/Ncorrected equals
                    // 1/Ni+1/Nj. Example: Ni=4 and Nj=6 give 48/10 = 4.8; with means 10 and 7 and
                    // MS 2.4, calcDunnett is 2.121, correctionFactor is sqrt(0.5) = 0.707, and
                    // tCalc is 3.0.
                    double Ncorrected=(2.0*Ni*Nj)/(Ni+Nj);
                    double correctionFactor=Math.sqrt(meanSquaresOW/Ncorrected);
                    double criticalDunnett=0.0;
                    // The level is matched by exact equality, with 0.01 reading CriticalDunnett5
                    // and 0.05 reading CriticalDunnett1. Any other level leaves criticalDunnett at
                    // 0.0, so every positive tCalc gets a '*'. The first argument, groups minus
                    // one, is the count of non-control groups.
                    if(probability==0.01)
                        criticalDunnett=
                                new CriticalDunnett5
                        ().getCriticalDunnett
                                (gpMeans.length-1,new MyANOVA().dfANOVAUnRelated
                                (sTempArray),probability);
                    else if (probability==0.05)
                        criticalDunnett=
                                new CriticalDunnett1
                        ().getCriticalDunnett
                               (gpMeans.length-1,new MyANOVA().dfANOVAUnRelated
                                       (sTempArray),probability);
                    double tCalc=calcDunnett/correctionFactor;
                        // The label comes first, and a '*' is appended when the statistic passes
                        // the critical value, so "0.012" becomes "0.012*".
                        postHoc[i][j]= getCalcP(tCalc, criticalDunnett,gpMeans.length-1,
                                new MyANOVA().dfANOVAUnRelated(sTempArray),probability);
                        if (tCalc>criticalDunnett)
                            postHoc[i][j]=postHoc[i][j]+'*';
                }else
                    postHoc[i][j]="--";
            }
        }
        return postHoc;
    }

    /**
     * Row 0 is {dfb, ssb}, row 1 is {dfw, ssw}, and each later row is {mean, n} for one group,
     * giving data.length-2 groups; three groups need five rows.
     */
    public  String[][] pairWiseDunnettUnRelatedSummerized
            (double[][] data,double probability,int control){
        double dfb=data[0][0];
        double ssb=data[0][1];
        double dfw=data[1][0];
        double ssw=data[1][1];
        // MS comes straight from the summary; a dfw of 0 makes it infinite or NaN.
        double mssw=ssw/dfw;
        int gps=data.length-2;
        double []ns=new double[gps];
        double []means=new double[gps];
        for (int i=0;i<gps;i++){
        ns[i]=data[i+2][1];
        means[i]=data[i+2][0];
        }
        double[] gpMeans=means;
        double meanSquaresOW=mssw;
        String [][] postHoc=new String
                [gpMeans.length][gpMeans.length];
        for (int i=0;i<postHoc.length;i++){
            for (int j=0;j<postHoc[i].length;j++){
                if(i!=j && (i==control||j==control)) {
                    double calcDunnett=
                            (Math.abs(gpMeans[i]-gpMeans[j]))
                            /
                            (Math.sqrt(2));
                    double Ni=ns[i];
                    double Nj=ns[j];
                    double Ncorrected=(2.0*Ni*Nj)/(Ni+Nj);
                    double correctionFactor=Math.sqrt(meanSquaresOW/Ncorrected);
                    double criticalDunnett=0.0;
                    if(probability==0.01)
                        criticalDunnett=
                                new CriticalDunnett5
                        ().getCriticalDunnett
                                (gpMeans.length-1,
                                        (int)dfw,probability);
                    else if (probability==0.05)
                        criticalDunnett=
                                new CriticalDunnett1
                        ().getCriticalDunnett
                               (gpMeans.length-1,
                                       (int)dfw,probability);
                    double tCalc=calcDunnett/correctionFactor;
                        postHoc[i][j]= getCalcP(tCalc, criticalDunnett,gpMeans.length-1,
                                (int)dfw,probability);
                        if (tCalc>criticalDunnett)
                            postHoc[i][j]=postHoc[i][j]+'*';
                }else
                    postHoc[i][j]="--";
            }
        }
        return postHoc;
    }


    /**
     * Row i holds condition i across the same subjects, and the length of row 0 serves as n for
     * every group.
     */
    public String[][] pairWiseDunnettRelated (double[][] compressedTransposedDataArray,double probability,int control){
        // The data is transposed to one row per subject and one column per condition, the layout
        // passed to MyANOVA's related-sample calls.
        double[][] sTempArray=new double[compressedTransposedDataArray[0].length]
                [compressedTransposedDataArray.length];
        for (int j=0;j<compressedTransposedDataArray[0].length;j++){
            for (int i=0;i<compressedTransposedDataArray.length;i++){
                sTempArray[j][i]=compressedTransposedDataArray[i][j];
            }
        }
        double[] gpMeans=new double[compressedTransposedDataArray.length];
        for(int i=0;i<gpMeans.length;i++){
            double gpSum=0;
            double N=(double) compressedTransposedDataArray[0].length;
            for (int j=0; j<N; j++) {
                gpSum=gpSum+compressedTransposedDataArray[i][j];
            }
            gpMeans[i]=gpSum/N;
        }
        double meanSquaresTW=new MyANOVA().
                meanSquareANOVARelated(sTempArray,probability)[0];
        String[][] postHoc=new String
                [gpMeans.length][gpMeans.length];
        for (int i=0;i<postHoc.length;i++){
            for (int j=0;j<postHoc[i].length;j++){
                if(i!=j && (i==control||j==control)) {
                    double calcDunnett=
                            (Math.abs(gpMeans[i]-gpMeans[j]))
                            /
                            (Math.sqrt(2));
                    // With equal sizes Ncorrected reduces to that size: 8 subjects give 2*64/16 =
                    // 8.
                    double Ni=compressedTransposedDataArray[0].length;
                    double Nj=compressedTransposedDataArray[0].length;
                    double Ncorrected=(2.0*Ni*Nj)/(Ni+Nj);
                    double correctionFactor=Math.sqrt(meanSquaresTW/Ncorrected);
                    // Here the table is chosen without regard to probability, which is only passed
                    // through.
                    double criticalDunnett=
                            new CriticalDunnett1
                            ().getCriticalDunnett
                                    (gpMeans.length-1,new MyANOVA().
                                    dfANOVARelated(sTempArray),probability);

                    double tCalc=calcDunnett/correctionFactor;

                        postHoc[i][j]= getCalcP(tCalc, criticalDunnett,gpMeans.length-1,
                                new MyANOVA().dfANOVARelated
                                        (sTempArray),probability);
                        if (tCalc>criticalDunnett)
                            postHoc[i][j]=postHoc[i][j]+'*';
                }else
                    postHoc[i][j]="--";
            }
        }
        return postHoc;
    }

    /**
     * This method takes the same summary layout as the independent summary method: {dfb, ssb},
     * {dfw, ssw}, then {mean, n} per group.
     */
    public String[][] pairWiseDunnettRelatedSummerized (double[][] data,double probability,int control){
        double dfb=data[0][0];
        double ssb=data[0][1];
        double dfw=data[1][0];
        double ssw=data[1][1];
        double mssw=ssw/dfw;
        int gps=data.length-2;
        double []ns=new double[gps];
        double []means=new double[gps];
        for (int i=0;i<gps;i++){
            ns[i]=data[i+2][1];
            means[i]=data[i+2][0];
        }
        double[] gpMeans=means;
        double meanSquaresTW=mssw;
        String[][] postHoc=new String
                [gpMeans.length][gpMeans.length];
        for (int i=0;i<postHoc.length;i++){
            for (int j=0;j<postHoc[i].length;j++){
                if(i!=j && (i==control||j==control)) {
                    double calcDunnett=
                            (Math.abs(gpMeans[i]-gpMeans[j]))
                            /
                            (Math.sqrt(2));
                    double Ni=ns[i];
                    double Nj=ns[j];
                    double Ncorrected=(2.0*Ni*Nj)/(Ni+Nj);
                    double criticalDunnett=
                            new CriticalDunnett1
                            ().getCriticalDunnett
                                    (gpMeans.length-1,
                                            (int)dfw,probability);

                    double tCalc=calcDunnett/Math.sqrt(meanSquaresTW/Ncorrected);

                    postHoc[i][j]= getCalcP(tCalc, criticalDunnett,gpMeans.length-1,
                                (int)dfw,probability);
                    if (tCalc>criticalDunnett)
                        postHoc[i][j]=postHoc[i][j]+'*';
                }else
                    postHoc[i][j]="--";
            }
        }
        return postHoc;
    }


    /**
     * Turns a statistic into a p label. For k from 2 to 7 and df inside the table's columns, it
     * reads table and table_5 and returns "<001*", ">" plus a bound, or a three-place value.
     * Otherwise it returns "<" or ">" followed by probability, depending on criticalDunnett.
     */
    public String getCalcP(double tCalc, double criticalDunnett, int k, int df, double probability){
        // p starts empty and is returned empty only when the row scan below finds no row that
        // tCalc exceeds.
        String p=new String();
        // These are placeholders with a null row; they are only indexed inside the k range, where
        // the switch has replaced them.
        double[][] table=new double[1][];
        double[][] table_5=new double[1][];
        switch (k){
            case 2:
                table = new Pdunnet2().d2();
                table_5 = new Pdunnet2_5().d2();
                break;
            case 3:
                table = new Pdunnet3().d2();
                table_5 = new Pdunnet3_5().d2();
                break;
            case 4:
                table = new Pdunnet4().d2();
                table_5 = new Pdunnet4_5().d2();

                break;
            case 5:
                table = new Pdunnet5().d2();
                table_5 = new Pdunnet5_5().d2();
                break;
            case 6:
                table = new Pdunnet6().d2();
                table_5 = new Pdunnet6_5().d2();
                break;
            case 7:
                table = new Pdunnet7().d2();
                table_5 = new Pdunnet7_5().d2();
                break;
        }
        // A k below 2 matches no case and has no table, so it takes the comparison with the
        // critical value, as a k above 7 does.
        int maxK=7;
        if(maxK>=k && k>=2) {
            // Table columns begin at df 5, so column index is df-5 and the largest covered df is
            // the column count plus 4; a df under 5 has no column either.
            int maxdf=table[0].length+4;
            if(maxdf>=df && df>=5) {
                // Row 0 is checked first, so the scan below cannot stop at row 0 and table_5[i-1]
                // stays in range.
                if (tCalc > table[0][df - 5]) {
                    //condition in which values is beyond the most liberal scored
                    //given in the table
                    p = "<001*";
                } else if (tCalc < table[table.length
                        - 1][df - 5]) {
                    //condition in which values is below the less liberal scored
                    p = ">" + new MyCommons().round((10.0 / table.length), 3);
                    //division baseed on the len of the table elements
                } else {
                    // The first row i whose value tCalc exceeds sets the label. Example: i=12
                    // gives "0.012" if tCalc also exceeds table_5[11] in that column, otherwise
                    // "0.013".
                    for (int i = 0; i < table.length; i++) {
                        double tableValue = table[i][df - 5];
                        if (tCalc > tableValue) {
                            double midRange=table_5[i-1][df - 5];
                            if(tCalc>midRange)
                                p = "" + new MyCommons().round((i/1000.0), 3);
                                  else
                                p=""+ new MyCommons().round(((i+1)/1000.0),3);
                            break;
                        }
                    }
                }
            }else{
                // When df has no column, the label only says which side of probability the
                // statistic falls on, e.g. "<0.05".
                if (tCalc > criticalDunnett)
                    p = "<"+probability;
                else
                    p = ">"+probability;
            }
        }else {
            if (tCalc > criticalDunnett)
                p = "<"+probability;
            else
                p = ">"+probability;
        }
        return p;
    }
}
