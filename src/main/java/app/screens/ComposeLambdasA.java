package app.screens;

public abstract class ComposeLambdasA {

    /**
     * Built once at class load, each pairing a fixed int with a StopwatchButtonContent entry.
     */
    public static final b0.d_2 lightLambda = new b0.d_2(-220963793, StopwatchButtonContent.PrimaryButton, false);

    public static final b0.d_2 darkLambda = new b0.d_2(697342182, StopwatchButtonContent.SecondaryButton, false);
}
