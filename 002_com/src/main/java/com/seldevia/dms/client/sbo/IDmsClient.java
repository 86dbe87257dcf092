/*
 * Declares the messaging client service: two factory methods create an empty message and an empty
 * destination, and two send overloads post either one message or an array of messages to the post
 * URL the caller gives.
 */
package com.seldevia.dms.client.sbo;

import com.seldevia.dms.client.common.DmsClientException;
import com.seldevia.dms.client.message.IDmsClientMessage;
import com.seldevia.dms.client.message.IDmsClientMessageDestination;
import com.seldevia.fc.client.IDfService;

/**
 * Business object service of the distributed messaging server client, looked up by this
 * interface's name. It builds messages and destinations and posts messages to a messaging server.
 */
public interface IDmsClient extends IDfService
{
    void send(String messagePostUrl, IDmsClientMessage message) throws DmsClientException;

    /**
     * Takes a batch of messages for the same post URL; both overloads report failure only as
     * DmsClientException.
     */
    void send(String messagePostUrl, IDmsClientMessage[] messages) throws DmsClientException;

    IDmsClientMessage newMessage();

    IDmsClientMessageDestination newDestination();
}
