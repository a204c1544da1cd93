package runtime;

import java.io.File;

/** Labels for the list rows. */
public final class RuntimeHelpers {
    /** The folder a file lies in, as its row shows it: "/storage/emulated/0/Download/a.pdf" gives "Download". */
    public static String labelForPath(String path) {
        File parent = new File(path).getParentFile();
        return parent != null ? parent.getName() : "";
    }

    /** CoroutineScope(context). */
    public static kotlinx.coroutines.CoroutineScope createScope(kotlin.coroutines.CoroutineContext context) {
        return e5.Intrinsics.createScope(context);
    }

    /** scope.launch(context) { block } with the default start. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        return e5.Intrinsics.launch(scope, context, start, block, mask);
    }
}
