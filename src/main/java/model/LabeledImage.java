/*
 * All three fields are final and set once, so a row never changes after construction.
 */
package model;

import tools.ToolOption;

/** One row of the signature sheet's tool list: a label, an icon drawable and the tool it picks. */
public final class LabeledImage {
    public final String label;
    public final int imageUrl;
    public final ToolOption id;

    public LabeledImage(String label, int imageUrl, ToolOption id) {
        this.label = label;
        this.imageUrl = imageUrl;
        this.id = id;
    }
}
