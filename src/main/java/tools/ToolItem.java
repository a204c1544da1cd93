/*
 * Immutable tile description built once by the constructor: two ints for colour and icon, a title
 * string and the ToolType it stands for.
 */
package tools;

/** One tile of the Tools screen: a colour resource, an icon drawable, a label and the tool. */
public final class ToolItem {
    public final int colorRes;
    public final int icon;
    public final String title;
    public final ToolType type;

    public ToolItem(int colorRes, int icon, String title, ToolType type) {
        this.colorRes = colorRes;
        this.icon = icon;
        this.title = title;
        this.type = type;
    }
}
