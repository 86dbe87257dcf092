/*
 * Builds workflow errors from message ids. Each static factory picks a fixed DM_WORKFLOW_E_ id,
 * packs its string arguments in a set order into an Object array, and passes that array with the
 * context object to DfTypedObjectException. The constructor is protected, so code outside the
 * package that does not subclass this type must use the factories.
 */
package com.seldevia.fc.client;

public class DfWorkflowException extends DfTypedObjectException
{

    /**
     * messageId selects the message, context is the object the error concerns, and args carries
     * the values for that message in the order each factory lists them.
     */
    protected DfWorkflowException(String messageId, IDfPersistentObject context, Object args[])
    {
        super(messageId, context, args);
    }

    /**
     * The args order is activity name first, then link name.
     */
    public static DfWorkflowException newActivityInUseException(IDfPersistentObject context, String actName, String linkName)
    {
        return new DfWorkflowException("DM_WORKFLOW_E_ACTIVITY_INUSE", context, new Object[] {
            actName, linkName
        });
    }

    public static DfWorkflowException newLinkNameException(IDfPersistentObject context, String linkName)
    {
        return new DfWorkflowException("DM_WORKFLOW_E_LINK_NAME", context, new Object[] {
            linkName
        });
    }

    public static DfWorkflowException newPortNameExistException(IDfPersistentObject context, String portName)
    {
        return new DfWorkflowException("DM_WORKFLOW_E_PORT_EXIST", context, new Object[] {
            portName
        });
    }

    public static DfWorkflowException newPortNotFoundException(IDfPersistentObject context, String portName)
    {
        return new DfWorkflowException("DM_WORKFLOW_E_PORT_NOT_FOUND", context, new Object[] {
            portName
        });
    }

    public static DfWorkflowException newActNameException(IDfPersistentObject context, String actName)
    {
        return new DfWorkflowException("DM_WORKFLOW_E_ACTIVITY_NAME", context, new Object[] {
            actName
        });
    }

    /**
     * The args order is package name first, then port name; newPackageExistException keeps the
     * same order.
     */
    public static DfWorkflowException newPackageNotFoundException(IDfPersistentObject context, String packageName, String portName)
    {
        return new DfWorkflowException("DM_WORKFLOW_E_PACKAGE_NOT_FOUND", context, new Object[] {
            packageName, portName
        });
    }

    public static DfWorkflowException newPackageExistException(IDfPersistentObject context, String packageName, String portName)
    {
        return new DfWorkflowException("DM_WORKFLOW_E_PACKAGE_EXIST", context, new Object[] {
            packageName, portName
        });
    }

    /**
     * Passes an empty argument array, so no values accompany this message.
     */
    public static DfWorkflowException newAddPortTableException(IDfPersistentObject context)
    {
        return new DfWorkflowException("DM_WORKFLOW_E_PACKAGE_NOT_FOUND", context, new Object[0]);
    }

    public static DfWorkflowException newMethodNotApplicableException(IDfPersistentObject context, String methodName)
    {
        return new DfWorkflowException("DM_WORKFLOW_E_METHOD_NOT_APPLICABLE", context, new Object[] {
            methodName
        });
    }

    /**
     * Delegates to the three-argument overload, so both variants create a two-entry args array
     * under DM_WORKFLOW_E_INVALID_PORT, with the activity name left blank here.
     */
    public static DfWorkflowException newInvalidPortNameException(IDfPersistentObject context, String portName)
    {
        return newInvalidPortNameException(context, portName, "");
    }

    public static DfWorkflowException newInvalidPortNameException(IDfPersistentObject context, String portName, String actName)
    {
        return new DfWorkflowException("DM_WORKFLOW_E_INVALID_PORT", context, new Object[] {
            portName, actName
        });
    }

    /**
     * The route case id is passed as a string, exactly as given; newInvalidRouteIdException does
     * the same with its own message id.
     */
    public static DfWorkflowException newDuplicateRouteIdException(IDfPersistentObject context, String routecaseId)
    {
        return new DfWorkflowException("DM_WORKFLOW_E_DUPLICATE_ROUTE_ID", context, new Object[] {
            routecaseId
        });
    }

    public static DfWorkflowException newInvalidRouteIdException(IDfPersistentObject context, String routecaseId)
    {
        return new DfWorkflowException("DM_WORKFLOW_E_INVALID_ROUTE_ID", context, new Object[] {
            routecaseId
        });
    }

    /**
     * The attributes are handed over as one string, which becomes the only entry in args.
     */
    public static DfWorkflowException newAttrCountException(IDfPersistentObject context, String attributes)
    {
        return new DfWorkflowException("DM_WORKFLOW_E_ATTR_COUNT", context, new Object[] {
            attributes
        });
    }
}
