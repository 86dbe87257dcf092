/*
 * Builds a lookup table that maps each overridable built-in function name to a
 * DfDbOverrides.OverrideInfo record. buildOverrideInfoHash registers every name with a fixed
 * integer id through add. add asks DfDbBuiltIns for the name's built-in info and takes its
 * reflected Method from it. It pairs that Method with the id and stores the pair under the name.
 * No state is shared between calls, because each call builds and returns a new map.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import java.util.HashMap;

/**
 * Package-private, and all of its working members are static, so callers use the class without
 * creating an instance.
 */
class DfDbOverrideUtil implements IDfDbOverrideIds {

    /**
     * Holds no fields, so an instance carries no state. The static methods do not need one.
     */
    public DfDbOverrideUtil() {
    }

    // Maps each overridable built-in name to its reflected method and override id.
    static final HashMap buildOverrideInfoHash() {
        // Raw HashMap with String names as keys and OverrideInfo values. A new map is made on
        // every call, so the caller owns the result and may change it without affecting later
        // calls.
        HashMap retval = new HashMap();
        // Insertion order has no effect on lookup. Each name appears exactly once below, so no put
        // overwrites an earlier entry.
        add(retval, "ABS", 1);
        add(retval, "ARRAYDIMS", 2);
        add(retval, "ASC", 3);
        add(retval, "ASCB", 4);
        add(retval, "ASCW", 5);
        add(retval, "ATN", 6);
        add(retval, "CBOOL", 7);
        add(retval, "CCUR", 8);
        add(retval, "CDATE", 9);
        add(retval, "CDBL", 10);
        add(retval, "CHOOSE", 11);
        add(retval, "CHR", 12);
        // A name with a "$" suffix is a separate key with its own id, for example CHR maps to 12
        // and CHR$ to 13. HashMap lookup is exact, so a caller must match both case and suffix.
        add(retval, "CHR$", 13);
        add(retval, "CINT", 14);
        // The ids skip 15: CINT takes 14 and CLNG takes 16. Each id from 1 to 183 other than 15 is
        // used exactly once.
        add(retval, "CLNG", 16);
        add(retval, "COMMAND", 17);
        add(retval, "COMMAND$", 18);
        add(retval, "COS", 19);
        add(retval, "CREATEOBJECT", 20);
        add(retval, "CSNG", 21);
        add(retval, "CSTR", 22);
        add(retval, "CURDIR", 23);
        add(retval, "CURDIR$", 24);
        add(retval, "CVAR", 25);
        add(retval, "CVDATE", 26);
        add(retval, "CVERR", 27);
        add(retval, "DATE", 28);
        add(retval, "DATE$", 29);
        add(retval, "DATEADD", 30);
        add(retval, "DATEDIFF", 31);
        add(retval, "DATEPART", 32);
        add(retval, "DATESERIAL", 33);
        add(retval, "DATEVALUE", 34);
        add(retval, "DAY", 35);
        add(retval, "DDB", 36);
        add(retval, "DDEINITIATE", 37);
        add(retval, "DDEREQUEST", 38);
        add(retval, "DDEREQUEST$", 39);
        add(retval, "DIR", 40);
        add(retval, "DIR$", 41);
        add(retval, "DISKFREE", 42);
        add(retval, "DMAPIEXEC", 43);
        add(retval, "DMAPIGET", 44);
        add(retval, "DMAPISET", 45);
        add(retval, "DMEXIT", 46);
        add(retval, "ENVIRON", 47);
        add(retval, "ENVIRON$", 48);
        add(retval, "EOF", 49);
        add(retval, "ERL", 50);
        add(retval, "ERR", 51);
        add(retval, "ERROR", 52);
        add(retval, "ERROR$", 53);
        add(retval, "EXP", 54);
        add(retval, "EXTERNAL", 55);
        add(retval, "FILEATTR", 56);
        add(retval, "FILEDATETIME", 57);
        add(retval, "FILEEXISTS", 58);
        add(retval, "FILELEN", 59);
        add(retval, "FILEPARSE$", 60);
        add(retval, "FILETYPE", 61);
        add(retval, "FIX", 62);
        add(retval, "FORMAT", 63);
        add(retval, "FORMAT$", 64);
        add(retval, "FREEFILE", 65);
        add(retval, "FV", 66);
        add(retval, "GETAPPINFO", 67);
        add(retval, "GETATTR", 68);
        add(retval, "GETOBJECT", 69);
        add(retval, "GETOPTION", 70);
        add(retval, "GETSESSION", 71);
        add(retval, "GETSETTING", 72);
        add(retval, "HEX", 73);
        add(retval, "HEX$", 74);
        add(retval, "HOUR", 75);
        add(retval, "IIF", 76);
        add(retval, "INPUT", 77);
        add(retval, "INPUT$", 78);
        add(retval, "INPUTB", 79);
        add(retval, "INPUTB$", 80);
        add(retval, "INPUTBOX", 81);
        add(retval, "INPUTBOX$", 82);
        add(retval, "INSTR", 83);
        add(retval, "INSTRB", 84);
        add(retval, "INT", 85);
        add(retval, "IPMT", 86);
        add(retval, "IRR", 87);
        add(retval, "ISDATE", 88);
        add(retval, "ISEMPTY", 89);
        add(retval, "ISERROR", 90);
        add(retval, "ISMISSING", 91);
        add(retval, "ISNULL", 92);
        add(retval, "ISNUMERIC", 93);
        add(retval, "ISOBJECT", 94);
        add(retval, "ITEM$", 95);
        add(retval, "ITEMCOUNT", 96);
        add(retval, "LBOUND", 97);
        add(retval, "LCASE", 98);
        add(retval, "LCASE$", 99);
        add(retval, "LEFT", 100);
        add(retval, "LEFT$", 101);
        add(retval, "LEFTB", 102);
        add(retval, "LEFTB$", 103);
        add(retval, "LEN", 104);
        add(retval, "LENB", 105);
        add(retval, "LINE$", 106);
        add(retval, "LINECOUNT", 107);
        add(retval, "LOC", 108);
        add(retval, "LOF", 109);
        add(retval, "LOG", 110);
        add(retval, "LTRIM", 111);
        add(retval, "LTRIM$", 112);
        add(retval, "MACID", 113);
        add(retval, "MCI", 114);
        add(retval, "MID", 115);
        add(retval, "MID$", 116);
        add(retval, "MIDB", 117);
        add(retval, "MIDB$", 118);
        add(retval, "MINUTE", 119);
        add(retval, "MIRR", 120);
        add(retval, "MONTH", 121);
        add(retval, "MSGBOX", 122);
        add(retval, "NOW", 123);
        add(retval, "NPER", 124);
        add(retval, "NPV", 125);
        add(retval, "OCT", 126);
        add(retval, "OCT$", 127);
        add(retval, "OPENFILENAME$", 128);
        add(retval, "PMT", 129);
        add(retval, "PPMT", 130);
        add(retval, "PRINTERGETORIENTATION", 131);
        add(retval, "PRINTFILE", 132);
        add(retval, "PV", 133);
        add(retval, "RANDOM", 134);
        add(retval, "RATE", 135);
        add(retval, "READINI$", 136);
        add(retval, "RIGHT", 137);
        add(retval, "RIGHT$", 138);
        add(retval, "RIGHTB", 139);
        add(retval, "RIGHTB$", 140);
        add(retval, "RND", 141);
        add(retval, "RTRIM", 142);
        add(retval, "RTRIM$", 143);
        add(retval, "SAVEFILENAME$", 144);
        add(retval, "SECOND", 145);
        add(retval, "SEEK", 146);
        add(retval, "SETAPPINFO", 147);
        add(retval, "SGN", 148);
        add(retval, "SHELL", 149);
        add(retval, "SHELLSYNC", 150);
        add(retval, "SIN", 151);
        add(retval, "SLN", 152);
        add(retval, "SPACE", 153);
        add(retval, "SPACE$", 154);
        add(retval, "SPC", 155);
        add(retval, "SQR", 156);
        add(retval, "STR", 157);
        add(retval, "STR$", 158);
        add(retval, "STRCOMP", 159);
        add(retval, "STRING", 160);
        add(retval, "STRING$", 161);
        add(retval, "SWITCH", 162);
        add(retval, "SYD", 163);
        add(retval, "TAB", 164);
        add(retval, "TAN", 165);
        add(retval, "TIME", 166);
        add(retval, "TIME$", 167);
        add(retval, "TIMER", 168);
        add(retval, "TIMESERIAL", 169);
        add(retval, "TIMEVALUE", 170);
        add(retval, "TRIM", 171);
        add(retval, "TRIM$", 172);
        add(retval, "TYPENAME", 173);
        add(retval, "TYPEOF", 174);
        add(retval, "UBOUND", 175);
        add(retval, "UCASE", 176);
        add(retval, "UCASE$", 177);
        add(retval, "VAL", 178);
        add(retval, "VARTYPE", 179);
        add(retval, "WEEKDAY", 180);
        add(retval, "WORD$", 181);
        add(retval, "WORDCOUNT", 182);
        add(retval, "YEAR", 183);
        // The finished map holds 182 entries, one for each add call above.
        return retval;
    }

    /**
     * Resolves the reflected method for strMethodName and records it with id in map. If the
     * registry cannot resolve the name, the resulting exception escapes this method.
     * buildOverrideInfoHash then fails as a whole instead of returning a partial map.
     */
    static void add(HashMap map, String strMethodName, int id)
    {
        // getBuiltInInfo must return a non-null result for the exact spelling given. Otherwise the
        // chained getMethod call throws a NullPointerException, so every name listed above must
        // already be registered as a built-in.
        java.lang.reflect.Method m = DfDbBuiltIns.getBuiltInInfo(strMethodName).getMethod();

        // put replaces any earlier entry under the same key. Adding the same name twice would
        // therefore keep only the last Method and id pair.
        map.put(strMethodName, new DfDbOverrides.OverrideInfo(m, id));
    }
}
