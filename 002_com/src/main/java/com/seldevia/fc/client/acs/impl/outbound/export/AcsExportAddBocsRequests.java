/*
 * Builds an export request array that adds requests made from a BocsFactory to the given export
 * requests. Both branches use one shared ExportRequestFactory. With merge set, requests built
 * under SecondRequestFactory.BEST are merged with the inputs through RequestUtil; otherwise the
 * ALL result is returned on its own.
 */
package com.seldevia.fc.client.acs.impl.outbound.export;

import com.seldevia.fc.client.acs.impl.common.request.IContentRequest;
import com.seldevia.fc.client.acs.impl.common.request.impl.BocsFactory;
import com.seldevia.fc.client.acs.impl.common.request.impl.RequestUtil;
import com.seldevia.fc.client.acs.impl.common.request.impl.SecondRequestFactory;
import com.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportRequest;
import com.seldevia.fc.client.acs.impl.outbound.export.request.ExportRequestFactory;

class AcsExportAddBocsRequests implements IAddBocsRequests {
	
	@Override
	public AcsExportRequest[] addBocsRequests(AcsExportRequest[] acsRequests, BocsFactory bocsFactory,
			boolean merge) {
		// A null or empty input array, or a missing factory, returns the input array unchanged, so
		// callers may get null back.
		if(acsRequests == null || acsRequests.length <= 0 || bocsFactory ==null) return acsRequests;
		
		ExportRequestFactory requestFactory = new ExportRequestFactory();
		RequestUtil requestUtil = new RequestUtil(requestFactory);
		
		IContentRequest[] requests;
		if(merge) {
			SecondRequestFactory secondRequestFactory = new SecondRequestFactory(requestFactory,
					SecondRequestFactory.BEST, acsRequests);
			IContentRequest[] bocsRequests = secondRequestFactory.get(bocsFactory);
			requests = requestUtil.merge(bocsRequests, acsRequests);
			
		} else {
			SecondRequestFactory secondRequestFactory = new SecondRequestFactory(requestFactory,
					SecondRequestFactory.ALL, acsRequests);
			// Here the original requests are only constructor input; the returned array is the
			// factory's output alone.
			requests = secondRequestFactory.get(bocsFactory);
		}
		
		// The array cast succeeds only if the runtime array type is AcsExportRequest[] or a
		// subtype of it; otherwise it throws ClassCastException.
		return (AcsExportRequest[]) requests;
	}
}
