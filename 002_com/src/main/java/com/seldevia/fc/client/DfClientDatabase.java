/*
 * Keeps an in-memory, serializable list of records, each tying a docbase name and docbase type to
 * a class name, a class-file checksum, an update time stamp string and an overwritten flag. Every
 * lookup scans the Vector of records from first to last. The main write path is update: it removes
 * the existing record for the docbase and class pair, recomputes the overwritten flag of every
 * record of that class against the new checksum, then appends a fresh record that is not
 * overwritten. Two passes driven by a session then act on the records of the session's docbase:
 * one reloads classes flagged as overwritten and re-flags them, the other registers each class for
 * its docbase type. Each method wraps its body in the same tracing pattern, tracing entrance and
 * exit only when both DfTracer.s_globalTraceEnabled and DfTracer.isEnabled() hold.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.Serializable;
import java.util.Vector;

/*
 * Class DfClientDatabase implements a database of docbase load entries. Each entry
 * associates, for a docbase, a docbase type with the Java class registered for it,
 * together with a checksum of the class file.
 *
 * The database also tracks the date and time of the last update. These values are
 * stored as attributes in each entry.
 *
 * The class includes methods to add a class definition entry, delete a class
 * definition entry, and table lookup methods.
 *
 * A DfClientDatabase is serializable.
 */

class DfClientDatabase  implements Serializable {

    /**
     * One row of the database. Its fields are package-private and updateOverwrittenFlags changes
     * them in place. It implements Serializable so that the Vector of records can be serialized
     * together with the database. Lookups call equals on the record's docbase and class name
     * fields, so a record stored with a null name makes those lookups throw NullPointerException.
     */
    static  class Record
            implements Serializable
    {
        // The package class name of the Java class associated with the docbase type
        String packageNameClassName;
        
        // The docbase name.
        String docbaseName;
        
        // The docbase type name of the docbase type.
        String docbaseType;
          
        // The time stamp of the last update
        String timeOfLastUpdate;

        // A checksum value used to detect changes to Java class definitions.
        int classFileChecksum;

        // A flag that indicates this entry refers to a Java class whose definition has
        // been overwritten by a class file with a different checksum
        boolean overwritten;
        
        /*
         * The Constructor.
         */
        Record(String docbaseName, 
                String packageNameClassName, 
                int classFileChecksum, 
                String timeOfLastUpdate,
                String docbaseType,
                boolean overwritten) 
        {
          // Holds whatever the body throws so that the finally block can hand it to
          // traceMethodExit. It stays null when the constructor completes normally.
          Throwable exception = null ;
          
          try { 
          // The global flag is tested first, so DfTracer.isEnabled() is not called and the
          // Parameter array is not built when global tracing is off.
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                  DfTracer.traceMethodEntrance(
                          "<init>", 
                          192,
                          new Parameter[] {
                    new Parameter(docbaseName, "docbaseName", "String"),
                          new Parameter(packageNameClassName, "packageNameClassName", "String"),
                          new Parameter(classFileChecksum, "classFileChecksum", "int"),
                          new Parameter(timeOfLastUpdate, "timeOfLastUpdate", "String"),
                          new Parameter(docbaseType, "docbaseType", "String"),
                          new Parameter(overwritten, "overwritten", "boolean")
                          }, 
                          Record.class,
                          this, 
                          null);
              }        
          // Values are stored exactly as given, with no null or range checks.
          this.docbaseName = docbaseName;
          this.packageNameClassName = packageNameClassName;
          this.classFileChecksum = classFileChecksum;
          this.timeOfLastUpdate = timeOfLastUpdate;
          this.docbaseType = docbaseType;
          this.overwritten = overwritten;
          } 
          catch (Throwable e) {
            // The body declares no checked exceptions, so anything caught here is an Error or a
            // RuntimeException. The cast below therefore holds, and the same exception object is
            // rethrown.
            exception = e;
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw (RuntimeException) e;
          }
          finally { 
            // Runs on both normal and exceptional completion, so every traced entrance is paired
            // with an exit trace that carries the exception, if there was one.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(this.getClass().getName(), 192, this.getClass(), 
                          this, 
                          exception);
            }
          } 
        }
    }

    /*
     * The Constructor.
     */
    DfClientDatabase()
    {
        Throwable exception = null ;
        
        try { 
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                        "<init>", 
                        192,
                        new Parameter[0], 
                        DfClientDatabase.class,
                        this, 
                        null);
            }        
        // The list starts empty, so on a fresh database the lookups return false or null until
        // addRecord or update is called.
        arrayOfRecords = new Vector();
        } 
        catch (Throwable e) {
          exception = e;
          if (e instanceof Error) {
              throw (Error) e;
          }
          throw (RuntimeException) e;
        }
        finally { 
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
              DfTracer.traceMethodExit(this.getClass().getName(), 192, this.getClass(), 
                        this, 
                        exception);
          }
        } 
    }

    /**
     * Checks for existence of a database entry for the specified docbase
     *
     * @return true  cache exists for docbase entry
     *         false cache does not exist for docbase entry
     */
    boolean cacheExistsForDocbase(String docbaseName)
    {
      // If the loop throws, the finally block traces this initial value, not a computed result.
      boolean returnValue = true;
      Throwable exception = null ;
      final Object instance = this ;
      
      try { 
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
              final Class thisClass = this.getClass();

              DfTracer.traceMethodEntrance(
                      "cacheExistsForDocbase", 
                      128,
                      new Parameter[] {
                new Parameter(docbaseName, "docbaseName", "String")
                      }, 
                      thisClass,
                      instance, 
                      "boolean");
          }        
      final int numberOfRecords = arrayOfRecords.size();
      
      // The loop does not change the Vector, so the size read before it stays valid.
      for (int i = 0; i < numberOfRecords; i++) {
              final Record record = (Record)arrayOfRecords.elementAt(i);
              
              // Only the docbase name is matched; class and checksum are ignored. For example,
              // with one record for docbase X, cacheExistsForDocbase("X") returns true on the
              // first hit and "Y" falls through to false.
              if (record.docbaseName.equals(docbaseName)) {
                      returnValue = true;
                      return returnValue;
              }
      }
      
      returnValue = false;
      return returnValue;
        
      } 
      catch (Throwable e) {
        exception = e;
        if (e instanceof Error) {
            throw (Error) e;
        }
        throw (RuntimeException) e;
      }
      finally { 
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            // On a normal return the result is passed to the exit trace. The finally block reads
            // returnValue after the return expression is evaluated, so the traced value matches
            // what the caller gets.
            DfTracer.traceMethodExit("cacheExistsForDocbase", 128, this.getClass(), 
                      instance, 
                      exception, returnValue);
        }
      } 
    }    


    /**
     * Returns the most recent time of last update among the entries for the
     * specified docbase, or null if there is none.
     */
    String timeOfLastUpdateForDocbase(String docbaseName){
      String returnValue = null;
      Throwable exception = null ;
      final Object instance = this ;
      
      try { 
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
              final Class thisClass = this.getClass();

              DfTracer.traceMethodEntrance(
                      "timeOfLastUpdateForDocbase", 
                      128,
                      new Parameter[] {
                new Parameter(docbaseName, "docbaseName", "String")
                      }, 
                      thisClass,
                      instance, 
                      "String");
          }        
            // Stays null until the first record for the docbase is found, which gives the null
            // result when there is none.
            String max = null;
            final int size = arrayOfRecords.size();
            
            for (int i = 0; i < size; i++) {
                    final Record record = (Record)arrayOfRecords.elementAt(i);
                    
                    // Records for other docbases are skipped. The first matching stamp seeds max,
                    // and later matches replace it only if they compare greater.
                    if (record.docbaseName.equals(docbaseName)) {
                            if (null == max) {
                                    max = record.timeOfLastUpdate;
                                    
                            } else if (record.timeOfLastUpdate.compareTo(max) > 0) {
                                    max = record.timeOfLastUpdate;
                            }
                    }
            }
            
            returnValue = max;
            return returnValue;
        
      } 
      catch (Throwable e) {
        exception = e;
        if (e instanceof Error) {
            throw (Error) e;
        }
        throw (RuntimeException) e;
      }
      finally { 
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("timeOfLastUpdateForDocbase", 128, this.getClass(), 
                      instance, 
                      exception, returnValue);
        }
      } 
    }    

    

    
    /**
     * Checks for existence of a record that is not overwritten and matches the
     * specified class name and checksum.
     */
    boolean classFileExistsOnClient(String packageNameClassName, int classFileChecksum)
    {
        // Only traced on the exceptional path, since both normal exits assign returnValue first.
        boolean returnValue = true;
        Throwable exception = null ;
        final Object instance = this ;
        
        try { 
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Class thisClass = this.getClass();

                DfTracer.traceMethodEntrance(
                        "classFileExistsOnClient", 
                        128,
                        new Parameter[] {
                    new Parameter(packageNameClassName, "packageNameClassName", "String"),
                          new Parameter(classFileChecksum, "classFileChecksum", "int")
                        }, 
                        thisClass,
                        instance, 
                        "boolean");
            }        
        final int numberOfRecords = arrayOfRecords.size();
        
        for (int i = 0; i < numberOfRecords; i++) {
                final Record record = (Record)arrayOfRecords.elementAt(i);
                
                // All three conditions must hold for a match. The cheap int comparison is done
                // before the string equals. The docbase name is not checked, so a matching record
                // from any docbase counts. For example, a record ("X", "p.C", 5, not overwritten)
                // makes ("p.C", 5) true and ("p.C", 6) false. Once that record is flagged
                // overwritten, ("p.C", 5) is false too.
                if (record.classFileChecksum == classFileChecksum) {
                        if (record.packageNameClassName.equals(packageNameClassName)) {
                                if (!record.overwritten) {
                                        returnValue = true;
                                        return returnValue;
                                }
                        }
                }
        }
        
        returnValue = false;
        return returnValue;
      

        
      } 
      catch (Throwable e) {
        exception = e;
        if (e instanceof Error) {
            throw (Error) e;
        }
        throw (RuntimeException) e;
      }
      finally { 
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("classFileExistsOnClient", 128, this.getClass(), 
                      instance, 
                      exception, returnValue);
        }
      } 
    }    

    
    /**
     * Deletes the first record that has the specified docbase name and class name.
     */
    void deleteRecordIfAnyFor(
    String docbaseName, 
    String packageNameClassName)
    {
      Throwable exception = null ;
      final Object instance = this ;
      
      try { 
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
              final Class thisClass = this.getClass();

              DfTracer.traceMethodEntrance(
                      "deleteRecordIfAnyFor", 
                      128,
                      new Parameter[] {
                new Parameter(docbaseName, "docbaseName", "String"),
                      new Parameter(packageNameClassName, "packageNameClassName", "String")
                      }, 
                      thisClass,
                      instance, 
                      "void");
          }        
      // The size is read once. The loop returns right after the removal, so this stale size is
      // never used against the shorter Vector.
      final int numberOfRecords = arrayOfRecords.size();
      
      for (int i = 0; i < numberOfRecords; i++) {
              final Record record = (Record) arrayOfRecords.elementAt(i);
              final boolean bMatch1 = record.docbaseName.equals(docbaseName);
              // bMatch2 already implies bMatch1, and the class name is compared only when the
              // docbase matches.
              final boolean bMatch2 = bMatch1 && record.packageNameClassName.equals(packageNameClassName);
              
              if (bMatch1 && bMatch2) {
                      // Only the first matching record is removed. Any duplicates for the same
                      // docbase and class added through addRecord stay in the list. A call with no
                      // match leaves the list unchanged.
                      arrayOfRecords.removeElementAt(i);
                      return;
              }
      }
    
      } 
      catch (Throwable e) {
        exception = e;
        if (e instanceof Error) {
            throw (Error) e;
        }
        throw (RuntimeException) e;
      }
      finally { 
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("deleteRecordIfAnyFor", 128, this.getClass(), 
                      instance, 
                      exception);
        }
      } 
    }    


    
    /**
     * Adds a record with the specified fields.
     */
    void addRecord(
    String docbaseName, 
    String packageNameClassName, 
    int classFileChecksum, 
    String timeOfLastUpdate, 
    String docbaseType,
    boolean overwritten)
    {
      Throwable exception = null ;
      final Object instance = this ;
      
      try { 
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
              final Class thisClass = this.getClass();

              DfTracer.traceMethodEntrance(
                      "addRecord", 
                      128,
                      new Parameter[] {
                new Parameter(docbaseName, "docbaseName", "String"),
                      new Parameter(packageNameClassName, "packageNameClassName", "String"),
                      new Parameter(classFileChecksum, "classFileChecksum", "int"),
                      new Parameter(timeOfLastUpdate, "timeOfLastUpdate", "String"),
                      new Parameter(docbaseType, "docbaseType", "String"),
                      new Parameter(overwritten, "overwritten", "boolean")
                      }, 
                      thisClass,
                      instance, 
                      "void");
          }        
      // No duplicate check is made here. A second record for the same docbase and class is
      // appended alongside the first, which is why update deletes before adding.
      final Record record =
              new Record(
            docbaseName, 
            packageNameClassName, 
            classFileChecksum, 
            timeOfLastUpdate, 
            docbaseType,
            overwritten);
      
      // Appending at the end keeps insertion order. The scans rely on that order, for example the
      // first match that deleteRecordIfAnyFor removes.
      arrayOfRecords.addElement(record);
      
      } 
      catch (Throwable e) {
        exception = e;
        if (e instanceof Error) {
            throw (Error) e;
        }
        throw (RuntimeException) e;
      }
      finally { 
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("addRecord", 128, this.getClass(), 
                      instance, 
                      exception);
        }
      } 
    }    


    
    /**
     * Updates the overwritten flag in all the records that have the specified class name:
     * a record is overwritten when its checksum differs from the specified one.
     */
    void updateOverwrittenFlags(
    String packageNameClassName, 
    int classFileChecksum)
    {
      Throwable exception = null ;
      final Object instance = this ;
      
      try { 
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
              final Class thisClass = this.getClass();

              DfTracer.traceMethodEntrance(
                      "updateOverwrittenFlags", 
                      128,
                      new Parameter[] {
                new Parameter(packageNameClassName, "packageNameClassName", "String"),
                      new Parameter(classFileChecksum, "classFileChecksum", "int")
                      }, 
                      thisClass,
                      instance, 
                      "void");
          }        
      // The size is read once. The loop only changes flags in place, never the number of records.
      final int numberOfRecords = arrayOfRecords.size();
      
      for (int i = 0; i < numberOfRecords; i++) {
              final Record record = (Record) arrayOfRecords.elementAt(i);
              
              // Every record of the class is recomputed, whatever its docbase, and the flag is
              // both set and cleared. For example, records for "p.C" with checksums 5 and 7, given
              // checksum 7, end up as overwritten and not overwritten, in that order.
              if (record.packageNameClassName.equals(packageNameClassName)) {
                      record.overwritten = classFileChecksum != record.classFileChecksum;                                                                 
              }
      }
      
      } 
      catch (Throwable e) {
        exception = e;
        if (e instanceof Error) {
            throw (Error) e;
        }
        throw (RuntimeException) e;
      }
      finally { 
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("updateOverwrittenFlags", 128, this.getClass(), 
                      instance, 
                      exception);
        }
      } 
    }    

    
    /**
     * Updates DfClientDatabaseEntry for the specified Docbase name and packageNameClassName.
     * Updates overwritten flag in entries wit the same JavaClassName.
     */
    void update(
    String docbaseName, 
    String packageNameClassName, 
    int classFileChecksum, 
    String timeOfLastUpdate, 
    String docbaseType)
    {
      Throwable exception = null ;
      final Object instance = this ;
      
      try { 
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
              final Class thisClass = this.getClass();

              DfTracer.traceMethodEntrance(
                      "update", 
                      128,
                      new Parameter[] {
                new Parameter(docbaseName, "docbaseName", "String"),
                      new Parameter(packageNameClassName, "packageNameClassName", "String"),
                      new Parameter(classFileChecksum, "classFileChecksum", "int"),
                      new Parameter(timeOfLastUpdate, "timeOfLastUpdate", "String"),
                      new Parameter(docbaseType, "docbaseType", "String")
                      }, 
                      thisClass,
                      instance, 
                      "void");
          }        
      // The delete must come before the add. If the order were reversed and no earlier record
      // existed, the delete would remove the record just added. Example: existing records (X,
      // "p.C", 5) and (Y, "p.C", 5), then update(X, "p.C", 7, ...). X's record is removed, Y's
      // record is flagged overwritten because 5 differs from 7, and (X, "p.C", 7) is appended with
      // the flag cleared.
      deleteRecordIfAnyFor(docbaseName, packageNameClassName);
      // Running this before the add means the new record is not touched here. It is created with
      // the flag false, which equals what this recomputation would give it anyway, since its
      // checksum matches.
      updateOverwrittenFlags(packageNameClassName, classFileChecksum);
      addRecord(docbaseName,packageNameClassName, classFileChecksum, timeOfLastUpdate, docbaseType, false);
      
      } 
      catch (Throwable e) {
        exception = e;
        if (e instanceof Error) {
            throw (Error) e;
        }
        throw (RuntimeException) e;
      }
      finally { 
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("update", 128, this.getClass(), 
                      instance, 
                      exception);
        }
      } 
    }    



    
  /**
   * Reloads from the docbase every class whose record for the session's docbase is
   * flagged as overwritten, and updates the overwritten flags for each class reloaded.
   */
  void getOverwrittenJavaClassesFromDocbaseThenUpdateClientDatabase(IDfSession session)
                        throws DfException    {
      Throwable exception = null ;
      final Object instance = this ;
      
      try { 
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
              final Class thisClass = this.getClass();

              DfTracer.traceMethodEntrance(
                      "getOverwrittenJavaClassesFromDocbaseThenUpdateClientDatabase", 
                      128,
                      new Parameter[] {
                new Parameter(session, "session", "IDfSession")
                      }, 
                      thisClass,
                      instance, 
                      "void");
          }        
      // Only records of this session's docbase are considered for reloading.
      final String docbaseName = session.getDocbaseName();
      final int numberOfRecords = arrayOfRecords.size();
                      
      // The flag is read when each record is reached, so a record cleared by an earlier reload in
      // this same pass is not reloaded again.
      for (int i = 0; i < numberOfRecords; i++) {
          Record record = (Record)arrayOfRecords.elementAt(i);
          
          // Records that are not overwritten, and records of other docbases, are left alone,
          // although the flag update below can still change their flags.
          if (record.overwritten && record.docbaseName.equals(docbaseName)) {                                            
                  boolean bOK =
                          DfBusinessModuleLoader.reloadOverwrittenClass(
                  session,
                  record.packageNameClassName);
                  
                  
                  // When the reload reports failure, the record keeps its overwritten flag, so a
                  // later call will try it again.
                  if (bOK) {    // class definition successfully reloaded from docbase                            
                          // The record's own checksum is used, so this record and every record of
                          // the class with the same checksum are cleared. Records of that class
                          // with other checksums become overwritten. For example, (X, "p.C", 5,
                          // overwritten) reloaded on docbase X clears X's record and flags (Y,
                          // "p.C", 7).
                          updateOverwrittenFlags(record.packageNameClassName, record.classFileChecksum);                                                                           
                  }
          }
      }          
    
      } 
      catch (Throwable e) {
        exception = e;
        // DfException is the checked type this method declares, so it is rethrown as itself before
        // the Error check and the cast to RuntimeException.
        if (e instanceof DfException) {
            throw (DfException) e;
        }
        if (e instanceof Error) {
            throw (Error) e;
        }
        throw (RuntimeException) e;
      }
      finally { 
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getOverwrittenJavaClassesFromDocbaseThenUpdateClientDatabase", 128, this.getClass(), 
                      instance, 
                      exception);
        }
      } 
    }

  /**
   * Associates the Java classes in the client database with the Docbase 
   * types in the specified docbase.
   *
   * @param  session  the common session
   * 
   * @exception  DfException if a session call fails
   */
  void associateJavaClassesWithDocbaseTypes(IDfSession session)
                        throws DfException    {
      Throwable exception = null ;
      final Object instance = this ;
      
      try { 
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
              final Class thisClass = this.getClass();

              DfTracer.traceMethodEntrance(
                      "associateJavaClassesWithDocbaseTypes", 
                      128,
                      new Parameter[] {
                new Parameter(session, "session", "IDfSession")
                      }, 
                      thisClass,
                      instance, 
                      "void");
          }        
    // Registration is limited to records whose docbase name equals this session's docbase name.
    final String docbaseName = session.getDocbaseName();
      final int numberOfRecords = arrayOfRecords.size();
      
      for (int i = 0; i < numberOfRecords; i++) {
          Record record = (Record)arrayOfRecords.elementAt(i);
          
          if (record.docbaseName.equals(docbaseName)) {
                  // The docbase object is fetched again for each matching record through a cast to
                  // IDfSessionInternal. A session of another type fails here with
                  // ClassCastException, which the catch block rethrows as a RuntimeException.
                  DfDocbase baseObject = ((IDfSessionInternal) session).getDocbase();
                  // Each record of the docbase registers its class name for its own docbase type.
                  // Duplicate records for a pair are registered once per record, in list order.
                  baseObject.registerClass(record.docbaseType, record.packageNameClassName);                                   
          }
      }
    
      } 
      catch (Throwable e) {
        exception = e;
        // Same order as above: the declared checked DfException first, then Error, and anything
        // else is rethrown as unchecked.
        if (e instanceof DfException) {
            throw (DfException) e;
        }
        if (e instanceof Error) {
            throw (Error) e;
        }
        throw (RuntimeException) e;
      }
      finally { 
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("associateJavaClassesWithDocbaseTypes", 128, this.getClass(), 
                      instance, 
                      exception);
        }
      } 
    }
 
    // An array containing all entries for all docbases.
    Vector arrayOfRecords;

}
