package listeners;

/** Marks the compress ("lock") tool's screen for the tasks that report back to it; it adds no members. */
public interface LockFragmentBase {
}
