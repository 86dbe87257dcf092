/*
 * Keeps where something should be placed: either a start folder name or a link to a parent
 * location, plus an ordered, growable list of entries, each holding a template value, a folder
 * type, a metadata array and a resolved path that is filled in later. Entries are only added
 * through appendLocationInfo, which creates each DfLocationInfoEntry and appends it to the list.
 * Each constructor and accessor of both classes runs the same tracing wrapper: when the
 * BaseTracingAspect check passes, a join point is built from a static part and handed to the
 * TracingAspect singleton before the body, after a normal return, or after a throw before the
 * Throwable is rethrown. The static parts are filled by ajc$preClinit from each class's static
 * initializer, so they exist before any instance hook can use them.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfLocationInfo {

  /**
   * Set only by the String constructor; stays null when the instance is built from a parent
   * location.
   */
  protected String                  m_startFolder;
  /**
   * Set only by the parent constructor, so walking up through getParentLocationInfo stops where
   * this is null.
   */
  protected DfLocationInfo          m_parentLocationInfo;
  /**
   * Null until the first appendLocationInfo call; entries keep the order in which they were
   * appended, and duplicates are kept as separate entries.
   */
  protected Vector                  m_locationInfoEntries;
  /**
   * One static part per traced member, pairing it with the signature description that
   * ajc$preClinit builds; the indexes tie each member to its own description.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_3;
  private static JoinPoint.StaticPart ajc$tjp_4;
  private static JoinPoint.StaticPart ajc$tjp_5;

  /**
   * Builds a root location from a folder name; the parent and the entry list both start out null.
   */
  public DfLocationInfo(String startFolder) {
    JoinPoint point = null;
    try {
      // The tracing check is evaluated again at each hook, so a call can be traced on entry and
      // not on exit, or the other way round.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The join point is built lazily and reused, so when both hooks fire they receive the same
        // object; it is built at a later hook only if the check was false at entry.
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_0, this, this, startFolder);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Every field is cleared before the argument is stored, so a null startFolder leaves the
      // instance with all three fields null.
      m_startFolder = null;
      m_parentLocationInfo = null;
      m_locationInfoEntries = null;
      m_startFolder = startFolder;
      m_parentLocationInfo = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_0, this, this, startFolder);
        }
        // Constructors report completion through the hook variant that takes no result value,
        // unlike the accessors below.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
    } catch (Throwable e) {
      // Any Throwable from the body or from the before or after hooks lands here; it is reported
      // once and then rethrown unchanged.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_0, this, this, startFolder);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      // Rethrowing the same object keeps the caller's exception type and stack trace intact;
      // tracing never swallows a failure.
      throw e;
    }
  }

  /**
   * Builds a location that refers to another one; the start folder is left null, so any folder
   * name must come from the parent chain.
   */
  public DfLocationInfo(DfLocationInfo parentLocationInfo) {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_1, this, this, parentLocationInfo);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      m_startFolder = null;
      m_parentLocationInfo = null;
      m_locationInfoEntries = null;
      // The parent is stored by reference, not copied, so later appends to the parent are visible
      // through this link.
      m_parentLocationInfo = parentLocationInfo;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_1, this, this, parentLocationInfo);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_1, this, this, parentLocationInfo);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }


  /**
   * Wraps the three values in a new entry and adds it at the end of this location's list; no
   * checks are made on the values, so nulls and repeated values are stored as given.
   */
  public void appendLocationInfo(String templateValue,String folderType,DfApplication.DctmAttr[] metadata) {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          // With more than one argument the values are packed into an Object array so the join
          // point can report all of them.
          point = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {templateValue, folderType, metadata});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // The new entry's resolved path starts as null; callers set it later through setResolvedPath
      // on the entry taken from getLocationInfo.
      DfLocationInfoEntry infoEntry =  new DfLocationInfoEntry(templateValue, folderType, metadata);

      // The list is created on first use; for example, the first append creates a Vector with room
      // for 5 entries, and the sixth append makes it grow.
      if (m_locationInfoEntries == null) {
        m_locationInfoEntries = new Vector(5);
      }

      //Append this to the list
      m_locationInfoEntries.addElement(infoEntry);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        // A void method has no result, so null is passed as the returned value to the
        // result-reporting hook.
        Object ajc$aroundClosure_retval = null;
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {templateValue, folderType, metadata});
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$aroundClosure_retval, point);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {templateValue, folderType, metadata});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  // Returns the list of location info entries.
  public Vector getLocationInfo() {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_3, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // The live list is returned, not a copy, so callers that modify it change this location's
      // entries; it is null if nothing has been appended.
      Vector ajc$aroundClosure_retval = m_locationInfoEntries;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_3, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$aroundClosure_retval, point);
      }
      return ajc$aroundClosure_retval;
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

  /**
   * Returns the location passed to the parent constructor, or null for an instance built from a
   * start folder.
   */
  public DfLocationInfo getParentLocationInfo(){
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_4, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      DfLocationInfo ajc$aroundClosure_retval = m_parentLocationInfo;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_4, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$aroundClosure_retval, point);
      }
      return ajc$aroundClosure_retval;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_4, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Returns the folder given to the String constructor, or null when the instance was built from a
   * parent.
   */
  public String getStartFolder() {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_5, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String ajc$aroundClosure_retval = m_startFolder;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_5, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$aroundClosure_retval, point);
      }
      return ajc$aroundClosure_retval;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_5, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  /**
   * Describes each traced member for the tracing hooks: the kind of join point, the modifier
   * flags, the declaring class, parameter types and names separated by colons, the exception list,
   * the return type, and a trailing number.
   */
  private static void ajc$preClinit() {
    Factory factory = new Factory("DfLocationInfo.java", DfLocationInfo.class);
    // The array parameter type is written in binary-name form, with the nested class joined by a
    // dollar sign, so it matches the runtime class name.
    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendLocationInfo", "com.seldevia.xml.common.DfLocationInfo", "java.lang.String:java.lang.String:[Lcom.seldevia.xml.common.DfApplication$DctmAttr;", "templateValue:folderType:metadata", "", "void"), 39);
    ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocationInfo", "com.seldevia.xml.common.DfLocationInfo", "", "", "", "java.util.Vector"), 47);
    ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentLocationInfo", "com.seldevia.xml.common.DfLocationInfo", "", "", "", "com.seldevia.xml.common.DfLocationInfo"), 54);
    ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStartFolder", "com.seldevia.xml.common.DfLocationInfo", "", "", "", "java.lang.String"), 61);
    // Constructors are described as initialization join points and carry no return type.
    ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfLocationInfo", "java.lang.String", "startFolder", ""), 141);
    ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfLocationInfo", "com.seldevia.xml.common.DfLocationInfo", "parentLocationInfo", ""), 141);
  }

  static {
    // Running this in the static initializer fills every static part before any constructor or
    // accessor can reach makeJP.
    ajc$preClinit();
  }
  /**
   * Declared static, so an entry holds no hidden reference to the DfLocationInfo whose list it is
   * stored in.
   */
  public static class DfLocationInfoEntry {

    /**
     * The template value, folder type and metadata come from the constructor, and each can be
     * replaced later through its setter.
     */
    protected String                  m_templateValue;
    protected String                  m_folderType;
    protected DfApplication.DctmAttr[]       m_folderMetaData;
    /**
     * Stays null until setResolvedPath is called; no shown code derives it from the other fields.
     */
    protected String                  m_resolvedPath;
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;

    /**
     * Package-private, so outside this package entries can only be created through
     * appendLocationInfo.
     */
    DfLocationInfoEntry(String templateValue,String folderType,DfApplication.DctmAttr[] metadata) {
      JoinPoint point = null;
      try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (point == null) {
            point = Factory.makeJP(ajc$tjp_8, this, this, new Object[] {templateValue, folderType, metadata});
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
        }
        // Every field is cleared first, and then the three arguments are stored, leaving only the
        // resolved path null.
        m_templateValue = null;
        m_folderType = null;
        m_folderMetaData = null;
        m_resolvedPath = null;
        m_templateValue = templateValue;
        m_folderType = folderType;
        // The metadata array is stored by reference, so changes the caller makes to its elements
        // afterwards show up in this entry.
        m_folderMetaData = metadata;
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (point == null) {
            point = Factory.makeJP(ajc$tjp_8, this, this, new Object[] {templateValue, folderType, metadata});
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
        }
      } catch (Throwable e) {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (point == null) {
            point = Factory.makeJP(ajc$tjp_8, this, this, new Object[] {templateValue, folderType, metadata});
          }
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
        }
        throw e;
      }
    }


    /**
     * Replaces the template value; nothing is checked, so null is accepted.
     */
    public void setTemplateValue(String templateValue){
      JoinPoint point = null;
      try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (point == null) {
            point = Factory.makeJP(ajc$tjp_0, this, this, templateValue);
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
        }
        // Only the field changes; the resolved path is not cleared, so a path set earlier can stay
        // in place after the template changes.
        m_templateValue = templateValue;
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          Object ajc$aroundClosure_retval = null;
          TracingAspect aspect = TracingAspect.aspectOf();
          if (point == null) {
            point = Factory.makeJP(ajc$tjp_0, this, this, templateValue);
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$aroundClosure_retval, point);
        }
      } catch (Throwable e) {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (point == null) {
            point = Factory.makeJP(ajc$tjp_0, this, this, templateValue);
          }
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
        }
        throw e;
      }
    }

    /**
     * Returns the template value from the constructor or from the last setTemplateValue call.
     */
    public String getTemplateValue(){
      JoinPoint point = null;
      try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (point == null) {
            point = Factory.makeJP(ajc$tjp_1, this, this);
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
        }
        String ajc$aroundClosure_retval = m_templateValue;
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (point == null) {
            point = Factory.makeJP(ajc$tjp_1, this, this);
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$aroundClosure_retval, point);
        }
        return ajc$aroundClosure_retval;
      } catch (Throwable e) {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (point == null) {
            point = Factory.makeJP(ajc$tjp_1, this, this);
          }
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
        }
        throw e;
      }
    }

    /**
     * Replaces the folder type without any check; null is accepted.
     */
    public void setFolderType(String folderType){
      JoinPoint point = null;
      try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (point == null) {
            point = Factory.makeJP(ajc$tjp_2, this, this, folderType);
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
        }
        m_folderType = folderType;
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          Object ajc$aroundClosure_retval = null;
          TracingAspect aspect = TracingAspect.aspectOf();
          if (point == null) {
            point = Factory.makeJP(ajc$tjp_2, this, this, folderType);
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$aroundClosure_retval, point);
        }
      } catch (Throwable e) {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (point == null) {
            point = Factory.makeJP(ajc$tjp_2, this, this, folderType);
          }
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
        }
        throw e;
      }
    }

    /**
     * Returns the folder type as last stored.
     */
    public String getFolderType(){
      JoinPoint point = null;
      try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (point == null) {
            point = Factory.makeJP(ajc$tjp_3, this, this);
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
        }
        String ajc$aroundClosure_retval = m_folderType;
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (point == null) {
            point = Factory.makeJP(ajc$tjp_3, this, this);
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$aroundClosure_retval, point);
        }
        return ajc$aroundClosure_retval;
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

    /**
     * Swaps in a new metadata array by reference; null is accepted.
     */
    public void setFolderMetaData(DfApplication.DctmAttr[] folderMetaData){
      JoinPoint point = null;
      try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (point == null) {
            // The array is passed as a single argument, not spread as the argument list
            point = Factory.makeJP(ajc$tjp_4, (Object) this, (Object) this, (Object) folderMetaData);
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
        }
        m_folderMetaData = folderMetaData;
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          Object ajc$aroundClosure_retval = null;
          TracingAspect aspect = TracingAspect.aspectOf();
          if (point == null) {
            point = Factory.makeJP(ajc$tjp_4, (Object) this, (Object) this, (Object) folderMetaData);
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$aroundClosure_retval, point);
        }
      } catch (Throwable e) {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (point == null) {
            point = Factory.makeJP(ajc$tjp_4, (Object) this, (Object) this, (Object) folderMetaData);
          }
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
        }
        throw e;
      }
    }

    /**
     * Returns the stored array itself, so writes to its elements change this entry's metadata.
     */
    public DfApplication.DctmAttr[] getFolderMetaData(){
      JoinPoint point = null;
      try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (point == null) {
            point = Factory.makeJP(ajc$tjp_5, this, this);
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
        }
        DfApplication.DctmAttr[] ajc$aroundClosure_retval = m_folderMetaData;
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (point == null) {
            point = Factory.makeJP(ajc$tjp_5, this, this);
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$aroundClosure_retval, point);
        }
        return ajc$aroundClosure_retval;
      } catch (Throwable e) {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (point == null) {
            point = Factory.makeJP(ajc$tjp_5, this, this);
          }
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
        }
        throw e;
      }
    }

    /**
     * Records the path once it has been worked out; null is accepted, so a stored path can be
     * cleared again.
     */
    public void setResolvedPath(String resolvedpath){
      JoinPoint point = null;
      try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (point == null) {
            point = Factory.makeJP(ajc$tjp_6, this, this, resolvedpath);
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
        }
        m_resolvedPath = resolvedpath;
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          Object ajc$aroundClosure_retval = null;
          TracingAspect aspect = TracingAspect.aspectOf();
          if (point == null) {
            point = Factory.makeJP(ajc$tjp_6, this, this, resolvedpath);
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$aroundClosure_retval, point);
        }
      } catch (Throwable e) {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (point == null) {
            point = Factory.makeJP(ajc$tjp_6, this, this, resolvedpath);
          }
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
        }
        throw e;
      }
    }

    /**
     * Returns null until setResolvedPath has been called on this entry.
     */
    public String getResolvedPath(){
      JoinPoint point = null;
      try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (point == null) {
            point = Factory.makeJP(ajc$tjp_7, this, this);
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
        }
        String ajc$aroundClosure_retval = m_resolvedPath;
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (point == null) {
            point = Factory.makeJP(ajc$tjp_7, this, this);
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$aroundClosure_retval, point);
        }
        return ajc$aroundClosure_retval;
      } catch (Throwable e) {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (point == null) {
            point = Factory.makeJP(ajc$tjp_7, this, this);
          }
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
        }
        throw e;
      }
    }
    /**
     * Uses its own Factory, tied to the nested class, while giving the same source file name as
     * the outer class.
     */
    private static void ajc$preClinit() {
      Factory factory = new Factory("DfLocationInfo.java", DfLocationInfoEntry.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTemplateValue", "com.seldevia.xml.common.DfLocationInfo$DfLocationInfoEntry", "java.lang.String", "templateValue", "", "void"), 79);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTemplateValue", "com.seldevia.xml.common.DfLocationInfo$DfLocationInfoEntry", "", "", "", "java.lang.String"), 88);
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFolderType", "com.seldevia.xml.common.DfLocationInfo$DfLocationInfoEntry", "java.lang.String", "folderType", "", "void"), 95);
      ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFolderType", "com.seldevia.xml.common.DfLocationInfo$DfLocationInfoEntry", "", "", "", "java.lang.String"), 102);
      ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFolderMetaData", "com.seldevia.xml.common.DfLocationInfo$DfLocationInfoEntry", "[Lcom.seldevia.xml.common.DfApplication$DctmAttr;", "folderMetaData", "", "void"), 109);
      ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFolderMetaData", "com.seldevia.xml.common.DfLocationInfo$DfLocationInfoEntry", "", "", "", "[Lcom.seldevia.xml.common.DfApplication$DctmAttr;"), 116);
      ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setResolvedPath", "com.seldevia.xml.common.DfLocationInfo$DfLocationInfoEntry", "java.lang.String", "resolvedpath", "", "void"), 125);
      ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getResolvedPath", "com.seldevia.xml.common.DfLocationInfo$DfLocationInfoEntry", "", "", "", "java.lang.String"), 133);
      // The modifier string here is "0", not the "1" used for the public members, matching this
      // constructor's package-private access.
      ajc$tjp_8 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.xml.common.DfLocationInfo$DfLocationInfoEntry", "java.lang.String:java.lang.String:[Lcom.seldevia.xml.common.DfApplication$DctmAttr;", "templateValue:folderType:metadata", ""), 136);
    }

    static {
      // Fills the nested class's static parts when that class initializes, which can happen apart
      // from the outer class's own initialization.
      ajc$preClinit();
    }
  }
}
