/*
 * get returns an untyped Object, so each caller casts it to the type it expects.
 */
package app.listener;

/** Firebase's Provider: hands out a value when asked (Firebase is not part of this build). */
public interface PlatformInfo {
    Object get();
}
