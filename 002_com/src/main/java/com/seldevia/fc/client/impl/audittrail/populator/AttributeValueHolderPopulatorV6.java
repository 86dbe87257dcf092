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
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;

import java.util.HashMap;
import java.util.List;

/**
 * Merges an audit trail's old and new attribute lists into one holder per attribute name, keyed by
 * that name.
 */
class AttributeValueHolderPopulatorV6 extends AuditDataPopulator implements
		IDataPopulator
{
	/**
	 * populates map of AttributeValueHolder Object containing the old and new
	 * values of attribute
	 * 
	 * @param auditTrailObj
	 *            AuditTrail object
	 * @return map of IAttributeValueHolder object
	 * @throws DfException
	 */

	@Override
	public HashMap<String, IAttributeValueHolder> getValuePopulatorMap(
			final IDfAuditTrail auditTrailObj) throws DfException
	{
		final HashMap<String, IAttributeValueHolder> attrValuesHolderMap = getOldValuesHolderMap(auditTrailObj);

		// Must run after the old-values map is built: new values are only added to existing
		// holders, and an attribute in the new list with no old entry fails.
		getNewValuesHolderMap(auditTrailObj, attrValuesHolderMap);

		return attrValuesHolderMap;
	}

	/**
	 * populates map of AttributeValueHolder Object containing the old values
	 * of attribute
	 * 
	 * @param auditDataObj
	 *            audit trail object
	 * @return map of IAttributeValueHolder object
	 * @throws DfException
	 */

	private HashMap<String, IAttributeValueHolder> getOldValuesHolderMap(
			final IDfAuditTrail auditDataObj) throws DfException
	{
		// The cast needs a DfAuditTrail; any other IDfAuditTrail implementation throws
		// ClassCastException here.
		final String auditedOldValues = ((DfAuditTrail) auditDataObj)
				.getAttributeOldValues();
		verifyAuditDataFormat(auditedOldValues, "attribute_list_old",
				auditDataObj.getObjectId());
		final AttributeValueTokenizer tokenizer = new AttributeValueTokenizer();
		final List<String> attrValueTokens = tokenizer
				.getAttributeValueTokens(auditedOldValues);

		final HashMap<String, IAttributeValueHolder> attrValuesHolderMap = new HashMap<String, IAttributeValueHolder>();

		for (final String attrValueToken : attrValueTokens)
		{
			// parse the attribute name
			final INameValue nameValue = tokenizer
					.getNameValueObject(attrValueToken);
			// If a name appears twice, the later token's holder replaces the earlier one.
			attrValuesHolderMap.put(nameValue.getName(), populateOldValueHolder(nameValue));

		}

		return attrValuesHolderMap;
	}

	/**
	 * @param nameValue
	 *            nameValue object containing name-value pair
	 * @return populated the name-value pair of attribute into
	 *         IAttributeValueHolder
	 * @throws DfException
	 */
	private IAttributeValueHolder populateOldValueHolder(final INameValue nameValue)
			throws DfException
	{
		final IAttributeValueHolder auditAttrValueHolder = new AttributeValueHolder();

		auditAttrValueHolder.setAttributeName(nameValue.getName());
		// its possible that for some of the event this value is null for an
		// attribute

		if (!StringUtil.isEmptyOrNull(nameValue.getValue()))
		{
			auditAttrValueHolder
					.setOldValues(populateValuesToList(nameValue.getValue()));
		}
		else
		{
			// A null or empty old value still gets an old-values list, so populateNewValueHolder
			// can always read its count.
			auditAttrValueHolder.setOldValues(AuditTrailUtil.buildEmptyValues(1));
		}
		return auditAttrValueHolder;
	}

	/**
	 * Adds the new values of each attribute to its holder in the map
	 * 
	 * @param auditDataObj
	 *            audit trail object
	 * @param attrValuesHolderMap
	 *            map of AttributeValueHolder
	 * @throws DfException
	 *             if an attribute has no holder in the map
	 */
	private void getNewValuesHolderMap(final IDfAuditTrail auditDataObj,
			final HashMap<String, IAttributeValueHolder> attrValuesHolderMap)
			throws DfException
	{
		final String auditedNewValues = ((DfAuditTrail) auditDataObj)
				.getAttributeNewValues();
		verifyAuditDataFormat(auditedNewValues, "attribute_list",
				auditDataObj.getObjectId());
		final IDfId auditObjId = auditDataObj.getObjectId();
		final AttributeValueTokenizer tokenizer = new AttributeValueTokenizer();
		final List<String> attrValueTokens = tokenizer
				.getAttributeValueTokens(auditedNewValues);

		for (final String attrValueToken : attrValueTokens)
		{
			// parse the attribute name
			final INameValue nameValue = tokenizer
					.getNameValueObject(attrValueToken);
			final IAttributeValueHolder auditAttrValueHolder = attrValuesHolderMap
					.get(nameValue.getName());
			// Throws DM_AUDITTRAIL_ATTRIBUTE_NOT_FOUND with the attribute name and audit object id
			// when the name was absent from the old list.
			doesValueHolderExists(nameValue.getName(), auditAttrValueHolder,
					auditObjId);

			populateNewValueHolder(auditAttrValueHolder,
					nameValue.getValue());
		}
	}

	/**
	 * @param attrName
	 *            attribute name
	 * @param auditAttrValueHolder
	 *            AttributeValueHolder found for the attribute
	 * @param auditObjId
	 *            Object Id of Audit Trail object
	 * @throws DfException
	 *             if no AttributeValueHolder exists for the attribute
	 */
	private void doesValueHolderExists(final String attrName,
			final IAttributeValueHolder auditAttrValueHolder,
			final IDfId auditObjId) throws DfException
	{

		if (null == auditAttrValueHolder)
		{
			throw new DfException(
					"DM_AUDITTRAIL_ATTRIBUTE_NOT_FOUND", new Object[]
					{
							attrName, auditObjId });
		}
	}

	/**
	 * @param auditAttrValueHolder
	 *            AttributeValueHolder of the attribute
	 * @param attrValue
	 *            new value of attribute
	 * @throws DfException
	 */
	private void populateNewValueHolder(
			final IAttributeValueHolder auditAttrValueHolder, final String attrValue)
			throws DfException
	{
		// Read before setting the new values so the old list can be padded to match them.
		final int oldValueListSize = auditAttrValueHolder.getOldValues().getCount();

		if (attrValue != null)
		{
			auditAttrValueHolder.setNewValues(populateValuesToList(attrValue));
			// if oldValue list size is less that newValue list size
			final int newValueListSize = auditAttrValueHolder.getNewValues()
					.getCount();
			// Only the old list is padded. For example, 1 old value and 3 new values gets "" at
			// old indexes 1 and 2, so both lists have 3 entries. A longer old list is left as is.
			if ((oldValueListSize < newValueListSize))
			{
				modifyListSize(auditAttrValueHolder.getOldValues(),
						oldValueListSize, newValueListSize);
			}
		}
		else
		{
			// Only null gives an empty new list and skips padding; an empty string still goes to
			// the parser.
			auditAttrValueHolder.setNewValues(new DfList());
		}
	}

	/**
	 * Get ValueParser object and parses the value of attribute
	 * 
	 * @param attrValue
	 *            attribute values which can be single,repeating value or null
	 * @return IDfList
	 * @throws DfException
	 */
	private IDfList populateValuesToList(final String attrValue)
			throws DfException
	{
		// The parser is chosen from the value text itself, so single and repeating values can
		// parse differently.
		final IValueParser parser = ValueParserFactory.getParser(attrValue, true);
		return parser.parse(attrValue);
	}

	/**
	 * Pads the list with empty values at the indexes from minSize up to
	 * maxSize
	 * 
	 * @param list
	 *            Old value of attributes
	 * @param minSize
	 *            current size of the list
	 * @param maxSize
	 *            size the list is padded to
	 * @throws DfException
	 *             if error while adding empty values
	 * 
	 */
	private void modifyListSize(final IDfList list, final int minSize,
			final int maxSize) throws DfException
	{
		for (int index = minSize; index < maxSize; index++)
		{
			// Each index equals the list's current size, so every insert appends.
			list.insertString(index, "");
		}
	}

}
