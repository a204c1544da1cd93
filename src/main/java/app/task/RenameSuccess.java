/*
 * Stateless success outcome; the private constructor makes INSTANCE the only one.
 */
package app.task;

public final class RenameSuccess extends RenameResult {
    public static final RenameSuccess INSTANCE = new RenameSuccess();
    private RenameSuccess() {
    }
}
