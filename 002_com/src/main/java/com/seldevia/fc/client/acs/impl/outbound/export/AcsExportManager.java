/*
 * Builds arrays of ACS requests for exporting a sys object's content by routing three public entry
 * points into one private method. Each public method chooses a URL command (READ, PRECACHE or
 * GETPAGE), an optional filter, optional page data elements and the two BOCS helper objects. The
 * private method wraps the data and resource elements into a ContentInfoElements and hands
 * everything to a new ExportAcsRequestManager. No state is kept between calls, since each call
 * creates its own manager and helpers.
 */
package com.seldevia.fc.client.acs.impl.outbound.export;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.common.content.ContentInfoDataElement;
import com.seldevia.fc.client.acs.impl.common.content.ContentInfoElements;
import com.seldevia.fc.client.acs.impl.common.util.Filter;
import com.seldevia.fc.client.acs.impl.outbound.export.content.DataAndResourceContentInfo;
import com.seldevia.fc.client.acs.internal.AcsUrlCommands;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.client.acs.internal.IContentInfoDataElement;

public class AcsExportManager
{
    /**
     * Plain read export with the READ command, no filter and no data or resource elements. The
     * skip flag and preferences go both to the manager and to the AcsExportSetBocsRequests built
     * here, so both are given the same settings.
     */
    public static IDfAcsRequest[] getAcsRequestArray(
            IDfSysObject sysObject
          , String formatName
          , int pageNumber
          , String pageModifier
          , IDfAcsTransferPreferencesImmutable transferPreferences
          , boolean skipUnavailableServers)
    {
      return getAcsRequestArray(sysObject
                              , formatName
                              , pageNumber
                              , pageModifier
                              , AcsUrlCommands.READ
                              , null
                              , null
                              , null
                              , transferPreferences
                              , skipUnavailableServers
                              , new AcsExportAddBocsRequests()
                              , new AcsExportSetBocsRequests(transferPreferences, skipUnavailableServers)
                              );
    }

    /**
     * Predictive caching export with the PRECACHE command and a caller-supplied filter over
     * DataAndResourceContentInfo. One AcsBocsRequestConverter fills both BOCS roles, so it must
     * satisfy both IAddBocsRequests and IAcsBocsFactorySourcePlus. minMajorBocsVersion reaches
     * only that converter.
     */
    public static IDfAcsRequest[] getPredictiveCachingAcsRequestArray(
            IDfSysObject sysObject
          , String formatName
          , int pageNumber
          , String pageModifier
          , Filter<DataAndResourceContentInfo> filter
          , IDfAcsTransferPreferencesImmutable transferPreferences
          , int minMajorBocsVersion)
    {
      // Fixed to false, so callers of this entry point cannot ask for unavailable servers to be
      // skipped.
      boolean skipUnavailableServers = false;
      AcsBocsRequestConverter bocsRequestConverter = new AcsBocsRequestConverter(minMajorBocsVersion);
      return getAcsRequestArray(sysObject
                              , formatName
                              , pageNumber
                              , pageModifier
                              , AcsUrlCommands.PRECACHE
                              , filter
                              , null
                              , null
                              , transferPreferences
                              , skipUnavailableServers
                              , bocsRequestConverter
                              , bocsRequestConverter
                              );
    }

    /**
     * Page range export with the GETPAGE command, which sends three data elements and no resource
     * elements. The page bounds become decimal strings, so startPage 3 and endPage 7 give "3" and
     * "7". This method does not check that startPage is at most endPage.
     */
    public static IDfAcsRequest[] getAcsRequestArray(
            IDfSysObject sysObject
          , String formatName
          , int pageNumber
          , String pageModifier
          , int startPage
          , int endPage
          , boolean isParam
          , String pluginName
          , IDfAcsTransferPreferencesImmutable transferPreferences
          , boolean skipUnavailableServers)
    {
      // isParam is the fourth constructor argument for both page bounds, so the two bounds are
      // always built the same way.
      ContentInfoDataElement dataElementSP = new ContentInfoDataElement("startpage"
                                                                      , Integer.toString(startPage)
                                                                      , false, isParam);

      ContentInfoDataElement dataElementEP = new ContentInfoDataElement("endpage"
                                                                      , Integer.toString(endPage)
                                                                      , false, isParam);

      // Unlike the page bounds, both boolean arguments are fixed to true here whatever isParam is.
      // pluginName is passed on unchanged.
      ContentInfoDataElement dataElementPlugin = new ContentInfoDataElement("page_plugin_name"
                                                                          , pluginName
                                                                          , true, true);

      // The elements are ordered startpage, endpage, then plugin name. Java array covariance lets
      // this ContentInfoDataElement[] be stored in an IContentInfoDataElement[] variable.
      IContentInfoDataElement[] dataElements = new ContentInfoDataElement[] { dataElementSP
                                               , dataElementEP
                                               , dataElementPlugin
                                               };

      return getAcsRequestArray(sysObject
                              , formatName
                              , pageNumber
                              , pageModifier
                              , AcsUrlCommands.GETPAGE
                              , null
                              , dataElements
                              , null
                              , transferPreferences
                              , skipUnavailableServers
                              , new AcsExportAddBocsRequests()
                              , new AcsExportSetBocsRequests(transferPreferences, skipUnavailableServers)
                              );
    }

    /**
     * Shared end point for all three public methods. filter, dataElements and resourceElements may
     * arrive as null, since every public caller passes null for at least one of them.
     */
    private static IDfAcsRequest[] getAcsRequestArray(
            IDfSysObject sysObject
          , String formatName
          , int pageNumber
          , String pageModifier
          , IAcsUrlCommand command
          , Filter<DataAndResourceContentInfo> filter
          , final IContentInfoDataElement[] dataElements
          , final IContentInfoDataElement[] resourceElements
          , IDfAcsTransferPreferencesImmutable transferPreferences
          , boolean skipUnavailableServers
          , IAddBocsRequests addBocsRequests
          , IAcsBocsFactorySourcePlus bocsFactorySource)
    {
      // A fresh manager is made on every call, using the same preferences and skip flag that the
      // caller may also have given to its BOCS helpers.
      ExportAcsRequestManager requestManager = new ExportAcsRequestManager(transferPreferences
                                                                         , skipUnavailableServers);

      // Groups the data and resource arrays into the single object that the manager takes.
      ContentInfoElements contentElements = new ContentInfoElements(dataElements, resourceElements);

      return
          requestManager.getAcsRequestArray(sysObject
                                          , formatName
                                          , pageNumber
                                          , pageModifier
                                          , command
                                          , filter
                                          , contentElements
                                          , addBocsRequests
                                          , bocsFactorySource);
    }
}
