/*
 * Checks that buildSavedResult reads a Java-serialized answer from the stream and accepts a
 * ContentStoreResult. Any other class, here an ArrayList, is rejected with ClassNotFoundException.
 */
package com.seldevia.fc.client.content.internal;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.seldevia.fc.client.content.impl.ContentStoreResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class ContentMoverResultBuilderTest
{
    /**
     * Serializes the given object with ObjectOutputStream and wraps the bytes in a
     * DataInputStream, the form buildSavedResult reads.
     */
    private static DataInputStream answer(Object storeResult) throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(storeResult);
        }
        return new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
    }

    @Test
    void aSavedAnswerReadsAStoreResultAndNoOtherClass() throws Exception
    {
        assertNotNull(ContentMoverResultBuilder.buildSavedResult(answer(new ContentStoreResult()), 0)
                .getContentStoreResult());
        assertThrows(ClassNotFoundException.class,
                () -> ContentMoverResultBuilder.buildSavedResult(answer(new ArrayList<String>()), 0));
    }
}
