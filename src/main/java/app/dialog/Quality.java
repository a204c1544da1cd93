package app.dialog;

/**
 * Values set by ModeSelectClickListener and passed on from the shared Ref when the dialog submits.
 */
public enum Quality {
    LOW,
    MEDIUM,
    HIGH,
}
