/*
 * Parses a pit tool's command line one option per call, keeping the position in args between
 * calls. A caller adds options, loops on parse until END_OF_OPTIONS, reads each value with
 * getCurrentArgument, then calls check for mandatory options. reset rewinds the position and
 * clears what was seen, so the same GetOpts can parse again. With 'u' "user" taking a value, args
 * {"-u", "bob", "-x"} give 0 with "bob", then UNKNOWN_OPTION with "-x", then END_OF_OPTIONS.
 */
package com.seldevia.fc.tools.pit;

import java.util.ArrayList;
import java.util.List;

/**
 * Command-line option parser of the pit tools. Each option is added with a one-letter name, a
 * long name, whether it takes an argument and whether it is mandatory; its number is the order
 * of its add call, starting at 0. parse hands out those numbers one option at a time.
 */
public class GetOpts
{
    /** Answer of parse once every argument has been read. */
    public static final int END_OF_OPTIONS = -1;

    /** Answer of parse for an argument that is no known option, or lacks its value. */
    public static final int UNKNOWN_OPTION = -2;

    private final String m_programName;
    private final List<Option> m_options = new ArrayList<Option>();
    /**
     * Index in args of the next token; it only moves forward between resets.
     */
    private int m_nextArgument;
    /**
     * Value of the last option parsed, or the token that was rejected; null otherwise.
     */
    private String m_currentArgument;

    public GetOpts(String programName)
    {
        m_programName = programName;
    }

    public void add(char shortName, String longName, boolean takesArgument, boolean mandatory,
            String description)
    {
        m_options.add(new Option(shortName, longName, takesArgument, mandatory, description));
    }

    /**
     * Reads the next option of args: "-x" or "--longName", each followed by its value when the
     * option takes one. Spaces around an option are ignored, so "-d " is "-d". Returns the number
     * of the option, END_OF_OPTIONS after the last argument, or UNKNOWN_OPTION; in that case
     * getCurrentArgument gives the argument that was not understood.
     */
    public int parse(String[] args)
    {
        // Cleared on each call, so an option without a value leaves getCurrentArgument null.
        m_currentArgument = null;
        if (m_nextArgument >= args.length)
            return END_OF_OPTIONS;
        // The raw token is kept so that the rejected argument is reported untrimmed.
        String token = args[m_nextArgument++];
        String name = token.trim();
        int found = UNKNOWN_OPTION;
        // The first option in add order wins when two options share a name.
        for (int i = 0; i < m_options.size() && found == UNKNOWN_OPTION; i++)
        {
            Option option = m_options.get(i);
            // Only exact whole tokens match: "-ab" and "--user=bob" are unknown, and matching is
            // case sensitive.
            if (name.equals("-" + option.m_shortName) || name.equals("--" + option.m_longName))
                found = i;
        }
        if (found == UNKNOWN_OPTION)
        {
            m_currentArgument = token;
            return UNKNOWN_OPTION;
        }
        Option option = m_options.get(found);
        if (option.m_takesArgument)
        {
            // A value-taking option at the end of args is rejected and not marked seen, so check
            // still fails for a mandatory one.
            if (m_nextArgument >= args.length)
            {
                m_currentArgument = token;
                return UNKNOWN_OPTION;
            }
            // The next token is taken as the value even when it looks like an option, so "-u -x"
            // gives "-x" as the value of u; it is not trimmed.
            m_currentArgument = args[m_nextArgument++];
        }
        // Parsing an option more than once leaves it seen; parse and check take the last value
        // from getCurrentArgument, not a list.
        option.m_seen = true;
        return found;
    }

    /**
     * The value of the option that parse returned last, or the argument it did not understand.
     */
    public String getCurrentArgument()
    {
        return m_currentArgument;
    }

    /**
     * True when every mandatory option has been parsed since the last reset.
     */
    public boolean check()
    {
        // Only m_seen is tested; a value is not checked.
        for (Option option : m_options)
        {
            if (option.m_mandatory && !option.m_seen)
                return false;
        }
        return true;
    }

    /**
     * Starts parsing again from the first argument, with no option seen.
     */
    public void reset()
    {
        // m_nextArgument is per parse sequence; a different args array needs reset before parsing.
        m_nextArgument = 0;
        m_currentArgument = null;
        for (Option option : m_options)
            option.m_seen = false;
    }

    public void displayUsage()
    {
        System.out.println("usage: java " + m_programName + " [options]");
        for (Option option : m_options)
        {
            String argument = option.m_takesArgument ? " <value>" : "";
            String mandatory = option.m_mandatory ? " (mandatory)" : "";
            System.out.println("  -" + option.m_shortName + argument + ", --" + option.m_longName
                    + argument + "\t" + option.m_description + mandatory);
        }
    }

    private static class Option
    {
        final char m_shortName;
        final String m_longName;
        final boolean m_takesArgument;
        final boolean m_mandatory;
        final String m_description;
        /**
         * Set by a successful parse and cleared only by reset.
         */
        boolean m_seen;

        Option(char shortName, String longName, boolean takesArgument, boolean mandatory,
                String description)
        {
            m_shortName = shortName;
            m_longName = longName;
            m_takesArgument = takesArgument;
            m_mandatory = mandatory;
            m_description = description;
        }
    }
}
