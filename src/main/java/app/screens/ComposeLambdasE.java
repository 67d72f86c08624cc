/*
 * Exposes two shared b0.d_2 holders, built at class load from StopwatchIconContent.IconContent and
 * StopwatchIconContent.TextContent.
 */
package app.screens;

public abstract class ComposeLambdasE {

    public static final b0.d_2 lambda1 = new b0.d_2(-328402271, StopwatchIconContent.IconContent, false);

    public static final b0.d_2 lambda2 = new b0.d_2(-74012864, StopwatchIconContent.TextContent, false);
}
