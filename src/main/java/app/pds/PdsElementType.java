/*
 * Two element kinds. Declaration order makes image ordinal 0 and signature 1.
 */
package app.pds;

/** Kind of an element placed on a page: a drawn signature, or an image (a picked picture or rendered text). */
public enum PdsElementType {
    PDSElementTypeImage,
    PDSElementTypeSignature
}
