package app.screens;

public abstract class ComposeLambdasK {

    /**
     * All five holders are created once at class load, each pairing a fixed int with a
     * StopwatchButtonContent entry.
     */
    public static final b0.d_2 lambda1 = new b0.d_2(-1882665855, StopwatchButtonContent.PauseButton, false);

    public static final b0.d_2 lambda2 = new b0.d_2(-596725448, StopwatchButtonContent.ClearButton, false);

    public static final b0.d_2 lambda3 = new b0.d_2(500592441, StopwatchButtonContent.CancelButton, false);

    public static final b0.d_2 lambda4 = new b0.d_2(1597910330, StopwatchButtonContent.ResumeButton, false);

    public static final b0.d_2 lambda5 = new b0.d_2(-1599739077, StopwatchButtonContent.StartButton, false);
}
