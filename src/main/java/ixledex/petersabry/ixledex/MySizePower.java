/*
 * Computes sample sizes, detectable effects and power for seven method codes, using standard
 * normal quantiles and CDF values from Commons Math. getSize turns alpha, power and an effect into
 * sizes. getPower goes the other way: from given sizes it returns power as a percentage. getDiff
 * solves for the effect, in closed form for the mean codes and by a grid search that calls
 * getPower for the proportion codes. All three methods share one parameter list, read only the
 * arguments their branch needs, print their results to standard output and keep no state between
 * calls.
 */
package ixledex.petersabry.ixledex;

import java.util.ArrayList;

import org.apache.commons.math3.distribution.NormalDistribution;

/**
 * Holds only static members; every method switches on a Method code from the constants below and
 * returns a double array whose length depends on the branch.
 */
public class MySizePower {

/**
 * Method codes accepted by all three methods; any other value falls to a default branch that
 * returns {0,0}.
 */
static final int SINGLE_T=1;
static final int SINGLE_PROP=2;
static final int PAIRED_T=3;
static final int MCNEMAR=4;
static final int UNPAIRED_T=5;
static final int CHI = 6;
static final int FISHER = 7;


    /**
     * Returns {n, 0} for the one-sample and paired codes and {group 1, group 2} for the two-group
     * codes, each rounded up with Math.ceil. For the two-group codes, sz1 and sz2 enter only
     * through their ratio, so passing 1 and 2 asks for a second group twice the size of the first.
     */
    public static double [] getSize(int Method, double alpha, double power, double diff, double sd1,double sd2, double sz1, double sz2, double p1, double p2   ){

        NormalDistribution nd = new NormalDistribution();
        double kind,totalSize,Kappa,Zalpha,z1,p,m,r,k,n,n2;
        double[] result;


        switch(Method) {
            case SINGLE_T:

                // Zalpha is the upper two-sided critical value and z1 the normal quantile at the
                // power: alpha 0.05 gives about 1.960 and power 0.8 about 0.842.
                Zalpha=(-1)*nd.inverseCumulativeProbability(alpha/2);
                z1=-1*nd.inverseCumulativeProbability(1-power);
                // Normal-approximation size plus Zalpha squared over two. Worked: diff 0.5 and sd1
                // 1 give 7.849/0.25 + 1.921 = 33.32, rounded up to 34.
                n=Math.ceil(Math.pow(Zalpha +z1,2)/Math.pow(diff/sd1,2)+ Math.pow(Zalpha,2)/2);
                result= new double[]{n,0};
                System.out.println(n);
                break;

            case SINGLE_PROP:


                Zalpha=(-1)*nd.inverseCumulativeProbability(alpha/2);
                z1=-1*nd.inverseCumulativeProbability(1-power);
                // If p1 equals p2 the denominator is zero, so n becomes Infinity instead of an
                // exception being thrown.
                n=Math.ceil(Math.pow(Math.sqrt(((1 - p1) * (p1))) * Zalpha + Math.sqrt(((1 - p2) * (p2))) * z1, 2) / Math.pow(p1 - p2, 2));
                result = new double[]{n,0};
                System.out.println(n);
                break;

            case PAIRED_T:

                Zalpha=(-1)*nd.inverseCumulativeProbability(alpha/2);
                z1=-1*nd.inverseCumulativeProbability(1 - power);
                // Same formula as SINGLE_T, with sd1 as the spread that diff is scaled by.
                n=Math.ceil(Math.pow(Zalpha +z1,2)/Math.pow(diff/sd1,2)+ Math.pow(Zalpha,2)/2);

                result = new double[]{n,0};
                System.out.println(n);
                break;

            case MCNEMAR:

                Zalpha=(-1)*nd.inverseCumulativeProbability(alpha/2);
                z1=-1*nd.inverseCumulativeProbability(1 - power);
                p=p1+p2;
                k=p2-p1;
                // p is the sum of the two proportions and k their gap; a k of zero divides by
                // zero, as in SINGLE_PROP.
                n=Math.ceil(Math.pow((Math.sqrt(p)*Zalpha)+(Math.sqrt(p-(k*k))*z1),2)/Math.pow(k,2));
                result= new double[]{n,0};
                System.out.println(n);

                break;

            case UNPAIRED_T:

                Zalpha = (-1) * nd.inverseCumulativeProbability(alpha / 2);
                z1 = -1 * nd.inverseCumulativeProbability(1 - power);
                // p is the size ratio sz2/sz1 and r the variance ratio; group 2 gets n times p.
                p=sz2/sz1;
                r=(Math.pow(sd2,2))/Math.pow(sd1,2);
                m=((r+p)/p)*(Math.pow(Zalpha+z1,2)/(Math.pow(diff/sd1,2)));
                // Worked: equal sizes and sds (p = r = 1), diff 0.5 and sd1 1 give m = 62.79, plus
                // 0.96, so n = 64.
                n=Math.ceil(m+(((Math.pow(r,2)+Math.pow(p,3))*Math.pow(Zalpha,2))/(2*p*Math.pow(r+p,2))));
                // n2 is rounded up again after scaling, so a ratio of 1.5 with n 64 gives 96.
                n2=Math.ceil(n*p);

                System.out.println(n);
                System.out.println(n2);

                result= new double[]{n,n2};
                
                break;

            case CHI:

                Zalpha = (-1) * nd.inverseCumulativeProbability(alpha / 2);
                z1 = -1 * nd.inverseCumulativeProbability(1 - power);
                // p and r are the shares of the total taken by each group; k is the pooled
                // proportion weighted by those shares.
                p=sz1/(sz1+sz2);
                r=sz2/(sz1+sz2);
                k=p1*p+p2*r;

                // kind uses the pooled proportion for both groups, while Kappa uses p1 and p2
                // separately; each is scaled by the inverse group shares.
                kind = ((1 - k) * k) * ((1 / p) + (1 / r));
                Kappa = ((1 - p1) * p1) * (1 / p) + ((1 - p2) * p2) * (1 / r);

                // totalSize is not rounded; only the split below is. With sz1 1 and sz2 2, p is
                // one third, so N1 = ceil(totalSize/3) and N2 = ceil(2*N1).
                totalSize=Math.pow(Math.sqrt(kind)*Zalpha+Math.sqrt(Kappa)*z1,2)/(Math.pow(p1-p2,2));

                // totalSize is the total size, so N1 is its share for group 1. N2 restores the sz2/sz1
                // ratio: N1*r/p equals N1*sz2/sz1.
                double N1 =Math.ceil(totalSize*p);
                double N2=Math.ceil(N1*r/p);


                result= new double[]{N1,N2};
                System.out.println(N1+" "+N2);

                break;

            case FISHER:

                Zalpha = (-1) * nd.inverseCumulativeProbability(alpha / 2);
                // Builds the same uncorrected totalSize as CHI; z1 only has to be set before
                // totalSize.
                p=sz1/(sz1+sz2);
                r=sz2/(sz1+sz2);
                k=p1*p+p2*r;

                kind = ((1 - k) * k) * ((1 / p) + (1 / r));
                Kappa = ((1 - p1) * p1) * (1 / p) + ((1 - p2) * p2) * (1 / r);
                z1 = -1 * nd.inverseCumulativeProbability(1 - power);

                totalSize=Math.pow(Math.sqrt(kind)*Zalpha+Math.sqrt(Kappa)*z1,2)/(Math.pow(p1-p2,2));

                // continuity-corrected size from the uncorrected one
                double SS1 = Math.ceil(totalSize * p / 4 * Math.pow(1 + Math.sqrt(1 + 2 * (1 + 1 / (r / p)) / (totalSize * p * Math.abs(p1 - p2))), 2));
                // SS1 applies the correction to the group-1 share totalSize*p, where 1/(r/p)
                // equals sz1/sz2. SS2 then scales by sz2/sz1, as in CHI.
                double SS2 = Math.ceil(SS1 * r / p);

                result= new double[]{SS1,SS2};

                System.out.println(SS1+" "+SS2);

                break;

            default:
                // Unknown codes return {0,0} without printing anything.
                result= new double[]{0,0};
                break;

        }

        return result;
    }



    /**
     * Solves for the effect given the sizes. SINGLE_T and UNPAIRED_T return {diff} and PAIRED_T
     * returns {diff, 0}, each rounded to four decimals. The proportion codes return every
     * candidate p2 found by a grid search, so their array may hold zero, one or several values.
     */
    public static double [] getDiff(int Method, double alpha, double power, double diff, double sd1, double sd2, double sz1, double sz2, double p1, double p2   ){

        NormalDistribution nd = new NormalDistribution();
        double Zalpha,z1,p,r,varT1, varT0;

       // Candidate p2 values gathered by the proportion branches; each one stored is more than 0.1
       // away from every other.
       ArrayList<Double> deltas = new ArrayList<Double>();

        double [] result;


        switch(Method) {


            case SINGLE_T:


                Zalpha=(-1)*nd.inverseCumulativeProbability(alpha/2);
                z1=-1*nd.inverseCumulativeProbability(1-power);
                // Inverts the getSize SINGLE_T formula before rounding up. Worked: sz1 34 at alpha
                // 0.05 and power 0.8 gives sqrt(7.849/32.08) = 0.4946 times sd1. An sz1 at or
                // below Zalpha squared over two (about 1.92) gives Infinity or NaN.
                diff=Math.sqrt((Math.pow(Zalpha +z1,2)/(sz1-(Math.pow(Zalpha,2)/2))))*sd1;
                diff = Math.round(diff*10000)/10000.0;

                System.out.println(diff);
                result= new double[]{diff};
                break;


            case SINGLE_PROP:


                Zalpha=(-1)*nd.inverseCumulativeProbability(alpha/2);
                z1=-1*nd.inverseCumulativeProbability(1-power);

                // n is the target size here.
                double Za=Zalpha,Zb=z1,n=sz1,p1y=p1;
                // Grid of 10001 values for p2, from 0 to 1 in steps of 0.0001.
                double decimals=10000.0;

                // scan p2 over a grid for values whose required size matches sz1,
                // then step each one until the target power is reached
                for(int f=5;f>=0;f--) {
                    if (deltas.size() >= 0) {
                        for (int i = 0; i <= decimals; i++) {
                            // factor runs from 100000 down to 1, so the match tolerance 0.1/factor
                            // widens from 1e-6 to 0.1 across the passes. Tighter passes run first,
                            // so a close match enters deltas before any looser one near it.
                            double factor = Math.pow(10, f);

                            double p2y = i / decimals;

                            // Same unrounded size as getSize SINGLE_PROP; dif is how far this p2
                            // lands from the given size n. A p2y equal to p1 gives an infinite
                            // size and never matches.
                            double requiredSize = Math.pow(Math.sqrt(((1 - p1y) * (p1y))) * Za + Math.sqrt(((1 - p2y) * (p2y))) * Zb, 2) / (Math.pow(p1y - p2y, 2));
                            double dif = requiredSize - n;

                            if (Math.abs(dif) < 0.1/factor) {
                                double RP=p2y;
                                RP=(Math.round(RP*100000))/100000.0;
                                // Moves RP away from p1 in steps of 1e-05/factor until getPower,
                                // which returns a percentage, reports at least power*100. Each
                                // getPower call also prints its value.
                                if(RP<p1) {
                                    while (getPower(Method, alpha, power, diff, sd1, sd2, sz1, sz2, p1, RP)[0] < power * 100) {
                                        RP -= 1e-05 / factor;
                                    }
                                }else{
                                    while (getPower(Method, alpha, power, diff, sd1, sd2, sz1, sz2, p1, RP)[0] < power * 100) {
                                        RP += 1e-05 / factor;
                                    }
                                }

                                RP=(Math.round(RP*100000))/100000.0;

                                boolean add = true;

                                for(int g=0;g<deltas.size();g++){
                                    // Drops the new candidate if any stored one lies within 0.1,
                                    // so near-duplicates from later, looser passes are discarded.
                                    if (Math.abs(RP-deltas.get(g))<=0.1){
                                        add=false;
                                    }
                                }
                                if(add) {
                                    deltas.add(RP);

                                }

                            }

                        }
                    }

                }


                // Copies the candidates in the order they were found; with no match the array is
                // empty.
                result= new double[deltas.size()];

                for(int x=0;x<result.length;x++){
                    result[x]=deltas.get(x);
                    System.out.println(result[x]);
                }
                break;

            case PAIRED_T:


                Zalpha=(-1)*nd.inverseCumulativeProbability(alpha/2);
                z1=-1*nd.inverseCumulativeProbability(1 - power);
                diff=Math.sqrt((Math.pow(Zalpha +z1,2)/(sz1-(Math.pow(Zalpha,2)/2))))*sd1;
                diff = Math.round(diff*10000)/10000.0;

                System.out.println(diff);
                result= new double[]{diff,0};
                break;

            case MCNEMAR:
                Zalpha=(-1)*nd.inverseCumulativeProbability(alpha/2);
                z1=-1*nd.inverseCumulativeProbability(1 - power);

                double Za2=Zalpha,Zb2=z1,n2s=sz1,p1y2=p1;
                double decimals2=10000.0;


                for(int f=5;f>=0;f--) {
                    if (deltas.size() >= 0) {
                        for (int i2 = 0; i2 <= decimals2; i2++) {
                            double factor2 = Math.pow(10, f);
                            double p2y2 = i2 / decimals2;
                            double theta2 = p1y2 + p2y2;
                            double r2=p2y2-p1y2;

                            // McNemar size from getSize before rounding, with p1 plus the grid
                            // value as theta2 and their gap as r2. When theta2 is below r2 squared
                            // the root is NaN, the comparison below is false, and the point is
                            // skipped.
                            double requiredSize2 = Math.pow((Math.sqrt(theta2)*Za2)+(Math.sqrt(theta2-(Math.pow(r2,2)))*Zb2),2)/(Math.pow(r2,2));
                            double dif2 = requiredSize2 - n2s;



                            if (Math.abs(dif2) < 0.1/factor2) {

                                double RP2=p2y2;

                                RP2=(Math.round(RP2*100000))/100000.0;


                                if(RP2<p1) {
                                    // The stepping, the five-decimal rounding and the 0.1
                                    // duplicate filter match the SINGLE_PROP branch.
                                    while (getPower(Method, alpha, power, r2, sd1, sd2, sz1, sz2, p1, RP2)[0] < power * 100) {
                                        RP2 -= 1e-05 / factor2;
                                    }
                                }else{
                                    while (getPower(Method, alpha, power, r2, sd1, sd2, sz1, sz2, p1, RP2)[0] < power * 100) {
                                        RP2 += 1e-05 / factor2;
                                    }
                                }

                                RP2=(Math.round(RP2*100000))/100000.0;



                                boolean add2 = true;

                                for(int g=0;g<deltas.size();g++){
                                    if (Math.abs(RP2-deltas.get(g))<=0.1){
                                        add2=false;
                                    }
                                }
                                if(add2) {
                                    deltas.add(RP2);
                                }

                            }

                        }




                    }

                }


                result= new double[deltas.size()];

                for(int x=0;x<result.length;x++){
                    result[x]=deltas.get(x);
                    System.out.println(result[x]);
                }
                break;


            case UNPAIRED_T:
                Zalpha = (-1) * nd.inverseCumulativeProbability(alpha / 2);
                z1 = -1 * nd.inverseCumulativeProbability(1 - power);


                // Unlike in getSize, sz1 here is the actual size of group 1; sz2 enters only
                // through the ratio p.
                p = sz2 / sz1;
                r = (Math.pow(sd2, 2)) / Math.pow(sd1, 2);
                varT1 = Math.pow(Zalpha + z1, 2) * ((r + p) / p);
                varT0 = (((Math.pow(r, 2) + Math.pow(p, 3)) * Math.pow(Zalpha, 2)) / (2 * p * Math.pow(r + p, 2)));
                // Worked: equal sizes and sds with sz1 64, alpha 0.05 and power 0.8 give varT1
                // 15.70 and varT0 0.96, so diff = sqrt(15.70/63.04) = 0.499 times sd1, matching
                // the 0.5 that getSize turned into 64.
                diff = Math.sqrt(varT1 / (sz1 - varT0)) * sd1;
                diff = Math.round(diff * 10000) / 10000.0;

                System.out.println(diff);
                result = new double[]{diff};


                break;


            case CHI:

                Zalpha = (-1) * nd.inverseCumulativeProbability(alpha / 2);
                z1 = -1 * nd.inverseCumulativeProbability(1 - power);




                double Za3=Zalpha,Zb3=z1,N1=sz1,N2=sz2,p1y3=p1;
                double decimals3=10000.0;

                    for(int f=5;f>=0;f--) {
                        if (deltas.size() >= 0) {
                            for (int i3 = 0; i3 <= decimals3; i3++) {
                                double factor3 = Math.pow(10, f);
                                double p2y3 = i3 / decimals3;

                                // dif3 is the unrounded group-1 size from getSize CHI, rewritten
                                // with the ratio N2/N1 in place of the group shares, minus N1. A
                                // zero means this grid p2 needs exactly sz1 in group 1. Square
                                // roots of negative values give NaN, and such points are skipped.
                                double dif3 = (Math.pow(Math.pow((-1)*((N2*p2y3/N1)+p1y3)*(((N2*p2y3/N1)+p1y3)/(((N2/N1))+1)-1),0.5)*Za3+Math.pow((-1)*p2y3*(p2y3-1)-(N2*p1y3*(p1y3-1)/N1),0.5)*Zb3,2)*N1)/((Math.pow((Math.abs(p1y3-p2y3)),2)*N2))-N1;

                                if (Math.abs(dif3) < 0.1/factor3) {

                                    double RP3=p2y3;

                                    RP3=(Math.round(RP3*100000))/100000.0;


                                    if(RP3<p1) {
                                        // The stepping, the rounding and the duplicate filter
                                        // match the SINGLE_PROP branch.
                                        while (getPower(Method, alpha, power, diff, sd1, sd2, sz1, sz2, p1, RP3)[0] < power * 100) {
                                            RP3 -= 1e-05 / factor3;
                                        }
                                    }else{
                                        while (getPower(Method, alpha, power, diff, sd1, sd2, sz1, sz2, p1, RP3)[0] < power * 100) {
                                            RP3 += 1e-05 / factor3;
                                        }
                                    }

                                    RP3=(Math.round(RP3*100000))/100000.0;

                                    boolean add3 = true;

                                    for(int g=0;g<deltas.size();g++){
                                        if (Math.abs(RP3-deltas.get(g))<=0.1){
                                            add3=false;
                                        }
                                    }
                                    if(add3) {
                                        deltas.add(RP3);
                                    }

                                }

                            }
                        }

                    }


                    result= new double[deltas.size()];

                    for(int x=0;x<result.length;x++){
                        result[x]=deltas.get(x);
                        System.out.println(result[x]);
                    }

                break;


            case FISHER:

                Zalpha = (-1) * nd.inverseCumulativeProbability(alpha / 2);
                z1 = -1 * nd.inverseCumulativeProbability(1 - power);

                double Za4=Zalpha,Zb4=z1,N14=sz1,N24=sz2,p1y4=p1;
                double decimals4=10000.0;

                for(int f=5;f>=0;f--) {
                    if (deltas.size() >= 0) {
                        for (int i4 = 0; i4 <= decimals4; i4++) {
                            double factor4 = Math.pow(10, f);

                            double p2y4 = i4 / decimals4;

                            // part3/part4 is the same uncorrected group-1 size as in the CHI
                            // branch. part1/part2 is a closed-form expression in sz1, sz2 and the
                            // gap |p1 - p2y4|. A grid p2 becomes a candidate when the two agree
                            // within the pass tolerance.
                            double part1 = N14 * (4 * Math.pow(N24, 2) * Math.pow(Math.abs(p1y4 - p2y4), 2)
                                    + 2 * N24 / N14 - 4 * N24 * Math.abs(p1y4 - p2y4)
                                    + Math.pow(N24, 2) / Math.pow(N14, 2)
                                    - 4 * Math.pow(N24, 2) * Math.abs(p1y4 - p2y4) / N14 + 1);
                            double part2 = 4 * Math.pow(N24, 2) * Math.pow(Math.abs(p1y4 - p2y4), 2);
                            double part3 = N14 * Math.pow(Math.sqrt((-1) * ((N24 * p2y4 / N14) + p1y4)
                                    * (((N24 * p2y4 / N14) + p1y4) / ((N24 / N14) + 1) - 1)) * Za4
                                    + Math.sqrt((-1) * p2y4 * (p2y4 - 1) - (N24 * p1y4 * (p1y4 - 1) / N14)) * Zb4, 2);
                            double part4 = N24 * Math.pow(Math.abs(p1y4 - p2y4), 2);

                            double dif4 = part1 / part2 - part3 / part4;



                            if (Math.abs(dif4) < 0.1/factor4) {

                                double RP4=p2y4;
                                RP4=(Math.round(RP4*100000))/100000.0;


                                if(RP4<p1) {
                                    // Stepping and duplicate handling follow the other proportion
                                    // branches.
                                    while (getPower(Method, alpha, power, diff, sd1, sd2, sz1, sz2, p1, RP4)[0] < power * 100) {
                                        RP4 -= 1e-05 / factor4;
                                    }
                                }else{
                                    while (getPower(Method, alpha, power, diff, sd1, sd2, sz1, sz2, p1, RP4)[0] < power * 100) {
                                        RP4 += 1e-05 / factor4;
                                    }
                                }

                                RP4=(Math.round(RP4*100000))/100000.0;

                                boolean add4 = true;

                                for(int g=0;g<deltas.size();g++){
                                    if (Math.abs(RP4-deltas.get(g))<=0.1){
                                        add4=false;
                                    }
                                }
                                if(add4) {
                                    deltas.add(RP4);
                                }
                            }
                        }
                    }

                }


                result= new double[deltas.size()];

                for(int x=0;x<result.length;x++){
                    result[x]=deltas.get(x);
                    System.out.println(result[x]);
                }

                break;

            default:
                result= new double[]{0,0};
                break;
        }


        return result;
    }


    /**
     * Returns a one-element array holding power as a percentage with two decimals, taken from the
     * normal CDF of a z score built from the given sizes and effect; 1-(1-CDF) is simply the CDF.
     * getDiff compares element 0 against power*100 for this reason.
     */
    public static double [] getPower(int Method, double alpha, double power, double diff, double sd1, double sd2, double sz1, double sz2, double p1, double p2   ){

        NormalDistribution nd = new NormalDistribution();
        double kind, Kappa,Zalpha,z1,p,theta,r,k,varT1, varT0;
        double[] result;


        switch(Method) {

            case SINGLE_T:
                // Worked: diff 0.5, sd1 1 and sz1 34 give 0.5*sqrt(32.08) - 1.96 = 0.872, which is
                // about 80.8 percent.
                Zalpha=(-1)*nd.inverseCumulativeProbability(alpha/2);
                //power
                z1= diff/sd1* Math.sqrt(sz1-(Math.pow(Zalpha,2)/2))-Zalpha;
                // Normal CDF as a percentage with two decimals.
                z1=Math.round((1-((1-nd.cumulativeProbability(z1)))) * 10000)/100.0;

                System.out.println(z1);
                result= new double[]{z1};

                break;

            case SINGLE_PROP:


                Zalpha=(-1)*nd.inverseCumulativeProbability(alpha/2);
                // A p2 of zero or one makes the denominator zero.
                z1= (Math.abs(p1-p2)*Math.sqrt(sz1)-(Math.sqrt((1- p1) * (p1))* Zalpha))/Math.sqrt((1- p2) * (p2));
                z1=Math.round((1-((1-nd.cumulativeProbability(z1)))) * 10000)/100.0;

                System.out.println(z1);
                result= new double[]{z1};


                break;

            case PAIRED_T:
                Zalpha=(-1)*nd.inverseCumulativeProbability(alpha/2);
                //power
                z1= diff/sd1* Math.sqrt(sz1-(Math.pow(Zalpha,2)/2))-Zalpha;
                z1=Math.round((1-((1-nd.cumulativeProbability(z1)))) * 10000)/100.0;

                System.out.println(z1);
                result= new double[]{z1};

                break;

            case MCNEMAR:

                Zalpha=(-1)*nd.inverseCumulativeProbability(alpha/2);
                //power
                theta=p1+p2;
                k=Math.abs(p2-p1);
                // theta is symmetric and k is an absolute gap, so swapping p1 and p2 leaves the
                // result unchanged.
                z1= (Math.sqrt(sz1)*k-(Math.sqrt(theta)*Zalpha))/Math.sqrt(theta-(Math.pow(k,2)));
                z1=Math.round((1-((1-nd.cumulativeProbability(z1)))) * 10000)/100.0;

                System.out.println(z1);
                result= new double[]{z1};
                break;

            case UNPAIRED_T:

                Zalpha=(-1)*nd.inverseCumulativeProbability(alpha/2);
                p=sz2/sz1;
                r=(Math.pow(sd2,2))/Math.pow(sd1,2);
                varT1=(r+p)/p;
                varT0=(Math.pow(r,2)+Math.pow(p,3))*Math.pow(Zalpha,2)/(2*p*Math.pow(r+p,2));
                // sz1 is the size of group 1 and p the ratio sz2/sz1, mirroring the getDiff
                // UNPAIRED_T inverse.
                z1 = Math.sqrt((sz1-varT0)*(Math.pow(diff/sd1,2))/varT1)-Zalpha;
                // floor truncates rather than rounds, so 80.847 becomes 80.84, not 80.85.
                z1=Math.floor((1-((1-nd.cumulativeProbability(z1)))) * 10000)/100.0;

                System.out.println(z1);
                result= new double[]{z1};

                break;

            case CHI:

                Zalpha=(-1)*nd.inverseCumulativeProbability(alpha/2);
                p=sz1/(sz1+sz2);
                r=sz2/(sz1+sz2);
                k=Math.abs(p1-p2);
                theta=p1*p+p2*r;

                kind=((1-theta)*theta)*((1/p)+(1/r));
                Kappa=((1-p1)*p1)*(1/p)+((1-p2)*p2)*(1/r);
                // sz1/p equals sz1 + sz2, so the gap is scaled by the root of the total size;
                // floor truncates here too.
                z1=(Math.sqrt(sz1/p)*k-(Math.sqrt(kind)*Zalpha))/Math.sqrt(Kappa);
                z1=Math.floor((1-((1-nd.cumulativeProbability(z1)))) * 10000)/100.0;

                System.out.println(z1);
                result= new double[]{z1};

                break;


            case FISHER:
                Zalpha=(-1)*nd.inverseCumulativeProbability(alpha/2);
                // phi is the size ratio sz2/sz1.
                double phi=sz2/sz1;
                p=sz1/(sz1+sz2);
                r=sz2/(sz1+sz2);
                k=Math.abs(p1-p2);
                theta=p1*p+p2*r;

                double pi=(1+phi)*theta*(1-theta);
                double beta=phi*p1*(1-p1)+(1-p2)*p2;
                double n=sz1;
                // Since n*phi equals sz2, this is (k*sqrt(sz2) - (1+phi)/(2*sqrt(sz2)) -
                // sqrt(pi)*Zalpha)/sqrt(beta), with the middle term taken off the gap term.
                z1=0-((Math.pow(1/(n*phi),0.5)*(phi-2*k*n*phi+1)/2)+(Math.pow(pi,0.5)*Zalpha))/Math.pow(beta,0.5);

                z1=Math.round((1-((1-nd.cumulativeProbability(z1)))) * 10000)/100.0;

                System.out.println(z1);
                result= new double[]{z1};

                break;
            default:
                // Unknown codes return {0,0} without printing anything.
                result= new double[]{0,0};
                break;
        }

        return result;
    }
}
