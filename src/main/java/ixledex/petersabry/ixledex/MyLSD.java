/*
 * Builds matrices of post hoc Least Significant Difference comparisons for every ordered pair of
 * groups, for independent or repeated-measures designs, from raw values or from summary rows. The
 * raw-data methods get the pooled mean square and its degrees of freedom from MyANOVA, while the
 * summarized ones derive them from the given sums of squares. Each pair then goes to a MyTtest
 * method with that pooled term, and each cell holds a p-value string, starred when the absolute t
 * exceeds the LSD value.
 */
package ixledex.petersabry.ixledex;

import static java.lang.Math.abs;

import java.text.DecimalFormat;
import java.util.ArrayList;

/** Post Hoc Least Significant Difference Test
 *
 */
public class MyLSD {


    /* Calculating pair wise comparison between different groups of unrelated
    * data using LSD
     */
    public String[][] pairWiseLSDUnRelated(double [][] dataArray,int [] gpNumbers, double probability) {

        // Each group is copied into its own array of exactly gpNumbers[i] values, so rows of
        // dataArray may be padded past a group's size; a count larger than its row throws
        // ArrayIndexOutOfBoundsException, and rows beyond gpNumbers.length are ignored.
        ArrayList<double[]> sTempArray=new ArrayList<>();

        for (int i=0;i<gpNumbers.length;i++){
            double [] prtableArray=new double[gpNumbers[i]];
            for (int j=0;j<gpNumbers[i];j++){
                prtableArray[j]=dataArray[i][j];
            }
            sTempArray.add(prtableArray);
        }

        double [] gpMeans=new double[sTempArray.size()];
        for (int i=0;i<gpMeans.length;i++){
            double gpSum=0;
            // A group with zero values gives 0/0, so its mean is NaN; the means array is read
            // later only for its length, which sizes the square result matrix.
            double N=sTempArray.get(i).length;
            for (int j=0;j<N;j++){
                gpSum+=sTempArray.get(i)[j];
            }
            gpMeans[i]=gpSum/N;
        }
        // Index 0 of the ANOVA result is used as the pooled within-groups mean square and index 2
        // as its degrees of freedom.
        double MnsquaresOW=new MyANOVA().meanSquareANOVAUnRelated(sTempArray,probability)[0];
        // The second call repeats the ANOVA to read the degrees of freedom, which are later cast
        // to int, so a fractional value such as 24.6 becomes 24.
        double df=new MyANOVA().meanSquareANOVAUnRelated(sTempArray,probability)[2];
        // Cells (i, j) and (j, i) are both filled, each by its own t-test call with the argument
        // order swapped.
        String [][] postHoc=new String[gpMeans.length][gpMeans.length];
        for (int i=0;i<postHoc.length;i++){
            for (int j=0;j<postHoc[i].length;j++){
                if (i==j) {
                    postHoc[i][j]="--";
                } else {
                    // Every pair receives the same pooled mean square and df; the returned array
                    // is read as index 1 p-value, 2 t statistic, 3 LSD threshold.
                    String [] r=new MyTtest().unPairedLSD(sTempArray.get(i),sTempArray.get(j),
                            probability,MnsquaresOW,(int)df);
                    double calcT=abs(MyCommons.parseDouble(r[2]));
                    double LSD=MyCommons.parseDouble(r[3]);
                    double pCalcReAdjusted=MyCommons.parseDouble(r[1]);
                    // Significance is decided by the absolute t exceeding the LSD value, not by
                    // comparing the p-value with probability.
                    if (calcT>LSD) {
                        // Rounded p-values from 0.0001 to 0.0009 go through DecimalFormat because
                        // Double.toString would print them in scientific notation, for example
                        // 0.0005 as 5.0E-4; formatted it reads "0.0005 *".
                        if (new MyCommons().round(pCalcReAdjusted, 4) >= 0.0001 &&
                                new MyCommons().round(pCalcReAdjusted, 4) <= 0.0009) {
                            postHoc[i][j] = new DecimalFormat("#0.0000").format(new MyCommons().round(pCalcReAdjusted, 4)) + " *";
                        } else if (new MyCommons().round(pCalcReAdjusted, 4) > 0) {
                            postHoc[i][j] = new MyCommons().round(pCalcReAdjusted, 4) + " *";
                        } else {
                            // A p-value that rounds to zero, for example 0.00003, is reported as
                            // below the smallest printable value.
                            postHoc[i][j] = "<0.0001 *";
                        }
                    } else {
                        // Pairs that are not significant carry the rounded p-value with no star.
                        postHoc[i][j]=""+new MyCommons().round(pCalcReAdjusted, 4);
                    }
                }
            }
        }

        return postHoc;
    }



    /* Calculating pair wise comparison between different groups of unrelated
    * data using LSD in case of summarized data
     */
    public String[][] pairWiseLSDUnRelatedSummarized(double [][] data, double probability) {

        // Row 0 holds between-groups df and sum of squares, row 1 within-groups df and sum of
        // squares, and each following row one group's mean then size.
        double dfb=data[0][0];
        double ssb=data[0][1];
        double dfw=data[1][0];
        double ssw=data[1][1];
        // With dfw 0 the within-groups mean square mssw becomes infinite or NaN.
        double mssw=ssw/dfw;

        // The first two rows are summary rows, so a five-row array describes three groups; fewer
        // than two rows makes gps negative and the allocation throws NegativeArraySizeException.
        int gps=data.length-2;
        double [] ns=new double[gps];
        double [] means=new double[gps];

        for (int i=0;i<gps;i++){
            ns[i]=data[i+2][1];
            means[i]=data[i+2][0];
        }


        double[] gpMeans=means;
        // For example ssw 120 over dfw 24 gives a mean square of 5, shared by every pair.
        double MnsquaresW=mssw;
        double df=dfw;
        String [][] postHoc=new String[gpMeans.length][gpMeans.length];
        for (int i=0;i<postHoc.length;i++){
            for (int j=0;j<postHoc[i].length;j++){
                if (i==j) {
                    postHoc[i][j]="--";
                } else {
                    // Each pair gets both group sizes, since independent groups may differ in
                    // size; df is truncated by the int cast.
                    String [] r=new MyTtest().unPairedLSDSummarized(means[i],means[j],
                            ns[i],ns[j],probability,MnsquaresW,(int)df);
                    double calcT=abs(MyCommons.parseDouble(r[2]));
                    double LSD=MyCommons.parseDouble(r[3]);
                    double pCalcReAdjusted=MyCommons.parseDouble(r[1]);

                    if (calcT>LSD) {
                        if (new MyCommons().round(pCalcReAdjusted, 4) >= 0.0001 &&
                                new MyCommons().round(pCalcReAdjusted, 4) <= 0.0009) {
                            postHoc[i][j] = new DecimalFormat("#0.0000").format(new MyCommons().round(pCalcReAdjusted, 4)) + " *";
                        } else if (new MyCommons().round(pCalcReAdjusted, 4) > 0) {
                            postHoc[i][j] = new MyCommons().round(pCalcReAdjusted, 4) + " *";
                        } else {
                            postHoc[i][j] = "<0.0001 *";
                        }
                    } else {
                        postHoc[i][j]=""+new MyCommons().round(pCalcReAdjusted, 4);
                    }

                }
            }
        }

        return postHoc;
    }




    /* Calculating pair wise comparison between different groups of related
    * data using LSD
     */
    public String[][] pairWiseLSDRelated(double [][] sTempArray, double probability) {
        // Rows of sTempArray are conditions and columns subjects; the transposed copy puts
        // subjects in rows for meanSquareANOVARelated.
        double[][] compressedTransposedDataArray = new double[sTempArray[0].length][sTempArray.length];
        for (int j = 0; j < sTempArray[0].length; j++) {
            for (int i = 0; i < sTempArray.length; i++) {
                compressedTransposedDataArray[j][i] = sTempArray[i][j];
            }
        }

        double [] gpMeans=new double[sTempArray.length];
        for (int i=0;i<gpMeans.length;i++){
            double gpSum=0;
            // N comes from row 0 for every condition, so a shorter row throws
            // ArrayIndexOutOfBoundsException and extra values in a longer row are skipped.
            double N=sTempArray[0].length;
            for (int j=0;j<N;j++){
                gpSum+=sTempArray[i][j];
            }
            gpMeans[i]=gpSum/N;
        }
        // Index 0 is taken as the error mean square and index 2 as its degrees of freedom, the
        // same positions used for the unrelated ANOVA.
        double MnsquaresTW=new MyANOVA().meanSquareANOVARelated(compressedTransposedDataArray,probability)[0];
        double df=new MyANOVA().meanSquareANOVARelated(compressedTransposedDataArray,probability)[2];
        String [][] postHoc=new String[gpMeans.length][gpMeans.length];
        for (int i=0;i<postHoc.length;i++){
            for (int j=0;j<postHoc[i].length;j++){
                if (i==j) {
                    postHoc[i][j]="--";
                } else {
                    String [] r=new MyTtest().pairedLSD(sTempArray[i],sTempArray[j],
                            probability,MnsquaresTW,(int)df);
                    double calcT=abs(MyCommons.parseDouble(r[2]));
                    double LSD=MyCommons.parseDouble(r[3]);
                    double pCalcReAdjusted=MyCommons.parseDouble(r[1]);

                    if (calcT>LSD) {
                        if (new MyCommons().round(pCalcReAdjusted, 4) >= 0.0001 &&
                                new MyCommons().round(pCalcReAdjusted, 4) <= 0.0009) {
                            postHoc[i][j] = new DecimalFormat("#0.0000").format(new MyCommons().round(pCalcReAdjusted, 4)) + " *";
                        } else if (new MyCommons().round(pCalcReAdjusted, 4) > 0) {
                            postHoc[i][j] = new MyCommons().round(pCalcReAdjusted, 4) + " *";
                        } else {
                            postHoc[i][j] = "<0.0001 *";
                        }
                    } else {
                        postHoc[i][j]=""+new MyCommons().round(pCalcReAdjusted, 4);
                    }

                }
            }
        }

        return postHoc;
    }

    /* Calculating pair wise comparison between different groups of related
    * data using LSD in case of summarized data
     */
    public String[][] pairWiseLSDRelatedSummarized(double [][]data, double probability) {

        // Uses the same row layout as pairWiseLSDUnRelatedSummarized: two summary rows, then one
        // mean and size per condition.
        double dfb=data[0][0];
        double ssb=data[0][1];
        double dfw=data[1][0];
        double ssw=data[1][1];
        double mssw=ssw/dfw;

        int gps=data.length-2;
        double [] ns=new double[gps];
        double [] means=new double[gps];

        for (int i=0;i<gps;i++){
            ns[i]=data[i+2][1];
            means[i]=data[i+2][0];
        }


        double[] gpMeans=means;
        double MnsquaresTW=mssw;
        double df=dfw;
        String [][] postHoc=new String[gpMeans.length][gpMeans.length];
        for (int i=0;i<postHoc.length;i++){
            for (int j=0;j<postHoc[i].length;j++){
                if (i==j) {
                    postHoc[i][j]="--";
                } else {
                    // Only the first condition's size is passed, since in a repeated-measures
                    // design every condition holds the same subjects.
                    String [] r=new MyTtest().pairedLSDSummarized(means[i],means[j],
                            ns[i],probability,MnsquaresTW,(int)df);
                    double calcT=abs(MyCommons.parseDouble(r[2]));
                    double LSD=MyCommons.parseDouble(r[3]);
                    double pCalcReAdjusted=MyCommons.parseDouble(r[1]);

                    if (calcT>LSD) {
                        if (new MyCommons().round(pCalcReAdjusted, 4) >= 0.0001 &&
                                new MyCommons().round(pCalcReAdjusted, 4) <= 0.0009) {
                            postHoc[i][j] = new DecimalFormat("#0.0000").format(new MyCommons().round(pCalcReAdjusted, 4)) + " *";
                        } else if (new MyCommons().round(pCalcReAdjusted, 4) > 0) {
                            postHoc[i][j] = new MyCommons().round(pCalcReAdjusted, 4) + " *";
                        } else {
                            postHoc[i][j] = "<0.0001 *";
                        }
                    } else {
                        postHoc[i][j]=""+new MyCommons().round(pCalcReAdjusted, 4);
                    }

                }
            }
        }

        return postHoc;
    }



}
