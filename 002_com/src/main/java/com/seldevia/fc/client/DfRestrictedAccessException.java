/*
 * A DfException subtype built either from a message id with arguments or from a MessageHelper,
 * each passed straight to the superclass.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.MessageHelper;

public class DfRestrictedAccessException extends DfException {

    public DfRestrictedAccessException(String messageId, Object[] arguments) {
        super(messageId, arguments);
    }

    public DfRestrictedAccessException(MessageHelper messageHelper) {
        super(messageHelper);
    }

}
