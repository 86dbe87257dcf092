/*
 * Checks that search errors and operation constants produce readable text. A message id with
 * arguments expands into a formatted sentence, and an operation constant maps to a label whether
 * or not a locale is given. Reflection then requires that every public String field of both
 * DfSearchMessages classes names a key in the resource bundle named after that class.
 */
package com.seldevia.fc.client.search.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.search.DfQueryFormatException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfSearchOperation;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

class DfSearchMessagesTest
{
    @Test
    void searchErrorsAndOperationsHaveTexts() throws Exception
    {
        // The first argument is the message id, and the rest fill the placeholders in order: the
        // type, then the repository.
        DfSearchException e = new DfSearchException("UNKNOWN_TYPE", "dm_x", "docbase1");
        assertTrue(e.getMessage().contains("Unknown type dm_x in repository docbase1."), e.getMessage());
        assertTrue(new DfQueryFormatException(new Object[] {"<Query>"}).getMessage()
            .contains("Unsupported query format: <Query>"));

        // A null locale still yields the label, and "en" gives the same kind of plain English
        // text.
        assertEquals("between", DfSearchOperation.getOperationLabel(IDfSearchOperation.SEARCH_OP_BETWEEN, null));
        assertEquals("does not contain", DfSearchOperation.getOperationLabel(IDfSearchOperation.SEARCH_OP_DOES_NOT_CONTAIN, "en"));

        // every message id that the two message classes name has a text in its own bundle
        for (Class<?> messages : new Class<?>[] {DfSearchMessages.class,
            com.seldevia.fc.client.search.impl.config.DfSearchMessages.class})
        {
            // Each bundle is looked up by the fully qualified name of its message class, so the
            // two classes use separate bundles.
            ResourceBundle bundle = ResourceBundle.getBundle(messages.getName());
            // field.get(null) requires the fields to be static. The field name is the assertion
            // message, so a failure names the id that has no text.
            for (Field field : messages.getDeclaredFields())
                if (Modifier.isPublic(field.getModifiers()) && field.getType() == String.class)
                    assertTrue(bundle.containsKey((String) field.get(null)), field.getName());
        }
    }
}
