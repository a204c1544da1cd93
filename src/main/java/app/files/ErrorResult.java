/*
 * A failed file result carrying a fixed message; equality, hash and text all come from that
 * message alone.
 */
package app.files;

import helpers.PathUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends FileResult {
    public final String message;

    /**
     * Every instance gets the same text, so any two ErrorResult objects compare equal and share a
     * hash.
     */
    public ErrorResult() {
        this.message = "File not found";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ErrorResult) && Intrinsics.areEqual(this.message, ((ErrorResult) other).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return PathUtils.appendField(new StringBuilder("Error(msg="), this.message, ")");
    }
}
