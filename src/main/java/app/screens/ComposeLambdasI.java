/*
 * Exposes two shared b0.d_2 holders, built at class load from
 * StopwatchIconContent.SmallIconContent and StopwatchIconContent.WideIconContent.
 */
package app.screens;

public abstract class ComposeLambdasI {

    public static final b0.d_2 lambda1 = new b0.d_2(-1207277939, StopwatchIconContent.SmallIconContent, false);

    public static final b0.d_2 lambda2 = new b0.d_2(2015612144, StopwatchIconContent.WideIconContent, false);
}
