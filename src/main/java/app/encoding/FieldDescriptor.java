/*
 * Identifies an encoded field by a name plus a map from annotation class to annotation instance.
 * Two descriptors are equal only when both the name and the map are equal.
 */
package app.encoding;

import pdfview.PdfPageView;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

/**
 * Descriptor of a field, which may have annotations associated with it.
 */
public final class FieldDescriptor {

    public final String name;
    /**
     * Keyed by annotation type. getAnnotation casts the stored value, so a value that is not an
     * Annotation throws ClassCastException.
     */
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String str, Map<Class<?>, Object> map) {
        this.name = str;
        this.properties = map;
    }

    /**
     * Creates a builder for the field with the given name.
     */
    public static PdfPageView builder(String str) {
        return new PdfPageView(str, 25);
    }

    /**
     * Creates a property-less field descriptor with the given name.
     */
    public static FieldDescriptor of(String str) {
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    /**
     * Returns null when no annotation of that class is stored.
     */
    public final Annotation getAnnotation(Class cls) {
        return (Annotation) this.properties.get(cls);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    @Override
    public final int hashCode() {
        // For an empty property map, whose hash is 0, this is simply name.hashCode() * 31.
        return (this.name.hashCode() * 31) + this.properties.hashCode();
    }

    @Override
    public final String toString() {
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }

}
