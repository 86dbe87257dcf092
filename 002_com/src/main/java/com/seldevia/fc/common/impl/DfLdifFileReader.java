package com.seldevia.fc.common.impl;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.List;

/**
 * Reads a text file as name/value pairs, one per line, grouped into sections separated by blank
 * lines. Call open() before reading and close() afterwards.
 */
public class DfLdifFileReader {
    private File m_file;
    private BufferedReader m_reader;
    private String m_nameValueSeparator = ":";
    private String m_commentMark = "#";
    private boolean m_skipComments = true;
    private boolean m_trimLines = true;
    private static final String DEFAULT_SEPARATOR = ":";
    private static final String DEFAULT_COMMENT = "#";
    /**
     * Shared sentinel for a blank line. Sections end on this exact array, compared by reference,
     * so callers must not modify it and no other array ends a section.
     */
    private static final String EMPTY_LINE[] = {
        "", ""
    };

    /**
     * The tracing entry is recorded after this(...) has run, because the delegating call must come
     * first. The File constructor's trace therefore appears before this one.
     */
    public DfLdifFileReader(String pathName) {
        this(new File(pathName));
        Throwable __tracer_exception__ = null;
        try {
        /*tracer begin*/
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __tracer_parameters__ = new Parameter[1];
        __tracer_parameters__[0] = new Parameter(pathName, "pathName", "String");
        DfTracer.traceMethodEntrance("<init>", 65, __tracer_parameters__, DfLdifFileReader.class, this, null);}
        /*tracer end*/

        /*tracer begin*/
        } catch (Throwable __exception__) { __tracer_exception__ = __exception__; throw __exception__;
        } finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodExit(this.getClass().getName(), 65, this.getClass(), this, __tracer_exception__);}}
        /*tracer end*/
    }

    /**
     * Only stores the file. Nothing is read or checked until open().
     */
    public DfLdifFileReader(File ldifFile) {
        Throwable __tracer_exception__ = null;
        try {
        /*tracer begin*/
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __tracer_parameters__ = new Parameter[1];
        __tracer_parameters__[0] = new Parameter(ldifFile, "ldifFile", "File");
        DfTracer.traceMethodEntrance("<init>", 65, __tracer_parameters__, DfLdifFileReader.class, this, null);}
        /*tracer end*/
        m_file = ldifFile;

        /*tracer begin*/
        } catch (Throwable __exception__) { __tracer_exception__ = __exception__; throw __exception__;
        } finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodExit(this.getClass().getName(), 65, this.getClass(), this, __tracer_exception__);}}
        /*tracer end*/
    }

    public File getFile() {        File __tracer_return_value__ = null;
        Throwable __tracer_exception__ = null;
        try {
        /*tracer begin*/
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __tracer_parameters__ = new Parameter[0];
        DfTracer.traceMethodEntrance("getFile", 1, __tracer_parameters__, this.getClass(), this, "File");}
        /*tracer end*/

        __tracer_return_value__ = m_file;
        return __tracer_return_value__;

        /*tracer begin*/
        } catch (Throwable __exception__) { __tracer_exception__ = __exception__; throw __exception__;
        } finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodExit("getFile", 1, this.getClass(), this, __tracer_exception__, __tracer_return_value__);}}
        /*tracer end*/
    }

    /**
     * Resolved against the current working directory when called, if the file was given as a
     * relative path.
     */
    public String getFilePath() {        String __tracer_return_value__ = null;
        Throwable __tracer_exception__ = null;
        try {
        /*tracer begin*/
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __tracer_parameters__ = new Parameter[0];
        DfTracer.traceMethodEntrance("getFilePath", 1, __tracer_parameters__, this.getClass(), this, "String");}
        /*tracer end*/

        __tracer_return_value__ = m_file.getAbsolutePath();
        return __tracer_return_value__;

        /*tracer begin*/
        } catch (Throwable __exception__) { __tracer_exception__ = __exception__; throw __exception__;
        } finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodExit("getFilePath", 1, this.getClass(), this, __tracer_exception__, __tracer_return_value__);}}
        /*tracer end*/
    }

    public String getSeparator() {        String __tracer_return_value__ = null;
        Throwable __tracer_exception__ = null;
        try {
        /*tracer begin*/
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __tracer_parameters__ = new Parameter[0];
        DfTracer.traceMethodEntrance("getSeparator", 1, __tracer_parameters__, this.getClass(), this, "String");}
        /*tracer end*/

        __tracer_return_value__ = m_nameValueSeparator;
        return __tracer_return_value__;

        /*tracer begin*/
        } catch (Throwable __exception__) { __tracer_exception__ = __exception__; throw __exception__;
        } finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodExit("getSeparator", 1, this.getClass(), this, __tracer_exception__, __tracer_return_value__);}}
        /*tracer end*/
    }

    /**
     * Takes effect for lines read after the call. The value is the text matched by indexOf in
     * readNameValuePair.
     */
    public void setSeparator(String nameValueSeparator) {
        Throwable __tracer_exception__ = null;
        try {
        /*tracer begin*/
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __tracer_parameters__ = new Parameter[1];
        __tracer_parameters__[0] = new Parameter(nameValueSeparator, "nameValueSeparator", "String");
        DfTracer.traceMethodEntrance("setSeparator", 1, __tracer_parameters__, this.getClass(), this, "void");}
        /*tracer end*/
m_nameValueSeparator = nameValueSeparator;

        /*tracer begin*/
        } catch (Throwable __exception__) { __tracer_exception__ = __exception__; throw __exception__;
        } finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodExit("setSeparator", 1, this.getClass(), this, __tracer_exception__);}}
        /*tracer end*/
    }

    public String getCommentMark() {        String __tracer_return_value__ = null;
        Throwable __tracer_exception__ = null;
        try {
        /*tracer begin*/
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __tracer_parameters__ = new Parameter[0];
        DfTracer.traceMethodEntrance("getCommentMark", 1, __tracer_parameters__, this.getClass(), this, "String");}
        /*tracer end*/

        __tracer_return_value__ = m_commentMark;
        return __tracer_return_value__;

        /*tracer begin*/
        } catch (Throwable __exception__) { __tracer_exception__ = __exception__; throw __exception__;
        } finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodExit("getCommentMark", 1, this.getClass(), this, __tracer_exception__, __tracer_return_value__);}}
        /*tracer end*/
    }

    public void setCommentMark(String commentMark) {
        Throwable __tracer_exception__ = null;
        try {
        /*tracer begin*/
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __tracer_parameters__ = new Parameter[1];
        __tracer_parameters__[0] = new Parameter(commentMark, "commentMark", "String");
        DfTracer.traceMethodEntrance("setCommentMark", 1, __tracer_parameters__, this.getClass(), this, "void");}
        /*tracer end*/
m_commentMark = commentMark;

        /*tracer begin*/
        } catch (Throwable __exception__) { __tracer_exception__ = __exception__; throw __exception__;
        } finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodExit("setCommentMark", 1, this.getClass(), this, __tracer_exception__);}}
        /*tracer end*/
    }

    public boolean getSkipComments() {        boolean __tracer_return_value__ = true;
        Throwable __tracer_exception__ = null;
        try {
        /*tracer begin*/
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __tracer_parameters__ = new Parameter[0];
        DfTracer.traceMethodEntrance("getSkipComments", 1, __tracer_parameters__, this.getClass(), this, "boolean");}
        /*tracer end*/

        __tracer_return_value__ = m_skipComments;
        return __tracer_return_value__;

        /*tracer begin*/
        } catch (Throwable __exception__) { __tracer_exception__ = __exception__; throw __exception__;
        } finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodExit("getSkipComments", 1, this.getClass(), this, __tracer_exception__, __tracer_return_value__);}}
        /*tracer end*/
    }

    /**
     * When false, lines starting with the comment mark are returned like any other line and parsed
     * as pairs.
     */
    public void setSkipComments(boolean skipComments) {
        Throwable __tracer_exception__ = null;
        try {
        /*tracer begin*/
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __tracer_parameters__ = new Parameter[1];
        __tracer_parameters__[0] = new Parameter(skipComments, "skipComments", "boolean");
        DfTracer.traceMethodEntrance("setSkipComments", 1, __tracer_parameters__, this.getClass(), this, "void");}
        /*tracer end*/
m_skipComments = skipComments;

        /*tracer begin*/
        } catch (Throwable __exception__) { __tracer_exception__ = __exception__; throw __exception__;
        } finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodExit("setSkipComments", 1, this.getClass(), this, __tracer_exception__);}}
        /*tracer end*/
    }

    public boolean getTrimLines() {        boolean __tracer_return_value__ = true;
        Throwable __tracer_exception__ = null;
        try {
        /*tracer begin*/
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __tracer_parameters__ = new Parameter[0];
        DfTracer.traceMethodEntrance("getTrimLines", 1, __tracer_parameters__, this.getClass(), this, "boolean");}
        /*tracer end*/

        __tracer_return_value__ = m_trimLines;
        return __tracer_return_value__;

        /*tracer begin*/
        } catch (Throwable __exception__) { __tracer_exception__ = __exception__; throw __exception__;
        } finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodExit("getTrimLines", 1, this.getClass(), this, __tracer_exception__, __tracer_return_value__);}}
        /*tracer end*/
    }

    /**
     * Affects only readLine results. readNameValuePair trims each line regardless of this setting.
     */
    public void setTrimLines(boolean trimLines) {
        Throwable __tracer_exception__ = null;
        try {
        /*tracer begin*/
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __tracer_parameters__ = new Parameter[1];
        __tracer_parameters__[0] = new Parameter(trimLines, "trimLines", "boolean");
        DfTracer.traceMethodEntrance("setTrimLines", 1, __tracer_parameters__, this.getClass(), this, "void");}
        /*tracer end*/
m_trimLines = trimLines;

        /*tracer begin*/
        } catch (Throwable __exception__) { __tracer_exception__ = __exception__; throw __exception__;
        } finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodExit("setTrimLines", 1, this.getClass(), this, __tracer_exception__);}}
        /*tracer end*/
    }

    /**
     * Opens the file in the charset configured in DfPreferences. A missing file or an unknown
     * charset name surfaces as an IOException.
     */
    public void open() throws IOException {
        Throwable __tracer_exception__ = null;
        try {
        /*tracer begin*/
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __tracer_parameters__ = new Parameter[0];
        DfTracer.traceMethodEntrance("open", 1, __tracer_parameters__, this.getClass(), this, "void");}
        /*tracer end*/
String strCharSet = DfPreferences.access().getLdifFileCharSetName();
        m_reader = new BufferedReader(new InputStreamReader(new FileInputStream(m_file), strCharSet));

        /*tracer begin*/
        } catch (Throwable __exception__) { __tracer_exception__ = __exception__; throw __exception__;
        } finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodExit("open", 1, this.getClass(), this, __tracer_exception__);}}
        /*tracer end*/
    }

    /**
     * Returns the next line, skipping comment lines when m_skipComments is set, or null at end of
     * file. Requires open() first, since m_reader is only set there.
     */
    public String readLine() throws IOException {        String __tracer_return_value__ = null;
        Throwable __tracer_exception__ = null;
        try {
        /*tracer begin*/
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __tracer_parameters__ = new Parameter[0];
        DfTracer.traceMethodEntrance("readLine", 1, __tracer_parameters__, this.getClass(), this, "String");}
        /*tracer end*/
String line;
        boolean cont;
        line = null;
        do {
            cont = false;
            line = m_reader.readLine();
            if (line != null) {
                // Trimming happens before the comment test. An indented "# x" is therefore skipped
                // only while trimming is on.
                if (m_trimLines)
                    line = line.trim();
                // A null comment mark throws NullPointerException here, but only while comments
                // are skipped.
                if (m_skipComments && line.startsWith(m_commentMark))
                    cont = true;
            }
        } while (cont);
        __tracer_return_value__ = line;
        return __tracer_return_value__;

        /*tracer begin*/
        } catch (Throwable __exception__) { __tracer_exception__ = __exception__; throw __exception__;
        } finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodExit("readLine", 1, this.getClass(), this, __tracer_exception__, __tracer_return_value__);}}
        /*tracer end*/
    }

    /**
     * Skips leading blank lines, then collects name/value pairs up to the next blank line or end
     * of file. The blank line that ends the section is consumed. For "dn: a", "cn: b", "", "dn:
     * c", the first call returns {"dn"," a"} and {"cn"," b"}, and the next call starts at "dn: c".
     */
    public List readSection() throws IOException {        List __tracer_return_value__ = null;
        Throwable __tracer_exception__ = null;
        try {
        /*tracer begin*/
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __tracer_parameters__ = new Parameter[0];
        DfTracer.traceMethodEntrance("readSection", 1, __tracer_parameters__, this.getClass(), this, "List");}
        /*tracer end*/
LinkedList retval = new LinkedList();
        String nvPair[] = readNameValuePair();

        // skip empty lines before the section
        for(; nvPair != null && nvPair == EMPTY_LINE; nvPair = readNameValuePair());

        while(nvPair != null && nvPair != EMPTY_LINE)
        {
            retval.add(nvPair);
            // The loop stops on the EMPTY_LINE reference, not on content. A pair that merely holds
            // two empty strings does not end the section.
            nvPair = readNameValuePair();
        }
        __tracer_return_value__ = retval;
        return __tracer_return_value__;

        /*tracer begin*/
        } catch (Throwable __exception__) { __tracer_exception__ = __exception__; throw __exception__;
        } finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodExit("readSection", 1, this.getClass(), this, __tracer_exception__, __tracer_return_value__);}}
        /*tracer end*/
    }

    /**
     * Splits a line at the first separator. The rest of the line, including any further separators
     * and leading blanks, becomes the value. For "cn: a:b" the result is {"cn", " a:b"}. Returns
     * null at end of file and EMPTY_LINE for a blank line.
     */
    protected String[] readNameValuePair() throws IOException {        String[] __tracer_return_value__ = null;
        Throwable __tracer_exception__ = null;
        try {
        /*tracer begin*/
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __tracer_parameters__ = new Parameter[0];
        DfTracer.traceMethodEntrance("readNameValuePair", 4, __tracer_parameters__, this.getClass(), this, "String [ ]");}
        /*tracer end*/
String line = readLine();

        if(line == null)
        {
          return null;
        }
        // Trims even when m_trimLines is off, so a line of only whitespace still counts as blank
        // and ends a section.
        line = line.trim();

        // A null separator makes indexOf throw NullPointerException here.
        int index = line.indexOf(m_nameValueSeparator);
        // The index must be greater than zero, not merely non-negative. A line that starts with
        // the separator is not split into an empty name; it falls through and is kept whole as a
        // name with an empty value.
        if(index > 0)
        {
            __tracer_return_value__ = (new String[] {
                line.substring(0, index), line.substring(index + 1)
            });
            return __tracer_return_value__;
        }

        // a line without separator is a name with an empty value
        if(line.length() != 0)
        {
          __tracer_return_value__ = (new String[] {line, ""});
          return __tracer_return_value__;
        }
		__tracer_return_value__ = EMPTY_LINE;
		return __tracer_return_value__;

        /*tracer begin*/
        } catch (Throwable __exception__) { __tracer_exception__ = __exception__; throw __exception__;
        } finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodExit("readNameValuePair", 4, this.getClass(), this, __tracer_exception__, __tracer_return_value__);}}
        /*tracer end*/
    }

    /**
     * May be called before open(), since a null reader is skipped. A failure to close is logged as
     * a warning and not rethrown, so callers can use this in cleanup code.
     */
    public void close() {
        Throwable __tracer_exception__ = null;
        try {
        /*tracer begin*/
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __tracer_parameters__ = new Parameter[0];
        DfTracer.traceMethodEntrance("close", 1, __tracer_parameters__, this.getClass(), this, "void");}
        /*tracer end*/
try
        {
            if(m_reader != null)
                m_reader.close();
        }
        catch(IOException ioe)
        {
			/*tracer begin*/
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.exceptionInfo(1, this.getClass(),this,ioe,"close");
			}
			/*tracer end*/

            DfLogger.warn(this, "Unable to close file {0}", new String[] {
                m_file.getAbsolutePath()
            }, null);
        }

        /*tracer begin*/
        } catch (Throwable __exception__) { __tracer_exception__ = __exception__; throw __exception__;
        } finally {if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodExit("close", 1, this.getClass(), this, __tracer_exception__);}}
        /*tracer end*/
    }

}
