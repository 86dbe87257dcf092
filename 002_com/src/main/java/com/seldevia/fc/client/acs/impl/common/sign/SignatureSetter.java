/*
 * Matches signature results to a batch of signable requests by index and collects the signed ones.
 * The constructor copies the input into a pending array, and add(Iterator) takes each Data result,
 * removes its request from that array, sets the data and resource signatures and appends it to the
 * signed list. getRequests then returns the signed requests in arrival order.
 */
package com.seldevia.fc.client.acs.impl.common.sign;

import com.seldevia.fc.client.impl.acs.sign.Data;

import com.seldevia.fc.common.DfLogger;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class SignatureSetter<T extends ISignableRequest>
{
    /**
     * Element type of the caller's array, so getRequests can build a real T[] rather than an
     * ISignableRequest[].
     */
    private Class m_requestClazz;
    private ISignableRequest[] m_requestArray;
    private List<ISignableRequest> m_signedRequestList;

    SignatureSetter( T[] requestArray )
    {
        m_requestClazz = requestArray.getClass().getComponentType();
        int ln = requestArray.length;
        m_requestArray = new ISignableRequest[ln];
        // Nulling slots in remove changes this copy, not the caller's array.
        System.arraycopy( requestArray, 0, m_requestArray, 0, ln );
        m_signedRequestList = new ArrayList<ISignableRequest>( ln );
    }

    @SuppressWarnings("unchecked")
    T[] getRequests()
    {
        int size = m_signedRequestList.size();
        ISignableRequest[] resultArray = (ISignableRequest[])Array.newInstance( m_requestClazz, size );
        // Requests with no matching result are left out of the returned array.
        return (T[])m_signedRequestList.toArray( resultArray );
    }

    void add( Iterator iterator )
    {
        while (iterator.hasNext())
        {
            // Each element must be a Data, or the cast throws ClassCastException.
            Data data = (Data)iterator.next();
            add( data );
        }
    }

    private void add( Data data )
    {
        // Null means the index was out of range or already used, so that result is skipped.
        ISignableRequest request = remove( data.getIndex() );
        if (request != null)
        {
            request.getData().setSignature( data.getDataSignature() );

            ISignable resource = request.getResource();
            if (resource != null)
            {
                resource.setSignature( data.getResourceSignature() );
            }

            m_signedRequestList.add( request );
        }
    }

    // Takes the request at the given index out of the pending array so it can be signed only once
    private ISignableRequest remove( int index )
    {
        ISignableRequest request = null;
        // With three requests, index 3 or -1 is logged and skipped.
        if ((0 <= index) && (index < m_requestArray.length))
        {
            request = m_requestArray[index];
            if (request == null)
            {
                DfLogger.warn( this, "Error: index={0} is used already. Skip.", new String[] {String.valueOf( index )}, null );
            }
            else
            {
                m_requestArray[index] = null;
            }
        }
        else
        {
            String strIndex = String.valueOf( index );
            String strLength = String.valueOf( m_requestArray.length );
            DfLogger.warn( this, "Error: Incorrect index={0} array.length={1}. Skip.", new String[] {strIndex, strLength}, null );
        }
        return request;
    }

}
