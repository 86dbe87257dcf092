package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.fulltext.internal.IDfFtExportResult;

import java.util.List;

import org.w3c.dom.Document;

/**
 * Holds the output of an export: the XML document, the user messages and the summed content size.
 */
class DfFtExportResult
    implements IDfFtExportResult

    {
        //////////////////////////////////////////////////////////////////////////
        ////                           Private Data                           ////
        //////////////////////////////////////////////////////////////////////////
        
        private final Document m_document;
        private final List m_messages;
        private final long m_totalContentSize;

        //////////////////////////////////////////////////////////////////////////
        ////                          Public Methods                          ////
        //////////////////////////////////////////////////////////////////////////

        DfFtExportResult(Document d, List messages, long totalContentSize)
            {
                m_document = d;
                // The list is kept as given, not copied, so later changes to it show in
                // getMessages.
                m_messages = messages;
                m_totalContentSize = totalContentSize;
            }

        /**
         * Get the XML document containing the export data.
         * 
         * @return Document
         */
        @Override
        public Document getDocument()
            {
                return m_document;
            }
        
        /**
         * Get user messages generated during the export.
         * 
         * @return String messages as an array 
         */
        @Override
        public String[] getMessages()
            {
                // Returns a fresh array on each call. The list must hold only strings, or toArray
                // throws ArrayStoreException.
                return (String[]) m_messages.toArray(new String[m_messages.size()]);   
            }
        
        /**
         * Get total content size of all examined documents.
         * 
         * @return long content size
         * 
         */
        @Override
        public long getTotalContentSize()
            {
                return m_totalContentSize;   
            }
        
    }
