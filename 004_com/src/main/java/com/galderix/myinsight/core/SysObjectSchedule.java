/*
 * Wraps one repository object that stores a schedule, giving typed getters and setters over its
 * attributes, loading a whole schedule from an XML document and saving it with a computed next-run
 * time. One constructor adopts an existing object after checking its type name; the other creates
 * a new one, linked into the schedules folder and given a fixed ACL. loadXml checks the root
 * element against two static sets, then calls the setters, resolves each referenced document path
 * to an object id through report categories, and records entries that point at those ids.
 * setStartTime marks the instance dirty, so save() runs computeNextRun and advancePast before
 * persisting. Attribute names, queries and most messages come from decodeString, which decodes a
 * static table entry on first use and caches it.
 */
package com.galderix.myinsight.core;

import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.galderix.myinsight.exception.ConnectorException;
import com.galderix.myinsight.exception.FusionError;
import com.galderix.myinsight.exception.Recurrence;

/**
 * Holds at most one repository object. The first constructor accepts null and leaves the wrapper
 * empty, so each accessor that touches the object checks for it first.
 */
public final class SysObjectSchedule implements ScheduleInterface {

    private final static Logger logger;
    /**
     * Values allowed for the root element's type attribute in loadXml, filled once in the static
     * initializer.
     */
    private static final Set<String> knownTypes;
    /**
     * Values allowed for the root element's attribute that loadXml checks against this set. One
     * decoded entry is added to both this set and knownTypes.
     */
    private static final Set<String> knownAttributes;
    /**
     * Null only when the first constructor was given null. Every instance method that reads or
     * writes it, directly or through a setter, then throws DfException, except getSysObject.
     */
    private IDfSysObject sysObject = null;
    /**
     * Set only by setStartTime. It tells save() to recompute and store the next run time, and it
     * is never reset, so every later save on the same instance recomputes again.
     */
    private boolean dirty = false;
    /**
     * Encoded entries built in the static initializer, in the order they are cut from the blobs;
     * decodeString reads them by index.
     */
    private static final String stringTable[];
    /**
     * Decoded forms, filled lazily by decodeString at the same index as stringTable; both arrays
     * hold 79 slots.
     */
    private static final String decodedCache[];

    static {
        // Builds the encoded string table; every chunk is prefixed by its length
        String[] table = new String[79];
        // Next free slot in the table; each chunk cut from a blob fills exactly one slot.
        int count = 0;
        String blob = "";
        int blobLength = blob.length();
        // The first chunk's length is the character code of 'G', 71; each later length is read
        // from the blob itself, at the position just after the previous chunk.
        int chunkLength = 'G';
        int seed = 113;
        // Starts at -1 because the loop pre-increments pos. That makes the first chunk begin at 0,
        // and for later chunks it steps past the length character.
        int pos = -1;
        boolean lastBlob = false;
        // Runs over two blobs in turn. When the first is used up, the loop switches to the second,
        // and lastBlob ends the loop the next time the input runs out.
        while (true) {
            pos++;
            char[] chars = blob.substring(pos, pos + chunkLength).toCharArray();
            int j = 0;
            // Each character is XORed with seed ^ mask, and the mask cycles over seven values by
            // position j % 7. For example, position 8 gives 8 % 7 = 1 and mask 45, so with seed
            // 113 the character is XORed with 113 ^ 45 = 92.
            do {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 124;
                        break;
                    case 1:
                        mask = 45;
                        break;
                    case 2:
                        mask = 67;
                        break;
                    case 3:
                        mask = 7;
                        break;
                    case 4:
                        mask = 80;
                        break;
                    case 5:
                        mask = 53;
                        break;
                    default:
                        mask = 7;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (seed ^ mask));
                j++;
            } while (j < chars.length);
            // Interning means equal entries share one String instance.
            table[count++] = new String(chars).intern();
            pos += chunkLength;
            // If characters remain, the one at pos gives the next chunk's length and the loop
            // stays in the same blob. The pos++ at the top then steps past that length character.
            if (pos < blobLength) {
                chunkLength = blob.charAt(pos);
                continue;
            }
            // The second time the input runs out, after the second blob, the table is complete.
            if (lastBlob) {
                break;
            }
            // Switches to the second blob, with its own first-chunk length and its own seed. pos
            // is reset to -1 for the same pre-increment reason as before.
            blob = "";
            blobLength = blob.length();
            chunkLength = ')';
            pos = -1;
            seed = 70;
            lastBlob = true;
        }
        // Both arrays must be assigned before the decodeString calls below, because decodeString
        // indexes them and static fields stay null until assigned here.
        stringTable = table;
        decodedCache = new String[79];

        logger = Logger.getLogger(SysObjectSchedule.class.getName());
        knownTypes = new HashSet<String>();
        knownAttributes = new HashSet<String>();
        {
            // Nine decoded entries make up knownTypes; HashSet drops any that are equal.
            String schedulesType = decodeString(-32720,7431);
            knownTypes.add(schedulesType);

            schedulesType = decodeString(-32729,-18027);
            knownTypes.add(schedulesType);

            schedulesType = decodeString(-32758,-5470);
            knownTypes.add(schedulesType);

            schedulesType = decodeString(-32737,-14665);
            knownTypes.add(schedulesType);

            schedulesType = decodeString(-32744,20357);
            knownTypes.add(schedulesType);

            schedulesType = decodeString(-32707,-31833);
            knownTypes.add(schedulesType);

            schedulesType = decodeString(-32679,-8236);
            knownTypes.add(schedulesType);

            schedulesType = decodeString(-32733,-27625);
            knownTypes.add(schedulesType);

            schedulesType = decodeString(-32731,-8663);
            knownTypes.add(schedulesType);
        }

        {
            // Six decoded entries make up knownAttributes. The second one uses the same arguments
            // as an entry of knownTypes, so both sets contain that string.
            String scheduleAttr = decodeString(-32674,-25754);
            knownAttributes.add(scheduleAttr);

            scheduleAttr = decodeString(-32729,-18027);
            knownAttributes.add(scheduleAttr);

            scheduleAttr = decodeString(-32755,20801);
            knownAttributes.add(scheduleAttr);

            scheduleAttr = decodeString(-32717,24658);
            knownAttributes.add(scheduleAttr);

            scheduleAttr = decodeString(-32710,-28792);
            knownAttributes.add(scheduleAttr);

            scheduleAttr = decodeString(-32684,-26745);
            knownAttributes.add(scheduleAttr);

        }
    }

    /**
     * Adopts an existing object only if its type name equals one decoded value. A mismatch throws
     * before the field is assigned. A null argument is accepted and leaves the wrapper empty,
     * which makes later accessors throw.
     */
    public SysObjectSchedule(IDfSysObject dfSysObject) throws DfException {
        if (dfSysObject != null) {
            if (!decodeString(-32719,-23707).equals(dfSysObject.getTypeName()))
                throw new DfException(decodeString(-32680,15703));
            sysObject = dfSysObject;
        }
    }

    /**
     * Creates a new object of a decoded type in memory, names it, links it under the schedules
     * folder path and sets an ACL found by the repository owner's name and a decoded ACL name.
     * Nothing is persisted until save(). A null or empty name is rejected before any repository
     * call. A missing schedules folder raises ConnectorException from the folder lookup, before
     * link runs.
     */
    public SysObjectSchedule(IDfSession dfSession, String scheduleName) throws DfException, ConnectorException {
        if (scheduleName == null || scheduleName.length() == 0) {
            throw new DfException(decodeString(-32764,-16977));
        }
        sysObject = (IDfSysObject) dfSession.newObject(decodeString(-32740,-10629));
        sysObject.setObjectName(scheduleName);
        sysObject.link(getSchedulesFolderPath(dfSession));
        IDfACL dfACL = dfSession.getACL(dfSession.getDocbaseOwnerName(), decodeString(-32759,-4031));
        sysObject.setACL(dfACL);
    }

    /**
     * Reads an integer attribute directly from the object. computeNextRun and advancePast call it
     * for the step size, and advancePast calls it again for every step.
     */
    @Override
    public int getInterval() throws DfException {
        if (sysObject == null) {
            throw new DfException(decodeString(-32749,-26777));
        }
        return sysObject.getInt(decodeString(-32745,-16486));
    }

    /**
     * Turns the stored integer code back into a Recurrence through Recurrence.fromCode.
     * advancePast reads this on every loop pass to choose how to step.
     */
    @Override
    public Recurrence getFrequency() throws DfException {
        if (sysObject == null) {
            throw new DfException(decodeString(-32749,-26777));
        }
        return Recurrence.fromCode(sysObject.getInt(decodeString(-32742,-26356)));
    }

    /**
     * Reads the same attribute that setStartTime writes; computeNextRun uses it as the point
     * advancePast moves forward from.
     */
    @Override
    public IDfTime getStartTime() throws DfException {
        if (sysObject == null) {
            throw new DfException(decodeString(-32749,-26777));
        }
        return sysObject.getTime(decodeString(-32747,32245));
    }

    /**
     * Rejects null. An empty name passes here, unlike the creating constructor, which rejects it.
     */
    @Override
    public void setName(String name) throws DfException {
        if (sysObject == null) {
            throw new DfException(decodeString(-32749,-26777));
        }
        if (name == null) {
            throw new DfException(decodeString(-32738,-28160));
        }
        sysObject.setObjectName(name);

    }

    /**
     * No null check: the value is handed to setSubject as given.
     */
    @Override
    public void setSubject(String subject) throws DfException {
        if (sysObject == null) {
            throw new DfException(decodeString(-32749,-26777));
        }
        sysObject.setSubject(subject);

    }

    /**
     * Appends the id to a repeating attribute, unless findId reports a non-negative position for
     * it, so calling twice with the same id adds it once. Unlike the other methods, the guard uses
     * its own decoded message.
     */
    @Override
    public void addId(String id) throws DfException {
        if (sysObject == null) {
            throw new DfException(decodeString(-32724,18034));
        }
        if (sysObject.findId(decodeString(-32678,-27743), new DfId(id)) >= 0) {
            return;
        }
        sysObject.appendId(decodeString(-32765,-13063), new DfId(id));

    }

    /**
     * Stores the flag in a boolean attribute; loadXml passes the parsed enabled value here.
     */
    @Override
    public void setEnabled(boolean enabled) throws DfException {
        if (sysObject == null) {
            throw new DfException(decodeString(-32749,-26777));
        }
        sysObject.setBoolean(decodeString(-32761,15042), enabled);

    }

    /**
     * Negative values are rejected, while zero and positive values are stored unchanged.
     */
    @Override
    public void setInterval(int interval) throws DfException {
        if (sysObject == null) {
            throw new DfException(decodeString(-32749,-26777));
        }
        if (interval < 0) {
            throw new DfException(decodeString(-32715,-30104));
        }
        sysObject.setInt(decodeString(-32736,-5452), interval);

    }

    /**
     * Stores the Recurrence's integer code. A null recurrence fails on getCode with a
     * NullPointerException, not a DfException.
     */
    @Override
    public void setFrequency(Recurrence recurrence) throws DfException {
        if (sysObject == null) {
            throw new DfException(decodeString(-32749,-26777));
        }
        sysObject.setInt(decodeString(-32748,8444), recurrence.getCode());

    }

    /**
     * Besides storing the time, sets dirty so that save() derives a new next-run time from it. A
     * null time is rejected.
     */
    @Override
    public void setStartTime(IDfTime dfTime) throws DfException {
        if (sysObject == null) {
            throw new DfException(decodeString(-32749,-26777));
        }
        if (dfTime == null) {
            throw new DfException(decodeString(-32711,29981));
        }
        sysObject.setTime(decodeString(-32747,32245), dfTime);
        dirty = true;

    }

    /**
     * Stores the description text as given; null is not checked here.
     */
    @Override
    public void setDescription(String description) throws DfException {
        if (sysObject == null) {
            throw new DfException(decodeString(-32749,-26777));
        }
        sysObject.setString(decodeString(-32708,-6534), description);

    }

    /**
     * No null check. loadXml passes DfTime.DF_NULLDATE when the next-run text is empty and a
     * parsed time otherwise.
     */
    @Override
    public void setEndTime(IDfTime dfTime) throws DfException {
        if (sysObject == null) {
            throw new DfException(decodeString(-32749,-26777));
        }
        sysObject.setTime(decodeString(-32683,-24079), dfTime);

    }

    /**
     * Stores the limit with no range check; loadXml gets it through Integer.parseInt.
     */
    @Override
    public void setLimit(int limit) throws DfException {
        if (sysObject == null) {
            throw new DfException(decodeString(-32749,-26777));
        }
        sysObject.setInt(decodeString(-32746,28641), limit);

    }

    /**
     * Appends one value to each of three repeating attributes, so the lists grow in step and the
     * same position in each describes one entry. Appending to any of them elsewhere would shift
     * the positions out of line.
     */
    @Override
    public void addEntry(String category, String skin, String user) throws DfException {
        if (sysObject == null) {
            throw new DfException(decodeString(-32749,-26777));
        }
        sysObject.appendString(decodeString(-32721,-5758), category);
        sysObject.appendString(decodeString(-32762,-11512), skin);
        sysObject.appendString(decodeString(-32718,28957), user);
    }


    /**
     * Appends to two repeating attributes in step; loadXml calls it only for entries whose flag
     * attribute parses as true.
     */
    @Override
    public void addAttributeValue(String start, String end) throws DfException {
        if (sysObject == null) {
            throw new DfException(decodeString(-32749,-26777));
        }
        sysObject.appendString(decodeString(-32709,-11741), start);
        sysObject.appendString(decodeString(-32757,-21496), end);
    }

    /**
     * Truncates to zero values the repeating attribute that addId appends to. Ids added afterwards
     * therefore replace the earlier set instead of adding to it.
     */
    @Override
    public void clearValues() throws DfException {
        if (sysObject == null) {
            throw new DfException(decodeString(-32749,-26777));
        }
        sysObject.truncate(decodeString(-32765,-13063), 0);
    }

    /**
     * Empties three repeating attributes by truncating each one to zero values.
     */
    @Override
    public void clearAllLists() throws DfException {
        if (sysObject == null) {
            throw new DfException(decodeString(-32749,-26777));
        }
        sysObject.truncate(decodeString(-32754,27233), 0);
        sysObject.truncate(decodeString(-32728,12019), 0);
        sysObject.truncate(decodeString(-32723,-21579), 0);
    }

    /**
     * Empties two repeating attributes by truncating each one to zero values.
     */
    @Override
    public void clearIds() throws DfException {
        if (sysObject == null) {
            throw new DfException(decodeString(-32749,-26777));
        }
        sysObject.truncate(decodeString(-32732,-25774), 0);
        sysObject.truncate(decodeString(-32722,13866), 0);
    }

    /**
     * Reads a whole schedule definition in order: it checks the root, copies scalar settings
     * through the setters, resolves document paths to ids, rebuilds the entry lists and, when
     * hasId is set, reads the end time and limit. Each setter writes straight into the object, so
     * an exception partway through leaves earlier values set on the object; nothing is persisted
     * until save(). Integer.parseInt can also throw an unchecked NumberFormatException for
     * non-numeric text.
     */
    @Override
    public void loadXml(InputStream xmlStream) throws TransformerException, DfException, ConnectorException {
        Document doc = XmlUtils.parse(xmlStream);
        Element documentElement = doc.getDocumentElement();
        // The root element's name must equal one decoded value, or the whole document is rejected.
        String expectedDom = decodeString(-32763,17103);
        if (!expectedDom.equals(documentElement.getNodeName())) {
            throw new TransformerException(decodeString(-32682,-16985));
        }
        // The type attribute must be a member of knownTypes.
        String typeName = documentElement.getAttribute(decodeString(-32677,24328));
        if (typeName == null || !knownTypes.contains(typeName)) {
            throw new TransformerException(decodeString(-32735,-32127));
        }
        // Decides whether the final section, which reads the end time and limit, runs at all.
        boolean hasId = false;
        if (documentElement.getAttribute(decodeString(-32756,-14941)) == null) {
            throw new TransformerException(decodeString(-32750,20768));
        }
        // This attribute must be a member of knownAttributes. Its value also decides hasId just
        // below.
        String attribute = documentElement.getAttribute(decodeString(-32687,1780));
        if (!knownAttributes.contains(attribute)) {
            throw new TransformerException(decodeString(-32760,4570));
        }
        String sType = decodeString(-32705,11298);
        // A match of the decoded substring anywhere in the attribute value turns on the end-time
        // and limit section at the end of this method.
        if (StringSearch.indexOf(attribute, sType) != -1) {
            hasId = true;
        }

        // Name and subject are read as text of children of the root and passed through the
        // setters, so setName rejects a null name.
        setName(XmlHelper.getText(documentElement, decodeString(-32743,-18243), true));
        setSubject(XmlHelper.getText(documentElement, decodeString(-32706,17512), true));

        // This child must exist even when its text is empty. It supplies the second string that
        // DfTime uses to read the start-time text.
        Element schedulerNode = (Element) XmlUtils.findChild(documentElement, decodeString(-32685,32067));
        if (schedulerNode == null) {
            throw new TransformerException(XmlHelper.missingMessage(decodeString(-32747,32245)));
        }
        String startTime = XmlHelper.getText(documentElement, decodeString(-32747,32245), true);
        // An empty start-time text leaves both the stored start time and the dirty flag unchanged,
        // so save() then does not recompute the next run.
        if (startTime != null && startTime.length() > 0) {
            IDfTime dfTime = new DfTime(startTime, XmlHelper.getAttribute(schedulerNode, decodeString(-32768,27561), true), false);
            setStartTime(dfTime);
        }

        // The frequency comes from an attribute of this required child, mapped through
        // Recurrence.fromName. The interval is the child's text parsed as an int, and setInterval
        // rejects a negative result.
        Element frequencyNode = (Element) XmlUtils.findChild(documentElement, decodeString(-32736,-5452));
        if (frequencyNode == null) {
            throw new TransformerException(XmlHelper.missingMessage(decodeString(-32736,-5452)));
        }
        String frequencyAttr = XmlHelper.getAttribute(frequencyNode, decodeString(-32742,-26356), true);
        Recurrence frequency = Recurrence.fromName(frequencyAttr);
        setFrequency(frequency);
        String intervalStr = XmlHelper.getText(documentElement, decodeString(-32736,-5452), true);
        int interval = Integer.parseInt(intervalStr);
        setInterval(interval);
        // Enabled flag and description are copied next; neither has a further check in its setter.
        boolean isEnabled = XmlHelper.getBoolean(documentElement, decodeString(-32739,16561), true, false);
        setEnabled(isEnabled);
        String instructionsStr = XmlHelper.getText(documentElement, decodeString(-32751,15989), true);
        setDescription(instructionsStr);
        // Clears the id list first, so that addId in the loop below builds it only from this
        // document's references.
        clearValues();

        // Resolves every referenced document path to its object id
        Map<String, String> docName2IdMap = new HashMap<String, String>();
        // Each matching child of the root describes one referenced document. A child that lacks
        // the inner path element is skipped without error.
        NodeList qryEle = XmlUtils.findChildren(documentElement, decodeString(-32675,-32244));
        for (int qryIdx = 0, count = qryEle.getLength(); qryIdx < count; qryIdx++) {
            Element nextValueNode = (Element) qryEle.item(qryIdx);
            Node reportObjectfolderNode = XmlUtils.findChild(nextValueNode, decodeString(-32734,-21361));
            if (reportObjectfolderNode == null) {
                continue;
            }
            // The root folder for report categories is found by a fixed qualification; if it
            // cannot be found, the load fails.
            IDfFolder reportObjectfolder = (IDfFolder) sysObject.getSession().getObjectByQualification(decodeString(-32713,18586));
            if (reportObjectfolder == null) {
                throw new TransformerException(decodeString(-32714,16600));
            }
            String formattedDocName = reportObjectfolderNode.getTextContent();
            // Splits the path text into parts. The first part names a folder directly under the
            // root folder, any middle parts are walked as category names, and the last part is
            // matched against metadata paths.
            String[] nameParts = formattedDocName.split("");
            String firstPart = nameParts[0];
            IDfSession session = sysObject.getSession();
            String folderId = reportObjectfolder.getObjectId().toString();
            // The first part goes into the DQL qualification through escapeDqlString, so a quote
            // inside the name cannot end the string literal early.
            IDfSysObject firstLevelFolder = (IDfSysObject) session.getObjectByQualification(decodeString(-32676,26757) + folderId
                    + decodeString(-32716,-1658) + escapeDqlString(firstPart) + "");
            if (firstLevelFolder == null) {
                throw new TransformerException(decodeString(-32686,-28884) + formattedDocName);
            }
            // Example: parts [A, B, C, D] select folder A, walk categories B and then C, and look
            // up D in C's metadata. With two parts there is no walk. With one part, the metadata
            // of folder A itself is searched for A.
            Resource rptCategory = new ReportCategory(firstLevelFolder);
            for (int namePartsIdx = 1; namePartsIdx < nameParts.length - 1; namePartsIdx++) {
                // Takes the first child whose url equals the current part. If none matches,
                // rptCategory is left unchanged, and the check after the loop decides.
                Iterator children = rptCategory.getChildren().iterator();
                while (children.hasNext()) {
                    Resource categoryInfo = (Resource) children.next();
                    if (((ReportCategory) categoryInfo).getUrl().equals(nameParts[namePartsIdx])) {
                        rptCategory = categoryInfo;
                        break;
                    }
                }
                // Passes when the current category's url equals the part. This also holds if no
                // child matched but the category's own url is equal to the part.
                boolean exists = rptCategory.getUrl().equals(nameParts[namePartsIdx]);
                if (!exists)
                    throw new TransformerException(decodeString(-32681,-31745) + formattedDocName);
            }
            IDfId formattedDocumentID = null;
            // Searches only the final category's metadata; the first entry whose path equals the
            // last part gives the id.
            for (MetaDataItem info : (List<MetaDataItem>) rptCategory.getMetadata()) {
                MetaDataCategory metaData = (MetaDataCategory) info;
                if (metaData.getPath().equals(nameParts[nameParts.length - 1])) {
                    formattedDocumentID = metaData.getId();
                    break;
                }
            }
            if (formattedDocumentID == null) {
                throw new TransformerException(decodeString(-32681,-31745) + formattedDocName);
            }
            // addId skips ids already present. The map keeps the exact path text as key, so the
            // entry loop below must name documents with the same text to find them.
            addId(formattedDocumentID.getId());
            docName2IdMap.put(formattedDocName, formattedDocumentID.getId());
        }
        // Clears these lists only after every path has resolved. A failed resolution above
        // therefore throws before anything is cleared here.
        this.clearIds();
        this.clearAllLists();

        // Each child with the required inner element becomes one entry. Its attribute names a
        // document path, which is looked up in docName2IdMap.
        qryEle = XmlUtils.findChildren(documentElement, decodeString(-32718,28957));
        for (int qryForIdx = 0, count = qryEle.getLength(); qryForIdx < count; qryForIdx++) {
            Element value = (Element) qryEle.item(qryForIdx);
            Node valueNode = XmlUtils.findChild(value, decodeString(-32767,-14507));
            if (valueNode == null) {
                continue;
            }
            String value2 = docName2IdMap.get(value.getAttribute(decodeString(-32712,-14936)));
            String value1 = value.getAttribute(decodeString(-32762,-11512));
            // Entries whose path was not resolved above are skipped without error instead of
            // failing the load.
            if (value2 == null) {
                continue;
            }
            this.addEntry(value2, value1, valueNode.getTextContent());
            // Boolean.parseBoolean is true only for the text true, ignoring case. Any other value,
            // or a missing attribute, leaves the entry out of the pair lists.
            if (value.hasAttribute(decodeString(-32726,29218))
                    && Boolean.parseBoolean(value.getAttribute(decodeString(-32725,16375)))) {
                this.addAttributeValue(value2, value1);
            }
        }

        // Runs only when the root attribute contained the substring tested above. The element and
        // its attribute are both required, while empty text stores the null date as the end time.
        if (hasId) {
            Element nextRunNode = (Element) XmlUtils.findChild(documentElement, decodeString(-32688,-20110));
            if (nextRunNode == null) {
                throw new TransformerException(XmlHelper.missingMessage(decodeString(-32688,-20110)));
            }
            if (!nextRunNode.hasAttribute(decodeString(-32766,8195))) {
                throw new TransformerException(decodeString(-32752,-29120));
            }
            String dateStr = XmlHelper.getText(documentElement, decodeString(-32688,-20110), true);
            if (dateStr == null
                    || dateStr.length() <= 0) {
                setEndTime(DfTime.DF_NULLDATE);
            } else {
                IDfTime dfTime = new DfTime(dateStr, nextRunNode.getAttribute(decodeString(-32766,8195)), false);
                setEndTime(dfTime);
            }
            // The limit text is parsed with Integer.parseInt, so empty or non-numeric text throws
            // NumberFormatException.
            dateStr = XmlHelper.getText(documentElement, decodeString(-32753,-24360), true);
            int limit = Integer.parseInt(dateStr);
            setLimit(limit);
        }
    }

    /**
     * When the start time was changed through setStartTime, stores computeNextRun's result in a
     * separate time attribute before persisting. Otherwise the object is saved as it is.
     */
    @Override
    public void save() throws DfException {
        if (sysObject == null) {
            throw new DfException(decodeString(-32749,-26777));
        }
        if (dirty) {
            IDfTime time = computeNextRun();
            sysObject.setTime(decodeString(-32727,-19750), time);
        }
        sysObject.save();
    }

    @Override
    public IDfId getObjectId() throws DfException {
        if (sysObject == null) {
            throw new DfException(decodeString(-32749,-26777));
        }
        return sysObject.getObjectId();
    }

    /**
     * Returns the wrapped object, or null for a wrapper built from null; callers can change it
     * directly, bypassing the setters' checks.
     */
    public IDfSysObject getSysObject() {
        return sysObject;
    }

    /**
     * An interval below 1 gives the null date, so no next run is scheduled. Otherwise the start
     * time is moved forward until it is no longer before the current time.
     */
    private IDfTime computeNextRun() throws DfException {
        if (getInterval() < 1) {
            return DfTime.DF_NULLDATE;
        }
        return advancePast(getStartTime().getDate());
    }

    /**
     * Steps a calendar forward from pivot while it is before the current time, using the stored
     * frequency and interval. A pivot already at or after now is returned unchanged. The outer
     * while repeats a step when the calendar addition lands just short of now, for example across
     * a daylight-saving change, where fixed millisecond day lengths and calendar days differ.
     */
    private IDfTime advancePast(Date pivot) throws DfException {
        Date now = new Date();
        Calendar date = new GregorianCalendar();
        date.setTime(pivot);
        // Scratch calendar, used only to read the current year, week or month in the
        // calendar-anchored cases.
        Calendar pivotCalendar = new GregorianCalendar();
        int interval = getInterval();
        while (date.getTime().before(now)) {
            // ordinalMap turns the Recurrence ordinal into a case label from 1 to 8; any other
            // label throws DfException. The frequency is read again on every pass.
            switch (RecurrenceMap.ordinalMap[getFrequency().ordinal()]) {
                case 1:
                    // Jumps past now in one step by a whole number of intervals: ceil(elapsed /
                    // interval / unit) intervals. Example: start 10:00, now 10:17, interval 5
                    // gives 17 / 5 = 3.4, rounded up to 4, so 20 minutes are added and the result
                    // is 10:20.
                    date.add(Calendar.MINUTE, interval * (int) Math.ceil((double) (now.getTime() - date.getTime().getTime()) / interval / 60000.0));
                    break;

                case 2:
                    // Same rounding in hours. Example: interval 2 and 5.5 hours elapsed gives
                    // 2.75, rounded up to 3, so 6 hours are added.
                    date.add(Calendar.HOUR, interval * (int) Math.ceil((double) (now.getTime() - date.getTime().getTime()) / interval / 3600000.0));
                    break;

                case 3:
                    // Same rounding in fixed 24-hour days. If a daylight-saving change leaves the
                    // result just before now, the outer loop steps again.
                    date.add(Calendar.DAY_OF_YEAR, interval * (int) Math.ceil((double) (now.getTime() - date.getTime().getTime()) / interval / 86400000.0));
                    break;

                case 4:
                    // Same rounding in weeks of 604800000 ms each.
                    date.add(Calendar.WEEK_OF_YEAR, interval * (int) Math.ceil((double) (now.getTime() - date.getTime().getTime()) / interval / 604800000.0));
                    break;

                case 5:
                    // Months vary in length, so this case adds one interval of months per pass
                    // instead of jumping in one step.
                    date.add(Calendar.MONTH, interval);
                    break;

                case 6:
                    // the interval is the day of the week, capped at 7
                    pivotCalendar.setTime(now);
                    // Moves the date into the current week on the chosen weekday, keeping the time
                    // of day, then adds whole weeks until it is not before now. Calendar numbers
                    // weekdays 1 (Sunday) to 7 (Saturday), so an interval of 3 means Tuesday.
                    date.set(Calendar.YEAR, pivotCalendar.get(Calendar.YEAR));
                    date.set(Calendar.WEEK_OF_YEAR, pivotCalendar.get(Calendar.WEEK_OF_YEAR));
                    if (interval > 7) {
                        date.set(Calendar.DAY_OF_WEEK, 7);
                    } else {
                        date.set(Calendar.DAY_OF_WEEK, interval);
                    }
                    while (date.getTime().before(now)) {
                        date.add(Calendar.WEEK_OF_YEAR, 1);
                    }
                    break;

                case 7:
                    // the interval is the day of the month, capped at the month's length
                    pivotCalendar.setTime(now);
                    // Moves the date into the current month on the chosen day, keeping the time of
                    // day. Example: interval 31 in a 28-day February gives the 28th.
                    date.set(Calendar.YEAR, pivotCalendar.get(Calendar.YEAR));
                    date.set(Calendar.MONTH, pivotCalendar.get(Calendar.MONTH));
                    if (interval > date.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                        date.set(Calendar.DAY_OF_MONTH, date.getActualMaximum(Calendar.DAY_OF_MONTH));
                    } else {
                        date.set(Calendar.DAY_OF_MONTH, interval);
                    }
                    // Each added month reapplies the cap, so a date clamped to the 28th returns to
                    // the 31st in a month long enough for it.
                    while (date.getTime().before(now)) {
                        date.add(Calendar.MONTH, 1);
                        if (interval > date.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                            date.set(Calendar.DAY_OF_MONTH, date.getActualMaximum(Calendar.DAY_OF_MONTH));
                        } else {
                            date.set(Calendar.DAY_OF_MONTH, interval);
                        }
                    }
                    break;

                case 8:
                    // the interval is the day of the year, capped at the year's length
                    pivotCalendar.setTime(now);
                    // Moves the date into the current year on the chosen day of the year. Example:
                    // interval 366 in a 365-day year gives day 365, and the loop below restores
                    // day 366 in a leap year.
                    date.set(Calendar.YEAR, pivotCalendar.get(Calendar.YEAR));
                    if (interval > date.getActualMaximum(Calendar.DAY_OF_YEAR)) {
                        date.set(Calendar.DAY_OF_YEAR, date.getActualMaximum(Calendar.DAY_OF_YEAR));
                    } else {
                        date.set(Calendar.DAY_OF_YEAR, interval);
                    }
                    while (date.getTime().before(now)) {
                        date.add(Calendar.YEAR, 1);
                        if (interval > date.getActualMaximum(Calendar.DAY_OF_YEAR)) {
                            date.set(Calendar.DAY_OF_YEAR, date.getActualMaximum(Calendar.DAY_OF_YEAR));
                        } else {
                            date.set(Calendar.DAY_OF_YEAR, interval);
                        }
                    }
                    break;

                default:
                    throw new DfException(decodeString(-32741,22532));
            }
        }
        return new DfTime(date.getTime());
    }

    /**
     * Finds the schedules folder by a fixed qualification and returns its first folder path. A
     * missing folder and a repository error both become ConnectorException with the same error
     * code; the repository error is kept as the cause.
     */
    public static String getSchedulesFolderPath(IDfSession session) throws ConnectorException {
        try {
            IDfFolder folder = (IDfFolder) session.getObjectByQualification(decodeString(-32730,29442));
            if ( folder == null  ) {
                throw new ConnectorException(FusionError.CANNOT_FIND_SCHEDULES_FOLDER);
            }
            return folder.getFolderPath(0);
        } catch (DfException e) {
            throw new ConnectorException(FusionError.CANNOT_FIND_SCHEDULES_FOLDER, e);
        }
    }

    // Doubles single quotes so the value stays inside a DQL string literal
    private static String escapeDqlString(String value) {
        // null passes through as null. Example: the name O'Brien becomes O''Brien.
        return value == null ? null : value.replace("'", "''");
    }

    // Decodes an entry of the string table and caches the result
    private static String decodeString(int encodedIndex, int keys) {
        // Maps the encoded argument to a table slot by XOR with 0xffff8010, keeping the low 16
        // bits. Example: -32749 is 0xffff8013, which gives 0x0003, slot 3; -32768 gives slot 16.
        int index = (encodedIndex ^ 0xffff8010) & 0xffff;
        // Decoding happens once per slot; later calls return the cached interned string.
        if (decodedCache[index] == null) {
            char[] chars = stringTable[index].toCharArray();
            int seed;
            // The first character's low byte chooses a seed from a fixed 256-way table, where
            // cases 0 to 254 and the default cover every byte. That first character is also
            // decoded together with the rest.
            switch (chars[0] & 0xff) {
                case 0:
                    seed = 212;
                    break;
                case 1:
                    seed = 137;
                    break;
                case 2:
                    seed = 46;
                    break;
                case 3:
                    seed = 22;
                    break;
                case 4:
                    seed = 165;
                    break;
                case 5:
                    seed = 68;
                    break;
                case 6:
                    seed = 52;
                    break;
                case 7:
                    seed = 99;
                    break;
                case 8:
                    seed = 85;
                    break;
                case 9:
                    seed = 174;
                    break;
                case 10:
                    seed = 200;
                    break;
                case 11:
                    seed = 253;
                    break;
                case 12:
                    seed = 60;
                    break;
                case 13:
                    seed = 201;
                    break;
                case 14:
                    seed = 135;
                    break;
                case 15:
                    seed = 40;
                    break;
                case 16:
                    seed = 112;
                    break;
                case 17:
                    seed = 101;
                    break;
                case 18:
                    seed = 102;
                    break;
                case 19:
                    seed = 113;
                    break;
                case 20:
                    seed = 3;
                    break;
                case 21:
                    seed = 96;
                    break;
                case 22:
                    seed = 100;
                    break;
                case 23:
                    seed = 172;
                    break;
                case 24:
                    seed = 199;
                    break;
                case 25:
                    seed = 177;
                    break;
                case 26:
                    seed = 59;
                    break;
                case 27:
                    seed = 63;
                    break;
                case 28:
                    seed = 250;
                    break;
                case 29:
                    seed = 35;
                    break;
                case 30:
                    seed = 18;
                    break;
                case 31:
                    seed = 251;
                    break;
                case 32:
                    seed = 185;
                    break;
                case 33:
                    seed = 208;
                    break;
                case 34:
                    seed = 226;
                    break;
                case 35:
                    seed = 12;
                    break;
                case 36:
                    seed = 148;
                    break;
                case 37:
                    seed = 215;
                    break;
                case 38:
                    seed = 171;
                    break;
                case 39:
                    seed = 83;
                    break;
                case 40:
                    seed = 170;
                    break;
                case 41:
                    seed = 181;
                    break;
                case 42:
                    seed = 252;
                    break;
                case 43:
                    seed = 192;
                    break;
                case 44:
                    seed = 55;
                    break;
                case 45:
                    seed = 109;
                    break;
                case 46:
                    seed = 122;
                    break;
                case 47:
                    seed = 36;
                    break;
                case 48:
                    seed = 176;
                    break;
                case 49:
                    seed = 206;
                    break;
                case 50:
                    seed = 95;
                    break;
                case 51:
                    seed = 105;
                    break;
                case 52:
                    seed = 150;
                    break;
                case 53:
                    seed = 218;
                    break;
                case 54:
                    seed = 154;
                    break;
                case 55:
                    seed = 20;
                    break;
                case 56:
                    seed = 48;
                    break;
                case 57:
                    seed = 103;
                    break;
                case 58:
                    seed = 7;
                    break;
                case 59:
                    seed = 37;
                    break;
                case 60:
                    seed = 241;
                    break;
                case 61:
                    seed = 123;
                    break;
                case 62:
                    seed = 69;
                    break;
                case 63:
                    seed = 108;
                    break;
                case 64:
                    seed = 38;
                    break;
                case 65:
                    seed = 234;
                    break;
                case 66:
                    seed = 74;
                    break;
                case 67:
                    seed = 94;
                    break;
                case 68:
                    seed = 80;
                    break;
                case 69:
                    seed = 114;
                    break;
                case 70:
                    seed = 70;
                    break;
                case 71:
                    seed = 49;
                    break;
                case 72:
                    seed = 57;
                    break;
                case 73:
                    seed = 169;
                    break;
                case 74:
                    seed = 141;
                    break;
                case 75:
                    seed = 120;
                    break;
                case 76:
                    seed = 190;
                    break;
                case 77:
                    seed = 167;
                    break;
                case 78:
                    seed = 191;
                    break;
                case 79:
                    seed = 157;
                    break;
                case 80:
                    seed = 217;
                    break;
                case 81:
                    seed = 5;
                    break;
                case 82:
                    seed = 44;
                    break;
                case 83:
                    seed = 153;
                    break;
                case 84:
                    seed = 119;
                    break;
                case 85:
                    seed = 47;
                    break;
                case 86:
                    seed = 162;
                    break;
                case 87:
                    seed = 145;
                    break;
                case 88:
                    seed = 198;
                    break;
                case 89:
                    seed = 72;
                    break;
                case 90:
                    seed = 127;
                    break;
                case 91:
                    seed = 229;
                    break;
                case 92:
                    seed = 166;
                    break;
                case 93:
                    seed = 30;
                    break;
                case 94:
                    seed = 27;
                    break;
                case 95:
                    seed = 202;
                    break;
                case 96:
                    seed = 136;
                    break;
                case 97:
                    seed = 115;
                    break;
                case 98:
                    seed = 116;
                    break;
                case 99:
                    seed = 235;
                    break;
                case 100:
                    seed = 1;
                    break;
                case 101:
                    seed = 232;
                    break;
                case 102:
                    seed = 82;
                    break;
                case 103:
                    seed = 104;
                    break;
                case 104:
                    seed = 143;
                    break;
                case 105:
                    seed = 159;
                    break;
                case 106:
                    seed = 54;
                    break;
                case 107:
                    seed = 13;
                    break;
                case 108:
                    seed = 61;
                    break;
                case 109:
                    seed = 62;
                    break;
                case 110:
                    seed = 158;
                    break;
                case 111:
                    seed = 147;
                    break;
                case 112:
                    seed = 86;
                    break;
                case 113:
                    seed = 173;
                    break;
                case 114:
                    seed = 78;
                    break;
                case 115:
                    seed = 248;
                    break;
                case 116:
                    seed = 134;
                    break;
                case 117:
                    seed = 32;
                    break;
                case 118:
                    seed = 140;
                    break;
                case 119:
                    seed = 121;
                    break;
                case 120:
                    seed = 255;
                    break;
                case 121:
                    seed = 238;
                    break;
                case 122:
                    seed = 107;
                    break;
                case 123:
                    seed = 79;
                    break;
                case 124:
                    seed = 254;
                    break;
                case 125:
                    seed = 53;
                    break;
                case 126:
                    seed = 243;
                    break;
                case 127:
                    seed = 133;
                    break;
                case 128:
                    seed = 16;
                    break;
                case 129:
                    seed = 186;
                    break;
                case 130:
                    seed = 4;
                    break;
                case 131:
                    seed = 28;
                    break;
                case 132:
                    seed = 87;
                    break;
                case 133:
                    seed = 233;
                    break;
                case 134:
                    seed = 246;
                    break;
                case 135:
                    seed = 221;
                    break;
                case 136:
                    seed = 178;
                    break;
                case 137:
                    seed = 26;
                    break;
                case 138:
                    seed = 227;
                    break;
                case 139:
                    seed = 207;
                    break;
                case 140:
                    seed = 77;
                    break;
                case 141:
                    seed = 138;
                    break;
                case 142:
                    seed = 146;
                    break;
                case 143:
                    seed = 210;
                    break;
                case 144:
                    seed = 8;
                    break;
                case 145:
                    seed = 230;
                    break;
                case 146:
                    seed = 183;
                    break;
                case 147:
                    seed = 111;
                    break;
                case 148:
                    seed = 130;
                    break;
                case 149:
                    seed = 84;
                    break;
                case 150:
                    seed = 193;
                    break;
                case 151:
                    seed = 247;
                    break;
                case 152:
                    seed = 34;
                    break;
                case 153:
                    seed = 237;
                    break;
                case 154:
                    seed = 231;
                    break;
                case 155:
                    seed = 19;
                    break;
                case 156:
                    seed = 149;
                    break;
                case 157:
                    seed = 223;
                    break;
                case 158:
                    seed = 224;
                    break;
                case 159:
                    seed = 197;
                    break;
                case 160:
                    seed = 131;
                    break;
                case 161:
                    seed = 179;
                    break;
                case 162:
                    seed = 194;
                    break;
                case 163:
                    seed = 17;
                    break;
                case 164:
                    seed = 239;
                    break;
                case 165:
                    seed = 164;
                    break;
                case 166:
                    seed = 188;
                    break;
                case 167:
                    seed = 128;
                    break;
                case 168:
                    seed = 6;
                    break;
                case 169:
                    seed = 21;
                    break;
                case 170:
                    seed = 15;
                    break;
                case 171:
                    seed = 144;
                    break;
                case 172:
                    seed = 222;
                    break;
                case 173:
                    seed = 213;
                    break;
                case 174:
                    seed = 33;
                    break;
                case 175:
                    seed = 118;
                    break;
                case 176:
                    seed = 242;
                    break;
                case 177:
                    seed = 45;
                    break;
                case 178:
                    seed = 24;
                    break;
                case 179:
                    seed = 25;
                    break;
                case 180:
                    seed = 56;
                    break;
                case 181:
                    seed = 219;
                    break;
                case 182:
                    seed = 182;
                    break;
                case 183:
                    seed = 31;
                    break;
                case 184:
                    seed = 240;
                    break;
                case 185:
                    seed = 67;
                    break;
                case 186:
                    seed = 9;
                    break;
                case 187:
                    seed = 161;
                    break;
                case 188:
                    seed = 211;
                    break;
                case 189:
                    seed = 90;
                    break;
                case 190:
                    seed = 2;
                    break;
                case 191:
                    seed = 129;
                    break;
                case 192:
                    seed = 184;
                    break;
                case 193:
                    seed = 64;
                    break;
                case 194:
                    seed = 125;
                    break;
                case 195:
                    seed = 97;
                    break;
                case 196:
                    seed = 42;
                    break;
                case 197:
                    seed = 142;
                    break;
                case 198:
                    seed = 124;
                    break;
                case 199:
                    seed = 203;
                    break;
                case 200:
                    seed = 187;
                    break;
                case 201:
                    seed = 93;
                    break;
                case 202:
                    seed = 117;
                    break;
                case 203:
                    seed = 126;
                    break;
                case 204:
                    seed = 132;
                    break;
                case 205:
                    seed = 151;
                    break;
                case 206:
                    seed = 205;
                    break;
                case 207:
                    seed = 88;
                    break;
                case 208:
                    seed = 214;
                    break;
                case 209:
                    seed = 65;
                    break;
                case 210:
                    seed = 225;
                    break;
                case 211:
                    seed = 89;
                    break;
                case 212:
                    seed = 43;
                    break;
                case 213:
                    seed = 189;
                    break;
                case 214:
                    seed = 0;
                    break;
                case 215:
                    seed = 220;
                    break;
                case 216:
                    seed = 106;
                    break;
                case 217:
                    seed = 76;
                    break;
                case 218:
                    seed = 91;
                    break;
                case 219:
                    seed = 180;
                    break;
                case 220:
                    seed = 244;
                    break;
                case 221:
                    seed = 71;
                    break;
                case 222:
                    seed = 249;
                    break;
                case 223:
                    seed = 75;
                    break;
                case 224:
                    seed = 209;
                    break;
                case 225:
                    seed = 92;
                    break;
                case 226:
                    seed = 66;
                    break;
                case 227:
                    seed = 58;
                    break;
                case 228:
                    seed = 81;
                    break;
                case 229:
                    seed = 196;
                    break;
                case 230:
                    seed = 73;
                    break;
                case 231:
                    seed = 39;
                    break;
                case 232:
                    seed = 155;
                    break;
                case 233:
                    seed = 216;
                    break;
                case 234:
                    seed = 175;
                    break;
                case 235:
                    seed = 14;
                    break;
                case 236:
                    seed = 228;
                    break;
                case 237:
                    seed = 98;
                    break;
                case 238:
                    seed = 29;
                    break;
                case 239:
                    seed = 236;
                    break;
                case 240:
                    seed = 163;
                    break;
                case 241:
                    seed = 204;
                    break;
                case 242:
                    seed = 195;
                    break;
                case 243:
                    seed = 152;
                    break;
                case 244:
                    seed = 10;
                    break;
                case 245:
                    seed = 50;
                    break;
                case 246:
                    seed = 51;
                    break;
                case 247:
                    seed = 11;
                    break;
                case 248:
                    seed = 160;
                    break;
                case 249:
                    seed = 245;
                    break;
                case 250:
                    seed = 41;
                    break;
                case 251:
                    seed = 156;
                    break;
                case 252:
                    seed = 110;
                    break;
                case 253:
                    seed = 168;
                    break;
                case 254:
                    seed = 139;
                    break;
                default:
                    seed = 23;
                    break;
            }
            // Derives two 8-bit starting keys from the low and high bytes of keys, minus the seed,
            // modulo 256. Example: keys 0x1234 with seed 200 gives 52 - 200 = -148, so 108, and 18
            // - 200 = -182, so 74.
            int evenKey = (keys & 0xff) - seed;
            if (evenKey < 0)
                evenKey += 256;
            int oddKey = ((keys & 0xffff) >>> 8) - seed;
            if (oddKey < 0)
                oddKey += 256;
            // Even and odd positions use separate running keys. After each character its key is
            // rotated right by 3 within 8 bits and XORed with the decoded character, for example
            // key 1 becomes 32 before the XOR. Each character therefore depends on every earlier
            // character of the same parity.
            for (int j = 0; j < chars.length; j++) {
                if (j % 2 == 0) {
                    chars[j] = (char) (chars[j] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[j]) & 0xff;
                } else {
                    chars[j] = (char) (chars[j] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[j]) & 0xff;
                }
            }

            // Interning lets callers compare these results with other interned strings by
            // identity, and equal entries share one instance.
            decodedCache[index] = (new String(chars)).intern();
        }
        return decodedCache[index];
    }
}
