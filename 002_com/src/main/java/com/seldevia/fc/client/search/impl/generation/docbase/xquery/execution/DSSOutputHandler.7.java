package com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.client.search.impl.result.DfResultMetadataHighlightEntry;
import com.seldevia.fc.common.DfException;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class DSSOutputHandler extends DefaultHandler
{

//************************** PRIVATE Classes ************************************************************************


   private interface ParserState
   {
      public void start(String qName, Attributes atts)
         throws SAXException;

      public void characters(char[] ch, int start, int length);

      public boolean end(String qName)
         throws SAXException;
   }

   // Transition from the root tag to <r>, <facets> or <query-status>
   private class RootTagState extends IntermediateState
   {

      public ParserState newParserState(String qName, Attributes atts)
      {
         if (qName.equals("r"))
         {
            return new ResultEntryState();
         } else if (qName.equals("facets"))
         {
            return new FacetsState();
         } else if (qName.equals("query-status"))
         {
            return new QueryStatusState();
         }
         // Any tag other than r, facets or query-status yields null.
         return null;
      }

      public boolean end(String qName)
         throws SAXException
      {
         if (qName.equals("facets"))
         {
            try
            {
               // The facet set is closed before the status event is sent, so listeners see
               // complete facets. A DfException is wrapped in a SAXException because only that
               // type can leave a SAX callback.
               DSSOutputHandler.access$500(DSSOutputHandler.this).endOfFacets();
            } catch (DfException e)
            {
               throw new SAXException(e.getMessage(), e);
            }
            DSSOutputHandler.access$500(DSSOutputHandler.this).onStatusEvent(14, 0, "");
         }
         // The closing tag is passed on for every name, including facets, and the parent's result
         // is returned unchanged.
         boolean notClosed = super.end(qName);
         return notClosed;
      }
   }

   //<r> = <result-entry>
   private class ResultEntryState
      implements ParserState
   {
      private ResultEntryState()
      {
         m_currentResultEntry = null;
         m_currentAttrName = "";
         m_currentAttrType = "";
         m_currentAliasName = "";
         m_currentSetOfMatchingTerms = new ArrayList<String>();
         m_currentMetadataHighlightEntry = null;
         // Each r tag starts a fresh result entry with empty name, type and alias and no matching
         // terms.
         m_currentResultEntry = new DfResultEntry(DSSOutputHandler.access$600(DSSOutputHandler.this));
      }

      private int getDataType(String pDftxmlTypeValue)
      {
         // Matching is exact and case-sensitive, and any other value falls back to 6. For example,
         // "dmdate" gives 4 and "DMDATE" gives 6. A null argument throws.
         int result = 6; //it's not an attribute
         if (pDftxmlTypeValue.equals("dmstring"))
            result = 2;
         else if (pDftxmlTypeValue.equals("dmid"))
            result = 3;
         else if (pDftxmlTypeValue.equals("dmint"))
            result = 1;
         else if (pDftxmlTypeValue.equals("dmdate"))
            result = 4;
         else if (pDftxmlTypeValue.equals("dmbool"))
            result = 0;
         else if (pDftxmlTypeValue.equals("dmdouble"))
            result = 5;
         return result;
      }

      private boolean isRepeatingAttr(String attrName)
         throws SAXException
      {
         boolean repeating;
         try
         {
            repeating = DSSOutputHandler.access$500(DSSOutputHandler.this).isRepeatingAttr(attrName);
         } catch (DfException e)
         {
            // The message names the type and the attribute, so a failed lookup can be traced.
            throw new SAXException("Can't find if the attribute "
               + DSSOutputHandler.access$700(DSSOutputHandler.this).getSearchedObjectType() + "."
               + attrName + " is repeating", e);
         }
         return repeating;

      }

      /**
       * Current Data Members
       */
      private DfResultEntry m_currentResultEntry;
      private String m_currentAttrName;
      private String m_currentAttrType;
      private String m_currentAliasName;
      private List<String> m_currentSetOfMatchingTerms;
      private DfResultMetadataHighlightEntry m_currentMetadataHighlightEntry;
   }

}
