/*
 * Contract for filling an operation node from markup, which may fail with SAXException or
 * DfException.
 */
package com.seldevia.xml;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfOperationNode;

import org.xml.sax.SAXException;

public abstract interface IDfBuildNodeFromMarkup
{
	public abstract void execute(IDfOperationNode node) throws SAXException, DfException;
}
