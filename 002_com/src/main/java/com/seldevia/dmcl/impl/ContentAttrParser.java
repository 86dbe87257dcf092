/*
 * Parses text of comma-separated name=value entries into ContentAttrHolder objects, where each
 * value is a double-quoted string, float(...) or date(...), tagged STRING, NUMBER or TIME. The
 * constructor wraps the input in a PushbackReader with a one-character pushback buffer, and parse
 * drives parseImpl, which alternates getString for a name and getValue for its value, with peek
 * giving one character of lookahead. All these methods share the reader's position, so each step
 * must leave the reader exactly where the next expects to start. The constructor and every parsing
 * method also report entry, return and thrown exceptions to TracingAspect when a guard check is
 * true.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.IOException;
import java.io.PushbackReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Example trace: a="x",b=float(1.5),c=DATE(t) yields three holders in input order: a with x as
 * STRING, b with 1.5 as NUMBER, and c with t as TIME.
 */
public class ContentAttrParser {
    /**
     * Single reader shared by all parsing methods, created once in the constructor; its pushback
     * buffer holds one character, which is all peek needs.
     */
    final PushbackReader m_r;
    /**
     * Static join point descriptors, one per traced member, filled by initJoinPoints and passed to
     * Factory.makeJP whenever a traced call runs.
     */
    private static JoinPoint.StaticPart parseJp;
    private static JoinPoint.StaticPart parseImplJp;
    private static JoinPoint.StaticPart peekJp;
    private static JoinPoint.StaticPart getValueJp;
    private static JoinPoint.StaticPart getStringJp;
    private static JoinPoint.StaticPart quotedStringJp;
    private static JoinPoint.StaticPart eatKeywordJp;
    private static JoinPoint.StaticPart getArgJp;
    private static JoinPoint.StaticPart constructorJp;

    static {
        // Runs before any instance exists, so the descriptor fields are set before the constructor
        // or any traced method can read them.
        initJoinPoints();
    }

    public ContentAttrParser(final String contentAttrs) {
        // Built at most once per call and only when tracing is on, then reused for the before,
        // return and throw reports.
        JoinPoint joinPoint = null;
        try {
            // The guard is checked per call; when it is false no join point is made and the body
            // runs with no tracing.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this, contentAttrs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Only wraps the text; nothing is read until parse is called.
            this.m_r = new PushbackReader(new StringReader(contentAttrs));
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this, contentAttrs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this, contentAttrs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // Rethrows the same exception after the report, so callers see it unchanged.
            throw throwable;
        }
    }

    /**
     * Returns a fresh list in input order; duplicate names are kept as separate holders, since
     * nothing compares names. An IOException from the reader is rewrapped as a DfException
     * carrying the syntax-error message, while a DfException from parseImpl passes through
     * unchanged.
     */
    List<ContentAttrHolder> parse() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(parseJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Filled in place by parseImpl; if parsing throws, the list is dropped, so a caller
            // never receives a partial result.
            ArrayList<ContentAttrHolder> result = new ArrayList<ContentAttrHolder>();
            try {
                this.parseImpl(result);
            }
            catch (IOException ioe) {
                throw new DfException("Incorrect syntax for the parameter", ioe);
            }
            ArrayList<ContentAttrHolder> arrayList = result;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(parseJp, this, this);
                }
                // The return report receives the list itself, while the void methods report null.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(arrayList, joinPoint);
            }
            return arrayList;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(parseJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * The loop body runs at least once, so input with no '=' at all, including empty input, fails
     * in the first getString call.
     */
    void parseImpl(List<ContentAttrHolder> result) throws IOException, DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(parseImplJp, this, this, result);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            do {
                // The name is every character before the first '=', with no trimming, so ' a="x"'
                // gives the name ' a' including the space.
                String n = this.getString('=');
                result.add(this.getValue(n));
                // After a value the only accepted next character is ',' (44) or end of input (-1).
                int c = this.m_r.read();
                // For a="x";b="y" this reads ';' and throws; a comma lets the loop go on to the
                // next name.
                if (c >= 0 && c != 44) {
                    throw new DfException("Incorrect syntax for the parameter");
                }
            } while (this.peek() >= 0);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(parseImplJp, this, this, result);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(parseImplJp, this, this, result);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the next character, or -1 at end, without consuming it; -1 is not unread because it
     * is not a character.
     */
    private int peek() throws IOException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(peekJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int result = this.m_r.read();
            if (result >= 0) {
                this.m_r.unread(result);
            }
            int n = result;
            int n2 = n;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int result is boxed only for the return report; the caller gets the plain
                // int.
                Object boxed = Conversions.intObject(n);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(peekJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return n2;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(peekJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    private ContentAttrHolder getValue(String name) throws IOException, DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getValueJp, this, this, name);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ContentAttrHolder holder;
            // Dispatch looks only at the first character, lowercased: 'f' (102) means float, 'd'
            // (100) means date and '"' (34) a quoted string. Any other character, including a
            // leading space, falls to the default case and throws. The character is only peeked,
            // so the branch's reader call sees it again.
            switch (Character.toLowerCase(this.peek())) {
                case 102: {
                    // Only the first letter was checked, so eatKeyword reads up to '(' and
                    // requires the whole word: fl(1) is rejected, while FLOAT(1) passes.
                    this.eatKeyword("float", '(');
                    // The argument is kept as raw text with no numeric check here, so float(abc)
                    // parses as well.
                    holder = new ContentAttrHolder(name, this.getArg(), ContentAttrType.NUMBER);
                    break;
                }
                case 100: {
                    this.eatKeyword("date", '(');
                    // Same shape as float: the text inside date(...) is kept raw and tagged TIME.
                    holder = new ContentAttrHolder(name, this.getArg(), ContentAttrType.TIME);
                    break;
                }
                case 34: {
                    // The opening quote was only peeked, so qetQuotedString reads and checks it
                    // itself.
                    holder = new ContentAttrHolder(name, this.qetQuotedString(), ContentAttrType.STRING);
                    break;
                }
                default:
                    throw new DfException("Incorrect syntax for the parameter");
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getValueJp, this, this, name);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(holder, joinPoint);
            }
            return holder;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getValueJp, this, this, name);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Consumes characters up to and including termChar and returns those before it, dropping
     * termChar itself. With '=' and the input abc, it reads a, b, c, then -1, and throws.
     */
    private String getString(char termChar) throws IOException, DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getStringJp, this, this, Conversions.charObject(termChar));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            StringBuffer sb = new StringBuffer();
            int c = 0;
            while ((c = this.m_r.read()) >= 0 && c != termChar) {
                sb.append((char)c);
            }
            // Here c is either termChar or -1, and -1 means the terminator never appeared.
            if (c != termChar) {
                throw new DfException("Incorrect syntax for the parameter");
            }
            String n = sb.toString();
            String string = n;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getStringJp, this, this, Conversions.charObject(termChar));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(n, joinPoint);
            }
            return string;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getStringJp, this, this, Conversions.charObject(termChar));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Consumes everything from the opening quote through the closing quote; the character after
     * the closing quote stays in the reader for parseImpl's ',' check.
     */
    private String qetQuotedString() throws IOException, DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(quotedStringJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int c = this.m_r.read();
            if (c != 34) {
                throw new DfException("Incorrect syntax for the parameter");
            }
            StringBuffer sb = new StringBuffer();
            while ((c = this.m_r.read()) >= 0) {
                if (c == 34) {
                    // A quote closes the string unless the next character is also a quote; peek
                    // leaves that next character unread either way. For "a""b", the first inner
                    // quote is followed by another, so one quote is kept, and the last quote,
                    // followed by end of input, returns a"b.
                    if (this.peek() != 34) {
                        String n = sb.toString();
                        String string = n;
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (joinPoint == null) {
                                joinPoint = Factory.makeJP(quotedStringJp, this, this);
                            }
                            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(n, joinPoint);
                        }
                        return string;
                    }
                    // a doubled quote stands for one literal quote
                    this.m_r.read();
                }
                // Reached for ordinary characters and for the first quote of a doubled pair, whose
                // second quote has just been consumed.
                sb.append((char)c);
            }
            // Input ends before a closing quote, as in "abc, so the string is unterminated.
            throw new DfException("Incorrect syntax for the parameter");
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(quotedStringJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Consumes the keyword and termChar together. Only the input is lowercased, so expect must be
     * passed in lower case, or no input can ever match it.
     */
    private void eatKeyword(String expect, char termChar) throws DfException, IOException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(eatKeywordJp, this, this, expect, Conversions.charObject(termChar));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String kw = this.getString(termChar);
            // For the input Float( the read text Float becomes float and matches; float ( with a
            // space gives "float " and throws.
            if (!kw.toLowerCase().equals(expect)) {
                throw new DfException("Incorrect syntax for the parameter");
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(eatKeywordJp, this, this, expect, Conversions.charObject(termChar));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(eatKeywordJp, this, this, expect, Conversions.charObject(termChar));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * The argument ends at the first ')', which is consumed; the text before it is returned as is,
     * so float(1.5) gives 1.5, and a missing ')' makes getString throw.
     */
    private String getArg() throws IOException, DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getArgJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String n = this.getString(')');
            String string = n;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getArgJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(n, joinPoint);
            }
            return string;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getArgJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Each descriptor pairs a join point kind, method-execution for methods and initialization for
     * the constructor, with literal text for the member's name, declaring class, parameter types
     * and names, declared exceptions and return type. These strings are not derived from the
     * members, so renaming a method or changing its signature means updating its descriptor here
     * too, or tracing will report the old signature.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ContentAttrParser.java", ContentAttrParser.class);
        parseJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "parse", "com.seldevia.dmcl.impl.ContentAttrParser", "", "", "com.seldevia.fc.common.DfException", "java.util.List"), 24);
        parseImplJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "parseImpl", "com.seldevia.dmcl.impl.ContentAttrParser", "java.util.List", "result", "java.io.IOException:com.seldevia.fc.common.DfException", "void"), 40);
        peekJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "peek", "com.seldevia.dmcl.impl.ContentAttrParser", "", "", "java.io.IOException", "int"), 50);
        getValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getValue", "com.seldevia.dmcl.impl.ContentAttrParser", "java.lang.String", "name", "java.io.IOException:com.seldevia.fc.common.DfException", "com.seldevia.dmcl.impl.ContentAttrHolder"), 58);
        getStringJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getString", "com.seldevia.dmcl.impl.ContentAttrParser", "char", "termChar", "java.io.IOException:com.seldevia.fc.common.DfException", "java.lang.String"), 78);
        quotedStringJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "qetQuotedString", "com.seldevia.dmcl.impl.ContentAttrParser", "", "", "java.io.IOException:com.seldevia.fc.common.DfException", "java.lang.String"), 90);
        eatKeywordJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "eatKeyword", "com.seldevia.dmcl.impl.ContentAttrParser", "java.lang.String:char", "expect:termChar", "com.seldevia.fc.common.DfException:java.io.IOException", "void"), 114);
        getArgJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getArg", "com.seldevia.dmcl.impl.ContentAttrParser", "", "", "java.io.IOException:com.seldevia.fc.common.DfException", "java.lang.String"), 121);
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.ContentAttrParser", "java.lang.String", "contentAttrs", ""), 19);
    }
}
