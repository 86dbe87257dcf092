package net.qualevo;

/**
 *  DigitalSignatureServiceCallbackHandler Callback class, Users can extend this class and implement
 *  their own receiveResult and receiveError methods.
 */
public abstract class DigitalSignatureServiceCallbackHandler {

    /**
     * Set once at construction and never reassigned here; null is accepted because the constructor
     * does no check.
     */
    private Object clientData;

    /**
     * User can pass in any object that needs to be accessed once the NonBlocking
     * Web service call is finished and appropriate method of this CallBack is called.
     * @param clientData Object mechanism by which the user can pass in user data
     * that will be avilable at the time this callback is called.
     */
    public DigitalSignatureServiceCallbackHandler(Object clientData){
        // Kept by reference, so changes the caller makes to this object afterwards are visible
        // when a callback runs. The receive methods default to empty bodies, so unoverridden
        // results and errors are silently dropped.
        this.clientData = clientData;
    }

    /**
     * Please override this method if you want to deal with a non blocking invocation for the operation : verify
     * @param result result is of type schema.core._0._1.dss.tc.names.oasis.VerifyResponseDocument
     */
    public void receiveResultverify(schema.core._0._1.dss.tc.names.oasis.VerifyResponseDocument result) {
    }

    /**
     * Please override this method to handle an error of the operation : verify
     */
    public void receiveErrorverify(java.lang.Exception e) {
    }

    /**
     * Please override this method if you want to deal with a non blocking invocation for the operation : sign
     * @param result result is of type schema.core._0._1.dss.tc.names.oasis.SignResponseDocument
     */
    public void receiveResultsign(schema.core._0._1.dss.tc.names.oasis.SignResponseDocument result) {
    }

    /**
     * Please override this method to handle an error of the operation : sign
     */
    public void receiveErrorsign(java.lang.Exception e) {
    }


}
