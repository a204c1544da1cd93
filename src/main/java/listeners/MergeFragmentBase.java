package listeners;

/** Marks the merge tool's screen for the tasks that report back to it; it adds no members. */
public interface MergeFragmentBase {
}
