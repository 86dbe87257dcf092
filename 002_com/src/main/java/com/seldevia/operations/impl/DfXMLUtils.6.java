package com.seldevia.operations.impl;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.IDfXMLUtilsInternal;
import com.seldevia.operations.common.DfDRL;
import com.seldevia.xerces_2_12_2.xerces.util.EncodingMap;
import com.seldevia.xml.common.DfEncodingInfo;
import com.seldevia.xml.common.DfXMLDeclException;
import com.seldevia.xml.common.IDfEncodingInfo;
import java.io.FileInputStream;
import java.io.IOException;

public class DfXMLUtils implements IDfXMLUtilsInternal, IDfXMLUtils {

	protected IDfSession m_session;

	// Resolves the child object that a relation-spec DRL points to.
	private static IDfId getChildObjectIdFromRelationSpec(IDfSession session,
			DfDRL drlObj) throws DfException {
		// The object spec names either a containment object (id prefix "05")
		// or a relation object.
		IDfId childObjectId = null;

		String objIdStr = drlObj.objSpec();
		IDfPersistentObject relationObj = session
				.getObject(new DfId(objIdStr));
		IDfId childChronId;
		String bindingLabel;
		if (objIdStr.startsWith("05")) {
			childChronId = relationObj.getId(DfDocbaseConstants.COMPONENT_ID);
			bindingLabel = relationObj
					.getString(DfDocbaseConstants.VERSION_LABEL);
		} else {
			childChronId = relationObj.getId(DfDocbaseConstants.CHILD_ID);
			bindingLabel = relationObj
					.getString(DfDocbaseConstants.CHILD_LABEL);
		}

		// Without a binding label, fall back to the parent's resolution label
		// or CURRENT.
		if (bindingLabel.length() == 0) {
			IDfId parentId = relationObj.getId(DfDocbaseConstants.PARENT_ID);
			if ((parentId == null) || parentId.isNull()) {
				bindingLabel = "CURRENT";
			} else {
				IDfSysObject parObj = (IDfSysObject) session
						.getObject(parentId);
				bindingLabel = parObj.getResolutionLabel();
				if (StringUtil.isEmptyOrNull(bindingLabel)) {
					bindingLabel = "CURRENT";
				}
			}
		}

		String qualStr;
		// The fallback above always leaves bindingLabel non-empty, so the label-qualified query is
		// the one that runs.
		if (bindingLabel.length() == 0) {
			qualStr = "dm_sysobject where i_chronicle_id='" + childChronId
					+ "'";
		} else {
			// The "(all)" form searches every version, so a label on a non-current version still
			// matches. Doubling each quote keeps the label inside the DQL string literal; for
			// example, O'Hara becomes O''Hara.
			qualStr = "dm_sysobject(all) where i_chronicle_id='"
					+ childChronId + "' and any r_version_label='"
					+ bindingLabel.replace("'", "''") + "'";
		}

		IDfSysObject sysObj = (IDfSysObject) session
				.getObjectByQualification(qualStr);
		if (sysObj != null) {
			childObjectId = sysObj.getObjectId();
		}

		return childObjectId;
	}

	// Resolves the object that a chronicle-id DRL points to, by version
	// label or number when given.
	public static IDfId getChildObjectIDFromChronicalID(IDfSession session,
			DfDRL drlObj) throws DfException {
		String chronId;
		String qualStr;
		chronId = drlObj.objSpec();
		if (chronId != null) {
			chronId = chronId.replace("'", "''");
		}
		String version = drlObj.versionLabel();
		// A version label takes precedence, and the version number is used only when the label is
		// empty.
		if (version.length() == 0) {
			version = drlObj.versionNumber();
		}
		qualStr = null;
		// With no version given, the plain dm_sysobject query without "(all)" is used.
		if (StringUtil.isEmptyOrNull(version)) {
			qualStr = "dm_sysobject where i_chronicle_id='" + chronId + "'";
		} else {
			qualStr = "dm_sysobject(all) where i_chronicle_id='" + chronId
					+ "' and any r_version_label='"
					+ version.replace("'", "''") + "'";
		}
		IDfSysObject sysObj = (IDfSysObject) session
				.getObjectByQualification(qualStr);
		IDfId objectId;
		// A null id means no object matched the qualification.
		if (sysObj != null) {
			objectId = sysObj.getObjectId();
		} else {
			objectId = null;
		}
		return objectId;
	}

	// Gets the object id from a DRL
	@Override
	public IDfId getObjectIdFromDRL(String drl) throws DfException {
		// This uses the instance's m_session, which must be set before the call.
		return getObjectIdFromDRL(m_session, drl);
	}

	public static String getParseableFileExt() {
		DfOpResources resources = new DfOpResources();
		StringBuffer xmlExtensions = getFileExtensions(resources, 2000, 2099);
		// When no extension resources exist, "xml" is the default.
		if (xmlExtensions.length() == 0) {
			xmlExtensions.append("xml");
		}
		// The result always ends with ";", for example "xml;" or "xml,xsd;".
		return xmlExtensions + ";";

	}

	// Collects consecutive resource strings from base (up to cap) as a
	// comma-separated list, stopping at the first missing one.
	private static StringBuffer getFileExtensions(DfOpResources resources,
			int base, int cap) {
		StringBuffer extensionList = new StringBuffer();
		String extension = null;
		// The cap is exclusive, so the range 2000 to 2099 reads resource ids 2000 to 2098.
		for (int i = base; i < cap; i++) {
			extension = resources.getString(i);
			if (extension == null) {
				break;
			}
			extensionList.append(extension).append(',');
		}
		if (extensionList.length() > 0) {
			// This drops the trailing comma, so "xml,xsd," becomes "xml,xsd".
			extensionList.setLength(extensionList.length() - 1);
		}
		return extensionList;

	}

	public static String getJavaEncoding(String mimeEncoding) {
		// The IANA name is upper-cased before lookup, so "utf-8" and "UTF-8" resolve alike.
		// mimeEncoding must not be null.
		return EncodingMap.getIANA2JavaMapping(mimeEncoding.toUpperCase());
	}

	public static String getMimeEncoding(String javaEncoding) {
		return EncodingMap.getJava2IANAMapping(javaEncoding);
	}

	@Override
	public String getJavaEncodingFromMineEncoding(String mimeEncoding) {
		String javaEncoding = getJavaEncoding(mimeEncoding);
		return javaEncoding;
	}

	@Override
	public String getMimeEncodingFromJavaEncoding(String javaEncoding) {
		String mimeEncoding = getMimeEncoding(javaEncoding);
		return mimeEncoding;
	}

	@Override
	public IDfEncodingInfo getEncodingInfoFromFile(String filePath)
			throws IOException, DfXMLDeclException {
		FileInputStream strm = new FileInputStream(filePath);
		DfEncodingInfo info;
		// Closing in finally releases the file even when reading the declaration throws.
		try {
			info = getEncodingInfoFromStream(strm);
		} finally {
			strm.close();
		}
		return info;
	}
}
