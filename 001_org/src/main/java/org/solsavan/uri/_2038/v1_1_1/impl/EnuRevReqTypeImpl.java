package org.solsavan.uri._2038.v1_1_1.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.solsavan.uri._2038.v1_1_1.EnuRevReqType;

/**
 * An XML EnuRevReqType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is an enumeration type. You can "get" the value as
 * an enum constant:
 *    Enum target = holder.enumValue();
 * or "get" the value as a string.
 *    String target = holder.stringValue();
 *
 * This enum is based on the String value. To compare to an
 * enum constant, you must use the form ".equals(CONSTANT)".
 */
public class EnuRevReqTypeImpl extends JavaStringEnumerationHolderEx implements EnuRevReqType {
    public EnuRevReqTypeImpl(SchemaType sType) {
        // The public constructor always passes false as the base holder's flag. The protected one
        // lets subclasses choose it.
        super(sType, false);
    }

    protected EnuRevReqTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
