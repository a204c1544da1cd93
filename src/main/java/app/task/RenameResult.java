package app.task;

/** Outcome of a rename or a delete: RenameSuccess or RenameFailure. */
public abstract class RenameResult {
}
