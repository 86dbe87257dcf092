/*
 * Memberless marker type, implemented by AcsBaseContentIdentification and its Proxy.
 */
package com.seldevia.fc.client.acs.impl.common.request;

public interface IAcsContentIdentification
{

}
