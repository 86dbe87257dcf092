/*
 * Setter-only interface with six parameters. The index can be given by id through setIndexId or by
 * name through setIndexName. The remaining string parameters are the style, sample object, install
 * location and server path.
 */
package com.seldevia.fc.commands.admin;

import com.seldevia.fc.common.IDfId;

/**
 * Admin command for the server's GETSTYLE_FTINDEX method; get one through
 * DfAdminCommand.getCommand.
 */
public interface IDfApplyGetStyleFullTextIndex extends IDfAdminCommand
{
    public abstract void setIndexId(IDfId indexId);

    public abstract void setIndexName(String indexName);

    public abstract void setVerityStyle(String style);

    public abstract void setSampleObject(String sampleObj);

    public abstract void setInstallLocation(String location);

    public abstract void setServerPath(String serverPath);
}
