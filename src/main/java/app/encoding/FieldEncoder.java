package app.encoding;

import java.io.IOException;

/**
 * A mapping between a field and its value.
 */
public interface FieldEncoder {
    /**
     * Add a field with a value.
     */
    FieldEncoder add(FieldDescriptor fieldDescriptor, Object obj) throws IOException;

    /**
     * Add a field with a 32 bit int value.
     */
    FieldEncoder add(FieldDescriptor fieldDescriptor, int i) throws IOException;

    /**
     * Add a field with a 64 bit int value.
     */
    FieldEncoder add(FieldDescriptor fieldDescriptor, long j) throws IOException;

    /**
     * Add a field with a double value.
     */
    FieldEncoder add(FieldDescriptor fieldDescriptor, double d) throws IOException;

    /**
     * Add a field with a boolean value.
     */
    FieldEncoder add(FieldDescriptor fieldDescriptor, boolean z) throws IOException;
}
