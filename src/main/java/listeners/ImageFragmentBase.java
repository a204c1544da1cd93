package listeners;

/** Marks the image-to-PDF tool's screen for the tasks that report back to it; it adds no members. */
public interface ImageFragmentBase {
}
