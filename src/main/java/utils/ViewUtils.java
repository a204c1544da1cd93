package utils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

/** Navigation and logging helpers shared by the screens. */
public final class ViewUtils {
    /** Follows the action only while the fragment's screen is the current destination. */
    public static void navigate(Fragment fragment, int actionId, int currentDestinationId, Bundle args) {
        NavController navController = NavHostFragment.findNavController(fragment);
        NavDestination current = navController.getCurrentDestination();
        if (current != null && current.getId() == currentDestinationId) {
            navController.navigate(actionId, args);
        }
    }

    public static void logEvent(Context context, String message, String tag) {
        Log.d(tag, message);
    }

    public static void log(Object receiver, String message) {
        Log.d(receiver.getClass().getSimpleName(), message);
    }
}
