/*
 * Wraps a repository sys object as a content object whose properties can be read lazily, staged
 * through setters, or loaded from an XML upload, and then written back by save(). Getters cache
 * values pulled from the wrapped object, while setters only record pending values that save()
 * applies, first creating the object through the session if none exists yet. The typeMatched flag,
 * set by a constructor or by loadFromElement, decides whether save() writes named attributes and
 * calls bindObject or takes the plain content-type path. Content passed to download() before an
 * object exists is held until save(). Every type name, attribute name and message string is
 * fetched through decodeString from a static table that the class initializer fills.
 */
package com.galderix.myinsight.core;

import com.galderix.myinsight.exception.Access;
import com.galderix.myinsight.exception.ConnectorException;
import com.galderix.myinsight.core.exception.ReportType;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Keeps pending values in nullable fields, so a null field means "leave the repository value
 * unchanged" when save() runs.
 */
public class DocumentSysObject extends BaseObject implements ContentObject {

	/**
	 * Null when built from a null sys object or from an Item; save() then has no session to create
	 * a new object with.
	 */
	private final IDfSession session;
	/**
	 * Null until an existing object is wrapped or save() creates one; getObjectId depends on it
	 * being set.
	 */
	private IDfSysObject sysObject;
	
	/**
	 * True selects the attribute-based handling in getFormat, getFileName and save; false selects
	 * the repository format and plain content-type handling.
	 */
	private boolean typeMatched;

	/**
	 * Cached by getContentType or staged by setObjectName; written by save() when non-null.
	 */
	private String objectName;
	private String subject;
	private String contentType;
	/**
	 * Boxed so that null can mean "not set", which a primitive boolean could not express; save()
	 * writes it only when non-null and typeMatched is true.
	 */
	private Boolean retentionFlag;

	/**
	 * When set, save() moves the object out of all its current folders into this one.
	 */
	private String linkFolder;
	/**
	 * Content waiting for an object to exist; save() sets it on the object and then clears it.
	 */
	private ByteArrayOutputStream contentStream;

	/**
	 * Written by save() as an int attribute, and only when typeMatched is true.
	 */
	private Access typeCode;

	/**
	 * Values loadFromElement accepts for its templateDfr argument; any other value, or null, is
	 * rejected.
	 */
	private static final Set allowedTypes = new HashSet();
	/**
	 * Filled in the static block alongside allowedTypes.
	 */
	private static final Set blockedTypes = new HashSet();

	// strings are kept encoded and decoded on first use
	private static final String[] encodedStrings;
	/**
	 * Same length as encodedStrings; a slot stays null until decodeString first asks for that
	 * index.
	 */
	private static final String[] decodedStrings;

	static {
		// 34 entries, the same count as decodedStrings, because decodeString indexes both arrays
		// with one index.
		String[] strings = new String[34];
		int count = 0;
		String data = "";
		int dataLength = data.length();
		// Each chunk's length comes from the character that follows the previous chunk; the first
		// chunk's length is fixed at 3.
		int chunkLength = 3;
		int pos = -1;
		// Block key; it is XORed with a position-dependent mask that repeats every 7 characters.
		int key = 113;
		boolean lastBlock = false;
		while (true) {
			pos++;
			char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
			int i = 0;
			do {
				int mask;
				switch (i % 7) {
					case 0:
						mask = 34;
						break;
					case 1:
						mask = 7;
						break;
					case 2:
						mask = 28;
						break;
					case 3:
						mask = 83;
						break;
					case 4:
						mask = 74;
						break;
					case 5:
						mask = 79;
						break;
					default:
						mask = 103;
						break;
				}
				// XOR with (key ^ mask) is its own inverse, so each character is restored with the
				// same value that transformed it.
				chars[i] = (char) (chars[i] ^ (key ^ mask));
				i++;
			} while (i < chars.length);
			// Interned so every later use shares a single instance of each string.
			strings[count++] = new String(chars).intern();
			pos += chunkLength;
			if (pos < dataLength) {
				// The character right after a chunk holds the length of the next chunk; pos
				// already points past that chunk.
				chunkLength = data.charAt(pos);
				continue;
			}
			if (lastBlock) {
				break;
			}
			// After the first block runs out, the loop restarts once on a second block with key 15
			// and starting chunk length 'X', then stops when that block runs out too.
			data = "";
			dataLength = data.length();
			chunkLength = 'X';
			pos = -1;
			key = 15;
			lastBlock = true;
		}
		encodedStrings = strings;
		decodedStrings = new String[34];

		// Fills both sets once at class load, so later lookups never repeat the decoding.
		allowedTypes.add(decodeString(-30705, -18282));
		allowedTypes.add(decodeString(-30710, 10621));
		allowedTypes.add(decodeString(-30708, 17489));
		allowedTypes.add(decodeString(-30716, -26194));
		allowedTypes.add(decodeString(-30703, 10508));
		allowedTypes.add(decodeString(-30695, -32240));
		allowedTypes.add(decodeString(-30709, 7806));
		allowedTypes.add(decodeString(-30690, -26290));
		allowedTypes.add(decodeString(-30698, 11250));
		blockedTypes.add(decodeString(-30718, -31328));
		blockedTypes.add(decodeString(-30714, 30734));
		blockedTypes.add(decodeString(-30692, -26883));
		blockedTypes.add(decodeString(-30706, -22842));
		blockedTypes.add(decodeString(-30691, 14544));
		blockedTypes.add(decodeString(-30704, 16257));
	}


	/**
	 * Wraps an existing object and takes its session; a null argument leaves the session null and
	 * typeMatched false.
	 */
	protected DocumentSysObject(IDfSysObject sysObject) throws DfException {
		this.sysObject = null;
		this.objectName = null;
		this.subject = null;
		this.contentType = null;
		this.retentionFlag = null;
		this.linkFolder = null;
		this.contentStream = null;
		this.typeCode = null;

		if (sysObject == null) {
			this.session = null;
		} else {
			// Matches when the type name equals one constant or when the type is a subtype of
			// another; the subtype check is what lets derived types take the attribute path as
			// well.
			if (decodeString(-30693, -13697).equals(sysObject.getTypeName()) || sysObject.getType().isSubTypeOf(decodeString(-30707, 6601))) {
				this.typeMatched = true;
			} else {
				this.typeMatched = false;
			}
			this.sysObject = sysObject;
			this.session = this.sysObject.getSession();
		}
	}
	
	/**
	 * Holds only a session; the object itself is created by save() through
	 * session.newObject(getFileName()).
	 */
	protected DocumentSysObject(IDfSession session) {
		this.sysObject = null;
		this.objectName = null;
		this.subject = null;
		this.contentType = null;
		this.retentionFlag = null;
		this.linkFolder = null;
		this.contentStream = null;
		this.typeCode = null;
		this.session = session;
	}
	
	/**
	 * Takes the object name from content.getType() and the content type from content.getName(),
	 * marks typeMatched and leaves both the sys object and the session null.
	 */
	protected DocumentSysObject(Item content) throws DfException {
		this.sysObject = null;
		this.objectName = null;
		this.subject = null;
		this.contentType = null;
		this.retentionFlag = null;
		this.linkFolder = null;
		this.contentStream = null;
		this.typeCode = null;
		this.objectName = content.getType();
		this.typeMatched = true;
		this.contentType = content.getName();
		this.session = null;
	}

	@Override
	public String getContentType() throws DfException {
		// Lazily reads the object name only when nothing is staged, so a value from setObjectName
		// or the Item constructor wins over the repository value.
		if (DocumentSysObject.this.objectName == null && DocumentSysObject.this.sysObject != null) {
			DocumentSysObject.this.objectName = DocumentSysObject.this.sysObject.getObjectName();
		}
		return DocumentSysObject.this.objectName;
	}

	@SuppressWarnings("deprecation")
	@Override
	public String getFormat() throws DfException {
		// Shares the contentType field with setVersionLabel and the Item constructor, so any value
		// staged there is returned without a repository read.
		if (DocumentSysObject.this.contentType == null && DocumentSysObject.this.sysObject != null) {
			if (DocumentSysObject.this.typeMatched) {
				DocumentSysObject.this.contentType = DocumentSysObject.this.sysObject.getString(decodeString(-30702, 26336));
			} else {
				// Uses the repository format object; if that is null, contentType stays null and
				// the next call tries again.
				IDfFormat format = DocumentSysObject.this.sysObject.getFormat();
				if (format != null) {
					DocumentSysObject.this.contentType = format.getName();
				}
			}
		}
		return DocumentSysObject.this.contentType;
	}

	@Override
	public String getFileName() throws DfException {
		// With no object yet, the value depends only on typeMatched; save() passes it to newObject
		// as the type to create.
		if (DocumentSysObject.this.sysObject != null) {
			return DocumentSysObject.this.sysObject.getTypeName();
		} else if (DocumentSysObject.this.typeMatched) {
			return ReportType.REPORT_PRESENTATION.getValue();
		} else {
			return ReportType.REPORT_PRESENTATION_RESOURCE.getValue();
		}
	}

	@Override
	public void setObjectName(String objectName) throws DfException {
		// Rejects null by throwing DfException; this is what makes loadFromElement fail when no
		// name is found.
		if (objectName != null) {
			this.objectName = objectName;
		} else {
			throw new DfException(decodeString(-30717, -19573));
		}
	}

	@Override
	public void setFormat(String format) {
		// Stages the subject, not the format; save() writes it with setSubject.
		this.subject = format;
	}

	@Override
	public void setVersionLabel(String contentType) {
		// Stages contentType, which save() writes either as a named attribute or through
		// setContentType, depending on typeMatched.
		this.contentType = contentType;
	}

	@Override
	public void setLatest(boolean retentionFlag) {
		// Stages the flag; save() writes it only when typeMatched is true.
		this.retentionFlag = Boolean.valueOf(retentionFlag);
	}

	@Override
	public void setMimeType(String linkFolder) {
		// Stages the folder that save() links to after unlinking every current folder.
		this.linkFolder = linkFolder;
	}

	@Override
	public void setAccess(Access typeCode) {
		this.typeCode = typeCode;
	}

	@Override
	public void save() throws DfException {
		// Creates the object first, because every step below writes to sysObject; this needs a
		// non-null session.
		if (DocumentSysObject.this.sysObject == null) {
			DocumentSysObject.this.sysObject = (IDfSysObject) session.newObject(getFileName());
		}
		if (DocumentSysObject.this.objectName != null) {
			DocumentSysObject.this.sysObject.setObjectName(objectName);
		}
		if (DocumentSysObject.this.subject != null) {
			DocumentSysObject.this.sysObject.setSubject(subject);
		}
		// On the attribute path, contentType goes into a named attribute rather than
		// setContentType, and bindObject runs after the three attribute writes.
		if (DocumentSysObject.this.typeMatched) {
			if (DocumentSysObject.this.contentType != null) {
				DocumentSysObject.this.sysObject.setString(decodeString(-30712, 31972), contentType);
			}
			if (DocumentSysObject.this.retentionFlag != null) {
				DocumentSysObject.this.sysObject.setBoolean(decodeString(-30685, -12446), retentionFlag.booleanValue());
			}
			if (DocumentSysObject.this.typeCode != null) {
				DocumentSysObject.this.sysObject.setInt(decodeString(-30701, 7641), typeCode.getValue());
			}
			bindObject(DocumentSysObject.this.sysObject);
		} else if (DocumentSysObject.this.contentType != null) {
			DocumentSysObject.this.sysObject.setContentType(contentType);
		}
		if (DocumentSysObject.this.linkFolder != null) {
			// Counts down from the last index so the lower indices still to be visited stay in
			// place while entries are unlinked.
			for (int i = DocumentSysObject.this.sysObject.getFolderIdCount() - 1; i >= 0; i--) {
				DocumentSysObject.this.sysObject.unlink(DocumentSysObject.this.sysObject.getFolderId(i).getId());
			}
			DocumentSysObject.this.sysObject.link(linkFolder);
		}
		if (DocumentSysObject.this.contentStream != null) {
			if (DocumentSysObject.this.typeMatched) {
				// On the attribute path, the content type is set to a fixed value just before the
				// content, overriding any value written earlier.
				DocumentSysObject.this.sysObject.setContentType(decodeString(-30699, -10502));
			}
			DocumentSysObject.this.sysObject.setContent(contentStream);
			// Cleared so that a second save() does not upload the same content again.
			DocumentSysObject.this.contentStream = null;
		}
		// Persists all staged changes in a single repository save.
		DocumentSysObject.this.sysObject.save();
	}

	@Override
	public IDfId getObjectId() throws DfException {
		// Throws for a new object until save() has created it.
		if (DocumentSysObject.this.sysObject == null) {
			throw new DfException(decodeString(-30711, 6029));
		}
		return DocumentSysObject.this.sysObject.getObjectId();
	}

	@Override
	protected IDfSession getSession() {
		return session;
	}

	@Override
	public void upload(InputStream inputStream) throws TransformerException, DfException, ConnectorException {
		Document document = XmlUtils.parse(inputStream);
		// Accepts the document only when the root element has the expected name; its two
		// attributes become the objectId and templateDfr arguments.
		if (decodeString(-30713, -8263).equals(document.getDocumentElement().getNodeName())) {
			loadFromElement(document.getDocumentElement(), document.getDocumentElement().getAttribute(decodeString(-30715, -6759)), document.getDocumentElement().getAttribute(decodeString(-30720, -9375)));
		} else {
			throw new TransformerException(decodeString(-30719, 4363));
		}
	}

	@Override
	public void download(ByteArrayOutputStream contentStream) throws DfException {
		// With an existing object, the content is set on it at once and is still persisted only by
		// save(); otherwise it is held until save().
		if (getSysObject() != null) {
			getSysObject().setContent(contentStream);
			this.contentStream = null;
		} else {
			this.contentStream = contentStream;
		}
	}

	/**
	 * Checks templateDfr against allowedTypes, stages the fields read from the element, then calls
	 * resetState and loadChildren. Because setObjectName runs before resetState and loadChildren,
	 * a missing name throws DfException before either of them is reached.
	 */
	protected void loadFromElement(Element element, String objectId, String templateDfr) throws TransformerException, DfException {
		// basic settings validation
		if (templateDfr == null || !allowedTypes.contains(templateDfr)) {
			throw new TransformerException(decodeString(-30686, 8226));
		}
		// Overwrites typeMatched from the XML, which changes which path getFormat and save take
		// afterwards.
		this.typeMatched = Boolean.parseBoolean(XmlHelper.getString(element, decodeString(-30697, 25686), true));
		setObjectName(XmlHelper.getString(element, decodeString(-30689, -2085), true));
		setFormat(XmlHelper.getString(element, decodeString(-30694, -16805), true));
		setVersionLabel(XmlHelper.getString(element, decodeString(-30712, 31972), true));
		// The last argument, false, is the default used for the flag.
		setLatest(XmlHelper.getBoolean(element, decodeString(-30696, -1059), true, false));
		setAccess(Access.of(XmlHelper.getString(element, decodeString(-30700, 29437), true)));
		resetState();
		// Passes the owner document, so loadChildren works on the whole parsed document rather
		// than only this element.
		loadChildren(element.getOwnerDocument(), templateDfr, objectId);
	}
	
	@Override
	protected final IDfSysObject getSysObject() {
		return this.sysObject;
	}
	
	protected final void setSysObject(IDfSysObject sysObject) {
		this.sysObject = sysObject;
	}
	
	protected final IDfSession getSessionRef() {
		return session;
	}

	private static String decodeString(int id, int seed) {
		// Turns the id into a table index. Example: -30705 is 0xFFFF880F, XOR 0xFFFF8802 gives
		// 0x0000000D, so the index is 13.
		int index = (id ^ 0xffff8802) & 0xffff;
		// Decodes each entry on first request only; later calls return the cached interned string.
		if (decodedStrings[index] == null) {
			char[] chars = encodedStrings[index].toCharArray();
			int mask;
			// The low byte of the entry's first character selects a mask from a fixed 256-entry
			// table.
			switch (chars[0] & 0xff) {
				case 0: mask = 213; break;
				case 1: mask = 100; break;
				case 2: mask = 73; break;
				case 3: mask = 97; break;
				case 4: mask = 67; break;
				case 5: mask = 214; break;
				case 6: mask = 48; break;
				case 7: mask = 49; break;
				case 8: mask = 80; break;
				case 9: mask = 47; break;
				case 10: mask = 134; break;
				case 11: mask = 135; break;
				case 12: mask = 233; break;
				case 13: mask = 51; break;
				case 14: mask = 196; break;
				case 15: mask = 28; break;
				case 16: mask = 117; break;
				case 17: mask = 7; break;
				case 18: mask = 19; break;
				case 19: mask = 128; break;
				case 20: mask = 190; break;
				case 21: mask = 148; break;
				case 22: mask = 76; break;
				case 23: mask = 20; break;
				case 24: mask = 151; break;
				case 25: mask = 22; break;
				case 26: mask = 81; break;
				case 27: mask = 129; break;
				case 28: mask = 90; break;
				case 29: mask = 42; break;
				case 30: mask = 173; break;
				case 31: mask = 235; break;
				case 32: mask = 56; break;
				case 33: mask = 106; break;
				case 34: mask = 247; break;
				case 35: mask = 126; break;
				case 36: mask = 167; break;
				case 37: mask = 142; break;
				case 38: mask = 180; break;
				case 39: mask = 250; break;
				case 40: mask = 27; break;
				case 41: mask = 136; break;
				case 42: mask = 26; break;
				case 43: mask = 162; break;
				case 44: mask = 64; break;
				case 45: mask = 37; break;
				case 46: mask = 39; break;
				case 47: mask = 18; break;
				case 48: mask = 193; break;
				case 49: mask = 188; break;
				case 50: mask = 85; break;
				case 51: mask = 239; break;
				case 52: mask = 12; break;
				case 53: mask = 70; break;
				case 54: mask = 52; break;
				case 55: mask = 86; break;
				case 56: mask = 112; break;
				case 57: mask = 164; break;
				case 58: mask = 187; break;
				case 59: mask = 14; break;
				case 60: mask = 153; break;
				case 61: mask = 251; break;
				case 62: mask = 115; break;
				case 63: mask = 2; break;
				case 64: mask = 179; break;
				case 65: mask = 143; break;
				case 66: mask = 144; break;
				case 67: mask = 168; break;
				case 68: mask = 175; break;
				case 69: mask = 108; break;
				case 70: mask = 45; break;
				case 71: mask = 242; break;
				case 72: mask = 160; break;
				case 73: mask = 99; break;
				case 74: mask = 145; break;
				case 75: mask = 94; break;
				case 76: mask = 6; break;
				case 77: mask = 255; break;
				case 78: mask = 141; break;
				case 79: mask = 66; break;
				case 80: mask = 229; break;
				case 81: mask = 9; break;
				case 82: mask = 199; break;
				case 83: mask = 89; break;
				case 84: mask = 159; break;
				case 85: mask = 189; break;
				case 86: mask = 34; break;
				case 87: mask = 132; break;
				case 88: mask = 183; break;
				case 89: mask = 29; break;
				case 90: mask = 15; break;
				case 91: mask = 41; break;
				case 92: mask = 217; break;
				case 93: mask = 35; break;
				case 94: mask = 210; break;
				case 95: mask = 5; break;
				case 96: mask = 3; break;
				case 97: mask = 127; break;
				case 98: mask = 185; break;
				case 99: mask = 194; break;
				case 100: mask = 149; break;
				case 101: mask = 171; break;
				case 102: mask = 10; break;
				case 103: mask = 216; break;
				case 104: mask = 177; break;
				case 105: mask = 33; break;
				case 106: mask = 222; break;
				case 107: mask = 0; break;
				case 108: mask = 224; break;
				case 109: mask = 182; break;
				case 110: mask = 201; break;
				case 111: mask = 110; break;
				case 112: mask = 32; break;
				case 113: mask = 62; break;
				case 114: mask = 195; break;
				case 115: mask = 208; break;
				case 116: mask = 109; break;
				case 117: mask = 118; break;
				case 118: mask = 25; break;
				case 119: mask = 211; break;
				case 120: mask = 120; break;
				case 121: mask = 205; break;
				case 122: mask = 198; break;
				case 123: mask = 58; break;
				case 124: mask = 78; break;
				case 125: mask = 82; break;
				case 126: mask = 46; break;
				case 127: mask = 227; break;
				case 128: mask = 102; break;
				case 129: mask = 24; break;
				case 130: mask = 236; break;
				case 131: mask = 60; break;
				case 132: mask = 40; break;
				case 133: mask = 125; break;
				case 134: mask = 174; break;
				case 135: mask = 252; break;
				case 136: mask = 226; break;
				case 137: mask = 107; break;
				case 138: mask = 215; break;
				case 139: mask = 218; break;
				case 140: mask = 138; break;
				case 141: mask = 123; break;
				case 142: mask = 223; break;
				case 143: mask = 186; break;
				case 144: mask = 204; break;
				case 145: mask = 131; break;
				case 146: mask = 220; break;
				case 147: mask = 79; break;
				case 148: mask = 234; break;
				case 149: mask = 154; break;
				case 150: mask = 104; break;
				case 151: mask = 146; break;
				case 152: mask = 230; break;
				case 153: mask = 241; break;
				case 154: mask = 172; break;
				case 155: mask = 43; break;
				case 156: mask = 13; break;
				case 157: mask = 111; break;
				case 158: mask = 140; break;
				case 159: mask = 38; break;
				case 160: mask = 57; break;
				case 161: mask = 84; break;
				case 162: mask = 105; break;
				case 163: mask = 150; break;
				case 164: mask = 92; break;
				case 165: mask = 96; break;
				case 166: mask = 178; break;
				case 167: mask = 152; break;
				case 168: mask = 113; break;
				case 169: mask = 74; break;
				case 170: mask = 93; break;
				case 171: mask = 176; break;
				case 172: mask = 83; break;
				case 173: mask = 4; break;
				case 174: mask = 36; break;
				case 175: mask = 53; break;
				case 176: mask = 200; break;
				case 177: mask = 254; break;
				case 178: mask = 202; break;
				case 179: mask = 11; break;
				case 180: mask = 238; break;
				case 181: mask = 8; break;
				case 182: mask = 158; break;
				case 183: mask = 98; break;
				case 184: mask = 130; break;
				case 185: mask = 1; break;
				case 186: mask = 163; break;
				case 187: mask = 77; break;
				case 188: mask = 91; break;
				case 189: mask = 170; break;
				case 190: mask = 161; break;
				case 191: mask = 55; break;
				case 192: mask = 69; break;
				case 193: mask = 219; break;
				case 194: mask = 246; break;
				case 195: mask = 237; break;
				case 196: mask = 212; break;
				case 197: mask = 68; break;
				case 198: mask = 30; break;
				case 199: mask = 101; break;
				case 200: mask = 54; break;
				case 201: mask = 253; break;
				case 202: mask = 75; break;
				case 203: mask = 147; break;
				case 204: mask = 122; break;
				case 205: mask = 133; break;
				case 206: mask = 103; break;
				case 207: mask = 88; break;
				case 208: mask = 59; break;
				case 209: mask = 245; break;
				case 210: mask = 225; break;
				case 211: mask = 231; break;
				case 212: mask = 232; break;
				case 213: mask = 191; break;
				case 214: mask = 228; break;
				case 215: mask = 249; break;
				case 216: mask = 240; break;
				case 217: mask = 221; break;
				case 218: mask = 21; break;
				case 219: mask = 87; break;
				case 220: mask = 165; break;
				case 221: mask = 114; break;
				case 222: mask = 184; break;
				case 223: mask = 116; break;
				case 224: mask = 44; break;
				case 225: mask = 156; break;
				case 226: mask = 157; break;
				case 227: mask = 121; break;
				case 228: mask = 16; break;
				case 229: mask = 243; break;
				case 230: mask = 203; break;
				case 231: mask = 192; break;
				case 232: mask = 65; break;
				case 233: mask = 31; break;
				case 234: mask = 197; break;
				case 235: mask = 207; break;
				case 236: mask = 124; break;
				case 237: mask = 166; break;
				case 238: mask = 209; break;
				case 239: mask = 169; break;
				case 240: mask = 248; break;
				case 241: mask = 119; break;
				case 242: mask = 71; break;
				case 243: mask = 206; break;
				case 244: mask = 181; break;
				case 245: mask = 61; break;
				case 246: mask = 244; break;
				case 247: mask = 63; break;
				case 248: mask = 137; break;
				case 249: mask = 155; break;
				case 250: mask = 23; break;
				case 251: mask = 139; break;
				case 252: mask = 95; break;
				case 253: mask = 17; break;
				case 254: mask = 50; break;
				default: mask = 72; break;
			}
			// Starting keys for even and odd positions come from the low and high bytes of seed
			// minus the mask, wrapped into 0..255. Example: a low byte of 32 with mask 48 gives
			// -16, which wraps to 240.
			int evenKey = (seed & 0xff) - mask;
			if (evenKey < 0) {
				evenKey += 256;
			}
			int oddKey = ((seed & 0xffff) >>> 8) - mask;
			if (oddKey < 0) {
				oddKey += 256;
			}
			for (int i = 0; i < chars.length; i++) {
				if (i % 2 == 0) {
					chars[i] = (char) (chars[i] ^ evenKey);
					// Rotates the key right by 3 within 8 bits, then mixes in the character just
					// restored, so each key depends on all the earlier characters at positions of
					// the same parity.
					evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
				} else {
					chars[i] = (char) (chars[i] ^ oddKey);
					oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
				}
			}
			// Interned and cached so that repeated lookups of one index return the same instance.
			decodedStrings[index] = new String(chars).intern();
		}
		return decodedStrings[index];
	}

}
