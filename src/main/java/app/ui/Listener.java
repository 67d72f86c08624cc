package app.ui;

/** A callback with no arguments, told when its event happens (NoOpListener ignores it). */
public interface Listener {
    void onEvent();
}
