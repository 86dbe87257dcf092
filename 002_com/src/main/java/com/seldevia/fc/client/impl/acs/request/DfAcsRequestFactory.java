/*
 * Turns an array of data-and-resource content infos into ACS requests for one object. Each info
 * yields at most one request, and only when a transfer handler exists for its data protocol. The
 * requests are then signed as a batch through the session and passed, with the object id and
 * transfer preferences, to CacsAcsRequestFactory. Its requests come first in the returned array,
 * followed by the signed ones. The static entry point creates a short-lived instance whose list
 * collects requests for that one call. Each method records entry and exit only when both the
 * global and the per-tracer trace flags are on.
 */
package com.seldevia.fc.client.impl.acs.request;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.impl.acs.content.DataAndResourceContentInfo;
import com.seldevia.fc.client.impl.acs.content.DfAcsContentInfo;
import com.seldevia.fc.client.impl.acs.sign.GetDistContDigSig;
import com.seldevia.fc.client.impl.acs.url.IDfAcsContentRequestHandler;
import com.seldevia.fc.client.impl.acs.url.RequestHandlerFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.ArrayList;
import java.util.List;

public class DfAcsRequestFactory
{
    /**
     * Public entry point. The steps must run in this order, because CacsAcsRequestFactory takes
     * the signed requests as its input. In the result, CACS requests come before ACS ones. With 2
     * CACS and 3 ACS requests the result has length 5, and the ACS requests sit at indexes 2 to 4.
     */
    public static IDfAcsRequest[] getAcsRequestArray(DataAndResourceContentInfo[] infoArray, IDfSession session, IDfId objectId, IDfAcsTransferPreferencesImmutable acsTransferPreferences)
        throws DfException
    {
        IDfAcsRequest result[] = null;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getAcsRequestArray", 9, new Parameter[] {
                    new Parameter(infoArray, "infoArray", "DataAndResourceContentInfo[]"), new Parameter(session, "session", "IDfSession"), new Parameter(objectId, "objectId", "IDfId"), new Parameter(acsTransferPreferences, "acsTransferPreferences", "IDfAcsTransferPreferencesImmutable")
                }, DfAcsRequestFactory.class, null, "IDfAcsRequest [ ]");
            }
            
            // A null or empty infoArray gives an empty array here, and that empty array still goes
            // through signing and on to CacsAcsRequestFactory.
            DfAcsRequest acsRequests[] = getSignedRequests(infoArray, session);
            
            DfAcsRequest cacsRequests[] = CacsAcsRequestFactory.get(acsRequests, session, objectId, acsTransferPreferences);
            
            result = merge(cacsRequests, acsRequests);
            
            return result;
        }
        catch(Throwable $dfTracerEx)
        {
            tracerException = $dfTracerEx;
            throw $dfTracerEx;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAcsRequestArray", 9, DfAcsRequestFactory.class, null, tracerException, result);
        }
    }

    /**
     * Builds one unsigned request for each usable info and hands the whole batch to
     * GetDistContDigSig for signing with the session. Callers use the array returned by signing,
     * not the unsigned one.
     */
    private static DfAcsRequest[] getSignedRequests(DataAndResourceContentInfo[] infoArray, IDfSession session)
        throws DfException
    {
        DfAcsRequest signedRequests[] = null;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getSignedRequests", 10, new Parameter[] {
                    new Parameter(infoArray, "infoArray", "DataAndResourceContentInfo[]"), new Parameter(session, "session", "IDfSession")
                }, DfAcsRequestFactory.class, null, "DfAcsRequest [ ]");
            
            DfAcsRequest acsRequests[] = getAcsRequests(infoArray);
            
            signedRequests = GetDistContDigSig.sign(acsRequests, session);
            
            return signedRequests;
        }
        catch(Throwable $dfTracerEx)
        {
            tracerException = $dfTracerEx;
            throw $dfTracerEx;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSignedRequests", 10, DfAcsRequestFactory.class, null, tracerException, signedRequests);
        }
    }

    /**
     * Concatenates array1 and then array2. When array1 is empty, array2 itself is returned rather
     * than a copy, so the caller gets the same array instance that signing produced.
     */
    private static IDfAcsRequest[] merge(DfAcsRequest array1[], DfAcsRequest array2[])
    {
        IDfAcsRequest requests[] = null;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("merge", 10, new Parameter[] {
                    new Parameter(array1, "array1", "DfAcsRequest[]"), new Parameter(array2, "array2", "DfAcsRequest[]")
                }, DfAcsRequestFactory.class, null, "IDfAcsRequest [ ]");
            
            if(array1.length == 0)
            {
                requests = array2;
                return requests;
            }
            
            // The result is typed as the interface array so that the public method can return it
            // without conversion.
            requests = new IDfAcsRequest[array1.length + array2.length];
            System.arraycopy(array1, 0, requests, 0, array1.length);
            System.arraycopy(array2, 0, requests, array1.length, array2.length);
            return requests;
        }
        catch(Throwable $dfTracerEx)
        {
            tracerException = $dfTracerEx;
            throw $dfTracerEx;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("merge", 10, DfAcsRequestFactory.class, null, tracerException, requests);
        }
    }

    private static DfAcsRequest[] getAcsRequests(DataAndResourceContentInfo array[])
    {
        DfAcsRequest requests[] = null;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getAcsRequests", 10, new Parameter[] {
                    new Parameter(array, "array", "DataAndResourceContentInfo[]")
                }, DfAcsRequestFactory.class, null, "DfAcsRequest [ ]");
            
            // Null or empty input returns the shared zero-length array without creating a factory
            // instance.
            if(array == null || array.length == 0)
            {
                requests = s_acsRequestEmptyArray;
                return requests;
            }
            
            DfAcsRequestFactory factory = new DfAcsRequestFactory(array.length);
            
            requests = factory.getAcsRequestArrayImpl(array);
            
            return requests;
        }
        catch(Throwable $dfTracerEx)
        {
            tracerException = $dfTracerEx;
            throw $dfTracerEx;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAcsRequests", 10, DfAcsRequestFactory.class, null, tracerException, requests);
        }
    }

    /**
     * Presizes the list to the number of infos. The final number of requests can be smaller,
     * because infos with no handler for their data protocol are skipped.
     */
    private DfAcsRequestFactory(int size)
    {
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 66, new Parameter[] {
                    new Parameter(size, "size", "int")
                }, DfAcsRequestFactory.class, this, null);
            m_list = new ArrayList(size);
        }
        catch(Throwable $dfTracerEx)
        {
            tracerException = $dfTracerEx;
            throw $dfTracerEx;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 66, getClass(), this, tracerException);
        }
    }

    private DfAcsRequest[] getAcsRequestArrayImpl(DataAndResourceContentInfo array[])
    {
        DfAcsRequest requests[] = null;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getAcsRequestArrayImpl", 2, new Parameter[] {
                    new Parameter(array, "array", "DataAndResourceContentInfo[]")
                }, getClass(), this, "DfAcsRequest [ ]");
            
            for(int idx = 0; idx < array.length; idx++)
                addRequests(array[idx]);
            
            // Because the zero-length array is passed in, toArray allocates a new DfAcsRequest[]
            // sized to the list, so the cast holds. If no request was added, the shared empty
            // array itself is returned.
            requests = (DfAcsRequest[])m_list.toArray(s_acsRequestEmptyArray);
            return requests;
        }
        catch(Throwable $dfTracerEx)
        {
            tracerException = $dfTracerEx;
            throw $dfTracerEx;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAcsRequestArrayImpl", 2, getClass(), this, tracerException, requests);
        }
    }

    /**
     * Adds one request that pairs the data content with its optional resource content. If no
     * handler exists for the data protocol, nothing is added and the resource is not examined. A
     * resource whose protocol has no handler still yields a request, but its resource part is
     * null.
     */
    private void addRequests(DataAndResourceContentInfo dataAndResource)
    {
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("addRequests", 2, new Parameter[] {
                    new Parameter(dataAndResource, "dataAndResource", "DataAndResourceContentInfo")
                }, getClass(), this, "void");
            
            DfAcsContentRequest dataContentRequest = getAcsContentRequest(dataAndResource.getData());
            
            if(dataContentRequest != null)
            {
                DfAcsContentRequest resourceContentRequest = null;
                DfAcsContentInfo resourceContentInfo = dataAndResource.getResource();
                if(resourceContentInfo != null)
                    resourceContentRequest = getAcsContentRequest(resourceContentInfo);
                m_list.add(new DfAcsRequest(dataContentRequest, resourceContentRequest));
            }
        }
        catch(Throwable $dfTracerEx)
        {
            tracerException = $dfTracerEx;
            throw $dfTracerEx;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addRequests", 2, getClass(), this, tracerException);
        }
    }

    /**
     * Looks up a handler for the info's protocol and returns null when RequestHandlerFactory has
     * none. addRequests treats that null as "skip this data content".
     */
    private static DfAcsContentRequest getAcsContentRequest(DfAcsContentInfo acsContentInfo)
    {
        DfAcsContentRequest requests = null;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getAcsContentRequest", 10, new Parameter[] {
                    new Parameter(acsContentInfo, "acsContentInfo", "DfAcsContentInfo")
                }, DfAcsRequestFactory.class, null, "DfAcsContentRequest");
            
            String protocol = acsContentInfo.getProtocol();
            
            IDfAcsContentRequestHandler contentRequestHandler = RequestHandlerFactory.getHandler(protocol, DfAcsRequestFactory.class);
            
            if(contentRequestHandler == null)
                requests = null;
            else
                requests = new DfAcsContentRequest(acsContentInfo, contentRequestHandler);
            
            return requests;
        }
        catch(Throwable $dfTracerEx)
        {
            tracerException = $dfTracerEx;
            throw $dfTracerEx;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAcsContentRequest", 10, DfAcsRequestFactory.class, null, tracerException, requests);
        }
    }

    /**
     * Collects the requests for one conversion. Each call to getAcsRequests uses a fresh instance,
     * so this list is never shared between calls.
     */
    private List m_list;
    /**
     * Shared zero-length array. It is returned for empty input and is also passed to toArray to
     * fix the element type.
     */
    private static final DfAcsRequest[] s_acsRequestEmptyArray = new DfAcsRequest[0];

}
