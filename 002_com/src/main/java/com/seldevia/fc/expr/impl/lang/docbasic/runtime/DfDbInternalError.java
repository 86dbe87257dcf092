/*
 * Interpreter-internal failures, always raised with code INTERNAL_ERROR, that log themselves under
 * one fixed log key as they are built; the three constructors differ only in passing message
 * arguments and a cause.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.common.DfLogger;

/**
 * Sub-class of runtime exception for (unexpected) errors originating within the
 * interpreter.
 */
final class DfDbInternalError extends DfDbRuntimeException {

    DfDbInternalError(String strExtraMsg) {

        // The casts select the four-argument superclass constructor, passing no arguments and no
        // cause.
        super("INTERNAL_ERROR", strExtraMsg, (Object[]) null, (Throwable) null);
        // Logging follows super so the message is read from the initialised exception; each
        // construction logs, even if never thrown.
        DfLogger.error(this, "DM_VALIDATION_INTERNAL_ERROR", new String[] { getErrorMessage()}, null);
    }

    DfDbInternalError(String strExtraMsg, Throwable t) {

        super("INTERNAL_ERROR", strExtraMsg, (Object[]) null, t);
        DfLogger.error(this, "DM_VALIDATION_INTERNAL_ERROR", new String[] { getErrorMessage()}, t);
    }

    DfDbInternalError(String strExtraMsg, Object[] args, Throwable t) {

        super("INTERNAL_ERROR", strExtraMsg, args, t);
        DfLogger.error(this, "DM_VALIDATION_INTERNAL_ERROR", new String[] { getErrorMessage()}, t);
    }
}
