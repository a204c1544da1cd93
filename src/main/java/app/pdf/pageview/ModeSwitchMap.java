package app.pdf.pageview;

import app.pds.PdsElementType;

/**
 * Indexed by PdsElementType ordinal: ordinal 1 maps to case 1, ordinal 0 to case 2, and any other ordinal
 * to 0.
 */
public abstract class ModeSwitchMap {
    public static final int[] elementTypeCases;

    static {
        int[] iArr = new int[PdsElementType.values().length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        elementTypeCases = iArr;
    }
}
