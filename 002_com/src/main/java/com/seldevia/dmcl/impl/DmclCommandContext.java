/*
 * Parses a command once, when it is built: the text, the table entry for its first token and a
 * tokenizer left after that token stay fixed for the context's life. DmclApi reads them to
 * dispatch, to describe and to report errors, and the alias is reread from the original text, so
 * the handler's use of the tokenizer doesn't change it.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;

/**
 * One api command: the text as given, the method named by its first token, and a tokenizer that
 * stands at the first argument for the handler to read. Its constructor is kept out of tracing,
 * because the command may hold a password.
 */
final class DmclCommandContext
{
    DmclCommandContext(String command)
    {
        // A null command reads as an empty one, so it fails later as an unknown method.
        m_command = (command == null) ? "" : command;
        m_arguments = new CommandTokenizer(m_command);
        m_methodName = m_arguments.nextToken();
        // Null when the first token is null or not an api name; the error is deferred to
        // getMethodMechanics.
        m_methodMechanics = MethodMechanics.getInstance(m_methodName);
    }

    String getCommand()
    {
        return m_command;
    }

    String getMethodName()
    {
        return m_methodName;
    }

    /**
     * The arguments after the method name; reading them consumes them.
     */
    CommandTokenizer getArguments()
    {
        return m_arguments;
    }

    /**
     * Null when the first token names no api method.
     */
    MethodMechanics getMethodMechanicsOrNull()
    {
        return m_methodMechanics;
    }

    MethodMechanics getMethodMechanics()
        throws DfException
    {
        if (m_methodMechanics == null)
            throw new DfException("DM_API_E_BADCMD", new String[] { m_command });
        return m_methodMechanics;
    }

    /**
     * The session alias of the command, the token after the method name, read from the original
     * text whatever the handler has consumed. Null for a method that takes no session.
     */
    String getSessionAlias()
    {
        if (m_methodMechanics == null || !m_methodMechanics.hasSessionArgument())
            return null;
        CommandTokenizer tokenizer = m_arguments.getTokenizerForOriginalCommand(true);
        // Skips the method name; the next token is the alias, e.g. s0 for a command whose tokens
        // are get, s0 and further arguments.
        tokenizer.nextToken();
        return tokenizer.nextToken();
    }

    private final String m_command;
    private final String m_methodName;
    private final CommandTokenizer m_arguments;
    private final MethodMechanics m_methodMechanics;
}
