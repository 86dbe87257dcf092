/*
 * Exposes migration and validation-expression maintenance by handing each operation to a helper
 * class, namely DfMigrateDocbasicToJava, DfJavaDbExprEnabler or DfAddCustomJavaDbExpr. Every
 * method follows the same tracing frame. When both the global trace flag and DfTracer.isEnabled()
 * are true, it records entry with its parameters, and its finally block records exit with any
 * thrown Throwable and the return value. The catch blocks rethrow the original exception
 * unchanged. Static helpers look up a dm_type by name and save, or recreate, a folder at a fixed
 * repository path that serves as a sync object; the class keeps no fields, so calls share no
 * state.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.migrate;

import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.expr.DfJavaExprInstallException;
import com.seldevia.fc.expr.IDfMigrationOptions;
import com.seldevia.fc.expr.IDfMigrationResult;
import com.seldevia.fc.expr.IDfMigrationUtilities;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Package-private and final, so outside code reaches it only through IDfMigrationUtilities.
 */
final class DfMigrationUtilities implements IDfMigrationUtilities
{

  /**
   * Default constructor
   */
  public DfMigrationUtilities()
  {
    // The static flag is tested first, so isEnabled() is consulted only when global tracing is on;
    // entrance and exit are both traced because the constructor has no work of its own.
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfMigrationUtilities.class, this, null);
      DfTracer.traceMethodExit("<init>", 65, DfMigrationUtilities.class, this, null);
    }
  }

  /**
   * Runs a DocBasic-to-Java migration and returns the migrater object itself as the result, so
   * DfMigrateDocbasicToJava must also be an IDfMigrationResult.
   */
  public IDfMigrationResult migrate( IDfSession session, IDfMigrationOptions options )
  throws DfJavaExprInstallException
  {
    IDfMigrationResult returnValue = null;
    Throwable tracedException = null;
    FieldAccessors[] fieldAccessors = null;
    try
    {
      // The Parameter array is built only when tracing is active, so untraced calls pay just the
      // two flag checks.
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter(session, "session", "IDfSession");
        parameters[1] = new Parameter(options, "options", "IDfMigrationOptions");

        DfTracer.traceMethodEntrance("migrate", 1, parameters, getClass(), this,
          "IDfMigrationResult");
      }
      // A new migrater is made per call, carrying this session and these options into migrate().
      DfMigrateDocbasicToJava migrater = new DfMigrateDocbasicToJava( session, options );
      try {
        migrater.migrate();
      } catch( DfJavaExprInstallException ie )
      {
        // The exception is traced before it is classified, so it is recorded even when it is
        // swallowed; any install exception with a different message id is rethrown and no result
        // is returned.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          DfTracer.exceptionInfo(1, getClass(), this, ie, "migrate");
        }
        // aborting after too many errors still yields a result
        if( "DFC_VALEXPR_MGRT_ABORTED_MAX_ERRORS".equals( ie.getMessageId() ) ); // OK
        else throw ie;
      }
      // Assigning returnValue before returning lets the finally block trace the result that the
      // caller receives.
      returnValue = migrater;
      return returnValue;
    } catch(Throwable exception) {
      // Stored so the exit trace in finally can report how the method ended.
      tracedException = exception;

      // Declared checked exceptions are rethrown first, with their original type.
      if ( exception instanceof DfJavaExprInstallException ) {
        throw (DfJavaExprInstallException)exception;
      }

      if ( exception instanceof Error ) {
        throw (Error)exception;
      }

      // Any Throwable left at this point is unchecked, because the try body can only throw the
      // declared checked types, Errors or RuntimeExceptions, so this cast cannot fail.
      throw (RuntimeException)exception;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("migrate", 1, getClass(), this, tracedException,
          returnValue);
      }
    }
  }

  /**
   * Turns Java evaluation on or off for the function expression with the given id; all the work is
   * done in DfJavaDbExprEnabler.
   */
  public void setJavaExprEnabled( IDfSession session, IDfId idFuncExpr,
                                  boolean enabled )
  throws DfJavaExprInstallException, DfException
  {
    Throwable tracedException = null;
    FieldAccessors[] fieldAccessors = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter(session, "session", "IDfSession");
        parameters[1] = new Parameter(idFuncExpr, "idFuncExpr", "IDfId");
        parameters[2] = new Parameter(enabled, "enabled", "boolean");

        DfTracer.traceMethodEntrance("setJavaExprEnabled", 1, parameters,
          getClass(), this, "void");
      }
      // Both DfJavaExprInstallException and DfException can escape from here, and the catch below
      // keeps them distinct.
      DfJavaDbExprEnabler.setJavaExprEnabled( session, idFuncExpr, enabled );
    } catch(Throwable exception) {
      tracedException = exception;

      if ( exception instanceof DfJavaExprInstallException ) {
        throw (DfJavaExprInstallException)exception;
      }

      if ( exception instanceof DfException ) {
        throw (DfException)exception;
      }

      if ( exception instanceof Error ) {
        throw (Error)exception;
      }

      throw (RuntimeException)exception;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("setJavaExprEnabled", 1, getClass(), this,
          tracedException);
      }
    }
  }

  /**
   * Enables or disables a validation module by name through the same enabler; unlike
   * setJavaExprEnabled, only DfException is declared.
   */
  public void setValidationModuleEnabled( IDfSession session,
                                          String strModuleName,
                                          boolean enabled )
  throws DfException
  {
    Throwable tracedException = null;
    FieldAccessors[] fieldAccessors = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter(session, "session", "IDfSession");
        parameters[1] = new Parameter(strModuleName, "strModuleName", "String");
        parameters[2] = new Parameter(enabled, "enabled", "boolean");

        DfTracer.traceMethodEntrance("setValidationModuleEnabled", 1, parameters,
          getClass(), this, "void");
      }
      DfJavaDbExprEnabler.setValidationModuleEnabled( session, strModuleName, enabled );
    } catch(Throwable exception) {
      tracedException = exception;

      // DfJavaExprInstallException is not declared here, so if the enabler threw one it would
      // reach this check only as a DfException subtype or otherwise as an unchecked throwable.
      if ( exception instanceof DfException ) {
        throw (DfException)exception;
      }

      if ( exception instanceof Error ) {
        throw (Error)exception;
      }

      throw (RuntimeException)exception;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("setValidationModuleEnabled", 1, getClass(), this,
          tracedException);
      }
    }
  }


  /**
   * Registers a custom function for a type name and a code object, and returns the id produced by
   * DfAddCustomJavaDbExpr.
   */
  public IDfId addCustomFunction( IDfSession session,String strCustomExprModuleName,String strTypeName, IDfId idDbCodeObject )
  throws DfJavaExprInstallException, DfException
  {
    IDfId returnValue = null;
    Throwable tracedException = null;
    FieldAccessors[] fieldAccessors = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] parameters = new Parameter[4];
        parameters[0] = new Parameter(session, "session", "IDfSession");
        parameters[1] = new Parameter(strCustomExprModuleName,
          "strCustomExprModuleName", "String");
        parameters[2] = new Parameter(strTypeName, "strTypeName", "String");
        parameters[3] = new Parameter(idDbCodeObject, "idDbCodeObject", "IDfId");

        DfTracer.traceMethodEntrance("addCustomFunction", 1, parameters, getClass(),
          this, "IDfId");
      }
      // returnValue is kept in a local so that the finally block can trace it.
      returnValue =
        DfAddCustomJavaDbExpr.addCustomFunction( session, strCustomExprModuleName, strTypeName, idDbCodeObject );
      return returnValue;
    } catch(Throwable exception) {
      tracedException = exception;

      if ( exception instanceof DfJavaExprInstallException ) {
        throw (DfJavaExprInstallException)exception;
      }

      if ( exception instanceof DfException ) {
        throw (DfException)exception;
      }

      if ( exception instanceof Error ) {
        throw (Error)exception;
      }

      throw (RuntimeException)exception;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("addCustomFunction", 1, getClass(), this, tracedException,
          returnValue);
      }
    }
  }

  /**
   * Same as addCustomFunction, but keyed by an existing function-expression id; it calls the
   * three-argument overload of DfAddCustomJavaDbExpr.addCustomFunction even though the traced name
   * differs.
   */
  public IDfId addCustomFunctionForExprId( IDfSession session,String strCustomExprModuleName,IDfId idFuncExpr )
  throws DfJavaExprInstallException, DfException
  {
    IDfId returnValue = null;
    Throwable tracedException = null;
    FieldAccessors[] fieldAccessors = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter(session, "session", "IDfSession");
        parameters[1] = new Parameter(strCustomExprModuleName,
          "strCustomExprModuleName", "String");
        parameters[2] = new Parameter(idFuncExpr, "idFuncExpr", "IDfId");

        DfTracer.traceMethodEntrance("addCustomFunctionForExprId", 1, parameters,
          getClass(), this, "IDfId");
      }
      returnValue =
        DfAddCustomJavaDbExpr.addCustomFunction( session, strCustomExprModuleName, idFuncExpr );
      return returnValue;
    } catch(Throwable exception) {
      tracedException = exception;

      if ( exception instanceof DfJavaExprInstallException ) {
        throw (DfJavaExprInstallException)exception;
      }

      if ( exception instanceof DfException ) {
        throw (DfException)exception;
      }

      if ( exception instanceof Error ) {
        throw (Error)exception;
      }

      throw (RuntimeException)exception;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("addCustomFunctionForExprId", 1, getClass(), this,
          tracedException, returnValue);
      }
    }
  }

  /**
   * Fetches the dm_type object whose name matches exactly, by building a DQL qualification string
   * and casting the fetched object to IDfType.
   */
  public static IDfType getType(IDfSession session,String strTypeName) throws DfException
  {
    IDfType returnValue = null;
    Throwable tracedException = null;
    FieldAccessors[] fieldAccessors = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter(session, "session", "IDfSession");
        parameters[1] = new Parameter(strTypeName, "strTypeName", "String");

        // Static method, so the trace passes the class literal and a null instance in place of
        // getClass() and this.
        DfTracer.traceMethodEntrance("getType", 9, parameters,
          DfMigrationUtilities.class, null, "IDfType");
      }
      // 32 is only the starting capacity; the buffer grows for longer names.
      StringBuffer buf = new StringBuffer( 32 );
      buf.append( "dm_type where name = '" );
      // quotes in the name are doubled so they stay inside the DQL literal
      buf.append( strTypeName == null ? null : strTypeName.replace( "'", "''" ) );
      // Example: for the name my'type the qualification becomes dm_type where name = 'my''type'.
      // For a null name the ternary yields a null String, which StringBuffer appends as the text
      // null, so the query looks for a type named null.
      buf.append( "'" );
      returnValue = ( IDfType ) session.getObjectByQualification( buf.toString() );
      return returnValue;
    } catch(Throwable exception) {
      tracedException = exception;

      if ( exception instanceof DfException ) {
        throw (DfException)exception;
      }

      if ( exception instanceof Error ) {
        throw (Error)exception;
      }

      throw (RuntimeException)exception;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("getType", 9, DfMigrationUtilities.class,
          null, tracedException, returnValue);
      }
    }
  }

  /**
   * Saves the folder used as the Java/DocBasic sync object, and first recreates it if the lookup
   * by path finds nothing.
   */
  static void updateSyncObject( IDfSession session )
  throws DfException
  {
    Throwable tracedException = null;
    FieldAccessors[] fieldAccessors = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(session, "session", "IDfSession");

        DfTracer.traceMethodEntrance("updateSyncObject", 136, parameters,
          DfMigrationUtilities.class, null, "void");
      }
      // The path must match the name and parent folder that createSyncObject uses, or every call
      // would create another folder.
      IDfFolder syncObj = session.getFolderByPath(
        "/System/Modules/Validation/Java/dmc_JavaDocbasicSyncObject" );
      if( syncObj == null )
      {
        // Logged under DfMigrateDocbasicToJava's logger, so the message appears with the migration
        // output rather than under this class.
        DfLogger.error( DfMigrateDocbasicToJava.class, "Unable to find the Validation sync object. A new one will be created.", new String[0], null );
        // we need to create a new sync object
        try
        {
          // The new folder is saved inside createSyncObject and is then saved again below.
          syncObj = createSyncObject( session );
        } catch( DfException dfe ) {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.exceptionInfo(136, DfMigrationUtilities.class,
              null, dfe, "updateSyncObject");
          }
          // The failure is logged with its cause and then rethrown; the outer catch passes the
          // same DfException on unchanged.
          DfLogger.error( DfMigrateDocbasicToJava.class,
            "Unable to recreate the Validation sync object at: /System/Modules/Validation/Java/dmc_JavaDocbasicSyncObject!!!",
            new String[0], dfe );
          throw dfe;
        }
      }
      // Reached with either the existing folder or the recreated one; saving it is the update this
      // method performs.
      syncObj.save();
    } catch(Throwable exception) {
      tracedException = exception;

      if ( exception instanceof DfException ) {
        throw (DfException)exception;
      }

      if ( exception instanceof Error ) {
        throw (Error)exception;
      }

      throw (RuntimeException)exception;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("updateSyncObject", 136, DfMigrationUtilities.class,
          null, tracedException);
      }
    }
  }

  /**
   * Creates a dm_folder named dmc_JavaDocbasicSyncObject under /System/Modules/Validation/Java and
   * returns it saved.
   */
  static IDfFolder createSyncObject( IDfSession session )
  throws DfException
  {
    IDfFolder returnValue = null;
    Throwable tracedException = null;
    FieldAccessors[] fieldAccessors = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(session, "session", "IDfSession");

        DfTracer.traceMethodEntrance("createSyncObject", 136, parameters,
          DfMigrationUtilities.class, null, "IDfFolder");
      }
      IDfFolder syncObj = (IDfFolder)session.newObject( "dm_folder" );
      syncObj.setObjectName( "dmc_JavaDocbasicSyncObject" );
      // Linking is done before the save, so the object is stored already placed in the parent
      // folder, which gives the path that updateSyncObject looks up.
      syncObj.link( "/System/Modules/Validation/Java" );

      syncObj.save();
      // The saved folder is returned so that updateSyncObject can keep working with it.
      returnValue = syncObj;
      return returnValue;
    } catch(Throwable exception) {
      tracedException = exception;

      if ( exception instanceof DfException ) {
        throw (DfException)exception;
      }

      if ( exception instanceof Error ) {
        throw (Error)exception;
      }

      throw (RuntimeException)exception;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("createSyncObject", 136, DfMigrationUtilities.class,
          null, tracedException, returnValue);
      }
    }
  }

}
