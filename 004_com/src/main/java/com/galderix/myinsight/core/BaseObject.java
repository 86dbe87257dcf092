/*
 * Keeps the Attributes bound through add2 in a list, and in bindObject writes each non-null value
 * onto the repository object under the attribute's name. Subclasses provide the session and the
 * object, and may override loadChildren. reset or resetState empties the list, so a reload does
 * not write old attributes.
 */
package com.galderix.myinsight.core;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

/**
 * Base of the content objects: the attributes bound to the object, which are written to its
 * repository object when it is saved.
 */
public abstract class BaseObject implements Node2 {

	private final List<Attributes> items = new ArrayList<>();

	protected abstract IDfSession getSession();

	protected abstract IDfSysObject getSysObject();

	@Override
	public int count() {
		return items.size();
	}

	@Override
	public void add2(Attributes attributes) {
		items.add(attributes);
	}

	@Override
	public List getItems() {
		// Hands out the live list itself, so changes the caller makes show up in count and
		// bindObject.
		return items;
	}

	@Override
	public void reset() {
		items.clear();
	}

	/**
	 * Forgets the attributes bound so far, before the object is loaded again.
	 */
	protected void resetState() {
		reset();
	}

	/**
	 * Loads the parts of the object that its export document holds besides its own element.
	 * Objects with such parts override this.
	 */
	protected void loadChildren(Document document, String type, String objectId) throws DfException {
	}

	/**
	 * Writes the values of the bound attributes to the repository object.
	 */
	protected void bindObject(IDfSysObject sysObject) throws DfException {
		for (Attributes attributes : items) {
			// A null value leaves the object's attribute as it was, while an empty string is still
			// written.
			if (attributes.getValue() != null) {
				sysObject.setString(attributes.getName(), attributes.getValue());
			}
		}
	}
}
