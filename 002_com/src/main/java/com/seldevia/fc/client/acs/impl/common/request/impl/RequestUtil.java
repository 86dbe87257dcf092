/*
 * Builds request arrays from content infos and joins two request arrays, using the injected
 * factory to create each new array. Each call to getRequestArray uses a fresh RequestBuilder, so
 * no collected requests carry over between calls.
 */
package com.seldevia.fc.client.acs.impl.common.request.impl;

import com.seldevia.fc.client.acs.impl.common.request.IContentInfo;
import com.seldevia.fc.client.acs.impl.common.request.IContentRequest;
import com.seldevia.fc.client.acs.impl.common.request.IRequestFactory;

public class RequestUtil
{
    private IRequestFactory m_requestFactory;

	public RequestUtil(IRequestFactory requestFactory)
	{
		m_requestFactory = requestFactory;
	}
	
	public IContentRequest[] getRequestArray(IContentInfo[] array)
	{
	    IContentRequest[] retVal;
	    
	    // Null or empty input gives an empty array from the factory, never null.
	    if (array != null && array.length != 0)
	    {
	        RequestBuilder builder = new RequestBuilder(m_requestFactory, array.length);
	        retVal = builder.getRequestArray(array);
	    }
	    else
	    {
	        retVal = m_requestFactory.newRequestArray(0);
	    }
	    
	    return retVal;
	}
	
	/** Return the elements of array1 followed by those of array2; if array1 is null or empty, array2 itself is returned. */
	
	public IContentRequest[] merge(IContentRequest[] array1, IContentRequest[] array2)
	{
	    IContentRequest[] retVal;
	    
        if (array1 == null || array1.length == 0)
	    {
	        retVal = array2;
	    }
	    else
	    {
	        // With lengths 2 and 3 this makes a 5-slot array; array1 fills indexes 0 to 1 and
	        // array2 starts at index 2.
	        retVal = m_requestFactory.newRequestArray(array1.length + array2.length);
	        System.arraycopy(array1, 0, retVal, 0, array1.length);
	        System.arraycopy(array2, 0, retVal, array1.length, array2.length);
	    }
	    
        return retVal;
	}
}
