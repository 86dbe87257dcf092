/*
 * Represents one object in an export operation, keeping its own outbound property set and storing
 * its logical page range in the operation cache, keyed by this object. setAcsRequests builds the
 * transfer requests once per object. For page-aware exports it reads the page range from the
 * cache, looks up the format's page plugin name in the global registry and asks the export manager
 * for the request array. Setting a page range also switches off content download.
 */
package com.seldevia.operations.outbound.impl;

import com.seldevia.operations.DfOutOpObjProps;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.outbound.export.AcsExportManager;
import com.seldevia.fc.client.globalregistry.internal.IGlobalRegistryInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.internal.RuntimeContextInternal;
import com.seldevia.operations.DfOpObjProps;
import com.seldevia.operations.impl.IOperation;

public class DfExportOperationObject extends DfOutboundOperationObject {

	public DfExportOperationObject(IOperation op) throws DfException {
		super(op);		
		// getOpProperties returns this field, so properties read or written through it are kept
		// here rather than in the superclass's.
		m_properties = new DfOutOpObjProps();
	}
	
	@Override
    public DfOpObjProps getOpProperties() {
    	return m_properties;
	}
	
	//logical page methods
	public void setLogicalPageRange(int startPage, int endPage) {
		getOperation().getOperationCache().setLogicalPageRange(this, startPage, endPage);
		// Choosing a page range turns off whole-content download for this object.
		setDownloadContent(false);
	}
	
	public int getLogicalStartPage() {
		return getOperation().getOperationCache().getLogicalStartPage(this);
	}

	public int getLogicalEndPage() {
		return getOperation().getOperationCache().getLogicalEndPage(this);
	}
	
	public boolean isLogicalPageRangeSet() {
		return getOperation().getOperationCache().isLogicalPageRangeSet(this);
	}
	
    /**
     * Once requests are set, later calls do nothing, even with a different format, page or
     * modifier.
     */
    public void setAcsRequests(boolean isPageAware, String fileFormat, int pageNumber, String pageModifier) throws DfException {
		// if acs requests are not set for this object yet, build them: page aware
		// requests use the page plugin name stored in the global registry,
		// otherwise the regular way of setting acs requests is used.
		if (!isAcsRequestsSet()) {
			if (isPageAware) {
				int startPage = getLogicalStartPage();
				int endPage = getLogicalEndPage();
				// A range counts as set only when neither end is -1: start 3 and end -1 give
				// false. This is worked out here rather than through isLogicalPageRangeSet.
				boolean isPageRangeSet = (startPage != -1 && endPage != -1);
				boolean skipUnavailableServers = true;
				String pageAwarePluginName = DfExportOperationObject.getPluginNameFromGlobalRegistry(this.getClass(), fileFormat);

				IDfAcsRequest[] acsRequests = AcsExportManager.getAcsRequestArray(this
						.getObject(), fileFormat, pageNumber, pageModifier, startPage, endPage, isPageRangeSet, pageAwarePluginName,
						this.getEffectiveAcsTransferPreferences(),true);
				super.setAcsRequests(acsRequests);
			} else {
				// not page aware, regular operations
				super.setAcsRequests(fileFormat, pageNumber, pageModifier);
			}
		}
	}

	//private helper method to get plugin name from global registry
      private static String getPluginNameFromGlobalRegistry(Class clazz, String fileFormat)
                  throws DfException {
        
        IGlobalRegistryInternal globalRegistry = RuntimeContextInternal.getInstance()
                        .getGlobalRegistryInternalFactory().getGlobalRegistryInternal();

        String pluginName;
        
        // The session is taken before the try so that the finally block can return it to the
        // registry on both success and failure.
        IDfSession globalRegistrySession = globalRegistry.getSession();
        try {
            IDfFormat format = globalRegistrySession.getFormat(fileFormat);
            pluginName = format.getString("a_page_plugin_name");
            // A null or empty plugin name throws PA_E_PLUGIN_NAME_NOT_SET. The catch below then
            // wraps it in PA_E_N0_PLUGIN_NAME, so callers see the latter with the former as its
            // cause.
            if (pluginName == null || pluginName.length() <= 0) {
                DfException exp = new DfException("PA_E_PLUGIN_NAME_NOT_SET",
                                new String[]{"a_page_plugin_name", fileFormat, DfPreferences
                                                .access().getGlobalRegistryRepository()}, null);
                throw exp;
            }
        } catch (DfException e) {
            DfException exp = new DfException("PA_E_N0_PLUGIN_NAME",
                            new String[]{"a_page_plugin_name", fileFormat, DfPreferences
                                            .access().getGlobalRegistryRepository()}, e);
            // Each lookup failure is logged as fatal under the calling class before it is
            // rethrown.
            DfLogger.fatal(clazz, exp.getMessage(), null, exp);
            throw exp;
        } finally {
            if (globalRegistrySession != null) {
                globalRegistry.release(globalRegistrySession);
            }
        }
        
        return pluginName;
	}
	
  private DfOutOpObjProps  m_properties;
	
}
