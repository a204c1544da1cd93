/*
 * Immutable pair of a String name and an int kind, both set once by the constructor; the class has
 * no other behaviour.
 */
package pdfview;

/**
 * A merged class of Firebase's encoders (not part of this build): kind 25 is FieldDescriptor's
 * builder for the field named name. Nothing calls a builder member.
 */
public final class PdfPageView {
    public final String name;
    public final int kind;

    public PdfPageView(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }
}
