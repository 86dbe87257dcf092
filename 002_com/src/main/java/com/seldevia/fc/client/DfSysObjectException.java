/*
 * Builds typed exceptions for failed sysobject operations through static factories. Almost all of
 * them go through create, which puts the object's name in front of the operation's own arguments,
 * so the message template sees the name as its first argument. getObjectName catches lookup
 * failures, so building the exception does not throw DfException. The object itself goes to the
 * superclass and is read back with getSysObject.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;

/**
 * Errors raised by operations on a sysobject. Each factory names the message template and passes
 * the object's name first, then the arguments that the operation failed on.
 */
public class DfSysObjectException extends DfTypedObjectException
{
  /**
   * Takes the final argument array as given; factories that use create have already placed the
   * object name at index 0.
   */
  protected DfSysObjectException(String template, IDfSysObject object, Object[] args)
  {
    super(template, object, args);
  }

  /**
   * Same as the three-argument constructor but also keeps a cause; only newCantAccessException
   * uses it.
   */
  protected DfSysObjectException(String template, IDfSysObject object, Object[] args, Throwable cause)
  {
    super(template, object, args, cause);
  }

  /**
   * Never throws: a failed lookup is logged and an empty name is used, so building the exception
   * cannot itself fail.
   */
  protected static String getObjectName(IDfSysObject object)
  {
    // Only DfException is caught; a null object would end in a NullPointerException on this call
    // instead.
    try {
      return object.getObjectName();
    }
    catch (DfException e) {
      DfLogger.warn(DfSysObjectException.class, "Failed to obtain object name for exception", null, e);
      return "";
    }
  }

  /**
   * Example: create(T, obj, "checkin") builds {name, "checkin"}; with no extra args it builds
   * {name}, so templates without operation arguments still receive the name.
   */
  private static DfSysObjectException create(String template, IDfSysObject object, Object... args)
  {
    // One extra slot at index 0 holds the name, and args are shifted one place to the right.
    Object[] all = new Object[args.length + 1];
    all[0] = getObjectName(object);
    System.arraycopy(args, 0, all, 1, args.length);
    return new DfSysObjectException(template, object, all);
  }

  /**
   * Every constructor here passes an IDfSysObject up, and this cast relies on that.
   */
  public IDfSysObject getSysObject()
  {
    return (IDfSysObject) getTypedObject();
  }

  public static DfSysObjectException newInvalidTypeForOperationException(IDfSysObject object, String operation)
  {
    return create("DM_SYSOBJECT_E_INVALID_TYPE_FOR_OPERATION", object, operation);
  }

  public static DfSysObjectException newParentNotLockedException(IDfSysObject object, String operation)
  {
    return create("DM_SYSOBJECT_E_PARENT_NOT_LOCKED", object, operation);
  }

  public static DfSysObjectException newAssemblyParentLockedException(IDfSysObject object, String operation)
  {
    return create("DM_SYSOBJECT_E_ASSEMBLY_PARENT_LOCKED", object, operation);
  }

  /**
   * The page number becomes text before formatting; for example, page 3 is passed as "3".
   */
  public static DfSysObjectException newInvalidPageNumberException(IDfSysObject object, int pageNumber)
  {
    return create("DM_SYSOBJECT_E_INVALID_PAGE_NUMBER", object, Integer.toString(pageNumber));
  }

  /**
   * String.valueOf turns a null retainer id into "null" instead of throwing.
   */
  public static DfSysObjectException newRetainerAlreadyAttachedException(IDfSysObject object, IDfId retainerId)
  {
    return create("DM_SYSOBJECT_E_RETAINER_ALREADY_ATTACHED", object, String.valueOf(retainerId));
  }

  public static DfSysObjectException newRetainerNotAttachedException(IDfSysObject object, IDfId retainerId)
  {
    return create("DM_SYSOBJECT_E_RETAINER_NOT_ATTACHED", object, String.valueOf(retainerId));
  }

  /**
   * After the name come the old retainer id, then the new one.
   */
  public static DfSysObjectException alreadyCallSwapRetainerException(IDfSysObject object, IDfId oldRetainerId, IDfId newRetainerId)
  {
    return create("DM_SYSOBJECT_E_SWAP_RETAINER_ALREADY_CALLED", object, String.valueOf(oldRetainerId),
        String.valueOf(newRetainerId));
  }

  public static DfSysObjectException newNotRetentionEnabledException(IDfSysObject object, String storeName)
  {
    return create("DM_SYSOBJECT_E_STORE_NOT_RETENTION_ENABLED", object, storeName);
  }

  /**
   * Factories with no extra arguments still pass the name, because create always fills index 0.
   */
  public static DfSysObjectException newCantHaveContentException(IDfSysObject object)
  {
    return create("DM_SYSOBJECT_E_CANT_HAVE_CONTENT", object);
  }

  public static DfSysObjectException newBadFormat(IDfSysObject object, String format)
  {
    return create("DM_SYSOBJECT_E_BAD_FORMAT", object, format);
  }

  public static DfSysObjectException newNoContentTypeSpecifiedException(IDfSysObject object)
  {
    return create("DM_SYSOBJECT_E_NO_CONTENT_TYPE", object);
  }

  public static DfSysObjectException newRenditionFormatSameAs(IDfSysObject object)
  {
    return create("DM_SYSOBJECT_E_RENDITION_FORMAT_SAME_AS_PRIMARY", object);
  }

  /**
   * Two arguments follow the name: the page number as text, then the format.
   */
  public static DfSysObjectException newCantRemoveRendition(IDfSysObject object, int pageNumber, String format)
  {
    return create("DM_SYSOBJECT_E_CANT_REMOVE_RENDITION", object, Integer.toString(pageNumber), format);
  }

  /**
   * Uses a different template from newCantRemoveRendition and carries only the page number.
   */
  public static DfSysObjectException newCantRemoveRendition2(IDfSysObject object, int pageNumber)
  {
    return create("DM_SYSOBJECT_E_CANT_REMOVE_PRIMARY_RENDITION", object, Integer.toString(pageNumber));
  }

  /**
   * This is the only factory that keeps a cause, so it builds the array itself instead of calling
   * create. Its layout, name then file name, matches newCantAccessFileException, which uses the
   * same template.
   */
  public static DfSysObjectException newCantAccessException(IDfSysObject object, String fileName, Throwable cause)
  {
    return new DfSysObjectException("DM_SYSOBJECT_E_CANT_ACCESS_FILE", object,
        new Object[] { getObjectName(object), fileName }, cause);
  }

  public static DfSysObjectException newCantAccessFileException(IDfSysObject object, String path)
  {
    return create("DM_SYSOBJECT_E_CANT_ACCESS_FILE", object, path);
  }

  public static DfSysObjectException newNoFileException(IDfSysObject object, String command)
  {
    return create("DM_SYSOBJECT_E_NO_FILE", object, command);
  }

  public static DfSysObjectException newBindFileOfReplicaSourceUnsupported(IDfSysObject object, IDfId sourceId)
  {
    return create("DM_SYSOBJECT_E_BIND_FILE_OF_REPLICA_SOURCE", object, String.valueOf(sourceId));
  }

  public static DfSysObjectException newMigrateContentFailed(IDfSysObject object, String serverMessage)
  {
    return create("DM_SYSOBJECT_E_MIGRATE_CONTENT_FAILED", object, serverMessage);
  }

  /**
   * After the name, the order is source docbase, target docbase, then store name.
   */
  public static DfSysObjectException newSaveASNewStoreMismatchException(IDfSysObject object, String sourceDocbase,
      String targetDocbase, String storeName)
  {
    return create("DM_SYSOBJECT_E_SAVEASNEW_STORE_MISMATCH", object, sourceDocbase, targetDocbase, storeName);
  }

  public static DfSysObjectException newCausesCycleException(IDfSysObject object, String childName)
  {
    return create("DM_SYSOBJECT_E_CAUSES_CYCLE", object, childName);
  }

  public static DfSysObjectException newCircularLinkException(IDfSysObject object)
  {
    return create("DM_SYSOBJECT_E_CIRCULAR_LINK", object);
  }

  public static DfSysObjectException newNotLinkedException(IDfSysObject object, String folderSpec)
  {
    return create("DM_SYSOBJECT_E_NOT_LINKED", object, folderSpec);
  }

  public static DfSysObjectException newCantDropLabelException(IDfSysObject object, String label)
  {
    return create("DM_SYSOBJECT_E_CANT_DROP_LABEL", object, label);
  }

  public static DfSysObjectException newInternalLabelException(IDfSysObject object, String label)
  {
    return create("DM_SYSOBJECT_E_INTERNAL_LABEL", object, label);
  }

  public static DfSysObjectException newNoSuchLabelException(IDfSysObject object, String label)
  {
    return create("DM_SYSOBJECT_E_NO_SUCH_LABEL", object, label);
  }

  public static DfSysObjectException newNewSaveNewException(IDfSysObject object)
  {
    return create("DM_SYSOBJECT_E_NEW_SAVEASNEW", object);
  }

  public static DfSysObjectException newNotCheckedOutException(IDfSysObject object)
  {
    return create("DM_SYSOBJECT_E_NOT_CHECKED_OUT", object);
  }

  public static DfSysObjectException newInvalidSourceException(IDfSysObject object, String source)
  {
    return create("DM_SYSOBJECT_E_INVALID_SOURCE", object, source);
  }

  public static DfSysObjectException newImproperStateException(IDfSysObject object)
  {
    return create("DM_SYSOBJECT_E_IMPROPER_STATE", object);
  }

  /**
   * Unlike the other factories, this one passes only kind and no object name, so kind is the
   * template's first argument and the object's name is never looked up.
   */
  public static DfSysObjectException newMustHaveNameException(IDfSysObject object, String kind)
  {
    return new DfSysObjectException("DM_SYSOBJECT_E_MUST_HAVE_NAME", object, new Object[] { kind });
  }
}
