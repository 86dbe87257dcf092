/*
 * Binds attributes the same way as BaseObject, but for resources. add2 collects Attributes,
 * prepare writes each non-null value onto the repository object by name, and finish or reset drops
 * them. Subclasses provide the session and the object, and may override populate for the other
 * parts of the export document.
 */
package com.galderix.myinsight.core;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

/**
 * Base of the report resources: the attributes bound to the resource, which are written to its
 * repository object when it is released.
 */
public abstract class BaseResource implements Node2 {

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
		// The live list is returned, not a copy, so callers that change it change what prepare
		// writes.
		return items;
	}

	@Override
	public void reset() {
		items.clear();
	}

	/**
	 * Ends the loading of the resource's own settings: the attributes bound before are dropped.
	 */
	protected void finish() {
		reset();
	}

	/**
	 * Loads the parts of the resource that its export document holds besides its own settings.
	 * Resources with such parts override this.
	 */
	protected void populate(Document document, String type, String name) throws DfException {
	}

	/**
	 * Writes the values of the bound attributes to the repository object before it is saved.
	 */
	protected void prepare(IDfSysObject sysObject) throws DfException {
		for (Attributes attributes : items) {
			// Null values are skipped, leaving the object's attribute unchanged, while empty
			// strings are still written.
			if (attributes.getValue() != null) {
				sysObject.setString(attributes.getName(), attributes.getValue());
			}
		}
	}
}
