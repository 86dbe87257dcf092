/*
 * Binds one target attribute on a set of system objects to values described by an XML descriptor
 * element. The constructor reads child elements through DescriptorContext into configuration
 * fields. collectValues must run first: it records each object's values, or a per-object count, in
 * maps keyed by object id. applyCachedValues then replays those records through applyValues, which
 * writes by one of three rules: a fixed string when matches says so, the copied values, or a
 * default repeated a counted number of times. Element names, attribute names and message texts all
 * come from decodeString, and FlowGuard flags pick between alternative paths in each method.
 */
package com.galderix.install.common.attributes;

import com.galderix.install.common.exception.InstallException2;
import com.galderix.install.common.objects.DescriptorContext;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * Instances carry per-object state between collectValues and applyCachedValues, so both calls must
 * receive the same objects. The multiValued and valueAttr fields can change during collection, and
 * those changes affect every later write.
 */
public final class AttributeBinder {

	/**
	 * This attribute is read from each object. collectValues sets it to null when the first object
	 * lacks it, which moves every object to the default or fixed-string rule.
	 */
	private String valueAttr = null;
	/**
	 * The target attribute written by applyValues and setAttributeValue. It is also appended to
	 * the exception texts so a failure names the binding.
	 */
	private final String attrName;
	/**
	 * This text is written as many times as the per-object count read from countAttr.
	 */
	private String defaultValue = null;
	private String countAttr = null;
	/**
	 * Despite its name, this string is passed to setAttributeValue as the value itself, not read
	 * as an attribute. It is written whenever matches returns true.
	 */
	private String sourceAttr = null;
	/**
	 * matches reads this flag only when no matchValue is configured. It then returns the negation,
	 * so true here means the fixed string is not used.
	 */
	private boolean repeating = false;
	/**
	 * Compared with the string form of the first collected value. An equal first value selects the
	 * fixed string over the copied values.
	 */
	private String matchValue = null;
	private String typeName = null;
	/**
	 * Maps an object id to its list of IDfValue, or to null for the default and fixed-string
	 * rules. The null entries still count for containsKey in applyCachedValues, which rejects only
	 * ids that were never collected.
	 */
	private final Map valueCache = new HashMap();
	/**
	 * Starts from the descriptor and is forced true once any object's source attribute is
	 * repeating. All writes happen after collection ends, so one repeating object turns every
	 * object's write into appends.
	 */
	private boolean multiValued = false;
	/**
	 * This holds only the most recently read count. valueCounts keeps the count for each object
	 * id.
	 */
	private int valueCount = -1;
	private final Map valueCounts = new HashMap();
	private static final String[] encodedStrings;
	private static final String[] decodedStrings;

	public AttributeBinder(Element element, DescriptorContext context) throws InstallException2 {
		// FlowGuard decides which of the two code paths below is taken
		boolean bypass = FlowGuard.isBypassed();
		// findChild's result is dereferenced without a check, so the descriptor must contain this
		// child element.
		Element attrElement = context.findChild(element, decodeString(887, 19759));
		this.attrName = context.getText(attrElement);

		boolean flag = attrElement.hasAttribute(decodeString(894, -14810));
		// On this path only typeName and matchValue are read. valueElement is used without a null
		// check, so that child must exist.
		if (bypass) {
			if (flag) {
				this.typeName = attrElement.getAttribute(decodeString(880, 9301));
			}
			Element valueElement = context.findChild(element, decodeString(889, -24033));
			if (valueElement.hasAttribute(decodeString(881, 9769))) {
				this.matchValue = valueElement.getAttribute(decodeString(883, 11876));
			}
			return;
		}
		if (flag) {
			// Boolean.parseBoolean gives true only for a case-insensitive "true"; any other text,
			// or an empty string, gives false.
			this.multiValued = Boolean.parseBoolean(attrElement.getAttribute(decodeString(888, -3804)));
		}
		if (attrElement.hasAttribute(decodeString(884, -30333))) {
			this.typeName = attrElement.getAttribute(decodeString(880, 9301));
		}

		Element valueElement = context.findChild(element, decodeString(889, -24033));
		if (valueElement != null) {
			this.valueAttr = context.getText(valueElement);
		}

		Element defaultElement = context.findChild(element, decodeString(878, 9117));
		if (defaultElement != null) {
			this.defaultValue = context.getText(defaultElement);
			// DOM getAttribute returns an empty string rather than null when the attribute is
			// absent, so countAttr is non-null whenever a default element exists.
			this.countAttr = defaultElement.getAttribute(decodeString(879, -5291));
			// A default element makes repeating true. This can be overridden below by the source
			// element.
			this.repeating = true;
		}

		Element sourceElement = context.findChild(element, decodeString(895, -4919));
		// Without a source element, sourceAttr stays null. matches then returns false on the
		// guarded path, and the fixed-string rule never applies.
		if (sourceElement == null) {
			return;
		}
		this.sourceAttr = context.getText(sourceElement);

		// repeating is replaced only when the source element carries the checked attribute.
		// Otherwise the value set by the default element stays.
		if (sourceElement.hasAttribute(decodeString(881, 9769))) {
			this.repeating = Boolean.parseBoolean(sourceElement.getAttribute(decodeString(886, -24697)));
		}

		if (sourceElement.hasAttribute(decodeString(890, 5698))) {
			this.matchValue = sourceElement.getAttribute(decodeString(883, 11876));
		}
	}

	/**
	 * Records each object's data for later use by applyCachedValues. When valueAttr is set and the
	 * guard is on, the list must be non-empty, because get(0) on an empty list throws
	 * IndexOutOfBoundsException.
	 */
	public void collectValues(List sysObjects) throws DfException, InstallException2 {
		boolean enabled = FlowGuard.isEnabled();
		if (!enabled) {
			// without the guard the attribute name itself is treated as the object to check
			Object target = this.valueAttr;
			if (!((IDfSysObject) target).hasAttr(this.valueAttr)) {
				this.valueAttr = null;
			}
		} else if (this.valueAttr != null) {
			// Only the first object is tested. If it lacks the attribute, valueAttr is cleared for
			// the whole batch, even for later objects that have it.
			if (!((IDfSysObject) sysObjects.get(0)).hasAttr(this.valueAttr)) {
				this.valueAttr = null;
			}
		}

		// For each object the first configured rule wins: copied values, then default count, then
		// fixed string. If none is configured, an exception is thrown.
		for (IDfSysObject sysObject : (List<IDfSysObject>) sysObjects) {
			if (!enabled) {
				throw new InstallException2(decodeString(885, 1303) + this.attrName);
			}
			if (this.valueAttr != null) {
				List values = new ArrayList();
				// A repeating attribute is read index by index. For example, three stored values
				// give a three-element list, and multiValued becomes true for all objects.
				if (sysObject.isAttrRepeating(this.valueAttr)) {
					this.multiValued = true;

					for (int i = 0; i < sysObject.getValueCount(this.valueAttr); i++) {
						values.add(sysObject.getRepeatingValue(this.valueAttr, i));
					}
				} else {
					// A single-valued attribute always yields a one-element list. That is why
					// applyValues can read index 0 when multiValued is false.
					values.add(sysObject.getValue(this.valueAttr));
				}

				this.valueCache.put(sysObject.getObjectId(), values);
			} else if (this.defaultValue != null) {
				// An object without the count attribute gets a count of 0, so applyValues writes
				// no default to it.
				if (sysObject.hasAttr(this.countAttr)) {
					this.valueCount = sysObject.getValueCount(this.countAttr);
				} else {
					this.valueCount = 0;
				}
				this.valueCounts.put(sysObject.getObjectId(), this.valueCount);
				// A null entry is stored so applyCachedValues accepts this id; applyValues uses
				// valueCounts, not this list.
				this.valueCache.put(sysObject.getObjectId(), null);
			} else if (this.sourceAttr != null) {
				// The fixed-string rule needs no per-object data; the entry exists only to mark
				// the object as collected.
				this.valueCache.put(sysObject.getObjectId(), null);
			} else {
				throw new InstallException2(decodeString(885, 1303) + this.attrName);
			}
		}
	}

	/**
	 * Writes every object from the values recorded by collectValues. The same object listed twice
	 * is written twice, and with appends that doubles its values.
	 */
	public void applyCachedValues(List sysObjects) throws DfException, InstallException2 {
		boolean enabled = FlowGuard.isEnabled();
		Iterator iterator = sysObjects.iterator();
		while (iterator.hasNext()) {
			IDfSysObject sysObject = (IDfSysObject) iterator.next();
			IDfId objectId = sysObject.getObjectId();
			// Only ids never seen by collectValues are rejected. A recorded null entry passes this
			// check.
			if (enabled && !this.valueCache.containsKey(objectId)) {
				throw new InstallException2(decodeString(893, -19771) + objectId + decodeString(891, -7973));
			}
			applyValues(sysObject, (List) this.valueCache.get(objectId));
			// With the guard off, only the first object in the list is processed.
			if (!enabled) {
				break;
			}
		}
	}

	/**
	 * Decides whether applyValues writes the fixed sourceAttr string instead of copied or default
	 * values. On the guarded path: no sourceAttr gives false; no valueAttr gives true; no
	 * matchValue gives the negation of repeating.
	 */
	private boolean matches(List values) {
		boolean enabled = FlowGuard.isEnabled();
		if (enabled) {
			if (this.sourceAttr == null) {
				return false;
			}
			if (this.valueAttr == null) {
				return true;
			}
			if (this.matchValue == null) {
				return !this.repeating;
			}
		} else if (this.sourceAttr == null) {
			return true;
		}
		// The list is empty only if a repeating attribute held no values, and then the result is
		// false. For example, matchValue "1" against a first value whose string form is "1" gives
		// true.
		return !values.isEmpty() && this.matchValue.equals(((IDfValue) values.get(0)).asString());
	}

	/**
	 * Priority order is: fixed string if matches, then copied values, then the default written
	 * count times, then an exception. values is the list recorded for this object's id.
	 */
	private void applyValues(IDfSysObject sysObject, List values) throws DfException, InstallException2 {
		boolean enabled = FlowGuard.isEnabled();
		if (!enabled) {
			if ((this.valueAttr != null) && (this.valueCount > 0)) {
				setAttributeValue(sysObject, this.defaultValue);
				return;
			}
			throw new InstallException2(decodeString(892, -26207) + this.attrName);
		}
		if (matches(values)) {
			setAttributeValue(sysObject, this.sourceAttr);
		} else if (this.valueAttr != null) {
			if (this.multiValued) {
				// With multiValued, every collected value is appended in order. An empty list
				// appends nothing.
				for (IDfValue value : (List<IDfValue>) values) {
					sysObject.appendValue(this.attrName, value);
				}
			} else {
				// Only the first value is set. The list is non-empty here because a non-repeating
				// read always adds exactly one element.
				sysObject.setValue(this.attrName, (IDfValue) values.get(0));
			}
		} else if (this.defaultValue != null) {
			// The count is unboxed from valueCounts, which collectValues filled for every object
			// on this rule. For example, a count of 3 with multiValued appends the default three
			// times; without multiValued it sets the same value three times.
			for (int i = 0; i < (Integer) this.valueCounts.get(sysObject.getObjectId()); i++) {
				setAttributeValue(sysObject, this.defaultValue);
			}
		} else {
			throw new InstallException2(decodeString(892, -26207) + this.attrName);
		}
	}

	/**
	 * Writes one text value as a boolean or a string, depending on typeName, appending when
	 * multiValued and replacing otherwise. Boolean.parseBoolean turns any text other than "true",
	 * such as "yes", into false.
	 */
	private void setAttributeValue(IDfSysObject sysObject, String valueStr) throws DfException {
		boolean enabled = FlowGuard.isEnabled();
		boolean setAsBoolean;
		if (!enabled) {
			setAsBoolean = this.multiValued;
		} else if (this.multiValued) {
			if (decodeString(882, 32683).equals(this.typeName)) {
				sysObject.appendBoolean(this.attrName, Boolean.parseBoolean(valueStr));
			} else {
				sysObject.appendString(this.attrName, valueStr);
			}
			return;
		} else {
			setAsBoolean = decodeString(876, 3811).equals(this.typeName);
		}
		if (setAsBoolean) {
			sysObject.setBoolean(this.attrName, Boolean.parseBoolean(valueStr));
			// With the guard on, a boolean write ends here. With it off, the same text is also
			// written with setString.
			if (enabled) {
				return;
			}
		}
		sysObject.setString(this.attrName, valueStr);
	}

	static {
		// the encoded table is read in two passes of length-prefixed segments
		String[] strings = new String[19];
		int count = 0;
		String data = "";
		int dataLength = ""
				.length();
		// The first segment's length is fixed. Each later length is read from the character that
		// follows the previous segment.
		int segmentLength = 12;
		// Starting at -1 is needed because position is incremented at the top of the loop, so the
		// first segment begins at index 0.
		int position = -1;
		int key = 126;
		boolean secondPass = false;
		while (true) {
			position++;
			String segment = data.substring(position, position + segmentLength);
			char[] chars = segment.toCharArray();
			int i = 0;
			do {
				int mask;
				// The mask cycles with a period of 7 over the segment's characters, and each
				// character is XORed with the pass key combined with that mask.
				switch (i % 7) {
					case 0:
						mask = 37;
						break;
					case 1:
						mask = 44;
						break;
					case 2:
						mask = 93;
						break;
					case 3:
						mask = 88;
						break;
					case 4:
						mask = 38;
						break;
					case 5:
						mask = 93;
						break;
					default:
						mask = 106;
						break;
				}
				chars[i] = (char) (chars[i] ^ (key ^ mask));
				i++;
			} while (i < chars.length);
			// Results are stored in reading order, so a string's slot index equals its segment's
			// position across both passes.
			strings[count++] = new String(chars).intern();

			position += segmentLength;
			if (position < dataLength) {
				segmentLength = data.charAt(position);
				continue;
			}
			// The second pass restarts with new data, a new first length and a new key. Once it
			// runs out of data, the loop ends.
			if (secondPass) {
				break;
			}
			data = "";
			dataLength = ""
					.length();
			segmentLength = 9;
			position = -1;
			key = 12;
			secondPass = true;
		}
		encodedStrings = strings;
		// Starts empty; decodeString fills each slot on first request and reuses it afterwards.
		decodedStrings = new String[19];
	}

	/**
	 * Returns the text for a slot, computing it on first use and caching it. The code chooses the
	 * slot and the key seeds the per-character XOR stream.
	 */
	private static String decodeString(int code, int key) {
		// The slot is the code XORed with 0x37e. For example, 887 maps to slot 9. The codes used
		// in this class map into 0 to 18, matching the 19-entry tables.
		int slot = (code ^ 0x37e) & 0xffff;
		if (decodedStrings[slot] == null) {
			char[] chars = encodedStrings[slot].toCharArray();

			int subCode;
			// The low byte of the first stored character selects a table value, which is
			// subtracted from both key bytes below.
			switch (chars[0] & 0xff) {
				case 0:
					subCode = 5;
					break;
				case 1:
					subCode = 165;
					break;
				case 2:
					subCode = 198;
					break;
				case 3:
					subCode = 0;
					break;
				case 4:
					subCode = 210;
					break;
				case 5:
					subCode = 207;
					break;
				case 6:
					subCode = 70;
					break;
				case 7:
					subCode = 42;
					break;
				case 8:
					subCode = 41;
					break;
				case 9:
					subCode = 57;
					break;
				case 10:
					subCode = 56;
					break;
				case 11:
					subCode = 213;
					break;
				case 12:
					subCode = 52;
					break;
				case 13:
					subCode = 224;
					break;
				case 14:
					subCode = 87;
					break;
				case 15:
					subCode = 171;
					break;
				case 16:
					subCode = 126;
					break;
				case 17:
					subCode = 247;
					break;
				case 18:
					subCode = 10;
					break;
				case 19:
					subCode = 255;
					break;
				case 20:
					subCode = 85;
					break;
				case 21:
					subCode = 156;
					break;
				case 22:
					subCode = 208;
					break;
				case 23:
					subCode = 158;
					break;
				case 24:
					subCode = 161;
					break;
				case 25:
					subCode = 203;
					break;
				case 26:
					subCode = 62;
					break;
				case 27:
					subCode = 148;
					break;
				case 28:
					subCode = 166;
					break;
				case 29:
					subCode = 142;
					break;
				case 30:
					subCode = 25;
					break;
				case 31:
					subCode = 157;
					break;
				case 32:
					subCode = 59;
					break;
				case 33:
					subCode = 151;
					break;
				case 34:
					subCode = 194;
					break;
				case 35:
					subCode = 227;
					break;
				case 36:
					subCode = 233;
					break;
				case 37:
					subCode = 105;
					break;
				case 38:
					subCode = 193;
					break;
				case 39:
					subCode = 45;
					break;
				case 40:
					subCode = 8;
					break;
				case 41:
					subCode = 29;
					break;
				case 42:
					subCode = 243;
					break;
				case 43:
					subCode = 169;
					break;
				case 44:
					subCode = 93;
					break;
				case 45:
					subCode = 206;
					break;
				case 46:
					subCode = 80;
					break;
				case 47:
					subCode = 20;
					break;
				case 48:
					subCode = 230;
					break;
				case 49:
					subCode = 38;
					break;
				case 50:
					subCode = 3;
					break;
				case 51:
					subCode = 184;
					break;
				case 52:
					subCode = 12;
					break;
				case 53:
					subCode = 162;
					break;
				case 54:
					subCode = 9;
					break;
				case 55:
					subCode = 129;
					break;
				case 56:
					subCode = 211;
					break;
				case 57:
					subCode = 32;
					break;
				case 58:
					subCode = 95;
					break;
				case 59:
					subCode = 30;
					break;
				case 60:
					subCode = 120;
					break;
				case 61:
					subCode = 147;
					break;
				case 62:
					subCode = 215;
					break;
				case 63:
					subCode = 111;
					break;
				case 64:
					subCode = 118;
					break;
				case 65:
					subCode = 54;
					break;
				case 66:
					subCode = 195;
					break;
				case 67:
					subCode = 242;
					break;
				case 68:
					subCode = 238;
					break;
				case 69:
					subCode = 115;
					break;
				case 70:
					subCode = 152;
					break;
				case 71:
					subCode = 96;
					break;
				case 72:
					subCode = 11;
					break;
				case 73:
					subCode = 204;
					break;
				case 74:
					subCode = 229;
					break;
				case 75:
					subCode = 72;
					break;
				case 76:
					subCode = 201;
					break;
				case 77:
					subCode = 234;
					break;
				case 78:
					subCode = 183;
					break;
				case 79:
					subCode = 127;
					break;
				case 80:
					subCode = 144;
					break;
				case 81:
					subCode = 219;
					break;
				case 82:
					subCode = 189;
					break;
				case 83:
					subCode = 155;
					break;
				case 84:
					subCode = 232;
					break;
				case 85:
					subCode = 143;
					break;
				case 86:
					subCode = 197;
					break;
				case 87:
					subCode = 202;
					break;
				case 88:
					subCode = 131;
					break;
				case 89:
					subCode = 236;
					break;
				case 90:
					subCode = 34;
					break;
				case 91:
					subCode = 240;
					break;
				case 92:
					subCode = 174;
					break;
				case 93:
					subCode = 26;
					break;
				case 94:
					subCode = 64;
					break;
				case 95:
					subCode = 100;
					break;
				case 96:
					subCode = 92;
					break;
				case 97:
					subCode = 121;
					break;
				case 98:
					subCode = 84;
					break;
				case 99:
					subCode = 50;
					break;
				case 100:
					subCode = 116;
					break;
				case 101:
					subCode = 90;
					break;
				case 102:
					subCode = 31;
					break;
				case 103:
					subCode = 47;
					break;
				case 104:
					subCode = 37;
					break;
				case 105:
					subCode = 216;
					break;
				case 106:
					subCode = 74;
					break;
				case 107:
					subCode = 187;
					break;
				case 108:
					subCode = 18;
					break;
				case 109:
					subCode = 160;
					break;
				case 110:
					subCode = 89;
					break;
				case 111:
					subCode = 67;
					break;
				case 112:
					subCode = 14;
					break;
				case 113:
					subCode = 150;
					break;
				case 114:
					subCode = 146;
					break;
				case 115:
					subCode = 167;
					break;
				case 116:
					subCode = 23;
					break;
				case 117:
					subCode = 231;
					break;
				case 118:
					subCode = 58;
					break;
				case 119:
					subCode = 113;
					break;
				case 120:
					subCode = 170;
					break;
				case 121:
					subCode = 99;
					break;
				case 122:
					subCode = 205;
					break;
				case 123:
					subCode = 124;
					break;
				case 124:
					subCode = 16;
					break;
				case 125:
					subCode = 181;
					break;
				case 126:
					subCode = 223;
					break;
				case 127:
					subCode = 21;
					break;
				case 128:
					subCode = 2;
					break;
				case 129:
					subCode = 97;
					break;
				case 130:
					subCode = 141;
					break;
				case 131:
					subCode = 110;
					break;
				case 132:
					subCode = 88;
					break;
				case 133:
					subCode = 245;
					break;
				case 134:
					subCode = 69;
					break;
				case 135:
					subCode = 130;
					break;
				case 136:
					subCode = 252;
					break;
				case 137:
					subCode = 250;
					break;
				case 138:
					subCode = 128;
					break;
				case 139:
					subCode = 107;
					break;
				case 140:
					subCode = 190;
					break;
				case 141:
					subCode = 35;
					break;
				case 142:
					subCode = 104;
					break;
				case 143:
					subCode = 180;
					break;
				case 144:
					subCode = 246;
					break;
				case 145:
					subCode = 43;
					break;
				case 146:
					subCode = 106;
					break;
				case 147:
					subCode = 254;
					break;
				case 148:
					subCode = 28;
					break;
				case 149:
					subCode = 13;
					break;
				case 150:
					subCode = 119;
					break;
				case 151:
					subCode = 237;
					break;
				case 152:
					subCode = 177;
					break;
				case 153:
					subCode = 186;
					break;
				case 154:
					subCode = 220;
					break;
				case 155:
					subCode = 66;
					break;
				case 156:
					subCode = 226;
					break;
				case 157:
					subCode = 222;
					break;
				case 158:
					subCode = 78;
					break;
				case 159:
					subCode = 22;
					break;
				case 160:
					subCode = 135;
					break;
				case 161:
					subCode = 51;
					break;
				case 162:
					subCode = 149;
					break;
				case 163:
					subCode = 83;
					break;
				case 164:
					subCode = 4;
					break;
				case 165:
					subCode = 145;
					break;
				case 166:
					subCode = 108;
					break;
				case 167:
					subCode = 248;
					break;
				case 168:
					subCode = 153;
					break;
				case 169:
					subCode = 55;
					break;
				case 170:
					subCode = 81;
					break;
				case 171:
					subCode = 68;
					break;
				case 172:
					subCode = 172;
					break;
				case 173:
					subCode = 60;
					break;
				case 174:
					subCode = 188;
					break;
				case 175:
					subCode = 253;
					break;
				case 176:
					subCode = 44;
					break;
				case 177:
					subCode = 164;
					break;
				case 178:
					subCode = 138;
					break;
				case 179:
					subCode = 199;
					break;
				case 180:
					subCode = 109;
					break;
				case 181:
					subCode = 225;
					break;
				case 182:
					subCode = 1;
					break;
				case 183:
					subCode = 71;
					break;
				case 184:
					subCode = 175;
					break;
				case 185:
					subCode = 86;
					break;
				case 186:
					subCode = 7;
					break;
				case 187:
					subCode = 212;
					break;
				case 188:
					subCode = 40;
					break;
				case 189:
					subCode = 214;
					break;
				case 190:
					subCode = 159;
					break;
				case 191:
					subCode = 122;
					break;
				case 192:
					subCode = 200;
					break;
				case 193:
					subCode = 101;
					break;
				case 194:
					subCode = 19;
					break;
				case 195:
					subCode = 46;
					break;
				case 196:
					subCode = 235;
					break;
				case 197:
					subCode = 134;
					break;
				case 198:
					subCode = 241;
					break;
				case 199:
					subCode = 133;
					break;
				case 200:
					subCode = 178;
					break;
				case 201:
					subCode = 77;
					break;
				case 202:
					subCode = 103;
					break;
				case 203:
					subCode = 123;
					break;
				case 204:
					subCode = 27;
					break;
				case 205:
					subCode = 179;
					break;
				case 206:
					subCode = 185;
					break;
				case 207:
					subCode = 209;
					break;
				case 208:
					subCode = 163;
					break;
				case 209:
					subCode = 63;
					break;
				case 210:
					subCode = 102;
					break;
				case 211:
					subCode = 239;
					break;
				case 212:
					subCode = 36;
					break;
				case 213:
					subCode = 132;
					break;
				case 214:
					subCode = 168;
					break;
				case 215:
					subCode = 140;
					break;
				case 216:
					subCode = 24;
					break;
				case 217:
					subCode = 33;
					break;
				case 218:
					subCode = 91;
					break;
				case 219:
					subCode = 196;
					break;
				case 220:
					subCode = 39;
					break;
				case 221:
					subCode = 137;
					break;
				case 222:
					subCode = 94;
					break;
				case 223:
					subCode = 217;
					break;
				case 224:
					subCode = 228;
					break;
				case 225:
					subCode = 61;
					break;
				case 226:
					subCode = 53;
					break;
				case 227:
					subCode = 6;
					break;
				case 228:
					subCode = 244;
					break;
				case 229:
					subCode = 49;
					break;
				case 230:
					subCode = 65;
					break;
				case 231:
					subCode = 139;
					break;
				case 232:
					subCode = 76;
					break;
				case 233:
					subCode = 136;
					break;
				case 234:
					subCode = 249;
					break;
				case 235:
					subCode = 125;
					break;
				case 236:
					subCode = 154;
					break;
				case 237:
					subCode = 112;
					break;
				case 238:
					subCode = 82;
					break;
				case 239:
					subCode = 173;
					break;
				case 240:
					subCode = 218;
					break;
				case 241:
					subCode = 176;
					break;
				case 242:
					subCode = 79;
					break;
				case 243:
					subCode = 98;
					break;
				case 244:
					subCode = 221;
					break;
				case 245:
					subCode = 17;
					break;
				case 246:
					subCode = 75;
					break;
				case 247:
					subCode = 182;
					break;
				case 248:
					subCode = 251;
					break;
				case 249:
					subCode = 114;
					break;
				case 250:
					subCode = 117;
					break;
				case 251:
					subCode = 191;
					break;
				case 252:
					subCode = 73;
					break;
				case 253:
					subCode = 192;
					break;
				case 254:
					subCode = 15;
					break;
				default:
					subCode = 48;
					break;
			}
			int firstCipher = subCode;

			// evenKey is the key's low byte minus the table value, wrapped into 0 to 255. For key
			// 19759 (0x4D2F) the low byte is 47, so a table value of 100 gives 47 - 100 + 256 =
			// 203.
			int evenKey = (key & 0xff) - firstCipher;
			if (evenKey < 0) {
				evenKey += 256;
			}
			// oddKey uses bits 8 to 15 of the key. For 19759 that is 0x4D, or 77, before the same
			// subtraction and wrap.
			int oddKey = ((key & 0xffff) >>> 8) - firstCipher;
			if (oddKey < 0) {
				oddKey += 256;
			}

			// Even and odd positions use separate keys. After each character, its key is rotated
			// right by 3 within 8 bits and XORed with the character just produced, so each output
			// depends on the earlier ones of the same parity. For example, 203 rotates to 121.
			for (int i = 0; i < chars.length; i++) {
				if (i % 2 == 0) {
					chars[i] = ((char) (chars[i] ^ evenKey));

					evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
				} else {
					chars[i] = ((char) (chars[i] ^ oddKey));

					oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
				}
			}

			// Interning means repeated calls return the same String instance.
			decodedStrings[slot] = new String(chars).intern();
		}
		return decodedStrings[slot];
	}
}
