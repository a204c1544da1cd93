/*
 * Seven constants; reordering them changes every ordinal, from SCAN at 0 to COMPRESS_PDF at 6.
 */
package tools;

/** The PDF tools of the Tools screen; ToolsClickCallback navigates by ordinal. */
public enum ToolType {
    SCAN,
    MERGE,
    EDIT,
    IMAGE_TO_PDF,
    ADD_TEXT,
    ADD_DRAWINGS,
    COMPRESS_PDF
}
