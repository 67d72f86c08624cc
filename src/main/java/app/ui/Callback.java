package app.ui;

/**
 * What a pause-or-dispose effect hands back: run when the effect leaves. The empty results
 * (EmptyCallback, EmptyScope) keep the default, which does nothing.
 */
public interface Callback {
    default void runPauseOrOnDisposeEffect() {
    }
}
