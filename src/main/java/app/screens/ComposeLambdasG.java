/*
 * Exposes two shared b0.d_2 holders, built at class load from StopwatchButtonContent.DangerButton
 * and StopwatchButtonContent.TextButton.
 */
package app.screens;

public abstract class ComposeLambdasG {

    public static final b0.d_2 lambda1 = new b0.d_2(1246259771, StopwatchButtonContent.DangerButton, false);

    public static final b0.d_2 lambda2 = new b0.d_2(-1926174222, StopwatchButtonContent.TextButton, false);
}
