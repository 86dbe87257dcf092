/*
 * Wraps a repository object of the report definition type, either created new by name or checked
 * on an existing object. attachResource links it into a resource by id, upload replaces its
 * content with the bytes of a stream, and save writes it through sysObject.save(). The other
 * methods only change the wrapped object.
 */
package com.galderix.myinsight.core;

import com.galderix.myinsight.core.exception.ReportType;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.io.IOException;
import java.io.InputStream;

/**
 * A report definition backed by a repository object: the definition file of the export archive is
 * its content, and it is linked into its report category.
 */
public final class ReportDefinition {

	private final IDfSysObject sysObject;

	/**
	 * Creates a new report definition of the given name.
	 */
	public ReportDefinition(IDfSession session, String name) throws DfException {
		// Null and empty names are both rejected before any object is created in the session.
		if (name == null || name.length() == 0) {
			throw new DfException("A report definition needs a name");
		}
		sysObject = (IDfSysObject) session.newObject(ReportType.REPORT_DEFINITION.getTypeName());
		sysObject.setObjectName(name);
	}

	/**
	 * Wraps an existing report definition object.
	 */
	public ReportDefinition(IDfSysObject sysObject) throws DfException {
		// The type name must match exactly. An object of any other type name is refused, with its
		// id in the message.
		if (!ReportType.REPORT_DEFINITION.getTypeName().equals(sysObject.getTypeName())) {
			throw new DfException("Not a report definition: " + sysObject.getObjectId().getId());
		}
		this.sysObject = sysObject;
	}

	/**
	 * Links the definition into the given report category.
	 */
	public void attachResource(Resource resource) throws DfException {
		// The link target is the id string of the resource's getId2 value.
		sysObject.link(resource.getId2().getId());
	}

	/**
	 * Makes the given definition file the content of the object.
	 */
	public void upload(InputStream input) throws DfException, IOException {
		// The whole stream is read into memory first and is not closed here.
		sysObject.setContent(StringSearch.readBytes(input));
	}

	public void save() throws DfException {
		sysObject.save();
	}

	public IDfId getId() throws DfException {
		return sysObject.getObjectId();
	}

	IDfSysObject getSysObject() {
		return sysObject;
	}
}
