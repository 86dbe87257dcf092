package com.seldevia.operations.impl;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfSystem;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfOperationInternal;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfVDMPlatformUtils;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import java.io.File;

public abstract class DfOperation extends DfObject implements IDfOperationInternal
{

    /**
     * Returns true if this operation is being aborted in the process of execute.
     * @return boolean
     * @exception com.seldevia.fc.common.DfException thrown if the operation
     *  properties cannot be read.
     */
    protected boolean isBeingAborted() throws DfException
    {
        // The flag is read from the operation properties on every call, so a change made during
        // execute is seen.
        return getProperties().getBoolean("OperationIsBeingAborted");
    }

    /**
     * This method will create a valid base file name (without extension) for
     * this object based on the object name. An extension that is known on
     * this server, either as a format name or as a format's extension, is
     * removed. This method will also remove any characters that a file name
     * cannot have, such as control characters and others, and truncate the
     * result to 245 characters.
     * @param newName java.lang.String Required. New name to base validation on.
     * @return String Valid name.
     * @exception com.seldevia.fc.common.DfException if there is an error
     *  retrieving format information.
     */
    public String createValidBaseFileName(String newName) throws DfException {
        //start with no extension
        int filteredExtIndex = -1;
        // An empty name has no period, so the loop does nothing and the generic resource name is
        // returned.
        char[] newNameChars = newName.toCharArray();
        int newNameLength = newNameChars.length;
        int startIndex = newNameLength - 1;
        //find the last period in the name
        for (int scanIndex = startIndex; scanIndex >= 0; scanIndex--) {
            if (newNameChars[scanIndex] == '.') {
                filteredExtIndex = scanIndex;
                break;
            }
        }
        if (filteredExtIndex != -1) {
            // Takes the text after the last period: "report.doc" has the period at 6 and length
            // 10, giving 10-1-6=3 chars, "doc". A trailing period gives an empty extension.
            String extension = new String(newNameChars, filteredExtIndex + 1,
                                          newNameLength - 1 - filteredExtIndex);
            extension = DfUtil.escapeQuotedString(extension);
            // The extension is checked first as a format name, then as the DOS extension of some
            // format; it is dropped only if one of these matches.
            IDfFormat format = this.getSession().getFormat(extension);
            //if this is not a format name on this repository
            if (format == null) {
                IDfList formatList =
                        DfOpUtils.queryFormatNamesByExtension(extension, this.getSession(), false);
                if (formatList != null && formatList.getCount() > 0) {
                    //we have a extension found in the repository, ignore the
                    // extension.
                    newNameLength = filteredExtIndex;
                }
            } else {
                newNameLength = filteredExtIndex;
            }
        }
        StringBuffer cleanFileName = new StringBuffer(newNameLength);
        int i;
        //filter out invalid characters
        for (i = 0; i < newNameLength; i++) {
            // Only the first newNameLength chars are filtered, so a dropped extension never
            // reaches the result.
            if (DfFile.isValidCharForFileName(newNameChars[i])) {
                cleanFileName.append(newNameChars[i]);
            }
        }
        String baseFileName;
        //if there are no valid characters
        if (0 == cleanFileName.length()) {
            //generate a generic filename
            baseFileName = getResources().getString(1000);
        } else {
            //truncate filename to 245 chars to accommodate an extension
            if (cleanFileName.length() > 245) {
                // Example: 300 valid characters leave the first 245.
                cleanFileName.setLength(245);
            }
            baseFileName = cleanFileName.toString();
        }
        return baseFileName;
    }

    public static String getFileNameExtension(String fileName) {
        // Returns the text after the last period with invalid characters dropped: "a.b.txt" gives
        // "txt", and a name with no period gives "". No repository lookup is made.
        int startOfExtn = fileName.lastIndexOf('.');
        String extn = "";
        if (startOfExtn >= 0) {
            startOfExtn++;      //first character after the period
            int len = fileName.length();
            int extnLen = len - startOfExtn;
            StringBuffer fileExtn = new StringBuffer(extnLen);
            //strip invalid characters
            for (int i = startOfExtn; i < len; i++) {
                char c = fileName.charAt(i);
                if (DfFile.isValidCharForFileName(c)) {
                    fileExtn.append(c);
                }
            }
            extn = fileExtn.toString();
        }
        return extn;
    }

    public String getFileExtensionToUse(final String formatName,
                                        IDfSession session) throws DfException {
        IDfFormat formatObject = session.getFormat(formatName);
        final String retval = formatObject.getDOSExtension();
        return retval;
    }

    /**
     * Always true; p_fileName is not consulted.
     */
    public boolean getUseLongFilename(String p_fileName) throws DfException {
        boolean longFilename = true;
        return longFilename;
    }

    //
    // This method tells us if the specified character can be included
    // in the first 8 characters of a valid short filename.
    //
    public boolean isValidShortFileNameChar(char p_char) {
        boolean isValid = true;

        // Control characters 0x00-0x1F and DEL are rejected, and the switch also rejects period,
        // hyphen, underscore and space.
        if (p_char <= 0x1f || p_char == 0x7f) {
            isValid = false;
        }

        switch (p_char) {
            case '\"':        //"
            case '*':         //*
            case '+':         //+
            case ',':         //,
            case '-':         //-
            case '/':         ///
            case ':':         //:
            case ';':         //;
            case '<':         //<
            case '=':         //=
            case '>':         //>
            case '?':         //?
            case '\\':        //\
            case ']':         //]
            case '[':         //[
            case '|':         //|
            case '.':         //.
            case ' ':         //space
            case '^':         //^
            case '_':         //_
            case '~':         //~
            case '{':         //{
            case '}':         //}
            case '(':         //(
            case ')':         //)
            case '#':         //#
            case '!':         //!
            case '@':         //@
            case '$':         //$
            case '%':         //%
            case '`':         //`
            case '&':         //&
            case '\'':        //'
                isValid = false;
        }
        return isValid;
    }

    public String createUniqueFilename(String p_dirPath, String p_suggestedName,
                                       String p_extension, boolean p_longFile,
                                       char p_dirSeparator) throws DfException {
        StringBuffer directoryPath = new StringBuffer(p_dirPath);
        // A space as separator means the platform default separator.
        if (p_dirSeparator == ' ') {
            p_dirSeparator = File.separator.charAt(0);
        }
        //
        // Append the directory separator if it is missing
        // Cleanup the extension passed in
        if (directoryPath.length() > 0 && directoryPath.charAt(directoryPath.length() - 1) != p_dirSeparator) {
            directoryPath.append(p_dirSeparator);
        }
        StringBuffer extension = new StringBuffer(p_extension);
        // "txt" becomes ".txt"; an empty extension stays empty.
        if (extension.length() > 0 && extension.charAt(0) != '.') {
            extension.insert(0, '.');
        }

        String suggestedName = p_suggestedName;
        String suggestedUpperInv = suggestedName.toUpperCase();
        String suggestedUpper = extension.toString().toUpperCase();

        // The match ignores case, so "Report.TXT" with ".txt" becomes "Report". An empty extension
        // always matches and removes nothing.
        if (suggestedUpperInv.endsWith(suggestedUpper)) {
            suggestedName = p_suggestedName.substring(0, p_suggestedName.length() - extension.length());
        }

        StringBuffer fileName = new StringBuffer();

        //
        // Construct file name. If p_longFile is true, just use it
        // If p_longFile is false, use only the first 8 characters of
        // of the filename that passes the isValidShortFileNameChar test.
        //
        if (p_longFile) {
            fileName.append(suggestedName);
        } else {
            int fileNameSize = suggestedName.length();
            for (int i = 0; i < fileNameSize; i++) {
                char currentChar = suggestedName.charAt(i);
                if (isValidShortFileNameChar(currentChar)) {
                    fileName.append(currentChar);

                    // Stops after eight accepted characters, e.g. "my_big_report" gives
                    // "mybigrep".
                    if (fileName.length() == 8) {
                        break;
                    }
                }
            }
        }

        //
        // Calculate max allowable size of the filename. We
        // need to incorporate the digits appended at the end in
        // case the file already exists, so room for 4 of them
        // is kept. The total length of the path including the file
        // and its extension is kept within 250 characters.
        int totalPathSize = directoryPath.length()
                + fileName.length()
                + extension.length()
                + 4; //unique number
        // Example: a 200-char directory, 50-char name and 4-char extension give 200+50+4+4=258, so
        // the name is cut by 8 to 42. If the cut would remove the whole name, nothing is cut and
        // the path stays over 250.
        if (totalPathSize > 250) {
            int amountToTruncate = totalPathSize - 250;
            if (amountToTruncate < fileName.length()) {
                fileName.setLength(fileName.length() - amountToTruncate);
            }
        }
        // Counting starts at 0, so if "name.txt" exists the first candidate is "name0.txt", then
        // "name1.txt" and so on.
        int num = 0;
        StringBuffer baseFileName = new StringBuffer(fileName.toString());
        //
        // Loop until we create a unique name
        //
        while (true) {
            // The name is only checked for existence, never created here; the caller creates the
            // file.
            StringBuffer fullPath = new StringBuffer();
            //
            // Compose full path, add directory, filename and extension
            fullPath.append(directoryPath.toString());
            fullPath.append(fileName.toString());
            fullPath.append(extension.toString());

            //
            // Create File object for checking for existence
            //
            File theFile = new File(fullPath.toString());

            //
            // Check if file exists
            //
            if (theFile.exists()) {
                //
                // Append a digit before the file extension
                //
                String numStr = String.valueOf(num++).trim();
                if (!p_longFile) {
                    //
                    // keep filename under 8 characters anyway we can
                    //
                    if (baseFileName.length() + numStr.length() > 8) {
                        // Only short names are trimmed before the counter is added; long names
                        // simply grow by the counter's digits.
                        baseFileName.setLength(fileName.length() - numStr.length());
                    }
                }

                // Each retry starts again from baseFileName, so counters replace one another
                // instead of piling up: "name0", then "name1", never "name01".
                fileName = new StringBuffer();
                fileName.append(baseFileName.toString());
                fileName.append(numStr);

            } else {
                return fullPath.toString();
            }
        }
    }

    public static IDfVDMPlatformUtils getPlatformUtils() {

        IDfVDMPlatformUtils platformUtils = null;

        // Windows gets DfVDMPlatformUtils and every other OS the Unix variant; each call returns a
        // new instance.
        if (DfSystem.isOSWindows()) {
            platformUtils = new DfVDMPlatformUtils();
        } else {
            platformUtils = new DfVDMUnixPlatformUtils();
        }
        return platformUtils;
    }

    public static boolean shouldApplyXml(IDfOperationNode p_node)
            throws DfException {
        boolean applyXml = true;
        // Any IDfOperationNode that is not a DfOperationNode throws ClassCastException here.
        IDfSession sess = ((DfOperationNode)p_node).getSession();
        if (sess == null) {
            return false;
        }
        String version = ((IDfSession)sess).getServerVersion();
        if (version == null || version.length() == 0) {
            return false;
        } else if (version.startsWith("4.0")) {
            return false;
        } else {
            IDfType xmlConfigType = null;
            IDfType xmlAppType = null;

            xmlAppType = ((IDfSession)sess).getType("dm_xml_application");
            xmlConfigType = (IDfType)((IDfSession)sess).getType("dm_xml_config");
            // XML is applied only if both types exist in the repository.
            if (xmlAppType != null && xmlConfigType != null) {
                //no mapping for xml_config objects
                String objectType =((DfOperationNode)p_node).getOperationObject().getObjectType();
                // dm_xml_config objects themselves never get XML applied; the type name is
                // compared ignoring case.
                if (objectType != null &&
                    objectType.equalsIgnoreCase("dm_xml_config")) {
                    applyXml = false;
                }
            } else {
                //server has no support for xml mapping
                applyXml = false;
            }
        }
        return applyXml;
    }
}
