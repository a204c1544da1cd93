/*
 * Lists the layout variants in which an ad view can be rendered.
 */
package ads;

public enum AdLayoutType {
    REGULAR_TYPE,
    MEDIUM_TYPE,
    SMALL_TYPE,
    NOMEDIA_MEDIUM
}
