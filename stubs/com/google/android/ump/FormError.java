// Stand-in for the User Messaging Platform class of this name, kept to the members this app
// calls. The stand-in consent flow never fails, so it hands out none.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
