/*
 * Reads one repository type definition from an XML element and installs it through a session.
 * loadFromXml reads the type name, the supertype, one record per attribute child (name, type,
 * repeating flag, length, position) and a TypeSpec group, and must run before install. install
 * looks the type up and sends a create statement if the type is absent. It then compares the
 * declared attributes with the installed type and queues statements for the group, then lets the
 * group's action queue more. Queued statements sit in pendingByKey and are handed to the
 * DescriptorContext by flushPending, which runs before and after the action. Every string constant
 * comes from decode, which caches its results in a static table.
 */
package com.galderix.install.common.attributes;

import com.galderix.install.common.exception.InstallException2;
import com.galderix.install.common.objects.DescriptorContext;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Class TypeInstaller is a utility class that will install while updating a single type
 * its attributes and properties.
 */
public final class TypeInstaller
{
// ~ Static/Instance fields
// //////////////////////////////////////////////////////////////////////////////////////////////////////////////

	private IDfSession session = null;
	/**
	 * Set only by install and read by applyAttributes and flushPending, so neither method works
	 * before install has stored it.
	 */
	private DescriptorContext context = null;
	private String typeName = null;
	private String superName = null;
	/**
	 * These five arrays are parallel and all sized to the number of attribute child elements, so
	 * index i in each describes the same attribute in document order.
	 */
	private String[] attrNames = null;
	private String[] attrTypes = null;
	private boolean[] attrRepeating = null;
	private int[] attrLengths = null;
	/**
	 * Positions come from context.readIndex. applyAttributes acts only on 1 and 2 and ignores
	 * every other value.
	 */
	private int[] attrPositions = null;
	private TypeSpec attrGroup = null;
	/**
	 * Maps a key to a List of statement strings in queue order. flushPending sends every entry and
	 * then replaces the map with an empty one.
	 */
	private Map pendingByKey;
	/**
	 * Filled once by the static block, and read by decode through the slot computed from its id.
	 */
	private static final String[] encodedStrings;
	/**
	 * A lazy cache with the same 39 slots as encodedStrings. A slot stays null until decode first
	 * asks for it.
	 */
	private static final String[] decodedStrings;

	/**
	 * Fills the 39-slot table in two passes. Each pass splits a packed string into segments, where
	 * each segment is preceded by one char that holds the segment's length.
	 */
	static
	{
		final String[] strings = new String[39];
		int count = 0;

		for (int pass = 0; pass < 2; pass++)
		{
			// Length-prefixed segments, the first segment being 9 characters long
			final String packed = "";
			// The seed differs per pass, so identical packed text would give different output in
			// each pass.
			final int seed = pass == 0 ? 49 : 67;
			int offset = -1;
			// The tab char has the value 9, which is the length of the first segment. Later
			// lengths are read from the packed text itself.
			int segmentLength = '\t';

			do
			{
				// The ++offset is evaluated before offset + segmentLength, so the range starts one
				// char past the length prefix and spans exactly segmentLength chars.
				final char[] chars = packed.substring(++offset, offset + segmentLength).toCharArray();
				for (int j = 0; j < chars.length; j++)
				{
					final int mask;
					// The mask cycles with the char's position modulo 7, so positions 0, 7, 14 and
					// so on share the same mask.
					switch (j % 7)
					{
						case 0:
							mask = 75;
							break;
						case 1:
							mask = 88;
							break;
						case 2:
							mask = 87;
							break;
						case 3:
							mask = 110;
							break;
						case 4:
							mask = 25;
							break;
						case 5:
							mask = 55;
							break;
						default:
							mask = 3;
							break;
					}
					// Each char is XORed with seed ^ mask. For example, in pass 0 at position 0
					// the key is 49 ^ 75 = 122.
					chars[j] = (char) (chars[j] ^ (seed ^ mask));
				}
				// The count keeps running across both passes, so the second pass's segments follow
				// the first pass's in the same array.
				strings[count++] = new String(chars).intern();

				// After this step offset points at the next segment's length char, which the next
				// iteration's ++offset skips.
				offset += segmentLength;
				if (offset < packed.length())
				{
					segmentLength = packed.charAt(offset);
				}
			}
			while (offset < packed.length());
		}

		encodedStrings = strings;
		decodedStrings = new String[39];
	}

	// ~ Constructors
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Constructor for TypeInstaller.
	 */
	public TypeInstaller()
	{
		// Only the queue map is created here. The type data stays null until loadFromXml runs, and
		// the session stays null until install runs.
		pendingByKey = new HashMap();
	}

	// ~ Methods
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Method queueStatement.
	 * 
	 * @param statement
	 *            String
	 * @param key
	 *            String
	 */
	public void queueStatement(	final String statement,
								final String key)
	{
		// A null key falls back to a fixed constant, which is the same key that flushPending
		// removes after its first loop.
		final String resolvedKey = key == null ? decode(20331, 6015) : key;

		// The list is created on first use for each key. Duplicate statements are kept, and the
		// order of calls is preserved.
		if (!pendingByKey.containsKey(resolvedKey))
		{
			pendingByKey.put(resolvedKey, new ArrayList());
		}

		((List) pendingByKey.get(resolvedKey)).add(statement);
	}

	/**
	 * Configure the attribute installer.
	 * 
	 * @param root
	 *            Element
	 * @param context
	 *            DescriptorContext
	 * @throws InstallException2
	 */
	@SuppressWarnings("unchecked")
	public void loadFromXml(final Element root,
							final DescriptorContext context)
			throws InstallException2
	{
		// Each value is read with context.getAttribute and then passed through context.resolve
		// before it is stored.
		this.typeName = context.resolve(context.getAttribute(root, decode(20337, -8583)));
		this.superName = context.resolve(context.getAttribute(root, decode(20351, -11136)));

		// When there are no matching children, the arrays below are empty and applyAttributes then
		// queues nothing.
		final NodeList attributes = context.getChildElements(root, decode(20336, -12897));

		this.attrNames = new String[attributes.getLength()];
		this.attrTypes = new String[attributes.getLength()];
		this.attrRepeating = new boolean[attributes.getLength()];
		this.attrLengths = new int[attributes.getLength()];
		this.attrPositions = new int[attributes.getLength()];

			for (int i = 0; i < attributes.getLength(); i++)
			{
				final Element attribute = (Element) attributes.item(i);

				this.attrNames[i] = context.resolve(context.getAttribute(attribute, decode(20323, 13816)));
				this.attrTypes[i] = context.resolve(context.getAttribute(attribute, decode(20330, 159)));
				// Boolean.parseBoolean returns true only for "true" in any letter case. Any other
				// value, including null, gives false.
				this.attrRepeating[i] =
						Boolean.parseBoolean(context.resolve(context.getAttribute(attribute,
								decode(20343, 23132))));
				// If the resolved text is not a decimal integer, parseInt throws the unchecked
				// NumberFormatException. It is not wrapped in InstallException2.
				this.attrLengths[i] =
						Integer.parseInt(context.resolve(context.getAttribute(attribute,
								decode(20340, -22793))));
				// The position value that readIndex returns decides below whether an attribute is
				// added, resized or handled as existing.
				this.attrPositions[i] = context.readIndex(attribute);
			}

		// The group spec is keyed by the type name and configured from a separate attribute on the
		// root element.
		this.attrGroup = new TypeSpec(this.typeName);
		this.attrGroup.loadFromXml(context.getAttribute(root, decode(20297, 10152)), context);
	}

	/**
	 * Method getSuperName.
	 * <p/>
	 * Superclass name for this type.
	 * 
	 * @return String
	 */
	private String getSuperName()
	{
		// A null or empty supertype falls back to a fixed constant, so the create statement in
		// install always has a supertype.
		if (superName == null
			|| superName.length() == 0)
		{
			return decode(20298, -25094);
		}
		return superName;
	}

	/**
	 * Method applyAttributes.
	 * 
	 * @param type
	 *            IDfType
	 * @param target
	 *            TypeInstaller
	 * @throws DfException
	 */
	private void applyAttributes(	final IDfType type,
									final TypeInstaller target)
			throws DfException
	{
		// The arrays stay null when loadFromXml was never called. In that case no attribute
		// statements are queued.
		if (attrNames == null)
		{
			return;
		}

		int i = 0;

			while (i < attrNames.length)
			{
				final String attrname = attrNames[i];
				final String attrtype = attrTypes[i];
				final int attrpos = attrPositions[i];
				// findTypeAttrIndex returns -1 when the installed type has no attribute with this
				// name.
				final int pos = type.findTypeAttrIndex(attrname);

				// The attribute is missing and has position 1, so a statement is built that names
				// the type, the attribute and its declared type.
				if (pos == -1 && attrpos == 1)
				{
					// Append attribute...
					this.context.log(decode(20341, 22631)
							+ (this.typeName
							+ decode(20325, -27607) + attrname));

					String stmt =
							decode(20332, 7110)
									+ this.typeName
									+
									decode(20329, -19648)
									+ attrname
									+ decode(20299, 17651)
									+ attrtype;

					// Only one type value gets its configured length followed by a closing
					// constant. Every other type gets a single space.
					if (decode(20335, -28967).equals(attrtype))
					{
						stmt += "" + this.attrLengths[i]
								+ decode(20324, 32169);
					}
					else
					{
						stmt += " ";
					}

					// Repeating attribute
					if (attrRepeating[i])
					{
						stmt += decode(20344, -31760);
					}
					// The null key puts the statement into the default list, which flushPending
					// sends first.
					target.queueStatement(stmt, null);
				}
				else if (attrpos == 1)
				{

					// The attribute exists and has position 1, so the installed length is compared
					// with the declared one.
					final int actual = type.getTypeAttrLength(attrname);
					final boolean isStr = decode(20296, -4099).equals(attrtype);
					// For types that do not match isStr, should equals actual, so nothing is
					// queued. For example, a declared length of 64 against an installed 32 queues
					// a statement, while 32 against 64 queues nothing.
					final int should = isStr ? attrLengths[i] : actual;

					if (should > actual)
					{
						this.context.log(decode(20326, -21270)
								+ (this.typeName
								+ decode(20322, -30195) + attrname));
						target.queueStatement(
								decode(20332, 7110) + this.typeName
										+ decode(20303, -31975) + attrname
										+ decode(20338, -18251) + attrLengths[i]
										+ "",
								null);
					}
				}
				else if (type.findTypeAttrIndex(attrname) != -1 && attrpos == 2)
				{
					// Attribute exists on the type
					this.context.log(decode(20326, -21270)
							+ (this.typeName
							+ decode(20320, 12329) + attrname));
					// The attribute has position 2 and exists on the type. The queued statement
					// names only the type and the attribute. Position 2 attributes that are absent
					// are skipped.
					target.queueStatement(
							decode(20332, 7110) + this.typeName
									+ decode(20339, 20795) + attrname
									+ "",
							null);
				}

				// The index advances on every path, so each attribute is looked at exactly once.
				i++;
			}

	}

	/**
	 * Method queueGroupStatement.
	 * 
	 * @param target
	 *            TypeInstaller
	 * @throws DfException
	 */
	private void queueGroupStatement(final TypeInstaller target)
			throws DfException
	{
		// Check for Group definition and installed on repository...
		final String group = attrGroup.getName();

		// A statement is queued only when the group has a name and the qualification lookup for
		// that group returns an object.
		if (group != null
			&& session.getObjectByQualification(decode(20327, 11662) + group
					+ "") != null)
		{
			// Queued under the default key like the attribute statements, so it is sent in the
			// same flush.
			target.queueStatement(
					decode(20333, -3115) + this.typeName
							+ decode(20350, 22838) + group
							+ "",
					null);
		}
	}

	/**
	 * Method applyAction apply action AFTER this type.
	 * 
	 * @param create
	 *            boolean
	 * @param target
	 *            TypeInstaller
	 * @throws DfException
	 */
	private void applyAction(	final boolean create,
								final TypeInstaller target)
			throws DfException
	{
		// A group with no action leaves the queue as it is.
		if (attrGroup.getAction() == null)
		{
			return;
		}

		// The action gets this installer as its target, so anything it queues through
		// queueStatement is sent by the second flushPending in install.
		attrGroup.getAction().apply(session, create, target);
	}

	/**
	 * Method install.
	 * 
	 * @param session
	 *            IDfSession
	 * @param context
	 *            DescriptorContext
	 * @return IDfId
	 * @throws InstallException2
	 * @throws DfException
	 */
	public IDfId install(	final IDfSession session,
							final DescriptorContext context)
			throws InstallException2, DfException
	{
		// Prepare context...
		this.session = session;
		// The session and context must be stored before the helper methods run, because those
		// methods read the fields and not the parameters.
		this.context = context;
		// The context is prepared before any statement is sent through it.
		context.prepare();

		// Check type existence...
		boolean create = false;
		// The lookup result decides create. The type is then looked up again after a create, so
		// the later steps work on the new type.
		IDfType type = (IDfType) session.getObjectByQualification(decode(20347, -21628) + typeName
				+ "");

			if (type == null)
			{

				// This flag is passed on to the group's action so that it can tell a new type from
				// an existing one.
				create = true;

				// Create TYPE when it does not exist
					context.addStatement(session,
							decode(20345, -29934) + (typeName
									+ decode(20302, -19821) + getSuperName()),
							null);
				// The type is fetched again because the create statement was sent through the
				// context without a returned handle.
				type = (IDfType) session.getObjectByQualification(decode(20321, -9935) + typeName
						+ "");
			}
				// A type whose name starts with any of three constant prefixes skips attribute and
				// group processing. The flushes, the action and the batch flush still run.
				if (!typeName.startsWith(decode(20349, -13622)))
				{
					if (!typeName.startsWith(decode(20346, -28404)))
					{
						if (!typeName.startsWith(decode(20300, -7642)))
						{

								// Apply attribute definitions to this type...
								applyAttributes(type, this);
								// Runs after applyAttributes, so in the default list the group
								// statement follows the attribute statements.
								queueGroupStatement(this);
						}
					}
				}

			// Flush pre-action...
			flushPending();
			// Runs between the two flushes, so the action sees the attribute and group statements
			// already sent, and what it queues is sent next.
			applyAction(create, this);

		// Flush post-action...
		flushPending();
		// The batch is flushed last, labelled with a constant and the type name, after both queue
		// flushes.
		context.getBatch().flush(decode(20342, -8353), typeName);

		// Done!
		return type.getObjectId();
	}

	/**
	 * Method flushPending.
	 * 
	 * @throws DfException
	 * @throws InstallException2
	 */
	@SuppressWarnings("unchecked")
	private void flushPending()
			throws DfException,
				InstallException2
	{

		// Queued statements...
		final List queued = (List) pendingByKey.get(decode(20334, -17447));
			// An absent or empty default list sends nothing in this step.
			if (queued != null
				&& queued.size() > 0)
			{
				for (int i = 0; i < queued.size(); i++)
				{
					String stmt = (String) queued.get(i);

						// Only the last statement gets the suffix, and only when this key is the
						// sole entry in the map. For example, a map that holds just this key with
						// three statements adds it to the third one.
						stmt = (i == queued.size() - 1 && pendingByKey.size() == 1)
								? stmt + decode(20348, -14755)
								: stmt;
					// Default statements are sent with a null key, matching how they were queued.
					context.addStatement(session, stmt, null);
				}
			}
		// Removes the entry under the key that queueStatement uses for null, so the loop below
		// does not send those statements a second time.
		pendingByKey.remove(decode(20331, 6015));

		// Left'overs?
			for (final Iterator i = pendingByKey.entrySet().iterator(); i.hasNext();)
			{
				final Map.Entry entry = (Map.Entry) i.next();
				final String key = (String) entry.getKey();
				// Each remaining entry is sent under its own key, in HashMap iteration order,
				// which depends on hashing and not on the order of queueing.
				final List statements = (List) entry.getValue();
					if (statements != null
						&& statements.size() > 0)
					{
						for (int j = 0; j < statements.size(); j++)
						{
							String statement = (String) statements.get(j);
								// The suffix goes only on the last statement of the entry that
								// iteration reaches last. If that entry's list is empty, no
								// statement gets it.
								statement =
										(j == statements.size() - 1
											&& !i.hasNext())
												? statement + decode(20328, 11612)
												: statement;
							// Unlike the default list, these statements are sent with their map
							// key.
							this.context.addStatement(session, statement, key);
						}
					}
			}

		// Reset queued statements
		pendingByKey = new HashMap();
	}

	/**
	 * Decodes an encoded string constant by its id and key.
	 * 
	 * @param id
	 *            int
	 * @param key
	 *            int
	 * @return String
	 */
	private static String decode(	final int id,
									final int key)
	{
		// The id is mapped to a table slot with XOR. For example, 20331 (0x4F6B) XOR 0x4F6A gives
		// slot 1.
		final int index = (id ^ 0x4f6a) & 0xffff;

		// Each slot is built once on first request, and later calls return the cached string.
		if (decodedStrings[index] == null)
		{
			final char[] chars = encodedStrings[index].toCharArray();
			final int base;
			// The low byte of the first char picks a base value from a 256-entry lookup, and that
			// base offsets both running keys below.
			switch (chars[0] & 0xff)
			{
				case 0: base = 251; break;
				case 1: base = 49; break;
				case 2: base = 186; break;
				case 3: base = 132; break;
				case 4: base = 227; break;
				case 5: base = 43; break;
				case 6: base = 161; break;
				case 7: base = 236; break;
				case 8: base = 19; break;
				case 9: base = 33; break;
				case 10: base = 27; break;
				case 11: base = 185; break;
				case 12: base = 120; break;
				case 13: base = 196; break;
				case 14: base = 145; break;
				case 15: base = 11; break;
				case 16: base = 82; break;
				case 17: base = 243; break;
				case 18: base = 136; break;
				case 19: base = 133; break;
				case 20: base = 131; break;
				case 21: base = 54; break;
				case 22: base = 74; break;
				case 23: base = 193; break;
				case 24: base = 42; break;
				case 25: base = 234; break;
				case 26: base = 122; break;
				case 27: base = 0; break;
				case 28: base = 118; break;
				case 29: base = 97; break;
				case 30: base = 45; break;
				case 31: base = 166; break;
				case 32: base = 93; break;
				case 33: base = 146; break;
				case 34: base = 96; break;
				case 35: base = 47; break;
				case 36: base = 138; break;
				case 37: base = 44; break;
				case 38: base = 198; break;
				case 39: base = 238; break;
				case 40: base = 53; break;
				case 41: base = 83; break;
				case 42: base = 76; break;
				case 43: base = 190; break;
				case 44: base = 203; break;
				case 45: base = 169; break;
				case 46: base = 50; break;
				case 47: base = 92; break;
				case 48: base = 48; break;
				case 49: base = 102; break;
				case 50: base = 214; break;
				case 51: base = 34; break;
				case 52: base = 121; break;
				case 53: base = 119; break;
				case 54: base = 90; break;
				case 55: base = 155; break;
				case 56: base = 37; break;
				case 57: base = 158; break;
				case 58: base = 237; break;
				case 59: base = 65; break;
				case 60: base = 170; break;
				case 61: base = 67; break;
				case 62: base = 41; break;
				case 63: base = 32; break;
				case 64: base = 240; break;
				case 65: base = 150; break;
				case 66: base = 149; break;
				case 67: base = 4; break;
				case 68: base = 242; break;
				case 69: base = 109; break;
				case 70: base = 157; break;
				case 71: base = 246; break;
				case 72: base = 28; break;
				case 73: base = 180; break;
				case 74: base = 134; break;
				case 75: base = 206; break;
				case 76: base = 179; break;
				case 77: base = 143; break;
				case 78: base = 8; break;
				case 79: base = 13; break;
				case 80: base = 159; break;
				case 81: base = 173; break;
				case 82: base = 192; break;
				case 83: base = 152; break;
				case 84: base = 78; break;
				case 85: base = 99; break;
				case 86: base = 91; break;
				case 87: base = 254; break;
				case 88: base = 20; break;
				case 89: base = 210; break;
				case 90: base = 202; break;
				case 91: base = 171; break;
				case 92: base = 72; break;
				case 93: base = 58; break;
				case 94: base = 226; break;
				case 95: base = 64; break;
				case 96: base = 15; break;
				case 97: base = 215; break;
				case 98: base = 156; break;
				case 99: base = 10; break;
				case 100: base = 125; break;
				case 101: base = 213; break;
				case 102: base = 116; break;
				case 103: base = 16; break;
				case 104: base = 200; break;
				case 105: base = 209; break;
				case 106: base = 217; break;
				case 107: base = 235; break;
				case 108: base = 191; break;
				case 109: base = 29; break;
				case 110: base = 244; break;
				case 111: base = 66; break;
				case 112: base = 148; break;
				case 113: base = 197; break;
				case 114: base = 247; break;
				case 115: base = 63; break;
				case 116: base = 88; break;
				case 117: base = 86; break;
				case 118: base = 105; break;
				case 119: base = 211; break;
				case 120: base = 160; break;
				case 121: base = 135; break;
				case 122: base = 94; break;
				case 123: base = 182; break;
				case 124: base = 129; break;
				case 125: base = 126; break;
				case 126: base = 77; break;
				case 127: base = 56; break;
				case 128: base = 80; break;
				case 129: base = 221; break;
				case 130: base = 23; break;
				case 131: base = 108; break;
				case 132: base = 141; break;
				case 133: base = 30; break;
				case 134: base = 73; break;
				case 135: base = 106; break;
				case 136: base = 220; break;
				case 137: base = 147; break;
				case 138: base = 84; break;
				case 139: base = 2; break;
				case 140: base = 151; break;
				case 141: base = 17; break;
				case 142: base = 184; break;
				case 143: base = 21; break;
				case 144: base = 194; break;
				case 145: base = 229; break;
				case 146: base = 195; break;
				case 147: base = 12; break;
				case 148: base = 38; break;
				case 149: base = 46; break;
				case 150: base = 248; break;
				case 151: base = 104; break;
				case 152: base = 59; break;
				case 153: base = 26; break;
				case 154: base = 1; break;
				case 155: base = 39; break;
				case 156: base = 117; break;
				case 157: base = 255; break;
				case 158: base = 69; break;
				case 159: base = 3; break;
				case 160: base = 230; break;
				case 161: base = 204; break;
				case 162: base = 222; break;
				case 163: base = 24; break;
				case 164: base = 216; break;
				case 165: base = 22; break;
				case 166: base = 71; break;
				case 167: base = 165; break;
				case 168: base = 115; break;
				case 169: base = 201; break;
				case 170: base = 100; break;
				case 171: base = 162; break;
				case 172: base = 205; break;
				case 173: base = 52; break;
				case 174: base = 249; break;
				case 175: base = 70; break;
				case 176: base = 245; break;
				case 177: base = 40; break;
				case 178: base = 218; break;
				case 179: base = 187; break;
				case 180: base = 139; break;
				case 181: base = 57; break;
				case 182: base = 85; break;
				case 183: base = 175; break;
				case 184: base = 174; break;
				case 185: base = 250; break;
				case 186: base = 9; break;
				case 187: base = 130; break;
				case 188: base = 168; break;
				case 189: base = 219; break;
				case 190: base = 107; break;
				case 191: base = 25; break;
				case 192: base = 144; break;
				case 193: base = 163; break;
				case 194: base = 153; break;
				case 195: base = 212; break;
				case 196: base = 228; break;
				case 197: base = 111; break;
				case 198: base = 51; break;
				case 199: base = 140; break;
				case 200: base = 79; break;
				case 201: base = 183; break;
				case 202: base = 35; break;
				case 203: base = 239; break;
				case 204: base = 199; break;
				case 205: base = 164; break;
				case 206: base = 110; break;
				case 207: base = 101; break;
				case 208: base = 60; break;
				case 209: base = 87; break;
				case 210: base = 188; break;
				case 211: base = 127; break;
				case 212: base = 123; break;
				case 213: base = 62; break;
				case 214: base = 112; break;
				case 215: base = 36; break;
				case 216: base = 98; break;
				case 217: base = 75; break;
				case 218: base = 114; break;
				case 219: base = 207; break;
				case 220: base = 172; break;
				case 221: base = 31; break;
				case 222: base = 225; break;
				case 223: base = 137; break;
				case 224: base = 95; break;
				case 225: base = 6; break;
				case 226: base = 177; break;
				case 227: base = 154; break;
				case 228: base = 142; break;
				case 229: base = 81; break;
				case 230: base = 223; break;
				case 231: base = 232; break;
				case 232: base = 113; break;
				case 233: base = 233; break;
				case 234: base = 61; break;
				case 235: base = 208; break;
				case 236: base = 178; break;
				case 237: base = 7; break;
				case 238: base = 176; break;
				case 239: base = 89; break;
				case 240: base = 253; break;
				case 241: base = 68; break;
				case 242: base = 14; break;
				case 243: base = 128; break;
				case 244: base = 167; break;
				case 245: base = 241; break;
				case 246: base = 231; break;
				case 247: base = 5; break;
				case 248: base = 124; break;
				case 249: base = 18; break;
				case 250: base = 55; break;
				case 251: base = 181; break;
				case 252: base = 189; break;
				case 253: base = 103; break;
				case 254: base = 224; break;
				default: base = 252; break;
			}

			// The low byte of key minus base, wrapped into 0..255, seeds the key for even
			// positions. For example, key 6015 (0x177F) has the low byte 127, so a base of 49
			// gives 78.
			int even = (key & 0xff) - base;
			if (even < 0)
			{
				even += 256;
			}
			// The high byte seeds the key for odd positions. With 6015 the high byte is 23, so a
			// base of 49 gives -26, and that wraps to 230.
			int odd = ((key & 0xffff) >>> 8) - base;
			if (odd < 0)
			{
				odd += 256;
			}

			// Even and odd positions use separate running keys, so each char depends on the chars
			// decoded before it at the same parity.
			for (int j = 0; j < chars.length; j++)
			{
				if (j % 2 == 0)
				{
					chars[j] = (char) (chars[j] ^ even);
					// The key rotates right by 3 within 8 bits and is then XORed with the char
					// just produced.
					even = ((even >>> 3 | even << 5) ^ chars[j]) & 0xff;
				}
				else
				{
					chars[j] = (char) (chars[j] ^ odd);
					odd = ((odd >>> 3 | odd << 5) ^ chars[j]) & 0xff;
				}
			}
			// The result is interned and stored, so repeated calls with the same id return the
			// same String instance.
			decodedStrings[index] = new String(chars).intern();
		}
		return decodedStrings[index];
	}
}
