/*
 * generatedComponent returns Object, so each caller casts to the component type it expects.
 */
package app.holder;

/** Something that holds a dependency-graph component. */
public interface ComponentHolder {
    Object generatedComponent();
}
