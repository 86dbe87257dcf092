package com.seldevia.xml.xdql;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfSession;
import org.junit.jupiter.api.Test;
import repositoryserver.StandIn;

import static org.junit.jupiter.api.Assertions.assertTrue;

class XmlQueryStandInTest
{
    @Test
    void aQueryResultBecomesXml() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfXmlQuery query = new DfClientX().getXmlQuery();
        query.init();
        query.setDql("select object_name, r_object_id from dm_cabinet where object_name in ('Temp', 'System') order by object_name");
        query.execute("DF_READ_QUERY", session);
        String xml = query.getXMLString();
        assertTrue(xml.contains("<object_name>System</object_name>"), xml);
        assertTrue(xml.indexOf("System") < xml.indexOf("Temp"), xml);
        session.getSessionManager().release(session);
    }

    @Test
    void aQueryTheServerRefusesBecomesTheErrorElement() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfXmlQuery query = new DfClientX().getXmlQuery();
        query.init();
        query.setErrorTag("failure");
        query.setDql("select object_name from no_such_type");
        query.execute("DF_READ_QUERY", session);
        String xml = query.getXMLString();
        assertTrue(xml.startsWith("<?xml") && xml.contains("<failure>") && xml.contains("DM_QUERY_E_NOT_TYPE"), xml);
        session.getSessionManager().release(session);
    }
}
