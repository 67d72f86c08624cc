/*
 * Exposes one shared b0.d_2 built at class load from StopwatchIconContent.PlainContent.
 */
package app.screens;

public abstract class ComposeLambdasM {

    public static final b0.d_2 lambda = new b0.d_2(-1889754074, StopwatchIconContent.PlainContent, false);
}
