/*
 * Exposes one shared b0.d_2 built at class load from StopwatchButtonContent.LapButton.
 */
package app.screens;

public abstract class ComposeLambdasJ {

    public static final b0.d_2 lambda = new b0.d_2(-1148651235, StopwatchButtonContent.LapButton, false);
}
