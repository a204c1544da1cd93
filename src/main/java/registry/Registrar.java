/*
 * Registration hook: implementations receive an untyped listener object through register.
 */
package registry;

/** Takes a listener to call once the deferred component is available (Firebase is not part of this build). */
public interface Registrar {
    void register(Object listener);
}
