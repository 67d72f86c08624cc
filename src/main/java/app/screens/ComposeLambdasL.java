package app.screens;

public abstract class ComposeLambdasL {

    /**
     * Single shared holder, created at class load, wrapping ConfirmButton with a fixed int.
     */
    public static final b0.d_2 lambda = new b0.d_2(-1113481005, ButtonLambdas.ConfirmButton, false);
}
