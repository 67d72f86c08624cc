/*
 * Exposes one shared b0.d_2 built at class load from StopwatchIconContent.ImageContent.
 */
package app.screens;

public abstract class ComposeLambdasF {

    public static final b0.d_2 lambda = new b0.d_2(889020033, StopwatchIconContent.ImageContent, false);
}
