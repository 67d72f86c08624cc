package app.screens;

public abstract class ComposeLambdasL {

    /**
     * Single shared holder, created at class load, wrapping the confirm button (DefaultButton, "Got it") with a fixed int.
     */
    public static final b0.d_2 lambda = new b0.d_2(-1113481005, StopwatchButtonContent.DefaultButton, false);
}
