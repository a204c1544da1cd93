/*
 * Checks that the stream's position field advances by every byte readUTF consumes, including the
 * length prefix.
 */
package com.talrevio.tech.pdfeditor;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.Test;

import j0.ByteOrderedInputStream;

/** The byte-ordered stream's position counts every byte a read takes. */
public class ByteOrderedInputStreamTest {
    @Test
    public void aStringCountsItsLengthAndItsBytes() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new DataOutputStream(bytes).writeUTF("caf\u00e9");
        ByteOrderedInputStream in = new ByteOrderedInputStream(bytes.toByteArray());

        assertEquals("caf\u00e9", in.readUTF());
        // writeUTF writes a 2-byte length and then modified UTF-8: "caf" takes 3 bytes and the
        // accented e takes 2, so 2 + 5 = 7.
        assertEquals(7, in.position);
    }
}
