/*
 * Static helpers that screen fragments call for navigation, back handling, toasts, logging,
 * visibility, keyboard hiding, size and date text, sharing a PDF and turning a picked document's
 * uri into a path. Many methods are thin aliases. navigateSafe, navigateSafely and showDialog all
 * go through navigate's destination check, logDebug and logMessage go through log, formatSummary
 * and formatTitle go through the two formatters, and handleBackPress goes through runOnFragment.
 * Methods that call requireContext or requireActivity must run while the fragment is attached.
 */
package utils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

/** Navigation and logging helpers shared by the screens. */
public final class ViewUtils {
    /** Follows the action only while the fragment's screen is the current destination. */
    public static void navigate(Fragment fragment, int actionId, int currentDestinationId, Bundle args) {
        NavController navController = NavHostFragment.findNavController(fragment);
        NavDestination current = navController.getCurrentDestination();
        // If the current destination isn't the given one, as when a second fast tap comes after
        // the first already navigated, nothing happens. Without the check, NavController would
        // throw because the action can't be found from the new destination.
        if (current != null && current.getId() == currentDestinationId) {
            navController.navigate(actionId, args);
        }
    }

    /** Disables the view for a second so that a second tap does not run the action again. */
    public static void preventDoubleClick(Fragment fragment, View view) {
        // A disabled view ignores clicks, so taps in the next 1000 ms are dropped. The re-enable
        // is posted to the view's own queue on the main thread.
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 1000L);
    }

    public static void performFeedback(Fragment fragment, View view) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }

    /** Cancels the scope with the message (kotlinx.coroutines' CoroutineScope.cancel). */
    public static void cancel(kotlinx.coroutines.CoroutineScope scope, String message) {
        // The cause is null, so the scope is cancelled with a CancellationException that carries
        // only the message.
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, message, null);
    }

    public static void handleBackPress(Fragment fragment, kotlin.jvm.functions.Function0<?> action) {
        runOnFragment(fragment, action);
    }

    public static void logEvent(Context context, String message, String tag) {
        Log.d(tag, message);
    }

    public static void log(Object receiver, String message) {
        Log.d(receiver.getClass().getSimpleName(), message);
    }

    public static void log(Object receiver, String message, String tag) {
        Log.d(tag, message);
    }

    public static void navigateSafe(Fragment fragment, int actionId, int currentDestinationId, Bundle args) {
        navigate(fragment, actionId, currentDestinationId, args);
    }

    public static void navigateSafely(Fragment fragment, int actionId, int currentDestinationId, Bundle args) {
        navigate(fragment, actionId, currentDestinationId, args);
    }

    public static void logWithTag(Object receiver, String message, String tag) {
        Log.d(tag, message);
    }

    /** Logs the label bound to a list row. */
    public static void bindThumbnail(Object receiver, String message, String tag) {
        Log.d(tag, message);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void makeVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        // GONE, unlike INVISIBLE, frees the view's layout space, so neighbours constrained to it
        // move.
        view.setVisibility(View.GONE);
    }

    public static void showMessage(Fragment fragment, String message) {
        // requireContext throws when the fragment is detached, for example in a callback that
        // finishes after the screen closed.
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Fragment fragment, String message) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** A byte count as the lists show it, e.g. 512 B, 1.5 KB, 2.3 MB. */
    public static String formatFileSize(long size) {
        // Values under 1024, including zero and negative ones, print as whole bytes: 512 gives
        // "512 B".
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        // From 1024 up the value starts in KB. 1536 gives 1.5 and stays there, so the result is
        // "1.5 KB". 5,000,000 gives 4882.8, and one loop step makes it 4.77 in MB, shown as "4.8
        // MB".
        double value = size / 1024.0;
        int unit = 0;
        // The unit bound stops at TB, so 2048 TB shows as "2048.0 TB" instead of indexing past the
        // array.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // One rounded decimal with the default locale's separator, so some locales show "1,5 KB".
        return String.format(Locale.getDefault(), "%.1f %s", value, units[unit]);
    }

    public static String formatSummary(long size) {
        return formatFileSize(size);
    }

    /** A time in milliseconds as a day, e.g. 05 Mar 2024. */
    public static String formatDate(long millis) {
        // A new formatter on each call means no SimpleDateFormat state is shared between threads.
        // The day follows the device's default time zone.
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(millis));
    }

    public static String formatTitle(long millis) {
        return formatDate(millis);
    }

    /** Runs onBack on each back press while the fragment's view is alive. */
    public static void runOnFragment(Fragment fragment, Function0<?> onBack) {
        // Bound to the view's lifecycle owner, the callback is removed when the view is destroyed,
        // and getViewLifecycleOwner throws if the view doesn't exist yet. The callback is enabled
        // from the start and takes every back press, so the default back action runs only if
        // onBack does it.
        fragment.requireActivity().getOnBackPressedDispatcher().addCallback(fragment.getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack.invoke();
            }
        });
    }

    public static void showLog(Fragment fragment, String message) {
        Log.d(fragment.getClass().getSimpleName(), message);
    }

    /** Hides the soft keyboard that the view's window shows. */
    public static void hideKeyboard(Fragment fragment, View view) {
        android.view.inputmethod.InputMethodManager manager = (android.view.inputmethod.InputMethodManager)
                fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard whatever showed it. A view that isn't attached to a window has
        // no token, and then nothing is hidden.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showDialog(Fragment fragment, int actionId, int currentDestinationId, Bundle args) {
        navigate(fragment, actionId, currentDestinationId, args);
    }

    public static void logError(Object receiver, String message) {
        Log.e(receiver.getClass().getSimpleName(), message);
    }

    public static void logEvent(Fragment fragment, String message, String tag) {
        Log.d(tag != null ? tag : fragment.getClass().getSimpleName(), message);
    }

    /** Click feedback on the tapped view. */
    public static void handleViewClick(Fragment fragment, View view) {
        performFeedback(fragment, view);
    }
    /** Log.d tagged with the receiver's class name. */
    public static void logDebug(Object receiver, String message) {
        log(receiver, message);
    }

    /** Log.d tagged with the receiver's class name. */
    public static void logMessage(Object receiver, String message) {
        log(receiver, message);
    }

    /**
     * Shares the PDF at path through the app's FileProvider. Reports ErrorResult when there is no
     * such file, else SuccessResult once the share chooser is started.
     */
    public static void sharePdf(String path, Context context, kotlin.jvm.functions.Function1 callback) {
        java.io.File file = new java.io.File(path);
        if (!file.exists()) {
            callback.invoke(new app.files.ErrorResult());
            return;
        }
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // under one of its configured paths. Otherwise getUriForFile throws and the callback is
        // never called.
        android.net.Uri uri = androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content uri, which it couldn't open otherwise.
        intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        android.content.Intent chooser = android.content.Intent.createChooser(intent, "Share PDF");
        // Starting an activity from a non-Activity context, such as the application, needs
        // NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
        // SuccessResult means the chooser started, not that anything was shared. If startActivity
        // throws, no result is reported.
        callback.invoke(app.files.SuccessResult.INSTANCE);
    }

    /**
     * The file path of a picked document: a file uri's own path, else the media store's data
     * column, else a copy in the cache directory under the document's display name.
     */
    public static String getPathFromUri(android.content.Context context, android.net.Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        android.content.ContentResolver resolver = context.getContentResolver();
        String name = null;
        try (android.database.Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(android.provider.MediaStore.MediaColumns.DATA);
                // The data column is used only when it names an existing file, so rows without it
                // or with a stale path fall through to the copy.
                if (data >= 0 && cursor.getString(data) != null && new java.io.File(cursor.getString(data)).exists()) {
                    return cursor.getString(data);
                }
                int display = cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME);
                if (display >= 0) {
                    name = cursor.getString(display);
                }
            }
        } catch (RuntimeException e) {
            // Query failures are logged and the method goes on to copy the stream.
            android.util.Log.d("ViewUtils", String.valueOf(e.getMessage()));
        }
        // Without a display name, the uri's last segment names the copy, and if that is null too
        // the name becomes the text "null". A copy with the same name overwrites the earlier one
        // in the cache directory.
        java.io.File copy = new java.io.File(context.getCacheDir(), name != null ? name : String.valueOf(uri.getLastPathSegment()));
        try (java.io.InputStream input = resolver.openInputStream(uri);
             java.io.OutputStream output = new java.io.FileOutputStream(copy)) {
            // A null stream returns null, and no bytes are copied.
            if (input == null) {
                return null;
            }
            kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
        } catch (java.io.IOException e) {
            // A read or write failure returns null in place of a path.
            return null;
        }
        return copy.getAbsolutePath();
    }
}
