/*
 * Captures where an object was obtained so a later log can show the caller's code and not the
 * library frames around it. The constructor trims its own stack trace once and leaves it that way.
 */
package com.seldevia.fc.impl.util;

/**
 * Records the stack at the point where it is created, to be logged later, for example when a
 * session that was obtained there is never released. It is not thrown.
 */
public class ThrowableStack extends Throwable
{
    /**
     * The frames up to the last one in entryClass are dropped, so the stack starts at the code
     * that called into that class. When no frame is in entryClass, the whole stack is kept.
     */
    public ThrowableStack(String message, Class<?> entryClass)
    {
        super(message);
        // Throwable's constructor has already filled the trace; stack[0] is the innermost frame,
        // inside this constructor.
        StackTraceElement[] stack = getStackTrace();
        int last = -1;
        // Keeps the highest matching index, which is the outermost entryClass frame. With
        // [ThrowableStack.<init>, Entry.get, Entry.open, App.run, main] and Entry, last is 2.
        for (int i = 0; i < stack.length; i++)
        {
            if (stack[i].getClassName().equals(entryClass.getName()))
                last = i;
        }
        if (last >= 0)
        {
            // Length is stack.length - last - 1, so the example above keeps the 2 frames App.run
            // and main. Nested classes such as Entry$Inner have other names and do not match.
            StackTraceElement[] callers = new StackTraceElement[stack.length - last - 1];
            System.arraycopy(stack, last + 1, callers, 0, callers.length);
            setStackTrace(callers);
        }
    }
}
