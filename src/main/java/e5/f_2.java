package e5;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

import dagger.hilt.android.internal.Contexts;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Static helpers that the decompiled Java calls under short names; each hands on to the Kotlin,
 * coroutines, Dagger or Hilt function it stands for.
 */
public final class f_2 {
    public static void e0(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void c0(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void a0(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void w1(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean Q(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void v1(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static <T> T d0(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }

    public static Application E0(Context context) {
        return Contexts.getApplication(context);
    }

    /** kotlin.lazy, handed out as Z4.l_2. */
    public static <T> Z4.l_2<T> T0(Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(initializer);
        return new Z4.l_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** scope.launch(context) { block } with the default start. */
    public static Job R0(CoroutineScope scope, CoroutineContext context, int mask, Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, int flags) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    public static <T> ArrayList<T> Z0(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /** Fails on the first null among the first count elements. */
    public static void X(int count, Object[] elements) {
        for (int i = 0; i < count; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }

    /** kotlin.io.closeFinally: closes the resource, keeping cause as the primary failure. */
    public static void f0(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * Shares the PDF at path through the app's FileProvider. Reports ErrorResult when there is no
     * such file, else SuccessResult once the share chooser is started.
     */
    public static void l1(String path, Context context, kotlin.jvm.functions.Function1 callback) {
        java.io.File file = new java.io.File(path);
        if (!file.exists()) {
            callback.invoke(new app.files.ErrorResult());
            return;
        }
        android.net.Uri uri = androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
        intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        android.content.Intent chooser = android.content.Intent.createChooser(intent, "Share PDF");
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
        callback.invoke(app.files.SuccessResult.INSTANCE);
    }

    /** CollectionsKt.listOf(elements). */
    public static <T> java.util.List<T> V0(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
