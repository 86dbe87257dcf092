package com.seldevia.operations.nodes.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.operations.DfXMLTransformOperationObject;

/**
 * Implementation of interface IDfProperties that provides access to a
 * DfXMLTransformNode's properties via corresponding operation object.
 */
public class DfXMLTransformNodeProperties 
	extends DfProperties
{
	/**
	 * Reference to this property set's node.
	 */
	private DfXMLTransformNode m_node;
	
	/**
	 * Constructor.
	 *
	 * @param node operation node that provides the properties.
	 */
	DfXMLTransformNodeProperties(DfXMLTransformNode node)
	{
		super();
		m_node = null;
		m_node = node;
		
	}

	/**
	 * Override corresponding service of the superclass in order to map
	 * the property "TransformationOption".
	 * 
	 * @param propertyName the name of the property being retrieved.
	 */
	@Override
	public int getInt(String propertyName) throws DfException
	{
		int iReturn;
		
		// A null propertyName throws NullPointerException here. This mapped name reads from the
		// operation object, not the inherited property store, so a value put through the
		// superclass under this name is never returned.
		if (propertyName.equals("TransformationOption"))
		{
			DfXMLTransformOperationObject xmlTransformObject;
			
			// The node's operation object must be a DfXMLTransformOperationObject, or this cast
			// throws ClassCastException.
			xmlTransformObject = (DfXMLTransformOperationObject)m_node.getOperationObject();
			iReturn = xmlTransformObject.getTransformOption();
		}
		else
		{
			iReturn = super.getInt(propertyName);
		}

		return iReturn;
	}

	/**
	 * Override corresponding service of the superclass in order to map
	 * the property "FileFormat".
	 * 
	 * @param propertyName the name of the property being retrieved.
	 */
	@Override
	public String getString(String propertyName) throws DfException
	{
		String sReturn;
		
		if (propertyName.equals("FileFormat"))
		{
			sReturn = m_node.getOutputFormat();
		}
		else
		{
			sReturn = super.getString(propertyName);
		}

		return sReturn;
	}

	/**
	 * Override corresponding service of the superclass in order to map
	 * the property "TransformationOption".
	 * 
	 * @param propertyName the name of the property being set.
	 * @param propertyValue the int value for this property.
	 */
	@Override
	public void putInt(String propertyName, int propertyValue)
	{
		if (propertyName.equals("TransformationOption"))
		{
			DfXMLTransformOperationObject xmlTransformObject;
			
			xmlTransformObject = (DfXMLTransformOperationObject)m_node.getOperationObject();
			xmlTransformObject.setTransformOption(propertyValue);
		}
		else
		{
			super.putInt(propertyName, propertyValue);
		}
	}

	/**
	 * Override corresponding service of the superclass in order to map
	 * the property "FileFormat".
	 * 
	 * @param propertyName the name of the property being set.
	 * @param propertyValue the String value for this property.
	 */
	@Override
	public void putString(String propertyName, String propertyValue)
	{
		if (propertyName.equals("FileFormat"))
		{
			try
			{
				m_node.setOutputFormat(propertyValue);
			}
			catch (DfException e)
			{
				// The overridden putString declares no DfException, so a failure to set the output
				// format reaches callers as an unchecked RuntimeException with the DfException as
				// its cause.
				throw new RuntimeException(e);
			}
		}
		else
		{
			super.putString(propertyName, propertyValue);
		}
	}

	/**
	 * Override corresponding service of the superclass in order to map
	 * the property "ExecuteImportOperationAfterTransformation".
	 * 
	 * @param propertyName the name of the property being retrieved.
	 */
	@Override
	public boolean getBoolean(String propertyName) throws DfException
	{
		boolean bReturn;
		
		if (propertyName.equals("ExecuteImportOperationAfterTransformation"))
		{
			bReturn = m_node.shouldExecuteImportOperation();
		}
		else
		{
			bReturn = super.getBoolean(propertyName);
		}

		return bReturn;
	}

	/**
	 * Override corresponding service of the superclass in order to map
	 * the property "ExecuteImportOperationAfterTransformation".
	 * 
	 * @param propertyName the name of the property being set.
	 * @param propertyValue the boolean value for this property.
	 */
	@Override
	public void putBoolean(String propertyName, boolean propertyValue)
	{
		if (propertyName.equals("ExecuteImportOperationAfterTransformation"))
		{
			// The value goes only to the node, so the inherited store keeps nothing under this
			// name, and getBoolean reads it back from the node.
			m_node.setExecuteImportOperation(propertyValue);
		}
		else
		{
			super.putBoolean(propertyName, propertyValue);
		}
	}
}
