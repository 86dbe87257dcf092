package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TokenMgrError extends Error {
   static final int LEXICAL_ERROR = 0;
   static final int STATIC_LEXER_ERROR = 1;
   static final int INVALID_LEXICAL_STATE = 2;
   static final int LOOP_DETECTED = 3;
   int errorCode;
   private static JoinPoint.StaticPart ajc$tjp_0;
   private static JoinPoint.StaticPart ajc$tjp_1;
   private static JoinPoint.StaticPart ajc$tjp_2;
   private static JoinPoint.StaticPart ajc$tjp_3;
   private static JoinPoint.StaticPart ajc$tjp_4;
   private static JoinPoint.StaticPart ajc$tjp_5;

   static {
      ajc$preClinit();
   }

   protected static final String addEscapes(String str) {
      JoinPoint point = null;

      String result;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, (Object)null, (Object)null, str);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         StringBuffer retval = new StringBuffer();

         for(int i = 0; i < str.length(); ++i) {

            switch(str.charAt(i)) {
               case '\u0000':
                  continue;
               case '\b':
                  retval.append("\\b");
                  continue;
               case '\t':
                  retval.append("\\t");
                  continue;
               case '\n':
                  retval.append("\\n");
                  continue;
               case '\f':
                  retval.append("\\f");
                  continue;
               case '\r':
                  retval.append("\\r");
                  continue;
               case '\"':
                  retval.append("\\\"");
                  continue;
               case '\'':
                  retval.append("\\\'");
                  continue;
               case '\\':
                  retval.append("\\\\");
                  continue;
               default:
                  char ch;
                  // Characters outside printable ASCII are written as \\uXXXX escapes
                  if ((ch = str.charAt(i)) < 32 || ch > 126) {
                     String s = "0000" + Integer.toString(ch, 16);
                     retval.append("\\u" + s.substring(s.length() - 4, s.length()));
                  } else {
                     retval.append(ch);
                  }
               }
         }

         result = retval.toString();
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, (Object)null, (Object)null, str);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, (Object)null, (Object)null, str);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

      return result;
   }

   protected static String LexicalError(boolean EOFSeen, int lexState, int errorLine, int errorColumn, String errorAfter, char curChar) {
      JoinPoint point = null;

      String result;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, (Object)null, (Object)null, new Object[]{Conversions.booleanObject(EOFSeen), Conversions.intObject(lexState), Conversions.intObject(errorLine), Conversions.intObject(errorColumn), errorAfter, Conversions.charObject(curChar)});
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String message;
         result = message = "Lexical error at line " + errorLine + ", column " + errorColumn + ".  Encountered: " + (EOFSeen ? "<EOF> " : "\"" + addEscapes(String.valueOf(curChar)) + "\"" + " (" + (int)curChar + "), ") + "after : \"" + addEscapes(errorAfter) + "\"";
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, (Object)null, (Object)null, new Object[]{Conversions.booleanObject(EOFSeen), Conversions.intObject(lexState), Conversions.intObject(errorLine), Conversions.intObject(errorColumn), errorAfter, Conversions.charObject(curChar)});
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(message, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, (Object)null, (Object)null, new Object[]{Conversions.booleanObject(EOFSeen), Conversions.intObject(lexState), Conversions.intObject(errorLine), Conversions.intObject(errorColumn), errorAfter, Conversions.charObject(curChar)});
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

      return result;
   }

   @Override
   public String getMessage() {
      JoinPoint point = null;

      String result;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         result = super.getMessage();
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

      return result;
   }

   public TokenMgrError() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   public TokenMgrError(String message, int reason) {
      super(message);
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this, message, Conversions.intObject(reason));
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.errorCode = reason;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this, message, Conversions.intObject(reason));
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this, message, Conversions.intObject(reason));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   public TokenMgrError(boolean EOFSeen, int lexState, int errorLine, int errorColumn, String errorAfter, char curChar, int reason) {
      super(LexicalError(EOFSeen, lexState, errorLine, errorColumn, errorAfter, curChar));
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{Conversions.booleanObject(EOFSeen), Conversions.intObject(lexState), Conversions.intObject(errorLine), Conversions.intObject(errorColumn), errorAfter, Conversions.charObject(curChar), Conversions.intObject(reason)});
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.errorCode = reason;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{Conversions.booleanObject(EOFSeen), Conversions.intObject(lexState), Conversions.intObject(errorLine), Conversions.intObject(errorColumn), errorAfter, Conversions.charObject(curChar), Conversions.intObject(reason)});
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{Conversions.booleanObject(EOFSeen), Conversions.intObject(lexState), Conversions.intObject(errorLine), Conversions.intObject(errorColumn), errorAfter, Conversions.charObject(curChar), Conversions.intObject(reason)});
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("TokenMgrError.java", TokenMgrError.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1c", "addEscapes", "com.seldevia.fc.expr.impl.lang.docbasic.parser.TokenMgrError", "java.lang.String", "str", "", "java.lang.String"), 41);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("c", "LexicalError", "com.seldevia.fc.expr.impl.lang.docbasic.parser.TokenMgrError", "boolean:int:int:int:java.lang.String:char", "EOFSeen:lexState:errorLine:errorColumn:errorAfter:curChar", "", "java.lang.String"), 98);
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMessage", "com.seldevia.fc.expr.impl.lang.docbasic.parser.TokenMgrError", "", "", "", "java.lang.String"), 115);
      ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.TokenMgrError", "", "", ""), 123);
      ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.TokenMgrError", "java.lang.String:int", "message:reason", ""), 127);
      ajc$tjp_5 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.TokenMgrError", "boolean:int:int:int:java.lang.String:char:int", "EOFSeen:lexState:errorLine:errorColumn:errorAfter:curChar:reason", ""), 127);
   }
}
