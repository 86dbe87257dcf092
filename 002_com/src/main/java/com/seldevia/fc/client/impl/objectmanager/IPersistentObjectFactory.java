package com.seldevia.fc.client.impl.objectmanager;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;

import java.util.List;

/**
 * <p>
 * Factory for building <em>persistent</em> objects bound to a session, and for
 * changing their runtime class when aspects or extra interfaces are attached
 * or detached.
 * </p>
 */
public interface IPersistentObjectFactory
{

  /**
   * Makes a persistent object bound to a given session.
   * 
   * @param data typed data that represents the persistent object
   * @param newObj whether this is a new persistent object
   * @param session the session to bind to
   * @param sessionForRowLengthsOnlyMost a session used for row lengths
   * 
   * @return an object that is session aware
   */
  public IPersistentObject makeObject(ITypedData data, boolean newObj, ISession session,
      ISession sessionForRowLengthsOnlyMost) throws DfException;

  /**
   * Attaches the named aspect to the subject.
   * 
   * @throws DfException
   */
  public void attachAspect(IPersistentObject subject, String aspectName) throws DfException;

  /**
   * Detaches the named aspect from the subject.
   * 
   * @throws DfException
   */
  public void detachAspect(IPersistentObject subject, String aspectName) throws DfException;

  /**
   * Attaches an extra interface of the given type to the subject.
   * 
   * @throws DfException
   */

  public IPersistentObject attachExtraInterface(IPersistentObject subject, String
      extraTypeName) throws DfException;

  /**
   * Rebuilds the class of the given object if needed.
   * 
   * @param object the subject whose class to rebuild
   * @throws DfException
   */

  public void rebuildClassIfNeeded(IPersistentObject object) throws DfException;

  /**
   * Whether the object's implementation is current.
   */
  public boolean isObjectImpCurrent(IPersistentObject pobj) throws DfException;

  /**
   * Returns true if both objects represent the same persistent object.
   */
  public boolean isSameObject(IPersistentObject realSubject, IPersistentObject
      objectPlease);

  /**
   * Called when the object is copied.
   * 
   * @throws DfException
   */
  public void onCopyObject(IPersistentObject subject) throws DfException;

  /**
   * Called when the object is checked in.
   * 
   * @throws DfException
   */
  public void onCheckinObject(IPersistentObject subject) throws DfException;
  
  /**
   * Registers a pairing between the given repository class name and the given Java interface base
   * class name, both passed as plain strings.
   */
  public void registerClass(String dmClassName, String javaIntfBaseClass);

  /**
   * The aspect type names for the given data.
   */
  public List<String> toAspectTypeNames(IDfSession dfSession, ITypedData pobj) throws
      DfException;
  
  /**
   * Exposes the AspectMgr this factory works with.
   */
  public AspectMgr getAspectMgr();
  
  /**
   * This flag belongs to the factory as a whole, not to one object, since no subject is passed.
   */
  public boolean isVirtualAspectAttached();
  
  /**
   * Sets the factory-wide flag read by isVirtualAspectAttached.
   */
  public void setVirtualAspectAttached(boolean va);
}
