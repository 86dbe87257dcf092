package com.seldevia.fc.client.qb;

/**
 * Prints the ID of each received result event to standard output.
 */
class DfQueryTestListener implements IDfQueryResultListener
{
    /**
     * Method which is used by an instance to send the information to the listener.
     * @param evt The event which triggered the "receiveEvent" method.
     */
    public void receiveEvent(Object evt)
    {
        // The event must implement IDfQueryResultEvent; anything else throws ClassCastException.
        IDfQueryResultEvent evt2 = (IDfQueryResultEvent)evt;
        System.out.print("Result event received. ID: " + evt2.getEventID() + ".\n");
    }

    /**
     * Constructor.
     * Creates a new DfQueryTestListener object.
     */
    public DfQueryTestListener()
    {
    }
}
