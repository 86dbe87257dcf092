/*
 * Stand-in for scanserver.released.rdpi.ReleaseContext of the scan server's release destination
 * plug-in interface (proprietary, not served by any registry). The scan server hands one to each
 * release call.
 */
package scanserver.released.rdpi;

import com.imagetrust.tc.model.object.INode;

/**
 * What a release destination sees of one release run.
 */
public interface ReleaseContext {

    /** The node being released. */
    INode getReleaseItem();

    /** Value of the named release parameter for this run, or null when it is not set. */
    String getReleaseParameter(String name);

    /**
     * Evaluates a host expression such as "${document.idx.InvoiceNo}" against the given node and
     * returns its value.
     */
    Object evaluateExpression(String expression, INode node);

    /** Object that an earlier step of the same run published under key, or null. */
    Object getSharedObject(String key);

    /** Publishes an object under key for later steps of the run. */
    void setSharedObject(String key, Object value);
}
