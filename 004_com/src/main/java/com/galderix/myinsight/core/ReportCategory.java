/*
 * Wraps a repository sys object of one fixed type as a report category. It can load an existing
 * object by id, wrap one already fetched, or create a new, unsaved one linked under a parent
 * category or a default folder. Accessors read and write the object name and subject, while
 * getChildren and getMetadata run queries built around the object's id and wrap each result row as
 * a ReportCategory or ReportMetadata. upload checks an XML description, copies two element values
 * onto the object, then calls finish and populate from BaseResource; release calls prepare and
 * then saves. Type names, query text, attribute names and error messages all come from a string
 * table that is built in the static initializer and decoded lazily.
 */
package com.galderix.myinsight.core;

import com.galderix.myinsight.exception.ConnectorException;
import com.galderix.myinsight.exception.FusionError;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A report category backed by a Documentum sys object.
 */
public final class ReportCategory extends BaseResource implements Resource
{
    /**
     * Holds the five type values that upload accepts for the root element's type attribute; an XML
     * document with any other value is rejected.
     */
    private static final Set SUPPORTED_NAMES;
    /**
     * Holds the six names that upload refuses for the root element's name attribute.
     */
    private static final Set RESERVED_NAMES;
    
    /**
     * Builds the encoded string table from two packed blocks, then fills the two name sets; the
     * sets come last because decode needs both tables assigned first.
     */
    static
    {
        // Unpack the two obfuscated string blocks; every chunk after the first is preceded by its length
        java.lang.String[] unpacked = new java.lang.String[35];
        int count = 0;
        java.lang.String packed = "";
        // The first chunk has no length prefix, so its length is given here as a char code; each
        // later chunk's length is read from the packed data.
        int chunkLength = ')';
        int key = 13;
        // Marks that the second block is being read, so that running out of data a second time
        // ends the loop instead of switching blocks again.
        boolean lastBlock = false;
        int pos = 0;
        while (true)
        {
            // Copies the current chunk so it can be unmasked in place before it becomes a string.
            char[] chunk = packed.substring(pos, pos + chunkLength).toCharArray();
            int i = 0;
            do
            {
                int mask;
                // The mask cycles through seven values by position, so positions 0, 7, 14 and so
                // on share a mask.
                switch (i % 7)
                {
                    case 0 : mask = 90; break;
                    case 1 : mask = 30; break;
                    case 2 : mask = 64; break;
                    case 3 : mask = 39; break;
                    case 4 : mask = 95; break;
                    case 5 : mask = 103; break;
                    default : mask = 108; break;
                }
                // Each char is XORed with the block key combined with the position mask; applying
                // the same XOR again restores the input, so this step reverses the packing.
                chunk[i] = (char)(chunk[i] ^ (key ^ mask));
                i++;
            }
            while (i < chunk.length);
            // Each unmasked chunk fills the next slot in order, so a string's slot index equals
            // its position across both blocks.
            unpacked[count++] = new java.lang.String(chunk).intern();
            pos += chunkLength;
            // While data remains, the char right after a chunk gives the next chunk's length as
            // its char code and is skipped before the chunk is read.
            if (pos < packed.length())
            {
                chunkLength = packed.charAt(pos);
                pos++;
            }
            else if (lastBlock)
            {
                break;
            }
            else
            {
                // The first block is used up, so reading restarts at position 0 of the second
                // block with its own first-chunk length and key; lastBlock makes the next
                // exhaustion reach the break above.
                packed = "";
                chunkLength = '2';
                key = 120;
                lastBlock = true;
                pos = 0;
            }
        }
        // The unpacked chunks become the encoded table that decode reads; decodedStrings starts
        // with every slot null and fills a slot on the first decode of its index.
        encodedStrings = unpacked;
        decodedStrings = new java.lang.String[35];
        
        SUPPORTED_NAMES = new HashSet();
        RESERVED_NAMES = new HashSet();
        
        // Each pair of arguments picks one table slot and its decode offset; the sets store the
        // decoded strings, so membership tests in upload compare against plain text.
        SUPPORTED_NAMES.add(decode(-20050, 2223));
        SUPPORTED_NAMES.add(decode(-20059, -32439));
        SUPPORTED_NAMES.add(decode(-20039, 16877));
        SUPPORTED_NAMES.add(decode(-20052, -21372));
        SUPPORTED_NAMES.add(decode(-20046, -12483));
        
        RESERVED_NAMES.add(decode(-20062, -1428));
        RESERVED_NAMES.add(decode(-20061, 17088));
        RESERVED_NAMES.add(decode(-20060, 13781));
        RESERVED_NAMES.add(decode(-20063, 3080));
        RESERVED_NAMES.add(decode(-20066, -3203));
        RESERVED_NAMES.add(decode(-20051, 6591));
    }
    
    /**
     * Stays null when the object cannot be loaded; otherwise it is taken from the sys object so
     * that both refer to the same session.
     */
    private IDfSession session = null;    
    /**
     * When null, isOpen reports true and every accessor that needs the object throws a
     * DfException.
     */
    private IDfSysObject sysObject = null;

    /**
     * Loads the object by id and keeps it only if its type name matches the category type; a null
     * load leaves both fields null without error.
     */
    public ReportCategory(IDfSession session, IDfId id) throws DfException, ConnectorException
    {
        sysObject = (IDfSysObject) session.getObject(id);
        if (sysObject != null)
        {
            // On a type mismatch the field is cleared before the throw, and the error carries the
            // id string.
            if (!decode(-20054, 17685).equals(sysObject.getTypeName()))
            {
                sysObject = null;
                throw new ConnectorException(FusionError.OBJECT_IS_NOT_REPORT_CATEGORY, id.getId());
            }
        	// The session stored is the object's own, not the argument, although they are normally
        	// the same.
        	this.session = sysObject.getSession();
        }
        
    }

    /**
     * Wraps an already loaded object after checking its type; a null argument gives an open
     * instance with no object and no session.
     */
    public ReportCategory(IDfSysObject sysObject) throws DfException
    {
        if (sysObject != null)
        {
            if (!decode(-20043, 2737).equals(sysObject.getTypeName()))
            {
                throw new DfException(decode(-20048, -17046));
            }
        	// Both fields are set only after the type check passes, so a rejected object is never
        	// held.
        	this.sysObject = sysObject;
        	this.session = sysObject.getSession();
        }
        
    }

    /**
     * Creates a new category object in memory; nothing here saves it, and it reaches the
     * repository only through release.
     */
    public ReportCategory(IDfSession session, String name, Resource parent) throws DfException
    {
        this.session = session;
        
        // Rejects a null or empty name before any repository call, so no object is created for bad
        // input.
        if (name == null || name.length() == 0)
        {
            throw new DfException(decode(-20036, 14385));
        }
                
        // A parent that holds no sys object has no id to link under, so it is refused here.
        if (parent != null && parent.isOpen())
        {
            throw new DfException(decode(-20037, 3795));
        }
        
        // Creates the object with the category type name, the same string the second constructor
        // checks against.
        sysObject = (IDfSysObject) this.session.newObject(decode(-20043, 2737));
        sysObject.setObjectName(name);
        if (parent == null)
            sysObject.link(this.session.getIdByQualification(decode(-20038, -7390)).getId());
        else
        {
            // The parent must be a ReportCategory, or the cast throws ClassCastException; the
            // child is linked under the parent's object id from getId2.
            ReportCategory pc = (ReportCategory)parent;
            sysObject.link(pc.getId2().getId());
        }
        
    }

    /**
     * @see com.galderix.myinsight.core.Resource#getUrl()
     */
    @Override
    public String getUrl() throws DfException
    {
        // The URL is the object name, the same attribute that setUrl and the name-based
        // constructor write.
        if (sysObject == null)
            throw new DfException(decode(-20067, 12266));
        
        return sysObject.getObjectName();
    }

    /**
     * @see com.galderix.myinsight.core.Resource#getChildren()
     */
    @Override
    public List getChildren() throws DfException, ConnectorException
    {
        // Needs a loaded object, since the query is built from its id.
        if (sysObject == null)
            throw new DfException(decode(-20067, 12266));
        
        IDfQuery query = new DfQuery ();
        IDfCollection collection = null;
        List list = new ArrayList();
        try
        {
            String id = sysObject.getObjectId().getId();
            // The DQL text is a fixed prefix, this object's id string and a fixed suffix, so the
            // query is scoped to this object.
            query.setDQL(decode(-20044, 3437) + id + decode(-20040, 1139));
            // Runs in query mode 3 on the object's own session; the loop also guards against a
            // null collection.
            collection = query.execute(sysObject.getSession(), 3);
            while (collection != null && collection.next())
            {
                // Each row's id column becomes a new ReportCategory loaded by id, so a row whose
                // object has a different type makes this method throw ConnectorException.
                list.add(new ReportCategory(sysObject.getSession(), new DfId(collection.getString(decode(-20058, 16908)))));
            }
        }
        finally
        {
            // Closes the collection on every path; a failure while closing is ignored so it cannot
            // hide the query's own exception or throw away a finished list.
            try
            {
                if (collection != null)
                    collection.close();
            }
            catch (DfException e)
            {
                ; // nothing to do
            }
        }
        
        // The list is empty, not null, when the query returns no rows.
        return list;
    }

    /**
     * @see com.galderix.myinsight.core.Resource#getMetadata()
     */
    @Override
    public List getMetadata() throws DfException, ConnectorException
    {
        // Same pattern as getChildren, but each row is wrapped as ReportMetadata instead of a
        // child category.
        if (sysObject == null)
            throw new DfException(decode(-20067, 12266));
        
        IDfQuery query = new DfQuery ();
        IDfCollection collection = null;
        List list = new ArrayList();
        try
        {
            String id = sysObject.getObjectId().getId();
            // The query text is again built around this object's id, between its own prefix and
            // suffix.
            query.setDQL(decode(-20033, -18150) + id + decode(-20055, -29241));
            collection = query.execute(sysObject.getSession(), 3);
            while (collection != null && collection.next())
            {
                // A different id column is read here than in getChildren.
                list.add(new ReportMetadata(sysObject.getSession(), new DfId(collection.getString(decode(-20047, 2659)))));
            }
        }
        finally
        {
            try
            {
                if (collection != null)
                    collection.close();
            }
            catch (DfException e)
            {
                ; // nothing to do
            }
        }
        
        return list;
    }
    
    /**
     * @see com.galderix.myinsight.core.Resource#setUrl(java.lang.String)
     */
    @Override
    public void setUrl(String url) throws DfException
    {
        // The object must be loaded; the null check on the URL comes second, so an open instance
        // reports the missing object first.
        if (sysObject == null)
            throw new DfException(decode(-20067, 12266));

        if (url == null)
            throw new DfException(decode(-20041, 16882));
        
        // Only changes the name in memory; release saves it.
        sysObject.setObjectName(url);
    }

    /**
     * @see com.galderix.myinsight.core.Resource#setMimeType(java.lang.String)
     */
    @Override
    public void setMimeType(String mimeType) throws DfException
    {
        if (sysObject == null)
            throw new DfException(decode(-20067, 12266));

        // The MIME type is kept in the subject attribute; null is passed through without a check.
        sysObject.setSubject(mimeType);
    }
    
    /**
     * @see com.galderix.myinsight.core.Resource#upload(java.io.InputStream)
     */
    @Override
    public void upload(InputStream is) throws TransformerException, DfException
    {
       // Every check on the document runs before setUrl, so a rejected document leaves the object
       // unchanged.
       Document document = XmlUtils.parse(is);
       Element element = document.getDocumentElement();
       String type = decode(-20053, -9068);
       // The root element name must equal one fixed tag, or the upload fails with
       // TransformerException.
       if (!type.equals(element.getNodeName()))
    	   throw new TransformerException(decode(-20056, -25033));
       // The same variable is reused, now holding the root's type attribute, which must be one of
       // SUPPORTED_NAMES.
       type = element.getAttribute(decode(-20068, 10044));
       if (type == null || !SUPPORTED_NAMES.contains(type))
    	   throw new TransformerException(decode(-20034, -19341));
   	   // The name attribute must not be null or in RESERVED_NAMES; it is passed to populate and is
   	   // not written to the object here.
   	   String name = element.getAttribute(decode(-20045, -29111));
   	   if (name == null)
   		   throw new TransformerException(decode(-20057, 644));
   	   if (RESERVED_NAMES.contains(name))
   		   throw new TransformerException(decode(-20064, -14102));

   	   // The URL and the MIME type come from two child element values; setUrl throws DfException
   	   // when the value is null or no object is held.
   	   this.setUrl(XmlHelper.getElementValue(element, decode(-20042, 26815), true));
       this.setMimeType(XmlHelper.getElementValue(element, decode(-20035, 1712), true));
       
       // finish runs after both attributes are set and before populate gets the whole document,
       // the checked type and the name.
       this.finish();
       this.populate(document, type, name);       
    }

    /**
     * @see com.galderix.myinsight.core.Resource#release()
     */
    @Override
    public void release() throws DfException
    {
        // Saving needs a loaded object; the error message here differs from the one the accessors
        // use.
        if (sysObject == null)
            throw new DfException(decode(-20049, -20660));

        // prepare runs on the object before save, so whatever it sets on the object is part of the
        // same save.
        this.prepare(sysObject);
        
        sysObject.save();
    }

    /**
     * @see com.galderix.myinsight.core.Resource#isOpen()
     */
    @Override
    public boolean isOpen()
    {
        // Reports true exactly when no sys object is held: after a null load, or after wrapping a
        // null object.
        return sysObject == null;
    }
    
    /**
     * @see com.galderix.myinsight.core.Resource#getId2()
     */
    @Override
    public IDfId getId2() throws DfException
    {
        if (sysObject == null)
            throw new DfException(decode(-20067, 12266));
        
        // Used as the link target when a child category is created under this one.
        return sysObject.getObjectId();
    }

    /**
     * @see com.galderix.myinsight.core.BaseResource#getSession()
     */
    @Override
    protected IDfSession getSession()
    {
        // Gives BaseResource the session chosen by the constructor, which may be null for an open
        // instance.
        return session;
    }

    /**
     * @see com.galderix.myinsight.core.BaseResource#getSysObject()
     */
    @Override
    protected IDfSysObject getSysObject()
    {
        // Gives BaseResource the wrapped object, or null when the instance is open.
        return sysObject;
    }
    
    // Obfuscated string table, filled by the static initializer and decoded on first use.
    
    private static final java.lang.String[] decodedStrings;
    /**
     * Filled once by the static initializer with 35 encoded entries, indexed in the same order as
     * decodedStrings.
     */
    private static final java.lang.String[] encodedStrings;
    
    /**
     * Returns the cached string for a slot, decoding it on first use; once a slot is cached,
     * decodeOffset is ignored for later calls with that index.
     */
    private static java.lang.String decode(int encodedString, int decodeOffset)
    {
        // The first argument is turned into a slot index by XOR with a constant and masking to 16
        // bits; it must land in the 35-entry range, or the array access throws.
        int index = encodedString ^ 0xffffb1bc;
        index = index & 0xFFFF;

        // Each slot is decoded only once, so every later caller gets the same interned instance.
        if (decodedStrings[index] == null)
        {
            int i = 0;
            char key = 0;
            char[] table = null;

            table = encodedStrings[index].toCharArray();
            // The low byte of the first encoded char picks a key from a 256-entry table; the
            // default branch covers the last value, 255.
            switch (((int)(table[0])) & 0xff)
            {
                case 0 : key = 199; break;
                case 1 : key = 59; break;
                case 2 : key = 201; break;
                case 3 : key = 55; break;
                case 4 : key = 119; break;
                case 5 : key = 198; break;
                case 6 : key = 245; break;
                case 7 : key = 4; break;
                case 8 : key = 12; break;
                case 9 : key = 159; break;
                case 10 : key = 243; break;
                case 11 : key = 32; break;
                case 12 : key = 165; break;
                case 13 : key = 225; break;
                case 14 : key = 95; break;
                case 15 : key = 11; break;
                case 16 : key = 179; break;
                case 17 : key = 89; break;
                case 18 : key = 5; break;
                case 19 : key = 170; break;
                case 20 : key = 166; break;
                case 21 : key = 226; break;
                case 22 : key = 85; break;
                case 23 : key = 58; break;
                case 24 : key = 152; break;
                case 25 : key = 157; break;
                case 26 : key = 41; break;
                case 27 : key = 122; break;
                case 28 : key = 219; break;
                case 29 : key = 99; break;
                case 30 : key = 44; break;
                case 31 : key = 154; break;
                case 32 : key = 220; break;
                case 33 : key = 10; break;
                case 34 : key = 69; break;
                case 35 : key = 135; break;
                case 36 : key = 148; break;
                case 37 : key = 147; break;
                case 38 : key = 212; break;
                case 39 : key = 191; break;
                case 40 : key = 142; break;
                case 41 : key = 255; break;
                case 42 : key = 9; break;
                case 43 : key = 141; break;
                case 44 : key = 241; break;
                case 45 : key = 182; break;
                case 46 : key = 110; break;
                case 47 : key = 97; break;
                case 48 : key = 112; break;
                case 49 : key = 30; break;
                case 50 : key = 206; break;
                case 51 : key = 103; break;
                case 52 : key = 83; break;
                case 53 : key = 81; break;
                case 54 : key = 204; break;
                case 55 : key = 208; break;
                case 56 : key = 235; break;
                case 57 : key = 107; break;
                case 58 : key = 76; break;
                case 59 : key = 167; break;
                case 60 : key = 15; break;
                case 61 : key = 39; break;
                case 62 : key = 194; break;
                case 63 : key = 116; break;
                case 64 : key = 228; break;
                case 65 : key = 188; break;
                case 66 : key = 232; break;
                case 67 : key = 34; break;
                case 68 : key = 65; break;
                case 69 : key = 181; break;
                case 70 : key = 86; break;
                case 71 : key = 213; break;
                case 72 : key = 244; break;
                case 73 : key = 25; break;
                case 74 : key = 33; break;
                case 75 : key = 221; break;
                case 76 : key = 35; break;
                case 77 : key = 145; break;
                case 78 : key = 176; break;
                case 79 : key = 78; break;
                case 80 : key = 129; break;
                case 81 : key = 60; break;
                case 82 : key = 105; break;
                case 83 : key = 31; break;
                case 84 : key = 162; break;
                case 85 : key = 211; break;
                case 86 : key = 231; break;
                case 87 : key = 200; break;
                case 88 : key = 16; break;
                case 89 : key = 106; break;
                case 90 : key = 177; break;
                case 91 : key = 17; break;
                case 92 : key = 56; break;
                case 93 : key = 172; break;
                case 94 : key = 130; break;
                case 95 : key = 236; break;
                case 96 : key = 247; break;
                case 97 : key = 215; break;
                case 98 : key = 123; break;
                case 99 : key = 139; break;
                case 100 : key = 117; break;
                case 101 : key = 109; break;
                case 102 : key = 50; break;
                case 103 : key = 138; break;
                case 104 : key = 114; break;
                case 105 : key = 42; break;
                case 106 : key = 222; break;
                case 107 : key = 54; break;
                case 108 : key = 64; break;
                case 109 : key = 71; break;
                case 110 : key = 62; break;
                case 111 : key = 149; break;
                case 112 : key = 183; break;
                case 113 : key = 87; break;
                case 114 : key = 253; break;
                case 115 : key = 143; break;
                case 116 : key = 133; break;
                case 117 : key = 136; break;
                case 118 : key = 18; break;
                case 119 : key = 21; break;
                case 120 : key = 28; break;
                case 121 : key = 84; break;
                case 122 : key = 91; break;
                case 123 : key = 121; break;
                case 124 : key = 217; break;
                case 125 : key = 242; break;
                case 126 : key = 132; break;
                case 127 : key = 57; break;
                case 128 : key = 251; break;
                case 129 : key = 227; break;
                case 130 : key = 168; break;
                case 131 : key = 98; break;
                case 132 : key = 223; break;
                case 133 : key = 14; break;
                case 134 : key = 19; break;
                case 135 : key = 178; break;
                case 136 : key = 100; break;
                case 137 : key = 216; break;
                case 138 : key = 68; break;
                case 139 : key = 2; break;
                case 140 : key = 210; break;
                case 141 : key = 233; break;
                case 142 : key = 36; break;
                case 143 : key = 224; break;
                case 144 : key = 118; break;
                case 145 : key = 140; break;
                case 146 : key = 252; break;
                case 147 : key = 150; break;
                case 148 : key = 180; break;
                case 149 : key = 26; break;
                case 150 : key = 190; break;
                case 151 : key = 47; break;
                case 152 : key = 51; break;
                case 153 : key = 8; break;
                case 154 : key = 46; break;
                case 155 : key = 40; break;
                case 156 : key = 196; break;
                case 157 : key = 77; break;
                case 158 : key = 102; break;
                case 159 : key = 45; break;
                case 160 : key = 90; break;
                case 161 : key = 3; break;
                case 162 : key = 22; break;
                case 163 : key = 49; break;
                case 164 : key = 173; break;
                case 165 : key = 230; break;
                case 166 : key = 250; break;
                case 167 : key = 124; break;
                case 168 : key = 93; break;
                case 169 : key = 237; break;
                case 170 : key = 43; break;
                case 171 : key = 82; break;
                case 172 : key = 218; break;
                case 173 : key = 61; break;
                case 174 : key = 146; break;
                case 175 : key = 187; break;
                case 176 : key = 20; break;
                case 177 : key = 127; break;
                case 178 : key = 29; break;
                case 179 : key = 164; break;
                case 180 : key = 171; break;
                case 181 : key = 137; break;
                case 182 : key = 249; break;
                case 183 : key = 184; break;
                case 184 : key = 73; break;
                case 185 : key = 189; break;
                case 186 : key = 134; break;
                case 187 : key = 246; break;
                case 188 : key = 126; break;
                case 189 : key = 169; break;
                case 190 : key = 37; break;
                case 191 : key = 108; break;
                case 192 : key = 96; break;
                case 193 : key = 125; break;
                case 194 : key = 160; break;
                case 195 : key = 197; break;
                case 196 : key = 113; break;
                case 197 : key = 151; break;
                case 198 : key = 161; break;
                case 199 : key = 7; break;
                case 200 : key = 70; break;
                case 201 : key = 153; break;
                case 202 : key = 240; break;
                case 203 : key = 239; break;
                case 204 : key = 209; break;
                case 205 : key = 158; break;
                case 206 : key = 174; break;
                case 207 : key = 175; break;
                case 208 : key = 23; break;
                case 209 : key = 94; break;
                case 210 : key = 128; break;
                case 211 : key = 111; break;
                case 212 : key = 202; break;
                case 213 : key = 72; break;
                case 214 : key = 6; break;
                case 215 : key = 195; break;
                case 216 : key = 131; break;
                case 217 : key = 193; break;
                case 218 : key = 254; break;
                case 219 : key = 66; break;
                case 220 : key = 203; break;
                case 221 : key = 24; break;
                case 222 : key = 186; break;
                case 223 : key = 52; break;
                case 224 : key = 192; break;
                case 225 : key = 79; break;
                case 226 : key = 38; break;
                case 227 : key = 0; break;
                case 228 : key = 120; break;
                case 229 : key = 115; break;
                case 230 : key = 101; break;
                case 231 : key = 13; break;
                case 232 : key = 144; break;
                case 233 : key = 67; break;
                case 234 : key = 207; break;
                case 235 : key = 63; break;
                case 236 : key = 238; break;
                case 237 : key = 92; break;
                case 238 : key = 53; break;
                case 239 : key = 214; break;
                case 240 : key = 248; break;
                case 241 : key = 74; break;
                case 242 : key = 104; break;
                case 243 : key = 205; break;
                case 244 : key = 156; break;
                case 245 : key = 80; break;
                case 246 : key = 229; break;
                case 247 : key = 155; break;
                case 248 : key = 1; break;
                case 249 : key = 75; break;
                case 250 : key = 163; break;
                case 251 : key = 185; break;
                case 252 : key = 48; break;
                case 253 : key = 27; break;
                case 254 : key = 88; break;
                default : key = 234; break;
            }

            // The two decode offset bytes, each minus the key, wrap into 0 to 255 as two start
            // keys; for example, an offset low byte of 16 with key 32 gives 16 - 32 = -16, so k1 =
            // 240.
            int k1 = (decodeOffset & 0xff) - (((int)key) & 0xff); if (k1 < 0) k1 += 256;
            int k2 = (((decodeOffset & 0xffff) >>> 8) & 0xff) - (((int)key) & 0xff); if (k2 < 0) k2 += 256;
            // Even positions use k1 and odd positions use k2, and each key changes after every
            // char it decodes, so a char depends on all earlier chars of the same parity.
            while (i < table.length)
            {
                if (i % 2 == 0)
                {
                    table[i] = (char)(table[i] ^ k1);
                    // The next key is the decoded char XOR the old key rotated left by 5 bits
                    // within a byte; for example, 0x81 rotates to 0x30.
                    k1 = (table[i] ^ ((k1 << 5 | k1 >>> 3) & 0xff)) & 0xff;
                }
                else
                {
                    table[i] = (char)(table[i] ^ k2);
                    k2 = (table[i] ^ ((k2 << 5 | k2 >>> 3) & 0xff)) & 0xff;
                }
                i++;
            }
            // The decoded string is interned and cached in its slot, so equals checks and set
            // lookups see a stable instance.
            decodedStrings[index] = new java.lang.String(table).intern();
        }

        // This returns the cached value both on the first call and on every later call.
        return decodedStrings[index];
    }
}
