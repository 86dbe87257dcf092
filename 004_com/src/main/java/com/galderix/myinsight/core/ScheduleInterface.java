/*
 * Contract for a schedule object: it reads back interval, frequency and start time, sets name,
 * subject, description, enablement, limits and time bounds, and manages id, entry and
 * attribute-value lists with add and clear operations. Content can also be loaded from an XML
 * stream. Nearly every operation can throw DfException, and the object exposes an IDfId through
 * getObjectId.
 */
package com.galderix.myinsight.core;

import com.galderix.myinsight.exception.ConnectorException;
import com.galderix.myinsight.exception.Recurrence;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

import java.io.InputStream;

import javax.xml.transform.TransformerException;

public interface ScheduleInterface
{
	public int getInterval() throws DfException;

	public Recurrence getFrequency() throws DfException;

	public IDfTime getStartTime() throws DfException;

	public void setName(String name) throws DfException;

	public void setSubject(String subject) throws DfException;

	public void addId(String id) throws DfException;

	public void setEnabled(boolean enabled) throws DfException;

	public void setInterval(int interval) throws DfException;

	public void setFrequency(Recurrence recurrence) throws DfException;

	public void setStartTime(IDfTime startTime) throws DfException;

	public void setDescription(String description) throws DfException;

	public void setEndTime(IDfTime endtime) throws DfException;

	public void setLimit(int limit) throws DfException;

	public void addEntry(String category, String skin, String user) throws DfException;

	/**
	 * Adds a start and end value pair, which clearValues removes.
	 */
	public void addAttributeValue(String start, String end) throws DfException;

	public void clearValues() throws DfException;

	public void clearAllLists() throws DfException;

	public void clearIds() throws DfException;

	public void loadXml(InputStream sourceStream) throws TransformerException, DfException, ConnectorException;

	public void save() throws DfException;

	public IDfId getObjectId() throws DfException;
}
