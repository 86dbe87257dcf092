/*
 * Builds the ACS requests for moving one content object of a sysobject. That content is identified
 * by its id twice: once as a filter and once as a single content-info element keyed on
 * content_objid. Both go to the export request manager, together with the move-specific strategies
 * that add and set BOCS requests. The transfer preferences and the skip-unavailable-servers flag
 * go to both the manager and the BOCS setter, so they act on the same settings.
 */
package com.seldevia.fc.client.acs.impl.content.saver.move;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.common.content.ContentInfoDataElement;
import com.seldevia.fc.client.acs.impl.common.content.ContentInfoElements;
import com.seldevia.fc.client.acs.impl.common.util.Filter;
import com.seldevia.fc.client.acs.impl.outbound.export.ExportAcsRequestManager;
import com.seldevia.fc.client.acs.impl.outbound.export.IAcsBocsFactorySourcePlus;
import com.seldevia.fc.client.acs.impl.outbound.export.IAddBocsRequests;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.common.IDfId;

class AcsMoveManager
{
  /**
   * contentId must not be null, because its id is read directly to build the element.
   */
  public static IDfAcsRequest[] getAcsRequestArray(IDfSysObject sysObject, String formatName, int pageNumber, String pageModifier, IDfAcsTransferPreferencesImmutable transferPreferences, boolean skipUnavailableServers, String bocsConfigName, IDfId contentId, IAcsUrlCommand command)
  {
    // Restrict the export to the single content object being moved
    Filter filter = new MoveContentInfoFilter(contentId);
    ContentInfoDataElement dataElement = new ContentInfoDataElement("content_objid", contentId.getId());
    ContentInfoDataElement[] elements = { dataElement };
    // The same one-element array is passed as both constructor arguments.
    ContentInfoElements contentElements = new ContentInfoElements(elements, elements);

    ExportAcsRequestManager requestManager = new ExportAcsRequestManager(transferPreferences, skipUnavailableServers);
    IAddBocsRequests addBocsRequests = new AcsMoveAddBocsRequests();
    // bocsConfigName reaches only this setter, not the manager or the adder.
    IAcsBocsFactorySourcePlus bocsFactorySource = new AcsMoveSetBocsRequests(transferPreferences, skipUnavailableServers, bocsConfigName);

    // The manager's result is returned unchanged, with no added null handling here.
    IDfAcsRequest[] requests = requestManager.getAcsRequestArray(sysObject, formatName, pageNumber, pageModifier, command, filter, contentElements, addBocsRequests, bocsFactorySource);

    return requests;
  }
}
