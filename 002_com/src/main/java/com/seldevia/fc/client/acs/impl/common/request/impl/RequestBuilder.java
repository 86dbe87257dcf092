/*
 * Turns content infos into request objects through the factory, keeping an entry only when its
 * data protocol is supported. getRequestArray runs addRequests on each info, which gathers the
 * requests in a list sized to the input length. The list is then turned into a request array made
 * by the factory. A supported data element whose resource is absent or unsupported still gives a
 * request, with a null resource.
 */
package com.seldevia.fc.client.acs.impl.common.request.impl;

import com.seldevia.fc.client.acs.impl.common.request.IContentInfo;
import com.seldevia.fc.client.acs.impl.common.request.IContentInfoElement;
import com.seldevia.fc.client.acs.impl.common.request.IContentRequest;
import com.seldevia.fc.client.acs.impl.common.request.IContentRequestElement;
import com.seldevia.fc.client.acs.impl.common.request.IRequestFactory;
import com.seldevia.fc.client.acs.impl.common.url.RequestHandlerFactory;

import java.util.ArrayList;
import java.util.List;

class RequestBuilder
{
    private IRequestFactory m_requestFactory;
    private List m_list;

	RequestBuilder(IRequestFactory requestFactory, int size)
	{
		m_requestFactory = requestFactory;
		m_list = new ArrayList(size);
	}
	
	IContentRequest[] getRequestArray(IContentInfo[] array)
	{
	    for (int i = 0; i < array.length; i++)
	    {
	        addRequests(array[i]);
	    }
	    
	    // The factory builds an array of exactly the list size, so toArray fills it in place and
	    // the result has the factory's array type.
	    return (IContentRequest[]) m_list.toArray(m_requestFactory.newRequestArray(m_list.size()));
	}
	
	private void addRequests(IContentInfo dataAndResource)
	{
	    IContentRequestElement data = getRequestElement(dataAndResource.getData());
	    
	    // An info whose data protocol is unsupported is dropped, so three inputs with one
	    // unsupported give a two-element result.
	    if (data != null)
	    {
	        IContentInfoElement resourceInfo = dataAndResource.getResource();
	        IContentRequestElement resource = resourceInfo == null ? null
	                : getRequestElement(resourceInfo);
	    
	        m_list.add(m_requestFactory.newRequestInstance(data, resource));
	    }
	}
	
	private IContentRequestElement getRequestElement(IContentInfoElement contentInfo)
	{
		IContentRequestElement element = null;
		String             protocol = contentInfo.getProtocol();
		
		// Support is asked per protocol with RequestBuilder.class as the requesting class.
		if ( RequestHandlerFactory.isSupported( protocol, RequestBuilder.class ) )
		{
			element = m_requestFactory.newRequestElementInstance(contentInfo);
		}
		    
		return element;
	}
}
