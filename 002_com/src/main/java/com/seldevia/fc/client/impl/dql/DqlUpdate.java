/*
 * Runs update, delete and create statements on the client by sending the statement as a query and
 * using its result rows to drive the work. The first working row also carries the operation list
 * as parallel repeating columns, which loadOperations copies into m_opList. For update and create,
 * setUpdateAttributes then applies that list in order to each row's object before it is saved.
 * processUpdate and processDelete stop at the row flagged LAST_OBJECT, whose OBJECTS_UPDATED count
 * isLastObject keeps for the returned count collection, and they can commit every
 * m_commitFrequency objects inside a scope. The fields hold per-run state that each process method
 * resets or reloads.
 */
package com.seldevia.fc.client.impl.dql;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfScope;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.collection.TypedDataCollection;
import com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DqlUpdate
{
  /**
   * One parsed operation; which fields loadOperations fills depends on the operation name, and the
   * rest keep their defaults of 0 or null.
   */
  class Operations
  {
    String operation;
    String attribute;
    /**
     * Type code that picks the typed accessor in setUpdateAttributes: 0 boolean, 1 int, 2 string,
     * 3 id, 4 time, 5 double.
     */
    int attr_type;
    /**
     * A value of 2 means value names an attribute on the target object to copy from; any other
     * code makes value a literal that is parsed by attr_type.
     */
    int val_type;
    String value;
    /**
     * Position in the repeating attribute; for truncate it is the first position removed, and for
     * append it is fixed at 0 and not used.
     */
    int index;
    /**
     * Empty when the row has no CONTENT_FORMAT column; setfile takes a different branch for empty
     * and non-empty formats.
     */
    String content_format;
    int page_no;

    Operations()
    {
    }
  }


  public DqlUpdate()
  {
    m_dqlStmt = null;
  }

  public DqlUpdate(String dql)
  {
    m_dqlStmt = dql;
  }

  private void setDqlStmt(String dql)
  {
    m_dqlStmt = dql;
  }

  private String getType()
  {
    return m_type;
  }

  private void setType(String type)
  {
    m_type = type;
  }

  /**
   * A missing LAST_OBJECT column counts as false, so ordinary rows never end the loop; only the
   * closing row stores objects_updated as a side effect.
   */
  private boolean isLastObject(IDfCollection coll)
    throws DfException
  {
    boolean lastObject = false;
    try
    {
      lastObject = coll.getBoolean("LAST_OBJECT");
    }
    catch(DfException e)
    {
      lastObject = false;
    }
    // the closing row carries the number of objects processed
    if(lastObject)
      objects_updated = coll.getInt("OBJECTS_UPDATED");
    return lastObject;
  }

  /**
   * A missing HAS_OBJECT_CREATED column counts as false, which sends the row to the
   * object-building branch of processCreate.
   */
  private boolean hasObjectCreated(IDfCollection coll)
  {
    boolean objectCreated = false;
    try
    {
      objectCreated = coll.getBoolean("HAS_OBJECT_CREATED");
    }
    catch(DfException e)
    {
      objectCreated = false;
    }
    return objectCreated;
  }

  /**
   * Reads the operation list from one result row and returns how many operations it holds. For
   * delete_object, COUNT is not read, so the count stays at the 0 the callers set and the array is
   * empty. The DQL_STMT value replaces m_dqlStmt, so later error messages quote that value.
   */
  private int loadOperations(IDfCollection result)
    throws DfException
  {
    String dql_stmt = result.getString("DQL_STMT");
    if(!dql_stmt.equalsIgnoreCase("delete_object"))
      m_opCount = result.getInt("COUNT");
    setDqlStmt(dql_stmt);
    if(dql_stmt.equalsIgnoreCase("create_object"))
      setType(result.getString("NEW_TYPE"));
    if(result.hasAttr("COMMIT_FREQUENCY"))
      m_commitFrequency = result.getInt("COMMIT_FREQUENCY");
    // Column j of every repeating attribute describes operation j, so all of them must hold at
    // least m_opCount values.
    m_opList = new Operations[m_opCount];
    for(int j = 0; j < m_opCount; j++)
    {
      m_opList[j] = new Operations();
      m_opList[j].operation = result.getRepeatingString("OPERATION", j);
      // set, insert and append need the target attribute, both type codes and the value.
      if(m_opList[j].operation.equalsIgnoreCase("set") || m_opList[j].operation.equalsIgnoreCase("insert") || m_opList[j].operation.equalsIgnoreCase("append"))
      {
        m_opList[j].attribute = result.getRepeatingString("ATTRIBUTE", j);
        m_opList[j].attr_type = result.getRepeatingInt("ATTR_TYPE", j);
        m_opList[j].val_type = result.getRepeatingInt("VALUE_TYPE", j);
        m_opList[j].value = result.getRepeatingString("VALUE", j);
        // Append adds at the end, so no INDEX value is read for it.
        if(m_opList[j].operation.equalsIgnoreCase("append"))
          m_opList[j].index = 0;
        else
          m_opList[j].index = result.getRepeatingInt("INDEX", j);
      } else
      if(m_opList[j].operation.equalsIgnoreCase("remove") || m_opList[j].operation.equals("truncate"))
      {
        // remove and truncate need only the attribute and the position.
        m_opList[j].attribute = result.getRepeatingString("ATTRIBUTE", j);
        m_opList[j].index = result.getRepeatingInt("INDEX", j);
      } else
      if(m_opList[j].operation.equalsIgnoreCase("link") || m_opList[j].operation.equalsIgnoreCase("unlink") || m_opList[j].operation.equalsIgnoreCase("move"))
      {
        // No attribute is read; the link, unlink and move steps use idValue, which only attr type
        // 3 fills.
        m_opList[j].attr_type = result.getRepeatingInt("ATTR_TYPE", j);
        m_opList[j].val_type = result.getRepeatingInt("VALUE_TYPE", j);
        m_opList[j].value = result.getRepeatingString("VALUE", j);
      } else
      if(m_opList[j].operation.equalsIgnoreCase("setfile"))
      {
        m_opList[j].attr_type = result.getRepeatingInt("ATTR_TYPE", j);
        m_opList[j].val_type = result.getRepeatingInt("VALUE_TYPE", j);
        m_opList[j].value = result.getRepeatingString("VALUE", j);
        try
        {
          // The format column is optional; an empty format selects the add-a-page branch of
          // setfile.
          m_opList[j].content_format = result.getRepeatingString("CONTENT_FORMAT", j);
        }
        catch(DfException e)
        {
          m_opList[j].content_format = "";
        }
        m_opList[j].page_no = result.getRepeatingInt("PAGE_NO", j);
      }
    }

    return m_opCount;
  }

  /**
   * For each operation in list order, first resolves its value into the local that matches
   * attr_type, then applies the operation. The locals live across iterations, so an operation
   * whose value is null reuses the value left by an earlier operation of the same type.
   */
  private void setUpdateAttributes(IPersistentObject object)
    throws DfException
  {
    boolean boolValue = false;
    int intValue = 0;
    double doubleValue = 0.0D;
    String stringValue = "";
    IDfId idValue = DfId.DF_NULLID;
    IDfTime timeValue = DfTime.DF_NULLDATE;
    for(int i = 0; i < m_opCount; i++)
    {
      // value type 2: the value names an attribute of the object to read from
      if(m_opList[i].val_type == 2)
      {
        switch(m_opList[i].attr_type)
        {
          case 0:
            boolValue = object.getBoolean(m_opList[i].value);
            break;

          case 1:
            intValue = object.getInt(m_opList[i].value);
            break;

          case 5:
            doubleValue = object.getDouble(m_opList[i].value);
            break;

          case 2:
            stringValue = object.getString(m_opList[i].value);
            break;

          case 4:
            timeValue = object.getTime(m_opList[i].value);
            break;

          case 3:
            idValue = object.getId(m_opList[i].value);
            break;

          default:
            break;
        }
      } else
      if(m_opList[i].value != null)
        switch(m_opList[i].attr_type)
        {
          // "1" gives true; any other text goes through Boolean.parseBoolean, which is true only
          // for "true" in any case, so "0" or "yes" give false.
          case 0:
            if(m_opList[i].value.equals("1"))
              boolValue = true;
            else
              boolValue = Boolean.parseBoolean(m_opList[i].value);
            break;

          case 1:
            // Non-numeric text throws NumberFormatException, an unchecked exception that leaves
            // this method as itself, not as a DfException.
            intValue = Integer.parseInt(m_opList[i].value);
            break;

          case 2:
            stringValue = m_opList[i].value;
            break;

          case 3:
            idValue = new DfId(m_opList[i].value);
            break;

          case 4:
            timeValue = parseTime(m_opList[i].value);
            break;

          case 5:
            doubleValue = Double.parseDouble(m_opList[i].value);
            break;

          default:
            break;
        }
      // set overwrites the value at index in place.
      if(m_opList[i].operation.equalsIgnoreCase("set"))
      {
        switch(m_opList[i].attr_type)
        {
          case 0:
            object.setRepeatingBoolean(m_opList[i].attribute, m_opList[i].index, boolValue);
            break;

          case 1:
            object.setRepeatingInt(m_opList[i].attribute, m_opList[i].index, intValue);
            break;

          case 5:
            object.setRepeatingDouble(m_opList[i].attribute, m_opList[i].index, doubleValue);
            break;

          case 2:
            object.setRepeatingString(m_opList[i].attribute, m_opList[i].index, stringValue);
            break;

          case 4:
            object.setRepeatingTime(m_opList[i].attribute, m_opList[i].index, timeValue);
            break;

          case 3:
            object.setRepeatingId(m_opList[i].attribute, m_opList[i].index, idValue);
            break;

          default:
            break;
        }
        continue;
      }
      // insert puts the value at index, ahead of the value that was there.
      if(m_opList[i].operation.equalsIgnoreCase("insert"))
      {
        switch(m_opList[i].attr_type)
        {
          case 0:
            object.insertBoolean(m_opList[i].attribute, m_opList[i].index, boolValue);
            break;

          case 1:
            object.insertInt(m_opList[i].attribute, m_opList[i].index, intValue);
            break;

          case 5:
            object.insertDouble(m_opList[i].attribute, m_opList[i].index, doubleValue);
            break;

          case 2:
            object.insertString(m_opList[i].attribute, m_opList[i].index, stringValue);
            break;

          case 4:
            object.insertTime(m_opList[i].attribute, m_opList[i].index, timeValue);
            break;

          case 3:
            object.insertId(m_opList[i].attribute, m_opList[i].index, idValue);
            break;

          default:
            break;
        }
        continue;
      }
      if(m_opList[i].operation.equalsIgnoreCase("append"))
      {
        switch(m_opList[i].attr_type)
        {
          case 0:
            object.appendBoolean(m_opList[i].attribute, boolValue);
            break;

          case 1:
            object.appendInt(m_opList[i].attribute, intValue);
            break;

          case 5:
            object.appendDouble(m_opList[i].attribute, doubleValue);
            break;

          case 2:
            object.appendString(m_opList[i].attribute, stringValue);
            break;

          case 4:
            object.appendTime(m_opList[i].attribute, timeValue);
            break;

          case 3:
            object.appendId(m_opList[i].attribute, idValue);
            break;

          default:
            break;
        }
        continue;
      }
      // remove deletes the single value at index.
      if(m_opList[i].operation.equalsIgnoreCase("remove"))
      {
        object.remove(m_opList[i].attribute, m_opList[i].index);
        continue;
      }
      if(m_opList[i].operation.equals("truncate"))
      {
        // The count is read once and the value at index is removed count - index times, each
        // removal shifting later values down. For example, with 5 values and index 2, three
        // removals leave positions 0 and 1. An index at or past the count removes nothing.
        int count = object.getValueCount(m_opList[i].attribute);
        for(int j = m_opList[i].index; j < count; j++)
          object.remove(m_opList[i].attribute, m_opList[i].index);

        continue;
      }
      if(m_opList[i].operation.equalsIgnoreCase("link"))
      {
        // Link, unlink, move and setfile work only on sysobjects; anything else raises
        // DFC_QUERY_E_UPDATE_NOT_SYSOBJECT naming the operation.
        ISysObject sysObject = castToSysObject(object, "link");
        sysObject.link(idValue.toString());
        continue;
      }
      if(m_opList[i].operation.equalsIgnoreCase("unlink"))
      {
        ISysObject sysObject = castToSysObject(object, "unlink");
        sysObject.unlink(idValue.toString());
        continue;
      }
      if(m_opList[i].operation.equalsIgnoreCase("move"))
      {
        ISysObject sysObject = castToSysObject(object, "move");
        // Cabinets cannot be moved, so an object whose id type part is DM_CABINET is rejected
        // before any folder is touched.
        if(sysObject.getObjectId().getTypePart() == IDfId.DM_CABINET)
          throw new DfException("DFC_DQL_E_LINK_CABINET", new Object[] {
            m_dqlStmt
          });
        int count = sysObject.getFolderIdCount();
        // Walks from the last folder index down to 0 and skips null ids. If an unlink drops an
        // entry, the indexes still to be visited keep their place.
        for(int j = count - 1; j >= 0; j--)
        {
          IDfId current_folder_id = sysObject.getFolderId(j);
          if(!current_folder_id.isNull())
            sysObject.unlink(current_folder_id.toString());
        }

        // Links to the target folder only after every old folder link is gone.
        sysObject.link(idValue.toString());
        continue;
      }
      if(m_opList[i].operation.equalsIgnoreCase("setfile"))
      {
        ISysObject sysObject = castToSysObject(object, "setfile");
        // setfile is allowed only when the session's login user is a superuser; otherwise it
        // throws with that user's name.
        String currentUser = sysObject.getObjectSession().getLoginUserName();
        if(!sysObject.getObjectSession().getUser(currentUser).isSuperUser())
        {
          Object myArgs[] = {
            "Setfile", currentUser
          };
          throw new DfException("DFC_DQL_E_NOT_SUPERUSER", myArgs);
        }
        // With no format given, the object must already have a content type. The extended data
        // then asks for a further page at page_no rather than a first page.
        if(m_opList[i].content_format.length() == 0)
        {
          if(sysObject.getContentType().length() == 0)
            throw new DfException("DFC_DQL_E_INVALID_SETFILE_STMT", new Object[] {
              m_dqlStmt
            });
          sysObject.getExtendedData().setString("HANDLE_CONTENT", "yes");
          sysObject.getExtendedData().setBoolean("FIRST_PAGE", false);
          sysObject.getExtendedData().setInt("PAGE_NO", m_opList[i].page_no);
          // The path is whatever stringValue holds, which this operation fills only when its
          // attr_type is 2.
          sysObject.getExtendedData().setString("FILE_PATH", stringValue);
          continue;
        }
        // With a format given, the object must have no content yet; the format becomes its content
        // type and the page is flagged as the first.
        if(sysObject.getContentType().length() != 0)
        {
          throw new DfException("DFC_DQL_E_INVALID_SETFILE_STMT", new Object[] {
            m_dqlStmt
          });
        } else
        {
          sysObject.setContentType(m_opList[i].content_format);
          sysObject.getExtendedData().setString("HANDLE_CONTENT", "yes");
          sysObject.getExtendedData().setBoolean("FIRST_PAGE", true);
          sysObject.getExtendedData().setString("CONTENT_FARMAT", m_opList[i].content_format);
          sysObject.getExtendedData().setString("FILE_PATH", stringValue);
          continue;
        }
      }
    }

  }

  /**
   * The prefix is dropped only when text follows it; a string that is just "xxx " is passed
   * unchanged. The remainder must fit the pattern, an English month abbreviation, day, 24-hour
   * time and four-digit year.
   */
  private static IDfTime parseTime(String timeStr)
  {
    // drop a leading "xxx " prefix before parsing
    String timeStrInternal = null;
    if(timeStr.startsWith("xxx ") && timeStr.length() > 4)
      timeStrInternal = timeStr.substring(4);
    else
      timeStrInternal = timeStr;
    SimpleDateFormat format = new SimpleDateFormat("MMM dd HH:mm:ss yyyy", Locale.US);
    return new DfTime(timeStrInternal, format);
  }

  private static ISysObject castToSysObject(IPersistentObject object, String operationName)
    throws DfException
  {
    if(object instanceof ISysObject)
      return (ISysObject)object;
    throw new DfException("DFC_QUERY_E_UPDATE_NOT_SYSOBJECT", new Object[] {
      object.getObjectId(), operationName
    }, null);
  }

  /**
   * Runs the statement and updates and saves one object per row until the closing row. With a
   * positive commit frequency, it turns on the high-volume license when the session lacks license
   * 1, switches on server scope and opens a scope. The finally block closes the result and ends
   * the scope whether or not an error occurred, and it turns the license off only if this call
   * turned it on.
   */
  public IDfCollection processUpdate(ISession session)
    throws DfException
  {
    PersistentObjectManager objectManager = session.getObjectManager();
    IDfCollection result = TypedDataCollection.newInstance(session.query(m_dqlStmt, true, false), session);
    int update_count = 0;
    // Reset here because loadOperations sets the frequency only when the row has a
    // COMMIT_FREQUENCY column.
    m_commitFrequency = 0;
    boolean first_pass = true;
    m_opCount = 0;
    IDfScope scope = null;
    boolean disable_HVS_license_when_done = false;
    try
    {
      // The test order matters: next() must move to a row before isLastObject can read it, and the
      // closing row is never treated as an object.
      while(result.next() && !isLastObject(result)) 
      {
        // Only the first row is parsed for operations; every later row reuses that list.
        if(first_pass)
        {
          first_pass = false;
          m_opCount = loadOperations(result);
          if(m_commitFrequency > 0)
          {
            if(!session.hasLicense(1))
            {
              session.enableSessionHighVolumeLicense();
              disable_HVS_license_when_done = true;
            }
            session.getSessionScopeManager().enableServerScope(true);
            scope = session.getSessionScopeManager().beginScope(true);
          }
        }
        IPersistentObject object = objectManager.getObjectFromQueryRow(result, null);
        setUpdateAttributes(object);
        object.save();
        // Counts only while a transaction is active. With a frequency of 100, it commits after
        // objects 100, 200 and so on, and starts a new transaction each time; objects after the
        // last multiple stay in the open transaction.
        if(m_commitFrequency > 0 && session.isTransactionActive())
        {
          update_count++;
          if(update_count % m_commitFrequency == 0)
          {
            session.commitTrans();
            session.beginTrans();
          }
        }
      }
    }
    finally
    {
      result.close();
      if(scope != null)
      {
        session.getSessionScopeManager().endScope();
        if(disable_HVS_license_when_done)
          session.disableSessionHighVolumeLicense();
      }
    }
    // Returns one count row built from the value isLastObject stored, and also posts an
    // informational message with that count.
    IDfCollection returned = TypedDataCollection.newInstance(new DqlCountIterator("objects_updated", objects_updated), session);
    session.addMessage(0, "DM_QUERY_I_NUM_UPDATE", new Object[] {
      Integer.valueOf(objects_updated), "UPDATE"
    });
    return returned;
  }

  /**
   * Follows the same row, scope and commit flow as processUpdate, but destroys each row's object
   * without applying operations. It reports the count stored in objects_updated under the name
   * objects_deleted.
   */
  public IDfCollection processDelete(ISession session)
    throws DfException
  {
    PersistentObjectManager objectManager = session.getObjectManager();
    IDfCollection result = TypedDataCollection.newInstance(session.query(m_dqlStmt, true, false), session);
    int delete_count = 0;
    m_commitFrequency = 0;
    boolean first_pass = true;
    m_opCount = 0;
    IDfScope scope = null;
    boolean disable_HVS_license_when_done = false;
    try
    {
      while(result.next() && !isLastObject(result)) 
      {
        if(first_pass)
        {
          first_pass = false;
          m_opCount = loadOperations(result);
          if(m_commitFrequency > 0)
          {
            if(!session.hasLicense(1))
            {
              session.enableSessionHighVolumeLicense();
              disable_HVS_license_when_done = true;
            }
            session.getSessionScopeManager().enableServerScope(true);
            scope = session.getSessionScopeManager().beginScope(true);
          }
        }
        IPersistentObject object = objectManager.getObjectFromQueryRow(result, null);
        object.destroy();
        if(m_commitFrequency > 0 && session.isTransactionActive())
        {
          delete_count++;
          if(delete_count % m_commitFrequency == 0)
          {
            session.commitTrans();
            session.beginTrans();
          }
        }
      }
    }
    finally
    {
      result.close();
      if(scope != null)
      {
        session.getSessionScopeManager().endScope();
        if(disable_HVS_license_when_done)
          session.disableSessionHighVolumeLicense();
      }
    }
    IDfCollection returned = TypedDataCollection.newInstance(new DqlCountIterator("objects_deleted", objects_updated), session);
    session.addMessage(0, "DM_QUERY_I_NUM_UPDATE", new Object[] {
      Integer.valueOf(objects_updated), "DELETE"
    });
    return returned;
  }

  /**
   * Rows flagged HAS_OBJECT_CREATED only supply an id. Every other row creates a new object of the
   * NEW_TYPE read from the first such row, applies the operation list and saves it. There is no
   * commit batching or scope here.
   */
  public IDfCollection processCreate(ISession session)
    throws DfException
  {
    PersistentObjectManager objectManager = session.getObjectManager();
    IDfCollection result = TypedDataCollection.newInstance(session.query(m_dqlStmt, true, false), session);
    boolean first_pass = true;
    m_opCount = 0;
    IDfId object_id = null;
    try
    {
      while(result.next()) 
        if(hasObjectCreated(result))
        {
          object_id = result.getId("object_created");
        } else
        {
          if(first_pass)
          {
            first_pass = false;
            m_opCount = loadOperations(result);
          }
          String newType = getType();
          IPersistentObject object = objectManager.newObject(newType);
          setUpdateAttributes(object);
          // The id is taken before save; after the loop object_id holds the id from the last row,
          // or null if there were no rows.
          object_id = object.getObjectId();
          object.save();
        }
    }
    finally
    {
      result.close();
    }
    return TypedDataCollection.newInstance(new DqlIdIterator("object_created", object_id), session);
  }

  private String m_dqlStmt;
  private String m_type;
  /**
   * Filled by loadOperations and sized to m_opCount.
   */
  private Operations m_opList[];
  private int m_opCount;
  /**
   * Values of zero or below turn off batching, scope and the license change.
   */
  private int m_commitFrequency;
  /**
   * Written only by isLastObject, and not reset at the start of a run.
   */
  private int objects_updated;
}
