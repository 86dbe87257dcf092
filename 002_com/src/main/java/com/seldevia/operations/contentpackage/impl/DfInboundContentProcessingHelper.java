/*
 * Parks inbound content before an operation runs, and afterwards runs each package item's
 * processing steps and posts its deferred transfer requests. preProcess gathers the package items
 * and picks transfer preferences. It parks items only when those preferences allow asynchronous
 * BOCS transfer, choosing the parking mode from whether the package uses a transaction.
 * postProcess walks the items again, processing each item's parked content and collecting its
 * request sources, then posts every collected request in one pass. The static client instance is
 * used only to create the parking object.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.content.saver.IAcsProcessable;
import com.seldevia.fc.client.acs.impl.content.saver.IAcsRequestSource;
import com.seldevia.fc.client.content.internal.DfAcsConnector;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.contentpackage.IDfClientFile;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfContentParking;
import com.seldevia.operations.contentpackage.IDfInboundPackage;
import com.seldevia.operations.contentpackage.IDfInboundPackageItem;
import com.seldevia.operations.contentpackage.IDfInboundRemoteClientFile;
import com.seldevia.operations.inbound.impl.IInboundOperation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DfInboundContentProcessingHelper
{

    /**
     * Shared by every call; used only to reach the content package factory in park.
     */
    private static final DfClientX CLIENT_X = new DfClientX();

    public DfInboundContentProcessingHelper()
    {
    }

    public static void preProcess(IDfOperation operation, IDfContentPackage contentPackage, IDfSession session)
        throws DfException
    {
        
        
        
        IDfInboundPackage pkg = (IDfInboundPackage)contentPackage;
        List pkgItems = new ArrayList();
        // The empty loop body is intentional: each element is added in the update clause, so an
        // empty package yields an empty list and park does nothing.
        for(IDfEnumeration pkgEnumeration = pkg.getItems(); pkgEnumeration.hasMoreElements(); pkgItems.add((IDfInboundPackageItem)pkgEnumeration.nextElement()));
        // Package-level preferences take precedence; only when they are null does the operation's
        // apply, which needs operation to be an IInboundOperation or the cast throws
        // ClassCastException.
        IDfAcsTransferPreferences prefs = pkg.getAcsTransferPreferences() != null ? pkg.getAcsTransferPreferences() : ((IInboundOperation)operation).getAcsTransferPreferences();
        if(shouldUseAsynchMode(prefs))
        {
            // A transactional package parks as ACS_ONLY, any other as BOCS_ONLY.
            IDfContentParking.Mode mode = pkg.useTransaction() ? IDfContentParking.Mode.ACS_ONLY : IDfContentParking.Mode.BOCS_ONLY;
            park(pkgItems, mode, session);
        }
    }

    public static void postProcess(IDfOperation operation, IDfContentPackage contentPackage, IDfSession session)
        throws DfException
    {
        
        
        
        postTransfer((IDfInboundPackage)contentPackage, session);
    }

    private static void park(List<IDfInboundPackageItem> pkgItems, IDfContentParking.Mode mode, IDfSession session)
        throws DfException
    {
        
        
        
        IDfContentParking parker = CLIENT_X.getContentPackageFactory().newContentParking();
        IDfInboundPackageItem item;
        IDfClientFile clientFile;
        for(Iterator itemIter = pkgItems.iterator(); itemIter.hasNext();)
        {
            item = (IDfInboundPackageItem)itemIter.next();
            clientFile = item.getFile().getClientFile();
            // only content coming from a remote client is parked
            if(clientFile instanceof IDfInboundRemoteClientFile)
                parker.park(session, item, mode);
        }

    }

    private static boolean shouldUseAsynchMode(IDfAcsTransferPreferences acsTransferPreferences)
    {
        
        
        
        // Both conditions must hold: for example, BOCS allowed but synchronous transfer requested
        // returns false, so preProcess parks nothing.
        return acsTransferPreferences.isBocsTransferAllowed() && !acsTransferPreferences.isSynchronousBocsTransfer();
    }

    private static void postTransfer(IDfInboundPackage inboundPkg, IDfSession session)
        throws DfException
    {
        
        
        
        List sources = new ArrayList();
        IDfEnumeration enu = inboundPkg.getItems();
        while(enu.hasMoreElements()) 
        {
            
            
            
            IDfInboundPackageItem item = (IDfInboundPackageItem)enu.nextElement();
            // Each item must also be an IDfInboundPackageItemInternal; a null iterator means the
            // item has no request sources and is skipped.
            Iterator acsRequestSourceIter = ((IDfInboundPackageItemInternal)item).getAcsRequestSourceIterator();
            if(acsRequestSourceIter != null)
            {
                while(acsRequestSourceIter.hasNext()) 
                    sources.add((IAcsRequestSource)acsRequestSourceIter.next());
            }
            // Processing happens per item, while sources are only collected here so that posting
            // follows once every item is handled.
            processParkedContent(item, session);
        }
        // All requests from all items are posted together after the loop.
        preparePostProcessRequests(sources, session);
    }

    // returns true when posting a request failed and the content needs a synchronous transfer
    private static boolean preparePostProcessRequests(List<IAcsRequestSource> sources, IDfSession session)
        throws DfException
    {
        
        
        
        boolean needSyncTransfer = false;
        try
        {
            // The try wraps the whole loop, so an IOException from any post stops every remaining
            // post, including those of later sources.
            Iterator sourceIter = sources.iterator();
            while(sourceIter.hasNext()) 
            {
                IAcsRequestSource source = (IAcsRequestSource)sourceIter.next();
                IDfAcsRequest reqs[] = source.getRequests(session);
                IDfAcsRequest requests[] = reqs;
                int count = requests.length;
                for(int index = 0; index < count; index++) 
                {
                    IDfAcsRequest req = requests[index];
                    // Requests are posted one at a time in source order, then array order.
                    DfAcsConnector.postRequest(req, null, false);
                }

            }
        }
        catch(IOException e)
        {
            // Reported back as true, meaning the content still needs a synchronous transfer.
            needSyncTransfer = true;
        }
        return needSyncTransfer;
    }

    private static void processParkedContent(IDfInboundPackageItem item, IDfSession session)
    {
        
        
        
        // The null check in the loop condition lets items without processables pass through
        // without error.
        for(Iterator iter = ((IDfInboundPackageItemInternal)item).getAcsProcessableIterator(); iter != null && iter.hasNext();)
            try
            {
                IAcsProcessable processable = (IAcsProcessable)iter.next();
                processable.process(session);
            }
            catch(Throwable thrown)
            {
                // Any Throwable from a single processable, including errors, is logged as a
                // warning and the loop continues, so one failure does not stop the item's
                // remaining processables.
                DfLogger.warn(DfInboundContentProcessingHelper.class, "Failed post asynchronous write message to DMS", null, thrown);
            }

    }

}
