package collectionutil;

/** The saved file's length, as the save tasks name r_2. */
public final class LengthHolder extends r_2 {
}
