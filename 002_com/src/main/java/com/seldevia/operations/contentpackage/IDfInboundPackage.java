package com.seldevia.operations.contentpackage;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.IDfList;

public interface IDfInboundPackage extends IDfContentPackage
{
    public void setVersionLabels(IDfList labels);
    public IDfEnumeration getVersionLabels();
    public int getVersionLabelCount();
    public IDfEnumeration getXMLConfigExternalVars();
    public String getXMLLinkBaseToIgnore();
    public int getMacResourceForkOption();
    public void setKeepLocalFile(boolean keepLocalFile);
    public boolean shouldKeepLocalFile();
}
