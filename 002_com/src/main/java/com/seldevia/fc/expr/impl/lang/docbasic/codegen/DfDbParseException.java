/*
 * Turns a parser failure into a code generation exception that carries a message key, message
 * arguments and, where one can be found, a line and column. A ParseException with a current token
 * yields the found and expected token sequences and that token's position. A ParseException
 * without one yields its raw message. A TokenMgrError yields its raw message, with the position
 * parsed out of the message text. Each constructor passes a provisional key to the super call and
 * then runs an init overload that may replace it, so the final key is whichever one was set last.
 * The static join point parts built once at class load feed the tracing calls around each body.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

import com.seldevia.fc.expr.impl.lang.docbasic.parser.ParseException;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.Token;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.TokenMgrError;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Wraps a JavaCC parse exception as a code generation exception whose
 * message is selected by a key.
 * NOTE: this class is also given the token manager error
 * exception (constructor @see DfDbParseException(TokenMgrError)).
 *
 * Every member reports entry, normal return and failure to the
 * tracing aspect while tracing is enabled.
 */
final class DfDbParseException
   extends DfDbCodeGenException
{

   /**
    * The key passed up here is provisional when a token exists: buildUnexpectedTokenArgs later
    * replaces it with UNEXPECTED_TOKEN or UNEXPECTED_TOKEN_SHORT, depending on how many
    * alternatives were expected.
    */
   public DfDbParseException(ParseException pe)
   {
	   // In case we get a wrapped TokenMgrError exception we have a null currentToken.
	   super( (pe.currentToken == null) ? "PARSE_ERROR" : "UNEXPECTED_TOKEN" );
	   // Built lazily, only when tracing is on, and reused by the before, after-returning and
	   // after-throwing calls of this one execution, so at most one join point object is made per
	   // call.
	   JoinPoint point = null;
	   try {
	      if (BaseTracingAspect.ajc$if$2baad72c()) {
	         TracingAspect aspect = TracingAspect.aspectOf();
	         if (point == null) {
	            point = Factory.makeJP(ctorParseJp, this, this, pe);
	         }
	         aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
	      }
	      // Runs after super, so the key chosen there can be overridden and the arguments and
	      // position set on the constructed base object.
	      init( pe );
	      if (BaseTracingAspect.ajc$if$2baad72c()) {
	         TracingAspect aspect = TracingAspect.aspectOf();
	         if (point == null) {
	            point = Factory.makeJP(ctorParseJp, this, this, pe);
	         }
	         // Constructors report after-returning without a value; the methods below pass their
	         // result instead, or null when they return void.
	         aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
	      }
	   } catch (Throwable t) {
	      if (BaseTracingAspect.ajc$if$2baad72c()) {
	         TracingAspect aspect = TracingAspect.aspectOf();
	         if (point == null) {
	            point = Factory.makeJP(ctorParseJp, this, this, pe);
	         }
	         aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
	      }
	      // The failure is reported and then rethrown unchanged, so tracing does not alter which
	      // exception the caller sees.
	      throw t;
	   }
   }


   /**
	* In case we got bad characters in our input stream, JavaCC throws a 
	* TokenMgrError exception. Wrap it under the LEXICAL_ERROR key so that
	* it is reported like the other parser exceptions. 
	*/
   public DfDbParseException(TokenMgrError tme)
   {
	   super( "LEXICAL_ERROR" );
	   JoinPoint point = null;
	   try {
	      if (BaseTracingAspect.ajc$if$2baad72c()) {
	         TracingAspect aspect = TracingAspect.aspectOf();
	         if (point == null) {
	            point = Factory.makeJP(ctorTmeJp, this, this, tme);
	         }
	         aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
	      }
	      // The error carries no token, so the position can only come from its message text.
	      init( tme );
	      if (BaseTracingAspect.ajc$if$2baad72c()) {
	         TracingAspect aspect = TracingAspect.aspectOf();
	         if (point == null) {
	            point = Factory.makeJP(ctorTmeJp, this, this, tme);
	         }
	         aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
	      }
	   } catch (Throwable t) {
	      if (BaseTracingAspect.ajc$if$2baad72c()) {
	         TracingAspect aspect = TracingAspect.aspectOf();
	         if (point == null) {
	            point = Factory.makeJP(ctorTmeJp, this, this, tme);
	         }
	         aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
	      }
	      throw t;
	   }
   }


   /**
    * Parses line and column out of the error message and passes the whole message as the single
    * message argument; the key stays LEXICAL_ERROR.
    */
   private void init(TokenMgrError tme)
   {
	   JoinPoint point = null;
	   try {
	      if (BaseTracingAspect.ajc$if$2baad72c()) {
	         TracingAspect aspect = TracingAspect.aspectOf();
	         if (point == null) {
	            point = Factory.makeJP(initTmeJp, this, this, tme);
	         }
	         aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
	      }
	      String msg = tme.getMessage();
	      m_nLine = extractInt(msg, "line ", ",");
	      m_nColumn = extractInt(msg, "column ", ".");
	      // The full message is kept as the argument, so the reader still sees the offending
	      // character even though only the numbers were extracted.
	      setArgs( new Object[] { msg } );
	      if (BaseTracingAspect.ajc$if$2baad72c()) {
	         TracingAspect aspect = TracingAspect.aspectOf();
	         if (point == null) {
	            point = Factory.makeJP(initTmeJp, this, this, tme);
	         }
	         aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
	      }
	   } catch (Throwable t) {
	      if (BaseTracingAspect.ajc$if$2baad72c()) {
	         TracingAspect aspect = TracingAspect.aspectOf();
	         if (point == null) {
	            point = Factory.makeJP(initTmeJp, this, this, tme);
	         }
	         aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
	      }
	      throw t;
	   }
   }


  /**
   * Without a current token there is no position to report, so only
   * the parser message is passed on under the PARSE_ERROR key.
   */
  private void init(ParseException pe)
  {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(initParseJp, this, this, pe);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         Object[] args;
         // With no current token, no line or column is assigned here, so they keep the base class
         // values.
         if (pe.currentToken == null) {
            setKey( "PARSE_ERROR" );
            args = new Object[] { pe.getMessage() };
         } else {
            // This call also sets the key, so the key and the arguments always come from the same
            // branch.
            args = buildUnexpectedTokenArgs( pe );
            // The position is that of currentToken, the last token read successfully; the token
            // that failed is currentToken.next.
            m_nLine = pe.currentToken.beginLine;
            m_nColumn = pe.currentToken.beginColumn;
         }
         setArgs( args );
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(initParseJp, this, this, pe);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      } catch (Throwable t) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(initParseJp, this, this, pe);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
         }
         throw t;
      }
   }

   
   /**
    * Builds the message arguments: the tokens found and, unless there are
    * too many, the token sequences that were expected instead.
    */
   private Object[] buildUnexpectedTokenArgs(ParseException pe)
   {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(buildArgsJp, this, this, pe);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         int [] [] expectedTokens = pe.expectedTokenSequences;
         Object[] retval;
         // Six or more alternatives would make the message unwieldy, so only the offending token
         // is named.
         if( expectedTokens.length > 5 ) {
            // Just display the erroneous token.
            setKey( "UNEXPECTED_TOKEN_SHORT" );
            // currentToken.next is the token the parser could not accept.
            retval = new Object[] { pe.currentToken.next.image };
         } else {
            setKey( "UNEXPECTED_TOKEN" );
            String outerSep = "";
            String innerSep = "";
            StringBuffer b = new StringBuffer( 128 );
            String[] tokenImg = pe.tokenImage;
            int expectedTokensLen = expectedTokens.length;
            // Starts at 1 so at least one found token is shown, even when there are no expected
            // sequences or all of them are empty.
            int maxCurTokens = 1;
            // Each alternative is quoted and its token images joined by spaces; alternatives are
            // joined by ", ". For sequences {{a},{b,c}} with images A, B and C this yields "A", "B
            // C", and maxCurTokens becomes 2.
            for( int i=0; i<expectedTokensLen; i++ ) {
               final int n = expectedTokens[ i ].length;
               maxCurTokens = Math.max( maxCurTokens, n );
               innerSep = "";
               b.append( outerSep ).append( '"' );
               for( int j=0; j<n; ++j ) {
                  b.append( innerSep ).append( tokenImg[ expectedTokens[ i ] [ j ] ] );
                  innerSep = " ";
               }
               b.append( '"' );
               outerSep = ", ";
            }

            // The first argument shows as many found tokens as the longest expected sequence, so a
            // two-token alternative is compared with two found tokens; the second is the list
            // built above.
            retval = new Object[] 
            { getTokenSequence( pe.currentToken, maxCurTokens, tokenImg),
              b.toString()
            };
         }
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(buildArgsJp, this, this, pe);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
         }
         return retval;
      } catch (Throwable t) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(buildArgsJp, this, this, pe);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
         }
         throw t;
      }
   }


   /**
    * Returns up to max token images after the given token, separated by spaces, and stops early at
    * the end of input. For max 2 with tokens "x" and "+" following it gives "x +"; if end of input
    * comes first it gives tokenImg[0] alone.
    */
   private String getTokenSequence(Token token, int max, String[] tokenImg )
   {
      // The join point reports the token as passed in, before it is advanced.
      Token firstToken = token;
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tokenSeqJp, this, this,
                     new Object[] { firstToken, Conversions.intObject(max), tokenImg });
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         String sep = "";
         StringBuffer b = new StringBuffer(32);
         // The starting token was accepted by the parser, so the display begins with its
         // successor.
         token = token.next; // first token was good!
         for( int i=0; i<max; ++i ) {
            b.append( sep );
            // Kind 0 is treated as end of input: its image comes from the table rather than from
            // the token, and the loop stops so no token after it is read.
            if( token.kind == 0 ) {
               b.append( tokenImg[ 0 ] );
               break; // EOF
            } else {
               b.append( token.image );
               token = token.next;
               // The separator turns to a space only after the first image, so the result has no
               // leading space.
               sep = " ";
            }
         }
         String result = b.toString();
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tokenSeqJp, this, this,
                     new Object[] { firstToken, Conversions.intObject(max), tokenImg });
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
         return( result );
      } catch (Throwable t) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tokenSeqJp, this, this,
                     new Object[] { firstToken, Conversions.intObject(max), tokenImg });
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
         }
         throw t;
      }
   }


   private static int extractInt(String msg, String strBefore, String strAfter)
   {
       JoinPoint point = null;
       try {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
             TracingAspect aspect = TracingAspect.aspectOf();
             if (point == null) {
                point = Factory.makeJP(extractIntJp, null, null,
                      new Object[] { msg, strBefore, strAfter });
             }
             aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          // The start index points past the marker itself, so the marker text is not part of the
          // parsed number.
          int idxBegin =
              msg.indexOf(strBefore) + strBefore.length();

          // Searching from idxBegin makes sure the closing marker found is the one after the
          // number and not an earlier occurrence.
          int idxEnd =
              msg.indexOf(strAfter, idxBegin);

          int retval = -1;
          try {
             retval = Integer.parseInt(msg.substring( idxBegin, idxEnd ) );
          } catch(NumberFormatException nfe) {
             retval = -1;
          }

          if (BaseTracingAspect.ajc$if$2baad72c()) {
             TracingAspect aspect = TracingAspect.aspectOf();
             // The int is boxed only for the tracing call; the caller still receives the primitive
             // value.
             Object result = Conversions.intObject(retval);
             if (point == null) {
                point = Factory.makeJP(extractIntJp, null, null,
                      new Object[] { msg, strBefore, strAfter });
             }
             aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
          }
          return( retval );
       } catch (Throwable t) {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
             TracingAspect aspect = TracingAspect.aspectOf();
             if (point == null) {
                point = Factory.makeJP(extractIntJp, null, null,
                      new Object[] { msg, strBefore, strAfter });
             }
             aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
          }
          throw t;
       }
   }
   
   static {
    	// Must complete before any constructor runs, since every traced body reads these static
    	// parts whenever tracing is on.
    	initJoinPoints();
   }
    
    private static void initJoinPoints() {
    	// The factory ties each static part to this source file name and class, so trace output
    	// can name where each join point comes from.
    	Factory factory = new Factory("DfDbParseException.java", DfDbParseException.class);
    	initTmeJp = factory.makeSJP("method-execution", factory.makeMethodSig("2","init","com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbParseException","com.seldevia.fc.expr.impl.lang.docbasic.parser.TokenMgrError","tme","","void"), 27);
        initParseJp = factory.makeSJP("method-execution", factory.makeMethodSig("2","init","com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbParseException","com.seldevia.fc.expr.impl.lang.docbasic.parser.ParseException","pe","","void"), 36);
        buildArgsJp = factory.makeSJP("method-execution", factory.makeMethodSig("2","buildUnexpectedTokenArgs","com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbParseException","com.seldevia.fc.expr.impl.lang.docbasic.parser.ParseException","pe","","[Ljava.lang.Object;"), 55);
        tokenSeqJp = factory.makeSJP("method-execution", factory.makeMethodSig("2","getTokenSequence","com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbParseException","com.seldevia.fc.expr.impl.lang.docbasic.parser.Token:int:[Ljava.lang.String;","token:max:tokenImg","","java.lang.String"),97);
        extractIntJp = factory.makeSJP("method-execution", factory.makeMethodSig("a","extractInt","com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbParseException","java.lang.String:java.lang.String:java.lang.String","msg:strBefore:strAfter","","int"), 121);
        // Constructors are recorded as "initialization" join points and methods as
        // "method-execution" ones; each signature string must match the member it is passed to.
        ctorParseJp = factory.makeSJP("initialization", factory.makeConstructorSig("1","com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbParseException","com.seldevia.fc.expr.impl.lang.docbasic.parser.ParseException","pe",""), 16);
        ctorTmeJp = factory.makeSJP("initialization", factory.makeConstructorSig("1","com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbParseException","com.seldevia.fc.expr.impl.lang.docbasic.parser.TokenMgrError","tme",""), 22);
    }
    
    /**
     * These fields must stay without initializers: static initializers run in textual order, so an
     * explicit "= null" here would run after the static block above and erase the values it
     * assigned.
     */
    private static JoinPoint.StaticPart initTmeJp;
    private static JoinPoint.StaticPart initParseJp;
    private static JoinPoint.StaticPart buildArgsJp;
    private static JoinPoint.StaticPart tokenSeqJp;
    private static JoinPoint.StaticPart extractIntJp;
    private static JoinPoint.StaticPart ctorParseJp;
    private static JoinPoint.StaticPart ctorTmeJp;
    
}
