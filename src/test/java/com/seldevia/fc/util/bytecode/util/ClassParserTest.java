/*
 * Runs ClassParser.main on the DfId class file found on the class path and checks the printed
 * description. It looks for the recognition line, the class and superclass names, an implemented
 * interface, and one method with its descriptor. System.out is captured and restored around the
 * call.
 */
package com.seldevia.fc.util.bytecode.util;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.common.DfId;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class ClassParserTest
{
    @Test
    void mainDescribesAClassFile() throws Exception
    {
        // Converting the resource URL to a Path works only when DfId.class is a plain file in a
        // directory, not an entry inside a jar.
        String classFile = Path.of(DfId.class.getResource("DfId.class").toURI()).toString();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream saved = System.out;
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try
        {
            ClassParser.main(new String[] {classFile});
        }
        finally
        {
            System.setOut(saved);
        }
        String text = out.toString(StandardCharsets.UTF_8);
        assertTrue(text.contains("File is recognized as a proper CLASS file"), text);
        assertTrue(text.contains("This class is com/seldevia/fc/common/DfId"), text);
        assertTrue(text.contains("Super class is java/lang/Object"), text);
        assertTrue(text.contains("com/seldevia/fc/common/IDfId"), text);
        // Methods are printed as the name, a space, and the JVM descriptor.
        assertTrue(text.contains("nextSequentialId ()Lcom/seldevia/fc/common/DfId;"), text);
    }
}
