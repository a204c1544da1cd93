/*
 * Test helper that empties FileProvider's private static root cache by reflection.
 */
package com.talrevio.tech.pdfeditor;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

final class FileProviders {
    /**
     * FileProvider keeps each authority's roots in a static cache; every test has its own data
     * directory, so the roots cached by an earlier test would not contain this test's files.
     */
    static void clearCache() {
        // If the sCache field is missing or cannot be accessed, the calling test fails with an
        // AssertionError.
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
