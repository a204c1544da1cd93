package W4;

/** A provider of one dependency. */
public interface b_2 extends javax.inject.Provider<Object> {
}
