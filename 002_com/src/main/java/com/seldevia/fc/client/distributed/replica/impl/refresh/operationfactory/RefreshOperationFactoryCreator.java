/*
 * Picks the refresh operation factory subclass that handles one replicated object. The typed-data
 * overload first confirms aspect definitions. It then decides from the synonym_only_type and
 * synonym_type flags, and only after those from the id's type part. The id overload decides from
 * the type part alone, using fixed case lists. Both route synonym cases through
 * createSynonymFactory, and both test type part 6 before asking TypeMechanics whether the type is
 * a sysobject, falling back to the plain RefreshOperationFactory.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper;
import com.seldevia.fc.client.impl.objectmanager.TypeMechanics;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Factory class that creates RefreshOperationFactory instances for the
 * different object types in the repository.
 */
public class RefreshOperationFactoryCreator
{

  /**
   * Returns appropriate RefreshOperationFactory implementation.
   */
  public static RefreshOperationFactory createFactory(IDfSession sourceSession, IDfSession targetSession, ITypedData data, RefreshHelper refreshHelper) throws DfException
  {
    // Aspect definitions are confirmed before any branch is chosen, so this runs even for objects
    // that end up with the base factory.
    refreshHelper.getAspectHelper().confirmAspectDefinitions(data);
    RefreshOperationFactory factory;
    IDfId globalId = data.getId("object_id");
    boolean syn = data.getBoolean("synonym_only_type");
    // The synonym-only flag is tested first, so an object with both flags set gets a
    // SynonymOnlyRefreshOperationFactory, never a synonym factory.
    if (syn)
      factory = new SynonymOnlyRefreshOperationFactory(sourceSession, targetSession, globalId, refreshHelper);
    else if (data.getBoolean("synonym_type"))
      factory = createSynonymFactory(sourceSession, targetSession, globalId, refreshHelper);
    else
    {
      int t = globalId.getTypePart();
      // Type part 6 takes the content factory ahead of the sysobject check, and any other type
      // part gets the sysobject factory only if TypeMechanics reports it as one.
      if (t == 6)
        factory = new ContentRefreshOperationFactory(sourceSession, targetSession, globalId, refreshHelper);
      else if (isSysObject(t))
        factory = new SysObjectRefreshOperationFactory(sourceSession, targetSession, globalId, refreshHelper);
      else
        factory = new RefreshOperationFactory(sourceSession, targetSession, globalId, refreshHelper);
    }
    return factory;
  }

  /**
   * Returns appropriate RefreshOperationFactory implementation, chosen by the
   * type part of the given id.
   */
  public static RefreshOperationFactory createFactory(IDfSession sourceSession, IDfSession targetSession, IDfId globalId, RefreshHelper refreshHelper)
  {
    RefreshOperationFactory factory;
    // No flags or aspect definitions are consulted here and no DfException is declared; the type
    // part alone picks the branch.
    switch (globalId.getTypePart())
    {
      case 3 :
      case 15 :
      case 17 :
      case 18 :
      case 21 :
      case 23 :
      case 25 :
      case 28 :
      case 31 :
      case 32 :
      case 33 :
      case 34 :
      case 35 :
      case 36 :
      case 43 :
      case 45 :
      case 46 :
      case 52 :
      case 58 :
      case 59 :
      case 62 :
        factory = new SynonymOnlyRefreshOperationFactory(sourceSession, targetSession, globalId, refreshHelper);
        break;
      case 6 :
        factory = new ContentRefreshOperationFactory(sourceSession, targetSession, globalId, refreshHelper);
        break;
      case 11 :
      case 12 :
      case 14 :
      case 56 :
      case 69 :
        // For example, type part 14 yields a storage factory, while 56 falls to the default there,
        // the generic synonym factory.
        factory = createSynonymFactory(sourceSession, targetSession, globalId, refreshHelper);
        break;
      default :
        if (isSysObject(globalId.getTypePart()))
          factory = new SysObjectRefreshOperationFactory(sourceSession, targetSession, globalId, refreshHelper);
        else
          factory = new RefreshOperationFactory(sourceSession, targetSession, globalId, refreshHelper);
    }
    return factory;
  }

  /**
   * Return appropriate synonym type refresh factory.
   */
  private static RefreshOperationFactory createSynonymFactory(IDfSession sourceSession, IDfSession targetSession, IDfId id, RefreshHelper refreshHelper)
  {
    RefreshOperationFactory factory;
    // The storage cases 40, 42, 44, 64 and 96 are reached only through the typed-data overload
    // with synonym_type set, since the id overload routes just 11, 12, 14, 56 and 69 here.
    switch (id.getTypePart())
    {
      case 11 :
      case 12 :
        factory = new FolderRefreshOperationFactory(sourceSession, targetSession, id, refreshHelper);
        break;
      case 14 :
      case 40 :
      case 42 :
      case 44 :
      case 64 :
      case 96 :
        factory = new StorageRefreshOperationFactory(sourceSession, targetSession, id, refreshHelper);
        break;
      case 69 :
        factory = new AclRefreshOperationFactory(sourceSession, targetSession, id, refreshHelper);
        break;
      default :
        factory = new SynonymRefreshOperationFactory(sourceSession, targetSession, id, refreshHelper);
    }
    return factory;
  }

  private static boolean isSysObject(int tag)
  {
    return TypeMechanics.getInstance(tag).isSysObject();
  }

}
