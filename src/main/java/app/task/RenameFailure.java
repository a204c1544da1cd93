/*
 * Failure outcome holding the reason text that the callback receives.
 */
package app.task;

public final class RenameFailure extends RenameResult {
    public final String message;

    public RenameFailure(String message) {
        this.message = message;
    }
}
