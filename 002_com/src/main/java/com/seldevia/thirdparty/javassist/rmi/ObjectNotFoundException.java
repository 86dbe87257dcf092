package com.seldevia.thirdparty.javassist.rmi;

/**
 * The exception thrown when no exported object matching the specified
 * name is found.
 */
public class ObjectNotFoundException extends Exception {
    /**
     * Constructs an ObjectNotFoundException for the given name.
     *
     * @param s	the name of the object.
     */
    public ObjectNotFoundException(String s) {
        // The message is the name followed by " is not exported"; a null name prints as "null".
        super(s + " is not exported");
    }

    /**
     * Constructs an ObjectNotFoundException for the given name and cause.
     *
     * @param s		the name of the object.
     * @param e 	the cause.
     */
    public ObjectNotFoundException(String s, Exception e) {
        // Only the cause's text is kept in the message; the cause is not chained, so getCause()
        // returns null.
        super(s + " because of " + e.toString());
    }
}
