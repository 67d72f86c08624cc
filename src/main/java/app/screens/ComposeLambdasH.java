/*
 * Exposes two shared b0.d_2 holders, built at class load from StopwatchButtonContent.ResetButton
 * and StopwatchButtonContent.ToggleButton.
 */
package app.screens;

public abstract class ComposeLambdasH {

    public static final b0.d_2 lambda1 = new b0.d_2(814687392, StopwatchButtonContent.ResetButton, false);

    public static final b0.d_2 lambda2 = new b0.d_2(-1312085303, StopwatchButtonContent.ToggleButton, false);
}
