/*
 * Checks, during installation, which languages listed in an installer variable are found in one
 * repository object, and can stop the install when the check is enabled. install opens a
 * repository session and hands it to buildLanguageList. That method sorts the listed tokens into
 * missing and available lists and writes both lists back into installer variables. install then
 * logs, and may abort, based on the returned list and on one of those variables. Variable names,
 * the query and the messages are all obtained through decode, which reads a table that the static
 * initializer fills once at class load.
 */
package com.galderix.myinsight_cs.actions;

import com.galderix.install.common.exception.SessionException;
import com.galderix.install.common.documentum.LogLevel;
import com.galderix.myinsight.installer.cs.actions.AbstractCSAction;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.zerog.ia.api.pub.InstallerProxy;

import java.util.StringTokenizer;

/**
 * setProxy, getVariable, setVariable, getLogger, abortInstallation, isCheckEnabled and the session
 * helpers are inherited from AbstractCSAction, since none is defined here.
 */
public class LanguageCheck extends AbstractCSAction {
  /**
   * Sixteen entries filled by the static initializer; decode only reads them and never changes
   * them.
   */
  private static final String[] encodedStrings;
  /**
   * Per-slot cache parallel to encodedStrings; a null slot means that entry has not been decoded
   * yet.
   */
  private static final String[] decodedStrings;

  public LanguageCheck() {
  }

  public void install(InstallerProxy proxy) {
    IDfSession session = null;
    setProxy(proxy);

    try {
      // These three variables are cleared whether or not the check is enabled, and before any
      // repository access that could fail.
      setVariable(decode(-28442, 31978), "");
      setVariable(decode(-28445, 32520), "");
      setVariable(decode(-28438, -23485), "");
      // From here on, any DfException or SessionException goes to the handlers below while session
      // may still be null.
      session = this.getDctmSession(this.getInstallationCredentials());
      // The missing list is computed, and its variables written, even when the check is disabled;
      // only logging and aborting depend on isCheckEnabled.
      String missingLanguages = this.buildLanguageList(session);
      if (isCheckEnabled()) {
        if (!missingLanguages.isEmpty()) {
          getLogger().log(LogLevel.WARNING, decode(-28436, 6975) + missingLanguages);
        }
        // Reads the same variable that buildLanguageList overwrites with the available list when
        // any language is missing. The install aborts when that text lacks the table entry whose
        // length buildLanguageList strips as a prefix. When nothing was missing, the variable
        // keeps whatever value it already had.
        if (getVariable(decode(-28437, -32005)).indexOf(decode(-28447, 23501)) == -1) {
          getLogger().log(LogLevel.FATAL, decode(-28433, 26534));
          abortInstallation();
        }
      }
    } catch (DfException exception) {
      // Records the cause's message when there is a cause, else the exception's own message, so a
      // wrapped repository error shows its underlying text; this is stored even with the check
      // disabled.
      setVariable(decode(-28444, 12133), (exception.getCause() != null ? exception.getCause() : exception).getMessage());
      // With the check disabled, a repository failure is only recorded and the install continues.
      if (isCheckEnabled()) {
        getLogger().logException(LogLevel.FATAL, decode(-28446, 31400), exception);
        abortInstallation();
      }
    } catch (SessionException exception) {
      // Handled like the repository error above, but into a separate variable and with its own
      // fatal message.
      setVariable(decode(-28440, 16052), (exception.getCause() != null ? exception.getCause() : exception).getMessage());
      if (isCheckEnabled()) {
        getLogger().logException(LogLevel.FATAL, decode(-28435, 21922), exception);
        abortInstallation();
      }
    } finally {
      // The guard covers a failure before the session was obtained; release runs after success,
      // abort or a caught exception.
      if (session != null)
        session.getSessionManager().release(session);
    }
  }

  /**
   * Splits the configured language list into languages known to the repository and missing ones.
   * Returns the missing languages as a comma separated list.
   */
  private String buildLanguageList(IDfSession session) throws DfException {
    // Fetches the repository object whose attribute values are searched for each language in the
    // loop below.
    IDfPersistentObject languageObject = session.getObjectByQualification(decode(-28439, 18878));
    String languages = getVariable(decode(-28441, 864));
    StringBuilder availableLanguages = new StringBuilder();
    StringBuilder missingLanguages = new StringBuilder();
    StringTokenizer tokenizer = new StringTokenizer(languages, "");
    while (tokenizer.hasMoreElements()) {
      String token = tokenizer.nextToken();
      // Only tokens with this prefix are looked up; any other token goes unchanged into the
      // available list.
      if (token.startsWith(decode(-28448, 3850))) {
        // The prefix length comes from another table entry, and the remainder is lowercased before
        // the lookup, so lookups use lowercase names only.
        String language = token.substring(decode(-28447, 23501).length()).toLowerCase();
        // findString gives the position of the value within the attribute's repeating values, or a
        // negative number when the value is absent.
        int index = languageObject.findString(decode(-28443, -2923), language);
        // A missing language goes only into the missing list; continue keeps it out of the
        // available list. The comma is added only before the second and later entries, so a single
        // missing language yields no comma.
        if (index < 0) {
          if (missingLanguages.length() > 0)
            missingLanguages.append(',');
          missingLanguages.append(language);
          continue;
        }
      }
      // Found languages keep their full original token, prefix and case included, unlike the
      // missing list, which holds stripped, lowercased names.
      if (availableLanguages.length() > 0)
        availableLanguages.append(',');
      availableLanguages.append(token);
    }
    // Both variables are written only when something is missing, so after a clean check the
    // available list is discarded and the variables keep their earlier values.
    if (missingLanguages.length() != 0) {
      setVariable(decode(-28434, -19632), missingLanguages.toString());
      setVariable(decode(-28437, -32005), availableLanguages.toString());
    }
    // An empty result means every looked-up language was found, and install then logs no warning.
    return missingLanguages.toString();
  }

  // Builds the encoded string table from two chunked data blocks.
  static {
    // Sixteen slots, one for each of the sixteen ids decode is called with in this class.
    String[] strings = new String[16];
    int count = 0;
    String data = "";
    int dataLength = "".length();
    // The first chunk of the first block is 12 chars long; each later chunk length is read from
    // the char just after the previous chunk.
    char chunkLength = '\f';
    // Starting at -1 makes the increment at the top of the loop land on index 0 for the first
    // chunk, and step past each length char afterwards.
    int offset = -1;
    // The first block is unmasked with key 56 and the second with key 96.
    int key = 56;
    boolean secondBlock = false;
    while (true) {
      offset++;
      char[] chars = data.substring(offset, offset + chunkLength).toCharArray();
      int index = 0;
      do {
        int mask;
        // The mask cycles through seven values by position within the chunk and restarts at each
        // chunk; with key 56, position 0 uses 56^34 = 26 and position 1 uses 56^99 = 91.
        switch (index % 7) {
          case 0:
            mask = 34;
            break;
          case 1:
            mask = 99;
            break;
          case 2:
            mask = 62;
            break;
          case 3:
            mask = 96;
            break;
          case 4:
            mask = 105;
            break;
          case 5:
            mask = 120;
            break;
          default:
            mask = 90;
            break;
        }
        chars[index] = (char) (chars[index] ^ (key ^ mask));
        index++;
      } while (index < chars.length);
      // Each chunk becomes one table entry in order, so entry n is the n-th chunk across both
      // blocks.
      strings[count++] = new String(chars).intern();
      offset += chunkLength;
      // When no length char follows the chunk, the current block is finished.
      if (offset < dataLength) {
        chunkLength = data.charAt(offset);
        continue;
      }
      // After the second block the loop stops; otherwise the state is reset to read the second
      // block, starting with chunk length 62 and key 96.
      if (secondBlock)
        break;
      data = "";
      dataLength = "".length();
      chunkLength = '>';
      offset = -1;
      key = 96;
      secondBlock = true;
    }
    // decodedStrings starts all null and is filled lazily by decode.
    encodedStrings = strings;
    decodedStrings = new String[16];
  }

  // Decodes an entry of the string table on first use and caches the result.
  private static String decode(int id, int seed) {
    // Maps an id to a slot by XOR with a constant, keeping the low 16 bits. For example, -28448 is
    // 0xFFFF90E0, and XOR with 0xFFFF90E1 gives slot 1; -28447 gives 0 and -28434 gives 15. The
    // ids -28448 to -28433 used here therefore cover slots 0 to 15.
    int slot = (id ^ 0xffff90e1) & 0xffff;
    // Decoding happens once per slot; later calls return the cached string and ignore the seed
    // they pass, so each id must always be paired with the same seed.
    if (decodedStrings[slot] == null) {
      char[] chars = encodedStrings[slot].toCharArray();
      int shift;
      // The low byte of the entry's first char, read before any XOR, selects a shift from a fixed
      // table; 255 falls to the default of 18.
      switch (chars[0] & 0xff) {
        case 0: shift = 74; break;
        case 1: shift = 231; break;
        case 2: shift = 42; break;
        case 3: shift = 22; break;
        case 4: shift = 182; break;
        case 5: shift = 71; break;
        case 6: shift = 183; break;
        case 7: shift = 200; break;
        case 8: shift = 103; break;
        case 9: shift = 127; break;
        case 10: shift = 199; break;
        case 11: shift = 90; break;
        case 12: shift = 250; break;
        case 13: shift = 139; break;
        case 14: shift = 124; break;
        case 15: shift = 57; break;
        case 16: shift = 79; break;
        case 17: shift = 32; break;
        case 18: shift = 234; break;
        case 19: shift = 255; break;
        case 20: shift = 239; break;
        case 21: shift = 17; break;
        case 22: shift = 226; break;
        case 23: shift = 33; break;
        case 24: shift = 56; break;
        case 25: shift = 51; break;
        case 26: shift = 7; break;
        case 27: shift = 94; break;
        case 28: shift = 5; break;
        case 29: shift = 180; break;
        case 30: shift = 230; break;
        case 31: shift = 15; break;
        case 32: shift = 165; break;
        case 33: shift = 204; break;
        case 34: shift = 59; break;
        case 35: shift = 60; break;
        case 36: shift = 75; break;
        case 37: shift = 16; break;
        case 38: shift = 65; break;
        case 39: shift = 120; break;
        case 40: shift = 112; break;
        case 41: shift = 220; break;
        case 42: shift = 49; break;
        case 43: shift = 122; break;
        case 44: shift = 243; break;
        case 45: shift = 197; break;
        case 46: shift = 61; break;
        case 47: shift = 210; break;
        case 48: shift = 202; break;
        case 49: shift = 3; break;
        case 50: shift = 41; break;
        case 51: shift = 132; break;
        case 52: shift = 172; break;
        case 53: shift = 102; break;
        case 54: shift = 14; break;
        case 55: shift = 107; break;
        case 56: shift = 249; break;
        case 57: shift = 195; break;
        case 58: shift = 223; break;
        case 59: shift = 216; break;
        case 60: shift = 92; break;
        case 61: shift = 144; break;
        case 62: shift = 214; break;
        case 63: shift = 143; break;
        case 64: shift = 187; break;
        case 65: shift = 4; break;
        case 66: shift = 225; break;
        case 67: shift = 150; break;
        case 68: shift = 104; break;
        case 69: shift = 167; break;
        case 70: shift = 155; break;
        case 71: shift = 142; break;
        case 72: shift = 138; break;
        case 73: shift = 86; break;
        case 74: shift = 228; break;
        case 75: shift = 105; break;
        case 76: shift = 191; break;
        case 77: shift = 84; break;
        case 78: shift = 151; break;
        case 79: shift = 6; break;
        case 80: shift = 58; break;
        case 81: shift = 108; break;
        case 82: shift = 224; break;
        case 83: shift = 174; break;
        case 84: shift = 96; break;
        case 85: shift = 149; break;
        case 86: shift = 53; break;
        case 87: shift = 188; break;
        case 88: shift = 251; break;
        case 89: shift = 154; break;
        case 90: shift = 194; break;
        case 91: shift = 62; break;
        case 92: shift = 248; break;
        case 93: shift = 212; break;
        case 94: shift = 240; break;
        case 95: shift = 35; break;
        case 96: shift = 98; break;
        case 97: shift = 156; break;
        case 98: shift = 129; break;
        case 99: shift = 43; break;
        case 100: shift = 145; break;
        case 101: shift = 232; break;
        case 102: shift = 48; break;
        case 103: shift = 146; break;
        case 104: shift = 169; break;
        case 105: shift = 54; break;
        case 106: shift = 168; break;
        case 107: shift = 89; break;
        case 108: shift = 67; break;
        case 109: shift = 128; break;
        case 110: shift = 12; break;
        case 111: shift = 29; break;
        case 112: shift = 1; break;
        case 113: shift = 109; break;
        case 114: shift = 126; break;
        case 115: shift = 215; break;
        case 116: shift = 70; break;
        case 117: shift = 11; break;
        case 118: shift = 21; break;
        case 119: shift = 147; break;
        case 120: shift = 106; break;
        case 121: shift = 69; break;
        case 122: shift = 140; break;
        case 123: shift = 190; break;
        case 124: shift = 23; break;
        case 125: shift = 237; break;
        case 126: shift = 97; break;
        case 127: shift = 93; break;
        case 128: shift = 55; break;
        case 129: shift = 236; break;
        case 130: shift = 160; break;
        case 131: shift = 77; break;
        case 132: shift = 19; break;
        case 133: shift = 137; break;
        case 134: shift = 47; break;
        case 135: shift = 123; break;
        case 136: shift = 76; break;
        case 137: shift = 116; break;
        case 138: shift = 99; break;
        case 139: shift = 40; break;
        case 140: shift = 245; break;
        case 141: shift = 24; break;
        case 142: shift = 121; break;
        case 143: shift = 217; break;
        case 144: shift = 157; break;
        case 145: shift = 170; break;
        case 146: shift = 201; break;
        case 147: shift = 238; break;
        case 148: shift = 148; break;
        case 149: shift = 26; break;
        case 150: shift = 246; break;
        case 151: shift = 83; break;
        case 152: shift = 242; break;
        case 153: shift = 189; break;
        case 154: shift = 208; break;
        case 155: shift = 162; break;
        case 156: shift = 161; break;
        case 157: shift = 52; break;
        case 158: shift = 213; break;
        case 159: shift = 63; break;
        case 160: shift = 177; break;
        case 161: shift = 45; break;
        case 162: shift = 80; break;
        case 163: shift = 221; break;
        case 164: shift = 95; break;
        case 165: shift = 196; break;
        case 166: shift = 31; break;
        case 167: shift = 91; break;
        case 168: shift = 111; break;
        case 169: shift = 184; break;
        case 170: shift = 206; break;
        case 171: shift = 28; break;
        case 172: shift = 185; break;
        case 173: shift = 25; break;
        case 174: shift = 72; break;
        case 175: shift = 119; break;
        case 176: shift = 64; break;
        case 177: shift = 198; break;
        case 178: shift = 0; break;
        case 179: shift = 166; break;
        case 180: shift = 135; break;
        case 181: shift = 10; break;
        case 182: shift = 179; break;
        case 183: shift = 38; break;
        case 184: shift = 176; break;
        case 185: shift = 130; break;
        case 186: shift = 2; break;
        case 187: shift = 235; break;
        case 188: shift = 136; break;
        case 189: shift = 44; break;
        case 190: shift = 88; break;
        case 191: shift = 181; break;
        case 192: shift = 253; break;
        case 193: shift = 241; break;
        case 194: shift = 205; break;
        case 195: shift = 133; break;
        case 196: shift = 13; break;
        case 197: shift = 115; break;
        case 198: shift = 85; break;
        case 199: shift = 218; break;
        case 200: shift = 178; break;
        case 201: shift = 171; break;
        case 202: shift = 100; break;
        case 203: shift = 186; break;
        case 204: shift = 78; break;
        case 205: shift = 219; break;
        case 206: shift = 37; break;
        case 207: shift = 114; break;
        case 208: shift = 110; break;
        case 209: shift = 36; break;
        case 210: shift = 113; break;
        case 211: shift = 101; break;
        case 212: shift = 20; break;
        case 213: shift = 209; break;
        case 214: shift = 229; break;
        case 215: shift = 252; break;
        case 216: shift = 9; break;
        case 217: shift = 164; break;
        case 218: shift = 87; break;
        case 219: shift = 73; break;
        case 220: shift = 141; break;
        case 221: shift = 207; break;
        case 222: shift = 247; break;
        case 223: shift = 153; break;
        case 224: shift = 203; break;
        case 225: shift = 134; break;
        case 226: shift = 131; break;
        case 227: shift = 50; break;
        case 228: shift = 193; break;
        case 229: shift = 152; break;
        case 230: shift = 158; break;
        case 231: shift = 227; break;
        case 232: shift = 68; break;
        case 233: shift = 125; break;
        case 234: shift = 82; break;
        case 235: shift = 81; break;
        case 236: shift = 173; break;
        case 237: shift = 211; break;
        case 238: shift = 117; break;
        case 239: shift = 8; break;
        case 240: shift = 27; break;
        case 241: shift = 222; break;
        case 242: shift = 192; break;
        case 243: shift = 233; break;
        case 244: shift = 244; break;
        case 245: shift = 39; break;
        case 246: shift = 34; break;
        case 247: shift = 30; break;
        case 248: shift = 159; break;
        case 249: shift = 46; break;
        case 250: shift = 66; break;
        case 251: shift = 163; break;
        case 252: shift = 254; break;
        case 253: shift = 175; break;
        case 254: shift = 118; break;
        default: shift = 18; break;
      }
      // The seed's low byte minus the shift, wrapped into 0..255, keys the even positions. Seed
      // 3850 is 0x0F0A, so with shift 74 evenKey is 10 - 74 + 256 = 192.
      int evenKey = (seed & 0xff) - shift;
      if (evenKey < 0) {
        evenKey += 256;
      }
      // The seed's second byte, wrapped the same way, keys the odd positions: for seed 3850 and
      // shift 74, oddKey is 15 - 74 + 256 = 197. A negative seed such as -32005 is first masked to
      // 0x82FB, giving bytes 251 and 130.
      int oddKey = ((seed & 0xffff) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }
      // Even and odd positions form two separate key chains, so each decoded char changes only the
      // key for the next char of the same parity.
      for (int index = 0; index < chars.length; index++) {
        if (index % 2 == 0) {
          chars[index] = (char) (chars[index] ^ evenKey);
          // After the XOR, the key is rotated right by three within eight bits, mixed with the
          // char just decoded and masked to a byte; key 192 rotates to 24 before that mix.
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[index]) & 0xff;
        } else {
          chars[index] = (char) (chars[index] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[index]) & 0xff;
        }
      }
      // Stored in the slot so that any later call for this id returns at once.
      decodedStrings[slot] = new String(chars).intern();
    }
    return decodedStrings[slot];
  }
}
