/*
 * Stand-in for scancommon.model.release.IInfoProvider of the scan host's release model
 * (proprietary, not served by any registry). The host hands it to configuration panels.
 */
package scancommon.model.release;

import java.util.List;

/**
 * What the scan job offers a release configuration: its index fields, variables and earlier
 * output variables.
 */
public interface IInfoProvider {

    /** The level that a job's index class belongs to. */
    enum IndexClassType {
        BATCH, FOLDER, DOCUMENT, PAGE
    }

    /** An index field of the job. */
    interface IField {

        String getName();

        /** Data type name of the field, such as "String" or "Integer". */
        String getType();
    }

    /** An output variable published by an earlier release step. */
    interface IOutVar {
    }

    /** The index fields of the job's index class. */
    List<IField> getIndexFieldsInformation();

    /** The level of the job's index class. */
    IndexClassType getClassType();

    /** Names of the variables every job offers. */
    List<String> getDefaultVars();

    /** Output variables of the release steps that run before this one. */
    List<IOutVar> getPreviousOutVars();

    /** True when the job's batches hold folders. */
    boolean usesFolderLevel();
}
