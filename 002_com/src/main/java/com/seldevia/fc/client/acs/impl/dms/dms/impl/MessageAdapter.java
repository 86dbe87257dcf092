/*
 * Converts ACS-side DMS message objects into DMS client message objects, one field at a time. Each
 * target message and destination is created by the factory passed to the constructor, and that
 * factory also translates each destination's delivery type. getMessages maps an array element by
 * element through getMessage, which copies the plain fields, rebuilds the destination list and
 * derives the docbase id from the object id.
 */
package com.seldevia.fc.client.acs.impl.dms.dms.impl;

import com.seldevia.dms.client.common.DmsClientException;
import com.seldevia.dms.client.message.IDmsClientMessage;
import com.seldevia.dms.client.message.IDmsClientMessageDestination;
import com.seldevia.fc.client.acs.impl.dms.dfdms.IDfDmsMessageObjectFactory;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestination;
import com.seldevia.fc.common.DfUtil;

import java.util.ArrayList;
import java.util.List;

class MessageAdapter {


    MessageAdapter(IDfDmsMessageObjectFactory factory) {

        m_factory = factory;
    }

    IDmsClientMessage[] getMessages(IAcsDmsMessage[] acsMessages) throws DmsClientException  {

        // The result keeps the input's length and order, so an empty input array gives an empty
        // result.
        IDmsClientMessage[] dmsMessages = new IDmsClientMessage[acsMessages.length];
        for (int i = 0; i < dmsMessages.length; i++) {
            dmsMessages[i] = getMessage(acsMessages[i]);
        }

        return dmsMessages;
    }

    IDmsClientMessage getMessage(IAcsDmsMessage acsMessage) throws DmsClientException  {

        IDmsClientMessage dmsMessage = m_factory.newMessage();

        String objectId = acsMessage.getObjectId();

        dmsMessage.setBody(acsMessage.getBody());
        dmsMessage.setContentSize(acsMessage.getContentSize());
        dmsMessage.setCreationDate(acsMessage.getCreationDate());
        // The destinations are rebuilt as new client objects, so this message never shares
        // destination objects with the ACS message.
        dmsMessage.setDestinations(getDestinations(acsMessage.getDestinations()));
        dmsMessage.setDocbaseId(getDocbaseId(objectId));
        dmsMessage.setExpirationDate(acsMessage.getExpirationDate());
        dmsMessage.setName(acsMessage.getName());
        dmsMessage.setObjectId(objectId);
        // Priority and type are reduced to their numeric value and their name.
        dmsMessage.setPriority(acsMessage.getPriority().getValue());
        dmsMessage.setType(acsMessage.getType().getName());
        dmsMessage.setVersion(acsMessage.getVersion());

        return dmsMessage;
    }

    private List<IDmsClientMessageDestination> getDestinations(List<IAcsDmsMessageDestination> acsDestinations)  {

        // A list is returned in every case, left empty when the input is null, so setDestinations
        // never receives null from here.
        List<IDmsClientMessageDestination> dmsDestinations = new ArrayList<IDmsClientMessageDestination>();

        if (acsDestinations != null)  {

            for (IAcsDmsMessageDestination acsDestination : acsDestinations)  {

                IDmsClientMessageDestination dmsDestination = m_factory.newDestination();

                dmsDestination.setId(acsDestination.getId());
                dmsDestination.setName(acsDestination.getName());
                dmsDestination.setUrl(acsDestination.getUrl());
                // The delivery type is mapped by the factory instead of being copied across.
                dmsDestination.setDeliveryType(m_factory.getDmsDestinationDeliveryType(acsDestination.getDeliveryType()));

                dmsDestinations.add(dmsDestination);
            }
        }

        return dmsDestinations;
    }

    private static String getDocbaseId(String objectId)  {

        // A null object id gives an empty docbase id rather than a call to DfUtil.
        return (objectId != null) ? DfUtil.getDocbaseId(objectId) : "";
    }

    private IDfDmsMessageObjectFactory m_factory;
}
