/*
 * Exposes one shared b0.d_2 built at class load from StopwatchIconContent.SpacerContent.
 */
package app.screens;

public abstract class ComposeLambdasC {

    public static final b0.d_2 lambda = new b0.d_2(-1883315661, StopwatchIconContent.SpacerContent, false);
}
