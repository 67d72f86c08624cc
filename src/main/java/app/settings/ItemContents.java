/*
 * A single static d_2 wrapper around the kind-0 back-arrow IconLabelContent.
 */
package app.settings;

import b0.d_2;

public abstract class ItemContents {
    public static final d_2 content = new d_2(-729508086, IconLabelContent.first, false);
}
