/*
 * A serializable bean with no properties; validateDetStr's registered bean deserializer produces
 * it.
 */
package org.tempuri.IValidateWS_xsd;

/**
 * Reply of the ValidateWS validateDetStr operation.
 */
public class ValidationResponse implements java.io.Serializable {

    public ValidationResponse() {
    }
}
