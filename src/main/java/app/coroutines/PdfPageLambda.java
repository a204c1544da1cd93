/*
 * Either looks up a navigation back stack entry for a Fragment or scrolls a PdfRendererView to a
 * page. The Fragment constructor keeps the caller's mode and stores a fixed destination id in
 * index; invoke routes modes 0 to 12 to backStackEntry, which finds the fragment's NavController
 * and returns the entry for that id. The page constructor forces mode 13, so invoke takes the
 * default branch instead. That branch checks the index against getTotalPageCount and posts a
 * ScrollToPageRunnable to the renderer's RecyclerView.
 */
package app.coroutines;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;

import com.rajat.pdfviewer.PdfRendererView;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Two constructors define two uses. The (int, PdfRendererView) form always gets selector 13, a
 * page jump. The (Fragment, int) form fixes index to a constant and targets a Fragment.
 */
public final class PdfPageLambda extends Lambda implements Function0 {
    /**
     * 0 to 12 select a back stack lookup; 13 and above select a page jump.
     */
    public final int mode;
    /**
     * Holds a page index for the PdfRendererView form and a destination id for the Fragment form.
     */
    public final int index;
    /**
     * Holds a Fragment or a PdfRendererView depending on the constructor, and each branch casts it
     * to the type it expects.
     */
    public final Object target;

    public PdfPageLambda(int index, PdfRendererView pdfRendererView) {
        super(0);
        this.mode = 13;
        this.index = index;
        this.target = pdfRendererView;
    }

    /**
     * Every selector looks up the same entry. target must be a Fragment, or the cast throws
     * ClassCastException. invoke calls this only for selectors 0 to 12.
     */
    public final NavBackStackEntry backStackEntry() {
        switch (this.mode) {
            case 0:
                // NavController.getBackStackEntry throws IllegalArgumentException when no entry
                // for that destination id is on the back stack, so the lookup only works while
                // that destination is there.
                return NavHostFragment.findNavController((Fragment) this.target).getBackStackEntry(this.index);
            case 1:
                return NavHostFragment.findNavController((Fragment) this.target).getBackStackEntry(this.index);
            case 2:
                return NavHostFragment.findNavController((Fragment) this.target).getBackStackEntry(this.index);
            case 3:
                return NavHostFragment.findNavController((Fragment) this.target).getBackStackEntry(this.index);
            case 4:
                return NavHostFragment.findNavController((Fragment) this.target).getBackStackEntry(this.index);
            case 5:
                return NavHostFragment.findNavController((Fragment) this.target).getBackStackEntry(this.index);
            case 6:
                return NavHostFragment.findNavController((Fragment) this.target).getBackStackEntry(this.index);
            case 7:
                return NavHostFragment.findNavController((Fragment) this.target).getBackStackEntry(this.index);
            case 8:
                return NavHostFragment.findNavController((Fragment) this.target).getBackStackEntry(this.index);
            case 9:
                return NavHostFragment.findNavController((Fragment) this.target).getBackStackEntry(this.index);
            case 10:
                return NavHostFragment.findNavController((Fragment) this.target).getBackStackEntry(this.index);
            case 11:
                return NavHostFragment.findNavController((Fragment) this.target).getBackStackEntry(this.index);
            default:
                return NavHostFragment.findNavController((Fragment) this.target).getBackStackEntry(this.index);
        }
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return backStackEntry();
            case 1:
                return backStackEntry();
            case 2:
                return backStackEntry();
            case 3:
                return backStackEntry();
            case 4:
                return backStackEntry();
            case 5:
                return backStackEntry();
            case 6:
                return backStackEntry();
            case 7:
                return backStackEntry();
            case 8:
                return backStackEntry();
            case 9:
                return backStackEntry();
            case 10:
                return backStackEntry();
            case 11:
                return backStackEntry();
            case 12:
                return backStackEntry();
            default:
                int i = this.index;
                // Out-of-range pages are ignored. For a 10-page document, index -1 or 10 posts
                // nothing, and index 9 scrolls to the last page.
                if (i >= 0) {
                    PdfRendererView pdfRendererView = (PdfRendererView) this.target;
                    if (i < pdfRendererView.getTotalPageCount()) {
                        // Posting queues the scroll on the view's UI thread rather than running it
                        // inside this call.
                        pdfRendererView.getRecyclerView().post(new common.ScrollToPageRunnable(i, 5, pdfRendererView));
                        break;
                    }
                }
                break;
        }
        // Page jumps always return Unit; only the lookup modes return a NavBackStackEntry.
        return Unit.INSTANCE;
    }

    /**
     * The mode given here must be 0 to 12. A larger value reaches the page-jump branch, which
     * casts the Fragment to PdfRendererView and throws ClassCastException.
     */
    public PdfPageLambda(Fragment fragment, int mode) {
        super(0);
        this.mode = mode;
        this.target = fragment;
        this.index = 2131362341;
    }
}
