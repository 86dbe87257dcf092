package com.galderix.myinsight.core;

import com.galderix.myinsight.exception.ConnectorException;
import com.galderix.myinsight.core.exception.ValueType;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

import java.io.InputStream;

import javax.xml.transform.TransformerException;

public interface ScheduleInterface
{
	public int getCount() throws DfException;

	public ValueType getValueType() throws DfException;

	public IDfTime getStartTime() throws DfException;

	public void setName(String name) throws DfException;

	public void setDescription(String description) throws DfException;

	public void setCategory(String category) throws DfException;

	public void setEnabled(boolean enabled) throws DfException;

	public void setInterval(int interval) throws DfException;

	public void setValueType(ValueType type) throws DfException;

	public void setStartTime(IDfTime startTime) throws DfException;

	public void setRecurrence(String recurrence) throws DfException;

	public void setEndTime(IDfTime endtime) throws DfException;

	public void setRepeat(int repeat) throws DfException;

	public void setTarget(String category, String skin, String user) throws DfException;

	public void setRange(String start, String end) throws DfException;

	public void clear() throws DfException;

	public void reload() throws DfException;

	public void activate() throws DfException;

	public void load(InputStream sourceStream) throws TransformerException, DfException, ConnectorException;

	public void stop() throws DfException;

	public IDfId getObjectId() throws DfException;
}
