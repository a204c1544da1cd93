/*
 * Six constants with no fields or methods; ERASER has ordinal 0 and RESET ordinal 5.
 */
package tools;

/**
 * The signature sheet's tools, in the order ToolItemClickHandler branches on: draw/erase toggle,
 * background colour, ink colour, ink thickness, eraser size, reset.
 */
public enum ToolOption {
    ERASER,
    BACKGROUND,
    COLOR,
    THICKNESS,
    ERASER_SIZE,
    RESET
}
