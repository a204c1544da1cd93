package app.task;

public final class RenameSuccess extends RenameResult {
    public static final RenameSuccess INSTANCE = new RenameSuccess();
    /** The same object under the name the option sheet reads. */
    public static final RenameSuccess instance = INSTANCE;

    private RenameSuccess() {
    }
}
