package collectionutil;

/** The saved file's path, as the save tasks name s_2. */
public final class PathHolder extends s_2 {
}
