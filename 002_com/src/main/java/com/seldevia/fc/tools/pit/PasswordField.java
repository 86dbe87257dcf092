package com.seldevia.fc.tools.pit;

import java.io.BufferedReader;
import java.io.Console;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Reads a password typed by the user.
 */
public final class PasswordField
{
    private PasswordField()
    {
    }

    /**
     * Shows the prompt and reads one line. When the stream is the console's standard input, the
     * typed characters are not echoed; from any other stream the line is read as it is. Null at
     * the end of the stream.
     */
    public static char[] getPassword(InputStream in, String prompt) throws IOException
    {
        Console console = System.console();
        if (in == System.in && console != null)
            return console.readPassword("%s", prompt);
        System.out.print(prompt);
        System.out.flush();
        String line = new BufferedReader(new InputStreamReader(in)).readLine();
        return line == null ? null : line.toCharArray();
    }
}
