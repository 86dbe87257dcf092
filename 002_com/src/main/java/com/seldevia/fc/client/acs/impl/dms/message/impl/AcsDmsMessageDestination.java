/*
 * Plain holder with public setters and getters, created only inside its package by the no-argument
 * constructor; getId and toString are the only computed values.
 */
package com.seldevia.fc.client.acs.impl.dms.message.impl;

import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestination;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationDeliveryType;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationType;

/**
 * Mutable holder for one DMS message destination. All fields start null; the id is not stored but
 * built from the type, docbase id and name, so two destinations for the same server share it.
 */
class AcsDmsMessageDestination implements IAcsDmsMessageDestination
{
    private String m_name;
    private String m_url;
    private String m_docbaseId;
    private IAcsDmsMessageDestinationType m_type;
    private IAcsDmsMessageDestinationDeliveryType m_deliveryType;

    AcsDmsMessageDestination() {
    }

    /**
     * Parts are joined with dots, and the type and docbase id are skipped when null: type T,
     * docbase D and name N give T.D.N, while a name alone gives N. A null name is appended as the
     * text null by StringBuilder.
     */
    public String getId() {
        StringBuilder id = new StringBuilder();
        if (m_type != null)
            id.append(m_type.getName()).append('.');
        if (m_docbaseId != null)
            id.append(m_docbaseId).append('.');
        id.append(m_name);
        return id.toString();
    }

    public String getName() {
        return m_name;
    }

    public String getUrl() {
        return m_url;
    }

    public String getDocbaseId() {
        return m_docbaseId;
    }

    public IAcsDmsMessageDestinationType getType() {
        return m_type;
    }

    public IAcsDmsMessageDestinationDeliveryType getDeliveryType() {
        return m_deliveryType;
    }

    public void setName(String name) {
        m_name = name;
    }

    public void setUrl(String url) {
        m_url = url;
    }

    public void setDocbaseId(String docbaseId) {
        m_docbaseId = docbaseId;
    }

    public void setType(IAcsDmsMessageDestinationType type) {
        m_type = type;
    }

    public void setDeliveryType(IAcsDmsMessageDestinationDeliveryType deliveryType) {
        m_deliveryType = deliveryType;
    }

    public String toString() {
        // The delivery type is printed through its own toString, not getName, and the id is
        // computed afresh on each call.
        return "id=" + getId() + ", url=" + m_url + ", deliveryType=" + m_deliveryType;
    }
}
