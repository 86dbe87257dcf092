/*
 * Finds occurrences of a pattern in a source string by comparing collation elements from a
 * RuleBasedCollator rather than raw characters, and can require each match to start and end on a
 * word boundary of the given locale. The constructor builds buffered collation element iterators
 * for both strings and an optional word BreakIterator, then calls reset. next scans forward
 * through match, which checks the start boundary, runs doMatch and checks the end boundary.
 * startsWith, endsWith and next share the scan position m_index and the last match end
 * m_matchEndIndex, so endsWith, which drains next, leaves the scan at the end until reset is
 * called. Each method also reports entry, return value and thrown exceptions to TracingAspect when
 * its guard is enabled.
 */
package com.seldevia.fc.client.search.impl.rater.eval.stringsearch;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.text.BreakIterator;
import java.text.RuleBasedCollator;
import java.text.StringCharacterIterator;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Each method body is wrapped the same way: a join point is created lazily, before advice runs,
 * afterReturning receives the boxed result, and afterThrowing runs in a catch that only reports
 * the throwable and rethrows it.
 */
class LocalizedSearchIterator implements SearchIterator
{

  /**
   * Static join point descriptions, one per traced method or initialization; ajc$preClinit fills
   * them once from the static initializer, so they exist before any instance method can use them.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;

  /**
   * Tests for a match at source offset 0 regardless of the current scan position; the match end is
   * kept in m_matchEndIndex for getMatchEndIndex, but m_index is not moved, so a later next still
   * scans from where it was.
   */
  public boolean startsWith()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        final TracingAspect aspect = TracingAspect.aspectOf();

        // joinPoint stays null until advice needs it, and the same object is then reused for the
        // afterReturning or afterThrowing call of this invocation.
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      m_matchEndIndex = match(0);
      // A -1 from match means no match at 0: a rejected boundary, a collation mismatch, or a match
      // ending inside a source character.
      boolean matchesAtStart = m_matchEndIndex != -1;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        final TracingAspect aspect = TracingAspect.aspectOf();
        JoinPoint.StaticPart staticPart = ajc$tjp_1;
        boolean value = matchesAtStart;
        if (joinPoint == null)
          joinPoint = Factory.makeJP(staticPart, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(value), joinPoint);
      }

      return matchesAtStart;
    }
    catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        final TracingAspect aspect = TracingAspect.aspectOf();

        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      // The original throwable is rethrown after reporting; the try body throws only unchecked
      // exceptions, so no throws clause is needed.
      throw throwable;
    }
  }

  /**
   * Drains next from the current m_index, remembering the start of the last match, and succeeds
   * only if that start lies exactly m_patternLength characters before the source end. Example: a
   * 10-character source and a 3-character pattern give true when the last match starts at 7, false
   * when it starts at 6. Because next is consumed, m_index is left at or past the source end, so
   * reset is needed before scanning again. A match before the current position is not seen.
   */
  public boolean endsWith()
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        final TracingAspect aspect = TracingAspect.aspectOf();

        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // Stays -1 when no match is found, which makes the result false.
      int lastMatchStart = -1;
      int matchStart;
      while ((matchStart = next()) != -1)
        lastMatchStart = matchStart;
      boolean matchesAtEnd =
        (lastMatchStart != -1) && (lastMatchStart == this.m_sourceLength - this.m_patternLength);

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        final TracingAspect aspect = TracingAspect.aspectOf();
        JoinPoint.StaticPart staticPart = ajc$tjp_2;
        boolean value = matchesAtEnd;
        if (joinPoint == null)
          joinPoint = Factory.makeJP(staticPart, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(value), joinPoint);
      }

      return matchesAtEnd;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        final TracingAspect aspect = TracingAspect.aspectOf();

        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Tries match at each character offset from m_index onward. On success it returns that offset
   * and moves m_index to the match end, so the next search resumes there: a match at 0 ending at 2
   * makes the following call start at 2, skipping any match at 1. Returns -1 once m_index reaches
   * the source length.
   */
  public int next()
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        final TracingAspect aspect = TracingAspect.aspectOf();

        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      int result = -1;
      while (this.m_index < this.m_sourceLength)
      {
        // A failed attempt also overwrites m_matchEndIndex with -1, so after a fruitless scan
        // getMatchEndIndex reports -1, unless the loop did not run at all.
        this.m_matchEndIndex = match(this.m_index);
        if (this.m_matchEndIndex == -1)
        {
          this.m_index += 1; continue;
        }
        // The returned value is the match start; the end stays readable through getMatchEndIndex.
        result = this.m_index;
        this.m_index = this.m_matchEndIndex;
        break;
      }

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        final TracingAspect aspect = TracingAspect.aspectOf();
        JoinPoint.StaticPart staticPart = ajc$tjp_3;
        int value = result;
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(staticPart, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(value), joinPoint);
      }
      return result;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        final TracingAspect aspect = TracingAspect.aspectOf();

        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_3;

  /**
   * Returns the end offset stored by the most recent match call made through startsWith or next,
   * or -1 after reset; right after a successful next it equals the new m_index.
   */
  public int getMatchEndIndex()
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        final TracingAspect aspect = TracingAspect.aspectOf();

        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      int matchEndIndex = this.m_matchEndIndex;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        final TracingAspect aspect = TracingAspect.aspectOf();
        JoinPoint.StaticPart staticPart = ajc$tjp_4;
        int value = matchEndIndex;
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(staticPart, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(value), joinPoint);
      }
      return matchEndIndex;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        final TracingAspect aspect = TracingAspect.aspectOf();

        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Rewinds the scan to the source start and clears the last match end; the constructor calls it
   * last, and callers need it after endsWith or a finished next loop.
   */
  public void reset()
  {
    JoinPoint joinPoint = null;

    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        final TracingAspect aspect = TracingAspect.aspectOf();

        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      this.m_index = 0;
      this.m_matchEndIndex = -1;

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        final TracingAspect aspect = TracingAspect.aspectOf();
        JoinPoint.StaticPart staticPart = ajc$tjp_5;
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(staticPart, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        final TracingAspect aspect = TracingAspect.aspectOf();

        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  private static JoinPoint.StaticPart ajc$tjp_4;
  private static JoinPoint.StaticPart ajc$tjp_5;
  private static JoinPoint.StaticPart ajc$tjp_6;
  private static JoinPoint.StaticPart ajc$tjp_7;
  private static JoinPoint.StaticPart ajc$tjp_8;
  private static JoinPoint.StaticPart ajc$tjp_9;
  private static JoinPoint.StaticPart ajc$tjp_10;

  /**
   * Applies three checks in order: a start that is not a boundary returns -1 without running
   * doMatch, then doMatch compares collation elements, then a found end must also be a boundary.
   * Example with word boundaries, source "cat catalog" and pattern "cat": at offset 4 the start is
   * a boundary and doMatch ends at 7, but 7 lies inside "catalog", so -1 is returned.
   */
  private int match(int start)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        final TracingAspect aspect = TracingAspect.aspectOf();

        // The private helpers pass their int argument into the join point, so tracing records the
        // candidate offset.
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(start));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      int result;
      if (!isValidMatchStart(start))
        result = -1;
      else
      {
        int matchEnd = doMatch(start);
        // A -1 from doMatch is passed through without the end check, so the BreakIterator is never
        // asked about offset -1.
        if ((matchEnd != -1) && (!isValidMatchEnd(matchEnd)))
          result = -1;
        else
          result = matchEnd;
      }

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        final TracingAspect aspect = TracingAspect.aspectOf();
        int value = result;
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(start));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(value), joinPoint);
      }
      return result;
    }
    catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        final TracingAspect aspect = TracingAspect.aspectOf();

        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(start));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * With no BreakIterator every position is accepted; otherwise offset 0 is accepted outright and
   * any other offset must be a word boundary of the source text set in the constructor.
   */
  private boolean isValidMatchStart(int start)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        final TracingAspect aspect = TracingAspect.aspectOf();

        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(start));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      boolean validStart;
      if (m_boundaryBreaker == null)
        validStart = true;
      else
        validStart = ((start == 0) || (m_boundaryBreaker.isBoundary(start)));

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        final TracingAspect aspect = TracingAspect.aspectOf();
        boolean value = validStart;
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(start));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(value), joinPoint);
      }
      return validStart;
    }
    catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        final TracingAspect aspect = TracingAspect.aspectOf();

        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(start));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * With no BreakIterator every end is accepted; otherwise the source length is accepted outright
   * and any other end must be a word boundary of the source.
   */
  private boolean isValidMatchEnd(int end)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        final TracingAspect aspect = TracingAspect.aspectOf();

        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_8, this, this, Conversions.intObject(end));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      boolean validEnd;
      if (m_boundaryBreaker == null)
        validEnd = true;
      else
        validEnd = ((end == this.m_sourceLength) || (m_boundaryBreaker.isBoundary(end)));

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        final TracingAspect aspect = TracingAspect.aspectOf();
        boolean value = validEnd;
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_8, this, this, Conversions.intObject(end));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(value), joinPoint);
      }
      return validEnd;
    }
    catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        final TracingAspect aspect = TracingAspect.aspectOf();

        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_8, this, this, Conversions.intObject(end));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  // Returns the source offset where the pattern match ends, or -1 if the pattern does not match at start.
  private int doMatch(int start)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        final TracingAspect aspect = TracingAspect.aspectOf();

        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(start));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // Both iterators are rewound on every call, the source to the candidate offset and the
      // pattern to its start, so no state carries over between attempts.
      this.m_source.reset(start);
      this.m_pattern.reset(0);

      // Starting end offset; it is replaced after every matched element.
      int matchEndOffset = this.m_source.getOffset();

      int result = 0;
      boolean mismatch = false;
      // The source is read one element ahead, so sourceElt always holds the element to compare
      // with the current patternElt.
      int sourceElt = this.m_source.next();
      // The loop stops when the pattern yields -1, so patternElt is never -1 inside it; a source
      // that runs out first yields -1 and therefore mismatches.
      for (int patternElt = this.m_pattern.next(); patternElt != -1; patternElt = this.m_pattern.next())
      {
        // Whole element ints are compared, with no masking, so every part of the two collation
        // elements must agree.
        if (patternElt != sourceElt)
        {
          mismatch = true;
          break;
        }

        // The offset is recorded after the matched element and before the next one is read; the
        // final getOffset comparison depends on this order.
        matchEndOffset = this.m_source.getOffset();
        sourceElt = this.m_source.next();
      }

      // When the pattern completes, the end is accepted if the source is exhausted or if reading
      // the next source element moved the offset; an unchanged offset shows that element belongs
      // to the same character as the last matched one.
      if (mismatch)
        result = -1;
      else
        // the match must not end inside a source character's collation elements
        result = ((sourceElt == -1) || (matchEndOffset != this.m_source.getOffset())) ? matchEndOffset : -1;

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        final TracingAspect aspect = TracingAspect.aspectOf();
        int value = result;
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(start));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(value), joinPoint);
      }
      return result;
    }
    catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        final TracingAspect aspect = TracingAspect.aspectOf();

        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(start));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Measures both strings, rejects empty ones, builds buffered collation element iterators over
   * each, sets up an optional word BreakIterator and calls reset. A null source or pattern fails
   * at length() before any iterator exists; every exception passes through the outer catch, where
   * it is reported and rethrown.
   */
  LocalizedSearchIterator(String source, String pattern, Locale locale, RuleBasedCollator collator, boolean boundarySensitive)
    throws IllegalArgumentException
  {
    JoinPoint joinPoint = null;

    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        final TracingAspect aspect = TracingAspect.aspectOf();

        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_10, this, this, new Object[] {source, pattern, locale, collator, Conversions.booleanObject(boundarySensitive)});
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // Reports the SearchIterator initialization join point (ajc$tjp_0) before and after an empty
      // body, using a join point object separate from the constructor's.
      JoinPoint initJoinPoint = null;
      try
      {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          final TracingAspect aspect = TracingAspect.aspectOf();

          if (initJoinPoint == null)
            initJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(initJoinPoint);
        }
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          final TracingAspect aspect = TracingAspect.aspectOf();

          if (initJoinPoint == null)
            initJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(initJoinPoint);
        }
      }
      catch (Throwable throwable) {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          final TracingAspect aspect = TracingAspect.aspectOf();

          if (initJoinPoint == null)
            initJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, initJoinPoint);
        }
        throw throwable;
      }

      this.m_sourceLength = source.length();
      this.m_patternLength = pattern.length();

      // Either empty string raises IllegalArgumentException, which the outer catch reports through
      // afterThrowing and rethrows.
      if ((this.m_patternLength == 0) || (this.m_sourceLength == 0))
      {
        throw new IllegalArgumentException("Empty source or pattern string");
      }

      // The first argument grows with the string length in integer arithmetic: a 10-character
      // source gives 10 * 3 / 2 + 2 = 17, a 1-character one gives 1 * 3 / 2 + 2 = 3.
      this.m_source = new BufferizedCollationElementIterator(this.m_sourceLength * 3 / 2 + 2, collator.getCollationElementIterator(new StringCharacterIterator(source)));

      this.m_pattern = new BufferizedCollationElementIterator(this.m_patternLength * 3 / 2 + 2, collator.getCollationElementIterator(new StringCharacterIterator(pattern)));

      // Only a boundary-sensitive iterator gets a word BreakIterator; its text is the source, so
      // the boundary checks use source character offsets, the same units as m_index.
      if (boundarySensitive)
      {
        this.m_boundaryBreaker = BreakIterator.getWordInstance(locale);
        this.m_boundaryBreaker.setText(source);
      }
      else
      {
        this.m_boundaryBreaker = null;
      }

      // reset must run after the fields above are set; it initializes m_index and m_matchEndIndex.
      reset();

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        final TracingAspect aspect = TracingAspect.aspectOf();

        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_10, this, this, new Object[] {source, pattern, locale, collator, Conversions.booleanObject(boundarySensitive)});
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        final TracingAspect aspect = TracingAspect.aspectOf();

        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_10, this, this, new Object[] {source, pattern, locale, collator, Conversions.booleanObject(boundarySensitive)});
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Character counts from String.length; next uses the source count to bound the scan, and
   * endsWith uses both counts to find the expected last match start.
   */
  private int m_sourceLength;
  private BufferizedCollationElementIterator m_source;
  private int m_patternLength;
  private BufferizedCollationElementIterator m_pattern;
  /**
   * Next character offset that next will try; it advances by one on failure or jumps to the match
   * end on success.
   */
  private int m_index;
  /**
   * End offset of the last match attempt, or -1 when that attempt failed or after reset.
   */
  private int m_matchEndIndex;
  /**
   * Null when the iterator is not boundary sensitive, which turns both boundary checks off.
   */
  private BreakIterator m_boundaryBreaker;

  /**
   * Runs once at class initialization, building every static join point before any method or
   * constructor can request one.
   */
  static
  {
    ajc$preClinit();
  }

  /**
   * Each makeSJP pairs a join point kind with a signature giving the name, declaring type,
   * parameter types and names, declared exceptions and return type. The modifier strings are
   * java.lang.reflect.Modifier values: 1 for public, 2 for private, and 0 for the package-private
   * constructor.
   */
  private static void ajc$preClinit()
  {
    Factory factory = new Factory("LocalizedSearchIterator.java", LocalizedSearchIterator.class);
    ajc$tjp_0 = factory.makeSJP("initialization",
        factory.makeConstructorSig("1",
        "com.seldevia.fc.client.search.impl.rater.eval.stringsearch.SearchIterator", "", "", ""), 49);
    ajc$tjp_1 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "startsWith",
        "com.seldevia.fc.client.search.impl.rater.eval.stringsearch.LocalizedSearchIterator", "", "", "",
        "boolean"), 77);
    ajc$tjp_10 = factory.makeSJP("initialization",
        factory.makeConstructorSig("0",
        "com.seldevia.fc.client.search.impl.rater.eval.stringsearch.LocalizedSearchIterator",
        "java.lang.String:java.lang.String:java.util.Locale:java.text.RuleBasedCollator:boolean",
        "source:pattern:locale:collator:boundarySensitive", "java.lang.IllegalArgumentException"), 49);
    ajc$tjp_2 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "endsWith",
        "com.seldevia.fc.client.search.impl.rater.eval.stringsearch.LocalizedSearchIterator", "", "", "",
        "boolean"), 83);
    ajc$tjp_3 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "next",
        "com.seldevia.fc.client.search.impl.rater.eval.stringsearch.LocalizedSearchIterator", "", "", "",
        "int"), 95);
    ajc$tjp_4 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getMatchEndIndex",
        "com.seldevia.fc.client.search.impl.rater.eval.stringsearch.LocalizedSearchIterator", "", "", "",
        "int"), 111);
    ajc$tjp_5 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "reset",
        "com.seldevia.fc.client.search.impl.rater.eval.stringsearch.LocalizedSearchIterator", "", "", "",
        "void"), 116);
    ajc$tjp_6 = factory.makeSJP("method-execution",
        factory.makeMethodSig("2", "match",
        "com.seldevia.fc.client.search.impl.rater.eval.stringsearch.LocalizedSearchIterator", "int", "index",
        "", "int"), 125);
    ajc$tjp_7 = factory.makeSJP("method-execution",
        factory.makeMethodSig("2", "isValidMatchStart",
        "com.seldevia.fc.client.search.impl.rater.eval.stringsearch.LocalizedSearchIterator", "int", "index",
        "", "boolean"), 139);
    ajc$tjp_8 = factory.makeSJP("method-execution",
        factory.makeMethodSig("2", "isValidMatchEnd",
        "com.seldevia.fc.client.search.impl.rater.eval.stringsearch.LocalizedSearchIterator", "int", "index",
        "", "boolean"), 148);
    ajc$tjp_9 = factory.makeSJP("method-execution",
        factory.makeMethodSig("2", "doMatch",
        "com.seldevia.fc.client.search.impl.rater.eval.stringsearch.LocalizedSearchIterator", "int", "index",
        "", "int"), 167);
  }
}
