/*
 * Exception for failures tied to one persistent object, carrying a message key, the object and
 * format arguments to the typed-object exception. The constructors are protected, so other code
 * gets an instance from the static factory or through a subclass.
 */
package com.seldevia.fc.client;

public class DfPersistentObjectException extends DfTypedObjectException {

    protected DfPersistentObjectException(String message, IDfPersistentObject object, Object arguments[]) {
        super(message, object, arguments);
    }

    protected DfPersistentObjectException(String message,
                                          IDfPersistentObject object,
                                          Object arguments[],
                                          Throwable cause) {
        super(message, object, arguments, cause);
    }

    public static DfPersistentObjectException newOperationNotAllowedOnDirtyObject(IDfPersistentObject object,
                                                                                  String operation) {
        // The operation name is the only format argument for the message key.
        return new DfPersistentObjectException("DFC_CORE_UNSUPPORTED_FOR_DIRTY_OBJECT", object,
                                               new Object[]{ operation });
    }
}
