/*
 * A DfService subclass that reports the version and vendor string fixed at construction and
 * answers false to every compatibility check.
 */
package com.seldevia.fc.expr;

import com.seldevia.fc.client.DfService;

public class DfDbBaseOverrides extends DfService {
    private String m_strVersion = "";
    private String m_strVendorString = "";

    public DfDbBaseOverrides(String strVersion, String strVendorString) {
        super();
        this.m_strVersion = strVersion;
        this.m_strVendorString = strVendorString;
    }

    /**
     * Both fields keep their empty-string initial values here, so the getters return empty
     * strings, not null.
     */
    public DfDbBaseOverrides() {
        super();
    }

    @Override
    public String getVersion() {
        return m_strVersion;
    }

    @Override
    public String getVendorString() {
        return m_strVendorString;
    }

    @Override
	public boolean isCompatible(String version) {
        // Returns false for any argument, null included.
        return false;
    }

}
