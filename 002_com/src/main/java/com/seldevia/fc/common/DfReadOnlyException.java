/*
 * Signals a read-only violation, always carrying the message key DFC_CORE_READ_ONLY.
 */
package com.seldevia.fc.common;

public class DfReadOnlyException
        extends DfRuntimeException {
    public DfReadOnlyException() {
        super("DFC_CORE_READ_ONLY");
    }
}
