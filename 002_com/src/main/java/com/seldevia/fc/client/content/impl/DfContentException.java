/*
 * Creates content-layer exceptions as DfException subclasses, each through a static factory that
 * pairs a fixed message id with an argument array for that message. Callers throw the returned
 * object themselves, since no factory throws. Factories taking an IDfId put that id's getId()
 * value into the arguments, and the others put in the given string or nothing.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * 
 * Defines an exception throw from the DFC content layer.
 * 
 */
public final class DfContentException extends DfException {

    /**
     * Private, so the only way to get an instance is through the factories below. Each factory
     * fixes one message id, so a given failure always carries the same id.
     */
    private DfContentException(String messageId, Object[] args) {
        super(messageId, args);
    }

    /**
     * The store name is the single message argument, so it can be shown in the text for the
     * unsupported external store.
     */
    public static DfContentException externalStoreClientPluginUnsupported(String storeName) {
        return new DfContentException("DFC_CONT_EXTERNAL_STORE_CLIENT_PLUGIN_UNSUPPORTED",
                new Object[] { storeName});
    }
    
    public static DfContentException newOperationNotSupportedOnUnsavedContentException(
            String operation) {
        return new DfContentException(
                "DFC_CONT_OPERATION_NOT_SUPPORTED_ON_UNSAVED_CONTENT",
                new Object[] { operation });
    }

    /**
     * Factories without details pass an empty array, not null, so each of these messages has zero
     * arguments.
     */
    public static DfContentException newMissingFileNameForExternalStore() {
        return new DfContentException(
                "DFC_CONT_MISSING_FILE_NAME_FOR_EXTERNAL_STORE", new Object[] {});
    }

    public static DfContentException newBatchRenditionConflict() {
        return new DfContentException("DFC_CONT_BATCH_RENDITION_CONFLICT",
                new Object[] {});
    }

    /**
     * The format is the only argument, so it can be reported for the batch that had no page
     * modifier.
     */
    public static DfContentException newNoPageModifierForBatch(String format) {
        return new DfContentException("DM_API_E_NO_PAGE_MODIFIER_FOR_BATCH",
                new Object[] { format });
    }

    public static DfContentException newBadPageModifier() {
        return new DfContentException("DM_API_E_BAD_PAGE_MODIFIER", new Object[] {});
    }

    public static DfContentException newCantConvertContentToAStringException() {
        return new DfContentException("DFC_CONT_CANT_CONVERT_TO_STRING",
                new Object[] {});
    }
    
    public static DfContentException newGetStreamOnNewContentException() {
        return new DfContentException("DM_CONTENT_E_NEW_CONTENT",
                new Object[] {});
    }

    public static DfContentException newSetContentNotAllowedException() {
        return new DfContentException("DM_STORAGE_I_SETCONTENT_NOT_ALLOWED", new Object[] {});
    }
    
    /**
     * objId must be non-null, because getId() is called on it before the exception is built, and a
     * null id gives a NullPointerException.
     */
    public static DfContentException newContentOfflineException(IDfId objId) {
        return new DfContentException("DM_CONTENT_E_CONTENT_OFFLINE", new Object[] { objId.getId() });
    }
    
    public static DfContentException newContentMissingOtherFileException(IDfId objId) {
        return new DfContentException("DM_CONT_MISSING_OTHER_FILE", new Object[] { objId.getId() });
    }

    public static DfContentException newSaveContentAttrNotAllowedException(IDfId objId) {
        return new DfContentException("DM_SYSOBJECT_E_CANT_WRITE_CONTENT", new Object[] { objId.getId() });
    }

}
