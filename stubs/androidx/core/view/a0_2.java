package androidx.core.view;

/** Stands in for the short name a0_2 of an androidx.core.view listener interface (not served under this name): the two callbacks its implementer overrides. */
public interface a0_2 {
    void a();

    void onAnimationCancel();
}
