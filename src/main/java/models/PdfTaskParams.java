/*
 * Mutable holder for the settings of one PDF generation run. Callers fill its public fields
 * directly, and nothing here checks or validates them.
 */
package models;

import android.graphics.Color;

import java.util.ArrayList;

/**
 * What PdfGenerationTask builds a PDF from: the image files, the page size ("A4", "FIT_SIZE" or
 * another PageSize name), how images are scaled ("maintain_aspect_ratio" or stretched), the output
 * file name and the page decorations. The screens set only some of these; the rest keep their
 * defaults: no page numbers, no border, a white page.
 */
public final class PdfTaskParams {
    public int mode;
    public ArrayList<String> imagePaths;
    public String pageSize;
    public String imageScaleType;
    public String password;
    public int margin;
    public String fileName;
    public String pageNumberStyle;
    public int borderWidth;
    /**
     * Only backgroundColor starts with a set value; the other ints start at 0 and the references
     * at null until a caller assigns them.
     */
    public int backgroundColor = Color.WHITE;
}
