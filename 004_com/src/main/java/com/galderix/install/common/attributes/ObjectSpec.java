package com.galderix.install.common.attributes;

import com.galderix.install.common.exception.InstallException2;
import com.galderix.install.common.objects.DescriptorContext;
import com.galderix.install.common.documentum.LogLevel;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Object specification read from a descriptor element.
 * Can create a new sysobject or update existing ones.
 */
public final class ObjectSpec {
	private final DescriptorContext context;
	private final String objectName;
	private String typeName = null;
	private String contentFormat = null;
	private final List linkFolders = new ArrayList();
	private final List unlinkFolders = new ArrayList();
	private final List attributes = new ArrayList();
	private String contentPath = null;
	private boolean contentCompressed = false;
	private boolean versioned = false;
	private final List failedAttributes = new ArrayList();
	private String newObjectName = null;
	private String targetType = null;
	private String contentType = null;
	private List linkFolderPaths = null;
	private List unlinkFolderPaths = null;
	private final List nestedAttributes = new ArrayList();
	private String contentSource = null;
	private boolean contentEncrypted = false;
	private final boolean optional;
	private final Element element;
	private static final String[] ENCRYPTED_STRINGS;
	private static final String[] DECRYPTED_STRINGS;

	// Builds the encrypted string table used by decrypt(int, int)
	static {
		String[] table = new String[76];
		int count = 0;
		String blob = "";
		int blobLength = "".length();
		char partLength = '\u0006';
		int index = -1;
		int key = 95;
		boolean lastBlob = false;
		while (true) {
			index++;
			char[] chars = blob.substring(index, index + partLength).toCharArray();
			int pos = 0;
			do {
				int mask;
				switch (pos % 7) {
					case 0:
						mask = 112;
						break;
					case 1:
						mask = 13;
						break;
					case 2:
						mask = 79;
						break;
					case 3:
						mask = 110;
						break;
					case 4:
						mask = 105;
						break;
					case 5:
						mask = 112;
						break;
					default:
						mask = 94;
						break;
				}
				chars[pos] = (char) (chars[pos] ^ (key ^ mask));
				pos++;
			} while (pos < chars.length);
			table[count++] = new String(chars).intern();
			if ((index += partLength) < blobLength) {
				partLength = blob.charAt(index);
				continue;
			}
			if (lastBlob) {
				break;
			}
			blob = "";
			blobLength = "".length();
			partLength = '\u000f';
			index = -1;
			key = 123;
			lastBlob = true;
		}
		ENCRYPTED_STRINGS = table;
		DECRYPTED_STRINGS = new String[76];
	}

	/**
	 * Parse an object element
	 * @param objectEl The element describing the object
	 * @param objectName The name of the object
	 * @param context The descriptor context for evaluating descriptor variables.
	 *
	 * @throws InstallException2
	 */
	public ObjectSpec(Element objectEl, String objectName, DescriptorContext context)
		throws InstallException2 {
		this.element = objectEl;
		this.context = context;
		this.objectName = objectName;
		if (objectEl.hasAttribute(decrypt(-27135, -6992))) {
			this.versioned = Boolean.parseBoolean(objectEl.getAttribute(decrypt(-27043, -10186)));
		}
		NodeList children = objectEl.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node childNode = children.item(i);
			if (childNode.getNodeType() == Node.ELEMENT_NODE) {
				Element child = (Element) children.item(i);
				String childName = child.getNodeName();
				if (decrypt(-27125, 19713).equalsIgnoreCase(childName)) {
					// Skipped
				} else if (decrypt(-27016, -18447).equalsIgnoreCase(childName)) {
					this.typeName = context.getValue(child);
				} else if (decrypt(-27053, -22243).equalsIgnoreCase(childName)) {
					this.contentFormat = context.getValue(child);
				} else if (decrypt(-27048, 14085).equalsIgnoreCase(childName)) {
					NodeList linkFolders = child.getElementsByTagName(decrypt(-27127, -16219));
					for (int f = 0; f < linkFolders.getLength(); f++) {
						this.addLinkFolder(context.getValue((Element) linkFolders.item(f)));
					}
					NodeList unlinkFolders = child.getElementsByTagName(decrypt(-27069, 24139));
					for (int f = 0; f < unlinkFolders.getLength(); f++) {
						this.addUnlinkFolder(context.getValue((Element) unlinkFolders.item(f)));
					}
				} else if (decrypt(-27056, -16090).equalsIgnoreCase(childName)) {
					NodeList filenames = child.getChildNodes();
					this.contentPath = filenames.item(0).getNodeValue();
					if (child.hasAttribute(decrypt(-27131, 4573))) {
						this.contentCompressed = Boolean.parseBoolean(child.getAttribute(decrypt(-27131, 4573)));
					}
				} else if (decrypt(-27055, 11948).equalsIgnoreCase(childName)) {
					this.parseChildren(child);
				} else {
					this.attributes.add(new AttributeSpec(child, context));
				}
			}
		}
		if (this.element.hasAttribute(decrypt(-27034, 24320))) {
			if (Boolean.parseBoolean(this.element.getAttribute(decrypt(-27033, -31483)))) {
				this.optional = true;
			} else {
				this.optional = false;
			}
		} else {
			this.optional = false;
		}
	}

	private void parseChildren(Element objectEl) throws InstallException2 {
		NodeList children = objectEl.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node childNode = children.item(i);
			if (childNode.getNodeType() == Node.ELEMENT_NODE) {
				Element child = (Element) children.item(i);
				String childName = child.getNodeName();
				if (decrypt(-27025, -29781).equalsIgnoreCase(childName)) {
					this.newObjectName = this.context.getValue(child);
				} else if (decrypt(-27049, -16719).equalsIgnoreCase(childName)) {
					this.targetType = this.context.getValue(child);
				} else if (decrypt(-27057, 12110).equalsIgnoreCase(childName)) {
					this.contentType = this.context.getValue(child);
				} else if (decrypt(-27070, -21954).equalsIgnoreCase(childName)) {
					NodeList linkFolders = child.getElementsByTagName(decrypt(-27024, -3068));
					for (int f = 0; f < linkFolders.getLength(); f++) {
						this.addLinkPath(this.context.getValue((Element) linkFolders.item(f)));
					}
					NodeList unlinkFolders = child.getElementsByTagName(decrypt(-27132, -2177));
					for (int f = 0; f < unlinkFolders.getLength(); f++) {
						this.addUnlinkPath(this.context.getValue((Element) unlinkFolders.item(f)));
					}
				} else if (decrypt(-27018, -728).equalsIgnoreCase(childName)) {
					NodeList children2 = child.getChildNodes();
					this.contentSource = children2.item(0).getNodeValue();
					if (child.hasAttribute(decrypt(-27022, 28261))) {
						this.contentEncrypted = Boolean.parseBoolean(child.getAttribute(decrypt(-27131, 4573)));
					}
				} else {
					this.nestedAttributes.add(new AttributeSpec(child, context));
				}
			}
		}
	}

	/**
	 * Get the name of the object to be installed
	 * @return the object name
	 */
	public String getObjectName() {
		return this.objectName;
	}

	/**
	 * Count the number of existing objects that will be modified when calling {@link #importObjects(IDfSession)}.
	 * Objects are matched by type, object name and link folder(s).
	 *
	 * @param session A DFC session
	 *
	 * @return The number of existing objects that will be modified when calling {@link #importObjects(IDfSession)}
	 *
	 * @throws DfException
	 */
	public int countObjects(IDfSession session) throws DfException {
		if (session.getType(this.typeName) == null) {
			// Unknown type: report a single object
			return 1;
		}
		IDfQuery query = new DfQuery();
		IDfCollection objects = null;
		try {
			query.setDQL(this.buildSelectDql(true));
			objects = query.execute(session, 3);
			objects.next();
			return objects.getInt(decrypt(-27063, -7002));
		} finally {
			this.context.closeCollection(objects);
		}
	}

	private void addLinkFolder(String folder) {
		this.linkFolders.add(folder);
	}

	private void addUnlinkFolder(String folder) {
		this.unlinkFolders.add(folder);
	}

	private void addLinkPath(String sourceFilePath) {
		if (this.linkFolderPaths == null) {
			this.linkFolderPaths = new ArrayList();
		}
		this.linkFolderPaths.add(sourceFilePath);
	}

	private void addUnlinkPath(String sourceFilePath) {
		if (this.unlinkFolderPaths == null) {
			this.unlinkFolderPaths = new ArrayList();
		}
		this.unlinkFolderPaths.add(sourceFilePath);
	}

	private String buildSelectDql(boolean countQuery) {
		StringBuilder dql;
		if (countQuery) {
			dql = new StringBuilder(decrypt(-27010, -12828));
		} else {
			dql = new StringBuilder(decrypt(-27067, -11564));
		}
		dql.append(this.typeName);
		boolean where = true;
		if (this.objectName != null) {
			dql.append(decrypt(-27040, 11402)).append(escapeLiteral(this.objectName)).append('\'');
			where = false;
		}
		if (!this.linkFolders.isEmpty()) {
			if (where) {
				dql.append(decrypt(-27054, -28084));
			} else {
				dql.append(decrypt(-27045, -711));
			}
			boolean folderListed = false;
			Iterator linkIterator = this.linkFolders.iterator();
			while (linkIterator.hasNext()) {
				String linkFolder = (String) linkIterator.next();
				if (folderListed) {
					dql.append(decrypt(-27009, 12971));
				}
				dql.append(decrypt(-27036, 30293)).append(escapeLiteral(linkFolder)).append(decrypt(-27037, 2812));
				folderListed = true;
			}
			dql.append(')');
		}
		return dql.toString();
	}

	/**
	 * Update matching objects.
	 * @param session A DFC session
	 * @return The number of matching objects that were processed.
	 * @throws DfException
	 * @throws InstallException2
	 */
	public int importObjects(IDfSession session)
		throws DfException, InstallException2 {
		int objectsSaved = 0;
		boolean objectModified;
		IDfQuery query = new DfQuery();
		IDfQuery changeQuery = new DfQuery();
		IDfCollection objects = null;
		try {
			StringBuilder changeDql = new StringBuilder(41);
			List existingFolders = new ArrayList();
			query.setDQL(this.buildSelectDql(false));
			objects = query.execute(session, 3);
			while (objects.next()) {
				this.failedAttributes.clear();
				IDfId objectId = objects.getId(decrypt(-27128, -14166));
				IDfSysObject object = (IDfSysObject) session.getObject(objectId);
				objectModified = false;
				this.context.log(LogLevel.DBG, decrypt(-27023, -5449) + object.getObjectId().getId());
				// Check type constraint
				if (this.targetType != null) {
					String currentType = object.getTypeName();
					if (!currentType.equals(this.targetType)) {
						this.context.log(LogLevel.DBG, decrypt(-27012, 14705) + this.targetType);
						changeDql.setLength(0);
						changeDql.append(decrypt(-27136, -28905));
						changeDql.append(this.typeName);
						changeDql.append(decrypt(-27038, -17407));
						changeDql.append(this.targetType);
						changeDql.append(decrypt(-27068, -31679));
						changeDql.append(objectId.getId());
						changeDql.append('\'');
						IDfCollection changeResult = null;
						try {
							changeQuery.setDQL(changeDql.toString());
							changeResult = changeQuery.execute(session, 3);
						} finally {
							this.context.closeCollection(changeResult);
						}
						session.flush(decrypt(-27126, 8074), null);
						object = (IDfSysObject) session.getObject(objectId);
						object.fetch(null);
					}
				}
				// Fix name constraint and load existing folders
				if (this.newObjectName != null) {
					if (!object.getObjectName().equals(this.newObjectName)) {
						object.setObjectName(this.newObjectName);
						objectModified = true;
					}
				}
				existingFolders.clear();
				for (int i = 0; i < object.getFolderIdCount(); i++) {
					existingFolders.add(object.getFolderId(i).getId());
				}
				if (this.linkFolderPaths != null) {
					if (!this.linkFolderPaths.isEmpty()) {
						Iterator directoryApply = this.linkFolderPaths.iterator();
						while (directoryApply.hasNext()) {
							String folderPath = (String) directoryApply.next();
							IDfFolder folder = session.getFolderByPath(folderPath);
							if (folder == null) {
								throw new InstallException2(decrypt(-27046, 14042) + folderPath + decrypt(-27017, 17634));
							}
							String folderId = folder.getObjectId().getId();
							if (!existingFolders.contains(folderId)) {
								object.link(folderId);
								existingFolders.add(folderId);
								objectModified = true;
							}
						}
					}
				}
				if (this.unlinkFolderPaths != null) {
					if (!this.unlinkFolderPaths.isEmpty()) {
						Iterator directoryApply;
						directoryApply = this.unlinkFolderPaths.iterator();
						while (directoryApply.hasNext()) {
							String sourceFilePath = (String) directoryApply.next();
							IDfFolder folder = session.getFolderByPath(sourceFilePath);
							if (folder == null) {
								// Folder doesn't exist; no need to unlink
							} else {
								String folderId = folder.getObjectId().getId();
								if (existingFolders.contains(folderId)) {
									object.unlink(folderId);
									existingFolders.remove(folderId);
									objectModified = true;
								}
							}
						}
					}
				}
				if (this.contentType != null) {
					if (!object.getContentType().equals(this.contentType)) {
						object.setContentType(this.contentType);
						objectModified = true;
					}
				}
				if (this.contentSource != null) {
					try {
						object.setContent(this.context.loadContent(this.contentSource, this.contentEncrypted));
						objectModified = true;
					} catch (IOException contentException) {
						throw new InstallException2(decrypt(-27027, 29400) + this.contentSource, contentException);
					}
				}
				boolean objectSetModified = this.applyAttributes(object, this.nestedAttributes);
				if (!objectSetModified) {
					objectSetModified = objectModified;
				}
				if (objectSetModified) {
					object.save();
				}
				this.recordChanges(session, object);
				objectsSaved++;
			}
			return objectsSaved;
		} finally {
			this.context.closeCollection(objects);
		}
	}

	private static int parseIntAttr(String attrName, String value) throws InstallException2 {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			throw new InstallException2(decrypt(-27029, 21927) + value + decrypt(-27039, 7981) + attrName, e);
		}
	}

	private static double parseDoubleAttr(String attrName, String value) throws InstallException2 {
		try {
			return Double.parseDouble(value);
		} catch (NumberFormatException e) {
			throw new InstallException2(decrypt(-27071, -27874) + value + decrypt(-27064, 25761) + attrName, e);
		}
	}

	private static IDfTime parseTimeAttr(String attrName, String value) throws InstallException2 {
		IDfTime dateValue = new DfTime(value);
		if (dateValue.isValid()) {
			return dateValue;
		} else {
			throw new InstallException2(decrypt(-27020, 28681) + value + decrypt(-27064, 25761) + attrName);
		}
	}

	private void recordFailure(AttributeSpec attr, DfException dfe)
			throws InstallException2 {
		if (dfe.getMessage().startsWith(decrypt(-27030, 16163))) {
			// Retried later through a DQL update in recordChanges
			context.log(LogLevel.DBG, decrypt(-27011, -13883) + attr.getName());
			failedAttributes.add(attr);
		} else {
			throw new InstallException2(decrypt(-27021, -9738) + dfe.getMessage(), dfe);
		}
	}

	/**
	 * Set a repeating attribute (or keep existing values if configured)
	 *
	 * @param target
	 * @param attr
	 * @return <code>false</code> if the attribute already has values and may only be set when empty,
	 *         <code>true</code> otherwise.
	 */
	private boolean setRepeatingAttribute(IDfSysObject target, AttributeSpec attr)
			throws InstallException2 {
		String broken = attr.getName();
		try {
			int initialValues = target.getValueCount(broken);
			if (!attr.isOnlyIfEmpty() || initialValues == 0) {
				if (attr.getExpectedValue() != null) {
					throw new InstallException2(decrypt(-27052, 22794));
				}
				List existingValues = new ArrayList();
				if (attr.isAppend()) {
					for (int i = 0; i < initialValues; i++) {
						existingValues.add(target.getRepeatingString(broken, i));
					}
				} else {
					initialValues = 0;
				}
				target.removeAll(broken);
				List newValues = attr.getValues(target);
				for (int v = 0; v < newValues.size(); v++) {
					String value;
					if (v < initialValues) {
						value = (String) existingValues.get(v);
					} else {
						value = (String) newValues.get(v);
					}
					switch (attr.getType()) {
						case 0: // boolean
							target.appendBoolean(broken, Boolean.parseBoolean(value));
							break;
						case 1: // int
							target.appendInt(broken, parseIntAttr(broken, value));
							break;
						case 2: // string
							// Empty strings are stored as a single space
							if (value.length() == 0) {
								value = " ";
							}
							target.appendString(broken, value);
							break;
						case 3: // id
							target.appendId(broken, new DfId(value));
							break;
						case 4: // time
							target.appendTime(broken, parseTimeAttr(broken, value));
							break;
						case 5: // double
							target.appendDouble(broken, parseDoubleAttr(broken, value));
							break;
						default:
							throw new InstallException2(decrypt(-27062, -3334) + broken);
					}
				}
			} else {
				return false;
			}
		} catch (DfException e) {
			recordFailure(attr, e);
		}
		return true;
	}

	private boolean setSingleAttribute(IDfSysObject target, AttributeSpec attr)
			throws InstallException2 {
		String name = attr.getName();
		try {
			String newValue = null;
			List newValues = attr.getValues(target);
			if (newValues.size() > 1) {
				throw new InstallException2(decrypt(-27019, 463) + name);
			} else {
				newValue = (String) newValues.get(0);
			}
			if (newValue.length() == 0) {
				newValue = " ";
			}
			if (attr.isAppend()) {
				throw new InstallException2(decrypt(-27129, -22332));
			}
			boolean create = !attr.isOnlyIfEmpty() && attr.getExpectedValue() == null;
			if (!create) {
				if (attr.isOnlyIfEmpty()) {
					if (target.getString(name) == null || target.getString(name).length() == 0) {
						create = true;
					}
				}
				if (attr.getExpectedValue() != null) {
					if (target.getString(name) != null && target.getString(name).equals(attr.getExpectedValue())) {
						create = true;
					}
				}
			}
			if (!create) {
				return false;
			}
			switch (attr.getType()) {
				case 0: // boolean
					target.setBoolean(name, Boolean.parseBoolean(newValue));
					break;
				case 1: // int
					target.setInt(name, parseIntAttr(name, newValue));
					break;
				case 2: // string
					target.setString(name, newValue);
					break;
				case 3: // id
					target.setId(name, new DfId(newValue));
					break;
				case 4: // time
					target.setTime(name, parseTimeAttr(name, newValue));
					break;
				case 5: // double
					target.setDouble(name, parseDoubleAttr(name, newValue));
					break;
				default:
					throw new InstallException2(decrypt(-27062, -3334) + name);
			}
		} catch (DfException e) {
			this.recordFailure(attr, e);
		}
		return true;
	}


	/**
	 * Applies attribute set to target, returns whether anything changed
	 */
	private boolean applyAttributes(IDfSysObject target, List attributeSet)
			throws InstallException2 {
		boolean objectModified = false;
		for (Iterator i = attributeSet.iterator(); i.hasNext(); ) {
			AttributeSpec attr = (AttributeSpec) i.next();
			if (attr.isRepeating()) {
				if (this.setRepeatingAttribute(target, attr)) {
					objectModified = true;
				}
			} else {
				if (this.setSingleAttribute(target, attr)) {
					objectModified = true;
				}
			}
		}
		return objectModified;
	}

	private static StringBuilder buildAppendClause(IDfSysObject target, AttributeSpec attr) throws InstallException2, DfException {
		String name = attr.getName();
		int existingCount = target.getValueCount(name);
		if (attr.isOnlyIfEmpty() && existingCount != 0) {
			return null;
		}
		if (attr.getExpectedValue() != null) {
			throw new InstallException2(decrypt(-27047, -3005));
		}
		List existingValues = new ArrayList();
		if (attr.isAppend()) {
			for (int j = 0; j < existingCount; j++) {
				existingValues.add(target.getRepeatingString(name, j));
			}
		} else {
			existingCount = 0;
		}
		StringBuilder dql = new StringBuilder(decrypt(-27050, -10844)).append(name);
		List valuesToAppend = attr.getValues(target);
		if (valuesToAppend.size() == 1) {
			String value = (String) valuesToAppend.get(0);
			if (value.length() == 0) {
				return dql;
			}
		}
		for (int i = 0; i < valuesToAppend.size(); i++) {
			String value;
			if (i < existingCount) {
				value = (String) existingValues.get(i);
			} else {
				value = (String) valuesToAppend.get(i);
			}
			switch (attr.getType()) {
				case 0:
				case 1:
				case 3:
				case 5:
					dql.append(decrypt(-27051, -24158)).append(name).append(decrypt(-27041, 6800)).append(value);
					break;
				case 2:
				case 4:
					dql.append(decrypt(-27066, -11767)).append(name).append(decrypt(-27044, 28185)).append(escapeLiteral(value)).append('\'');
					break;
				default:
					throw new InstallException2(decrypt(-27062, -3334) + name);
			}
		}
		return dql;
	}

	private static StringBuilder buildSetClause(IDfSysObject target, AttributeSpec attr) throws InstallException2, DfException {
		String name = attr.getName();
		List newValues = attr.getValues(target);
		if (newValues.size() > 1) {
			throw new InstallException2(decrypt(-27028, 17704) + name);
		}
		String value = (String) newValues.get(0);
		if (value.length() == 0) {
			value = " ";
		}
		StringBuilder setClause = new StringBuilder();
		switch (attr.getType()) {
			case 0:
			case 1:
			case 3:
			case 5:
				setClause.append(decrypt(-27130, -3641)).append(name).append(decrypt(-27134, -27437)).append(value);
				break;
			case 2:
			case 4:
				setClause.append(decrypt(-27133, -26261)).append(name).append(decrypt(-27061, -4140)).append(escapeLiteral(value)).append('\'');
				break;
			default:
				throw new InstallException2(decrypt(-27032, -16192) + name);
		}
		return setClause;
	}

	private void recordChanges(IDfSession session, IDfSysObject object) throws InstallException2, DfException {
		StringBuilder changeDql = new StringBuilder();
		Iterator attrIterator = this.failedAttributes.iterator();
		while (attrIterator.hasNext()) {
			AttributeSpec attr = (AttributeSpec) attrIterator.next();
			StringBuilder attrDql;
			if (attr.isRepeating()) {
				attrDql = buildAppendClause(object, attr);
			} else {
				attrDql = buildSetClause(object, attr);
			}
			if (attrDql != null) {
				if (changeDql.length() > 0) {
					changeDql.append(',');
				}
				changeDql.append(attrDql);
			}
		}
		if (changeDql.length() != 0) {
			changeDql.append(decrypt(-27015, 10502)).append(object.getObjectId().getId()).append('\'');
			String updateType = object.getTypeName();
			changeDql.insert(0, decrypt(-27059, -7148) + updateType + decrypt(-27031, 10333));

			this.context.executeUpdate(session, changeDql.toString());
		}
	}

	private IDfSysObject findExistingObject(IDfSession session) throws DfException {
		StringBuilder qualification = new StringBuilder(this.typeName)
			.append(decrypt(-27035, -7281))
			.append(escapeLiteral(this.objectName)).append('\'');
		boolean checkConstraints = !this.linkFolders.isEmpty() || !this.unlinkFolders.isEmpty();
		if (checkConstraints) {
			qualification.append(decrypt(-27072, -31597));
			boolean folderConstraint = false;
			for (Iterator i = this.linkFolders.iterator(); i.hasNext();) {
				String folderPath = (String) i.next();
				if (folderConstraint) {
					qualification.append(decrypt(-27014, -860));
				}
				qualification.append(decrypt(-27065, -18015)).append(escapeLiteral(folderPath)).append(decrypt(-27058, 29236));
				folderConstraint = true;
			}
			for (Iterator i = this.unlinkFolders.iterator(); i.hasNext();) {
				String folderPath = (String) i.next();
				if (folderConstraint) {
					qualification.append(decrypt(-27009, 12971));
				}
				qualification.append(decrypt(-27036, 30293)).append(escapeLiteral(folderPath)).append(decrypt(-27037, 2812));
				folderConstraint = true;
			}
			qualification.append(')');
		}
		return (IDfSysObject) session.getObjectByQualification(qualification.toString());
	}

	/**
	 * Create the object, or update the existing matching one.
	 *
	 * @throws InstallException2
	 */
	public IDfId saveObject(IDfSession session) throws DfException, InstallException2 {
		IDfSysObject object = findExistingObject(session);
		if (object == null) {
			object = (IDfSysObject) session.newObject(this.typeName);
		} else if (this.versioned) {
			object.checkout();
			object = (IDfSysObject) session.getObject(object.checkin(false, ""));
		}
		object.setObjectName(this.objectName);
		List existingFolders = new ArrayList(object.getFolderIdCount());
		for (int i = 0; i < object.getFolderIdCount(); i++) {
			existingFolders.add(object.getFolderId(i).getId());
		}
		for (Iterator i = this.linkFolders.iterator(); i.hasNext();) {
			String folderPath = (String) i.next();
			IDfFolder folder = session.getFolderByPath(folderPath);
			if (folder == null) {
				throw new InstallException2(decrypt(-27026, 2575)
						+ folderPath + decrypt(-27013, -7637));
			}
			String folderId = folder.getObjectId().getId();
			if (!existingFolders.contains(folderId)) {
				object.link(folderId);
				existingFolders.add(folderId);
			}
		}
		for (Iterator i = this.unlinkFolders.iterator(); i.hasNext();) {
			IDfFolder folder = session.getFolderByPath((String) i.next());
			if (folder == null) {
				// Folder doesn't exist; no need to unlink
				continue;
			}
			String folderId = folder.getObjectId().getId();
			if (existingFolders.contains(folderId)) {
				object.unlink(folderId);
				existingFolders.remove(folderId);
			}
		}
		if (this.contentFormat != null) {
			object.setContentType(this.contentFormat);
		}
		if (this.contentPath != null) {
			try {
				object.setContent(this.context.loadContent(this.contentPath, this.contentCompressed));
			} catch (IOException e1) {
				throw new InstallException2(decrypt(-27042, -4845) + this.contentPath, e1);
			}
		}
		this.applyAttributes(object, this.attributes);
		object.save();
		this.recordChanges(session, object);
		return object.getObjectId();
	}

	/**
	 * Returns whether the object should be imported.
	 * Optional objects are only imported when no matching object exists.
	 *
	 * @throws DfException
	 */
	public boolean isMissingObject(IDfSession session) throws InstallException2, DfException {
		if (!this.context.shouldInstall(this.element)) {
			return false;
		}
		if (!this.optional) {
			return true;
		}
		if (this.findExistingObject(session) == null) {
			return true;
		}
		this.context.logInfo(decrypt(-27060, -23477));
		return false;
	}

	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	private static String decrypt(int id, int seed) {
		int slot = (id ^ 0xffff9640) & 0xffff;
		if (DECRYPTED_STRINGS[slot] == null) {
			char[] chars = ENCRYPTED_STRINGS[slot].toCharArray();
			int shift;
			switch (chars[0] & 0xff) {
				case 0: shift = 33; break;
				case 1: shift = 3; break;
				case 2: shift = 127; break;
				case 3: shift = 242; break;
				case 4: shift = 227; break;
				case 5: shift = 62; break;
				case 6: shift = 58; break;
				case 7: shift = 97; break;
				case 8: shift = 167; break;
				case 9: shift = 178; break;
				case 10: shift = 63; break;
				case 11: shift = 228; break;
				case 12: shift = 245; break;
				case 13: shift = 248; break;
				case 14: shift = 60; break;
				case 15: shift = 65; break;
				case 16: shift = 206; break;
				case 17: shift = 120; break;
				case 18: shift = 183; break;
				case 19: shift = 136; break;
				case 20: shift = 2; break;
				case 21: shift = 24; break;
				case 22: shift = 103; break;
				case 23: shift = 216; break;
				case 24: shift = 77; break;
				case 25: shift = 219; break;
				case 26: shift = 168; break;
				case 27: shift = 90; break;
				case 28: shift = 193; break;
				case 29: shift = 84; break;
				case 30: shift = 96; break;
				case 31: shift = 82; break;
				case 32: shift = 156; break;
				case 33: shift = 204; break;
				case 34: shift = 255; break;
				case 35: shift = 20; break;
				case 36: shift = 102; break;
				case 37: shift = 69; break;
				case 38: shift = 148; break;
				case 39: shift = 221; break;
				case 40: shift = 28; break;
				case 41: shift = 251; break;
				case 42: shift = 203; break;
				case 43: shift = 132; break;
				case 44: shift = 190; break;
				case 45: shift = 37; break;
				case 46: shift = 121; break;
				case 47: shift = 78; break;
				case 48: shift = 59; break;
				case 49: shift = 117; break;
				case 50: shift = 113; break;
				case 51: shift = 80; break;
				case 52: shift = 213; break;
				case 53: shift = 115; break;
				case 54: shift = 79; break;
				case 55: shift = 187; break;
				case 56: shift = 15; break;
				case 57: shift = 16; break;
				case 58: shift = 107; break;
				case 59: shift = 36; break;
				case 60: shift = 17; break;
				case 61: shift = 0; break;
				case 62: shift = 83; break;
				case 63: shift = 182; break;
				case 64: shift = 253; break;
				case 65: shift = 150; break;
				case 66: shift = 8; break;
				case 67: shift = 237; break;
				case 68: shift = 99; break;
				case 69: shift = 124; break;
				case 70: shift = 191; break;
				case 71: shift = 67; break;
				case 72: shift = 40; break;
				case 73: shift = 21; break;
				case 74: shift = 171; break;
				case 75: shift = 162; break;
				case 76: shift = 226; break;
				case 77: shift = 32; break;
				case 78: shift = 86; break;
				case 79: shift = 53; break;
				case 80: shift = 4; break;
				case 81: shift = 25; break;
				case 82: shift = 141; break;
				case 83: shift = 68; break;
				case 84: shift = 94; break;
				case 85: shift = 147; break;
				case 86: shift = 205; break;
				case 87: shift = 179; break;
				case 88: shift = 247; break;
				case 89: shift = 222; break;
				case 90: shift = 126; break;
				case 91: shift = 39; break;
				case 92: shift = 157; break;
				case 93: shift = 198; break;
				case 94: shift = 160; break;
				case 95: shift = 54; break;
				case 96: shift = 223; break;
				case 97: shift = 189; break;
				case 98: shift = 47; break;
				case 99: shift = 196; break;
				case 100: shift = 185; break;
				case 101: shift = 244; break;
				case 102: shift = 250; break;
				case 103: shift = 100; break;
				case 104: shift = 152; break;
				case 105: shift = 174; break;
				case 106: shift = 199; break;
				case 107: shift = 146; break;
				case 108: shift = 110; break;
				case 109: shift = 101; break;
				case 110: shift = 181; break;
				case 111: shift = 56; break;
				case 112: shift = 252; break;
				case 113: shift = 137; break;
				case 114: shift = 230; break;
				case 115: shift = 173; break;
				case 116: shift = 151; break;
				case 117: shift = 202; break;
				case 118: shift = 207; break;
				case 119: shift = 27; break;
				case 120: shift = 149; break;
				case 121: shift = 125; break;
				case 122: shift = 208; break;
				case 123: shift = 166; break;
				case 124: shift = 210; break;
				case 125: shift = 254; break;
				case 126: shift = 108; break;
				case 127: shift = 12; break;
				case 128: shift = 51; break;
				case 129: shift = 22; break;
				case 130: shift = 241; break;
				case 131: shift = 234; break;
				case 132: shift = 218; break;
				case 133: shift = 57; break;
				case 134: shift = 31; break;
				case 135: shift = 143; break;
				case 136: shift = 249; break;
				case 137: shift = 163; break;
				case 138: shift = 50; break;
				case 139: shift = 172; break;
				case 140: shift = 135; break;
				case 141: shift = 214; break;
				case 142: shift = 7; break;
				case 143: shift = 52; break;
				case 144: shift = 112; break;
				case 145: shift = 180; break;
				case 146: shift = 239; break;
				case 147: shift = 81; break;
				case 148: shift = 130; break;
				case 149: shift = 6; break;
				case 150: shift = 74; break;
				case 151: shift = 131; break;
				case 152: shift = 75; break;
				case 153: shift = 34; break;
				case 154: shift = 236; break;
				case 155: shift = 158; break;
				case 156: shift = 188; break;
				case 157: shift = 122; break;
				case 158: shift = 87; break;
				case 159: shift = 73; break;
				case 160: shift = 184; break;
				case 161: shift = 41; break;
				case 162: shift = 106; break;
				case 163: shift = 18; break;
				case 164: shift = 46; break;
				case 165: shift = 66; break;
				case 166: shift = 116; break;
				case 167: shift = 139; break;
				case 168: shift = 48; break;
				case 169: shift = 233; break;
				case 170: shift = 211; break;
				case 171: shift = 197; break;
				case 172: shift = 71; break;
				case 173: shift = 140; break;
				case 174: shift = 159; break;
				case 175: shift = 170; break;
				case 176: shift = 175; break;
				case 177: shift = 138; break;
				case 178: shift = 217; break;
				case 179: shift = 129; break;
				case 180: shift = 14; break;
				case 181: shift = 70; break;
				case 182: shift = 165; break;
				case 183: shift = 42; break;
				case 184: shift = 9; break;
				case 185: shift = 118; break;
				case 186: shift = 133; break;
				case 187: shift = 111; break;
				case 188: shift = 240; break;
				case 189: shift = 109; break;
				case 190: shift = 201; break;
				case 191: shift = 38; break;
				case 192: shift = 231; break;
				case 193: shift = 11; break;
				case 194: shift = 104; break;
				case 195: shift = 215; break;
				case 196: shift = 55; break;
				case 197: shift = 13; break;
				case 198: shift = 35; break;
				case 199: shift = 145; break;
				case 200: shift = 26; break;
				case 201: shift = 235; break;
				case 202: shift = 76; break;
				case 203: shift = 229; break;
				case 204: shift = 192; break;
				case 205: shift = 44; break;
				case 206: shift = 98; break;
				case 207: shift = 23; break;
				case 208: shift = 186; break;
				case 209: shift = 10; break;
				case 210: shift = 5; break;
				case 211: shift = 19; break;
				case 212: shift = 105; break;
				case 213: shift = 243; break;
				case 214: shift = 49; break;
				case 215: shift = 169; break;
				case 216: shift = 209; break;
				case 217: shift = 246; break;
				case 218: shift = 232; break;
				case 219: shift = 61; break;
				case 220: shift = 153; break;
				case 221: shift = 154; break;
				case 222: shift = 72; break;
				case 223: shift = 134; break;
				case 224: shift = 64; break;
				case 225: shift = 88; break;
				case 226: shift = 224; break;
				case 227: shift = 30; break;
				case 228: shift = 195; break;
				case 229: shift = 142; break;
				case 230: shift = 43; break;
				case 231: shift = 238; break;
				case 232: shift = 176; break;
				case 233: shift = 220; break;
				case 234: shift = 1; break;
				case 235: shift = 144; break;
				case 236: shift = 212; break;
				case 237: shift = 91; break;
				case 238: shift = 93; break;
				case 239: shift = 123; break;
				case 240: shift = 89; break;
				case 241: shift = 194; break;
				case 242: shift = 95; break;
				case 243: shift = 177; break;
				case 244: shift = 119; break;
				case 245: shift = 155; break;
				case 246: shift = 200; break;
				case 247: shift = 92; break;
				case 248: shift = 85; break;
				case 249: shift = 114; break;
				case 250: shift = 45; break;
				case 251: shift = 29; break;
				case 252: shift = 128; break;
				case 253: shift = 164; break;
				case 254: shift = 161; break;
				default: shift = 225; break;
			}
			int lowKey = (seed & 0xff) - shift;
			if (lowKey < 0) {
				lowKey += 256;
			}
			int highKey = ((seed & 0xffff) >>> 8) - shift;
			if (highKey < 0) {
				highKey += 256;
			}
			for (int pos = 0; pos < chars.length; pos++) {
				if (pos % 2 == 0) {
					chars[pos] = (char) (chars[pos] ^ lowKey);
					lowKey = ((lowKey >>> 3 | lowKey << 5) ^ chars[pos]) & 0xff;
				} else {
					chars[pos] = (char) (chars[pos] ^ highKey);
					highKey = ((highKey >>> 3 | highKey << 5) ^ chars[pos]) & 0xff;
				}
			}
			DECRYPTED_STRINGS[slot] = new String(chars).intern();
		}
		return DECRYPTED_STRINGS[slot];
	}
}
