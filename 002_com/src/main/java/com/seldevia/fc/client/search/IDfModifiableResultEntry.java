/*
 * Write side of a search result entry: callers set score, position and status data, add single or
 * repeating attribute values with a data type or date format, and attach a content descriptor.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.util.List;

/**
 * IDfModifiableResultEntry supports the same features as the IDfResultEntry
 * interface, along with the ability to add a values to the entry and matching
 * terms.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public abstract interface IDfModifiableResultEntry extends IDfResultEntry
{

	public abstract void setScore(double score);

	public abstract void setSeqNumber(int seqNumber);

	public abstract void setGlobalSeqNumber(int globalSeqNumber);

	public abstract void setStatus(int status);

	public abstract void setURL(String url);

	/**
	 * Attribute adders declare IllegalArgumentException for values they reject. The int and double
	 * forms carry the type in the Java parameter itself.
	 */
	public abstract void addAttribute(String name, int value)
			throws IllegalArgumentException;

	public abstract void addAttribute(String name, double value)
			throws IllegalArgumentException;

	/**
	 * Date values arrive as strings together with the dateFormat that describes them.
	 */
	public abstract void addDateAttribute(String name, String value,
			String dateFormat) throws IllegalArgumentException;

	public abstract void addAttribute(String name, int dataType,
			String value) throws IllegalArgumentException;

	public abstract void addRepeatingAttribute(String name, int dataType,
			List values) throws IllegalArgumentException;

	public abstract void addRepeatingDateAttribute(String name, int dataType,
			List values, String dateFormat) throws IllegalArgumentException;

	/**
	 * Both content descriptor accessors declare DfException.
	 */
	public abstract void setContentDescriptor(String contentDescriptor)
			throws DfException;

	public abstract String getContentDescriptor() throws DfException;

	public abstract void setMatchingTerms(List matchingTerms);
}
