package app.coroutines;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;

import com.rajat.pdfviewer.PdfRendererView;

/**
 * Two constructors define two uses. The (int, PdfRendererView) form always gets selector 13, a
 * page jump. The (Fragment, int) form fixes $PAGE_INDEX to a constant and targets a Fragment.
 */
public final class PdfPageLambda extends l5.j_2 implements k5.a_2 {
    public final int $switch_field;
    public final int $PAGE_INDEX;
    public final Object $this_page;

    /**
     * This constructor always uses selector 13, which reaches the page-jump branch in invoke.
     */
    public PdfPageLambda(int i, PdfRendererView pdfRendererView) {
        super(0);
        this.$switch_field = 13;
        this.$PAGE_INDEX = i;
        this.$this_page = pdfRendererView;
    }

    /**
     * Every selector builds the same request. $this_page must be a Fragment, or the cast throws
     * ClassCastException. invoke calls this only for selectors 0 to 12.
     */
    public final NavBackStackEntry buildGlideRequest() {
        switch (this.$switch_field) {
            case 0:
                return com.bumptech.glide.d_2.n((Fragment) this.$this_page).getBackStackEntry(this.$PAGE_INDEX);
            case 1:
                return com.bumptech.glide.d_2.n((Fragment) this.$this_page).getBackStackEntry(this.$PAGE_INDEX);
            case 2:
                return com.bumptech.glide.d_2.n((Fragment) this.$this_page).getBackStackEntry(this.$PAGE_INDEX);
            case 3:
                return com.bumptech.glide.d_2.n((Fragment) this.$this_page).getBackStackEntry(this.$PAGE_INDEX);
            case 4:
                return com.bumptech.glide.d_2.n((Fragment) this.$this_page).getBackStackEntry(this.$PAGE_INDEX);
            case 5:
                return com.bumptech.glide.d_2.n((Fragment) this.$this_page).getBackStackEntry(this.$PAGE_INDEX);
            case 6:
                return com.bumptech.glide.d_2.n((Fragment) this.$this_page).getBackStackEntry(this.$PAGE_INDEX);
            case 7:
                return com.bumptech.glide.d_2.n((Fragment) this.$this_page).getBackStackEntry(this.$PAGE_INDEX);
            case 8:
                return com.bumptech.glide.d_2.n((Fragment) this.$this_page).getBackStackEntry(this.$PAGE_INDEX);
            case 9:
                return com.bumptech.glide.d_2.n((Fragment) this.$this_page).getBackStackEntry(this.$PAGE_INDEX);
            case 10:
                return com.bumptech.glide.d_2.n((Fragment) this.$this_page).getBackStackEntry(this.$PAGE_INDEX);
            case 11:
                return com.bumptech.glide.d_2.n((Fragment) this.$this_page).getBackStackEntry(this.$PAGE_INDEX);
            default:
                return com.bumptech.glide.d_2.n((Fragment) this.$this_page).getBackStackEntry(this.$PAGE_INDEX);
        }
    }

    @Override
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                return buildGlideRequest();
            case 1:
                return buildGlideRequest();
            case 2:
                return buildGlideRequest();
            case 3:
                return buildGlideRequest();
            case 4:
                return buildGlideRequest();
            case 5:
                return buildGlideRequest();
            case 6:
                return buildGlideRequest();
            case 7:
                return buildGlideRequest();
            case 8:
                return buildGlideRequest();
            case 9:
                return buildGlideRequest();
            case 10:
                return buildGlideRequest();
            case 11:
                return buildGlideRequest();
            case 12:
                return buildGlideRequest();
            default:
                // Page jump: a negative index, or one at or above the total page count, does
                // nothing. With 10 pages, indices 0 to 9 are posted and 10 is ignored. The post
                // runs later on the RecyclerView's UI thread.
                int i = this.$PAGE_INDEX;
                if (i >= 0) {
                    PdfRendererView pdfRendererView = (PdfRendererView) this.$this_page;
                    if (i < pdfRendererView.getTotalPageCount()) {
                        pdfRendererView.getRecyclerView().post(new common.ScrollToPageRunnable(i, 5, pdfRendererView));
                        break;
                    }
                }
                break;
        }
        return Z4.x_2.a;
    }

    /**
     * The selector must stay within 0 to 12. At 13 or above, invoke takes the page-jump branch and
     * casts the fragment to PdfRendererView.
     */
    public PdfPageLambda(Fragment fragment, int i) {
        super(0);
        this.$switch_field = i;
        this.$this_page = fragment;
        this.$PAGE_INDEX = 2131362341;
    }
}
