/*
 * Exposes one shared b0.d_2 built at class load from StopwatchIconContent.FillerContent.
 */
package app.screens;

public abstract class ComposeLambdasB {

    public static final b0.d_2 lambda = new b0.d_2(46399226, StopwatchIconContent.FillerContent, false);
}
