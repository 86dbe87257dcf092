package com.galderix.install.common.attributes;

import com.galderix.install.common.exception.InstallException2;
import com.galderix.install.common.objects.DescriptorContext;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;

import java.util.Iterator;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Object builder. Builds Documentum objects according to the descriptors.
 */
public final class DfObjectBuilder {
	
	private String objectName = null;
	private String subject;
	private String contentType;
	private String sequence;
	private String enabled;
	private String current;
	private String effectiveDate;
	private String effectiveTimeZone;
	private String publishDate;
	private String publishTimeZone;
	private String statusName;
	private String revision;
	private String rank;
	private String priority;
	private String description;
	private java.util.List values;
	private String active;

	// Encrypted string constants and their decoded forms, filled on first use
	private static final String[] ENCRYPTED_STRINGS;
	private static final String[] DECODED_STRINGS;

	static {
		String[] strings = new String[43];
		int count = 0;
		String data = "";
		int dataLength = data.length();
		char partLength = '\u0006';
		int position = -1;
		int key = 22;
		boolean secondPart = false;
		while (true) {
			position++;
			char[] chars = data.substring(position, position + partLength).toCharArray();
			int j = 0;
			do {
				int mask;
				switch (j % 7) {
					case 0: mask = 5; break;
					case 1: mask = 111; break;
					case 2: mask = 31; break;
					case 3: mask = 6; break;
					case 4: mask = 115; break;
					case 5: mask = 10; break;
					default: mask = 34; break;
				}
				chars[j] = (char) (chars[j] ^ (key ^ mask));
				j++;
			} while (j < chars.length);
			strings[count++] = new String(chars).intern();
			position += partLength;
			if (position < dataLength) {
				partLength = data.charAt(position);
				continue;
			}
			if (secondPart) {
				break;
			}
			// continue with the second block of encrypted data
			data = "";
			dataLength = data.length();
			partLength = '\b';
			position = -1;
			key = 30;
			secondPart = true;
		}
		ENCRYPTED_STRINGS = strings;
		DECODED_STRINGS = new String[43];
	}

	/**
	 * Constructor.  
	 * @param objectName Name of the Documentum object to be created (used for setting/querying the object name)
	 * @param descr XML descriptor element
	 * @param context Descriptor context 
	 * @throws InstallException2 if values specified in XML can't be resolved
	 */
	
	public DfObjectBuilder(String objectName, Element descr, DescriptorContext context) 
		throws InstallException2 {

		this.objectName = objectName;

		NodeList children = descr.getElementsByTagName(decode(-29009, -12197));
		if (children.getLength() > 0) {
			contentType = context.resolveValue((Element)children.item(0));
		}
		children = descr.getElementsByTagName(decode(-29045, -31811));
		if (children.getLength() > 0) {
			subject = context.resolveValue((Element)children.item(0));
		}
		children = descr.getElementsByTagName(decode(-29048, 5864));
		if (children.getLength() > 0) {
			sequence = context.resolveValue((Element)children.item(0));
		}
		children = descr.getElementsByTagName(decode(-29020, -32375));
		if (children.getLength() > 0) {
			enabled = context.resolveValue((Element)children.item(0));
		}
		children = descr.getElementsByTagName(decode(-29037, -19819));
		if (children.getLength() > 0) {
			current = context.resolveValue((Element)children.item(0));
		}
		children = descr.getElementsByTagName(decode(-29027, -8060));
		if ((children.getLength() > 0)) {
			Element element = (Element)children.item(0);
			effectiveDate = context.resolveValue(element);
			if ((element.hasAttribute(decode(-29049, 11034))))
				effectiveTimeZone = element.getAttribute(decode(-29026, 1803));
		}
		
		children = descr.getElementsByTagName(decode(-29034, 30188));
		if ((children.getLength() > 0)) {
			Element element = (Element)children.item(0);
			publishDate = context.resolveValue(element);
			if ((element.hasAttribute(decode(-29026, 1803))))
				publishTimeZone = element.getAttribute(decode(-29026, 1803));
		}
		
		children = descr.getElementsByTagName(decode(-29050, 6034));
		if (children.getLength() > 0) {
			statusName = context.resolveValue((Element)children.item(0));
		}
		children = descr.getElementsByTagName(decode(-29030, -27405));
		if (children.getLength() > 0) {
			revision = context.resolveValue((Element)children.item(0));
		}
		children = descr.getElementsByTagName(decode(-29040, 5076));
		if (children.getLength() > 0) {
			rank = context.resolveValue((Element)children.item(0));
		}
		children = descr.getElementsByTagName(decode(-29051, -27777));
		if (children.getLength() > 0) {
			priority = context.resolveValue((Element)children.item(0));
		}
		children = descr.getElementsByTagName(decode(-29039, -30679));
		if (children.getLength() > 0) {
			description = context.resolveValue((Element)children.item(0));
		}
		children = descr.getElementsByTagName(decode(-29035, -17744));
		if (children.getLength() > 0) {
			active = context.resolveValue((Element)children.item(0));
		}
		children = descr.getElementsByTagName(decode(-29054, -20827));
		if (children.getLength() > 0) {
			children = ((Element)children.item(0)).getElementsByTagName(decode(-29028, 8788));
			values = new java.util.ArrayList(children.getLength());
			for (int i=0; i < children.getLength(); i++) {
				Element element = (Element)children.item(i);
				values.add(context.resolveValue(element));
			}
		}
	}

	/**
	 * Saves the Documentum object to repository  
	 * @param session Session to use
	 * @param context Descriptor context
	 * @return Object id (saved or changed)
	 * @throws DfException Documentum exception will be passed up
	 * @throws InstallException2 if the status name is not known
	 */
	public IDfId saveObject(IDfSession session, DescriptorContext context) 
		throws DfException, InstallException2 {

		IDfSysObject sysObject = (IDfSysObject)session.getObjectByQualification(decode(-29052, -28456) + objectName + "");
		if (sysObject == null) {
			sysObject = (IDfSysObject)session.newObject(decode(-29029, 20507));
			sysObject.setObjectName(objectName);
		}
		
		if (current != null)
			sysObject.setBoolean(decode(-29038, 6617), Boolean.parseBoolean(current));
		if (enabled != null)
			sysObject.setBoolean(decode(-29043, -6414), Boolean.parseBoolean(enabled));
		if (contentType != null)
			sysObject.setString(decode(-29018, -15592), contentType);
		if (priority != null)
			sysObject.setInt(decode(-29053, 8043), Integer.parseInt(priority));
		if (rank != null)
			sysObject.setInt(decode(-29036, -4207), Integer.parseInt(rank));
		if (description != null)
			sysObject.setString(decode(-29055, -3522), description);
		if (active != null)
			sysObject.setBoolean(decode(-29031, 26221), Boolean.parseBoolean(active));
		if (revision != null)
			sysObject.setInt(decode(-29047, 17620), Integer.parseInt(revision));
		if (statusName != null)
			sysObject.setInt(decode(-29010, 5738), statusCode(statusName));
		if (effectiveDate != null) {
			sysObject.setTime(decode(-29023, 25257), new DfTime(effectiveDate, effectiveTimeZone, false));
			sysObject.setTime(decode(-29046, -12632), new DfTime(effectiveDate, effectiveTimeZone, false));
		}
		if (publishDate != null) {
			sysObject.setTime(decode(-29033, 20711), new DfTime(publishDate, publishTimeZone, false));
		}		
		if (subject != null)
			sysObject.setSubject(subject);
		if (sequence != null)
			sysObject.setInt(decode(-29025, -22970), Integer.parseInt(sequence));
		if (values != null) {
			sysObject.removeAll(decode(-29056, -13464));
			Iterator i = values.iterator();
			while (i.hasNext()) {
				sysObject.appendString(decode(-29056, -13464), (String)i.next());
			}
		}
		sysObject.save();
		
		return sysObject.getObjectId();
	}

	private static int statusCode(String statusName) 
		throws InstallException2 {

		if (decode(-29041, 18994).equalsIgnoreCase(statusName)) {
			return 1;
		} else if (decode(-29044, -9383).equalsIgnoreCase(statusName)) {
			return 2;
		} else if (decode(-29021, 31333).equalsIgnoreCase(statusName)) {
			return 3;
		} else if (decode(-29011, 25867).equalsIgnoreCase(statusName)) {
			return 4;
		} else if (decode(-29017, -7167).equalsIgnoreCase(statusName)) {
			return 5;
		} else if (decode(-29024, 4302).equalsIgnoreCase(statusName)) {
			return 6;
		} else if (decode(-29019, -31435).equalsIgnoreCase(statusName)) {
			return 7;
		} else if (decode(-29032, -29502).equalsIgnoreCase(statusName)) {
			return 8;
		} else if (decode(-29022, 4660).equalsIgnoreCase(statusName)) {
			return 9;
		} else {
			throw new InstallException2(decode(-29042, -10230));
		}
	}

	/**
	 * Decodes one of the encrypted string constants of this class.
	 */
	private static String decode(int id, int key) {
		int index = (id ^ 0xffff8e87) & 0xffff;
		if (DECODED_STRINGS[index] == null) {
			char[] chars = ENCRYPTED_STRINGS[index].toCharArray();
			int shift;
			switch (chars[0] & 0xff) {
				case 0: shift = 107; break;
				case 1: shift = 148; break;
				case 2: shift = 118; break;
				case 3: shift = 238; break;
				case 4: shift = 10; break;
				case 5: shift = 219; break;
				case 6: shift = 4; break;
				case 7: shift = 6; break;
				case 8: shift = 8; break;
				case 9: shift = 41; break;
				case 10: shift = 95; break;
				case 11: shift = 81; break;
				case 12: shift = 216; break;
				case 13: shift = 13; break;
				case 14: shift = 143; break;
				case 15: shift = 88; break;
				case 16: shift = 94; break;
				case 17: shift = 239; break;
				case 18: shift = 183; break;
				case 19: shift = 60; break;
				case 20: shift = 56; break;
				case 21: shift = 185; break;
				case 22: shift = 247; break;
				case 23: shift = 197; break;
				case 24: shift = 242; break;
				case 25: shift = 181; break;
				case 26: shift = 22; break;
				case 27: shift = 205; break;
				case 28: shift = 226; break;
				case 29: shift = 141; break;
				case 30: shift = 162; break;
				case 31: shift = 178; break;
				case 32: shift = 104; break;
				case 33: shift = 91; break;
				case 34: shift = 210; break;
				case 35: shift = 152; break;
				case 36: shift = 184; break;
				case 37: shift = 167; break;
				case 38: shift = 89; break;
				case 39: shift = 34; break;
				case 40: shift = 48; break;
				case 41: shift = 153; break;
				case 42: shift = 154; break;
				case 43: shift = 191; break;
				case 44: shift = 92; break;
				case 45: shift = 16; break;
				case 46: shift = 235; break;
				case 47: shift = 113; break;
				case 48: shift = 168; break;
				case 49: shift = 149; break;
				case 50: shift = 131; break;
				case 51: shift = 25; break;
				case 52: shift = 193; break;
				case 53: shift = 97; break;
				case 54: shift = 29; break;
				case 55: shift = 203; break;
				case 56: shift = 47; break;
				case 57: shift = 111; break;
				case 58: shift = 23; break;
				case 59: shift = 76; break;
				case 60: shift = 223; break;
				case 61: shift = 93; break;
				case 62: shift = 157; break;
				case 63: shift = 244; break;
				case 64: shift = 67; break;
				case 65: shift = 243; break;
				case 66: shift = 144; break;
				case 67: shift = 134; break;
				case 68: shift = 63; break;
				case 69: shift = 250; break;
				case 70: shift = 120; break;
				case 71: shift = 170; break;
				case 72: shift = 50; break;
				case 73: shift = 128; break;
				case 74: shift = 255; break;
				case 75: shift = 58; break;
				case 76: shift = 53; break;
				case 77: shift = 110; break;
				case 78: shift = 126; break;
				case 79: shift = 46; break;
				case 80: shift = 246; break;
				case 81: shift = 173; break;
				case 82: shift = 147; break;
				case 83: shift = 64; break;
				case 84: shift = 213; break;
				case 85: shift = 55; break;
				case 86: shift = 1; break;
				case 87: shift = 129; break;
				case 88: shift = 28; break;
				case 89: shift = 155; break;
				case 90: shift = 218; break;
				case 91: shift = 69; break;
				case 92: shift = 132; break;
				case 93: shift = 180; break;
				case 94: shift = 11; break;
				case 95: shift = 39; break;
				case 96: shift = 169; break;
				case 97: shift = 163; break;
				case 98: shift = 227; break;
				case 99: shift = 232; break;
				case 100: shift = 101; break;
				case 101: shift = 140; break;
				case 102: shift = 31; break;
				case 103: shift = 2; break;
				case 104: shift = 221; break;
				case 105: shift = 117; break;
				case 106: shift = 137; break;
				case 107: shift = 54; break;
				case 108: shift = 220; break;
				case 109: shift = 254; break;
				case 110: shift = 158; break;
				case 111: shift = 83; break;
				case 112: shift = 245; break;
				case 113: shift = 234; break;
				case 114: shift = 211; break;
				case 115: shift = 40; break;
				case 116: shift = 68; break;
				case 117: shift = 139; break;
				case 118: shift = 196; break;
				case 119: shift = 123; break;
				case 120: shift = 12; break;
				case 121: shift = 121; break;
				case 122: shift = 71; break;
				case 123: shift = 125; break;
				case 124: shift = 164; break;
				case 125: shift = 156; break;
				case 126: shift = 186; break;
				case 127: shift = 206; break;
				case 128: shift = 90; break;
				case 129: shift = 51; break;
				case 130: shift = 133; break;
				case 131: shift = 114; break;
				case 132: shift = 7; break;
				case 133: shift = 80; break;
				case 134: shift = 74; break;
				case 135: shift = 240; break;
				case 136: shift = 172; break;
				case 137: shift = 32; break;
				case 138: shift = 33; break;
				case 139: shift = 65; break;
				case 140: shift = 87; break;
				case 141: shift = 59; break;
				case 142: shift = 66; break;
				case 143: shift = 77; break;
				case 144: shift = 236; break;
				case 145: shift = 151; break;
				case 146: shift = 70; break;
				case 147: shift = 105; break;
				case 148: shift = 102; break;
				case 149: shift = 18; break;
				case 150: shift = 116; break;
				case 151: shift = 217; break;
				case 152: shift = 49; break;
				case 153: shift = 228; break;
				case 154: shift = 237; break;
				case 155: shift = 78; break;
				case 156: shift = 230; break;
				case 157: shift = 171; break;
				case 158: shift = 188; break;
				case 159: shift = 160; break;
				case 160: shift = 138; break;
				case 161: shift = 161; break;
				case 162: shift = 241; break;
				case 163: shift = 26; break;
				case 164: shift = 109; break;
				case 165: shift = 61; break;
				case 166: shift = 248; break;
				case 167: shift = 115; break;
				case 168: shift = 79; break;
				case 169: shift = 229; break;
				case 170: shift = 198; break;
				case 171: shift = 112; break;
				case 172: shift = 43; break;
				case 173: shift = 212; break;
				case 174: shift = 57; break;
				case 175: shift = 190; break;
				case 176: shift = 187; break;
				case 177: shift = 194; break;
				case 178: shift = 82; break;
				case 179: shift = 130; break;
				case 180: shift = 251; break;
				case 181: shift = 174; break;
				case 182: shift = 72; break;
				case 183: shift = 182; break;
				case 184: shift = 14; break;
				case 185: shift = 86; break;
				case 186: shift = 189; break;
				case 187: shift = 30; break;
				case 188: shift = 202; break;
				case 189: shift = 177; break;
				case 190: shift = 122; break;
				case 191: shift = 106; break;
				case 192: shift = 24; break;
				case 193: shift = 249; break;
				case 194: shift = 222; break;
				case 195: shift = 36; break;
				case 196: shift = 166; break;
				case 197: shift = 20; break;
				case 198: shift = 195; break;
				case 199: shift = 231; break;
				case 200: shift = 85; break;
				case 201: shift = 37; break;
				case 202: shift = 44; break;
				case 203: shift = 38; break;
				case 204: shift = 103; break;
				case 205: shift = 200; break;
				case 206: shift = 176; break;
				case 207: shift = 127; break;
				case 208: shift = 136; break;
				case 209: shift = 73; break;
				case 210: shift = 99; break;
				case 211: shift = 201; break;
				case 212: shift = 208; break;
				case 213: shift = 45; break;
				case 214: shift = 142; break;
				case 215: shift = 215; break;
				case 216: shift = 0; break;
				case 217: shift = 225; break;
				case 218: shift = 119; break;
				case 219: shift = 199; break;
				case 220: shift = 15; break;
				case 221: shift = 224; break;
				case 222: shift = 62; break;
				case 223: shift = 108; break;
				case 224: shift = 84; break;
				case 225: shift = 233; break;
				case 226: shift = 204; break;
				case 227: shift = 214; break;
				case 228: shift = 145; break;
				case 229: shift = 21; break;
				case 230: shift = 175; break;
				case 231: shift = 253; break;
				case 232: shift = 35; break;
				case 233: shift = 17; break;
				case 234: shift = 252; break;
				case 235: shift = 207; break;
				case 236: shift = 135; break;
				case 237: shift = 165; break;
				case 238: shift = 5; break;
				case 239: shift = 150; break;
				case 240: shift = 75; break;
				case 241: shift = 192; break;
				case 242: shift = 159; break;
				case 243: shift = 52; break;
				case 244: shift = 100; break;
				case 245: shift = 42; break;
				case 246: shift = 27; break;
				case 247: shift = 98; break;
				case 248: shift = 209; break;
				case 249: shift = 96; break;
				case 250: shift = 146; break;
				case 251: shift = 3; break;
				case 252: shift = 124; break;
				case 253: shift = 179; break;
				case 254: shift = 9; break;
				default: shift = 19; break;
			}
			int evenKey = (key & 0xff) - shift;
			if (evenKey < 0) {
				evenKey += 256;
			}
			int oddKey = ((key & 0xffff) >>> 8) - shift;
			if (oddKey < 0) {
				oddKey += 256;
			}
			for (int j = 0; j < chars.length; j++) {
				if (j % 2 == 0) {
					chars[j] = (char) (chars[j] ^ evenKey);
					evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[j]) & 0xff;
				} else {
					chars[j] = (char) (chars[j] ^ oddKey);
					oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[j]) & 0xff;
				}
			}
			DECODED_STRINGS[index] = new String(chars).intern();
		}
		return DECODED_STRINGS[index];
	}
}
