/*
 * Reads and writes a 16-byte big-endian record made of a packed type code, a packed creator code,
 * a flag word, a two-short location and a folder value. The second constructor seeks to the offset
 * an entry descriptor gives and reads the fields in a fixed order. Both write methods emit the
 * fields in that same order, so a read followed by a write reproduces the record byte for byte.
 * Type and creator can be set as raw ints or from strings, which getMacRoman packs into an int,
 * and the string getters turn them back through MacRoman. Every method is wrapped in the same
 * DfTracer entry/exit pattern, which records any thrown exception and rethrows it unchanged.
 */
package com.seldevia.fc.util.appledouble;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import glguerin.io.MacRoman;

import java.awt.Point;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class DfFinderInfo {
    /**
     * Type code stored as four bytes packed big-endian into an int; 0 counts as unset, and
     * getOSFileTypeString reports it as "????".
     */
    private int m_fileType;
    /**
     * Creator code, packed and handled the same way as m_fileType, including a value of 0 reading
     * back as "????".
     */
    private int m_creator;
    /**
     * Raw 16-bit flag word, copied through unchanged; no bit in it is interpreted here.
     */
    private short m_flags;
    /**
     * Stored as two shorts on disk; write keeps only the low 16 bits of x and y, so values outside
     * the short range do not round-trip. Both constructors start it at (0, 0).
     */
    private Point m_location;
    /**
     * Last short of the record, stored and written as is.
     */
    private short m_folder;

    /**
     * Builds a zeroed record with location (0, 0); type and creator stay 0 until set, so both
     * string getters return "????".
     */
    public DfFinderInfo() {
        m_flags = 0;
        m_location = new Point(0, 0);
        m_folder = 0;
        // e stays null on normal completion; the catch blocks set it so the finally block can pass
        // the thrown value to the exit trace.
        Throwable e = null;
        try {
            // Both conditions must hold for tracing to happen; the static flag is tested first and
            // short-circuits the isEnabled call.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfFinderInfo.class, this, null);
        }
        catch (RuntimeException re) {
            e = re;
            throw re;
        }
        catch (Error err) {
            e = err;
            throw err;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, e);
        }
    }

    /**
     * Reads an int type, an int creator, then four shorts for flags, x, y and folder, which is 16
     * bytes, all big-endian as DataInput defines. If fewer than 16 bytes remain at the offset,
     * readInt or readShort throws EOFException, which the IOException branch records and rethrows,
     * so no instance is returned.
     */
    public DfFinderInfo(RandomAccessFile raf, DfEntryDescriptor descriptor) throws IOException {
        m_flags = 0;
        m_location = new Point(0, 0);
        m_folder = 0;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                                "<init>", 
                                65, 
                                new Parameter[] {
                                    new Parameter(raf, "raf", "RandomAccessFile"), 
                                    new Parameter(descriptor, "descriptor", "DfEntryDescriptor")
                                }, 
                                DfFinderInfo.class, 
                                this,
                                null);
            raf.seek(0L);
            // The file pointer ends just past the 16 bytes read, which a caller reading further
            // from the same file must account for.
            raf.seek(descriptor.getOffset());
            m_fileType = raf.readInt();
            m_creator = raf.readInt();
            m_flags = raf.readShort();
            // Java evaluates arguments left to right, so the first short becomes x and the second
            // becomes y, matching the order write uses.
            m_location = new Point(raf.readShort(), raf.readShort());
            m_folder = raf.readShort();
        }
        catch (IOException ioe) {
            // Records the I/O failure, including end of file, for the exit trace and rethrows the
            // same exception object.
            e = ioe;
            throw ioe;
        }
        catch (RuntimeException re) {
            e = re;
            throw re;
        }
        catch (Error err) {
            e = err;
            throw err;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, e);
        }
    }

    /**
     * Writes the 16-byte record at the file's current pointer, not at any descriptor offset, so
     * the caller must position the file first; the field order mirrors the reading constructor.
     * m_location must be non-null, or the x access throws NullPointerException.
     */
    public void write(RandomAccessFile raf) throws IOException {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("write", 1, new Parameter[] { new Parameter(raf, "raf", "RandomAccessFile") }, getClass(), this, "void");
            raf.writeInt(m_fileType);
            raf.writeInt(m_creator);
            raf.writeShort(m_flags);
            // writeShort keeps the low 16 bits of the int coordinate; for example, x = 70000 is
            // written as 4464.
            raf.writeShort(m_location.x);
            raf.writeShort(m_location.y);
            raf.writeShort(m_folder);
        }
        catch (IOException ioe) {
            e = ioe;
            throw ioe;
        }
        catch (RuntimeException re) {
            e = re;
            throw re;
        }
        catch (Error err) {
            e = err;
            throw err;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("write", 1, getClass(), this, e);
        }
    }

    /**
     * Emits exactly the same bytes in the same order as the RandomAccessFile overload, for callers
     * that assemble the record into a stream.
     */
    public void write(DataOutputStream dos) throws IOException {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("write", 1, new Parameter[] { new Parameter(dos, "dos", "DataOutputStream") }, getClass(), this, "void");
            dos.writeInt(m_fileType);
            dos.writeInt(m_creator);
            dos.writeShort(m_flags);
            dos.writeShort(m_location.x);
            dos.writeShort(m_location.y);
            dos.writeShort(m_folder);
        }
        catch (IOException ioe) {
            e = ioe;
            throw ioe;
        }
        catch (RuntimeException re) {
            e = re;
            throw re;
        }
        catch (Error err) {
            e = err;
            throw err;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("write", 1, getClass(), this, e);
        }
    }

    public String getOSFileTypeString() {
        String typeString = null;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getOSFileTypeString", 1, new Parameter[0], getClass(), this, "String");
            // A zero type is shown as "????" rather than being passed to MacRoman; any nonzero
            // value, including one set from "????", goes through MacRoman.getOSTypeString.
            if (m_fileType != 0) {
                typeString = MacRoman.getOSTypeString(m_fileType);
                String result = typeString;
                return result;
            } else {
                typeString = "????";
                String result = typeString;
                return result;
            }
        }
        catch (RuntimeException re) {
            e = re;
            throw re;
        }
        catch (Error err) {
            e = err;
            throw err;
        }
        finally {
            // The finally block also runs after return, so the exit trace receives the value held
            // in typeString.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getOSFileTypeString", 1, getClass(), this, e, typeString);
        }
    }

    public int getFileType() {
        int result = 0;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getFileType", 1, new Parameter[0], getClass(), this, "int");
            // result is assigned before the return, so the exit trace in finally reports the
            // returned value.
            result = m_fileType;
            return result;
        }
        catch (RuntimeException re) {
            e = re;
            throw re;
        }
        catch (Error err) {
            e = err;
            throw err;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getFileType", 1, getClass(), this, e, result);
        }
    }

    public void setFileType(String type) {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setFileType", 1, new Parameter[] { new Parameter(type, "type", "String") }, getClass(), this, "void");
            // A null type is replaced by "????", which packs to 0x3F3F3F3F, so a null argument
            // never leaves the field at 0. An empty string, however, packs to 0 and then reads
            // back as "????" through getOSFileTypeString.
            String typeCode = type != null ? type : "????";
            m_fileType = getMacRoman(typeCode);
        }
        catch (RuntimeException re) {
            e = re;
            throw re;
        }
        catch (Error err) {
            e = err;
            throw err;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setFileType", 1, getClass(), this, e);
        }
    }

    public void setFileType(int fileType) {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setFileType", 1, new Parameter[] { new Parameter(fileType, "type", "int") }, getClass(), this, "void");
            // Stores the int as given; nothing checks that its bytes are printable characters.
            m_fileType = fileType;
        }
        catch (RuntimeException re) {
            e = re;
            throw re;
        }
        catch (Error err) {
            e = err;
            throw err;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setFileType", 1, getClass(), this, e);
        }
    }

    public String getOSCreatorString() {
        String creatorString = null;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getOSCreatorString", 1, new Parameter[0], getClass(), this, "String");
            // Uses the same zero test as getOSFileTypeString, applied to the creator.
            if (m_creator != 0) {
                creatorString = MacRoman.getOSTypeString(m_creator);
                String result = creatorString;
                return result;
            } else {
                creatorString = "????";
                String result = creatorString;
                return result;
            }
        }
        catch (RuntimeException re) {
            e = re;
            throw re;
        }
        catch (Error err) {
            e = err;
            throw err;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getOSCreatorString", 1, getClass(), this, e, creatorString);
        }
    }

    public int getCreator() {
        int result = 0;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getCreator", 1, new Parameter[0], getClass(), this, "int");
            // As in getFileType, result is assigned before the return so that the exit trace sees
            // it.
            result = m_creator;
            return result;
        }
        catch (RuntimeException re) {
            e = re;
            throw re;
        }
        catch (Error err) {
            e = err;
            throw err;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCreator", 1, getClass(), this, e, result);
        }
    }

    public void setCreator(String type) {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setCreator", 1, new Parameter[] { new Parameter(type, "type", "String") }, getClass(), this, "void");
            // Uses the same null substitution and packing as setFileType(String); for example,
            // "ab" stores 0x00006162.
            String typeCode = type != null ? type : "????";
            m_creator = getMacRoman(typeCode);
        }
        catch (RuntimeException re) {
            e = re;
            throw re;
        }
        catch (Error err) {
            e = err;
            throw err;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setCreator", 1, getClass(), this, e);
        }
    }

    public void setCreator(int creator) {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setCreator", 1, new Parameter[] { new Parameter(creator, "type", "int") }, getClass(), this, "void");
            // Stores the raw creator int unchanged, with no packing or validation.
            m_creator = creator;
        }
        catch (RuntimeException re) {
            e = re;
            throw re;
        }
        catch (Error err) {
            e = err;
            throw err;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setCreator", 1, getClass(), this, e);
        }
    }

    public short getFlags() {
        short flags = 0;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getFlags", 1, new Parameter[0], getClass(), this, "short");
            flags = m_flags;
            return flags;
        }
        catch (RuntimeException re) {
            e = re;
            throw re;
        }
        catch (Error err) {
            e = err;
            throw err;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getFlags", 1, getClass(), this, e, flags);
        }
    }

    public void setFlags(short flags) {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setFlags", 1, new Parameter[] { new Parameter(flags, "f", "short") }, getClass(), this, "void");
            m_flags = flags;
        }
        catch (RuntimeException re) {
            e = re;
            throw re;
        }
        catch (Error err) {
            e = err;
            throw err;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setFlags", 1, getClass(), this, e);
        }
    }

    /**
     * Returns the stored Point itself, so a caller that changes its x or y changes this record and
     * what write emits next.
     */
    public Point getLocation() {
        Point point = null;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getLocation", 1, new Parameter[0], getClass(), this, "Point");
            point = m_location;
            return point;
        }
        catch (RuntimeException re) {
            e = re;
            throw re;
        }
        catch (Error err) {
            e = err;
            throw err;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getLocation", 1, getClass(), this, e, point);
        }
    }

    public void setLocation(Point point) {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setLocation", 1, new Parameter[] { new Parameter(point, "location", "Point") }, getClass(), this, "void");
            // Stores the reference without copying, so later changes to the caller's Point show up
            // here. A null point makes both write methods throw NullPointerException.
            m_location = point;
        }
        catch (RuntimeException re) {
            e = re;
            throw re;
        }
        catch (Error err) {
            e = err;
            throw err;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setLocation", 1, getClass(), this, e);
        }
    }

    public short getFolder() {
        short folder = 0;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getFolder", 1, new Parameter[0], getClass(), this, "short");
            folder = m_folder;
            return folder;
        }
        catch (RuntimeException re) {
            e = re;
            throw re;
        }
        catch (Error err) {
            e = err;
            throw err;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getFolder", 1, getClass(), this, e, folder);
        }
    }

    public void setFolder(short folder) {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setFolder", 1, new Parameter[] { new Parameter(folder, "s", "short") }, getClass(), this, "void");
            // Stored as a raw short and written back unchanged by both write methods.
            m_folder = folder;
        }
        catch (RuntimeException re) {
            e = re;
            throw re;
        }
        catch (Error err) {
            e = err;
            throw err;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setFolder", 1, getClass(), this, e);
        }
    }

    // Packs up to four characters, right-aligned, into a big-endian int.
    public static int getMacRoman(String type) {
        int result = 0;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getMacRoman", 9, new Parameter[] { new Parameter(type, "type", "String") }, DfFinderInfo.class, null, "int");
            // A null type throws NullPointerException here, which the RuntimeException branch
            // traces and rethrows; the String setters replace null before calling.
            byte bytes[] = type.getBytes();
            // A fresh four-byte array of zeros, so positions to the left of a short string stay 0.
            bytes = new byte[4];
            int length = type.length();
            // An empty string skips the copy, leaving all four bytes zero and the result 0.
            if (length > 0) {
                // Longer strings keep only their first four characters; "ABCDE" packs the same as
                // "ABCD".
                if (length > 4)
                    length = 4;
                // The four-argument String.getBytes keeps the low 8 bits of each char and writes
                // them starting at index 4 - length, which right-aligns them; for "ab" (length 2)
                // the bytes become {0, 0, 'a', 'b'}.
                type.getBytes(0, length, bytes, 4 - length);
            }
            result = bytesToInt(bytes);
            return result;
        }
        catch (RuntimeException re) {
            e = re;
            throw re;
        }
        catch (Error err) {
            e = err;
            throw err;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getMacRoman", 9, DfFinderInfo.class, null, e, result);
        }
    }

    /**
     * Combines up to four bytes, most significant first. With four bytes all 32 bits are used, so
     * a first byte of 0x80 or more gives a negative int.
     */
    private static int bytesToInt(byte bytes[]) {
        int result = 0;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("bytesToInt", 10, new Parameter[] { new Parameter(bytes, "abyte0", "byte[]") }, DfFinderInfo.class, null, "int");
            int value = 0;
            int length = bytes.length;
            // Bytes past the fourth are ignored. Shorter arrays give a smaller value rather than
            // being padded; for example, {0x61} yields 0x61.
            if (length > 4)
                length = 4;
            for (int index = 0; index < length; index++) {
                // Shifting before every OR except the first moves the earlier bytes up; for {0, 0,
                // 0x61, 0x62} the value goes 0, 0, 0x61, 0x6162.
                if (index > 0)
                    value <<= 8;
                // The 0xff mask stops sign extension: the byte 0xC8 is -56 as a byte, but & 0xff
                // makes it 200, so it cannot set the upper bits already built.
                value |= bytes[index] & 0xff;
            }

            result = value;
            return result;
        }
        catch (RuntimeException re) {
            e = re;
            throw re;
        }
        catch (Error err) {
            e = err;
            throw err;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("bytesToInt", 10, DfFinderInfo.class, null, e, result);
        }
    }

}
