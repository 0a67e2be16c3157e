package ixledex.petersabry.ixledex;

/** The same two-sided Dunnett critical values as CriticalDunnett1; MyDunnett picks it at p 0.01. */
public class CriticalDunnett5 extends CriticalDunnett1 {
}
