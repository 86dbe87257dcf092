/*
 * Stand-in for scancommon.model.release.IReleaseConfigurationPanel of the scan host's release
 * model (proprietary, not served by any registry). Destination plug-ins implement it; the host
 * shows the panel and stores its values.
 */
package scancommon.model.release;

import com.imagetrust.rpc.client.RpcService;

import java.util.List;
import java.util.Map;

/**
 * A panel in which the user configures a release destination.
 */
public interface IReleaseConfigurationPanel {

    /** Gives the panel the host's RPC service; called before init. */
    void setRpcService(RpcService rpcService);

    /**
     * Fills the panel from the saved parameters. isDestination is true when the destination
     * itself is configured, false when one job's release to it is.
     */
    void init(List<ReleaseParam.Def> parameters, boolean isDestination, IServerValidator validator,
            IInfoProvider infoProvider);

    /** True when the entered values may be saved. */
    boolean validateRC();

    /** The entered values by parameter. */
    Map<ReleaseParam.Def, String> getValues();

    /** True when the host may enable and disable fields by name through setEnabledComponent. */
    boolean useComponentsAnnotations();

    /** Enables or disables the field of the named parameter. */
    void setEnabledComponent(String field, boolean enabled);

    /** Checks the panel against the job before it is published; null when it passes. */
    String prePublishFieldsValidate(IInfoProvider infoProvider);
}
