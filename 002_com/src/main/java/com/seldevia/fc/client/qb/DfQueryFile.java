/*
 * Keeps an INI-style text file in memory as a Vector of its non-empty lines, reads and edits
 * "key=value" entries under bracketed section headers, and writes the lines back on close. The
 * call order is setPathName, then open, then any mix of reads and writes, then close. The buffer
 * is null before open and after close. Every lookup first resets the shared cursor m_iAt to 0 and
 * then walks forward with readLine. The editing methods leave the cursor where writeLine should
 * insert, replace or append, and each write sets m_bDirty so close knows to save. open first reads
 * the file as UTF-8; if the file's Common\Version orders before 2.1, it reads the file again with
 * the platform default charset. Static helpers convert between "T"/"F", ints and strings, and
 * build indexed key names such as "Attr%%3".
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.common.DfSystem;
import com.seldevia.fc.util.DfSoftwareVersion;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The buffered text uses '[' + name + ']' for section headers, "key=value" for entries and lines
 * starting with ';' for comments, as set in init. Nested section names join their levels with a
 * backslash.
 */
public class DfQueryFile
{
   /**
    * Chooses what open does: true reads the existing file into the buffer, false starts from an
    * empty buffer so the file is written fresh on close.
    */
   private boolean m_bLoading;
   /**
    * Used both for reading in open and for writing in close; open throws DfQueryException while it
    * is null.
    */
   private String m_pathName;
   private char m_sectionChar;
   private char m_sectionEndChar;
   private char m_sectionSepChar;
   private char m_commentChar;
   /**
    * Holds one String per line, in file order, and is never given an empty line. readAll drops
    * blank lines and every writeEntry line holds at least "=", so the charAt(0) checks in the
    * lookups stay in range.
    */
   private Vector m_buffer;
   /**
    * Index of the next line readLine returns. It ranges from 0 to m_buffer.size(), where size
    * means the end. writeLine inserts or replaces at this index.
    */
   private int m_iAt;
   /**
    * Set by writeLine and by a matching deleteSection, and cleared by close, which saves the
    * buffer only while this is true.
    */
   private boolean m_bDirty;
   /**
    * A one-element array, so null can mean the version has not been read or set yet. getVersion
    * fills it lazily and setVersion allocates it on first use.
    */
   private float[] m_version;
   /**
    * Charset name for reading in open; null means the platform default, which is what open falls
    * back to for files older than FIRST_UTF8_VERSION. close always writes with FILE_ENCODING,
    * whatever this holds.
    */
   private String m_strEncoding;
   
   /**
    * Shared by every instance: the decimal text of m_lastIndex, cached by indexedEntry. Both are
    * read and written only inside that synchronized static method, so the pair stays consistent.
    */
   private static String m_currStr = null;
   /**
    * Starts at -1, so the first indexedEntry call always computes m_currStr, even for index 0.
    */
   private static int m_lastIndex = -1;
   /**
    * The instance field m_strEncoding starts as the same "UTF-8" literal. Because both refer to
    * one interned string, the == tests in open and verifyUTF8Support hold until open sets the
    * field to null.
    */
   private static final String FILE_ENCODING = "UTF-8";
   /**
    * Files whose stored Version orders before this are read with the platform default charset
    * instead of UTF-8; see verifyUTF8Support.
    */
   private static final DfSoftwareVersion FIRST_UTF8_VERSION = new DfSoftwareVersion("2.1"); 

   public static final int READ_FILE = 0;
   public static final int WRITE_FILE = 1;
   public static final int INCREMENT_SIZE = 4096;
   /**
    * Section names passed to readEntry, writeEntry, hasSection and deleteSection. Each backslash
    * separates levels, matching m_sectionSepChar, so GROUP is a child of WHERECLAUSE, and
    * deleteSection(WHERECLAUSE) also removes GROUP.
    */
   public static final String COMMON = "SmartList\\Common";
   public static final String SEARCHTYPE = "SmartList\\SearchType";
   public static final String LOCATION = "SmartList\\Location";
   public static final String WHERECLAUSE = "SmartList\\WhereClause";
   public static final String GROUP = "SmartList\\WhereClause\\Group";
   public static final String FULLTEXT = "SmartList\\FullTextSearch";
   public static final String DISPLAY = "SmartList\\DisplayAttribute";
   public static final String SORTORDER = "SmartList\\SortOrder";
   public static final String FLAGS = "SmartList\\Flags";
   public static final String DQL = "SmartList\\DQL";
   /**
    * Key names used inside sections. readEntry and writeEntry compare them case-insensitively, and
    * per-item keys are suffixed with indexedEntry.
    */
   public static final String VERSION = "Version";
   public static final String INFO = "Information";
   public static final String TIMEPAT = "TimePattern";
   public static final String OBJTYPE = "ObjectType";
   public static final String TYPEDOCBASE = "TypeDocbase";
   public static final String PATH = "Path";
   public static final String DESCEND = "Descend";
   public static final String TYPE = "Type";
   public static final String ROOTVER = "RootVersion";
   public static final String FLOATVER = "FloatingVersion";
   public static final String EDITABLE = "Editable";
   public static final String OBJECTID = "ObjectID";
   public static final String USERNAME = "Username";
   public static final String DOCBASE = "Docbase";
   public static final String NUMEXPRS = "NumOfExprs";
   public static final String ANDOR = "AndOr";
   public static final String ATTR = "Attr";
   public static final String OP = "Op";
   public static final String VALUE = "Value";
   public static final String ESCAPE = "EscapeChar";
   public static final String VISIBLE = "Visible";
   public static final String ENDVAL = "EndValue";
   public static final String ATTRNUM = "AttrNum";
   public static final String FTTYPE = "FullTextSearchType";
   public static final String FTVALUE = "FullTextSearchValue";
   public static final String VARIANT = "Variant";
   public static final String ZONE = "Zone";
   public static final String ZONEATTR = "ZoneAttribute";
   public static final String ZONEOP = "ZoneOperator";
   public static final String ZONEVAL = "ZoneValue";
   public static final String INORDER = "InOrder";
   public static final String NOCASE = "IgnoreCase";
   public static final String ANY = "FindAny";
   public static final String VERITY = "VerityQuery";
   public static final String NUMDISP = "NumOfDisplays";
   public static final String DISPATTR = "DisplayAttr";
   public static final String WIDTH = "Width";
   public static final String NUMSORT = "NumOfSortings";
   public static final String SORTATTR = "SortAttr";
   public static final String UPDOWNORDER = "SortOrder";
   public static final String FINDALLVERS = "FindAllVersions";
   public static final String FINDHIDDEN = "FindHiddenObjects";
   public static final String PUBLICONLY = "PublicOnly";
   public static final String DQLSTRING = "DQLString";
   public static final String NUMLOCS = "NumOfLocs";
   public static final String GRPSTR = "Group";
   public static final String QUERYKIND = "QueryKind";
   public static final String QUERYTYPE = "QueryType";
   public static final String QUERYTITLE = "QueryTitle";
   public static final String NUMLEAF = "NumOfLeafs";
   public static final String NEGATE = "Negate";
   public static final String NEARVALUE = "NearValue";
   public static final String MANY = "Many";
   /**
    * The stored text of booleans, matching what boolToStr writes and strToBool accepts.
    */
   public static final String TRUE = "T";
   public static final String FALSE = "F";
   public static final String AND = "and";
   public static final String OR = "or";

   /**
    * Leaves the path null and loading on, so setPathName must be called before open. init then
    * installs the default marker characters.
    */
   public DfQueryFile()
   {
      this.m_bLoading = true;
      this.m_pathName = null;
      this.m_buffer = null;
      this.m_iAt = 0;
      this.m_bDirty = false;
      this.m_version = null;
      this.m_strEncoding = "UTF-8";
      Throwable __TRACER_EXCEPTION__ = null;
      // Each method wraps its body the same way. When both the global switch and
      // DfTracer.isEnabled() are on, entry is reported with the arguments, and the finally block
      // reports exit with any exception and the return value. Neither report runs when tracing is
      // off.
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[0];
      DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, dfQueryFileClass == null ? (dfQueryFileClass = loadClass("com.seldevia.fc.client.qb.DfQueryFile")) : dfQueryFileClass, this, null); }
      init();
      } catch(Throwable __exception__) {
        __TRACER_EXCEPTION__ = __exception__;
      // Only unchecked exceptions can reach this handler, so after recording the throwable it
      // rethrows it unchanged as either an Error or a RuntimeException.
      if (__exception__ instanceof Error) { throw (Error)__exception__; } throw (RuntimeException)__exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__); }}
   }

   /**
    * Stores the loading mode and path before init. Nothing is read here; the file is only touched
    * by open.
    */
   public DfQueryFile(String pathName, boolean bLoad)
   {
      this.m_bLoading = true;
      this.m_pathName = null;
      this.m_buffer = null;
      this.m_iAt = 0;
      this.m_bDirty = false;
      this.m_version = null;
      this.m_strEncoding = "UTF-8";
      Throwable __TRACER_EXCEPTION__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[2];
      __TRACER_PARAMETERS__[0] = new Parameter(pathName,"pathName","String");
      __TRACER_PARAMETERS__[1] = new Parameter(bLoad,"bLoad","boolean");
      DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, dfQueryFileClass == null ? (dfQueryFileClass = loadClass("com.seldevia.fc.client.qb.DfQueryFile")) : dfQueryFileClass, this, null); }
      setLoading(bLoad);
      setPathName(pathName);
      init();
      } catch(Throwable __exception__) {
        __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) { throw (Error)__exception__; } throw (RuntimeException)__exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__); }}
   }

   public final boolean getLoading() {
      boolean __TRACER_RETURN_VALUE__ = true;
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[0];
      DfTracer.traceMethodEntrance("getLoading", 33, __TRACER_PARAMETERS__, getClass(), this, "boolean"); }
    __TRACER_RETURN_VALUE__ = m_bLoading;
return m_bLoading;
      } catch(Throwable __exception__) {
        __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) { throw (Error)__exception__; } throw (RuntimeException)__exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("getLoading", 33, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); }}}

   /**
    * Only read by open, so a change takes effect on the next open.
    */
   public final void setLoading(boolean bLoad) {
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[1];
      __TRACER_PARAMETERS__[0] = new Parameter(bLoad,"bLoad","boolean");
      DfTracer.traceMethodEntrance("setLoading", 33, __TRACER_PARAMETERS__, getClass(), this, "void"); }
      this.m_bLoading = bLoad;
      } catch(Throwable __exception__) {
        __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) { throw (Error)__exception__; } throw (RuntimeException)__exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("setLoading", 33, getClass(), this, __TRACER_EXCEPTION__); }}}

   public final String getPathName() {
      String __TRACER_RETURN_VALUE__ = null;
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[0];
      DfTracer.traceMethodEntrance("getPathName", 33, __TRACER_PARAMETERS__, getClass(), this, "String"); }
    __TRACER_RETURN_VALUE__ = m_pathName;
return m_pathName;
      } catch(Throwable __exception__) {
        __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) { throw (Error)__exception__; } throw (RuntimeException)__exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("getPathName", 33, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); }}}

   /**
    * Takes effect on the next open or close. close writes to whatever path is set at that moment.
    */
   public final void setPathName(String pathName) {
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[1];
      __TRACER_PARAMETERS__[0] = new Parameter(pathName,"pathName","String");
      DfTracer.traceMethodEntrance("setPathName", 33, __TRACER_PARAMETERS__, getClass(), this, "void"); }
      this.m_pathName = pathName;
      } catch(Throwable __exception__) {
        __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) { throw (Error)__exception__; } throw (RuntimeException)__exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("setPathName", 33, getClass(), this, __TRACER_EXCEPTION__); }}}

   public final char getSectionChar() {
      char __TRACER_RETURN_VALUE__ = 0;
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[0];
      DfTracer.traceMethodEntrance("getSectionChar", 33, __TRACER_PARAMETERS__, getClass(), this, "char"); }
    __TRACER_RETURN_VALUE__ = m_sectionChar;
return m_sectionChar;
      } catch(Throwable __exception__) {
        __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) { throw (Error)__exception__; } throw (RuntimeException)__exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("getSectionChar", 33, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); }}}

   /**
    * The four marker setters change how lines already in the buffer are parsed by the lookups and
    * how writeEntry builds new section headers. Nothing is re-read or rewritten when they change.
    */
   public final void setSectionChar(char sc) {
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[1];
      __TRACER_PARAMETERS__[0] = new Parameter(sc,"sc","char");
      DfTracer.traceMethodEntrance("setSectionChar", 33, __TRACER_PARAMETERS__, getClass(), this, "void"); }
      this.m_sectionChar = sc;
      } catch(Throwable __exception__) {
        __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) { throw (Error)__exception__; } throw (RuntimeException)__exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("setSectionChar", 33, getClass(), this, __TRACER_EXCEPTION__); }}}

   public final char getSectionEndChar() {
      char __TRACER_RETURN_VALUE__ = 0;
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[0];
      DfTracer.traceMethodEntrance("getSectionEndChar", 33, __TRACER_PARAMETERS__, getClass(), this, "char"); }
    __TRACER_RETURN_VALUE__ = m_sectionEndChar;
return m_sectionEndChar;
      } catch(Throwable __exception__) {
        __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) { throw (Error)__exception__; } throw (RuntimeException)__exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("getSectionEndChar", 33, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); }}}

   public final void setSectionEndChar(char sec) {
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[1];
      __TRACER_PARAMETERS__[0] = new Parameter(sec,"sec","char");
      DfTracer.traceMethodEntrance("setSectionEndChar", 33, __TRACER_PARAMETERS__, getClass(), this, "void"); }
      this.m_sectionEndChar = sec;
      } catch(Throwable __exception__) {
        __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) { throw (Error)__exception__; } throw (RuntimeException)__exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("setSectionEndChar", 33, getClass(), this, __TRACER_EXCEPTION__); }}}

   public final char getSectionSepChar() {
      char __TRACER_RETURN_VALUE__ = 0;
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[0];
      DfTracer.traceMethodEntrance("getSectionSepChar", 33, __TRACER_PARAMETERS__, getClass(), this, "char"); }
    __TRACER_RETURN_VALUE__ = m_sectionSepChar;
return m_sectionSepChar;
      } catch(Throwable __exception__) {
        __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) { throw (Error)__exception__; } throw (RuntimeException)__exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("getSectionSepChar", 33, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); }}}

   public final void setSectionSepChar(char sep) {
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[1];
      __TRACER_PARAMETERS__[0] = new Parameter(sep,"sep","char");
      DfTracer.traceMethodEntrance("setSectionSepChar", 33, __TRACER_PARAMETERS__, getClass(), this, "void"); }
      this.m_sectionSepChar = sep;
      } catch(Throwable __exception__) {
        __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) { throw (Error)__exception__; } throw (RuntimeException)__exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("setSectionSepChar", 33, getClass(), this, __TRACER_EXCEPTION__); }}}

   public final char getCommentChar() {
      char __TRACER_RETURN_VALUE__ = 0;
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[0];
      DfTracer.traceMethodEntrance("getCommentChar", 33, __TRACER_PARAMETERS__, getClass(), this, "char"); }
    __TRACER_RETURN_VALUE__ = m_commentChar;
return m_commentChar;
      } catch(Throwable __exception__) {
        __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) { throw (Error)__exception__; } throw (RuntimeException)__exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("getCommentChar", 33, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); }}}

   public final void setCommentChar(char cc) {
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[1];
      __TRACER_PARAMETERS__[0] = new Parameter(cc,"cc","char");
      DfTracer.traceMethodEntrance("setCommentChar", 33, __TRACER_PARAMETERS__, getClass(), this, "void"); }
      this.m_commentChar = cc;
      } catch(Throwable __exception__) {
        __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) { throw (Error)__exception__; } throw (RuntimeException)__exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("setCommentChar", 33, getClass(), this, __TRACER_EXCEPTION__); }}}

   /**
    * Returns the cached version. If none is cached yet, it reads Common\Version from the buffer,
    * so the buffer must already be loaded by open.
    */
   public final float getVersion() {
      float __TRACER_RETURN_VALUE__ = 0.0F;
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[0];
      DfTracer.traceMethodEntrance("getVersion", 33, __TRACER_PARAMETERS__, getClass(), this, "float"); }
    // Only the first successful lookup is cached. While Version is absent, every call scans the
    // buffer again and returns 1.0.
    if(m_version == null)
      {
         // readEntry moves the shared cursor, so the position is saved here and put back on the
         // not-found path below.
         int lineIndex = getAt();

         String current = readEntry(COMMON, VERSION);
         if(current == null)
         {
            // Returns the default 1.0 without caching it. For example, a file with no Version
            // entry gives 1.0, which verifyUTF8Support then orders before 2.1.
            setAt(lineIndex);
            __TRACER_RETURN_VALUE__ = 1.0F;
return 1.0F;
         }

         // A Version value such as "2.0" is parsed to 2.0F and cached. Text that is not a number
         // makes Float.valueOf throw NumberFormatException out of this method.
         setVersion(Float.valueOf(current).floatValue());
      }
    __TRACER_RETURN_VALUE__ = m_version[0];
return m_version[0];
      } catch(Throwable __exception__) {
        __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) { throw (Error)__exception__; } throw (RuntimeException)__exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("getVersion", 33, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); }}}

   /**
    * Also used by getVersion to fill the cache, so a value set here wins over the one stored in
    * the file for later getVersion and writeVersion calls.
    */
   public final void setVersion(float ver) {
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[1];
      __TRACER_PARAMETERS__[0] = new Parameter(ver,"ver","float");
      DfTracer.traceMethodEntrance("setVersion", 33, __TRACER_PARAMETERS__, getClass(), this, "void"); }
      if(m_version == null)
         m_version = new float[1];
      m_version[0] = ver;
      } catch(Throwable __exception__) {
        __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) { throw (Error)__exception__; } throw (RuntimeException)__exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("setVersion", 33, getClass(), this, __TRACER_EXCEPTION__); }}}

   /**
    * Stores the current version under Common\Version, either replacing the existing line or adding
    * the entry. Float.toString turns 2.1F into "2.1".
    */
   public final boolean writeVersion() {
      boolean __TRACER_RETURN_VALUE__ = true;
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[0];
      DfTracer.traceMethodEntrance("writeVersion", 33, __TRACER_PARAMETERS__, getClass(), this, "boolean"); }
    __TRACER_RETURN_VALUE__ = writeEntry(COMMON, VERSION
,Float.toString(getVersion()));
return __TRACER_RETURN_VALUE__;
      } catch(Throwable __exception__) {
        __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) { throw (Error)__exception__; } throw (RuntimeException)__exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("writeVersion", 33, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); }}}

   /**
    * Moves the cursor as a side effect: it ends just past the matching header, or at the end of
    * the buffer when no section matches.
    */
   public boolean hasSection(String section) {
      boolean __TRACER_RETURN_VALUE__ = true;
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[1];
      __TRACER_PARAMETERS__[0] = new Parameter(section,"section","String");
      DfTracer.traceMethodEntrance("hasSection", 1, __TRACER_PARAMETERS__, getClass(), this, "boolean"); }
      // Matching always starts from the first line, whatever the cursor held before.
      setAt(0);
      boolean bFound = false;
      if(skipToSection(section))
         bFound = true;
      __TRACER_RETURN_VALUE__ = bFound;
      return bFound;
      } catch(Throwable __exception__) {
__TRACER_EXCEPTION__=__exception__;
      throw __exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("hasSection", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); }}}

   /**
    * Replaces any earlier buffer contents with the file's lines, or with nothing when loading is
    * off. It throws DfQueryException when no path is set or reading fails.
    */
   public void open()
      throws DfQueryException
   {
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[0];
      DfTracer.traceMethodEntrance("open", 1, __TRACER_PARAMETERS__, getClass(), this, "void"); }
      // Checked before any buffer is created, so a failed call leaves m_buffer as it was.
      if(getPathName() == null)
      {
         throw new DfQueryException(1793);
      }

      // A fresh buffer on every call; lines from an earlier open are dropped without being saved.
      m_buffer = new Vector();
      // With loading off, the buffer stays empty and all entries are appended by writeEntry.
      if(getLoading())
      {
         BufferedReader reader = null;


         try
         {
           // m_strEncoding is null only after the fallback below, in which case InputStreamReader
           // uses the platform default charset.
           if (m_strEncoding != null)
            	reader = new BufferedReader(new InputStreamReader(new FileInputStream(getPathName()), m_strEncoding));
           else
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(getPathName())));
            // The version check must follow the full read, because getVersion looks up
            // Common\Version in the lines just loaded.
            readAll(reader);
            // Throws NotUTF8EncodedException only while reading as UTF-8 and the stored version
            // orders before 2.1; for example, Version=2.0 gives "2.0" and triggers the fallback.
            verifyUTF8Support(Float.toString(getVersion()));
         }
         catch(IOException ioe)
         {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
               DfTracer.exceptionInfo(1, getClass(), this, ioe, "open");
            // Wraps any read failure, including a missing file, into DfQueryException with the
            // IOException text.
            throw new DfQueryException(1792, ioe.toString(), null, null);
         }
		  catch(NotUTF8EncodedException nue)
		  {
			// Reached only from verifyUTF8Support. The buffer at this point holds the lines
			// decoded as UTF-8, which the reopen below replaces.
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
               DfTracer.exceptionInfo(1, getClass(), this, nue, "open");
            // Reverting the flag and going back to non-UTF-8 mode
   			if (m_strEncoding == FILE_ENCODING){
              // close the current reader and reopen the file with the platform default encoding
   			  if (reader!= null) { 
		    	// Closing here instead of in the finally block lets the reopen start with no
		    	// stream still open on the same file.
		    	try
		          { reader.close(); }
		          catch(IOException e) {
		        	  if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		                 DfTracer.exceptionInfo(1, getClass(), this, e, "open");
		          }

					// Clearing the reference keeps the finally block below from closing the reader
					// a second time.
					reader = null;
				 }
				// Switching to the platform default here also keeps the nested open from entering
				// this branch again, because verifyUTF8Support does nothing once the encoding is
				// null. It also stays null for later opens of this object.
				m_strEncoding = null;
				// The nested call rebuilds m_buffer from scratch. The version cached during the
				// first pass is reused, since getVersion skips the lookup once m_version is set.
				open();
   			}
		  }
         finally
         {
         // Close failures are only traced, so a read that succeeded still counts as a successful
         // open.
         try{
            if(reader != null)
               reader.close();
            }
         catch(IOException e)
         {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
               DfTracer.exceptionInfo(1, getClass(), this, e, "open");
               }
         }
         }
      }
      } catch(DfQueryException __exception__) {
        // Lets the checked DfQueryException pass the tracing wrapper unchanged after it is
        // recorded.
        __TRACER_EXCEPTION__ = __exception__;
      throw __exception__;
      }      catch(Throwable __exception__) {
        __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) { throw (Error)__exception__; } throw (RuntimeException)__exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("open", 1, getClass(), this, __TRACER_EXCEPTION__); }}}

   /**
    * Returns false only when writing the file fails. In every case the buffer is released, so open
    * must be called again before any other access.
    */
   public boolean close()
   {
      boolean __TRACER_RETURN_VALUE__ = true;
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[0];
      DfTracer.traceMethodEntrance("close", 1, __TRACER_PARAMETERS__, getClass(), this, "boolean"); }
    {
      try
      {
         // A buffer that was only read is not written back, so the file on disk stays
         // byte-for-byte untouched.
         if(m_bDirty)
         {
         Writer writer = null;

         try
         {
            // Creating the FileOutputStream truncates or creates the file before any line is
            // written. The text is always encoded as UTF-8, even when open read it with the
            // platform default.
            writer = new OutputStreamWriter(new FileOutputStream(getPathName()), FILE_ENCODING);
            writeAll(writer);
         }
         finally
            {
               if(writer != null)
                  writer.close();
            }

         }
      }
      catch(IOException e)
      {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.exceptionInfo(1, getClass(), this, e, "close");
         // The IOException is only traced; callers learn of the failure from this false result
         // alone.
         __TRACER_RETURN_VALUE__ = false;
         return false;
      }
      finally
      {
         // Runs after a failed write as well, so a failed save cannot be retried from the same
         // buffer.
         m_bDirty = false;
         m_buffer = null;
      }
    __TRACER_RETURN_VALUE__ = true;
return true;
    }
      } catch(Throwable __exception__) {
        __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) { throw (Error)__exception__; } throw (RuntimeException)__exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("close", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); }}}

   /**
    * Returns the value of the first entry of that key in the first matching section, or null when
    * the section or key is missing or the value is empty. The cursor ends just past the line last
    * examined.
    */
   public String readEntry(String section, String entry)
   {
      String __TRACER_RETURN_VALUE__ = null;
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[2];
      __TRACER_PARAMETERS__[0] = new Parameter(section,"section","String");
      __TRACER_PARAMETERS__[1] = new Parameter(entry,"entry","String");
      DfTracer.traceMethodEntrance("readEntry", 1, __TRACER_PARAMETERS__, getClass(), this, "String"); }
    {
      // Lookups are independent of earlier calls because scanning always starts at the first line.
      setAt(0);
      if(!skipToSection(section))
         {
            __TRACER_RETURN_VALUE__ = null;
return null;
         }
      // Walks the lines after the header until the buffer ends or the next header starts.
      do
      {
         String line = readLine();
         if(line == null)
            break;
         // Comment lines are skipped and never end the section, even when they sit between
         // entries.
         if(line.charAt(0) == getCommentChar())
            continue;
         // Any header ends the search, including that of a child section such as
         // SmartList\WhereClause\Group.
         if(line.charAt(0)== getSectionChar())
            break;
         // The key matches ignoring case and must be followed directly by '='. For example,
         // "Attr%%1=name" matches the key "attr%%1" and yields "name", while "Attr%%10=x" does
         // not, because its next character is '0'.
         if(line.regionMatches(true, 0, entry, 0, entry.length()) && line.charAt(entry.length()) == '=')
         {
            String value = line.substring(entry.length() + 1);
            // An entry stored with nothing after '=', as writeEntry produces for a null value,
            // reads back as null, the same as a missing key.
            __TRACER_RETURN_VALUE__ = value.length() <= 0 ? null : value;
return value.length() <= 0 ? null : value;
         }
      } while(true);
      __TRACER_RETURN_VALUE__ = null;
return null;
    }
      } catch(Throwable __exception__) {
__TRACER_EXCEPTION__=__exception__;
      throw __exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("readEntry", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); }}}

   /**
    * Always returns true. Afterwards the entry appears exactly where the code places it: over an
    * existing line, before the next header, or at the end of the buffer.
    */
   public boolean writeEntry(String section, String entry, String value)
   {
      boolean __TRACER_RETURN_VALUE__ = true;
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[3];
      __TRACER_PARAMETERS__[0] = new Parameter(section,"section","String");
      __TRACER_PARAMETERS__[1] = new Parameter(entry,"entry","String");
      __TRACER_PARAMETERS__[2] = new Parameter(value,"value","String");
      DfTracer.traceMethodEntrance("writeEntry", 1, __TRACER_PARAMETERS__, getClass(), this, "boolean"); }
      // Starting from the first line means a section name that appears twice is only ever edited
      // at its first occurrence.
      setAt(0);
      boolean bReplace = false;
      if(skipToSection(section))
      {
         do
         {
            // The index before each read lets the loop step back onto the line it just inspected.
            int beginEntry = getAt();
            String line = readLine();
            if(line == null)
               break;
            if(line.charAt(0) == getCommentChar())
               continue;
            // Reaching the next header means the key is absent. Moving back onto that header makes
            // writeLine insert the new entry as the section's last line, before the header.
            if(line.charAt(0) == getSectionChar())
            {
               setAt(beginEntry);
               bReplace = false;
               break;
            }
            // Same key test as readEntry, so both methods agree on which line holds a key.
            if(line.regionMatches(true, 0, entry, 0, entry.length()) && line.charAt(entry.length()) == '=')
            {
               // Moving back onto the existing line makes writeLine overwrite it in place and
               // keeps the line count unchanged.
               setAt(beginEntry);
               bReplace = true;
               break;
            }
         } while(true);
      } else
      {
         // skipToSection has consumed the whole buffer here, so the cursor sits at the end and
         // both the new header and the entry are appended. For example, writing Flags\PublicOnly
         // to an empty buffer gives "[SmartList\Flags]" followed by "PublicOnly=T".
         String line = new String();
         line = line + getSectionChar();
         line = line + section;
         line = line + getSectionEndChar();
         // Appending at the end advances the cursor, so the entry written next lands right after
         // the header.
         writeLine(line, false);
      }
      String line = new String(entry);
      line = line + "=";
      // A null value still writes the key with an empty value, which readEntry reports as null.
      if(value != null)
         line = line + value;
      // When the loop stops at the end of the buffer, bReplace is still false and the cursor
      // equals the size, so writeLine appends.
      writeLine(line, bReplace);
      __TRACER_RETURN_VALUE__ = true;
return true;
      } catch(Throwable __exception__) {
__TRACER_EXCEPTION__=__exception__;
      throw __exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("writeEntry", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); }}}

   /**
    * Removes every section whose name is the given one or starts with it followed by the
    * separator, so child sections go too. Each removed block runs from its header up to the next
    * header or the end of the buffer. Always returns true and marks the buffer dirty only when
    * something matched.
    */
   public boolean deleteSection(String section)
   {
      boolean __TRACER_RETURN_VALUE__ = true;
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[1];
      __TRACER_PARAMETERS__[0] = new Parameter(section,"section","String");
      DfTracer.traceMethodEntrance("deleteSection", 1, __TRACER_PARAMETERS__, getClass(), this, "boolean"); }
    {
      setAt(0);
      // lastIndex is the index of the line just read, and beginIndex the header index of a block
      // awaiting removal, or -1 when none is pending.
      int lastIndex = 0;
      int beginIndex = -1;
      do
      {
          String line = readLine();
          // a pending section ends at the next section header or at the end of the buffer
          if((line != null && line.charAt(0) != getSectionChar()) || beginIndex == -1)
         {
            if(line == null)
               break;
            // Tested on every header while nothing is pending, including the header that just
            // ended a removed block, because the cursor is moved back onto it.
            if(line.charAt(0) == getSectionChar() && line.regionMatches(true, 1, section, 0, section.length()))
            {
               // For section "X", "[X]" and "[X\Y]" match, but "[XY]" does not, since its
               // character after the name is 'Y'.
               char lastChar = line.charAt(section.length() + 1);
               if(lastChar == getSectionEndChar()|| lastChar == getSectionSepChar())
               {
                  // The header's own index starts the block, so the header is removed along with
                  // its entries.
                  beginIndex = lastIndex;
                  m_bDirty = true;
               }
            }
         } else
         if(beginIndex != -1)
         {
            // Removing at the same index shifts the later lines down each time. For example, with
            // "[X]","a=1","[Z]" and beginIndex 0, lastIndex 2, two removals leave only "[Z]".
            for(int i = 0; i < lastIndex - beginIndex; i++)
               m_buffer.removeElementAt(beginIndex);

            // Moving the cursor back onto the header that ended the block lets the next pass test
            // that header, so back-to-back matches such as "[X]" followed by "[X\Y]" are both
            // removed.
            setAt(beginIndex);
            beginIndex = -1;
         }
         // Records the index of the line the next pass will read, which becomes the end of a
         // pending block when a header or the end of the buffer follows.
         lastIndex = getAt();
      } while(true);
      __TRACER_RETURN_VALUE__ = true;
return true;
    }
      } catch(Throwable __exception__) {
__TRACER_EXCEPTION__=__exception__;
      throw __exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("deleteSection", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); }}}

   /**
    * Prints the path and every buffered line to standard output. It needs a buffer, so it only
    * works between open and close.
    */
   public void dump()
   {
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[0];
      DfTracer.traceMethodEntrance("dump", 1, __TRACER_PARAMETERS__, getClass(), this, "void"); }
      System.out.print("\n"+getPathName()+":\n");
      for(int i = 0; i < m_buffer.size(); i++)
         System.out.print((String)m_buffer.elementAt(i)+"\n");

      } catch(Throwable __exception__) {
        __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) { throw (Error)__exception__; } throw (RuntimeException)__exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("dump", 1, getClass(), this, __TRACER_EXCEPTION__); }}}

   /**
    * Case-insensitive, so "T" and "t" give true; any other text, including "F" or an empty string,
    * gives false. A null argument throws NullPointerException.
    */
   public static final boolean strToBool(String str) {
      boolean __TRACER_RETURN_VALUE__ = true;
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[1];
      __TRACER_PARAMETERS__[0] = new Parameter(str,"str","String");
      DfTracer.traceMethodEntrance("strToBool", 41, __TRACER_PARAMETERS__, dfQueryFileClass == null ? (dfQueryFileClass = loadClass("com.seldevia.fc.client.qb.DfQueryFile")) : dfQueryFileClass, null, "boolean"); }
    __TRACER_RETURN_VALUE__ = str.equalsIgnoreCase("T");
return str.equalsIgnoreCase("T");
      } catch(Throwable __exception__) {
        __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) { throw (Error)__exception__; } throw (RuntimeException)__exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("strToBool", 41, dfQueryFileClass == null ? (dfQueryFileClass = loadClass("com.seldevia.fc.client.qb.DfQueryFile")) : dfQueryFileClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); }}}

   /**
    * Produces the same "T"/"F" text that strToBool reads back.
    */
   public static final String boolToStr(boolean bCondition)
   {
      String __TRACER_RETURN_VALUE__ = null;
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[1];
      __TRACER_PARAMETERS__[0] = new Parameter(bCondition,"bCondition","boolean");
      DfTracer.traceMethodEntrance("boolToStr", 41, __TRACER_PARAMETERS__, dfQueryFileClass == null ? (dfQueryFileClass = loadClass("com.seldevia.fc.client.qb.DfQueryFile")) : dfQueryFileClass, null, "String"); }
    __TRACER_RETURN_VALUE__ = bCondition ? "T" : "F";
return bCondition ? "T" : "F";
      } catch(Throwable __exception__) {
__TRACER_EXCEPTION__=__exception__;
      throw __exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("boolToStr", 41, dfQueryFileClass == null ? (dfQueryFileClass = loadClass("com.seldevia.fc.client.qb.DfQueryFile")) : dfQueryFileClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); }}}

   /**
    * Integer.valueOf throws NumberFormatException for text that is not a decimal int, such as ""
    * or "3.0".
    */
   public static final int strToInt(String str) {
      int __TRACER_RETURN_VALUE__ = 0;
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[1];
      __TRACER_PARAMETERS__[0] = new Parameter(str,"str","String");
      DfTracer.traceMethodEntrance("strToInt", 41, __TRACER_PARAMETERS__, dfQueryFileClass == null ? (dfQueryFileClass = loadClass("com.seldevia.fc.client.qb.DfQueryFile")) : dfQueryFileClass, null, "int"); }
    __TRACER_RETURN_VALUE__ = Integer.valueOf(str).intValue();
return Integer.valueOf(str).intValue();
      } catch(Throwable __exception__) {
__TRACER_EXCEPTION__=__exception__;
      throw __exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("strToInt", 41, dfQueryFileClass == null ? (dfQueryFileClass = loadClass("com.seldevia.fc.client.qb.DfQueryFile")) : dfQueryFileClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); }}}

   /**
    * Returns plain decimal text, without padding or grouping.
    */
   public static final String intToStr(int num)
   {
      String __TRACER_RETURN_VALUE__ = null;
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[1];
      __TRACER_PARAMETERS__[0] = new Parameter(num,"num","int");
      DfTracer.traceMethodEntrance("intToStr", 41, __TRACER_PARAMETERS__, dfQueryFileClass == null ? (dfQueryFileClass = loadClass("com.seldevia.fc.client.qb.DfQueryFile")) : dfQueryFileClass, null, "String"); }
    __TRACER_RETURN_VALUE__ = Integer.toString(num);
return Integer.toString(num);
      } catch(Throwable __exception__) {
__TRACER_EXCEPTION__=__exception__;
      throw __exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("intToStr", 41, dfQueryFileClass == null ? (dfQueryFileClass = loadClass("com.seldevia.fc.client.qb.DfQueryFile")) : dfQueryFileClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); }}}

   /**
    * Builds the key of the index-th item of a repeated entry, such as indexedEntry("Attr", 3)
    * giving "Attr%%3". It is synchronized on the class because the cached index and text are
    * static and shared by all instances and threads.
    */
   public static final synchronized String indexedEntry(String entry, int index) {
      String __TRACER_RETURN_VALUE__ = null;
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[2];
      __TRACER_PARAMETERS__[0] = new Parameter(entry,"entry","String");
      __TRACER_PARAMETERS__[1] = new Parameter(index,"index","int");
      DfTracer.traceMethodEntrance("indexedEntry", 57, __TRACER_PARAMETERS__, dfQueryFileClass == null ? (dfQueryFileClass = loadClass("com.seldevia.fc.client.qb.DfQueryFile")) : dfQueryFileClass, null, "String"); }
      // Consecutive calls with the same index reuse the cached text, which suits loops that build
      // several keys for one index.
      if(m_lastIndex != index)
      {
         m_lastIndex = index;
         m_currStr = intToStr(index);
      }
      // The cached text is always that of the index just passed, because the check above refreshes
      // it on any change.
      __TRACER_RETURN_VALUE__ = entry+"%%"+m_currStr;
return entry+"%%"+m_currStr;
      } catch(Throwable __exception__) {
__TRACER_EXCEPTION__=__exception__;
      throw __exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("indexedEntry", 57, dfQueryFileClass == null ? (dfQueryFileClass = loadClass("com.seldevia.fc.client.qb.DfQueryFile")) : dfQueryFileClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); }}}

   /**
    * Both constructors run this after setting their fields, so every instance starts with ';'
    * comments, '[' and ']' headers and '\' as the level separator. A subclass can override it to
    * use other markers.
    */
   protected void init() {
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[0];
      DfTracer.traceMethodEntrance("init", 4, __TRACER_PARAMETERS__, getClass(), this, "void"); }
      setCommentChar(';');
      setSectionChar('[');
      setSectionEndChar(']');
      setSectionSepChar('\\');
      } catch(Throwable __exception__) {
        __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) { throw (Error)__exception__; } throw (RuntimeException)__exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("init", 4, getClass(), this, __TRACER_EXCEPTION__); }}}

   /**
    * Appends to the buffer created by open, so it must run after m_buffer is set.
    */
   private void readAll(BufferedReader reader)
      throws IOException
   {
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[1];
      __TRACER_PARAMETERS__[0] = new Parameter(reader,"reader","BufferedReader");
      DfTracer.traceMethodEntrance("readAll", 2, __TRACER_PARAMETERS__, getClass(), this, "void"); }
      // Blank lines are skipped, so files read in and written out again lose their empty lines,
      // and the buffer's charAt(0) invariant holds.
      String line = null;
      while((line = reader.readLine()) != null) 
        if(line.length() > 0)
            m_buffer.addElement(line);
      } catch(Throwable __exception__) {
__TRACER_EXCEPTION__=__exception__;
      	if(__exception__ instanceof IOException) throw (IOException)__exception__;
      	if (__exception__ instanceof Error) { throw (Error)__exception__; } throw (RuntimeException)__exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("readAll", 2, getClass(), this, __TRACER_EXCEPTION__); }}}

   /**
    * Each buffered line is written followed by DfSystem.LINE_SEPARATOR, including the last one. An
    * empty buffer produces an empty file.
    */
   private void writeAll(Writer writer)
      throws IOException
   {
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[1];
      __TRACER_PARAMETERS__[0] = new Parameter(writer,"writer","Writer");
      DfTracer.traceMethodEntrance("writeAll", 2, __TRACER_PARAMETERS__, getClass(), this, "void"); }
      String line;
      // The update clause writes the line that the loop body has just taken from the enumeration,
      // so every line is written exactly once, in order.
      for(Enumeration elems = m_buffer.elements(); elems.hasMoreElements(); writer.write(line + DfSystem.LINE_SEPARATOR))
         line = (String)elems.nextElement();

      } catch(Throwable __exception__) {
__TRACER_EXCEPTION__=__exception__;
      	if(__exception__ instanceof IOException) throw (IOException)__exception__;
      	if (__exception__ instanceof Error) { throw (Error)__exception__; } throw (RuntimeException)__exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("writeAll", 2, getClass(), this, __TRACER_EXCEPTION__); }}}

   /**
    * Returns the line at the cursor and advances past it. At or beyond the end it returns null and
    * leaves the cursor where it was.
    */
   protected String readLine() {
      String __TRACER_RETURN_VALUE__ = null;
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[0];
      DfTracer.traceMethodEntrance("readLine", 4, __TRACER_PARAMETERS__, getClass(), this, "String"); }
      // A cursor set beyond the size by setAt also counts as the end, so no index error occurs
      // here.
      if(m_iAt >= m_buffer.size())
      {
         __TRACER_RETURN_VALUE__ = null;
return null;
      } else
      {
         String line = (String)m_buffer.elementAt(getAt());
         // Advancing only after a successful read keeps the cursor at most equal to the size for
         // the next call.
         m_iAt++;
         __TRACER_RETURN_VALUE__ = line;
return line;
      }
      } catch(Throwable __exception__) {
__TRACER_EXCEPTION__=__exception__;
      throw __exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("readLine", 4, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); }}}

   /**
    * Places a line at the cursor in one of three ways: appending past the end, overwriting when
    * bReplace is true, or inserting before the current line.
    */
   protected void writeLine(String line, boolean bReplace)
   {
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[2];
      __TRACER_PARAMETERS__[0] = new Parameter(line,"line","String");
      __TRACER_PARAMETERS__[1] = new Parameter(bReplace,"bReplace","boolean");
      DfTracer.traceMethodEntrance("writeLine", 4, __TRACER_PARAMETERS__, getClass(), this, "void"); }
      // Marks the buffer dirty before any change, so close saves it even if the call fails
      // afterwards.
      m_bDirty = true;
      // At or beyond the end, bReplace is ignored and the line is always appended, which is how
      // writeEntry adds new sections and trailing entries.
      if(getAt() >= m_buffer.size())
      {
         m_buffer.addElement(line);
         m_iAt++;
      } else
      if(bReplace)
      {
         // Replacing advances the cursor, so a following call works on the line after the one
         // replaced.
         m_buffer.setElementAt(line, getAt());
         m_iAt++;
      } else
      {
         // The cursor is not advanced after an insert, so it points at the new line, and a second
         // insert would go before it.
         m_buffer.insertElementAt(line, getAt());
      }
      } catch(Throwable __exception__) {
        __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) { throw (Error)__exception__; } throw (RuntimeException)__exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("writeLine", 4, getClass(), this, __TRACER_EXCEPTION__); }}}

   /**
    * Searches forward from the current cursor, not from the start, and leaves the cursor just past
    * the matching header. It returns false with the cursor at the end when no header matches.
    */
   protected boolean skipToSection(String section)
   {
      boolean __TRACER_RETURN_VALUE__ = true;
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[1];
      __TRACER_PARAMETERS__[0] = new Parameter(section,"section","String");
      DfTracer.traceMethodEntrance("skipToSection", 4, __TRACER_PARAMETERS__, getClass(), this, "boolean"); }
      String line;
      // A header matches when it starts with the section char, holds the name ignoring case, and
      // has the end char right after it. For "SmartList\WhereClause",
      // "[SmartList\WhereClause\Group]" fails because a '\' follows the name, not ']'.
      do
      {
         line = readLine();
         if(line == null)
            {
               __TRACER_RETURN_VALUE__ = false;
return false;
            }
      } while(!((line.charAt(0) == getSectionChar()) && line.regionMatches(true, 1, section, 0, section.length()) && line.charAt(section.length() + 1) == getSectionEndChar()));
      __TRACER_RETURN_VALUE__ = true;
return true;
      } catch(Throwable __exception__) {
__TRACER_EXCEPTION__=__exception__;
      throw __exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("skipToSection", 4, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); }}}

   /**
    * No range check is made. Values beyond the size act as the end in readLine and writeLine.
    */
   protected void setAt(int at) {
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[1];
      __TRACER_PARAMETERS__[0] = new Parameter(at,"at","int");
      DfTracer.traceMethodEntrance("setAt", 4, __TRACER_PARAMETERS__, getClass(), this, "void"); }
      m_iAt = at;
      } catch(Throwable __exception__) {
        __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) { throw (Error)__exception__; } throw (RuntimeException)__exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("setAt", 4, getClass(), this, __TRACER_EXCEPTION__); }}}

   /**
    * Also used by the editing methods to remember a line index before reading, so they can step
    * back onto it.
    */
   protected int getAt() {
      int __TRACER_RETURN_VALUE__ = 0;
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
      try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
      __TRACER_PARAMETERS__ = new Parameter[0];
      DfTracer.traceMethodEntrance("getAt", 4, __TRACER_PARAMETERS__, getClass(), this, "int"); }
    __TRACER_RETURN_VALUE__ = m_iAt;
return m_iAt;
      } catch(Throwable __exception__) {
        __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) { throw (Error)__exception__; } throw (RuntimeException)__exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("getAt", 4, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); }}}

	/**
	 * Acts only while reading as UTF-8. It throws NotUTF8EncodedException when strVersion orders
	 * before FIRST_UTF8_VERSION, which open catches to read the file again with the platform
	 * default charset.
	 */
	protected void verifyUTF8Support(String strVersion)
	{
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
		__TRACER_PARAMETERS__ = new Parameter[1];
		__TRACER_PARAMETERS__[0] = new Parameter(strVersion,"strVersion","String");
		DfTracer.traceMethodEntrance("verifyUTF8Support", 4, __TRACER_PARAMETERS__, getClass(), this, "void"); }
		// Compares references. This holds because m_strEncoding is given the same "UTF-8" literal
		// and is only ever changed to null.
		if (m_strEncoding == FILE_ENCODING){
			// Check for the version for support
			DfSoftwareVersion swv = new DfSoftwareVersion(strVersion);
			// Any version ordered before 2.1 fails, including the 1.0 that getVersion returns when
			// the file has no Version entry.
			if (swv.compareTo(FIRST_UTF8_VERSION) < 0)
				throw new NotUTF8EncodedException();
		}
		} catch(Throwable __exception__) {
        __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) { throw (Error)__exception__; } throw (RuntimeException)__exception__; } finally { if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("verifyUTF8Support", 4, getClass(), this, __TRACER_EXCEPTION__); }}}

	/**
	 * An unchecked signal passed from verifyUTF8Support to open, so it can cross the tracing
	 * wrappers and the IOException handler without being declared.
	 */
	protected static class NotUTF8EncodedException extends RuntimeException
	{
		/**
		 * Carries no message or cause, since open only needs its type to choose the fallback.
		 */
		public NotUTF8EncodedException()
	     {
		 if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { Parameter[] __TRACER_PARAMETERS__;
	     __TRACER_PARAMETERS__ = new Parameter[0];
	     DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, notUTF8EncodedExceptionClass == null ? (notUTF8EncodedExceptionClass = loadClass("com.seldevia.fc.client.qb.DfQueryFile$NotUTF8EncodedException")) : notUTF8EncodedExceptionClass, this, null); } if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodExit("<init>", 65, notUTF8EncodedExceptionClass == null ? (notUTF8EncodedExceptionClass = loadClass("com.seldevia.fc.client.qb.DfQueryFile$NotUTF8EncodedException")) : notUTF8EncodedExceptionClass, this, null); }	 					
		}		
	}


    /**
     * Resolves the class objects used as tracing targets in static methods and constructors. A
     * missing class becomes a NoClassDefFoundError that keeps the ClassNotFoundException as its
     * cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException x) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
        }
    }

    /**
     * Filled lazily on first use by the tracing calls, so Class.forName runs at most once per
     * field in single-threaded use.
     */
    static Class dfQueryFileClass;
    static Class notUTF8EncodedExceptionClass;
}
