/*
 * Checks the exact line that DfShowVersion.main prints to standard output.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class DfShowVersionTest
{
    @Test
    void printsTheVersionOfTheBundle()
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream saved = System.out;
        // Standard output goes to a buffer and is restored in finally, even when main throws.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try
        {
            DfShowVersion.main(new String[0]);
        }
        finally
        {
            System.setOut(saved);
        }
        // trim drops the line separator so the text compares exactly.
        assertEquals("6.0.0.101 Java", out.toString(StandardCharsets.UTF_8).trim());
    }
}
