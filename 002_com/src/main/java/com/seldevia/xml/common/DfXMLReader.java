/*
 * Serves XML text through the java.io.Reader API from one of three sources: a String, a caller's
 * Reader, or the Reader that DfXMLObjectFactory.getReader returns for a path. read passes each
 * call to readFromBuf. readFromBuf first drains any "#38;" chars left over from the previous call
 * through readFromAmpBuf. It then copies chars one at a time out of the 8192-char m_buf, which
 * readIntoBuf refills. The checks for "<![CDATA[", "<!--", their closing marks and entity names go
 * through bufferStartsWith, startsWithImpl and getEntityName, which look ahead without consuming
 * anything. Buffer positions, pending amp positions and the CDATA and comment flags carry over
 * between read calls, so one instance serves one stream from start to end.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Hashtable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Reader that passes XML text through unchanged, except that outside CDATA sections and comments,
 * an '&' that starts a known entity name or a character reference gets "#38;" written after it. So
 * "&lt;" reads as "&#38;lt;" and "&#60;" reads as "&#38;#60;", which an XML parser then yields as
 * the literal text "&lt;" or "&#60;". Every method reports to the tracing aspect only when the
 * tracing guard is on; its JoinPoint is built at most once per call, and only on that path.
 */
public class DfXMLReader extends Reader {

    /**
     * Static join point parts, one per traced member, all filled once by initJoinPoints and shared
     * by every instance; the tracing code reads them only inside the guard.
     */
    private static JoinPoint.StaticPart initJp;
    private static JoinPoint.StaticPart stringConstructorJp;
    private static JoinPoint.StaticPart readerConstructorJp;
    private static JoinPoint.StaticPart filePathConstructorJp;

    static {
        // Runs in textual order before the later static field declarations are reached; those
        // fields have no initializers, so the values set here survive, but adding "= null" to one
        // of them would overwrite it after this block.
        initJoinPoints();
    }

    /**
     * Reads from a StringReader over xmlString and builds its own replacement table without
     * calling init, so it has only the ten built-in names and the bounds 7 and 3.
     */
    public DfXMLReader(String xmlString) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(stringConstructorJp, this, this, xmlString);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
        	// Resets every field to a known value before a source is chosen; this constructor and
        	// the two below do the same resets in the same order.
        	m_inReader = null;
        	m_stringReader = null;
        	m_replacementNames = null;
        	m_ampBufStartPos = 0;
        	m_ampBufEndPos = 0;
        	m_maxInternalEntityLen = 0;
        	m_minInternalEntityLen = 0;
        	m_singleChar = new char[1];
        	// Must hold at least 8192 chars, because readIntoBuf asks its source for up to 8192
        	// minus the kept count.
        	m_buf = new char[8192];
        	m_bufStartPos = 0;
        	// Equal start and end positions mean an empty buffer, so the first readFromBuf call
        	// starts with readIntoBuf.
        	m_bufEndPos = 0;
        	m_inCDATA = false;
        	m_inComment = false;
        	m_stringReader = new StringReader(xmlString);
        	// The same starting bounds that init uses; readFromBuf uses the max for its refill
        	// lookahead after an '&' and the min as the number of chars that must remain before it
        	// does a lookup.
        	m_maxInternalEntityLen = 7;
        	m_minInternalEntityLen = 3;
        	// Only the keys matter, because readFromBuf tests the table with containsKey alone.
        	m_replacementNames = new Hashtable();
        	m_replacementNames.put("#38", "#38");
        	m_replacementNames.put("amp", "amp");
        	m_replacementNames.put("#62", "#62");
        	m_replacementNames.put("gt", "gt");
        	m_replacementNames.put("#60", "#60");
        	m_replacementNames.put("lt", "lt");
        	m_replacementNames.put("#39", "#39");
        	m_replacementNames.put("apos", "apos");
        	m_replacementNames.put("#34", "#34");
        	m_replacementNames.put("quot", "quot");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(stringConstructorJp, this, this, xmlString);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(stringConstructorJp, this, this, xmlString);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // Rethrowing a caught Throwable compiles because the try body can throw only unchecked
            // exceptions here; adding a call that throws a checked exception would need a throws
            // clause.
            throw throwable;
        }
    }

    /**
     * Uses content as given, without wrapping it, and passes replacementNames to init, which adds
     * the built-in names to that same table.
     */
    public DfXMLReader(Reader content, Hashtable replacementNames)
        throws FileNotFoundException, IOException, DfXMLDeclException, UnsupportedEncodingException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(readerConstructorJp, this, this, content, replacementNames);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
        	m_inReader = null;
        	m_stringReader = null;
        	m_replacementNames = null;
        	m_ampBufStartPos = 0;
        	m_ampBufEndPos = 0;
        	m_maxInternalEntityLen = 0;
        	m_minInternalEntityLen = 0;
        	m_singleChar = new char[1];
        	m_buf = new char[8192];
        	m_bufStartPos = 0;
        	m_bufEndPos = 0;
        	m_inCDATA = false;
        	m_inComment = false;
        	m_inReader = content;
        	// Without this call m_replacementNames stays null and readFromBuf would fail at the
        	// first '&' outside CDATA or a comment.
        	init(replacementNames);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(readerConstructorJp, this, this, content, replacementNames);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(readerConstructorJp, this, this, content, replacementNames);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The rethrow compiles because the try body throws only the checked exceptions
            // declared on this constructor.
            throw throwable;
        }
    }

    
    /**
     * Gets its source from DfXMLObjectFactory.getReader for filePath and then sets the replacement
     * names and bounds through init, as the Reader constructor does.
     */
    public DfXMLReader(String filePath, Hashtable replacementNames)
        throws FileNotFoundException, IOException, DfXMLDeclException, UnsupportedEncodingException {        
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(filePathConstructorJp, this, this, filePath, replacementNames);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
        	m_inReader = null;
        	m_stringReader = null;
        	m_replacementNames = null;
        	m_ampBufStartPos = 0;
        	m_ampBufEndPos = 0;
        	m_maxInternalEntityLen = 0;
        	m_minInternalEntityLen = 0;
        	m_singleChar = new char[1];
        	m_buf = new char[8192];
        	m_bufStartPos = 0;
        	m_bufEndPos = 0;
        	m_inCDATA = false;
        	m_inComment = false;
        	// If getReader throws, init never runs; the exception goes to the afterThrowing advice
        	// and is rethrown to the caller.
        	m_inReader = DfXMLObjectFactory.getReader(filePath);
        	init(replacementNames);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(filePathConstructorJp, this, this, filePath, replacementNames);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(filePathConstructorJp, this, this, filePath, replacementNames);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    
    /**
     * Measures the caller's key lengths to widen the entity-name bounds, then adds the ten
     * built-in names to the same table and keeps it as m_replacementNames. Because a bound starts
     * at 7 or 3 and can only widen, the max never falls below 7 and the min never rises above 3.
     */
    public void init(Hashtable replacementNames)
        throws FileNotFoundException, IOException, DfXMLDeclException, UnsupportedEncodingException {
        // the argument as passed in, for tracing
        Hashtable originalNames = replacementNames;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(initJp, this, this, originalNames);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
        	// Reset on every call, so calling init again measures the new table from the defaults
        	// rather than from the earlier bounds.
        	m_maxInternalEntityLen = 7;
        	m_minInternalEntityLen = 3;
        	// A null argument gets a fresh table, so the built-ins are always present; the
        	// caller's reference stays null.
        	if(replacementNames == null)
        	    replacementNames = new Hashtable();
        	Enumeration keys = replacementNames.keys();
        	String str = null;
        	for(; keys.hasMoreElements();
        	    m_minInternalEntityLen = Math.min(str.length(), m_minInternalEntityLen))
        	{
        		// A key that is not a String throws ClassCastException here; the afterThrowing
        		// advice sees it and it is rethrown.
        		str = (String)keys.nextElement();
        		m_maxInternalEntityLen = Math.max(str.length(), m_maxInternalEntityLen);
        	}
        	// The built-ins are added after the loop, so only the caller's own keys can move the
        	// bounds.
        	replacementNames.put("#38", "#38");
        	replacementNames.put("amp", "amp");
        	replacementNames.put("#62", "#62");
        	replacementNames.put("gt", "gt");
        	replacementNames.put("#60", "#60");
        	replacementNames.put("lt", "lt");
        	replacementNames.put("#39", "#39");
        	replacementNames.put("apos", "apos");
        	replacementNames.put("#34", "#34");
        	replacementNames.put("quot", "quot");
        	// Stored by reference: the caller's table now holds the built-ins, and any later
        	// change the caller makes to it is seen by readFromBuf.
        	m_replacementNames = replacementNames;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(initJp, this, this, originalNames);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(initJp, this, this, originalNames);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    private static JoinPoint.StaticPart readJp;
    
    /**
     * All the work happens in readFromBuf; a call may return fewer than len chars, and it returns
     * -1 only at end of input with nothing pending.
     */
    @Override
    public int read(char cbuf[], int off, int len)
    throws IOException
{
	JoinPoint joinPoint = null;
	try {
	    if(BaseTracingAspect.ajc$if$2baad72c()) {
	        if(joinPoint == null)
	            joinPoint = Factory.makeJP(readJp, this, this, new Object[] {cbuf, Conversions.intObject(off), Conversions.intObject(len)});
	        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	    }
	    int j;
	    j = readFromBuf(cbuf, off, len);
	    if(BaseTracingAspect.ajc$if$2baad72c()) {
	        Object result = Conversions.intObject(j);
	        if(joinPoint == null)
	            joinPoint = Factory.makeJP(readJp, this, this, new Object[] {cbuf, Conversions.intObject(off), Conversions.intObject(len)});
	        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
	    }
	    return j;
	} catch (Throwable throwable) {
	    if(BaseTracingAspect.ajc$if$2baad72c()) {
	        if(joinPoint == null)
	            joinPoint = Factory.makeJP(readJp, this, this, new Object[] {cbuf, Conversions.intObject(off), Conversions.intObject(len)});
	        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	    }
	    throw throwable;
	}
}
    
    
      private static JoinPoint.StaticPart closeJp;
    
    /**
     * Closes m_inReader when one is set and otherwise the StringReader that the String constructor
     * made; m_buf and any pending amp chars are left as they are.
     */
    @Override
    public void close()
    throws IOException
    {
    	JoinPoint joinPoint = null;
    	try {
    	    if(BaseTracingAspect.ajc$if$2baad72c()) {
    	        if(joinPoint == null)
    	            joinPoint = Factory.makeJP(closeJp, this, this);
    	        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
    	    }
    	    if(m_inReader != null)
    	        m_inReader.close();
    	    else
    	        m_stringReader.close();
    	    if(BaseTracingAspect.ajc$if$2baad72c()) {
    	        if(joinPoint == null)
    	            joinPoint = Factory.makeJP(closeJp, this, this);
    	        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
    	    }
    	} catch (Throwable throwable) {
    	    if(BaseTracingAspect.ajc$if$2baad72c()) {
    	        if(joinPoint == null)
    	            joinPoint = Factory.makeJP(closeJp, this, this);
    	        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
    	    }
    	    throw throwable;
    	}
    }
    
      private static JoinPoint.StaticPart startsWithImplJp;
    
    /**
     * Compares name with the chars that start at fileBufStartPos and stops at the first mismatch;
     * an empty name matches. For example, "!--" against a buffer holding "!-x" fails at index 2
     * and returns false.
     */
    private static boolean startsWithImpl(char fileBuf[], int fileBufStartPos, String name)
    {
    	char matchCharA[] = fileBuf;
    	int matchPosA = fileBufStartPos;
    	String matchNameA = name;
    	JoinPoint joinPoint = null;
    	try {
    	    if(BaseTracingAspect.ajc$if$2baad72c()) {
    	        if(joinPoint == null)
    	            joinPoint = Factory.makeJP(startsWithImplJp, null, null, new Object[] {matchCharA, Conversions.intObject(matchPosA), matchNameA});
    	        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
    	    }
    	    boolean matched = true;
    	    int i = 0;
    	    // The count is capped by the array length and the name length, not by how many chars
    	    // were read, so the caller must make sure enough chars are loaded beforehand.
    	    for(int count = Math.min(fileBuf.length, name.length()); i < count; i++)
    	        if(fileBuf[i + fileBufStartPos] != name.charAt(i))
    	        {
    	            matched = false;
    	            break;
    	        }
    	    if(BaseTracingAspect.ajc$if$2baad72c()) {
    	        Object result = Conversions.booleanObject(matched);
    	        if(joinPoint == null)
    	            joinPoint = Factory.makeJP(startsWithImplJp, null, null, new Object[] {matchCharA, Conversions.intObject(matchPosA), matchNameA});
    	        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
    	    }
    	    return matched;
    	} catch (Throwable throwable) {
    	    if(BaseTracingAspect.ajc$if$2baad72c()) {
    	        if(joinPoint == null)
    	            joinPoint = Factory.makeJP(startsWithImplJp, null, null, new Object[] {matchCharA, Conversions.intObject(matchPosA), matchNameA});
    	        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
    	    }
    	    throw throwable;
    	}
    }
    
      private static JoinPoint.StaticPart getEntityNameJp;
    
    /**
     * Returns the chars from fileBufStartPos up to but not including the first ';' found before
     * the end of the array. For example, after the '&' of "&#60;b" it returns "#60", and after
     * "&lt;" it returns "lt".
     */
    private static String getEntityName(char fileBuf[], int fileBufStartPos)
    {
    	char nameA[] = fileBuf;
    	int startPos = fileBufStartPos;
    	JoinPoint joinPoint = null;
    	try {
    	    if(BaseTracingAspect.ajc$if$2baad72c()) {
    	        if(joinPoint == null)
    	            joinPoint = Factory.makeJP(getEntityNameJp, null, null, nameA, Conversions.intObject(startPos));
    	        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
    	    }
    	    // the name runs up to the next ';', or is empty if there is none
    	    String entity = DfConstants.EMPTY_STRING;
    	    for(int i = fileBufStartPos; i < fileBuf.length; i++)
    	        if(fileBuf[i] == ';')
    	        {
    	            // Stops at the first ';', so with "a;b;" following the '&' the name is "a".
    	            entity = new String(fileBuf, fileBufStartPos, i - fileBufStartPos);
    	            break;
    	        }
    	    if(BaseTracingAspect.ajc$if$2baad72c()) {
    	        if(joinPoint == null)
    	            joinPoint = Factory.makeJP(getEntityNameJp, null, null, nameA, Conversions.intObject(startPos));
    	        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(entity, joinPoint);
    	    }
    	    return entity;
    	} catch (Throwable throwable) {
    	    if(BaseTracingAspect.ajc$if$2baad72c()) {
    	        if(joinPoint == null)
    	            joinPoint = Factory.makeJP(getEntityNameJp, null, null, nameA, Conversions.intObject(startPos));
    	        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
    	    }
    	    throw throwable;
    	}
    }
    
    
      private static JoinPoint.StaticPart bufferStartsWithJp;
    
    /**
     * Peeks at the unread chars without consuming them, so a matched prefix is still copied out
     * unchanged by later readFromBuf iterations.
     */
    private boolean bufferStartsWith(String name)
    throws IOException
    {
    	JoinPoint joinPoint = null;
    	try {
    	    if(BaseTracingAspect.ajc$if$2baad72c()) {
    	        if(joinPoint == null)
    	            joinPoint = Factory.makeJP(bufferStartsWithJp, this, this, name);
    	        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
    	    }
    	    // Refills when fewer than name.length() chars are unread. For example, with "![CDATA["
    	    // (length 8), start 8188 and end 8192: 8188+7=8195 is at least 8192, so the buffer is
    	    // refilled.
    	    if(m_bufStartPos + name.length() - 1 >= m_bufEndPos)
    	       readIntoBuf();
    	    boolean matched = startsWithImpl(m_buf, m_bufStartPos, name);
    	    if(BaseTracingAspect.ajc$if$2baad72c()) {
    	        Object result = Conversions.booleanObject(matched);
    	        if(joinPoint == null)
    	            joinPoint = Factory.makeJP(bufferStartsWithJp, this, this, name);
    	        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
    	    }
    	    return matched;
    	} catch (Throwable throwable) {
    	    if(BaseTracingAspect.ajc$if$2baad72c()) {
    	        if(joinPoint == null)
    	            joinPoint = Factory.makeJP(bufferStartsWithJp, this, this, name);
    	        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
    	    }
    	    throw throwable;
    	}
    }
    
    
      private static JoinPoint.StaticPart readIntoBufJp;
    
    /**
     * Keeps the unread chars and appends fresh input after them. For example, start 8190 and end
     * 8192 move two chars to m_buf[0..1], then up to 8190 more are read into m_buf[2..].
     */
    private void readIntoBuf()
    throws IOException
    {
    	JoinPoint joinPoint = null;
    	try {
    	    if(BaseTracingAspect.ajc$if$2baad72c()) {
    	        if(joinPoint == null)
    	            joinPoint = Factory.makeJP(readIntoBufJp, this, this);
    	        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
    	    }
    	    // move the unread rest to the front before refilling
    	    int kept = 0;
    	    while(m_bufStartPos < m_bufEndPos) 
    	        m_buf[kept++] = m_buf[m_bufStartPos++];
    	    m_bufStartPos = 0;
    	    
    	    // Reads from m_inReader whenever it is set, and from the StringReader otherwise.
    	    int bytesRead = -1;
    	    if(m_inReader != null)
    	        bytesRead = m_inReader.read(m_buf, kept, 8192 - kept);
    	    else
    	        bytesRead = m_stringReader.read(m_buf, kept, 8192 - kept);
    	    // End of input with nothing kept sets the end position to -1, which readFromBuf treats
    	    // as the end of the stream; with chars kept, they are still served, and -1 appears
    	    // only on a later refill.
    	    if(bytesRead == -1)
    	    {
    	    	if(kept == 0)
    	    		m_bufEndPos = -1;
    	    	else
    	    		m_bufEndPos = kept;
    	    } else
    	    {
    	    	m_bufEndPos = kept + bytesRead;
    	    }
    	    if(BaseTracingAspect.ajc$if$2baad72c()) {
    	        if(joinPoint == null)
    	            joinPoint = Factory.makeJP(readIntoBufJp, this, this);
    	        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
    	    }
    	} catch (Throwable throwable) {
    	    if(BaseTracingAspect.ajc$if$2baad72c()) {
    	        if(joinPoint == null)
    	            joinPoint = Factory.makeJP(readIntoBufJp, this, this);
    	        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
    	    }
    	    throw throwable;
    	}
    }
    
    private static JoinPoint.StaticPart readFromBufJp;
    
    /**
     * Fills cbuf[off..off+len) and returns the count written, or -1 when nothing was written and
     * the source is exhausted. Pending amp chars come out first, then chars from m_buf, with the
     * CDATA and comment state updated as each char passes.
     */
    private int readFromBuf(char cbuf[], int off, int len)
    throws IOException
{
	JoinPoint joinPoint = null;
	try {
    if(BaseTracingAspect.ajc$if$2baad72c()) {
        if(joinPoint == null)
            joinPoint = Factory.makeJP(readFromBufJp, this, this, new Object[] {cbuf, Conversions.intObject(off), Conversions.intObject(len)});
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
    }
	int cbufEndPos = off + len;
	// The last test catches int overflow: off=1 with len=Integer.MAX_VALUE makes off+len negative.
	if(off < 0 || off > cbuf.length || len < 0 || cbufEndPos > cbuf.length || cbufEndPos < 0)
	    throw new IndexOutOfBoundsException("Index out of bounds in DfXMLReader.readFromBuf");
    int subLen;
    if(len == 0)
    {
        subLen = 0;
    } else
    {
        int i = off;
        // Finishes a "#38;" that did not fit in the previous caller buffer before any new input is
        // copied; if the pending chars fill cbuf, the loop exits at once.
        i += readFromAmpBuf(cbuf, i, len);
        do
        {
            if(i >= cbufEndPos)
                break;
            // Refill only when every loaded char has been consumed; the lookahead calls further
            // down may refill earlier.
            if(m_bufStartPos == m_bufEndPos)
                readIntoBuf();
            // After the end of input, readIntoBuf leaves start 0 and end -1, so later calls also
            // come here without refilling.
            if(m_bufEndPos == -1)
                break;
            cbuf[i] = m_buf[m_bufStartPos++];
            // The first branch covers every char except a '<' that is outside CDATA and comments.
            // That '<' goes to the else branch, which checks whether "!" follows.
            if(cbuf[i] != '<' || m_inCDATA || m_inComment)
            {
                if(cbuf[i] == ']' && m_inCDATA)
                {
                    // After the ']' just consumed, a following "]>" means the text was "]]>",
                    // which ends the CDATA section; the "]>" is still copied out on later passes.
                    if(bufferStartsWith("]>"))
                        m_inCDATA = false;
                } else
                if(cbuf[i] == '-' && m_inComment)
                {
                    // After the '-' just consumed, a following "->" means "-->", which ends the
                    // comment.
                    if(bufferStartsWith("->"))
                        m_inComment = false;
                } else
                if(cbuf[i] == '&' && !m_inCDATA && !m_inComment)
                {
                    // Makes sure the longest allowed name plus its ';' is loaded. For example, max
                    // 7 with start 8190 and end 8192 gives 8198, which is at least 8192, so the
                    // buffer is refilled.
                    if(m_bufStartPos + m_maxInternalEntityLen + 1 >= m_bufEndPos)
                        readIntoBuf();
                    // The lookup happens only when more than m_minInternalEntityLen chars remain
                    // after the '&'; otherwise the '&' passes through unchanged.
                    if(m_bufStartPos + m_minInternalEntityLen < m_bufEndPos)
                    {
                        // For "&quot;x" this gives "quot" and for "&#x41;" it gives "#x41"; both
                        // lead to the escape below.
                        String entity = getEntityName(m_buf, m_bufStartPos);
                        // escape the '&' of a known entity or a character reference as "&#38;"
                        if(m_replacementNames.containsKey(entity) || entity.startsWith("#"))
                        {
                            // Loads all four chars of "#38;" and writes as many as fit right after
                            // the '&' already in cbuf[i]; the rest stays pending for the next
                            // call.
                            m_ampBufStartPos = 0;
                            m_ampBufEndPos = s_ampBuf.length;
                            // i moves past the inserted chars, and the i++ at the loop end then
                            // counts the '&' itself. For example, '&' at index 0 with enough room
                            // writes "#38;" at 1 to 4, and i ends at 5.
                            i += readFromAmpBuf(cbuf, i + 1, cbufEndPos - (i + 1));
                        }
                    }
                }
            } else
            {
                // Makes sure the char after '<' is loaded before it is inspected.
                if(m_bufStartPos + 1 >= m_bufEndPos)
                    readIntoBuf();
                if(m_buf[m_bufStartPos] == '!')
                {
                    // Here the buffer starts at the '!', which is why the prefixes checked lack
                    // the '<'.
                    checkForStartOfCDATAOrComment(cbuf, i);
                    if(!m_inCDATA && m_inComment) {}
                }
            }
            i++;
        } while(true);
        // A non-empty read counts the amp chars too, so -1 appears only when no char at all was
        // written.
        if(i == off && m_bufEndPos == -1)
            subLen = -1;
        else
            subLen = i - off;
    }
    if(BaseTracingAspect.ajc$if$2baad72c()) {
        Object result = Conversions.intObject(subLen);
        if(joinPoint == null)
            joinPoint = Factory.makeJP(readFromBufJp, this, this, new Object[] {cbuf, Conversions.intObject(off), Conversions.intObject(len)});
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
    }
    return subLen;
	} catch (Throwable throwable) {
    if(BaseTracingAspect.ajc$if$2baad72c()) {
        if(joinPoint == null)
            joinPoint = Factory.makeJP(readFromBufJp, this, this, new Object[] {cbuf, Conversions.intObject(off), Conversions.intObject(len)});
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
    }
    throw throwable;
	}
}
    
      private static JoinPoint.StaticPart checkForStartOfCDATAOrCommentJp;
    
    /**
     * Sets at most one flag, and only when neither is set yet; the CDATA prefix is tested first.
     * cbuf and index are only reported to the tracing aspect.
     */
    void checkForStartOfCDATAOrComment(char cbuf[], int index)
    throws IOException
    {
    	char cbufA[] = cbuf;
    	int startPos = index;
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(checkForStartOfCDATAOrCommentJp, this, this, cbufA, Conversions.intObject(startPos));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(!m_inCDATA && !m_inComment)
    	        if(bufferStartsWith("![CDATA["))
    	            m_inCDATA = true;
    	        else
    	        if(bufferStartsWith("!--"))
    	            m_inComment = true;
    	    if(BaseTracingAspect.ajc$if$2baad72c()) {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(checkForStartOfCDATAOrCommentJp, this, this, cbufA, Conversions.intObject(startPos));
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(checkForStartOfCDATAOrCommentJp, this, this, cbufA, Conversions.intObject(startPos));
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }
    
    
      private static JoinPoint.StaticPart readFromAmpBufJp;
    
    /**
     * Copies pending chars of s_ampBuf into cbuf, up to len, and advances m_ampBufStartPos. Equal
     * positions mean nothing is pending, so the call at the start of readFromBuf writes nothing
     * until readFromBuf loads a "#38;" into s_ampBuf.
     */
    private int readFromAmpBuf(char cbuf[], int off, int len)
    {
    	char cbufA[] = cbuf;
    	int startPos = off;
    	int lenA = len;
    	JoinPoint joinPoint = null;
    	try {
    	if(BaseTracingAspect.ajc$if$2baad72c()) {
    	    if(joinPoint == null)
    	        joinPoint = Factory.makeJP(readFromAmpBufJp, this, this, new Object[] {cbufA, Conversions.intObject(startPos), Conversions.intObject(lenA)});
    	    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
    	}
    	int subLen;
    	int cbufEndPos = off + len;
    	// The same bounds and overflow check as readFromBuf, applied to the sub-range after the
    	// '&'.
    	if(off < 0 || off > cbuf.length || len < 0 || cbufEndPos > cbuf.length || cbufEndPos < 0)
    	    throw new IndexOutOfBoundsException("Index out of bounds in DfXMLInputStream.readFromAmpBuf");
    	if(len == 0)
    	{
    	    subLen = 0;
    	} else
    	{
    	    int i = off;
    	    // Stops when either the pending chars or the room in cbuf runs out; for example, two
    	    // free slots write "#3" and leave "8;" pending.
    	    for(; m_ampBufStartPos < m_ampBufEndPos && i < cbufEndPos; cbuf[i++] = s_ampBuf[m_ampBufStartPos++]);
    	    subLen = i - off;
    	}
        if(BaseTracingAspect.ajc$if$2baad72c()) {
            Object result = Conversions.intObject(subLen);
            if(joinPoint == null)
                joinPoint = Factory.makeJP(readFromAmpBufJp, this, this, new Object[] {cbufA, Conversions.intObject(startPos), Conversions.intObject(lenA)});
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
        }
    	return subLen;
    	} catch (Throwable throwable) {
    	    if(BaseTracingAspect.ajc$if$2baad72c()) {
    	        if(joinPoint == null)
    	            joinPoint = Factory.makeJP(readFromAmpBufJp, this, this, new Object[] {cbufA, Conversions.intObject(startPos), Conversions.intObject(lenA)});
    	        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
    	    }
    	    throw throwable;
    	}
    }
    
    /**
     * The source read by readIntoBuf and closed by close; m_inReader takes precedence, and the
     * String constructor leaves it null.
     */
    Reader m_inReader;
    StringReader m_stringReader;
    Hashtable m_replacementNames;
    /**
     * Matches the 8192 used when m_buf is allocated and the 8192 used in readIntoBuf; all three
     * must change together.
     */
    static final int s_maxCharBufLen = 8192;
    /**
     * Written right after an '&' so that "&name;" becomes "&#38;name;".
     */
    static char s_ampBuf[] = {
        '#', '3', '8', ';'
    };

    private static final String s_amp = "amp";
    private static final String s_ampCharRef = "#38";
    private static final String s_gt = "gt";
    private static final String s_gtCharRef = "#62";
    private static final String s_lt = "lt";
    private static final String s_ltCharRef = "#60";
    private static final String s_apos = "apos";
    private static final String s_aposCharRef = "#39";
    private static final String s_quot = "quot";
    private static final String s_quotCharRef = "#34";
    private static final String s_cdataPrefix = "![CDATA[";
    private static final String s_cdataSuffix = "]>";
    private static final String s_commentPrefix = "!--";
    private static final String s_commentSuffix = "->";
    /**
     * Read position and end in s_ampBuf; they stay equal when no escape chars are waiting.
     */
    int m_ampBufStartPos;
    int m_ampBufEndPos;
    /**
     * Bounds on entity-name length, set by the String constructor or by init, and used only by the
     * '&' handling in readFromBuf.
     */
    int m_maxInternalEntityLen;
    int m_minInternalEntityLen;
    char m_singleChar[];
    /**
     * Lookahead buffer. Chars in [m_bufStartPos, m_bufEndPos) are loaded but not yet consumed, and
     * m_bufEndPos is -1 once the source is exhausted.
     */
    char m_buf[];
    int m_bufStartPos;
    int m_bufEndPos;
    /**
     * These flags live across read calls, so a CDATA section or comment that spans several calls
     * is still skipped for escaping.
     */
    boolean m_inCDATA;
    boolean m_inComment;
    
        /**
         * Called once from the static block. The type and name strings are colon-separated and
         * follow each member's signature as the aspect reports it; they are plain strings, so
         * changing a signature must be matched here by hand.
         */
        private static void initJoinPoints() {
        Factory factory = new Factory("DfXMLReader.java", DfXMLReader.class);
        
        initJp = factory.makeSJP("method-execution",factory.makeMethodSig("1",
            "init",
            "com.seldevia.xml.common.DfXMLReader",
            "java.util.Hashtable",
            "replacementNames",
            "java.io.FileNotFoundException:java.io.IOException:com.seldevia.xml.common.DfXMLDeclException:java.io.UnsupportedEncodingException"
            ,"void"),114);
        
        readJp = factory.makeSJP("method-execution",factory.makeMethodSig("1",
            "read",
            "com.seldevia.xml.common.DfXMLReader",
            "[C:int:int",
            "cbuf:off:len",
            "java.io.IOException"
            ,"int"),153);
        
        stringConstructorJp = factory.makeSJP("initialization",factory.makeConstructorSig("1",
            "com.seldevia.xml.common.DfXMLReader",
            "java.lang.String",
            "xmlString",
            ""),21);
        
        readerConstructorJp = factory.makeSJP("initialization",factory.makeConstructorSig("1",
            "com.seldevia.xml.common.DfXMLReader",
            "java.io.Reader:java.util.Hashtable",
            "content:replacementNames",
            "java.io.FileNotFoundException:java.io.IOException:com.seldevia.xml.common.DfXMLDeclException:java.io.UnsupportedEncodingException"
            ),21);
        
        filePathConstructorJp = factory.makeSJP("initialization",factory.makeConstructorSig("1",
            "com.seldevia.xml.common.DfXMLReader",
            "java.lang.String:java.util.Hashtable",
            "filePath:replacementNames",
            "java.io.FileNotFoundException:java.io.IOException:com.seldevia.xml.common.DfXMLDeclException:java.io.UnsupportedEncodingException"
            ),21);
        
        closeJp = factory.makeSJP("method-execution",factory.makeMethodSig("1",
            "close",
            "com.seldevia.xml.common.DfXMLReader",
            "",
            "",
            "java.io.IOException"
            ,"void"),161);
        
        startsWithImplJp = factory.makeSJP("method-execution",factory.makeMethodSig("a",
            "startsWithImpl",
            "com.seldevia.xml.common.DfXMLReader",
            "[C:int:java.lang.String",
            "fileBuf:fileBufStartPos:name",
            ""
            ,"boolean"),171);
        
        getEntityNameJp = factory.makeSJP("method-execution",factory.makeMethodSig("a",
            "getEntityName",
            "com.seldevia.xml.common.DfXMLReader",
            "[C:int",
            "fileBuf:fileBufStartPos",
            ""
            ,"java.lang.String"),190);
        
        bufferStartsWithJp = factory.makeSJP("method-execution",factory.makeMethodSig("2",
            "bufferStartsWith",
            "com.seldevia.xml.common.DfXMLReader",
            "java.lang.String",
            "name",
            "java.io.IOException"
            ,"boolean"),210);
        
        readIntoBufJp = factory.makeSJP("method-execution",factory.makeMethodSig("2",
            "readIntoBuf",
            "com.seldevia.xml.common.DfXMLReader",
            "",
            "",
            "java.io.IOException"
            ,"void"),223);
        
        readFromBufJp = factory.makeSJP("method-execution",factory.makeMethodSig("2",
            "readFromBuf",
            "com.seldevia.xml.common.DfXMLReader",
            "[C:int:int",
            "cbuf:off:len",
            "java.io.IOException"
            ,"int"),270);
        
        checkForStartOfCDATAOrCommentJp = factory.makeSJP("method-execution",factory.makeMethodSig("0",
            "checkForStartOfCDATAOrComment",
            "com.seldevia.xml.common.DfXMLReader",
            "[C:int",
            "cbuf:index",
            "java.io.IOException"
            ,"void"),381);
        
        readFromAmpBufJp = factory.makeSJP("method-execution",factory.makeMethodSig("2",
            "readFromAmpBuf",
            "com.seldevia.xml.common.DfXMLReader",
            "[C:int:int",
            "cbuf:off:len",
            ""
            ,"int"),411);
        }
}
