package com.seldevia.fc.client.impl.audittrail.populator;

import com.seldevia.fc.client.DfAuditTrail;
import com.seldevia.fc.client.IDfAuditTrail;
import com.seldevia.fc.client.impl.audittrail.common.AuditTrailUtil;
import com.seldevia.fc.client.impl.audittrail.common.INameValue;
import com.seldevia.fc.client.impl.audittrail.parser.IValueParser;
import com.seldevia.fc.client.impl.audittrail.parser.ValueParserFactory;
import com.seldevia.fc.client.impl.audittrail.tokenizer.AttributeValueTokenizer;
import com.seldevia.fc.client.impl.audittrail.valueholder.AttributeValueHolder;
import com.seldevia.fc.client.impl.audittrail.valueholder.IAttributeValueHolder;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * populates the IAttributeValueHolder map which links an attribute name to an IAttributeValueHolder
 *
 */
class AttributeValueHolderPopulatorV53 extends AuditDataPopulator implements IDataPopulator
{
	/**
	 * Constructor
	 *
	 */
	AttributeValueHolderPopulatorV53()
	{
	}

	/**
	 * populates the map which links an attribute name to an IAttributeValueHolder
	 *
	 * @return HashMap which links an attribute name to an IAttributeValueHolder.
	 * @throws DfException
	 */
	@Override
	public HashMap<String,IAttributeValueHolder> getValuePopulatorMap(IDfAuditTrail auditTrailObj) throws DfException
	{
		// The cast requires a DfAuditTrail instance; any other IDfAuditTrail implementation throws
		// ClassCastException here.
		String auditdata = ((DfAuditTrail)auditTrailObj).getAttributeNewValues();
		verifyAuditDataFormat(auditdata, "attribute_list", auditTrailObj.getObjectId());
		AttributeValueTokenizer tokenizer = new AttributeValueTokenizer();

		List attrValueTokens = tokenizer.getAttributeValueTokens(auditdata);

		HashMap attrValuesHolderMap = new HashMap();

		for(Iterator itr = attrValueTokens.iterator(); itr.hasNext(); )
		{
			String token = (String)itr.next();
			INameValue nameValue = tokenizer.getNameValueObject(token);
			// If an attribute name appears in more than one token, the later token replaces the
			// earlier entry.
			attrValuesHolderMap.put(nameValue.getName(), populateValueHolder(nameValue));
		}

		return attrValuesHolderMap;
	}

	/**
	 * constructs the IAttributeValueHolder using the nameValue passed in.
	 *
	 * @param nameValue
	 * @return the IAttributeValueHolder
	 * @throws DfException
	 */
	private IAttributeValueHolder populateValueHolder(INameValue nameValue)	throws DfException
	{
		String attrName = nameValue.getName();
		IDfList newValueList = getAttributeNewValuesList(nameValue.getValue());
		// Old values are empty placeholders sized from the new list, so both lists always have the
		// same count and index i refers to the same value position in each.
		IDfList oldValueList = getAttributeOldValuesList(newValueList);

		IAttributeValueHolder auditedAttrValueHolder = new AttributeValueHolder();
		auditedAttrValueHolder.setAttributeName(attrName);
		auditedAttrValueHolder.setNewValues(newValueList);
		auditedAttrValueHolder.setOldValues(oldValueList);

		return auditedAttrValueHolder;
	}

	/**
	 * constructs the list of new values based on the string passed in
	 *
	 * @param attrValue string that holds the values separated by attribute separator.
	 * @return the IDfList
	 * @throws DfException
	 */
	private IDfList getAttributeNewValuesList(String attrValue) throws DfException
	{
		IDfList newValueList;
		if(!StringUtil.isEmptyOrNull(attrValue))
		{
			newValueList = populateValuesToList(attrValue);
		}
		else
		{
			// An empty or null value still yields one empty entry rather than an empty list, so
			// the old list gets exactly one entry too.
			newValueList = AuditTrailUtil.buildEmptyValues(1);
		}
		return newValueList;
	}

	/**
	 * constructs the list of old values based on the new Values
	 *
	 * @param attrNewValueList
	 * @return the IDfList
	 * @throws DfException
	 */
	private IDfList getAttributeOldValuesList(final IDfList attrNewValueList) throws DfException
	{
		// The count comes from the already parsed new values, so this must run after they are
		// built.
		return AuditTrailUtil.buildEmptyValues(attrNewValueList.getCount());
	}

	/**
	 * populates the new value list based on the string attribute value passed in
	 *
	 * @param attrValue string that holds the values separated by attribute separator.
	 * @return the IDfList
	 * @throws DfException
	 */
	private IDfList populateValuesToList(String attrValue) throws DfException
	{
		// The parser is chosen from the value string itself, then applied to that same string.
		IValueParser parser = ValueParserFactory.getParser(attrValue, false);
		return parser.parse(attrValue);
	}

}
