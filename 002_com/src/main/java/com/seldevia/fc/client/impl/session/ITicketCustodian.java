/*
 * Declares access to a ticket, its refresh, its expiry time and single-use status.
 */
package com.seldevia.fc.client.impl.session;

public interface ITicketCustodian
{
	String getTicket();

	void refreshTicketIfNecessary(ISession session);

	void refreshTicket();

	long getTicketExpirationTime();

	boolean isSingleUseTicket();
}
