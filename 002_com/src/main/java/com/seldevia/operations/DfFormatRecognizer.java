/*
 * Suggests repository format names for a local file by combining a platform class-ID lookup with a
 * repository query on the file extension, then reordering plain-text candidates by the line
 * endings found at the start of the file. getSuggestedFileFormats builds the list once per init:
 * the caller's suggested format goes first, duplicates are dropped, and names the session cannot
 * resolve (or hidden ones, unless included) are removed. Extension lookups are cached in a static
 * synchronized map shared by every instance until flushExtensionToFormatMap clears it. The static
 * getFormatByExtension and getDefaultFormat rank formats for a remote file from its metadata,
 * without reading the local file or using that cache.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.impl.DfOpUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DfFormatRecognizer extends DfObject
	implements IDfFormatRecognizer
{
    /**
     * Session used for the DQL queries and the getFormat checks; set by init.
     */
    protected IDfSession m_session;

    protected String m_filePath;

    /**
     * Extension as reported by DfFile; a null or empty value skips the extension lookup and leaves
     * template variants unchosen in the class-ID table.
     */
    protected String m_fileExtension;

    protected String m_suggestedFormat;

    /**
     * Cached result of getSuggestedFileFormats; null means not built yet. After an empty first
     * result, later calls return this empty list rather than null.
     */
    protected IDfList m_formatList;

    /**
     * Cached class ID; null means not looked up or lookup failed, so a failed lookup is tried
     * again on the next call.
     */
    protected String m_clsid;

    protected boolean m_includeHiddenFormats;

    private static IDfVDMPlatformUtils m_platformUtils;

    private static Thread m_platformUtilsCreatorThread;

    /**
     * Keys are lower-cased extensions. A null query result is stored, but get cannot tell it from
     * a missing key, so such extensions are queried again each time.
     */
    private static Map<String, IDfList> s_extToFormatNamesMap;

    /**
     * The line-ending checks compare against the same literal strings held by these two constants.
     */
    private static final String DOS_TEXT_FORMAT = "crtext";

    private static final String UNIX_TEXT_FORMAT = "text";

    /**
     * These class-ID constants hold the same literals that getFormatNameFromPopularCLSIDs compares
     * against, case-insensitively.
     */
    protected static final String CLSID_WORD6 = "{00020900-0000-0000-C000-000000000046}";

    protected static final String CLSID_WORD7 = "{00030003-0000-0000-C000-000000000046}";

    protected static final String CLSID_WORD8 = "{00020906-0000-0000-C000-000000000046}";

    protected static final String CLSID_EXCEL5BOOK = "{00020810-0000-0000-C000-000000000046}";

    protected static final String CLSID_EXCEL8BOOK = "{00020820-0000-0000-C000-000000000046}";

    protected static final String CLSID_POWERPOINTSHOW7 = "{EA7BAE70-FB3B-11CD-A903-00AA00510EA3}";

    protected static final String CLSID_POWERPOINTSLIDE7 = "{EA7BAE71-FB3B-11CD-A903-00AA00510EA3}";

    protected static final String CLSID_POWERPOINTSHOW8 = "{64818D10-4F9B-11CF-86EA-00AA00B929E8}";

    protected static final String CLSID_POWERPOINTSHOW8_TEMPLATE = "{64818D11-4F9B-11CF-86EA-00AA00B929E8}";

    protected static final String CLSID_ACCESS7 = "{B54DCF20-5F9C-101B-AF4E-00AA003F0F07}";

    protected static final String CLSID_ACCESS8 = "{8CC49940-3146-11CF-97A1-00AA00424A9F}";

    static
    {
        // The synchronized wrapper makes single get and put calls thread-safe; get-then-put is not
        // atomic, so two threads may both query one extension and the later put wins.
        s_extToFormatNamesMap = Collections.synchronizedMap(new HashMap<>());
    }

    /**
     * Leaves every field but the hidden flag unset; init must run before any suggestion method is
     * called.
     */
    public DfFormatRecognizer()
    {

        m_includeHiddenFormats = false;
    }

    public DfFormatRecognizer(IDfSession session, String filePath, String suggestedFormat)
        throws DfException
    {

        m_includeHiddenFormats = false;
        init(session, filePath, suggestedFormat);
    }

    public DfFormatRecognizer(IDfSession session, String filePath, String suggestedFormat, boolean includeHiddenFormats)
        throws DfException
    {

        m_includeHiddenFormats = false;
        // The hidden flag is applied by the four-argument init, after the three-argument init has
        // reset the caches.
        init(session, filePath, suggestedFormat, includeHiddenFormats);
    }

    public void init(IDfSession session, String filePath, String suggestedFormat, boolean includeHiddenFormats)
        throws DfException
    {

        // The three-argument init leaves m_includeHiddenFormats alone, so reinitialising through
        // it keeps the previously set flag.
        init(session, filePath, suggestedFormat);
        m_includeHiddenFormats = includeHiddenFormats;
    }

    public void init(IDfSession session, String filePath, String suggestedFormat)
        throws DfException
    {

        m_session = session;
        m_filePath = filePath;
        m_suggestedFormat = suggestedFormat;
        DfFile file = new DfFile(filePath);
        m_fileExtension = file.getExtension();
        // Both caches are cleared so a reused instance recomputes suggestions and class ID for the
        // new path.
        m_formatList = null;
        m_clsid = null;
    }

    @Override
    public IDfList getSuggestedFileFormats()
        throws DfException
    {

        // Returns the cached list without recomputing, even if the session or suggested format
        // fields were changed directly.
        if(m_formatList != null)
        {

            return m_formatList;
        } else
        {

            m_formatList = new DfList();
            IDfList platformFormatList = getPlatformFormatSuggestions();
            if(platformFormatList != null)
                m_formatList.insertAll(0, platformFormatList);
            if(m_suggestedFormat != null && m_suggestedFormat.length() > 0)
                m_formatList.insertString(0, m_suggestedFormat);
            removeDuplicateListEntries(m_formatList);
            // Works in place, so m_formatList itself holds the filtered result that is cached.
            removeNonDocbaseFormats(m_formatList);
            IDfList retval = null;
            if(m_formatList.getCount() != 0)
                retval = m_formatList;
            return retval;
        }
    }

    @Override
    public String getDefaultSuggestedFileFormat()
        throws DfException
    {

        // Returns the first entry of the filtered list, or null when no suggestion survives.
        IDfList formatList = getSuggestedFileFormats();
        String retval = null;
        if(formatList != null && formatList.getCount() != 0)
            retval = formatList.getString(0);
        return retval;
    }

    protected IDfList getPlatformFormatSuggestions()
        throws DfException
    {

        IDfList formatListFromCLSID = getFormatNameListFromCLSID();
        IDfList formatListFromFileExtension = getFormatNamesFromDocbaseMatchingFileExtension();
        IDfList combinedFormatList = new DfList();
        // Class-ID matches are placed ahead of extension matches, so they rank higher unless the
        // text reordering moves one.
        if(formatListFromCLSID != null)
            combinedFormatList.insertAll(combinedFormatList.getCount(), formatListFromCLSID);
        if(formatListFromFileExtension != null)
            combinedFormatList.insertAll(combinedFormatList.getCount(), formatListFromFileExtension);
        try
        {
            // First pass reads characters; on an IOException the file is read again as raw bytes,
            // and only a second failure becomes a DfException carrying the first error's message.
            checkDosOrUnix(combinedFormatList, false);
        }
        catch(IOException e)
        {
            try
            {

                DfLogger.warn(this, "An I/O error occurred while attempting to detect the file format using a FileReader. Will re-attempt using an input stream.", null, e);
                checkDosOrUnix(combinedFormatList, true);
            }

            catch(IOException ioe)
            {

                throw new DfException(0, "Failed to open file to figure out its format " + e.getMessage());
            }
        }
        IDfList retval = null;
        if(combinedFormatList.getCount() > 0)
            retval = combinedFormatList;
        return retval;
    }

    // Moves the text format matching the local file's line endings to the front of the list.
    private void checkDosOrUnix(IDfList formatList, boolean useStream)
        throws DfException, IOException
    {

        // A directory or missing path leaves the order untouched and avoids any read error.
        File f = new File(m_filePath);
        if(f.isDirectory() || !f.exists())
            return;
        // Only the first occurrence of each text format is tracked; later duplicates are ignored.
        int dosPos = -1;
        int unixPos = -1;
        for(int i = 0; i < formatList.getCount(); i++)
        {

            String format = (String)formatList.get(i);
            if(format.equals("crtext"))
            {

                if(dosPos == -1)
                    dosPos = i;
                continue;
            }
            if(format.equals("text") && unixPos == -1)
                unixPos = i;
        }

        // Without any text candidate the file is not read at all.
        if(dosPos == -1 && unixPos == -1)
            return;
        String format = useStream ? findFormatUsingStreams() : findFormatUsingReader();
        if(format != null)
        {

            // A swap exchanges two slots rather than shifting. Example: ["msw8","html","crtext"]
            // with CRLF detected becomes ["crtext","html","msw8"]. If the detected format is
            // already first nothing moves; if it is absent the fallback below decides.
            if(format.equals("crtext"))
            {

                if(dosPos > 0)
                    swapFormat(formatList, 0, dosPos);
                else
                if(dosPos == -1)
                    format = null;
            } else
            if(format.equals("text"))
                if(unixPos > 0)
                    swapFormat(formatList, 0, unixPos);
                else
                if(unixPos == -1)
                    format = null;
        }
        // Reached when no line ending was found in the buffer or the detected format is not a
        // candidate: "crtext" is promoted if present and not first, otherwise "text" is promoted
        // only when "crtext" is absent. Example: ["text","crtext"] becomes ["crtext","text"].
        if(format == null)
            if(dosPos > 0)
                swapFormat(formatList, 0, dosPos);
            else
            if(dosPos != 0 && unixPos > 0)
                swapFormat(formatList, 0, unixPos);
    }

    /**
     * Reads at most 4096 characters in one read call, decoded with the platform default charset;
     * an empty file gives -1, so the loop never runs and null is returned.
     */
    private String findFormatUsingReader()
        throws IOException
    {

        char buffer[] = new char[4096];
        FileReader istream = null;
        int realLen = 0;
        try
        {

            istream = new FileReader(m_filePath);
            realLen = istream.read(buffer, 0, buffer.length);
        }
        finally
        {

            if(istream != null)
                istream.close();
        }
        String format = null;
        for(int i = 0; i < realLen; i++)
        {

            // The first line ending decides: CR followed by LF means "crtext", a lone LF means
            // "text". A CR without a following LF, including one in the last buffer slot, is
            // passed over.
            if(buffer[i] == '\r' && i + 1 < realLen && buffer[i + 1] == '\n')
            {

                format = "crtext";
                break;
            }
            if(buffer[i] == '\n')
            {

                format = "text";
                break;
            }
        }

        return format;
    }

    /**
     * Same scan as findFormatUsingReader but on raw bytes 13 and 10, so the result does not depend
     * on a character decoding.
     */
    private String findFormatUsingStreams()
        throws IOException
    {

        byte buffer[] = new byte[4096];
        BufferedInputStream istream = null;
        int realLen = 0;
        try
        {

            istream = new BufferedInputStream(new FileInputStream(m_filePath));
            realLen = istream.read(buffer, 0, buffer.length);
        }
        catch(Exception e)
        {

            e.printStackTrace();
        }
        finally
        {

            if(istream != null)
                istream.close();
        }
        String format = null;
        for(int i = 0; i < realLen; i++)
        {

            if(buffer[i] == 13 && i + 1 < realLen && buffer[i + 1] == 10)
            {

                format = "crtext";
                break;
            }
            if(buffer[i] == 10)
            {

                format = "text";
                break;
            }
        }

        return format;
    }

    /**
     * Reorders like checkDosOrUnix but takes the line-ending style from metadata instead of
     * reading a file.
     */
    private static void checkRemoteDosOrUnix(IDfList formatList, IDfRemoteFileMetadata metaData)
        throws DfException
    {

        int dosPos = -1;
        int unixPos = -1;
        for(int i = 0; i < formatList.getCount(); i++)
        {

            String format = (String)formatList.get(i);
            if(format.equals("crtext"))
            {

                if(dosPos == -1)
                    dosPos = i;
                continue;
            }
            if(format.equals("text") && unixPos == -1)
                unixPos = i;
        }

        if(dosPos != -1 || unixPos != -1)
        {

            // For Unix-style content "text" is promoted if found after index 0; with no "text"
            // candidate, "crtext" is promoted instead. Otherwise "crtext" is promoted, falling
            // back to "text" when "crtext" is absent.
            if(metaData.isUnixFormat())
            {

                if(unixPos > 0)
                    swapFormat(formatList, 0, unixPos);
                else
                if(unixPos == -1 && dosPos > 0)
                    swapFormat(formatList, 0, dosPos);
                else
                if(dosPos != 0 && unixPos > 0)
                    swapFormat(formatList, 0, unixPos);
            } else
            if(dosPos > 0)
                swapFormat(formatList, 0, dosPos);
            else
            if(dosPos != 0 && unixPos > 0)
                swapFormat(formatList, 0, unixPos);
        }
    }

    /**
     * Exchanges two entries in place; equal positions leave the list unchanged.
     */
    private static void swapFormat(IDfList formatList, int pos1, int pos2)
        throws DfException
    {

        Object format = formatList.get(pos1);
        formatList.set(pos1, formatList.get(pos2));
        formatList.set(pos2, format);
    }

    protected IDfList getFormatNameListFromCLSID()
        throws DfException
    {

        String clsid = getCLSIDForFile();
        IDfList retval;
        if(clsid == null || clsid.length() == 0)
        {

            retval = null;
        } else
        {

            // The built-in table is checked first so common class IDs need no repository query.
            String formatName = getFormatNameFromPopularCLSIDs(clsid);
            if(formatName != null)
            {

                IDfList formatList = new DfList();
                formatList.append(formatName);
                retval = formatList;
            } else
            {

                retval = getFormatNamesFromDocbaseMatchingCLSID(clsid);
            }
        }
        return retval;
    }

    protected IDfList getFormatNamesFromDocbaseMatchingCLSID(String clsid)
        throws DfException
    {

        IDfList formatList = new DfList();
        DfQuery query = new DfQuery();
        StringBuffer dql = new StringBuffer();
        // UPPER is applied only to the column, so a class ID given with lower-case letters finds
        // no row.
        dql.append("select name,is_hidden from dm_format where UPPER(com_class_id) = '");
        // Quotes are doubled so the value stays a single DQL string literal.
        dql.append(clsid.replace("'", "''"));
        dql.append("'");
        query.setDQL(dql.toString());
        IDfCollection coll = query.execute(m_session, 0);
        try
        {

            while(coll.next())
            {

                String formatName = coll.getString("name");
                if(m_includeHiddenFormats)
                {

                    formatList.append(formatName);
                    continue;
                }
                // Hidden formats are skipped unless the instance was told to include them.
                if(!coll.getBoolean("is_hidden"))
                    formatList.append(formatName);
            }

        }
        finally
        {

            // Closed in finally so the collection is released even when reading a row throws.
            coll.close();
        }
        IDfList retval = null;
        if(formatList.getCount() > 0)
            retval = formatList;
        return retval;
    }

    String getCLSIDForFile()
    {

        // Only a non-null class ID is cached, so an unavailable platform helper is asked again on
        // each call.
        if(m_clsid != null)
            return m_clsid;
        try
        {

            IDfVDMPlatformUtils platformUtils = getPlatformUtils();
            if(platformUtils != null)
                m_clsid = platformUtils.getCLSIDForFile(m_filePath);
        }
        catch(Exception e)
        {

            m_clsid = null;
        }
        catch(Error e)
        {

            m_clsid = null;
        }
        return m_clsid;
    }

    protected String getFormatNameFromPopularCLSIDs(String clsid)
    {

        String ext = m_fileExtension;
        // A null extension becomes empty, which never matches, so the non-template name is chosen.
        if(ext == null)
            ext = DfConstants.EMPTY_STRING;
        String formatName = null;
        // The loop body runs at most once; each break is an early exit after a match, and falling
        // through sets oneTimeThrough so the next pass exits with null.
        boolean oneTimeThrough = false;
        do
        {

            if(oneTimeThrough)
                break;
            if(clsid.equalsIgnoreCase("{00020900-0000-0000-C000-000000000046}") || clsid.equalsIgnoreCase("{00030003-0000-0000-C000-000000000046}"))
            {

                formatName = "msw6";
                break;
            }
            if(clsid.equalsIgnoreCase("{00020906-0000-0000-C000-000000000046}"))
            {

                // Example: the CLSID_WORD8 value with extension "DOT" yields "msw8template", any
                // other extension yields "msw8".
                if(ext.equalsIgnoreCase("dot"))
                    formatName = "msw8template";
                else
                    formatName = "msw8";
                break;
            }
            if(clsid.equalsIgnoreCase("{00020810-0000-0000-C000-000000000046}"))
            {

                formatName = "excel5book";
                break;
            }
            if(clsid.equalsIgnoreCase("{00020820-0000-0000-C000-000000000046}"))
            {

                if(ext.equalsIgnoreCase("xlt"))
                    formatName = "excel8template";
                else
                    formatName = "excel8book";
                break;
            }
            if(clsid.equalsIgnoreCase("{EA7BAE70-FB3B-11CD-A903-00AA00510EA3}") || clsid.equalsIgnoreCase("{EA7BAE71-FB3B-11CD-A903-00AA00510EA3}"))
            {

                formatName = "powerpoint";
                break;
            }
            if(clsid.equalsIgnoreCase("{64818D10-4F9B-11CF-86EA-00AA00B929E8}"))
            {

                formatName = "ppt8";
                break;
            }
            if(clsid.equalsIgnoreCase("{64818D11-4F9B-11CF-86EA-00AA00B929E8}"))
            {

                formatName = "ppt8_template";
                break;
            }
            if(clsid.equalsIgnoreCase("{B54DCF20-5F9C-101B-AF4E-00AA003F0F07}"))
            {

                formatName = "ms_access7";
                break;
            }
            if(clsid.equalsIgnoreCase("{8CC49940-3146-11CF-97A1-00AA00424A9F}"))
            {

                if(ext.equalsIgnoreCase("mde"))
                    formatName = "ms_access8_mde";
                else
                    formatName = "ms_access8";
                break;
            }
            oneTimeThrough = true;
        } while(true);
        return formatName;
    }

    /**
     * Same table as the instance method but with the extension passed in, so getDefaultFormat can
     * use it without an instance.
     */
    protected static String getFormatNameFromPopularCLSIDs(String clsid, String extension)
    {

        String ext = extension;
        if(ext == null)
            ext = DfConstants.EMPTY_STRING;
        String formatName = null;
        boolean oneTimeThrough = false;
        do
        {

            if(oneTimeThrough)
                break;
            if(clsid.equalsIgnoreCase("{00020900-0000-0000-C000-000000000046}") || clsid.equalsIgnoreCase("{00030003-0000-0000-C000-000000000046}"))
            {

                formatName = "msw6";
                break;
            }
            if(clsid.equalsIgnoreCase("{00020906-0000-0000-C000-000000000046}"))
            {

                if(ext.equalsIgnoreCase("dot"))
                    formatName = "msw8template";
                else
                    formatName = "msw8";
                break;
            }
            if(clsid.equalsIgnoreCase("{00020810-0000-0000-C000-000000000046}"))
            {

                formatName = "excel5book";
                break;
            }
            if(clsid.equalsIgnoreCase("{00020820-0000-0000-C000-000000000046}"))
            {

                if(ext.equalsIgnoreCase("xlt"))
                    formatName = "excel8template";
                else
                    formatName = "excel8book";
                break;
            }
            if(clsid.equalsIgnoreCase("{EA7BAE70-FB3B-11CD-A903-00AA00510EA3}") || clsid.equalsIgnoreCase("{EA7BAE71-FB3B-11CD-A903-00AA00510EA3}"))
            {

                formatName = "powerpoint";
                break;
            }
            if(clsid.equalsIgnoreCase("{64818D10-4F9B-11CF-86EA-00AA00B929E8}"))
            {

                formatName = "ppt8";
                break;
            }
            if(clsid.equalsIgnoreCase("{64818D11-4F9B-11CF-86EA-00AA00B929E8}"))
            {

                formatName = "ppt8_template";
                break;
            }
            if(clsid.equalsIgnoreCase("{B54DCF20-5F9C-101B-AF4E-00AA003F0F07}"))
            {

                formatName = "ms_access7";
                break;
            }
            if(clsid.equalsIgnoreCase("{8CC49940-3146-11CF-97A1-00AA00424A9F}"))
            {

                if(ext.equalsIgnoreCase("mde"))
                    formatName = "ms_access8_mde";
                else
                    formatName = "ms_access8";
                break;
            }
            oneTimeThrough = true;
        } while(true);
        return formatName;
    }

    protected IDfList getFormatNamesFromDocbaseMatchingFileExtension()
        throws DfException
    {

        IDfList retval;
        if(m_fileExtension == null || m_fileExtension.length() == 0)
        {

            DfLogger.debug(this, "File has no extension.", null, null);
            retval = null;
        } else
        {

            // Lookup uses the lower-cased extension, while the query below receives the extension
            // in its original case.
            retval = s_extToFormatNamesMap.get(m_fileExtension.toLowerCase());
            if(retval == null)
            {

                retval = DfOpUtils.queryFormatNamesByExtension(m_fileExtension, m_session, m_includeHiddenFormats);
                // "ini", "bat" and "log" files with no registered format fall back to the formats
                // registered for "txt".
                if(retval == null && (m_fileExtension.equalsIgnoreCase("ini") || m_fileExtension.equalsIgnoreCase("bat") || m_fileExtension.equalsIgnoreCase("log")))
                    retval = DfOpUtils.queryFormatNamesByExtension("txt", m_session, m_includeHiddenFormats);
                s_extToFormatNamesMap.put(m_fileExtension.toLowerCase(), retval);
            }
        }
        return retval;
    }

    /**
     * Uncached variant of the extension lookup with the same "txt" fallback.
     */
    public static IDfList getFormatByExtension(String extension, IDfSession session, boolean isInclHidden)
        throws DfException
    {

        IDfList retval;
        if(extension == null || extension.length() == 0)
        {

            DfLogger.debug(DfFormatRecognizer.class, "File has no extension.", null, null);
            retval = null;
        } else
        {

            retval = DfOpUtils.queryFormatNamesByExtension(extension, session, isInclHidden);
            if(retval == null && (extension.equalsIgnoreCase("ini") || extension.equalsIgnoreCase("bat") || extension.equalsIgnoreCase("log")))
                retval = DfOpUtils.queryFormatNamesByExtension("txt", session, isInclHidden);
        }
        return retval;
    }

    public static String getDefaultFormat(IDfList formatsByExtension, IDfRemoteFileMetadata metaData, String fileExtension)
        throws DfException
    {

        // metaData is dereferenced at once, so it must not be null.
        String clsid = metaData.getClsid();
        IDfList fromClsid = null;
        if(clsid != null && clsid.length() > 0)
        {

            // Only the built-in table is consulted here; no query is run for unknown class IDs.
            String formatName = getFormatNameFromPopularCLSIDs(clsid, fileExtension);
            if(formatName != null)
            {

                fromClsid = new DfList();
                fromClsid.append(formatName);
            }
        }
        IDfList combinedFormatList = new DfList();
        if(fromClsid != null)
            combinedFormatList.insertAll(combinedFormatList.getCount(), fromClsid);
        if(formatsByExtension != null)
            combinedFormatList.insertAll(combinedFormatList.getCount(), formatsByExtension);
        // Example: class ID not in the table, extension formats ["text","crtext"], metadata not
        // Unix-style: the list becomes ["crtext","text"] and "crtext" is returned.
        checkRemoteDosOrUnix(combinedFormatList, metaData);
        String retVal = null;
        if(combinedFormatList.getCount() > 0)
            retVal = combinedFormatList.getString(0);
        return retVal;
    }

    // The cached utils are only reused by the thread that created them; other threads get a fresh instance.
    protected IDfVDMPlatformUtils getPlatformUtils()
    {

        IDfVDMPlatformUtils verdocPlatformUtils;
        synchronized(DfFormatRecognizer.class)
        {

            // The first caller claims ownership, so its first call only creates utils when none
            // are cached.
            if(m_platformUtilsCreatorThread == null)
                m_platformUtilsCreatorThread = Thread.currentThread();
            if(m_platformUtils == null || m_platformUtilsCreatorThread != Thread.currentThread())
            {

                try
                {

                    m_platformUtils = DfOpUtils.getPlatformUtils();
                    m_platformUtilsCreatorThread = Thread.currentThread();
                }
                catch(Throwable e)
                {

                    // Failure clears both fields so the next call, from any thread, tries creation
                    // again.
                    m_platformUtils = null;
                    m_platformUtilsCreatorThread = null;
                }
            }
            // The reference is read under the class lock so it matches the ownership check just
            // made.
            verdocPlatformUtils = m_platformUtils;
        }
        return verdocPlatformUtils;
    }

    protected void removeDuplicateListEntries(IDfList list)
        throws DfException
    {

        // Keeps the first occurrence of each name in original order, so earlier entries keep their
        // rank.
        IDfList uniqueList = new DfList();
        int duplicateListItemCount = list.getCount();
        for(int i = 0; i < duplicateListItemCount; i++)
        {

            String formatName = list.getString(i);
            if(uniqueList.findStringIndex(formatName) == -1)
                uniqueList.appendString(formatName);
        }

        // The list is rebuilt in place so callers holding the same reference, such as
        // m_formatList, see the result.
        list.removeAll();
        list.insertAll(0, uniqueList);
    }

    protected void removeNonDocbaseFormats(IDfList list)
        throws DfException
    {

        IDfList validatedList = new DfList();
        int listCount = list.getCount();
        for(int i = 0; i < listCount; i++)
        {

            String formatName = list.getString(i);
            try
            {

                // Any exception from the lookup drops that name silently, as does a null format
                // object or a hidden format when hidden ones are excluded.
                IDfFormat formatObject = m_session.getFormat(formatName);
                if(formatObject != null && (m_includeHiddenFormats || !formatObject.isHidden()))
                    validatedList.appendString(formatName);
            }
            catch(Exception e) { }
        }

        list.removeAll();
        list.insertAll(0, validatedList);
    }

    @Override
    protected String getClassName()
    {

        // Appends the identity hash in hexadecimal so log lines can tell instances apart.
        return "DfFormatRecognizer@" + Integer.toHexString(hashCode());
    }

    public void flushExtensionToFormatMap()
    {

        // Clears the cache for every instance; the next extension lookup in any instance queries
        // the repository again.
        s_extToFormatNamesMap.clear();
    }
}
