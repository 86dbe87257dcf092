/*
 * Exposes the content request behind an ACS request, which ContentIdentifierFactory reads.
 */
package com.seldevia.fc.client.acs.impl.common.request.impl;

import com.seldevia.fc.client.acs.IDfAcsContentRequest;

public interface IDfAcsRequestImpl {

    IDfAcsContentRequest getData();
}
