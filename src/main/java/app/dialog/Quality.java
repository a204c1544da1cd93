package app.dialog;

/**
 * Values set by ModeSelectClickListener and read from s_2.b when the dialog submits.
 */
public enum Quality {
    LOW,
    MEDIUM,
    HIGH,
}
