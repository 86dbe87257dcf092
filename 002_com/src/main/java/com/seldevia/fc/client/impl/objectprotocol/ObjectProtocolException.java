/*
 * Builds the errors raised while reading the wire form. Each static factory picks a message id and
 * its arguments; the constructor adds the tokenizer's place to the arguments when a tokenizer is
 * given, passes everything to DfException, and then logs the new exception. Subclasses can
 * override optionallyLogException to suppress that log.
 */
package com.seldevia.fc.client.impl.objectprotocol;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

/**
 * A failure to read the wire form of a type or an object. Where a tokenizer is given, the message
 * arguments end with the place in the text where reading stopped.
 */
public class ObjectProtocolException extends DfException
{
    protected ObjectProtocolException(String messageId, Tokenizer tokenizer, Object[] args)
    {
        this(messageId, tokenizer, args, null);
    }

    protected ObjectProtocolException(String messageId, Tokenizer tokenizer, Object[] args, Throwable cause)
    {
        // The place is added before super is called, so the message is formatted with it as its
        // last argument.
        super(messageId, withPlace(tokenizer, args), cause);
        // Runs on every construction, so an exception that is built and then caught still leaves a
        // warning in the log.
        optionallyLogException();
    }

    private static Object[] withPlace(Tokenizer tokenizer, Object[] args)
    {
        // The supertype mismatch and type manager factories pass no tokenizer, so their arguments
        // stay as given.
        if (tokenizer == null)
            return args;
        // For example, arguments {"attribute count"} become {"attribute count", "position 12:
        // ...text..."}, where the last entry comes from Tokenizer.toString.
        Object[] result = new Object[args.length + 1];
        System.arraycopy(args, 0, result, 0, args.length);
        result[args.length] = tokenizer.toString();
        return result;
    }

    /**
     * A malformed wire form means client and server disagree, so it is logged where it happens.
     * Subclasses for expected cases override this to stay quiet.
     */
    protected void optionallyLogException()
    {
        // Logs with the message as the text and this exception as the throwable, so the stack
        // trace of the place where reading failed is recorded.
        DfLogger.warn(this, getMessage(), null, this);
    }

    public static ObjectProtocolException newBadNumberFormatException(Tokenizer tokenizer, String characterization)
    {
        // characterization names the value that was being read, such as "attribute count" or
        // "aspect count" in ObjectProtocolV0.
        return new ObjectProtocolException("DFC_OBJPROTO_BAD_NUMBER_FORMAT", tokenizer, new Object[] {characterization});
    }

    public static ObjectProtocolException newBadStringFormatException(Tokenizer tokenizer)
    {
        return new ObjectProtocolException("DFC_OBJPROTO_BAD_STRING_FORMAT", tokenizer, new Object[0]);
    }

    public static ObjectProtocolException newBadStringLengthException(Tokenizer tokenizer)
    {
        return new ObjectProtocolException("DFC_OBJPROTO_BAD_STRING_LENGTH", tokenizer, new Object[0]);
    }

    public static ObjectProtocolException newBadHexStringException(Tokenizer tokenizer, String hex)
    {
        return new ObjectProtocolException("DFC_OBJPROTO_BAD_HEX_STRING", tokenizer, new Object[] {hex});
    }

    public static ObjectProtocolException newBadTimeStringException(Tokenizer tokenizer, String time)
    {
        return new ObjectProtocolException("DFC_OBJPROTO_BAD_TIME_STRING", tokenizer, new Object[] {time});
    }

    public static ObjectProtocolException newBadDatatypeException(Tokenizer tokenizer)
    {
        return new ObjectProtocolException("DFC_OBJPROTO_BAD_DATATYPE", tokenizer, new Object[0]);
    }

    public static ObjectProtocolException newBadSRIndicatorException(Tokenizer tokenizer)
    {
        return new ObjectProtocolException("DFC_OBJPROTO_BAD_SR_INDICATOR", tokenizer, new Object[0]);
    }

    /**
     * expectedMarker is the marker that should have been read; the token actually read is shown
     * only through the place in the text.
     */
    public static ObjectProtocolException newBadMarkerException(Tokenizer tokenizer, String expectedMarker)
    {
        return new ObjectProtocolException("DFC_OBJPROTO_BAD_MARKER", tokenizer, new Object[] {expectedMarker});
    }

    public static ObjectProtocolException newUnexpectedEndException(Tokenizer tokenizer)
    {
        return new ObjectProtocolException("DFC_OBJPROTO_UNEXPECTED_END", tokenizer, new Object[0]);
    }

    public static ObjectProtocolException newSupertypeMismatchException(String superName, String expectedSuperName)
    {
        // Raised from comparing names rather than from reading text, so there is no place to add.
        return new ObjectProtocolException("DFC_OBJPROTO_SUPERTYPE_MISMATCH", null, new Object[] {superName, expectedSuperName});
    }

    public static ObjectProtocolException newTypeManagerFailedException(DfException cause)
    {
        // Keeps the type manager's failure as the cause, so its stack trace is preserved.
        return new ObjectProtocolException("DFC_OBJPROTO_TYPE_MANAGER_FAILED", null, new Object[0], cause);
    }

    private static final long serialVersionUID = 1L;
}
