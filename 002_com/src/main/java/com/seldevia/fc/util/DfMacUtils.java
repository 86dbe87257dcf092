/*
 * Builds, writes and reads AppleDouble headers that carry a Mac file's Finder type and creator
 * codes. createSimpleAppleDoubleHeader builds a header in memory, and the file and stream writers
 * add dates and a filename before writing it. getMacFileType and getMacCreatorType parse an
 * existing header through getFinderInfo and check the value with validateFinderInfoData.
 * extractAppleDoubleHeaderFromMacBinary turns a MacBinary file's header fields and resource fork
 * into a header file. Each static method traces entry, records any throwable, rethrows it under
 * its declared type, and traces exit with the result in finally.
 */
package com.seldevia.fc.util;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.util.appledouble.DfAppleDoubleHeader;
import com.seldevia.fc.util.appledouble.DfAppleDoubleHeaderParser;
import com.seldevia.fc.util.appledouble.DfExtendedFinderInfo;
import com.seldevia.fc.util.appledouble.DfFinderInfo;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import glguerin.io.FileHelper;
import glguerin.io.RandomRW;
import glguerin.io.RandomRWFile;
import glguerin.io.RandomRWInputStream;
import glguerin.macbinary.MacBinaryHeader;
import glguerin.macbinary.MacBinaryPiecer;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Calendar;
import java.util.Date;

/**
 * A stateless holder of static helpers; no method reads or writes shared fields, so callers can
 * use them from any thread without setup.
 */
public class DfMacUtils
{
    /**
     * Builds the header only in memory and does no I/O. The os9Format flag goes to the header
     * constructor, and the extended Finder info is a default object with nothing set on it.
     */
    private static DfAppleDoubleHeader createSimpleAppleDoubleHeader(final String macFileType, final String macCreatorType, final boolean os9Format) {
        DfAppleDoubleHeader returnHeader = null;
        Throwable thrown = null;
        try {
            // Both the global flag and isEnabled must be true, so the Parameter array is built
            // only when tracing is active; the same guard wraps every trace call here.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("createSimpleAppleDoubleHeader", 10, new Parameter[] { new Parameter(macFileType, "macFileType", "String"), new Parameter(macCreatorType, "macCreatorType", "String"), new Parameter(os9Format, "os9Format", "boolean") }, DfMacUtils.class, null, "DfAppleDoubleHeader");
            }
            final DfAppleDoubleHeader header = new DfAppleDoubleHeader(os9Format);
            final DfFinderInfo finderInfo = new DfFinderInfo();
            finderInfo.setCreator(macCreatorType);
            finderInfo.setFileType(macFileType);
            header.setFinderInfo(finderInfo);
            final DfExtendedFinderInfo extendedFinderInfo = new DfExtendedFinderInfo();
            header.setExtendedFinderInfo(extendedFinderInfo);
            returnHeader = header;
        }
        catch (Throwable t) {
            // The throwable is kept so the exit trace in finally can report it. Errors are
            // rethrown as they are, and anything else is cast to RuntimeException, so the caller
            // gets the original object and not a wrapper.
            thrown = t;
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("createSimpleAppleDoubleHeader", 10, DfMacUtils.class, null, thrown, returnHeader);
            }
        }
        return returnHeader;
    }
    
    /**
     * Writes a fresh header for dataFile to headerFile and returns headerFile, or throws
     * DfException when writing fails. The header takes its type, creator and format from
     * createSimpleAppleDoubleHeader, and its dates and name from dataFile.
     */
    public static File createSimpleAppleDoubleHeaderFile(final String macFileType, final String macCreatorType, final File dataFile, final File headerFile, final boolean os9Format) throws DfException {
        File returnFile = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("createSimpleAppleDoubleHeaderFile", 9, new Parameter[] { new Parameter(macFileType, "macFileType", "String"), new Parameter(macCreatorType, "macCreatorType", "String"), new Parameter(dataFile, "dataFile", "File"), new Parameter(headerFile, "headerFile", "File"), new Parameter(os9Format, "os9Format", "boolean") }, DfMacUtils.class, null, "File");
            }
            final DfAppleDoubleHeader header = createSimpleAppleDoubleHeader(macFileType, macCreatorType, os9Format);
            // File.lastModified returns 0 for a missing file, so in that case both dates become
            // the epoch instead of the call failing.
            final long dateInMillis = dataFile.lastModified();
            final Calendar cal = Calendar.getInstance();
            final Date modDate = new Date();
            modDate.setTime(dateInMillis);
            cal.setTime(modDate);
            // The same Calendar is passed as both modification and creation date, so the header
            // shows identical times.
            header.setModificationDate(cal);
            header.setCreationDate(cal);
            header.setFilename(dataFile.getName());
            try {
                // Mode "rw" creates headerFile if it does not exist. returnFile is set only after
                // close succeeds, so a failed write never returns a file.
                final RandomAccessFile raFile = new RandomAccessFile(headerFile, "rw");
                header.write(raFile);
                raFile.close();
                returnFile = headerFile;
            }
            catch (IOException e) {
                // I/O failure becomes a DfException carrying only the message text of the original
                // exception.
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(9, DfMacUtils.class, null, e, "createSimpleAppleDoubleHeaderFile");
                }
                final DfException dfe = new DfException();
                dfe.setMessage(e.getMessage());
                throw dfe;
            }
        }
        catch (Throwable t) {
            // The inner DfException passes through unchanged here; only Errors and unchecked
            // exceptions take the other branches.
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("createSimpleAppleDoubleHeaderFile", 9, DfMacUtils.class, null, thrown, returnFile);
            }
        }
        return returnFile;
    }
    
    /**
     * Same header as the file variant, but it is written to a caller-supplied stream. The stream
     * is neither flushed nor closed here, so the caller still owns it.
     */
    public static void createSimpleAppleDoubleHeaderStream(final DataOutputStream dos, final String macFileType, final String macCreatorType, final File dataFile, final boolean os9Format) throws DfException {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("createSimpleAppleDoubleHeaderStream", 9, new Parameter[] { new Parameter(dos, "dos", "DataOutputStream"), new Parameter(macFileType, "macFileType", "String"), new Parameter(macCreatorType, "macCreatorType", "String"), new Parameter(dataFile, "dataFile", "File"), new Parameter(os9Format, "os9Format", "boolean") }, DfMacUtils.class, null, "void");
            }
            try {
                final DfAppleDoubleHeader header = createSimpleAppleDoubleHeader(macFileType, macCreatorType, os9Format);
                // Uses the current time for both dates; unlike the file variant, dataFile's own
                // timestamp is never read.
                final Date lastModifiedDate = new Date();
                final Calendar cal = Calendar.getInstance();
                cal.setTime(lastModifiedDate);
                header.setModificationDate(cal);
                header.setCreationDate(cal);
                String filename = null;
                // A null dataFile is allowed and gives the placeholder name "unknown" instead of a
                // NullPointerException.
                if (dataFile == null) {
                    filename = "unknown";
                }
                else {
                    filename = dataFile.getName();
                }
                header.setFilename(filename);
                header.write(dos);
            }
            catch (IOException e) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(9, DfMacUtils.class, null, e, "createSimpleAppleDoubleHeaderStream");
                }
                final DfException dfe = new DfException();
                dfe.setMessage(e.getMessage());
                throw dfe;
            }
        }
        catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("createSimpleAppleDoubleHeaderStream", 9, DfMacUtils.class, null, thrown);
            }
        }
    }
    
    /**
     * Returns the Finder file type from the AppleDouble file at resourceForkPath. It returns null
     * when the path is null or the file does not exist, because getFinderInfo returns null then.
     * It throws DfException when the value fails validation or parsing fails.
     */
    public static String getMacFileType(final String resourceForkPath) throws DfException {
        String returnString = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getMacFileType", 9, new Parameter[] { new Parameter(resourceForkPath, "resourceForkPath", "String") }, DfMacUtils.class, null, "String");
            }
            try {
                final DfFinderInfo finderInfo = getFinderInfo(resourceForkPath);
                if (finderInfo != null) {
                    final String osFileType = finderInfo.getOSFileTypeString();
                    // An unreadable type code aborts with a "damaged" DfException before anything
                    // is returned.
                    validateFinderInfoData(osFileType, resourceForkPath);
                    returnString = osFileType;
                }
            }
            catch (IOException e) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(9, DfMacUtils.class, null, e, "getMacFileType");
                }
                final DfException dfe = new DfException();
                // For path "/x/a.rsrc" and an IOException message "EOF", the message becomes
                // "Header format of resource file /x/a.rsrc is invalid. EOF". With a null message,
                // only the first sentence remains.
                String message = "Header format of resource file " + resourceForkPath + " is invalid. ";
                if (e.getMessage() != null) {
                    message += e.getMessage();
                }
                dfe.setMessage(message);
                throw dfe;
            }
        }
        catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getMacFileType", 9, DfMacUtils.class, null, thrown, returnString);
            }
        }
        return returnString;
    }
    
    /**
     * Works like getMacFileType but returns the creator code; null path or missing file also gives
     * null.
     */
    public static String getMacCreatorType(final String resourceForkPath) throws DfException {
        String returnString = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getMacCreatorType", 9, new Parameter[] { new Parameter(resourceForkPath, "resourceForkPath", "String") }, DfMacUtils.class, null, "String");
            }
            try {
                final DfFinderInfo finderInfo = getFinderInfo(resourceForkPath);
                if (finderInfo != null) {
                    final String macCreatorType = finderInfo.getOSCreatorString();
                    // The creator string goes through the same check as the file type, so both
                    // getters reject damaged headers in the same way.
                    validateFinderInfoData(macCreatorType, resourceForkPath);
                    returnString = macCreatorType;
                }
            }
            catch (IOException e) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(9, DfMacUtils.class, null, e, "getMacCreatorType");
                }
                final DfException dfe = new DfException();
                String message = "Header format of resource file " + resourceForkPath + " is invalid. ";
                if (e.getMessage() != null) {
                    message += e.getMessage();
                }
                dfe.setMessage(message);
                throw dfe;
            }
        }
        catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getMacCreatorType", 9, DfMacUtils.class, null, thrown, returnString);
            }
        }
        return returnString;
    }
    
    /**
     * Returns normally only when DfMacUtilHelper.readableStringValue accepts data. Otherwise it
     * throws a DfException naming the resource path as damaged.
     */
    private static void validateFinderInfoData(final String data, final String resourceForkPath) throws DfException {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("validateFinderInfoData", 10, new Parameter[] { new Parameter(data, "data", "String"), new Parameter(resourceForkPath, "resourceForkPath", "String") }, DfMacUtils.class, null, "void");
            }
            if (!DfMacUtilHelper.readableStringValue(data)) {
                final DfException dfe = new DfException();
                dfe.setMessage("Header of resource file " + resourceForkPath + " is damaged");
                throw dfe;
            }
        }
        catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("validateFinderInfoData", 10, DfMacUtils.class, null, thrown);
            }
        }
    }
    
    /**
     * Returns null without touching the disk for a null path, and null when no file exists there.
     * Otherwise it parses the file as an AppleDouble header and returns its Finder info.
     * IOExceptions from parsing propagate so callers can word their own message.
     */
    private static DfFinderInfo getFinderInfo(final String macResFilePath) throws IOException {
        DfFinderInfo returnValue = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getFinderInfo", 10, new Parameter[] { new Parameter(macResFilePath, "macResFilePath", "String") }, DfMacUtils.class, null, "DfFinderInfo");
            }
            if (macResFilePath != null) {
                final File macResource = new File(macResFilePath);
                if (macResource.exists()) {
                    returnValue = null;
                    final DfAppleDoubleHeader header = new DfAppleDoubleHeaderParser().parse(macResFilePath);
                    returnValue = header.getFinderInfo();
                }
            }
        }
        catch (Throwable t) {
            thrown = t;
            // IOException is rethrown as is, because it is this method's only checked exception
            // and the callers catch it specifically.
            if (t instanceof IOException) {
                throw (IOException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getFinderInfo", 10, DfMacUtils.class, null, thrown, returnValue);
            }
        }
        return returnValue;
    }
    
    /**
     * Converts a MacBinary file into an AppleDouble header file at macResFilePath. The result has
     * dataFileName as its name, the MacBinary dates, type, creator and Finder flags, and the full
     * resource fork. It returns that file, and each failure stage throws a DfException with its
     * own message.
     */
    public static File extractAppleDoubleHeaderFromMacBinary(final File macBinaryFile, final String macResFilePath, final String dataFileName) throws DfException {
        File returnFile = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("extractAppleDoubleHeaderFromMacBinary", 9, new Parameter[] { new Parameter(macBinaryFile, "macBinaryFile", "File"), new Parameter(macResFilePath, "macResFilePath", "String"), new Parameter(dataFileName, "dataFileName", "String") }, DfMacUtils.class, null, "File");
            }
            // Fails before any reading when the MacBinary file is null or missing.
            if (macBinaryFile == null || !macBinaryFile.exists()) {
                final DfException dfe = new DfException();
                dfe.setMessage("MacBinary file is not specfied or it does not exist. To extract apple doubleheader, mac binary file needs to be specified");
                throw dfe;
            }
            byte[] macHeaderBytes = null;
            MacBinaryHeader mbHeader;
            try {
                // The MacBinary header occupies the first 128 bytes of the file
                final FileInputStream fin = new FileInputStream(macBinaryFile);
                fin.mark(130);
                macHeaderBytes = new byte[128];
                fin.read(macHeaderBytes);
                fin.close();
                // The header object is built from the bytes just read. Any exception from reading
                // or parsing becomes "Macbinary format not recognized." followed by the cause's
                // message.
                mbHeader = new MacBinaryHeader(macHeaderBytes);
                mbHeader.loadNameAndEncoding();
            }
            catch (Exception mfex) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(9, DfMacUtils.class, null, mfex, "extractAppleDoubleHeaderFromMacBinary");
                }
                final DfException dfe = new DfException();
                dfe.setMessage("Macbinary format not recognized. " + mfex.getMessage());
                throw dfe;
            }
            // The code accepts only the exact result 3 from checkFormat(false); any other value is
            // rejected with the same message as a parse failure.
            if (mbHeader.checkFormat(false) != 3) {
                final DfException dfex = new DfException();
                dfex.setMessage("Macbinary format not recognized.");
                throw dfex;
            }
            // The true argument picks the same fork that getForkPiece(true) later copies. A length
            // of zero or less stops here, so the output always has a resource fork.
            final long rsrcForkSize = mbHeader.getForkLength(true);
            if (rsrcForkSize <= 0L) {
                final DfException dfex = new DfException();
                dfex.setMessage("MacBinary file does not include Resource Information.");
                throw dfex;
            }
            // Passes true as the os9Format flag that createSimpleAppleDoubleHeader takes as a
            // parameter. This path fixes it instead of letting the caller choose.
            final DfAppleDoubleHeader appleDoubleHeader = new DfAppleDoubleHeader(true);
            appleDoubleHeader.setFilename(dataFileName);
            final Calendar modifiedCal = Calendar.getInstance();
            final Date dt1 = new Date();
            // Each MacBinary timestamp goes through its own Date and Calendar, so modification and
            // creation dates stay independent here, unlike in the file and stream variants.
            dt1.setTime(mbHeader.getTimeModified());
            modifiedCal.setTime(dt1);
            appleDoubleHeader.setModificationDate(modifiedCal);
            final Calendar createdCal = Calendar.getInstance();
            final Date dt2 = new Date();
            dt2.setTime(mbHeader.getTimeCreated());
            createdCal.setTime(dt2);
            appleDoubleHeader.setCreationDate(createdCal);
            final DfFinderInfo fi = new DfFinderInfo();
            fi.setCreator(mbHeader.getFileCreator());
            fi.setFileType(mbHeader.getFileType());
            // The int flags are narrowed to short, keeping only the low 16 bits; for example
            // 0x12345 becomes 0x2345.
            fi.setFlags((short)mbHeader.getFinderFlags());
            appleDoubleHeader.setFinderInfo(fi);
            appleDoubleHeader.setExtendedFinderInfo(new DfExtendedFinderInfo());
            RandomRW random = null;
            byte[] resourceFork = null;
            File resourceForkFile = null;
            try {
                // Copy the resource fork into a temporary file next to the MacBinary file, then read it back
                resourceForkFile = new File(macBinaryFile.getParentFile(), new Long(new Date().getTime()).toString() + macBinaryFile.getName());
                try {
                    random = new RandomRWFile(macBinaryFile, false);
                    // The piecer reads the MacBinary file through random. Its fork piece is
                    // streamed into the temp file using a 16384-byte buffer.
                    final MacBinaryPiecer piecer = new MacBinaryPiecer(random, true);
                    final FileOutputStream fout = new FileOutputStream(resourceForkFile);
                    FileHelper.writeAllThenClose(new RandomRWInputStream(piecer.getForkPiece(true)), fout, new byte[16384]);
                }
                catch (Throwable e) {
                    // Any throwable while splitting, including Errors, is turned into a
                    // DfException that starts with "Can not split the MacBinary."
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        DfTracer.exceptionInfo(9, DfMacUtils.class, null, e, "extractAppleDoubleHeaderFromMacBinary");
                    }
                    final DfException dfe2 = new DfException();
                    dfe2.setMessage("Can not split the MacBinary. " + e.getMessage());
                    throw dfe2;
                }
                finally {
                    // The random-access handle is closed whether or not the copy succeeded, before
                    // the temp file is read back.
                    if (random != null) {
                        random.close();
                    }
                }
                // The whole temp file is loaded into memory, with its length cast to int to size
                // the array.
                final RandomAccessFile raf = new RandomAccessFile(resourceForkFile, "r");
                raf.seek(0L);
                resourceFork = new byte[(int)raf.length()];
                raf.readFully(resourceFork);
                raf.close();
            }
            catch (Exception ex) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(9, DfMacUtils.class, null, ex, "extractAppleDoubleHeaderFromMacBinary");
                }
                final DfException dfe3 = new DfException();
                dfe3.setMessage("Resource Fork can not be read. " + ex.getMessage());
                throw dfe3;
            }
            finally {
                // The temp file is deleted in finally, so it is removed after both successful and
                // failed reads.
                if (resourceForkFile != null) {
                    resourceForkFile.delete();
                }
            }
            if (resourceFork != null) {
                // The fork bytes are attached to the header only after all Finder fields are set,
                // and the write below puts them all into one file.
                appleDoubleHeader.setResourceFork(resourceFork);
            }
            try {
                final File macHeaderFile = new File(macResFilePath);
                // Mode "rw" creates the target if it is missing. returnFile is set only after the
                // header is written and the file closed.
                final RandomAccessFile raFile = new RandomAccessFile(macHeaderFile, "rw");
                appleDoubleHeader.write(raFile);
                raFile.close();
                returnFile = macHeaderFile;
            }
            catch (IOException e2) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(9, DfMacUtils.class, null, e2, "extractAppleDoubleHeaderFromMacBinary");
                }
                final DfException dfe4 = new DfException();
                dfe4.setMessage("IO exception encountered during creation of apple double resource fork. " + e2.getMessage());
                throw dfe4;
            }
        }
        catch (Throwable t) {
            thrown = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("extractAppleDoubleHeaderFromMacBinary", 9, DfMacUtils.class, null, thrown, returnFile);
            }
        }
        return returnFile;
    }
    
    /**
     * The constructor only emits entry and exit traces; all the real work is in the static
     * methods, so an instance is never needed.
     */
    public DfMacUtils() {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfMacUtils.class, this, null);
            DfTracer.traceMethodExit("<init>", 65, DfMacUtils.class, this, null);
        }
    }
}
