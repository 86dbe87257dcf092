/*
 * Base for persistent-object factories that owns one CompoundClassMgr for the docbase given to the
 * constructor and routes class registration and class lookup through it. Subclasses supply the
 * aspect manager, choose a class entry with getCompoundClassEntry, then build the object with
 * newObjectInstance.
 */
package com.seldevia.fc.client.impl.objectmanager;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfoMap;
import com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassEntry;
import com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassMgr;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;

abstract class AbstractPersistentObjectFactory
  implements IPersistentObjectFactory
{

	
	  protected AbstractPersistentObjectFactory(String docbase)
	  {
	    this.m_compoundClassMgr = new CompoundClassMgr(docbase);
	  }

	  
	  /**
	   * Final, so every subclass registers type-to-class mappings in the shared manager the same
	   * way.
	   */
	  @Override
	  public final void registerClass(String typeName, String className)
	  {
	    getCompoundClassMgr().registerClass(typeName, className);
	  }

	  @Override
	  public abstract AspectMgr getAspectMgr();

	 
	  protected final CompoundClassMgr getCompoundClassMgr()
	  {
	    return this.m_compoundClassMgr;
	  }

	 
	  protected final CompoundClassEntry getCompoundClassEntry(ISession session, ILiteType type, AspectTypeInfoMap aspectMap, String extraInterfaceName)
	    throws DfException
	  {
	    // A null extraInterfaceName selects the plain implementation class, and any other name
	    // selects a class extended with that interface. Both lookups pass the same aspect map.
	    return extraInterfaceName == null ? getCompoundClassMgr().getImpClass(session, type, aspectMap) : getCompoundClassMgr().getInterfaceExtClass(session, type, extraInterfaceName, aspectMap);
	  }

	
	  protected final IPersistentObject newObjectInstance(Class clazz)
	    throws DfException
	  {
	    IPersistentObject object = null;
	    try {
	      // Needs an accessible no-argument constructor and a class implementing
	      // IPersistentObject. Instantiation, access and cast failures all become the same
	      // bad-class DfException naming IDfPersistentObject as the expected type.
	      object = (IPersistentObject)clazz.newInstance();
	    }
	    catch (InstantiationException e) {
	      throw DfException.newBadClassException(clazz.getName(), IDfPersistentObject.class.getName(), e);
	    }
	    catch (IllegalAccessException e) {
	      throw DfException.newBadClassException(clazz.getName(), IDfPersistentObject.class.getName(), e);
	    }
	    catch (ClassCastException e) {
	      throw DfException.newBadClassException(clazz.getName(), IDfPersistentObject.class.getName(), e);
	    }
	    return object;
	  }

	 

	/**
	 * Set only by the constructor and read through getCompoundClassMgr.
	 */
	private CompoundClassMgr m_compoundClassMgr;
}
