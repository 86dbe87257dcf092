/*
 * Wraps an Apache Xerces SAX parser behind the JAXP SAXParser API, configured from a
 * DfSAXParserFactory and a table of extra features. The constructor creates the one XMLReader this
 * object holds. It sets validation and namespace features from the factory, then applies the
 * table, so table entries win over the factory-derived settings. Accessors read live feature
 * values from that reader, while the JAXP schema-language property is kept in a field and mapped
 * onto the Xerces schema-validation feature. The constructor, setFeatures and each public method
 * report entry, normal return and exceptions to a tracing aspect when the tracing guard allows,
 * using static join point parts filled in by the class initializer.
 */
package com.seldevia.xml.jaxp;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.apache.xerces.jaxp.JAXPConstants;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.xml.parsers.SAXParser;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;

public class DfSAXParserImpl extends SAXParser implements JAXPConstants {
  /**
   * Created once in the constructor and never replaced. getXMLReader hands out this same instance,
   * so feature changes made through it show up in isValidating and isNamespaceAware.
   */
  private XMLReader xmlReader;

  /**
   * JAXP schema language recorded by setProperty. It is null until the W3C XML Schema value is set
   * and goes back to null when the property is set to null. getProperty answers from here, not
   * from the reader.
   */
  private String schemaLanguage;

  /**
   * Builds and configures the reader in a fixed order: standard features first, then the caller's
   * table. Any exception during setup propagates to the caller, so no partly configured parser is
   * returned.
   */
  DfSAXParserImpl(DfSAXParserFactory spf, Hashtable features)
      throws SAXException {
    // Built only when the first traced event needs it, then reused for the after-returning or
    // after-throwing report. With tracing off, no join point object is created.
    JoinPoint joinpoint = null;
	try {
		if(BaseTracingAspect.ajc$if$2baad72c()) {
			if(joinpoint == null) {
				joinpoint = Factory.makeJP(ajc$tjp_8, this, this, spf, features);
			}
			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
		}
		JoinPoint joinpoint1 = null;
		// Traces the initialization of the JAXPConstants part. Nothing runs between its before and
		// after-returning reports.
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				if(joinpoint1 == null) {
					joinpoint1 = Factory.makeJP(ajc$tjp_0, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint1);
			}
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				if(joinpoint1 == null) {
					joinpoint1 = Factory.makeJP(ajc$tjp_0, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint1);
			}
		}
		catch(Throwable throwable) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				if(joinpoint1 == null) {
					joinpoint1 = Factory.makeJP(ajc$tjp_0, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint1);
			}
			throw throwable;
		}
		schemaLanguage = null;
		// A new Xerces reader for each instance. All later feature and property calls go to it.
		xmlReader = new org.apache.xerces.parsers.SAXParser();
		if(spf.isValidating()) {
			// The handler is installed only when validating. Otherwise the reader keeps its
			// default handling of validation errors.
			xmlReader.setErrorHandler(new DfDefaultValidationErrorHandler());
		}
		xmlReader.setFeature("http://xml.org/sax/features/validation", spf.isValidating());
		xmlReader.setFeature("http://xml.org/sax/features/namespaces", spf.isNamespaceAware());
		// Prefix reporting is the inverse of namespace processing. A namespace-aware factory gives
		// namespaces=true and namespace-prefixes=false, and a non-aware factory gives the reverse.
		xmlReader.setFeature("http://xml.org/sax/features/namespace-prefixes", !spf.isNamespaceAware());
		// Runs after the three standard features, so a table entry for validation or namespaces
		// overrides what the factory set.
		setFeatures(features);
		if(BaseTracingAspect.ajc$if$2baad72c()) {
			if(joinpoint == null) {
				joinpoint = Factory.makeJP(ajc$tjp_8, this, this, spf, features);
			}
			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
		}
		return;
	}
	catch(Throwable throwable1) {
		if(BaseTracingAspect.ajc$if$2baad72c()) {
			if(joinpoint == null) {
				joinpoint = Factory.makeJP(ajc$tjp_8, this, this, spf, features);
			}
			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable1, joinpoint);
		}
		// Errors such as SAXException from setFeature are reported to tracing and rethrown
		// unchanged.
		throw throwable1;
	}
  }

  /**
   * Copies every entry of the table onto the reader as a SAX feature. Keys must be Strings and
   * values Booleans.
   */
  private void setFeatures(Hashtable features)
      throws SAXNotSupportedException, SAXNotRecognizedException {
    JoinPoint joinpoint = null;
    try {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        if(joinpoint == null) {
          joinpoint = Factory.makeJP(ajc$tjp_1, this, this, features);
        }
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
      }
      // A null table is allowed and changes nothing.
      if(features != null) {
        Enumeration enumeration = features.keys();
        String feature;
        boolean enabled;
        // The setFeature in the loop update runs after each key and value are read. Hashtable
        // enumeration order is unspecified. If one setFeature throws, features already applied
        // stay applied and the remaining ones are skipped.
        for (; enumeration.hasMoreElements(); xmlReader.setFeature(feature, enabled)) {
          feature = (String) enumeration.nextElement();
          // A value of another type throws ClassCastException here, before that feature is set.
          enabled = (Boolean) features.get(feature);
        }

      }
      // The method is void, so null is what the after-returning report receives as its result.
      Object result = null;
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        if(joinpoint == null) {
          joinpoint = Factory.makeJP(ajc$tjp_1, this, this, features);
        }
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
      }
    }
    catch(Throwable throwable) {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        if(joinpoint == null) {
          joinpoint = Factory.makeJP(ajc$tjp_1, this, this, features);
        }
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
      }
      throw throwable;
    }
  }

  /**
   * Exposes the same reader through the SAX1 Parser interface. The cast holds because the Xerces
   * SAXParser built in the constructor implements both Parser and XMLReader.
   */
  public Parser getParser()
      throws SAXException {
    JoinPoint joinpoint = null;
    try {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        if(joinpoint == null) {
          joinpoint = Factory.makeJP(ajc$tjp_2, this, this);
        }
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
      }
      Parser result = (Parser) xmlReader;
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        if(joinpoint == null) {
          joinpoint = Factory.makeJP(ajc$tjp_2, this, this);
        }
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
      }
      return result;
    }
    catch(Throwable throwable) {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        if(joinpoint == null) {
          joinpoint = Factory.makeJP(ajc$tjp_2, this, this);
        }
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
      }
      throw throwable;
    }
  }

  /**
   * Returns the held reader itself, not a copy, so callers share its configuration with this
   * parser.
   */
  public XMLReader getXMLReader() {
    JoinPoint joinpoint = null;
    try {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        if(joinpoint == null) {
          joinpoint = Factory.makeJP(ajc$tjp_3, this, this);
        }
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
      }
      XMLReader result = xmlReader;
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        if(joinpoint == null) {
          joinpoint = Factory.makeJP(ajc$tjp_3, this, this);
        }
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
      }
      return result;
    }
    catch(Throwable throwable) {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        if(joinpoint == null) {
          joinpoint = Factory.makeJP(ajc$tjp_3, this, this);
        }
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
      }
      throw throwable;
    }
  }

  /**
   * Reads the live namespaces feature from the reader. The result reflects the factory setting,
   * any override from the features table, and later changes made through getXMLReader.
   */
  public boolean isNamespaceAware() {
    JoinPoint joinpoint = null;
    try {
	  if(BaseTracingAspect.ajc$if$2baad72c()) {
	    if(joinpoint == null) {
	      joinpoint = Factory.makeJP(ajc$tjp_4, this, this);
	    }
	    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
	  }
	  boolean namespaceAware;
	  try {
	    namespaceAware = xmlReader.getFeature("http://xml.org/sax/features/namespaces");
	  }
	  catch(SAXException saxexception) {
	    // Only the message is carried over. The original SAXException is not attached as the
	    // cause.
	    throw new IllegalStateException(saxexception.getMessage());
	  }
	  boolean result = namespaceAware;
	  if(BaseTracingAspect.ajc$if$2baad72c()) {
	    // Boxed only for the tracing report. The method still returns the primitive value.
	    Object traced = Conversions.booleanObject(result);
	    if(joinpoint == null) {
	      joinpoint = Factory.makeJP(ajc$tjp_4, this, this);
	    }
	    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinpoint);
	  }
	  return namespaceAware;
    }
    catch(Throwable throwable) {
	  if(BaseTracingAspect.ajc$if$2baad72c()) {
	    if(joinpoint == null) {
	      joinpoint = Factory.makeJP(ajc$tjp_4, this, this);
	    }
	    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
	  }
	  throw throwable;
    }
  }

  /**
   * Reads the live validation feature from the reader, so a features-table override or a later
   * change through getXMLReader is what it reports.
   */
  public boolean isValidating() {
    JoinPoint joinpoint = null;
    try {
	  if(BaseTracingAspect.ajc$if$2baad72c()) {
	    if(joinpoint == null) {
	      joinpoint = Factory.makeJP(ajc$tjp_5, this, this);
	    }
	    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
	  }
	  boolean validating;
	  try {
	    validating = xmlReader.getFeature("http://xml.org/sax/features/validation");
	  }
	  catch(SAXException saxexception) {
	    // Turns the checked SAXException into an unchecked one, because the JAXP signature
	    // declares none.
	    throw new IllegalStateException(saxexception.getMessage());
	  }
	  boolean result = validating;
	  if(BaseTracingAspect.ajc$if$2baad72c()) {
	    Object traced = Conversions.booleanObject(result);
	    if(joinpoint == null) {
	      joinpoint = Factory.makeJP(ajc$tjp_5, this, this);
	    }
	    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinpoint);
	  }
	  return validating;
    }
    catch(Throwable throwable) {
	  if(BaseTracingAspect.ajc$if$2baad72c()) {
	    if(joinpoint == null) {
	      joinpoint = Factory.makeJP(ajc$tjp_5, this, this);
	    }
	    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
	  }
	  throw throwable;
    }
  }

  /**
   * Handles the JAXP schema-language property itself and forwards every other property to the
   * reader.
   */
  public void setProperty(String name, Object value) throws
      SAXNotRecognizedException, SAXNotSupportedException {
    JoinPoint joinpoint = null;
    try {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        if(joinpoint == null) {
          joinpoint = Factory.makeJP(ajc$tjp_6, this, this, name, value);
        }
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
      }
      // Setting the W3C XML Schema language switches on Xerces schema validation. It does not
      // change the plain validation feature, so isValidating still reports the factory or table
      // setting.
      if ("http://java.sun.com/xml/jaxp/properties/schemaLanguage".equals(name)) {
        if ("http://www.w3.org/2001/XMLSchema".equals(value)) {
          schemaLanguage =
              "http://www.w3.org/2001/XMLSchema";
          xmlReader.setFeature("http://apache.org/xml/features/validation/schema",
                               true);
        } else if (value != null) {
          // Any other non-null language is rejected before any state changes, so schemaLanguage
          // and the schema feature keep their previous values.
          throw new SAXNotSupportedException("Unsupported schema language");
        }
        else {
          // A null value clears the language and turns schema validation back off.
          schemaLanguage = null;
          xmlReader.setFeature("http://apache.org/xml/features/validation/schema",
                               false);
        }
      }
      else {
        // Unknown names are left to the reader, which throws SAXNotRecognizedException or
        // SAXNotSupportedException as it decides.
        xmlReader.setProperty(name, value);
      }
      Object result = null;
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        if(joinpoint == null) {
          joinpoint = Factory.makeJP(ajc$tjp_6, this, this, name, value);
        }
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
      }
    }
    catch(Throwable throwable) {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        if(joinpoint == null) {
          joinpoint = Factory.makeJP(ajc$tjp_6, this, this, name, value);
        }
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
      }
      throw throwable;
    }
  }

  /**
   * Mirrors setProperty. The schema-language name is answered from the field, and all other names
   * are read from the reader.
   */
  public Object getProperty(String name) throws
      SAXNotRecognizedException, SAXNotSupportedException {
    JoinPoint joinpoint = null;
    try {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        if(joinpoint == null) {
          joinpoint = Factory.makeJP(ajc$tjp_7, this, this, name);
        }
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
      }
      Object result;
      Object property;
      if ("http://java.sun.com/xml/jaxp/properties/schemaLanguage".equals(name)) {
        // Null when the language was never set or was cleared, even though the reader itself may
        // have been configured otherwise through getXMLReader.
        result = schemaLanguage;
        property = result;
      }
      else {
    	result = xmlReader.getProperty(name);
        property = result;
      }
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        if(joinpoint == null) {
          joinpoint = Factory.makeJP(ajc$tjp_7, this, this, name);
        }
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
      }
      return property;
    }
    catch(Throwable throwable) {
      if(BaseTracingAspect.ajc$if$2baad72c()) {
        if(joinpoint == null) {
          joinpoint = Factory.makeJP(ajc$tjp_7, this, this, name);
        }
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
      }
      throw throwable;
    }
  }
  
  static {
    // Fills the static join point parts before any instance is built, because every traced method
    // reads them whenever tracing is on.
    ajc$preClinit();
  }
  
  // Static join point parts used by the tracing advice
  private static JoinPoint.StaticPart ajc$tjp_8;
  private static JoinPoint.StaticPart ajc$tjp_1;
  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_3;
  private static JoinPoint.StaticPart ajc$tjp_4;
  private static JoinPoint.StaticPart ajc$tjp_5;
  private static JoinPoint.StaticPart ajc$tjp_6;
  private static JoinPoint.StaticPart ajc$tjp_7;
  private static JoinPoint.StaticPart ajc$tjp_0;
  /**
   * Creates one static part for each traced execution. The constructor uses two of them, and each
   * other traced method uses one.
   */
  private static void ajc$preClinit() {
      Factory factory = new Factory("DfSAXParserImpl.java", DfSAXParserImpl.class);
      // Describes the JAXPConstants initialization reported by the constructor's inner tracing
      // block.
      ajc$tjp_0 = //Static join part
      	factory.makeSJP("initialization", factory.makeConstructorSig("1", "org.apache.xerces.jaxp.JAXPConstants", "", "", ""), 88);
      
      ajc$tjp_1 = //Static join part
      	factory.makeSJP("method-execution", factory.makeMethodSig("2", "setFeatures", "com.seldevia.xml.jaxp.DfSAXParserImpl", "java.util.Hashtable", "features", "org.xml.sax.SAXNotSupportedException:org.xml.sax.SAXNotRecognizedException", "void"), 130);
      
      ajc$tjp_2 = //Static join part
      	factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParser", "com.seldevia.xml.jaxp.DfSAXParserImpl", "", "", "org.xml.sax.SAXException", "org.xml.sax.Parser"), 142);
      
      ajc$tjp_3 = //Static join part
      	factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXMLReader", "com.seldevia.xml.jaxp.DfSAXParserImpl", "", "", "", "org.xml.sax.XMLReader"), 150);
      
      ajc$tjp_4 = //Static join part
      	factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNamespaceAware", "com.seldevia.xml.jaxp.DfSAXParserImpl", "", "", "", "boolean"), 155);
      
      ajc$tjp_5 = //Static join part
      	factory.makeSJP("method-execution", factory.makeMethodSig("1", "isValidating", "com.seldevia.xml.jaxp.DfSAXParserImpl", "", "", "", "boolean"), 164);
      
      ajc$tjp_6 = //Static join part
      	factory.makeSJP("method-execution", factory.makeMethodSig("1", "setProperty", "com.seldevia.xml.jaxp.DfSAXParserImpl", "java.lang.String:java.lang.Object", "name:value", "org.xml.sax.SAXNotRecognizedException:org.xml.sax.SAXNotSupportedException", "void"), 178);
      
      ajc$tjp_7 = //Static join part
      	factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProperty", "com.seldevia.xml.jaxp.DfSAXParserImpl", "java.lang.String", "name", "org.xml.sax.SAXNotRecognizedException:org.xml.sax.SAXNotSupportedException", "java.lang.Object"), 206);
      
      // Describes this class's own constructor, including its factory and features parameters and
      // the SAXException it declares.
      ajc$tjp_8 = //Static join part
      	factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.xml.jaxp.DfSAXParserImpl", "com.seldevia.xml.jaxp.DfSAXParserFactory:java.util.Hashtable", "spf:features", "org.xml.sax.SAXException"), 88);
      
  }
   
}
