/*
 * Stand-in for scancommon.model.release.ReleaseDestination of the scan host's release model
 * (proprietary, not served by any registry): the definition of a destination that a plug-in
 * gives the host.
 */
package scancommon.model.release;

import java.util.ArrayList;
import java.util.List;

/**
 * A release destination's definition: display name, runtime class, configuration panel class,
 * parameters and output variables.
 */
public class ReleaseDestination {

    private final String displayName;
    private final String className;
    private String configurationHelperClass;
    private List<ReleaseParam> parameters = new ArrayList<>();
    private String[] outVars = new String[0];

    public ReleaseDestination(String displayName, String className) {
        this.displayName = displayName;
        this.className = className;
    }

    /** Class name of the destination's runtime class, which the host loads and runs. */
    public String getClassName() {
        return className;
    }

    /** Class name of the destination's configuration panel. */
    public void setConfigurationHelperClass(String configurationHelperClass) {
        this.configurationHelperClass = configurationHelperClass;
    }

    public void setParameters(List<ReleaseParam> parameters) {
        this.parameters = parameters;
    }

    /** Names of the shared objects that the destination publishes after a release. */
    public void setOutVars(String[] outVars) {
        this.outVars = outVars;
    }

    public String toString() {
        return displayName + " (" + className + ", panel " + configurationHelperClass + ", "
                + parameters.size() + " parameters, " + outVars.length + " output variables)";
    }
}
