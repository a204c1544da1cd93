package app.lambdas

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.datastore.core.SingleProcessDataStore
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavController
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavInflater
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.talrevio.tech.pdfeditor.presentation.fragments.BookmarksFragment
import com.talrevio.tech.pdfeditor.presentation.fragments.RecentsFragment
import com.talrevio.tech.pdfeditor.presentation.fragments.SearchFragment
import com.talrevio.tech.pdfeditor.presentation.fragments.SplashFragment
import java.io.File
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.hashCodeImpl
import okhttp3.internal.connection.RealConnection
import searchbar.SearchBarBinding
import ui.binding.ImageGridBinding
import ui.binding.RecyclerBinding
import ui.binding.RootBinding
import ui.binding.ShimmerListBinding
import ui.binding.ShimmerRecyclerBinding

// Several parameterless lambdas sharing one class; [index] selects the body, [receiver] is the captured value.
class MultiLambda(
    val receiver: Any?,
    val index: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Any index outside 0 to 14 falls to the last branch, which treats the receiver as a
     * RealConnection.
     */
    override fun invoke(): Any? = when (index) {
        0  -> {
            val file = (receiver as SingleProcessDataStore<*>).produceFile()
            file.absolutePath.also { path ->
                synchronized(SingleProcessDataStore.activeFilesLock) {
                    // The check and the add share one lock, so two stores racing on the same path
                    // cannot both pass; a second active store on a registered path throws
                    // IllegalStateException.
                    check(path !in SingleProcessDataStore.activeFiles) {
                        "There are multiple DataStores active for the same file: $file. " +
                            "You should either maintain your DataStore as a singleton or confirm that there " +
                            "is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    // The path stays registered after this call, so any later store on the same
                    // file fails the check above until the path is removed.
                    SingleProcessDataStore.activeFiles.add(path)
                }
            }
            // The absolute path is what gets registered, but the File itself is returned.
            file
        }
        1  -> (receiver as androidx.fragment.app.Fragment).defaultViewModelProviderFactory
        2  -> {
            val owner = receiver as ViewModelStoreOwner
            // The fixed key makes every call for the same owner return the same
            // SavedStateHandlesVM.
            ViewModelProvider(owner, androidx.lifecycle.b0_2())["androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM::class.java]
        }
        3  -> {
            val nav = receiver as NavController
            // The inflater resolves navigators through the controller's own provider, so
            // navigators must be registered there.
            NavInflater(nav.context, nav.navigatorProvider)
        }
        4  -> {
            val hostFragment = receiver as NavHostFragment
            // The context is needed before anything else, so an unattached fragment fails here.
            val context = hostFragment.context ?: throw IllegalStateException(
                "NavController cannot be created before the fragment is attached"
            )
            // Each call builds a new controller.
            val nav = NavHostController(context)
            // Make the fragment the controller's lifecycle owner
            if (hostFragment != nav.lifecycleOwner) {
                // The observer is detached from the previous owner first, so only one lifecycle
                // drives the controller.
                nav.lifecycleOwner?.lifecycle?.removeObserver(nav.lifecycleObserver)
                nav.lifecycleOwner = hostFragment
                hostFragment.lifecycle.addObserver(nav.lifecycleObserver)
            }
            val viewModelStore = hostFragment.viewModelStore
            val oldViewModel = nav.viewModel
            val vmFactory = NavControllerViewModel.FACTORY
            // A ViewModelProvider over the same store and factory returns the same cached
            // instance, so this compares the current view model with the one the fragment's store
            // holds.
            if (oldViewModel != ViewModelProvider(viewModelStore, vmFactory)[NavControllerViewModel::class.java]) {
                // The view model may only be swapped while the back queue is empty; otherwise this
                // throws.
                check(nav.backQueue.isEmpty()) { "ViewModelStore should be set before setGraph call" }
                nav.viewModel = ViewModelProvider(viewModelStore, vmFactory)[NavControllerViewModel::class.java]
            }
            // Both navigators use the child fragment manager, so their destinations are children
            // of the host fragment.
            nav.navigatorProvider.addNavigator(DialogFragmentNavigator(hostFragment.requireContext(), hostFragment.childFragmentManager))
            // Zero or -1 (no id) falls back to the fixed container id.
            nav.navigatorProvider.addNavigator(FragmentNavigator(hostFragment.requireContext(), hostFragment.childFragmentManager, if (hostFragment.id != 0 && hostFragment.id != -1) hostFragment.id else 2131362604))
            // Restore back stack
            val savedState = hostFragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
            if (savedState != null) {
                // The class loader is set before any parcelable is read, so saved entries
                // unmarshal with the app's classes.
                savedState.classLoader = context.classLoader
                nav.navigatorStateToRestore = savedState.getBundle("android-support-nav:controller:navigatorState")
                nav.backStackToRestore = savedState.getParcelableArray("android-support-nav:controller:backStack")
                // Existing states are cleared before refilling, so no stale entries survive a
                // restore.
                nav.backStackStates.clear()
                val ids = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                val ids2 = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                if (ids != null && ids2 != null) {
                    // The two lists pair by position; if ids2 is shorter than ids, this throws
                    // IndexOutOfBoundsException.
                    for ((index, id) in ids.withIndex()) nav.backStackMap.put(id, ids2[index])
                }
                val states = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                if (states != null) {
                    for (e in states) {
                        // Each saved name has its own array under a key ending in that name; names
                        // without an array are skipped.
                        val backStack = savedState.getParcelableArray("android-support-nav:controller:backStackStates:$e")
                        if (backStack != null) {
                            val deque = ArrayDeque<NavBackStackEntryState>(backStack.size)
                            // Every element must be a NavBackStackEntryState, or the cast throws
                            // ClassCastException.
                            for (p in backStack) deque.add(p as NavBackStackEntryState)
                            nav.backStackStates.put(e, deque)
                        }
                    }
                }
                nav.deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
            }
            // The provider is registered only after the old state is consumed, so the next save
            // writes fresh controller state.
            hostFragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState", androidx.activity.f_2(nav, 3))
            val savedStateLookup = hostFragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
            // A restored graph id replaces the fragment's field and wins over the arguments below.
            if (savedStateLookup != null) hostFragment.graphId = savedStateLookup.getInt("android-support-nav:fragment:graphId")
            hostFragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId", androidx.activity.f_2(hostFragment, 4))
            val graphId = hostFragment.graphId
            // Zero means no graph; if both the field and the arguments give zero, the controller
            // is returned with no graph set.
            if (graphId != 0) {
                nav.setGraph(nav.navInflater.inflate(graphId), null)
            } else {
                // Missing arguments give zero here, the same as no graph.
                val id = hostFragment.arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                val args = hostFragment.arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                if (id != 0) nav.setGraph(nav.navInflater.inflate(id), args)
            }
            nav
        }
        5  -> {
            val holder = receiver as SharedSQLiteStatement
            val key = holder.createQuery()
            val db = holder.database
            // These asserts run before the writable database is opened, so a call from the wrong
            // thread or context throws before any file work.
            db.assertNotMainThread()
            db.assertNotSuspendingTransaction()
            // Opening the writable database may create or upgrade the file before the statement is
            // compiled.
            val supportDb = db.openHelper.writableDatabase
            supportDb.compileStatement(key)
        }
        6  -> {
            val config = receiver as FrameworkSQLiteOpenHelper
            // A null name keeps the database in memory, and without the no-backup flag the name is
            // passed as given; only a named database with the flag is moved under the no-backup
            // directory as an absolute path.
            val helper = if (config.name == null || !config.useNoBackupDirectory) {
                FrameworkSQLiteOpenHelper.OpenHelper(config.context, config.name, j1.c_2(null), config.callback, config.allowDataLossOnRecovery)
            } else {
                FrameworkSQLiteOpenHelper.OpenHelper(config.context, File(config.context.noBackupFilesDir, config.name).absolutePath, j1.c_2(null), config.callback, config.allowDataLossOnRecovery)
            }
            // Write-ahead logging is set before the first open, so it applies from the start.
            helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
            helper
        }
        7  -> {
            // The layout is inflated with no parent, so its root layout params are not resolved
            // here.
            val view = (receiver as BookmarksFragment).layoutInflater.inflate(2131558499, null, false)
            val layout = ViewBindings.findChildViewById<FrameLayout>(view, 2131361928)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361928))
            val view1 = ViewBindings.findChildViewById<View>(view, 2131362046)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362046))
            // Looked up only to require its presence; a missing view throws NullPointerException
            // naming the resource.
            ViewBindings.findChildViewById<MaterialCardView>(view1, 2131362247)
                ?: throw NullPointerException("Missing required view with ID: " + view1.resources.getResourceName(2131362247))
            val view2 = ViewBindings.findChildViewById<ImageView>(view1, 2131362249)
                ?: throw NullPointerException("Missing required view with ID: " + view1.resources.getResourceName(2131362249))
            val view3 = ViewBindings.findChildViewById<ImageView>(view1, 2131362264)
                ?: throw NullPointerException("Missing required view with ID: " + view1.resources.getResourceName(2131362264))
            val view4 = ViewBindings.findChildViewById<ImageView>(view1, 2131362711)
                ?: throw NullPointerException("Missing required view with ID: " + view1.resources.getResourceName(2131362711))
            ViewBindings.findChildViewById<TextView>(view1, 2131362865)
                ?: throw NullPointerException("Missing required view with ID: " + view1.resources.getResourceName(2131362865))
            val view5 = ViewBindings.findChildViewById<ImageView>(view1, 2131362896)
                ?: throw NullPointerException("Missing required view with ID: " + view1.resources.getResourceName(2131362896))
            // the header's root has to be a ConstraintLayout
            view1 as ConstraintLayout
            val imageGrid = ImageGridBinding(view2, view3, view4, view5)
            val view6 = ViewBindings.findChildViewById<View>(view, 2131362238)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362238))
            val included = app.navigation.C_2.a(view6)
            val view7 = ViewBindings.findChildViewById<RecyclerView>(view, 2131362715)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362715))
            val layout2 = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, 2131362780)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362780))
            ViewBindings.findChildViewById<TextView>(view, 2131362862)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362862))
            val layout3 = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362920)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362920))
            // The layout root must be a ConstraintLayout, or the cast throws ClassCastException.
            ShimmerListBinding(view as ConstraintLayout, layout, imageGrid, included, view7, layout2, layout3)
        }
        8  -> {
            val view = (receiver as RecentsFragment).layoutInflater.inflate(2131558510, null, false)
            val layout = ViewBindings.findChildViewById<FrameLayout>(view, 2131361928)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361928))
            val view1 = ViewBindings.findChildViewById<View>(view, 2131362046)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362046))
            val view2 = ViewBindings.findChildViewById<ImageView>(view1, 2131362041)
                ?: throw NullPointerException("Missing required view with ID: " + view1.resources.getResourceName(2131362041))
            ViewBindings.findChildViewById<MaterialCardView>(view1, 2131362247)
                ?: throw NullPointerException("Missing required view with ID: " + view1.resources.getResourceName(2131362247))
            val view3 = ViewBindings.findChildViewById<ImageView>(view1, 2131362249)
                ?: throw NullPointerException("Missing required view with ID: " + view1.resources.getResourceName(2131362249))
            val view4 = ViewBindings.findChildViewById<ImageView>(view1, 2131362264)
                ?: throw NullPointerException("Missing required view with ID: " + view1.resources.getResourceName(2131362264))
            ViewBindings.findChildViewById<TextView>(view1, 2131362865)
                ?: throw NullPointerException("Missing required view with ID: " + view1.resources.getResourceName(2131362865))
            val view5 = ViewBindings.findChildViewById<ImageView>(view1, 2131362896)
                ?: throw NullPointerException("Missing required view with ID: " + view1.resources.getResourceName(2131362896))
            // the header's root has to be a ConstraintLayout
            view1 as ConstraintLayout
            // Unlike the bookmarks case, the grid here takes an extra image from the header and an
            // explicit null fifth argument.
            val imageGrid = ImageGridBinding(view2, view3, view4, view5, null)
            val view6 = ViewBindings.findChildViewById<View>(view, 2131362238)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362238))
            val included = app.navigation.C_2.a(view6)
            val view7 = ViewBindings.findChildViewById<RecyclerView>(view, 2131362715)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362715))
            val layout2 = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, 2131362780)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362780))
            ViewBindings.findChildViewById<TextView>(view, 2131362862)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362862))
            val layout3 = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362920)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362920))
            ShimmerRecyclerBinding(view as ConstraintLayout, layout, imageGrid, included, view7, layout2, layout3)
        }
        9  -> {
            val view = (receiver as SearchFragment).layoutInflater.inflate(2131558512, null, false)
            val view1 = ViewBindings.findChildViewById<RecyclerView>(view, 2131362715)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362715))
            val view2 = ViewBindings.findChildViewById<View>(view, 2131362756)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362756))
            val text = ViewBindings.findChildViewById<EditText>(view2, 2131362167)
                ?: throw NullPointerException("Missing required view with ID: " + view2.resources.getResourceName(2131362167))
            val view3 = ViewBindings.findChildViewById<ImageView>(view2, 2131362284)
                ?: throw NullPointerException("Missing required view with ID: " + view2.resources.getResourceName(2131362284))
            // The search bar's root must be a ConstraintLayout, or the cast throws.
            val searchBar = SearchBarBinding(view2 as ConstraintLayout, text, view3)
            RecyclerBinding(view as ConstraintLayout, view1, searchBar)
        }
        10 -> {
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
            // Only the root is kept; the lookups above only check that the views exist.
            RootBinding(view as ConstraintLayout)
        }
        // Iterates the captured array.
        11 -> (receiver as Array<*>).iterator()
        // Returns the captured value unchanged.
        12 -> receiver
        13 -> {
            val serializer = receiver as PolymorphicSerializer<*>
            // The element list starts empty; the builder adds the elements.
            val descriptor = buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic",
                PolymorphicKind.OPEN,
                *arrayOf<SerialDescriptor>(),
                builder = UnaryMultiLambda(serializer, 11)
            )
            // The descriptor is wrapped with the serializer's base class.
            ContextDescriptor(descriptor, serializer.baseClass)
        }
        14 -> {
            val descriptor = receiver as SerialDescriptorImpl
            // The hash covers the descriptor together with its type parameter descriptors.
            descriptor.hashCodeImpl(descriptor.typeParameterDescriptors)
        }
        else -> {
            // The handshake is null for a connection without TLS, and the `!!` then throws
            // NullPointerException.
            val handshake = (receiver as RealConnection).handshake
            // Every peer certificate must be X.509, or the cast throws ClassCastException.
            handshake!!.peerCertificates.map { it as X509Certificate }
        }
    }
}
