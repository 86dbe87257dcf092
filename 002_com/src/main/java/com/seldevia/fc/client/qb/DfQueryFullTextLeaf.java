/*
 * Holds one full-text search condition of a query and turns it into a tagged query statement. The
 * search strings live in a Vector that callers edit through insertText, removeText and
 * removeAllText, while flags, the variant and the zone settings choose the operators placed around
 * them. getStatement combines all of this with the raw string from getVerityString, and
 * hasStatement decides whether anything is emitted at all. serialize writes and reads the same
 * state in the SmartList\FullTextSearch section of a DfQueryFile, saving it as an empty entry, a
 * word list or a topic query, and reads a version 1.0 file back as a single raw string.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.common.DfUtil;

import java.util.Enumeration;
import java.util.Vector;

public class DfQueryFullTextLeaf extends DfQueryComponent implements IDfQueryFullText
{
    /**
     * Search strings in insertion order; may be set to null, and every method here treats null
     * like an empty list except setFullTextStrings, which stores it.
     */
    private Vector m_fullTextStrings;
    /**
     * Chooses the per-string tag in getStatement; the constructor default is "DC_FT_STEM", while
     * loading a file with no Variant entry gives "DC_FT_NONE".
     */
    private String m_variant;
    private boolean m_bInOrder;
    private boolean m_bIgnoreCase;
    private boolean m_bFindAny;
    private boolean m_bNegate;
    private String m_zone;
    private String m_zoneAttribute;
    private String m_zoneOper;
    private String m_zoneValue;
    /**
     * Raw statement text: appended after the built statement when strings exist, or used alone
     * when the variant is "DC_FT_TOPICONLY" or the list is empty.
     */
    private String m_verityString;
    /**
     * Proximity setting; null, empty or "DC_FT_PROX_NONE" means no proximity operator.
     */
    private String m_nearValue;
    /**
     * Only stored, serialized and loaded here; no statement building reads it.
     */
    private boolean m_bMany;
    /**
     * Like m_bMany, only stored, serialized and loaded in this class.
     */
    private boolean m_bVisible;
    
    public DfQueryFullTextLeaf() {
        // Defaults give a stemmed, case-insensitive any-word search with no zone and no raw
        // string, so hasStatement is false until a string is added.
        this.m_fullTextStrings = new Vector();
        this.m_variant = "DC_FT_STEM";
        this.m_bInOrder = false;
        this.m_bIgnoreCase = true;
        this.m_bFindAny = true;
        this.m_bNegate = false;
        this.m_zone = null;
        this.m_zoneAttribute = null;
        this.m_zoneOper = null;
        this.m_zoneValue = null;
        this.m_verityString = null;
        this.m_nearValue = null;
        this.m_bMany = true;
        this.m_bVisible = true;
    }
    
    /**
     * Returns the live Vector, so changes made through it show up in getStatement and serialize.
     */
    public Vector getFullTextStrings() {
        return this.m_fullTextStrings;
    }
    
    public void setFullTextStrings(final Vector strings) {
        this.m_fullTextStrings = strings;
    }
    
    @Override
    public int getTextCount() {
        // A null list counts as zero strings rather than throwing.
        return (this.m_fullTextStrings == null) ? 0 : this.m_fullTextStrings.size();
    }
    
    @Override
    public boolean insertText(final String text, final int index) {
        // An index equal to the size is rejected, so appending at the end needs -1; on an empty
        // list every non-negative index fails while -1 still appends.
        if (this.m_fullTextStrings == null || index >= this.m_fullTextStrings.size()) {
            return false;
        }
        if (index == -1) {
            this.m_fullTextStrings.addElement(text);
        }
        else {
            // Shifts the element at index and later ones up by one; with ["a","b"] and index 1,
            // the list becomes ["a", text, "b"], while index 2 returns false.
            this.m_fullTextStrings.insertElementAt(text, index);
        }
        return true;
    }
    
    @Override
    public boolean removeText(final int iStart, final int iEnd) {
        // The range is inclusive at both ends and both ends must be inside the list.
        if (this.m_fullTextStrings == null || iStart < 0 || iEnd < 0) {
            return false;
        }
        final int size = this.m_fullTextStrings.size();
        if (iStart >= size || iEnd >= size) {
            return false;
        }
        // Removing at iStart each time walks the range because later elements slide down; size 5,
        // iStart 1, iEnd 3 removes three elements. If iEnd is below iStart the loop runs zero
        // times and true is still returned.
        for (int iTotal = iEnd - iStart, i = 0; i <= iTotal; ++i) {
            this.m_fullTextStrings.removeElementAt(iStart);
        }
        return true;
    }
    
    @Override
    public boolean removeAllText() {
        if (this.m_fullTextStrings == null) {
            return false;
        }
        this.m_fullTextStrings.removeAllElements();
        // The raw string is cleared too, so after this hasStatement is false whatever the variant.
        this.setVerityString(null);
        return true;
    }
    
    @Override
    public String getText(final int index) {
        if (this.m_fullTextStrings == null) {
            return null;
        }
        // An index outside the list makes Vector.elementAt throw ArrayIndexOutOfBoundsException;
        // only a null list gives null.
        return (String)this.m_fullTextStrings.elementAt(index);
    }
    
    @Override
    public String getVariant() {
        return this.m_variant;
    }
    
    @Override
    public void setVariant(final String variant) {
        this.m_variant = variant;
    }
    
    @Override
    public String getZone() {
        return this.m_zone;
    }
    
    @Override
    public void setZone(final String zone) {
        this.m_zone = zone;
    }
    
    @Override
    public String getZoneAttribute() {
        return this.m_zoneAttribute;
    }
    
    @Override
    public void setZoneAttribute(final String zoneAttr) {
        this.m_zoneAttribute = zoneAttr;
    }
    
    @Override
    public String getZoneOp() {
        return this.m_zoneOper;
    }
    
    @Override
    public void setZoneOp(final String zoneOper) {
        this.m_zoneOper = zoneOper;
    }
    
    @Override
    public String getZoneValue() {
        return this.m_zoneValue;
    }
    
    @Override
    public void setZoneValue(final String val) {
        this.m_zoneValue = val;
    }
    
    @Override
    public String getVerityString() {
        return this.m_verityString;
    }
    
    @Override
    public void setVerityString(final String verityStr) {
        this.m_verityString = verityStr;
    }
    
    @Override
    public boolean getInOrder() {
        return this.m_bInOrder;
    }
    
    @Override
    public void setInOrder(final boolean bOrder) {
        this.m_bInOrder = bOrder;
    }
    
    @Override
    public boolean isIgnoreCaseSearching() {
        return this.m_bIgnoreCase;
    }
    
    @Override
    public void setIgnoreCaseSearching(final boolean bIgnoreCase) {
        this.m_bIgnoreCase = bIgnoreCase;
    }
    
    @Override
    public boolean getFindAny() {
        return this.m_bFindAny;
    }
    
    @Override
    public void setFindAny(final boolean bAny) {
        this.m_bFindAny = bAny;
    }
    
    @Override
    public boolean getNegate() {
        return this.m_bNegate;
    }
    
    @Override
    public void setNegate(final boolean bNegate) {
        this.m_bNegate = bNegate;
    }
    
    @Override
    public String getNearValue() {
        return this.m_nearValue;
    }
    
    @Override
    public void setNearValue(final String val) {
        this.m_nearValue = val;
    }
    
    @Override
    public boolean getMany() {
        return this.m_bMany;
    }
    
    @Override
    public void setMany(final boolean bMany) {
        this.m_bMany = bMany;
    }
    
    @Override
    public boolean isVisible() {
        return this.m_bVisible;
    }
    
    @Override
    public void setVisible(final boolean bVisible) {
        this.m_bVisible = bVisible;
    }
    
    /**
     * Reports whether any stored string contains the character searched for at the indexOf call,
     * stopping at the first match.
     */
    public boolean hasPhrases() {
        final Vector ftStrings = this.getFullTextStrings();
        if (ftStrings == null) {
            return false;
        }
        final Enumeration strings = ftStrings.elements();
        while (strings.hasMoreElements()) {
            final String str = (String)strings.nextElement();
            if (str.indexOf(32) != -1) {
                return true;
            }
        }
        return false;
    }
    
    // An unescaped '?' or '*', or an opening bracket/brace before its closing one, marks a wildcard.
    public final boolean isWildcard(final String str) {
        // Each position is -1 when the character is absent; the escape test compares against the
        // first backslash only, so "a\*" is not a wildcard while "a*" is.
        final int iQuestion = str.indexOf(63);
        final int iAsterisk = str.indexOf(42);
        final int iOpenBracket = str.indexOf(91);
        final int iCloseBracket = str.indexOf(93);
        final int iOpenBrace = str.indexOf(123);
        final int iCloseBrace = str.indexOf(125);
        final int iBackSlash = str.indexOf(92);
        return ((iQuestion != -1 && (iQuestion - 1 != iBackSlash || iBackSlash == -1)) || (iAsterisk != -1 && (iAsterisk - 1 != iBackSlash || iBackSlash == -1)) || iOpenBracket < iCloseBracket || iOpenBrace < iCloseBrace) ? true : false;
    }
    
    /**
     * True when at least one stored string passes isWildcard; a null or empty list gives false.
     */
    public boolean hasWildcards() {
        final Vector ftStrings = this.getFullTextStrings();
        if (ftStrings == null) {
            return false;
        }
        final Enumeration strings = ftStrings.elements();
        while (strings.hasMoreElements()) {
            final String str = (String)strings.nextElement();
            if (this.isWildcard(str)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * For "DC_FT_TOPICONLY" the strings are ignored and only a raw string counts; other variants
     * need a raw string or at least one stored string.
     */
    public final boolean hasStatement() {
        if (this.getVariant().equals("DC_FT_TOPICONLY")) {
            return this.getVerityString() != null;
        }
        return this.getVerityString() != null || (this.getFullTextStrings() != null && this.getFullTextStrings().size() > 0);
    }
    
    @Override
    public String getStatement() {
        String statement = new String();
        if (!this.hasStatement()) {
            return null;
        }
        // The else branch is reached only when hasStatement found a raw string, so it never
        // appends a null there.
        if (!this.getVariant().equals("DC_FT_TOPICONLY") && this.getFullTextStrings() != null && this.getFullTextStrings().size() != 0) {
            final int numStrings = this.getFullTextStrings().size();
            // Negation goes before any combining operator, so it covers the whole group.
            if (this.getNegate()) {
                statement += "<#NOT>";
            }
            final Vector list = this.getFullTextStrings();
            // A single string gets no combining operator, only the parentheses and its per-string
            // tag.
            if (numStrings > 1) {
                // Any-word search wins over order and proximity: with two strings and FindAny true
                // the result starts "<#ACCRUE>(" whatever the near value.
                if (this.getFindAny()) {
                    statement += "<#ACCRUE>";
                }
                else if (!this.isProximity()) {
                    // Ordered search without a proximity setting still uses a near operator.
                    if (this.getInOrder()) {
                        statement += "<#ORDER><#NEAR>";
                    }
                    else {
                        statement += "<#AND>";
                    }
                }
                else {
                    if (this.getInOrder()) {
                        statement += "<#ORDER>";
                    }
                    // isProximity has already ruled out null, so these equals calls cannot see a
                    // null near value.
                    if (this.getNearValue().equals("DC_FT_PROX_SENTENCE")) {
                        statement += "<#SENTENCE>";
                    }
                    else if (this.getNearValue().equals("DC_FT_PROX_PARAGRAPH")) {
                        statement += "<#PARAGRAPH>";
                    }
                    else if (this.getNearValue().equals("DC_FT_PROX_NEAR") || this.getNearValue().equals("DC_FT_PROX_NONE")) {
                        statement += "<#NEAR>";
                    }
                    else {
                        // Any other near value is copied into the tag, so "5" gives "<#NEAR/5>".
                        statement = statement + "<#NEAR/" + this.getNearValue() + ">";
                    }
                }
            }
            statement += "(";
            final Enumeration strings = list.elements();
            boolean firstTime = true;
            while (strings.hasMoreElements()) {
                if (firstTime) {
                    firstTime = false;
                }
                else {
                    statement += ",";
                }
                // A case-sensitive search quotes every string with a case tag, ignoring the
                // variant; the variant only matters when case is ignored.
                if (!this.isIgnoreCaseSearching()) {
                    statement += "<#CASE>";
                    statement = statement + "\"" + strings.nextElement() + "\"";
                }
                else if (this.getVariant().equals("DC_FT_NONE")) {
                    statement = statement + "\"" + strings.nextElement() + "\"";
                }
                else if (this.getVariant().equals("DC_FT_THESAURUS")) {
                    statement = statement + "<#THESAURUS>" + strings.nextElement();
                }
                else if (this.getVariant().equals("DC_FT_SOUNDEX")) {
                    statement = statement + "<#SOUNDEX>" + strings.nextElement();
                }
                else {
                    statement = statement + "<#STEM>" + strings.nextElement();
                }
            }
            statement += ")";
            // The zone attribute is used only when a zone is set; without a zone the attribute,
            // operator and value are dropped.
            if (this.getZone() != null) {
                statement += "<#IN> ";
                statement += this.getZone();
                if (this.getZoneAttribute() != null) {
                    statement += " <#WHEN> (";
                    statement = statement + "\"" + this.getZoneAttribute() + "\" ";
                    // A null or unknown zone operator becomes the substring operator through
                    // zoneOpToRelOp.
                    statement = statement + this.zoneOpToRelOp(this.getZoneOp());
                    statement = statement + " \"" + this.getZoneValue() + "\"";
                    statement += ")";
                }
            }
            // A raw string present alongside the strings is appended after one space.
            if (this.getVerityString() != null) {
                statement = statement + " " + this.getVerityString();
            }
        }
        else {
            statement += this.getVerityString();
        }
        // Quote escaping covers the whole statement, but the text from getConcat is added
        // afterwards and stays unescaped.
        statement = DfUtil.escapeQuotedString(statement);
        if (this.getConcat() != null) {
            statement += this.getConcat();
        }
        return statement;
    }
    
    @Override
    public boolean serialize(final DfQueryFile file) throws DfQueryException {
        // Components marked not serializable are skipped and report false, in both writing and
        // reading.
        if (!this.getSerializable()) {
            return false;
        }
        if (!file.getLoading()) {
            final Vector strings = this.getFullTextStrings();
            String statement = null;
            // With nothing to emit the type is "None" and the value entry is written with a null
            // statement.
            if (!this.hasStatement()) {
                file.writeEntry("SmartList\\FullTextSearch", "FullTextSearchType", "None");
            }
            else if (this.getVariant().equals("DC_FT_NONE") && this.getFindAny()) {
                final String str = this.addStrings(this.getFullTextStrings());
                if (str != null && str.length() > 0) {
                    statement = str.substring(1, str.length() - 1);
                }
                file.writeEntry("SmartList\\FullTextSearch", "FullTextSearchType", "Word List");
            }
            else {
                // All other cases store the fully built and escaped statement.
                statement = this.getStatement();
                file.writeEntry("SmartList\\FullTextSearch", "FullTextSearchType", "Topic Query");
            }
            file.writeEntry("SmartList\\FullTextSearch", "FullTextSearchValue", statement);
            // The strings are always also written one by one, numbered from 1, so newer files can
            // rebuild the list without parsing the statement.
            if (strings == null) {
                file.writeEntry("SmartList\\FullTextSearch", "NumOfExprs", DfQueryFile.intToStr(0));
            }
            else {
                file.writeEntry("SmartList\\FullTextSearch", "NumOfExprs", DfQueryFile.intToStr(strings.size()));
                for (int i = 0; i < strings.size(); ++i) {
                    file.writeEntry("SmartList\\FullTextSearch", DfQueryFile.indexedEntry("FullTextSearchValue", i + 1), (String)strings.elementAt(i));
                }
            }
            file.writeEntry("SmartList\\FullTextSearch", "Variant", this.getVariant());
            file.writeEntry("SmartList\\FullTextSearch", "Zone", this.getZone());
            file.writeEntry("SmartList\\FullTextSearch", "ZoneAttribute", this.getZoneAttribute());
            file.writeEntry("SmartList\\FullTextSearch", "ZoneOperator", this.getZoneOp());
            file.writeEntry("SmartList\\FullTextSearch", "ZoneValue", this.getZoneValue());
            file.writeEntry("SmartList\\FullTextSearch", "InOrder", DfQueryFile.boolToStr(this.getInOrder()));
            file.writeEntry("SmartList\\FullTextSearch", "FindAny", DfQueryFile.boolToStr(this.getFindAny()));
            file.writeEntry("SmartList\\FullTextSearch", "VerityQuery", this.getVerityString());
            file.writeEntry("SmartList\\FullTextSearch", "IgnoreCase", DfQueryFile.boolToStr(this.isIgnoreCaseSearching()));
            file.writeEntry("SmartList\\FullTextSearch", "Negate", DfQueryFile.boolToStr(this.getNegate()));
            file.writeEntry("SmartList\\FullTextSearch", "NearValue", this.getNearValue());
            file.writeEntry("SmartList\\FullTextSearch", "Many", DfQueryFile.boolToStr(this.getMany()));
            file.writeEntry("SmartList\\FullTextSearch", "Visible", DfQueryFile.boolToStr(this.isVisible()));
        }
        else if (file.getVersion() == 1.0f) {
            String current = file.readEntry("SmartList\\FullTextSearch", "FullTextSearchValue");
            if (current != null) {
                String verity = current;
                final String fttype = file.readEntry("SmartList\\FullTextSearch", "FullTextSearchType");
                if (fttype.equals("Word List")) {
                    verity = "<#ACCRUE>(" + current + ")";
                }
                this.setVerityString(verity);
                this.setVariant("DC_FT_TOPICONLY");
                // Negate, IgnoreCase, NearValue, Many and Visible are not reset here and keep
                // their current values.
                this.setFullTextStrings(null);
                this.setZone(null);
                this.setZoneAttribute(null);
                this.setZoneOp(null);
                this.setZoneValue(null);
                this.setInOrder(false);
                this.setFindAny(true);
            }
        }
        else {
            // The presence of NumOfExprs marks a file written with the per-string entries; without
            // it the condition is reset to empty.
            String current = file.readEntry("SmartList\\FullTextSearch", "NumOfExprs");
            if (current != null) {
                final int count = DfQueryFile.strToInt(current);
                final Vector strings = new Vector();
                // Missing numbered entries are skipped rather than stored as null, so the list can
                // end up shorter than the count.
                for (int i = 1; i <= count; ++i) {
                    current = file.readEntry("SmartList\\FullTextSearch", DfQueryFile.indexedEntry("FullTextSearchValue", i));
                    if (current != null) {
                        strings.addElement(current);
                    }
                }
                // An empty result is stored as null, which the other methods treat the same as an
                // empty list.
                if (strings.size() > 0) {
                    this.setFullTextStrings(strings);
                }
                else {
                    this.setFullTextStrings(null);
                }
                current = file.readEntry("SmartList\\FullTextSearch", "Variant");
                if (current != null) {
                    this.setVariant(current);
                }
                else {
                    this.setVariant("DC_FT_NONE");
                }
                // Zone fields, NearValue and VerityQuery are taken as read, so a missing entry
                // sets them to null.
                current = file.readEntry("SmartList\\FullTextSearch", "Zone");
                this.setZone(current);
                current = file.readEntry("SmartList\\FullTextSearch", "ZoneAttribute");
                this.setZoneAttribute(current);
                current = file.readEntry("SmartList\\FullTextSearch", "ZoneOperator");
                this.setZoneOp(current);
                current = file.readEntry("SmartList\\FullTextSearch", "ZoneValue");
                this.setZoneValue(current);
                current = file.readEntry("SmartList\\FullTextSearch", "InOrder");
                // Missing boolean entries fall back to the constructor defaults: InOrder false,
                // FindAny true, Many true, Visible true, Negate false, IgnoreCase true.
                if (current != null) {
                    this.setInOrder(DfQueryFile.strToBool(current));
                }
                else {
                    this.setInOrder(false);
                }
                current = file.readEntry("SmartList\\FullTextSearch", "FindAny");
                if (current != null) {
                    this.setFindAny(DfQueryFile.strToBool(current));
                }
                else {
                    this.setFindAny(true);
                }
                current = file.readEntry("SmartList\\FullTextSearch", "Many");
                if (current != null) {
                    this.setMany(DfQueryFile.strToBool(current));
                }
                else {
                    this.setMany(true);
                }
                current = file.readEntry("SmartList\\FullTextSearch", "Visible");
                if (current != null) {
                    this.setVisible(DfQueryFile.strToBool(current));
                }
                else {
                    this.setVisible(true);
                }
                current = file.readEntry("SmartList\\FullTextSearch", "Negate");
                if (current != null) {
                    this.setNegate(DfQueryFile.strToBool(current));
                }
                else {
                    this.setNegate(false);
                }
                current = file.readEntry("SmartList\\FullTextSearch", "IgnoreCase");
                if (current != null) {
                    this.setIgnoreCaseSearching(DfQueryFile.strToBool(current));
                }
                else {
                    this.setIgnoreCaseSearching(true);
                }
                current = file.readEntry("SmartList\\FullTextSearch", "NearValue");
                this.setNearValue(current);
                current = file.readEntry("SmartList\\FullTextSearch", "VerityQuery");
                this.setVerityString(current);
            }
            else {
                // With no raw string and a topic-only variant, hasStatement is false after this
                // reset, and the flags not listed here keep their values.
                this.setVerityString(null);
                this.setVariant("DC_FT_TOPICONLY");
                this.setFullTextStrings(null);
                this.setZone(null);
                this.setZoneAttribute(null);
                this.setZoneOp(null);
                this.setZoneValue(null);
                this.setInOrder(false);
                this.setFindAny(true);
            }
        }
        return true;
    }
    
    /**
     * Joins the strings with ", " inside parentheses, so ["a","b"] becomes "(a, b)"; a null or
     * empty list gives an empty string, which serialize checks before stripping the parentheses.
     */
    private final String addStrings(final Vector list) {
        if (list != null && list.size() > 0) {
            final Enumeration strings = list.elements();
            String statement = new String("(");
            int index = 0;
            while (strings.hasMoreElements()) {
                final String str = (String)strings.nextElement();
                if (index > 0) {
                    statement += ", ";
                }
                statement += str;
                ++index;
            }
            statement += ")";
            return statement;
        }
        return "";
    }
    
    private final boolean isProximity() {
        final String prox_constraint = this.getNearValue();
        // Proximity applies only for a non-empty near value other than "DC_FT_PROX_NONE".
        return prox_constraint != null && prox_constraint.length() != 0 && !prox_constraint.equals("DC_FT_PROX_NONE");
    }
    
    /**
     * Maps the zone operator setting to a relation tag, with the substring tag used for null and
     * for any unrecognised value.
     */
    private String zoneOpToRelOp(final String zoneOp) {
        if (zoneOp == null) {
            return "<#SUBSTRING>";
        }
        if (zoneOp.equals("DC_FT_ZONE_CONTAINS")) {
            return "<#CONTAINS>";
        }
        if (zoneOp.equals("DC_FT_ZONE_MATCHES")) {
            return "<#MATCHES>";
        }
        if (zoneOp.equals("DC_FT_ZONE_STARTS")) {
            return "<#STARTS>";
        }
        if (zoneOp.equals("DC_FT_ZONE_ENDS")) {
            return "<#ENDS>";
        }
        return "<#SUBSTRING>";
    }
    
}
