package com.bumptech.glide;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.di.ActivityComponent;
import app.factory.ComponentEntryPoint;
import app.factory.KeyedViewModelFactory;
import app.keys.ViewModelKey;
import app.runtime.RuntimeSupport;
import app.viewmodel.ViewModelComponentFactory;

/** Lifecycle, navigation and view-model factory helpers for Java callers. */
public final class d_2 {
    public static LifecycleCoroutineScope q(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static NavController n(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /** The activity's view-model factory over the given default factory. */
    public static androidx.lifecycle.m0_2 m(FragmentActivity activity, ViewModelProvider.Factory defaultFactory) {
        ActivityComponent activityComponent = (ActivityComponent) RuntimeSupport.getEntryPoint(activity, ComponentEntryPoint.class);
        return new KeyedViewModelFactory(new ViewModelKey("com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel"),
                defaultFactory, new ViewModelComponentFactory(activityComponent.appComponent, activityComponent.activityRetainedComponent, 0));
    }

    /**
     * The file path of a picked document: a file uri's own path, else the media store's data
     * column, else a copy in the cache directory under the document's display name.
     */
    public static String u(android.content.Context context, android.net.Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        android.content.ContentResolver resolver = context.getContentResolver();
        String name = null;
        try (android.database.Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(android.provider.MediaStore.MediaColumns.DATA);
                if (data >= 0 && cursor.getString(data) != null && new java.io.File(cursor.getString(data)).exists()) {
                    return cursor.getString(data);
                }
                int display = cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME);
                if (display >= 0) {
                    name = cursor.getString(display);
                }
            }
        } catch (RuntimeException e) {
            android.util.Log.d("d_2", String.valueOf(e.getMessage()));
        }
        java.io.File copy = new java.io.File(context.getCacheDir(), name != null ? name : String.valueOf(uri.getLastPathSegment()));
        try (java.io.InputStream input = resolver.openInputStream(uri);
             java.io.OutputStream output = new java.io.FileOutputStream(copy)) {
            if (input == null) {
                return null;
            }
            kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
        } catch (java.io.IOException e) {
            return null;
        }
        return copy.getAbsolutePath();
    }
}
