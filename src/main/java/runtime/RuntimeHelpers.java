/*
 * Turns a file path into the name of the folder that holds it.
 */
package runtime;

import java.io.File;

/** Labels for the list rows. */
public final class RuntimeHelpers {
    /** The folder a file lies in, as its row shows it: "/storage/emulated/0/Download/a.pdf" gives "Download". */
    public static String labelForPath(String path) {
        File parent = new File(path).getParentFile();
        // A bare "a.pdf" has no parent, and "/a.pdf" has parent "/" whose name is empty, so both
        // give "".
        return parent != null ? parent.getName() : "";
    }
}
