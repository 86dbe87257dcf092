/*
 * Lets a config object point another object's config_locator at itself and report whether it did.
 */
package com.seldevia.xml;

import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.IDfDynamicInheritance;

public abstract interface IDfXmlConfigPersObjectInternal extends ISysObject, IDfDynamicInheritance
{
	boolean needSave(IDfXmlConfigPersObjectInternal obj);
}
