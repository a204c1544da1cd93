/*
 * Robolectric tests of the tools screen's grid of seven tiles. start hands the given all-files
 * access mode to Device.setUp, then builds MainActivity. openAndFind navigates to toolsFragment
 * and waits until the grid's adapter holds all seven items. It then lays the grid out by hand so
 * each position has a bound holder, and returns the holder whose name text matches exactly. One
 * test expects a tile to navigate on when access is allowed. The other expects a dialog to appear,
 * with the screen staying on toolsFragment, when access is ignored.
 */
package com.talrevio.tech.pdfeditor;

import static com.talrevio.tech.pdfeditor.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.graphics.pdf.ShadowPdfRenderer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import app.font.typeface.ColorItemHolder;
import com.talrevio.tech.pdfeditor.presentation.activities.MainActivity;
import com.talrevio.tech.pdfeditor.presentation.fragments.ToolsFragment;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The tools screen: a grid of the seven tools; a tile opens its tool once storage access is given. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPdfRenderer.class)
public class ToolsTest {
    private MainActivity activity;
    private NavController navController;

    /** Starts the app with all-files access set as the user left it in the system settings. */
    private void start(int allFilesAccessMode) {
        // The mode is set before the activity is built, so the app reads it from its very first
        // start.
        Device.setUp(allFilesAccessMode);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        navController = Navigation.findNavController(activity, R.id.appNavHostFragment);
    }

    /** Opens the tools screen and returns the tile titled title. */
    private ColorItemHolder openAndFind(String title) throws Exception {
        navController.navigate(R.id.toolsFragment);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.appNavHostFragment);
        // The nav host's primary navigation fragment is the shown destination; the cast throws if
        // it is not the tools screen.
        ToolsFragment tools = (ToolsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView grid = tools.getBinding().recyclerView;
        // The adapter may be set or filled after the navigation, so the code waits until one is
        // there with all seven items.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 7);
        // A RecyclerView binds holders only during layout, so this pass is needed.
        // findViewHolderForAdapterPosition gives null for any position that was not laid out
        // within the 480 by 1600 area.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 1600);
        for (int i = 0; i < 7; i++) {
            ColorItemHolder tile = (ColorItemHolder) grid.findViewHolderForAdapterPosition(i);
            // Titles are compared exactly and with case, so Image to PDF would not match image to
            // pdf.
            if (title.equals(((TextView) tile.binding.tvName).getText().toString())) {
                return tile;
            }
        }
        // Reached only when none of the seven tiles carries the title; the error names the missing
        // title.
        throw new AssertionError("no tile " + title);
    }

    @Test
    public void aToolTileOpensItsTool() throws Exception {
        start(AppOpsManager.MODE_ALLOWED);
        openAndFind("Image to PDF").binding.cardView.performClick();

        // The navigation can happen after the click returns, so the code waits for the destination
        // to change.
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.imageToPdfFragment);
    }

    @Test
    public void withoutAllFilesAccessATileAsksForItAndStays() throws Exception {
        // With MODE_IGNORED, the click should stop at the access request instead of navigating.
        start(AppOpsManager.MODE_IGNORED);
        openAndFind("Scan to PDF").binding.cardView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The cast throws if the latest dialog is not an androidx AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(R.id.toolsFragment, navController.getCurrentDestination().getId());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
