/*
 * Exposes the rows of an ITypedDataIterator as a forward-only IDfCollection, loading each row's
 * ITypedData into the inherited typed-object state on next(). A state code moves from 0 (before
 * the first row) to 1 (row loaded), then to 3 when the iterator runs out or to 2 on close; the
 * getters check it before reading. Before the first next(), the data is an empty TypedData of the
 * iterator's type, so column metadata can be read but row values cannot. nextRowsAsXML consumes
 * rows through next() and renders them as XML, with times formatted in UTC.
 */
package com.seldevia.fc.client.impl.collection;

import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.impl.typeddata.MissingValueException;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.client.internal.ICollectionInternal;
import com.seldevia.fc.client.search.impl.definition.XMLQueryConstants;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfEndOfCollectionException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

public class TypedDataCollection extends DfTypedObject
											implements IDfCollection, ICollectionInternal
{

	public static IDfCollection newInstance(ITypedDataIterator dataIterator, ISession session)
	{
		// The caller gets the CollectionHandle wrapper, and that wrapper, not the raw collection,
		// is recorded as the session's last collection.
		IDfCollection collection = new CollectionHandle(new TypedDataCollection(dataIterator, session));
		if(session != null)
		{
			session.setLastCollection(collection);
		}
		return collection;
	}

   /**
    * The computed attributes that describe the collection's columns rather than a row: the column
    * count and each column's name, repeating flag, length and data type. They can be read in any
    * state of the collection, before the first row too. Names are matched in any case.
    */
   public static boolean isComputedTypeInfoAttribute(String attrName)
   {
      // A null name throws NullPointerException here; other names are lower-cased so they match
      // the lower-case entries of the set.
      return s_typeInfoAttributes.contains(attrName.toLowerCase());
   }

   private static final Set<String> s_typeInfoAttributes = new HashSet<String>(
      Arrays.asList("_count", "_names", "_repeating", "_lengths", "_types"));

   private static TypedData getTypedData(ITypedDataIterator dataIterator)
   {
           // With auto-fill off, this placeholder has the iterator's type but no values, so
           // reading a value before next() raises MissingValueException.
           TypedData nulltd = new TypedData(dataIterator.getType());
           nulltd.setAutoFill(false);
           return nulltd;
   }

   protected TypedDataCollection(ITypedDataIterator dataIterator, ISession session)
   {
		super(getTypedData(dataIterator), session);
		m_dateFormatter = null;
		m_dataIterator = dataIterator;
		m_state = 0;
   }

   public final synchronized void close()
    	throws DfException
    {
		// The iterator is closed only on the first call; later calls just keep the state at
		// closed.
		if(m_state != 2)
			m_dataIterator.close();
		m_state = 2;
    }

	private IllegalStateException newIllegalStateException()
		{
			// Each branch throws, so this method never returns, and a caller's own throw of its
			// result is never reached.
			switch(m_state)
			{
			default:
				  throw new IllegalStateException("unknown collection state");

			case 0:
				  throw new IllegalStateException("next() not called yet");

			case 2:
				  throw new IllegalStateException("collection closed");

			case 1:
				throw new IllegalStateException("collection ready");

			case 3:
				  throw new IllegalStateException("beyond end of collection");
			}
		}

    public final synchronized IDfTypedObject getTypedObject()
    	throws DfException
    {
		// Passing false rejects the initial state, so a row must have been loaded by next().
		validateStateForGet(false);
		return new DfTypedObject(getData(false), getObjectSession());
    }

    protected String doGetString(String attributeName, int valueIndex, Object extendedArgs[])
    	throws DfException
    {
		// Passing true lets the initial state through, so reads that need no row values can still
		// succeed before the first row.
		validateStateForGet(true);
		try
		{
			return super.doGetString(attributeName, valueIndex, extendedArgs);
		}
		catch(MissingValueException e)
		{
			// A missing value in the initial state means a row value was asked for before next(),
			// which is turned into an IllegalStateException.
			if(m_state == 0)
				throw new IllegalStateException("next not called yet");
			throw new DfCriticalException("We should nevet get this", e);
		} 
	}

    private void validateStateForGet(boolean allowInitialState)
	{
			switch(m_state)
			{
			
			// Past the end, reads fail with DfEndOfCollectionException; a closed or unknown state
			// gets an IllegalStateException.
			case 3:
			  throw new DfEndOfCollectionException();

			case 0:
			   if(!allowInitialState)
					throw newIllegalStateException();
			   break;
		
			case 1:
			  break;

			default:
				 throw newIllegalStateException();
			}
	}

    public ByteArrayInputStream getBytesBuffer(String unused1, String unused2,
    String unused3, int unused4)
    {
    	throw new UnsupportedOperationException();
    }

    public synchronized boolean next()
    	throws DfException
    {
		boolean hasRow = false;
		switch(m_state)
		{
		default:
		   throw newIllegalStateException();

		// Once past the end, each further call returns false without touching the iterator.
		case 3:
		  hasRow = false;
		  break;

		case 0:
		case 1:
		   if(m_dataIterator.hasNext())
			{
				ITypedData data = m_dataIterator.next();
				// Each row is made read-only before it becomes the current data.
				data.setReadOnly(true);
				setData(data);
				m_state = 1;
				hasRow = true;
			} else
			{
				m_state = 3;
				hasRow = false;
			}
			break;
		}
		return hasRow;
    }

    public synchronized String nextRowsAsXML(int noOfRows)
    	throws DfException
    {
    	StringBuilder xml = new StringBuilder();
    	// In the closed or past-the-end state nothing is appended and the result is an empty
    	// string.
    	if(m_state == 0 || m_state == 1)
    	{
    	int rowCount = 0;
    	xml.append("<collection rows=\"\"");
    	// The column count is read before any row is loaded, from the typed data current at that
    	// moment.
    	xml.append(" columns=\"").append(getAttrCount()).append("\">\n");
    	// The loop stops at noOfRows or when the iterator is empty; running out here leaves the
    	// state at 1 until next() is called again.
    	for(int i = 0; i < noOfRows && m_dataIterator.hasNext(); i++)
    	{
		xml.append("<row>");
		next();
		for(int j = 0; j < getAttrCount(); j++)
		{
		IDfAttr attr = getAttr(j);
		xml.append("<column");
		xml.append(" ").append("name=").append("\"").append(attr.getName()).append("\"");
		String strType = XMLQueryConstants.convertDataTypeToXML(attr.getDataType());
		xml.append(" ").append("type=").append("\"").append(strType).append("\"");
		if(attr.getDataType() == IDfAttr.DM_TIME)//Date type
			xml.append(" ").append("format=").append("\"").append("yyyy-MM-dd'T'HH:mm:ssZ").append("\"");
		xml.append(">");
		String value = null;
		if(attr.isRepeating())
		{
		StringBuffer sb = new StringBuffer();
		// Each value of a repeating attribute gets its own value element, so an attribute with no
		// values gives an empty column element.
		for(int count = 0; count < getValueCount(attr.getName()); count++)
		{
		sb.append("<value>");
		sb.append(getValueAsString(getRepeatingValue(attr.getName(), count)));
		sb.append("</value>");
		}

		value = sb.toString();
		} else
		{
			value = getValueAsString(getValue(
			attr.getName()));
		}
		xml.append(value);
		xml.append("</column>");
		}

		xml.append("</row>\n");
		rowCount++;
		}
		// put the row count between the quotes of the rows attribute
		xml.insert(18, rowCount);
		xml.append("</collection>");
		}
		return xml.toString();
    } 
    
   private String getValueAsString(IDfValue dfValue){
	  String valueStr;
	   // Time values go through formatDate; other values are converted to strings with
	   // non-printable characters escaped.
	   if(dfValue.getDataType() == IDfValue.DF_TIME)//Date type
	   {
		   IDfTime dfTime = dfValue.asTime();
		   Date dt = dfTime.getDate();
		   valueStr= formatDate(dt);
	   }
	   else
	  {
		   valueStr = DfUtil.escapeNonPrintableString(dfValue.asString());
	  }
		return valueStr;
    }
    
   private synchronized String formatDate(Date dt)
   {
   	// A time value with no Date becomes the text nulldate.
   	String retVal = "nulldate";
   	if(dt != null)
   	{
   	// The formatter is created on first use and reused; the method is synchronized because
   	// SimpleDateFormat keeps per-call state.
   	if(m_dateFormatter == null)
   	{
   	m_dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
   	// With UTC as the zone, the Z pattern letter always yields the offset +0000.
   	m_dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
   	}
   	retVal = m_dateFormatter.format(dt);
   	}
   	return retVal;
   }

    public int getState()
    {
    	int state = getStateEx();
    	// The initial state is reported as 1, so callers of getState cannot tell it from a loaded
    	// row; getStateEx returns the raw code.
    	if(state == 0)
    	return 1;
    	else
    	return state;
    }

    public synchronized int getStateEx()
    {
    	return m_state;
    }

    public ITypedDataIterator getDataIterator()
    {
    	return m_dataIterator;
    }

    /**
     * Holds 0 before the first row, 1 with a row loaded, 2 after close and 3 past the end.
     */
    private int m_state;
    private ITypedDataIterator m_dataIterator;
    private SimpleDateFormat m_dateFormatter;
    public static final String BEGIN_ROW_TAG = "<row>";
    public static final String END_ROW_TAG = "</row>\n";
    public static final String BEGIN_COLUMN_TAG = "<column";
    public static final String END_COLUMN_TAG = "</column>";
    public static final String NAME_EQUALS = "name=";
    public static final String TYPE_EQUALS = "type=";
    public static final String FORMAT_EQUALS = "format=";
    public static final String BEGIN_VALUE_TAG = "<value>";
    public static final String END_VALUE_TAG = "</value>";
    public static final String BLANK = " ";
    public static final String QUOTE = "\"";
    public static final String END_TAG = ">";
    public static final String REPEATING_EQUALS_TRUE = " repeating=\"true\" ";
    public static final String SEPARATOR = ":::";
    /**
     * Same pattern as the format attribute written for time columns and the formatter built in
     * formatDate.
     */
    public static final String XML_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
}
