/*
 * Packs several zero-argument function bodies into one class: `invoke` picks a body by `index` and
 * casts `receiver` to the type that body expects, so a receiver of the wrong type fails with
 * ClassCastException. The bodies return a fragment's default view-model factory, a new
 * NavInflater, a freshly inflated view binding for one of four fragments, an iterator over an
 * array, or the receiver itself. Each binding body inflates its layout detached, looks up each
 * required child by ID, and throws NullPointerException naming the resource when any lookup fails.
 * Both fields are fixed at construction, so repeated calls redo the same work, and each binding
 * body inflates a new view tree on every call.
 */
package app.lambdas

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.navigation.NavController
import androidx.navigation.NavInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.talrevio.tech.pdfeditor.presentation.fragments.BookmarksFragment
import com.talrevio.tech.pdfeditor.presentation.fragments.RecentsFragment
import com.talrevio.tech.pdfeditor.presentation.fragments.SearchFragment
import com.talrevio.tech.pdfeditor.presentation.fragments.SplashFragment
import kotlin.jvm.internal.Lambda
import toolbar.ToolbarBinding
import ui.binding.ImageGridBinding
import ui.binding.FragmentSearchBinding
import ui.binding.FragmentSplashBinding
import ui.binding.FragmentBookmarksBinding
import ui.binding.FragmentRecentsBinding

// Several parameterless lambdas sharing one class; [index] selects the body, [receiver] is the captured value.
class MultiLambda(
    val receiver: Any?,
    val index: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Any index other than 1, 3 and 7 to 12 throws IllegalArgumentException.
     */
    override fun invoke(): Any? = when (index) {
        // Reads the property anew on each call; no result is cached in this object.
        1  -> (receiver as androidx.fragment.app.Fragment).defaultViewModelProviderFactory
        3  -> {
            // The inflater takes the controller's context and navigator provider, and a new
            // inflater is built on each call.
            val nav = receiver as NavController
            NavInflater(nav.context, nav.navigatorProvider)
        }
        7  -> {
            // Inflating with a null parent and attachToRoot false returns the layout's own root,
            // detached from any hierarchy, which later becomes the binding's root.
            val view = (receiver as BookmarksFragment).layoutInflater.inflate(2131558499, null, false)
            // findChildViewById searches below the given view rather than matching the view
            // itself. The message uses getResourceName, so a failure reports the ID's resource
            // entry name instead of a bare number.
            val container = ViewBindings.findChildViewById<FrameLayout>(view, 2131361928)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361928))
            // The header is kept as a plain View so that the next six lookups can search inside
            // its subtree rather than the whole layout.
            val header = ViewBindings.findChildViewById<View>(view, 2131362046)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362046))
            // The result is discarded, so this lookup only makes inflation fail early when the
            // card is missing; no binding field holds it.
            ViewBindings.findChildViewById<MaterialCardView>(header, 2131362247)
                ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(2131362247))
            // The four images found in the header go to ImageGridBinding in lookup order, so
            // reordering these lookups changes which view each grid field holds.
            val firstImage = ViewBindings.findChildViewById<ImageView>(header, 2131362249)
                ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(2131362249))
            val secondImage = ViewBindings.findChildViewById<ImageView>(header, 2131362264)
                ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(2131362264))
            val thirdImage = ViewBindings.findChildViewById<ImageView>(header, 2131362711)
                ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(2131362711))
            // As with the card, only presence is checked; the text view is not passed on.
            ViewBindings.findChildViewById<TextView>(header, 2131362865)
                ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(2131362865))
            val fourthImage = ViewBindings.findChildViewById<ImageView>(header, 2131362896)
                ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(2131362896))
            // the header's root has to be a ConstraintLayout
            header as ConstraintLayout
            // Built only after the header's cast to ConstraintLayout has passed, so a wrong header
            // root type throws before any binding object exists.
            val imageGrid = ImageGridBinding(firstImage, secondImage, thirdImage, fourthImage)
            val itemListView = ViewBindings.findChildViewById<View>(view, 2131362238)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362238))
            // The item-list subtree is handed to TopBarBinding.bind, which wraps that view
            // separately from the lookups in this body.
            val itemList = app.navigation.TopBarBinding.bind(itemListView)
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131362715)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362715))
            val shimmerLayout = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, 2131362780)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362780))
            // This text view under the root is only checked for presence and is not stored.
            ViewBindings.findChildViewById<TextView>(view, 2131362862)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362862))
            val footerLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362920)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362920))
            // The root is cast here, so a layout whose root is not a ConstraintLayout throws
            // ClassCastException after all lookups have succeeded.
            FragmentBookmarksBinding(view as ConstraintLayout, container, imageGrid, itemList, recyclerView, shimmerLayout, footerLayout)
        }
        // Follows the same steps as index 7 with a different layout and fragment type, and it
        // reuses the container, header, item list, list, shimmer and footer IDs.
        8  -> {
            val view = (receiver as RecentsFragment).layoutInflater.inflate(2131558510, null, false)
            val container = ViewBindings.findChildViewById<FrameLayout>(view, 2131361928)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361928))
            val header = ViewBindings.findChildViewById<View>(view, 2131362046)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362046))
            // The header's image set differs from index 7: this first image is new, so the view
            // that index 7 held as its first image moves to second here.
            val firstImage = ViewBindings.findChildViewById<ImageView>(header, 2131362041)
                ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(2131362041))
            ViewBindings.findChildViewById<MaterialCardView>(header, 2131362247)
                ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(2131362247))
            val secondImage = ViewBindings.findChildViewById<ImageView>(header, 2131362249)
                ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(2131362249))
            val thirdImage = ViewBindings.findChildViewById<ImageView>(header, 2131362264)
                ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(2131362264))
            ViewBindings.findChildViewById<TextView>(header, 2131362865)
                ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(2131362865))
            val fourthImage = ViewBindings.findChildViewById<ImageView>(header, 2131362896)
                ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(2131362896))
            // the header's root has to be a ConstraintLayout
            header as ConstraintLayout
            // Unlike index 7, this grid binding gets a fifth argument, passed as null.
            val imageGrid = ImageGridBinding(firstImage, secondImage, thirdImage, fourthImage, null)
            val itemListView = ViewBindings.findChildViewById<View>(view, 2131362238)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362238))
            val itemList = app.navigation.TopBarBinding.bind(itemListView)
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131362715)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362715))
            val shimmerLayout = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, 2131362780)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362780))
            // Checked for presence only, as in index 7.
            ViewBindings.findChildViewById<TextView>(view, 2131362862)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362862))
            val footerLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362920)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362920))
            // Same root cast as index 7: a non-ConstraintLayout root throws.
            FragmentRecentsBinding(view as ConstraintLayout, container, imageGrid, itemList, recyclerView, shimmerLayout, footerLayout)
        }
        9  -> {
            // The search layout needs only a list and a search bar, and the search bar's own
            // children are looked up next.
            val view = (receiver as SearchFragment).layoutInflater.inflate(2131558512, null, false)
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131362715)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362715))
            val searchBarView = ViewBindings.findChildViewById<View>(view, 2131362756)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362756))
            // The text field and the back button are looked up inside the search bar's subtree, so
            // IDs that exist elsewhere in the layout would not satisfy these lookups.
            val searchText = ViewBindings.findChildViewById<EditText>(searchBarView, 2131362167)
                ?: throw NullPointerException("Missing required view with ID: " + searchBarView.resources.getResourceName(2131362167))
            val backButton = ViewBindings.findChildViewById<ImageView>(searchBarView, 2131362284)
                ?: throw NullPointerException("Missing required view with ID: " + searchBarView.resources.getResourceName(2131362284))
            // The search-bar view is cast to ConstraintLayout before wrapping, so a different root
            // type throws here.
            val searchBar = ToolbarBinding(searchBarView as ConstraintLayout, searchText, backButton)
            FragmentSearchBinding(view as ConstraintLayout, recyclerView, searchBar)
        }
        10 -> {
            // Every lookup below discards its result, so this body's only effects beyond inflation
            // are its failures when a required view is missing.
            val view = (receiver as SplashFragment).layoutInflater.inflate(2131558513, null, false)
            ViewBindings.findChildViewById<Button>(view, 2131362165)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362165))
            ViewBindings.findChildViewById<Guideline>(view, 2131362236)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362236))
            ViewBindings.findChildViewById<Button>(view, 2131362262)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362262))
            ViewBindings.findChildViewById<LottieAnimationView>(view, 2131362328)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362328))
            ViewBindings.findChildViewById<Button>(view, 2131362671)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362671))
            ViewBindings.findChildViewById<Button>(view, 2131362748)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362748))
            ViewBindings.findChildViewById<TextView>(view, 2131362866)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362866))
            // The binding holds only the root; the seven views checked above are not stored in it.
            FragmentSplashBinding(view as ConstraintLayout)
        }
        // Each call returns a new iterator that starts at the array's first element; for an empty
        // array its hasNext is false from the start.
        11 -> (receiver as Array<*>).iterator()
        // Returns the captured value unchanged, null included, without any cast.
        12 -> receiver
        else -> throw IllegalArgumentException("Unknown index $index")
    }
}
