/*
 * Exposes one TypedPreferences instance to JMX as a dynamic open MBean whose attributes are the
 * preferences that are not deprecated and whose type code maps to an open type. Reads turn each
 * typed value into its open-type form, returning repeating values as arrays and password values
 * encrypted. Writes store every value as a string, record the stored string in
 * m_modifiedAttributes and, for single writes, send an attribute-change notification. The save
 * operations hand the recorded changes to the PreferencesManager and then clear them, so changes
 * pile up between writes and the next save.
 */
package com.seldevia.fc.common.impl.preferences;

import com.seldevia.fc.client.DfPreferenceException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.tools.RegistryPasswordUtils;

import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import javax.management.Attribute;
import javax.management.AttributeChangeNotification;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.InvalidAttributeValueException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.NotificationBroadcaster;
import javax.management.NotificationBroadcasterSupport;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.OperationsException;
import javax.management.ReflectionException;
import javax.management.openmbean.ArrayType;
import javax.management.openmbean.OpenMBeanAttributeInfo;
import javax.management.openmbean.OpenMBeanAttributeInfoSupport;
import javax.management.openmbean.OpenMBeanInfoSupport;
import javax.management.openmbean.OpenMBeanOperationInfo;
import javax.management.openmbean.OpenMBeanOperationInfoSupport;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

/**
 * Properties-based administrability information.
 */
public class PreferencesMBean implements DynamicMBean, NotificationBroadcaster
{
	/**
	 * Supplies the persistence check, the origin lookup for descriptions and the two persistence
	 * calls used by invoke.
	 */
	private final PreferencesManager m_manager;
	private final String m_description;
	private final TypedPreferences m_preferences;
	/**
	 * Name-to-string pairs written through JMX since the last save. invoke clears it only after
	 * the manager call returns, so a save that throws keeps the pending changes.
	 */
	private final Properties m_modifiedAttributes;
	private final NotificationBroadcasterSupport m_broadcaster;

	/**
	 * Matched with equals in invoke and advertised by getMBeanInfo, so interning has no effect on
	 * matching.
	 */
	private static final String PERSIST_ACTION = "save".intern();
	private static final String PERSIST_AND_MAKE_ACTIVE_ACTION = "saveAndMakeActive".intern();
	private static final Comparator ATTRIBUTE_COMPARATOR = new AttributeComparator();
	/**
	 * Static, so one counter is shared by every instance. setAttribute pre-increments it, so the
	 * first notification carries 2.
	 */
	private static int m_sequenceNumber = 1;

    /**
     * Names that checkForJMXAttributes refuses to write through setAttribute and setAttributes;
     * reading them is still allowed.
     */
    private static ArrayList<String> s_JMXPreferences = new ArrayList<String>();
    static
    {
        s_JMXPreferences.add("dfc.jmx.connector.port");
        s_JMXPreferences.add("dfc.jmx.connector.readonly.password");
        s_JMXPreferences.add("dfc.jmx.connector.readonly.user");
        s_JMXPreferences.add("dfc.jmx.connector.readwrite.password");
        s_JMXPreferences.add("dfc.jmx.connector.readwrite.user");
        s_JMXPreferences.add("dfc.jmx.mbeanserver.domain");
        s_JMXPreferences.add("dfc.jmx.mbean_server_provider");
    }

	/**
	 * Constructs an instance from a preferences instance, given the PreferencesManager that created
	 * the preferences instance.
	 *
	 * @param manager Instance that created the preferences instance.
	 * @param preferences Preferences instance that contains the preference data.
	 * @param description Description of the preferences instance.
	 */
	public PreferencesMBean(PreferencesManager manager,TypedPreferences preferences, String description)
	{
		// The asserts run only when assertions are enabled; otherwise null arguments are stored
		// without a check.
		m_modifiedAttributes = new Properties();
		m_broadcaster = new NotificationBroadcasterSupport();
		assert null != manager : "PreferencesManager argument cannot be null";
		assert null != preferences : "Preferences argument cannot be null";
		m_manager = manager;
		m_preferences = preferences;
		m_description = description;
	}

	/**
	 * See JMX specification.
	 */
	public Object getAttribute(String name) throws AttributeNotFoundException, MBeanException, ReflectionException
	{
		Object value = null;
		try
		{
			// Type codes follow IDfAttr. Any code outside the five handled cases throws a
			// DfException, which the catch below reports as AttributeNotFoundException.
			int attrDataType = m_preferences.getAttrDataType(name);
			switch(attrDataType)
			{
				case 2: // string
				{
					// Repeating attributes come back as an Object[] with one element per index up
					// to getValueCount; a count of zero gives an empty array. The other type cases
					// follow the same pattern.
					if(m_preferences.isAttrRepeating(name))
					{
						final int count =  m_preferences.getValueCount(name);
						final Object[] values = new Object[count];
						for (int i = 0; i < count; i++)
						{
							values[i] = m_preferences.getRepeatingString(name, i);
						}
						value = values;
					}
					else
					{
						// Passwords are returned encrypted
						if (PreferencesManager.isPasswordAttribute(name))
						{
							value = RegistryPasswordUtils.encrypt(m_preferences.getString(name));
						}
						else
						{
							value = m_preferences.getString(name);
						}
					}
					break;
				}
				case 0: // boolean
				{
					if(m_preferences.isAttrRepeating(name))
					{
						final int count =  m_preferences.getValueCount(name);
						final Object[] values = new Object[count];
						for (int i = 0; i < count; i++)
						{
							values[i] = m_preferences.getRepeatingBoolean(name, i);
						}
						value = values;
					}
					else
					{
						value = m_preferences.getBoolean(name);
					}
					break;
				}
				case 4: // time
				{
					if(m_preferences.isAttrRepeating(name))
					{
						final int count =  m_preferences.getValueCount(name);
						final Object[] values = new Object[count];
						for (int i = 0; i < count; i++)
						{
							// Time values are unwrapped with getDate to match the DATE open type
							// advertised for code 4.
							values[i] = m_preferences.getRepeatingTime(name, i).getDate();
						}
						value = values;
					}
					else
					{
						value = m_preferences.getTime(name).getDate();
					}
					break;
				}
				case 1: // integer
				{
					if(m_preferences.isAttrRepeating(name))
					{
						final int count =  m_preferences.getValueCount(name);
						final Object[] values = new Object[count];
						for (int i = 0; i < count; i++)
						{
							values[i] = m_preferences.getRepeatingInt(name, i);
						}
						value = values;
					}
					else
					{
						value = m_preferences.getInt(name);
					}
					break;
				}
				case 5: // double
				{
					if(m_preferences.isAttrRepeating(name))
					{
						final int count =  m_preferences.getValueCount(name);
						final Object[] values = new Object[count];
						for (int i = 0; i < count; i++)
						{
							values[i] = m_preferences.getRepeatingDouble(name, i);
						}
						value = values;
					}
					else
					{
						value = m_preferences.getDouble(name);
					}
					break;
				}
				default:
				{
					throw new DfException("Unable to identify type for attribute: "+name);
				}
			}
		}
		catch(DfException ex)
		{
			// The DfException is logged but not attached to the thrown exception, so callers see
			// only the message.
			DfLogger.getLogger(PreferencesMBean.class).warn("Unable to obtain value for attribute: "+name,ex);
			throw new AttributeNotFoundException("Unable to obtain value for attribute: "+name);
		}
		return value;
	}

	/**
	 * See JMX specification.
	 */
	public void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException
	{
        // The guard runs before any write, so a protected name never reaches the preferences and
        // its MBeanException propagates unchanged.
        checkForJMXAttributes(attribute.getName());
		// setAttributeValue has already stored and recorded the value. Its return is the previous
		// string form.
		Object oldValue = setAttributeValue(attribute.getName(), attribute.getValue());
		Object oldString = oldValue.toString();
		Object newValue = attribute.getValue();
		// Passwords are carried encrypted, as getAttribute returns them
		if (PreferencesManager.isPasswordAttribute(attribute.getName()))
		{
			try
			{
				oldString = RegistryPasswordUtils.encrypt(oldValue.toString());
				// The new value is read back from the preferences after the write rather than
				// taken from the client, so the notification shows the stored form.
				newValue = RegistryPasswordUtils.encrypt(m_preferences.getString(attribute.getName()));
			}
			catch (Exception e)
			{
				DfLogger.getLogger(PreferencesMBean.class).warn("Unable to encrypt value for attribute: "+attribute.getName(),e);
				// If encryption fails, both values in the notification are null, but the change
				// has already been applied.
				oldString = null;
				newValue = null;
			}
		}
		// The attribute type is always reported as String, whatever the preference's data type.
		m_broadcaster.sendNotification(
			new AttributeChangeNotification(
				this,
				++m_sequenceNumber,
				System.currentTimeMillis(),
				attribute.getName()+" value changed",
				attribute.getName(),
				String.class.getName(),
				oldString,
				newValue
			));
	}

	/**
	 * See JMX specification.
	 */
	public AttributeList getAttributes(String attributes[])
	{
		AttributeList attributeList = new AttributeList();
		// The first failing name stops the loop and discards everything collected so far. For
		// example, names "a", "bad", "c" give an empty list even though "a" was readable.
		for(String name : attributes)
		{
			try
			{
				Object value = getAttribute(name);
				attributeList.add(new Attribute(name,value));
			}
			catch(Exception ex)
			{
				DfLogger.getLogger(getClass()).warn("Error getting typed value for attribute: "+name,ex);
				return new AttributeList();
			}
		}

		return attributeList;
	}

	/**
	 * See JMX specification.
	 */
	public AttributeList setAttributes(AttributeList attributes)
	{
		AttributeList results = new AttributeList();
		for(Object object : attributes)
		{
			// The cast assumes every element is an Attribute.
			Attribute attribute = (Attribute) object;
			try
			{
				checkForJMXAttributes(attribute.getName());
				setAttributeValue(attribute.getName(),
								  attribute.getValue());
				// Only successful writes are returned. Protected, repeating, unknown or rejected
				// names are silently left out, so callers must compare the result with their
				// request. No notifications are sent on this path.
				results.add(attribute);
			}
			catch (OperationsException oe)
			{
				// Ignored
			}
			catch (MBeanException me)
			{
				// Ignored
			}
		}
		return results;
	}

	/**
	 * Given a Documentum preferences data type, returns an OpenType data type instance.
	 * See com.seldevia.fc.common.IDfAttr.
	 *
	 * @param type Type to lookup.
	 * @return Data type class instance to which to map the Documentum data type.
	 */
	protected OpenType lookupDataTypeClass(int type)
	{
		OpenType typeClass = null;
		// Codes not listed return null, and getMBeanInfo skips those attributes.
		switch (type)
		{
			case 0: // boolean
				typeClass = SimpleType.BOOLEAN;
				break;
			case 1: // integer
				typeClass = SimpleType.INTEGER;
				break;
			case 5: // double
				typeClass = SimpleType.DOUBLE;
				break;
			case 4: // time
				typeClass = SimpleType.DATE;
				break;
			case 2: // string
				typeClass = SimpleType.STRING;
				break;
		}
		return typeClass;
	}

	/**
	 * See JMX specification.
	 */
	public void addNotificationListener(NotificationListener listener, NotificationFilter filter, Object handback)
		throws IllegalArgumentException
	{
		m_broadcaster.addNotificationListener(listener,filter,handback);
	}

	/**
	 * See JMX specification.
	 */
	public MBeanNotificationInfo[] getNotificationInfo()
	{
		return new MBeanNotificationInfo[]{
			new MBeanNotificationInfo(new String[]{"jmx.attribute.change"},
									  AttributeChangeNotification.class.getName(),
									  "Preferences attribute change notification.")
		};
	}

	/**
	 * See JMX specification.
	 */
	public void removeNotificationListener(NotificationListener listener) throws ListenerNotFoundException
	{
		m_broadcaster.removeNotificationListener(listener);
	}

	/**
	 * Invokes an operation that persists changes to the underlying preferences implementation.
	 */
	public Object invoke(String actionName, Object[] params, String[] signature) throws MBeanException, ReflectionException
	{
		// Both actions ignore params and signature and return null.
		if (PERSIST_ACTION.equals(actionName))
		{
			m_manager.persistChanges(m_modifiedAttributes);
			m_modifiedAttributes.clear();
		}
		else if (PERSIST_AND_MAKE_ACTIVE_ACTION.equals(actionName))
		{
			m_manager.persistAndApplyChanges(m_modifiedAttributes);
			m_modifiedAttributes.clear();
		}
		else
		{
			// Any other name is reported as a ReflectionException wrapping NoSuchMethodException.
			throw new ReflectionException(new NoSuchMethodException(actionName));
		}
		return null;
	}

	private Object setAttributeValue(String name, Object value) throws AttributeNotFoundException, InvalidAttributeValueException
	{
		Object oldValue;
		try
		{
			// Repeating attributes are refused before anything is read or written.
			if (m_preferences.isAttrRepeating(name))
			{
				// Not ready for repeatings yet
				throw new InvalidAttributeValueException("Repeating attributes cannot be set using JMX yet");
			}
			else
			{
				// The old value is read as a string for every data type.
				oldValue = m_preferences.getString(name);
			}
		} catch (DfException e)
		{
			throw new AttributeNotFoundException(e.getMessage());
		}

		try
		{
			String valueString;
			// Every value goes through toString. Converting it to the attribute's own type, and
			// any rejection of it, happens in setString, whose DfException becomes
			// InvalidAttributeValueException.
			valueString = value.toString();

			m_preferences.setString(name, valueString);
			// Records the string read back after the write, not valueString, so a save persists
			// whatever form the preferences hold.
			m_modifiedAttributes.put(name, m_preferences.getString(name));
		} catch (DfException e)
		{
			throw new InvalidAttributeValueException(e.getMessage());
		}
		return oldValue;
	}

	/**
	 * See JMX specification.
	 */
	public MBeanInfo getMBeanInfo()
	{
		OpenMBeanInfoSupport mbeanInfo;
		try
		{
			Enumeration attributeEnumeration = m_preferences.enumAttrs();
			List attributesList = new ArrayList();
			// This one flag decides both whether persisted attributes are writable and whether the
			// save operations are advertised.
			boolean allowsPersistence = m_manager.allowsPersistence(m_preferences);
			while(attributeEnumeration.hasMoreElements())
			{
				IDfAttr attribute = (IDfAttr)attributeEnumeration.nextElement();
				String name = attribute.getName();
				final TypedPreferences.PreferenceMetadata preferenceMetadata = m_preferences.getPreference(name, true);
				String description = getPreferenceMetadata(preferenceMetadata);
				// An attribute is writable when the manager can persist these preferences or the
				// preference is dynamic.
				boolean isChangeable = allowsPersistence || preferenceMetadata.isDynamic();
				int type = attribute.getDataType();
				// Deprecated preferences are hidden from JMX entirely, though getAttribute still
				// serves them by name.
				if(preferenceMetadata.isDeprecated())
				{
					continue;
				}
				OpenType dataTypeClass = lookupDataTypeClass(type);
				if (null == dataTypeClass)
				{
					continue;
				}
				if (attribute.isRepeating())
				{
					// Repeating attributes are advertised as one-dimensional arrays of the element
					// type.
					dataTypeClass = new ArrayType( 1, dataTypeClass );
				}
				// Every attribute is readable; only single-valued booleans are flagged as using an
				// "is" getter.
				attributesList.add(new OpenMBeanAttributeInfoSupport(
					name,
					description,
					dataTypeClass,
					true,
					isChangeable,
					// "is" getter only for single-valued booleans
					0 == type && !attribute.isRepeating() ));

			}
			// Sorting by name makes the advertised order independent of the enumeration order.
			Collections.sort(attributesList,ATTRIBUTE_COMPARATOR);

			OpenMBeanOperationInfo[] operations;
			if(allowsPersistence)
			{
				operations = new OpenMBeanOperationInfo[]{
					new OpenMBeanOperationInfoSupport(
						PERSIST_ACTION,
						"Save the preferences configuration to storage",null,SimpleType.VOID,MBeanOperationInfo.ACTION),
					new OpenMBeanOperationInfoSupport(
						PERSIST_AND_MAKE_ACTIVE_ACTION,
						"Save the preferences configuration to storage and make active",null,SimpleType.VOID,MBeanOperationInfo.ACTION)
				};
			}
			else
			{
				// Without persistence no operations are advertised.
				operations = null;
			}

			// Constructors and notifications are passed as null and the single notification type
			// respectively.
			mbeanInfo = new OpenMBeanInfoSupport(
				this.getClass().getName(),
				m_description,
				(OpenMBeanAttributeInfo[]) attributesList.toArray(new OpenMBeanAttributeInfo[0]),
				null,
				operations,
				getNotificationInfo()
			);
		}
		catch (Exception e)
		{
			// Any failure while building the info is logged and yields a null MBeanInfo.
			DfLogger.getLogger(this.getClass()).warn("Unable to create MBeanInfo instance",e);
			mbeanInfo = null;
		}
		return mbeanInfo;
	}

	/**
	 * Builds a description followed by the origin in parentheses. For example, description "Port"
	 * with no origin gives "Port (defaulted)"; an empty or null description gives just
	 * "(defaulted)" or "(url)".
	 */
	private String getPreferenceMetadata(TypedPreferences.PreferenceMetadata preferenceMetadata)
	{
		String name = preferenceMetadata.getName();
		String description = preferenceMetadata.getDescription();
		URL preferenceOrigin = m_manager.getPreferenceOrigin(name);
		final StringBuffer result = new StringBuffer();
		if(null != description && 0 < description.length())
		{
			result.append(description);
			result.append(' ');
		}
		result.append('(');
		if(null == preferenceOrigin)
		{
			result.append("defaulted");
		}
		else
		{
			result.append(preferenceOrigin.toExternalForm());
		}
		result.append(')');
		return result.toString();
	}

    /**
     * Wraps the exception built by DfPreferenceException so that it reaches the JMX client as an
     * MBeanException.
     */
    private void checkForJMXAttributes(String attributeName) throws MBeanException
    {
        if (s_JMXPreferences.contains(attributeName))
        {
            throw new MBeanException(DfPreferenceException.newNotProgrammaticException(m_preferences, attributeName));
        }
    }

	/**
	 * Serializable, so it can travel with a serialized collection sorted by it.
	 */
	private static class AttributeComparator implements Comparator, Serializable
	{
		private static final long serialVersionUID = -6767547683876655240L;

		public int compare(Object o1, Object o2)
        {
            assert o1 instanceof OpenMBeanAttributeInfo : "First argument passed to compare was not an OpenMBeanAttributeInfo instance: "+o1.getClass();
            assert o2 instanceof OpenMBeanAttributeInfo : "Second argument passed to compare was not an OpenMBeanAttributeInfo instance: "+o2.getClass();
            // Uses String.compareTo, so ordering is case-sensitive: "B" sorts before "a".
            return ((OpenMBeanAttributeInfo) o1).getName().compareTo(((OpenMBeanAttributeInfo) o2).getName());
        }
    }
}
