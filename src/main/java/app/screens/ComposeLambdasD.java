/*
 * Exposes two shared b0.d_2 holders, built at class load from StopwatchIconContent.EmptyContent
 * and StopwatchButtonContent.OutlinedButton.
 */
package app.screens;

public abstract class ComposeLambdasD {

    public static final b0.d_2 lambda1 = new b0.d_2(-173453591, StopwatchIconContent.EmptyContent, false);

    public static final b0.d_2 lambda2 = new b0.d_2(-356585833, StopwatchButtonContent.OutlinedButton, false);
}
