/*
 * Builds the ACS requests for moving one stored content object, given its content id, a BOCS
 * configuration name and transfer preferences. The constructor fixes all inputs and the MOVE
 * command, so an instance does not change after it is built. getRequests loads the content object
 * through the session, then its first parent sysobject, and passes both with the stored settings
 * to AcsMoveManager.getAcsRequestArray. If the content object or the parent cannot be loaded, it
 * returns an empty array instead of throwing. Every method uses the same tracing pattern: a before
 * hook, an after-returning hook with the result, and an after-throwing hook followed by a rethrow.
 */
package com.seldevia.fc.client.acs.impl.content.saver.move;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.DfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.content.saver.IAcsRequestSource;
import com.seldevia.fc.client.acs.internal.AcsUrlCommands;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.client.content.impl.IContent;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AcsMoveRequestSource
  implements IAcsRequestSource
{
  /**
   * Id of the content object to move. It is reloaded through the session on each getRequests call
   * and also passed on to AcsMoveManager.
   */
  private final IDfId m_contentId;
  /**
   * Passed unchanged to AcsMoveManager; no null or empty check is made on it here.
   */
  private final String m_bocsConfigName;
  /**
   * Immutable view of preferences built in the constructor from the caller's values, with the Mac
   * client flag set to false.
   */
  private final IDfAcsTransferPreferencesImmutable m_acsTransferPreferences;
  private final IAcsUrlCommand m_command;
  /**
   * Shared zero-length result, returned whenever no requests can be built, so these paths return
   * an empty array and never null.
   */
  private static final IDfAcsRequest[] EMPTY_ARRAY;
  /**
   * Static join point descriptors filled by ajc$preClinit: ajc$tjp_0 to ajc$tjp_3 match the four
   * methods, and ajc$tjp_4 matches the constructor.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_3;
  private static JoinPoint.StaticPart ajc$tjp_4;
  
  /**
   * Builds a new DfAcsTransferPreferences from the caller's preferences and changes only that new
   * object, then keeps its immutable view.
   */
  public AcsMoveRequestSource(IDfId contentId, String bocsConfigName, IDfAcsTransferPreferencesImmutable acsTransferPreferencesImmutable)
  {
    JoinPoint jp = null;
    try
    {
      // The tracing hooks run only when this condition holds. The join point is created lazily, at
      // most once per call, and the later hooks reuse it.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (jp == null) {
          jp = Factory.makeJP(ajc$tjp_4, this, this, new Object[] { contentId, bocsConfigName, acsTransferPreferencesImmutable });
        }
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }
      this.m_contentId = contentId;
      this.m_bocsConfigName = bocsConfigName;
      // Mac client is set to false before getImmutable is called, so the stored preferences always
      // carry false for that flag whatever the caller passed.
      DfAcsTransferPreferences acsTransferPreferences = new DfAcsTransferPreferences(acsTransferPreferencesImmutable);
      acsTransferPreferences.setMacClient(false);
      this.m_acsTransferPreferences = acsTransferPreferences.getImmutable();
      
      // The command is fixed, so getCommand always returns this MOVE value.
      this.m_command = AcsUrlCommands.MOVE;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (jp == null) {
          jp = Factory.makeJP(ajc$tjp_4, this, this, new Object[] { contentId, bocsConfigName, acsTransferPreferencesImmutable });
        }
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
      }
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (jp == null) {
          jp = Factory.makeJP(ajc$tjp_4, this, this, new Object[] { contentId, bocsConfigName, acsTransferPreferencesImmutable });
        }
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
      }
      // After the after-throwing hook the same throwable is rethrown, so tracing never hides a
      // failure from the caller.
      throw throwable;
    }
  }
  
  /**
   * Public entry point: returns the requests for the stored content id, or the shared empty array
   * when the content object cannot be loaded.
   */
  public IDfAcsRequest[] getRequests(IDfSession session)
    throws DfException
  {
    JoinPoint jp = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (jp == null) {
          jp = Factory.makeJP(ajc$tjp_0, this, this, session);
        }
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }
      IContent content = getContentObject(session, this.m_contentId);
      // Example: if the id names no loadable content object, getContentObject returns null and
      // EMPTY_ARRAY is returned without calling AcsMoveManager.
      IDfAcsRequest[] requests = (content == null) ? EMPTY_ARRAY : getRequests(session, content);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (jp == null) {
          jp = Factory.makeJP(ajc$tjp_0, this, this, session);
        }
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(requests, jp);
      }
      return requests;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (jp == null) {
          jp = Factory.makeJP(ajc$tjp_0, this, this, session);
        }
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
      }
      throw throwable;
    }
  }
  
  /**
   * Returns the command set in the constructor; the result does not depend on any session or
   * content.
   */
  public IAcsUrlCommand getCommand()
  {
    JoinPoint jp = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (jp == null) {
          jp = Factory.makeJP(ajc$tjp_1, this, this);
        }
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }
      IAcsUrlCommand command = this.m_command;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (jp == null) {
          jp = Factory.makeJP(ajc$tjp_1, this, this);
        }
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(command, jp);
      }
      return command;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (jp == null) {
          jp = Factory.makeJP(ajc$tjp_1, this, this);
        }
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
      }
      throw throwable;
    }
  }
  
  /**
   * Reads the parent, page and page modifier at index 0 only. For a content object with several
   * parents, only the first parent is used to build the move requests.
   */
  private IDfAcsRequest[] getRequests(IDfSession session, IContent content)
    throws DfException
  {
    JoinPoint jp = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (jp == null) {
          jp = Factory.makeJP(ajc$tjp_2, this, this, session, content);
        }
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }
      IDfAcsRequest[] requests = EMPTY_ARRAY;
      IDfId objectId = content.getParentId(0);
      String formatName = content.getFormat().getName();
      int pageNumber = content.getPage(0);
      String pageModifier = content.getPageModifier(0);
      // A null result here skips the request building below, so the method returns the empty
      // array.
      IDfSysObject sysObject = (IDfSysObject)session.getObject(objectId);
      if (sysObject != null)
      {
        boolean skipUnavailableServers = false;
        // The false argument and the stored content id, configuration name and command are passed
        // on as they are, and the array built there is returned unchanged.
        requests = AcsMoveManager.getAcsRequestArray(sysObject, formatName, pageNumber, pageModifier, this.m_acsTransferPreferences, false, this.m_bocsConfigName, this.m_contentId, this.m_command);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (jp == null) {
          jp = Factory.makeJP(ajc$tjp_2, this, this, session, content);
        }
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(requests, jp);
      }
      return requests;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (jp == null) {
          jp = Factory.makeJP(ajc$tjp_2, this, this, session, content);
        }
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
      }
      throw throwable;
    }
  }
  
  /**
   * Static helper that uses no instance state, which is why the join point gets null for this and
   * for target.
   */
  private static IContent getContentObject(IDfSession session, IDfId contentId)
  {
    JoinPoint jp = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (jp == null) {
          jp = Factory.makeJP(ajc$tjp_3, null, null, session, contentId);
        }
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }
      IContent content = null;
      try
      {
        // Any Throwable from loading or from the cast to IContent is caught and dropped, leaving
        // content null. An id naming an object that is not content is therefore treated like a
        // missing one, and the caller returns the empty array.
        content = (IContent)session.getObject(contentId);
      }
      catch (Throwable ignored) {}
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (jp == null) {
          jp = Factory.makeJP(ajc$tjp_3, null, null, session, contentId);
        }
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(content, jp);
      }
      return content;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        if (jp == null) {
          jp = Factory.makeJP(ajc$tjp_3, null, null, session, contentId);
        }
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
      }
      throw throwable;
    }
  }
  
  /**
   * Runs once from the static initializer, before any constructor or method reads the ajc$tjp
   * fields. Each descriptor records the member's name, declaring class, parameter types and names,
   * declared exceptions and return type.
   */
  private static void ajc$preClinit()
  {
    Factory factory = new Factory("AcsMoveRequestSource.java", AcsMoveRequestSource.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRequests", "com.seldevia.fc.client.acs.impl.content.saver.move.AcsMoveRequestSource", "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "[Lcom.seldevia.fc.client.acs.IDfAcsRequest;"), 47);
    
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCommand", "com.seldevia.fc.client.acs.impl.content.saver.move.AcsMoveRequestSource", "", "", "", "com.seldevia.fc.client.acs.internal.IAcsUrlCommand"), 53);
    
    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getRequests", "com.seldevia.fc.client.acs.impl.content.saver.move.AcsMoveRequestSource", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.content.impl.IContent", "session:content", "com.seldevia.fc.common.DfException", "[Lcom.seldevia.fc.client.acs.IDfAcsRequest;"), 58);
    
    ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getContentObject", "com.seldevia.fc.client.acs.impl.content.saver.move.AcsMoveRequestSource", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId", "session:contentId", "", "com.seldevia.fc.client.content.impl.IContent"), 78);
    
    ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.content.saver.move.AcsMoveRequestSource", "com.seldevia.fc.common.IDfId:java.lang.String:com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable", "contentId:bocsConfigName:acsTransferPreferencesImmutable", ""), 29);
  }
  
  /**
   * ajc$preClinit runs first, so the descriptors exist before EMPTY_ARRAY is set and before any
   * instance is made.
   */
  static
  {
    ajc$preClinit();
    EMPTY_ARRAY = new IDfAcsRequest[0];
  }
}
