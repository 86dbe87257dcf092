/*
 * Exception whose one constructor always passes the fixed string DFC_QUERY_END_OF_COLLECTION to
 * DfRuntimeException.
 */
package com.seldevia.fc.common;

public class DfEndOfCollectionException
        extends DfRuntimeException {
    public DfEndOfCollectionException() {
        super("DFC_QUERY_END_OF_COLLECTION");
    }
}
