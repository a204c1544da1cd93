package callbacks;

/** Marks the host that PDSViewPager reports page changes to. */
public interface PageSelectionCallback {
}
