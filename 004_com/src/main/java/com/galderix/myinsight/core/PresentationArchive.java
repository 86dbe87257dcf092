/*
 * Imports a presentation set from a zip stream into a repository object, and stores its list of
 * labelled links in three parallel repeating attributes of that object. upload opens a transaction
 * when none is active and sends the descriptor entry to loadFromElement, which checks the declared
 * type, reads the pinned flag and rebuilds the link list through checkIn and link. Every other zip
 * entry goes to importEntry, which pairs it with a companion entry through pendingEntries before
 * it writes a content object. The link list and the flag are held in entries and enabled, and the
 * shown code writes them to the repository only in save. Attribute names, type names and messages
 * all come from decodeString4, which decodes each one from a static table on first use and caches
 * the result.
 */
package com.galderix.myinsight.core;

import com.galderix.myinsight.exception.ConnectorException;
import com.galderix.myinsight.exception.FusionError;
import com.galderix.myinsight.exception.FusionTree;
import com.galderix.myinsight.core.exception.ReportSetting;
import com.galderix.myinsight.fusion.model.FusionRecord;
import com.galderix.myinsight.fusion.model.FusionRecordImpl;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Presentation archive object in Documentum. It is imported from a zip stream holding an XML descriptor and
 * content entries, and keeps a list of labelled entries in repeating attributes of the underlying object.
 */
public final class PresentationArchive extends DocumentSysObject implements VersionedContent {

    /**
     * Type names that loadFromElement accepts for the descriptor's declared type; any other value,
     * or a missing one, is rejected. The set is filled once in the static initializer.
     */
    private static final Set allowedTypes2;

    private static final Set reservedTypes;

    /**
     * Link records in attribute order. null means they were never loaded, and in that case save
     * leaves the three repeating attributes untouched. Once the list is set it is the working
     * copy, and it is not reread from the repository.
     */
    private List entries = null;

    /**
     * Pinned flag waiting to be written. null means setPinned was never called, so save leaves the
     * stored boolean as it is.
     */
    private Boolean enabled = null;

    /**
     * Bytes of zip entries still waiting for their companion entry, keyed by entry name, with
     * ByteArrayOutputStream values. The map must be empty when an upload ends, or
     * checkNoPendingEntries fails it. Being a ConcurrentHashMap, it rejects null keys and values.
     */
    private final Map pendingEntries = new ConcurrentHashMap();

    /**
     * Encoded string table filled by the static initializer. decodeString4 reads one slot of it,
     * chosen by index, the first time that slot is needed.
     */
    private static final String[] ENCSTRINGS2;

    /**
     * Cache of decoded strings with the same 35 slots as ENCSTRINGS2. A null slot means that
     * string has not been decoded yet.
     */
    private static final String[] DECSTRINGS2;

    // Unpacks the encrypted string table read by decodeString4.
    static {
        String[] encrypted = new String[35];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        // The first chunk length comes from this constant. Each later chunk length is read from
        // the character that follows the previous chunk in the packed string.
        char chunkLength = '\u0011';
        int position = -1;
        int key = 5;
        boolean secondPart = false;
        while (true) {
            position++;
            // position was incremented just above, so it now points past the length character to
            // the chunk body.
            char[] chars = packed.substring(position, position + chunkLength).toCharArray();
            int j = 0;
            do {
                int mask;
                // The mask cycles through seven constants by character position. Each one is
                // combined with the current pass key, and the character is XORed with key ^ mask.
                switch (j % 7) {
                    case 0:
                        mask = 3;
                        break;
                    case 1:
                        mask = 68;
                        break;
                    case 2:
                        mask = 44;
                        break;
                    case 3:
                        mask = 85;
                        break;
                    case 4:
                        mask = 74;
                        break;
                    case 5:
                        mask = 99;
                        break;
                    default:
                        mask = 67;
                        break;
                }
                // Each character is XORed with the pass key combined with the mask for its
                // position, so the same key and mask sequence applied again restores it.
                chars[j] = (char) (chars[j] ^ (key ^ mask));
                j++;
            } while (j < chars.length);
            encrypted[count++] = new String(chars).intern();
            // Moves past the decoded chunk. While data remains, the next character supplies the
            // length of the next chunk.
            if ((position += chunkLength) < packedLength) {
                chunkLength = packed.charAt(position);
                continue;
            }
            // The table is packed in two passes. After the second pass ends the loop exits. After
            // the first, the state is reset with a new starting length and key.
            if (secondPart) {
                break;
            }
            packed = "";
            packedLength = packed.length();
            chunkLength = '\n';
            position = -1;
            key = 15;
            secondPart = true;
        }
        // Both tables must be assigned before the decodeString4 calls below, because those calls
        // read ENCSTRINGS2 and write DECSTRINGS2 during class initialization.
        ENCSTRINGS2 = encrypted;
        DECSTRINGS2 = new String[35];
        // Fill the allowed types set
        allowedTypes2 = new HashSet();
        reservedTypes = new HashSet();
        // Each pair of arguments selects one table slot and its decoding key. Every key passed in
        // this class gives an index from 0 to 34 after the XOR in decodeString4.
        allowedTypes2.add(decodeString4(10971, -15230));
        allowedTypes2.add(decodeString4(10978, -21010));
        allowedTypes2.add(decodeString4(10982, -32489));
        allowedTypes2.add(decodeString4(10996, 28310));
        allowedTypes2.add(decodeString4(10981, -14537));
        allowedTypes2.add(decodeString4(11005, 5784));
        allowedTypes2.add(decodeString4(10992, -1805));
        allowedTypes2.add(decodeString4(11007, -32445));
        allowedTypes2.add(decodeString4(10998, 11384));
        // These six names go into a second set. The shown code never reads that set again after
        // filling it here.
        reservedTypes.add(decodeString4(10995, 13688));
        reservedTypes.add(decodeString4(10977, 32386));
        reservedTypes.add(decodeString4(10986, 29116));
        reservedTypes.add(decodeString4(10979, -11578));
        reservedTypes.add(decodeString4(10980, 7200));
        reservedTypes.add(decodeString4(10976, 8300));
    }

    /**
     * Creates a new service object wrapping a Documentum SysObject.
     *
     * @param dSysObject the Documentum SysObject to wrap.
     * @throws DfException if a repository error occurs.
     */
    protected PresentationArchive(final IDfSysObject dSysObject) throws DfException {
        // Wraps an existing repository object. loadEntries, getFileName and save then work against
        // that object rather than creating one.
        super(dSysObject);
    }

    /**
     * Creates a new object that is not yet backed by a SysObject.
     *
     * @param dSession the Documentum session associated with the object.
     */
    public PresentationArchive(final IDfSession dSession) {
        // Creates a detached instance. getSysObject() stays null until save creates a repository
        // object, so loadEntries starts from an empty list and getFileName falls back to the
        // configured setting.
        super(dSession);
    }

    /**
     * Lazily loads the entries from the repeating attributes of the underlying object.
     *
     * @return a list of FusionRecord describing the content of this PresentationArchive object.
     */
    private List loadEntries() throws DfException {
        // Loading happens only once. Later calls return the same list, so changes made through
        // link and checkIn build up in memory until save writes them.
        if (entries == null) {
            entries = new ArrayList();
            // A detached instance has no stored links, so the list simply stays empty.
            if (getSysObject() != null) {
                // The count comes from the label attribute alone. The tree and alias attributes
                // are read at the same index i, so all three must hold at least that many values
                // for the records to line up.
                for (int count = getSysObject().getValueCount(decodeString4(10968, -14652)), i = 0; i < count; i++) {
                    FusionRecord record = new FusionRecordImpl();
                    record.setLabel(getSysObject().getRepeatingString(decodeString4(10968, -14652), i));
                    // The tree is stored as an integer code and turned back into a FusionTree.
                    // save writes the same code through getCode.
                    record.setTree(FusionTree.fromCode(getSysObject().getRepeatingInt(decodeString4(10994, -24419), i)));
                    record.setAlias(getSysObject().getRepeatingString(decodeString4(10984, 17609), i));
                    entries.add(record);
                }
            }
        }
        return this.entries;
    }

    /**
     * Returns the Documentum type of this object. While no SysObject is attached, the configured report
     * presentation set type is returned.
     *
     * @return the type name.
     */
    @Override
    public String getFileName() throws DfException {
        // While detached there is no repository object to ask, so the name comes from the report
        // presentation set setting.
        if (getSysObject() == null) {
            return ReportSetting.REPORT_PRESENTATION_SET.getValue();
        }
        return super.getFileName();
    }

    /**
     * Sets the flag that is written to the object on save.
     *
     * @param bEnabled the flag value.
     */
    @Override
    public void setPinned(final boolean bEnabled) {
        // Only the field is set here. Because the Boolean is no longer null after this call, the
        // next save writes the value to the object.
        enabled = bEnabled;
    }

    /**
     * Adds a link to this presentation archive.
     *
     * @param strLabel document label.
     * @param objTree  the tree of this document.
     * @param strAlias the alias to associate with this document.
     * @throws DfException if a repository error occurs.
     */
    @Override
    public void link(final String strLabel, final FusionTree objTree, final String strAlias) throws DfException {
        // Duplicate labels are not checked, so linking the same label twice stores two records.
        FusionRecord record = new FusionRecordImpl();
        record.setLabel(strLabel);
        record.setTree(objTree);
        record.setAlias(strAlias);
        // Going through loadEntries keeps any stored links already in the list, so the new record
        // is appended after them rather than replacing them.
        loadEntries().add(record);
    }

    /**
     * Removes all links from this presentation archive.
     */
    @Override
    public void checkIn() throws DfException {
        // Loads before clearing, so entries becomes an empty list instead of null. The next save
        // then removes all stored values and writes none.
        loadEntries().clear();
    }

    /**
     * Imports the archive from a zip stream: the descriptor entry loads this object, all other entries are
     * imported as content. A transaction is started here if none is active and committed or aborted at the end.
     */
    @Override
    public void upload(final InputStream content) throws TransformerException, DfException, ConnectorException {
        // Records whether this call opened the transaction, so the commit and the aborts below
        // touch only a transaction this method owns. A transaction the caller already had is left
        // for the caller to end.
        boolean started = false;
        // try-with-resources closes the zip stream, and the caller's stream beneath it, before any
        // catch block runs.
        try (ZipInputStream zipInputStream = new ZipInputStream(content)) {
            if (!getSessionRef().isTransactionActive()) {
                getSessionRef().beginTrans();
                started = true;
            }
            // Entries are handled in the order they appear in the zip. An entry and its companion
            // may come in either order, because importEntry keeps whichever arrives first.
            for (ZipEntry entry = zipInputStream.getNextEntry(); entry != null; entry = zipInputStream.getNextEntry()) {
                String filename = entry.getName();
                // Only the entry whose name matches exactly is treated as the descriptor. Every
                // other name, including another XML file, goes on to importEntry.
                if (decodeString4(11000, -15513).equals(filename)) {
                    // The entry is buffered before parsing, so the XML parser reads only the
                    // current entry's bytes.
                    Document doc = XmlUtils.parse(CoreHelper.bufferStream(zipInputStream));
                    // The root element name must match before anything is loaded. The object name
                    // and the declared type come from two attributes on that root.
                    if (decodeString4(11004, -10659).equals(doc.getDocumentElement().getNodeName())) {
                        loadFromElement(doc.getDocumentElement(), doc.getDocumentElement().getAttribute(decodeString4(10969, 31305)), doc.getDocumentElement().getAttribute(decodeString4(10991, 19297)));
                    } else {
                        // A root element with the wrong name stops the import. The
                        // TransformerException catch below aborts the transaction when this method
                        // started it.
                        throw new TransformerException(decodeString4(11002, -29687));
                    }
                } else {
                    // Non-descriptor entries are read from the zip stream while it is positioned
                    // on them, so they have to be consumed before getNextEntry is called again.
                    importEntry(getSessionRef(), filename, zipInputStream);
                }
            }
            // Runs after the last entry, so an entry whose companion never arrived fails the
            // import. The ConnectorException it throws is caught below and the owned transaction
            // is aborted.
            checkNoPendingEntries();
            // The transaction is committed only if no exception was thrown and this method opened
            // it.
            if (started) {
                getSessionRef().commitTrans();
            }
        } catch (IOException iex) {
            if (started) {
                getSessionRef().abortTrans();
            }
            throw new DfException(iex.getMessage(), iex);
        } catch (TransformerException tex) {
            if (started) {
                getSessionRef().abortTrans();
            }
            throw tex;
        } catch (DfException dfex) {
            if (started) {
                getSessionRef().abortTrans();
            }
            throw dfex;
        } catch (ConnectorException cex) {
            if (started) {
                getSessionRef().abortTrans();
            }
            throw cex;
        }
    }

    /**
     * Applies the descriptor's root element. It checks the type, delegates the common fields to
     * the superclass, and then replaces the whole link list with the child elements found under
     * the root.
     */
    @Override
    protected void loadFromElement(final Element elObject, final String strObjectName, String strType) throws TransformerException, DfException {
        // A null type or one missing from allowedTypes2 throws before the superclass sees the
        // element, so the object is left unchanged.
        if (strType != null && (allowedTypes2.contains(strType))) {
            super.loadFromElement(elObject, strObjectName, strType);
            // Reads the pinned flag from a boolean attribute of the root through CoreHelper, using
            // the helper's two extra boolean arguments, and stores it through setPinned.
            setPinned(CoreHelper.getBooleanAttribute(elObject, decodeString4(10987, -15890), true, false));
            // Clears the current links first, so an import replaces the stored list instead of
            // merging with it.
            checkIn();
            // The child element name is the same decoded name that loadEntries and save use for
            // the label attribute. Each match is cast to Element below.
            NodeList nlEntries = XmlUtils.getElements(elObject, decodeString4(10968, -14652));
            int l = nlEntries.getLength(), k = 0;
            FusionTree tree;
            while (k < l) {
                Element elEntry = (Element) nlEntries.item(k);
                // The tree is given by name in the XML but stored by numeric code, and
                // FusionTree.fromName does the conversion.
                tree = FusionTree.fromName(CoreHelper.getStringAttribute(elEntry, decodeString4(10983, -25698), true));
                String strAlias = CoreHelper.getStringAttribute(elEntry, decodeString4(10989, 8407), true);
                // The label is the value of a child node, turned into a repository object path
                // with the current session before it is stored.
                String strLabel = CoreHelper.resolveObjectPath(getSessionRef(), XmlUtils.getChild(elEntry, decodeString4(10988, 5247)).getNodeValue());
                // link appends to the list that checkIn just emptied, so the records keep the
                // element order of the descriptor.
                link(strLabel, tree, strAlias);
                ++k;
            }
        } else {
            // Thrown when the type attribute is missing or not allowed.
            throw new TransformerException(decodeString4(10999, -12819));
        }
    }

    /**
     * Imports one archive entry. An entry and its companion entry (named with a suffix) are paired: whichever
     * arrives first is kept pending until the other one arrives. Then the companion content is uploaded into a
     * content object in the entry's folder, which replaces an existing object of the same type at that path,
     * and the entry's bytes are passed to it before it is saved.
     *
     * @param dSession    the Documentum session to import to.
     * @param strName     the name of the zip entry.
     * @param inputStream content of the entry.
     * @throws DfException          if a database or repository error occurs.
     * @throws IOException          if an error occurs while reading content.
     * @throws TransformerException if the content cannot be processed.
     * @throws ConnectorException   if there is a Connector error
     */
    private void importEntry(final IDfSession dSession, final String strName, InputStream inputStream) throws IOException, DfException, TransformerException, ConnectorException
    {
        // Names ending in the suffix are companion entries. The branch taken decides which pending
        // key to look up and which stream ends up as the content upload.
        boolean searchResult = strName.endsWith(decodeString4(11003, -4099));
        if (searchResult) {
            // Drops the last five characters to get the base entry name. For a 12-character name
            // the base is its first 7 characters.
            String strTarget = strName.substring(0, strName.length() - 5);
            // If the base entry has not arrived yet, the companion's bytes are kept under the
            // companion's own name. The other branch looks for that key when the base entry comes
            // in.
            if (!this.pendingEntries.containsKey(strTarget)) {
                this.pendingEntries.put(strName, StringSearch.readBytes(inputStream));
            } else {
                // The pending value is the base entry's bytes, removed from the map so
                // checkNoPendingEntries will not count it.
                ByteArrayOutputStream baos = (ByteArrayOutputStream)this.pendingEntries.remove(strTarget);
                // The companion stream is buffered so it can be read by upload and then, if an
                // existing object is reused, reset and read a second time.
                InputStream contentStream = CoreHelper.bufferStream(inputStream);
                // The folder is taken from the resolved path of the current entry's name. A
                // resolved path without a slash makes the substring below throw
                // StringIndexOutOfBoundsException.
                String path = CoreHelper.resolveObjectPath(dSession, strName);
                // 47 is the '/' character, so strFolder is everything before the last path
                // separator.
                String strFolder = path.substring(0, path.lastIndexOf(47));
                // Creates the target folder if needed, using the report presentation folder
                // setting.
                CoreHelper.ensureFolder(dSession, strFolder, ReportSetting.REPORT_PRESENTATION_FOLDER.getValue(), true);
                // A fresh object is first loaded with the companion content so getContentType can
                // supply the name to look up in the folder.
                ContentObject contentObject = new DocumentSysObject(dSession);
                contentObject.upload(contentStream);
                // Looks in the folder for an existing object under that name. The empty string
                // literal does not change the concatenation.
                IDfSysObject dObject = (IDfSysObject)dSession.getObjectByPath(strFolder + "" + contentObject.getContentType());
                // An existing object is reused only when its repository type equals the type the
                // new object reports through getFileName. Any other object at that path is left
                // alone, and the new object is saved beside it.
                if (dObject != null && dObject.getTypeName().equals(contentObject.getFileName())) {
                    contentObject = ObjectWrappers.wrapSysObject(dObject);
                    // Rewinds the companion stream so the reused object receives the same bytes
                    // from the start.
                    contentStream.reset();
                    contentObject.upload(contentStream);
                }

                // Hands the base entry's bytes, held in baos, to the content object before it is
                // saved.
                contentObject.download(baos);
                contentObject.setMimeType(strFolder);
                // Saving writes the object into the repository inside the transaction that upload
                // manages.
                contentObject.save();
            }
        } else {
            // For a base entry, the companion's pending key is this name plus the decoded suffix.
            String strKey = strName + decodeString4(10997, 18437);
            // If the companion arrived first, both halves are now present and the object is
            // written right away. Otherwise this entry's bytes wait in the map.
            if (this.pendingEntries.containsKey(strKey)) {
                ByteArrayOutputStream baos = StringSearch.readBytes(inputStream);
                // The companion's stored bytes become the upload stream. A ByteArrayInputStream
                // supports reset, so the rewind further down starts again at byte 0.
                InputStream contentStream = new ByteArrayInputStream(((ByteArrayOutputStream)this.pendingEntries.remove(strKey)).toByteArray());
                String path = CoreHelper.resolveObjectPath(dSession, strName);
                String strFolder = path.substring(0, path.lastIndexOf(47));
                CoreHelper.ensureFolder(dSession, strFolder, ReportSetting.REPORT_PRESENTATION_FOLDER.getValue(), true);
                ContentObject contentObject = new DocumentSysObject(dSession);
                contentObject.upload(contentStream);
                IDfSysObject dObject = (IDfSysObject)dSession.getObjectByPath(strFolder + "" + contentObject.getContentType());
                if (dObject != null && dObject.getTypeName().equals(contentObject.getFileName())) {
                    contentObject = ObjectWrappers.wrapSysObject(dObject);
                    contentStream.reset();
                    contentObject.upload(contentStream);
                }

                contentObject.download(baos);
                contentObject.setMimeType(strFolder);
                contentObject.save();
            } else {
                // Kept under the base name, which is the key the companion branch looks for when
                // it strips the suffix.
                this.pendingEntries.put(strName, StringSearch.readBytes(inputStream));
            }
        }
    }

    /**
     * Ensures that no entry is still waiting for its companion entry.
     *
     * @throws ConnectorException if import is incomplete.
     */
    private void checkNoPendingEntries() throws ConnectorException
    {
        // Any key left in the map is an entry whose partner never arrived in the archive.
        if (!this.pendingEntries.isEmpty()) {
            throw new ConnectorException(FusionError.IMPORT_INCOMPLETE);
        }
    }

    /**
     * Creates the repository object on first save, writes the pending flag and link list, and then
     * lets the superclass save the object.
     */
    @Override
    public void save() throws DfException
    {
        // A detached instance gets a new object of the decoded type, so later saves update that
        // same object.
        if (getSysObject() == null) {
            setSysObject((IDfSysObject) getSessionRef().newObject(decodeString4(11006, 3225)));
        }

        // A null flag means it was never set, so the stored boolean keeps its current value.
        if (enabled != null) {
            getSysObject().setBoolean(decodeString4(10990, 26543), enabled.booleanValue());
        }

        // A null list means the links were never loaded or changed, so the stored attributes are
        // not rewritten.
        if (entries != null) {
            // Clears three repeating attributes before appending, so the stored values end up
            // matching the in-memory list exactly.
            getSysObject().removeAll(decodeString4(10985, 25201));
            getSysObject().removeAll(decodeString4(10993, -7666));
            getSysObject().removeAll(decodeString4(11001, 25664));
            // Appends label, tree code and alias together for each record, which keeps the three
            // attributes index-aligned the way loadEntries expects.
            for (Iterator ix = entries.iterator(); ix.hasNext(); ) {
                FusionRecord record = (FusionRecord) ix.next();
                getSysObject().appendString(decodeString4(10968, -14652), record.getLabel());
                getSysObject().appendInt(decodeString4(10994, -24419), record.getTree().getCode());
                getSysObject().appendString(decodeString4(10984, 17609), record.getAlias());
            }
        }

        // Superclass save runs last, after the attributes are set, so the flag and link values are
        // included in the same save.
        super.save();
    }

    /**
     * Returns the decoded string for one table slot. The first argument selects the slot and the
     * second seeds two 8-bit key streams. The result is cached, so later calls with the same first
     * argument return the cached string and the second argument is not used again.
     */
    private static String decodeString4(int key, int keyTog) {
        // XOR with 0x2af9 turns the caller's key into a table index. For example, 10968 is 0x2AD8,
        // and 0x2AD8 ^ 0x2AF9 = 0x21 = 33, while 11001 maps to 0.
        key = ((key ^ 0x2af9) & 0xffff);
        char[] chars;
        int base, len, i, j, enc_len;

        // Decodes only on a cache miss. Concurrent first calls can both decode the same slot, but
        // they store identical interned strings.
        if (DECSTRINGS2[key] == null) {
            chars = ENCSTRINGS2[key].toCharArray();
            // The low byte of the first encoded character chooses a base value from this 256-entry
            // table, which is subtracted from both key bytes below.
            switch (chars[0] & 0xff) {
                case 0:
                    base = 179;
                    break;
                case 1:
                    base = 64;
                    break;
                case 2:
                    base = 213;
                    break;
                case 3:
                    base = 198;
                    break;
                case 4:
                    base = 208;
                    break;
                case 5:
                    base = 115;
                    break;
                case 6:
                    base = 220;
                    break;
                case 7:
                    base = 243;
                    break;
                case 8:
                    base = 11;
                    break;
                case 9:
                    base = 226;
                    break;
                case 10:
                    base = 183;
                    break;
                case 11:
                    base = 107;
                    break;
                case 12:
                    base = 222;
                    break;
                case 13:
                    base = 66;
                    break;
                case 14:
                    base = 136;
                    break;
                case 15:
                    base = 76;
                    break;
                case 16:
                    base = 141;
                    break;
                case 17:
                    base = 37;
                    break;
                case 18:
                    base = 160;
                    break;
                case 19:
                    base = 113;
                    break;
                case 20:
                    base = 16;
                    break;
                case 21:
                    base = 135;
                    break;
                case 22:
                    base = 205;
                    break;
                case 23:
                    base = 12;
                    break;
                case 24:
                    base = 110;
                    break;
                case 25:
                    base = 47;
                    break;
                case 26:
                    base = 85;
                    break;
                case 27:
                    base = 195;
                    break;
                case 28:
                    base = 34;
                    break;
                case 29:
                    base = 65;
                    break;
                case 30:
                    base = 138;
                    break;
                case 31:
                    base = 129;
                    break;
                case 32:
                    base = 99;
                    break;
                case 33:
                    base = 10;
                    break;
                case 34:
                    base = 211;
                    break;
                case 35:
                    base = 81;
                    break;
                case 36:
                    base = 35;
                    break;
                case 37:
                    base = 147;
                    break;
                case 38:
                    base = 188;
                    break;
                case 39:
                    base = 167;
                    break;
                case 40:
                    base = 8;
                    break;
                case 41:
                    base = 7;
                    break;
                case 42:
                    base = 95;
                    break;
                case 43:
                    base = 215;
                    break;
                case 44:
                    base = 109;
                    break;
                case 45:
                    base = 248;
                    break;
                case 46:
                    base = 98;
                    break;
                case 47:
                    base = 124;
                    break;
                case 48:
                    base = 148;
                    break;
                case 49:
                    base = 58;
                    break;
                case 50:
                    base = 48;
                    break;
                case 51:
                    base = 219;
                    break;
                case 52:
                    base = 149;
                    break;
                case 53:
                    base = 5;
                    break;
                case 54:
                    base = 190;
                    break;
                case 55:
                    base = 31;
                    break;
                case 56:
                    base = 185;
                    break;
                case 57:
                    base = 54;
                    break;
                case 58:
                    base = 168;
                    break;
                case 59:
                    base = 70;
                    break;
                case 60:
                    base = 217;
                    break;
                case 61:
                    base = 240;
                    break;
                case 62:
                    base = 253;
                    break;
                case 63:
                    base = 104;
                    break;
                case 64:
                    base = 101;
                    break;
                case 65:
                    base = 191;
                    break;
                case 66:
                    base = 32;
                    break;
                case 67:
                    base = 255;
                    break;
                case 68:
                    base = 67;
                    break;
                case 69:
                    base = 228;
                    break;
                case 70:
                    base = 202;
                    break;
                case 71:
                    base = 134;
                    break;
                case 72:
                    base = 117;
                    break;
                case 73:
                    base = 186;
                    break;
                case 74:
                    base = 214;
                    break;
                case 75:
                    base = 39;
                    break;
                case 76:
                    base = 116;
                    break;
                case 77:
                    base = 233;
                    break;
                case 78:
                    base = 125;
                    break;
                case 79:
                    base = 150;
                    break;
                case 80:
                    base = 82;
                    break;
                case 81:
                    base = 106;
                    break;
                case 82:
                    base = 15;
                    break;
                case 83:
                    base = 177;
                    break;
                case 84:
                    base = 254;
                    break;
                case 85:
                    base = 155;
                    break;
                case 86:
                    base = 133;
                    break;
                case 87:
                    base = 137;
                    break;
                case 88:
                    base = 63;
                    break;
                case 89:
                    base = 146;
                    break;
                case 90:
                    base = 175;
                    break;
                case 91:
                    base = 196;
                    break;
                case 92:
                    base = 1;
                    break;
                case 93:
                    base = 51;
                    break;
                case 94:
                    base = 80;
                    break;
                case 95:
                    base = 102;
                    break;
                case 96:
                    base = 171;
                    break;
                case 97:
                    base = 105;
                    break;
                case 98:
                    base = 140;
                    break;
                case 99:
                    base = 182;
                    break;
                case 100:
                    base = 244;
                    break;
                case 101:
                    base = 225;
                    break;
                case 102:
                    base = 92;
                    break;
                case 103:
                    base = 169;
                    break;
                case 104:
                    base = 30;
                    break;
                case 105:
                    base = 172;
                    break;
                case 106:
                    base = 164;
                    break;
                case 107:
                    base = 74;
                    break;
                case 108:
                    base = 41;
                    break;
                case 109:
                    base = 56;
                    break;
                case 110:
                    base = 68;
                    break;
                case 111:
                    base = 28;
                    break;
                case 112:
                    base = 237;
                    break;
                case 113:
                    base = 252;
                    break;
                case 114:
                    base = 111;
                    break;
                case 115:
                    base = 52;
                    break;
                case 116:
                    base = 152;
                    break;
                case 117:
                    base = 209;
                    break;
                case 118:
                    base = 126;
                    break;
                case 119:
                    base = 43;
                    break;
                case 120:
                    base = 118;
                    break;
                case 121:
                    base = 193;
                    break;
                case 122:
                    base = 241;
                    break;
                case 123:
                    base = 128;
                    break;
                case 124:
                    base = 23;
                    break;
                case 125:
                    base = 75;
                    break;
                case 126:
                    base = 91;
                    break;
                case 127:
                    base = 206;
                    break;
                case 128:
                    base = 139;
                    break;
                case 129:
                    base = 143;
                    break;
                case 130:
                    base = 236;
                    break;
                case 131:
                    base = 46;
                    break;
                case 132:
                    base = 194;
                    break;
                case 133:
                    base = 180;
                    break;
                case 134:
                    base = 49;
                    break;
                case 135:
                    base = 132;
                    break;
                case 136:
                    base = 86;
                    break;
                case 137:
                    base = 249;
                    break;
                case 138:
                    base = 21;
                    break;
                case 139:
                    base = 40;
                    break;
                case 140:
                    base = 161;
                    break;
                case 141:
                    base = 238;
                    break;
                case 142:
                    base = 84;
                    break;
                case 143:
                    base = 163;
                    break;
                case 144:
                    base = 36;
                    break;
                case 145:
                    base = 231;
                    break;
                case 146:
                    base = 250;
                    break;
                case 147:
                    base = 38;
                    break;
                case 148:
                    base = 100;
                    break;
                case 149:
                    base = 221;
                    break;
                case 150:
                    base = 145;
                    break;
                case 151:
                    base = 25;
                    break;
                case 152:
                    base = 189;
                    break;
                case 153:
                    base = 187;
                    break;
                case 154:
                    base = 127;
                    break;
                case 155:
                    base = 234;
                    break;
                case 156:
                    base = 174;
                    break;
                case 157:
                    base = 223;
                    break;
                case 158:
                    base = 6;
                    break;
                case 159:
                    base = 151;
                    break;
                case 160:
                    base = 20;
                    break;
                case 161:
                    base = 29;
                    break;
                case 162:
                    base = 130;
                    break;
                case 163:
                    base = 19;
                    break;
                case 164:
                    base = 184;
                    break;
                case 165:
                    base = 122;
                    break;
                case 166:
                    base = 131;
                    break;
                case 167:
                    base = 71;
                    break;
                case 168:
                    base = 50;
                    break;
                case 169:
                    base = 229;
                    break;
                case 170:
                    base = 251;
                    break;
                case 171:
                    base = 201;
                    break;
                case 172:
                    base = 120;
                    break;
                case 173:
                    base = 89;
                    break;
                case 174:
                    base = 165;
                    break;
                case 175:
                    base = 112;
                    break;
                case 176:
                    base = 192;
                    break;
                case 177:
                    base = 224;
                    break;
                case 178:
                    base = 197;
                    break;
                case 179:
                    base = 216;
                    break;
                case 180:
                    base = 162;
                    break;
                case 181:
                    base = 247;
                    break;
                case 182:
                    base = 242;
                    break;
                case 183:
                    base = 57;
                    break;
                case 184:
                    base = 61;
                    break;
                case 185:
                    base = 173;
                    break;
                case 186:
                    base = 159;
                    break;
                case 187:
                    base = 24;
                    break;
                case 188:
                    base = 157;
                    break;
                case 189:
                    base = 26;
                    break;
                case 190:
                    base = 88;
                    break;
                case 191:
                    base = 178;
                    break;
                case 192:
                    base = 59;
                    break;
                case 193:
                    base = 22;
                    break;
                case 194:
                    base = 2;
                    break;
                case 195:
                    base = 166;
                    break;
                case 196:
                    base = 158;
                    break;
                case 197:
                    base = 0;
                    break;
                case 198:
                    base = 14;
                    break;
                case 199:
                    base = 77;
                    break;
                case 200:
                    base = 207;
                    break;
                case 201:
                    base = 218;
                    break;
                case 202:
                    base = 204;
                    break;
                case 203:
                    base = 18;
                    break;
                case 204:
                    base = 245;
                    break;
                case 205:
                    base = 203;
                    break;
                case 206:
                    base = 153;
                    break;
                case 207:
                    base = 114;
                    break;
                case 208:
                    base = 108;
                    break;
                case 209:
                    base = 142;
                    break;
                case 210:
                    base = 96;
                    break;
                case 211:
                    base = 119;
                    break;
                case 212:
                    base = 33;
                    break;
                case 213:
                    base = 3;
                    break;
                case 214:
                    base = 94;
                    break;
                case 215:
                    base = 83;
                    break;
                case 216:
                    base = 13;
                    break;
                case 217:
                    base = 156;
                    break;
                case 218:
                    base = 42;
                    break;
                case 219:
                    base = 93;
                    break;
                case 220:
                    base = 53;
                    break;
                case 221:
                    base = 212;
                    break;
                case 222:
                    base = 55;
                    break;
                case 223:
                    base = 79;
                    break;
                case 224:
                    base = 72;
                    break;
                case 225:
                    base = 227;
                    break;
                case 226:
                    base = 60;
                    break;
                case 227:
                    base = 121;
                    break;
                case 228:
                    base = 176;
                    break;
                case 229:
                    base = 210;
                    break;
                case 230:
                    base = 170;
                    break;
                case 231:
                    base = 45;
                    break;
                case 232:
                    base = 144;
                    break;
                case 233:
                    base = 235;
                    break;
                case 234:
                    base = 62;
                    break;
                case 235:
                    base = 232;
                    break;
                case 236:
                    base = 181;
                    break;
                case 237:
                    base = 69;
                    break;
                case 238:
                    base = 154;
                    break;
                case 239:
                    base = 73;
                    break;
                case 240:
                    base = 239;
                    break;
                case 241:
                    base = 200;
                    break;
                case 242:
                    base = 4;
                    break;
                case 243:
                    base = 90;
                    break;
                case 244:
                    base = 17;
                    break;
                case 245:
                    base = 97;
                    break;
                case 246:
                    base = 230;
                    break;
                case 247:
                    base = 44;
                    break;
                case 248:
                    base = 27;
                    break;
                case 249:
                    base = 246;
                    break;
                case 250:
                    base = 123;
                    break;
                case 251:
                    base = 78;
                    break;
                case 252:
                    base = 199;
                    break;
                case 253:
                    base = 9;
                    break;
                case 254:
                    base = 87;
                    break;
                // chars[0] & 0xff lies between 0 and 255, and cases 0 to 254 are listed, so the
                // default handles only 255.
                default:
                    base = 103;
            }
            // Starting key for even positions: the low byte of keyTog minus base, raised by 256
            // until it is not negative. With keyTog -14652 the low byte is 196, and with base 200
            // the key would be -4 + 256 = 252. The loop also sets j to 0.
            for (j = 0, len = (keyTog & 0xff) - base; len < 0; len += 0x100) ;
            // Starting key for odd positions: the high byte of the low 16 bits of keyTog minus
            // base, wrapped the same way. For -14652, those 16 bits are 0xC6C4, so the high byte
            // is 198.
            for (i = ((keyTog & 0xffff) >>> 8) - base; i < 0; i += 0x100) ;
            for (enc_len = 0; enc_len < chars.length; enc_len++) {
                // Even and odd positions use separate key streams, each starting from its own key.
                if ((enc_len % 2) == 0) {
                    chars[j] = (char) (chars[j] ^ len);
                    // The next key is the current 8-bit key rotated right by three, XORed with the
                    // character just decoded and masked to eight bits. Each output character
                    // therefore depends on every earlier character in its stream.
                    len = ((len >>> 3 | len << 5) ^ chars[j]) & 0xff;
                } else {
                    chars[j] = (char) (chars[j] ^ i);
                    i = ((i >>> 3 | i << 5) ^ chars[j]) & 0xff;
                }
                ++j;
            }
            // Interning means repeated lookups return the same String instance. The equals
            // comparisons in upload and importEntry compare by content either way.
            DECSTRINGS2[key] = new String(chars).intern();
        }
        // Later calls with the same slot return here directly, without decoding again.
        return DECSTRINGS2[key];
    }

}
