package com.seldevia.operations.impl;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.IDfXMLUtilsInternal;
import com.seldevia.xml.common.IDfXMLApp;

public class DfXMLUtils implements IDfXMLUtilsInternal, IDfXMLUtils {

    // Holds a serialized XML application together with its object id and version stamp.
    private static class cachedSerializedXMLApp {
        IDfXMLApp m_serializedApp;
        IDfId m_XMLAppObjId;
        int m_vstamp;
        /**
         * Stores the caller's references and stamp exactly as passed, with no null or range
         * checks, so a null app or id is kept as is.
         */
        public cachedSerializedXMLApp(IDfXMLApp app,
                                      IDfId xmlObjId,
                                      int vStamp) {
            m_serializedApp = null;
            m_XMLAppObjId = null;
            m_vstamp = 0;
            m_serializedApp = app;
            m_XMLAppObjId = xmlObjId;
            m_vstamp = vStamp;
        }
    }
}
