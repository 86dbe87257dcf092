/*
 * Describes an object id: its repository part as text and as a number, its full text form, and an
 * int type part. The int constants are type codes with gaps in their sequence, of the same int
 * type that getTypePart returns. Ids are compared through equals and compareTo.
 */
package com.seldevia.fc.common;

public abstract interface IDfId
{
  /**
   * Type codes are not consecutive (4, 7 and 15, for example, are unassigned), so code that loops
   * from 1 to 77 must skip the values that are not declared.
   */
  public static final int DM_SESSION = 1;
  public static final int DM_OBJECT = 2;
  public static final int DM_TYPE = 3;
  public static final int DM_CONTAINMENT = 5;
  public static final int DM_CONTENT = 6;
  public static final int DM_SYSOBJECT = 8;
  public static final int DM_DOCUMENT = 9;
  public static final int DM_QUERY = 10;
  public static final int DM_FOLDER = 11;
  public static final int DM_CABINET = 12;
  public static final int DM_ASSEMBLY = 13;
  public static final int DM_STORE = 14;
  public static final int DM_METHOD = 16;
  public static final int DM_USER = 17;
  public static final int DM_GROUP = 18;
  public static final int DM_OUTPUTDEVICE = 23;
  public static final int DM_ROUTER = 24;
  public static final int DM_REGISTERED = 25;
  public static final int DM_QUEUE_ITEM = 27;
  public static final int DM_PARTITION = 28;
  public static final int DM_EVENT = 29;
  public static final int DM_INDEX = 31;
  public static final int DM_SEQUENCE = 32;
  public static final int DM_REGISTRY = 38;
  public static final int DM_FORMAT = 39;
  public static final int DM_FILESTORE = 40;
  public static final int DM_NETSTORE = 41;
  public static final int DM_LINKEDSTORE = 42;
  public static final int DM_LINKRECORD = 43;
  public static final int DM_DISTRIBUTEDSTORE = 44;
  public static final int DM_REPLICA_RECORD = 45;
  public static final int DM_TYPE_INFO = 46;
  public static final int DM_DUMP_RECORD = 47;
  public static final int DM_DUMP_OBJECT_RECORD = 48;
  public static final int DM_LOAD_RECORD = 49;
  public static final int DM_LOAD_OBJECT_RECORD = 50;
  public static final int DM_CHANGE_RECORD = 51;
  public static final int DM_DIST_COMP_RECORD = 54;
  public static final int DM_RELATION = 55;
  public static final int DM_RELATIONTYPE = 56;
  public static final int DM_LOCATION = 58;
  public static final int DM_FULLTEXT_INDEX = 59;
  public static final int DM_DOCBASE_CONFIG = 60;
  public static final int DM_SERVER_CONFIG = 61;
  public static final int DM_DOCBROKER = 63;
  public static final int DM_BLOBSTORE = 64;
  public static final int DM_NOTE = 65;
  public static final int DM_REMOTESTORE = 66;
  public static final int DM_DOCBASEID_MAP = 68;
  public static final int DM_ACL = 69;
  public static final int DM_POLICY = 70;
  public static final int DMI_PACKAGE = 73;
  public static final int DM_WORKITEM = 74;
  public static final int DM_PROCESS = 75;
  public static final int DM_ACTIVITY = 76;
  public static final int DM_WORKFLOW = 77;

  public abstract String getDocbaseId();

  /**
   * @return the repository id of getDocbaseId read as a hexadecimal number
   */
  public abstract long getNumericDocbaseId();

  public abstract String getId();

  public abstract int getTypePart();

  public abstract boolean isNull();

  /**
   * Redeclaring equals and toString in an interface imposes nothing at compile time, because every
   * class already inherits both from Object.
   */
  public abstract boolean equals(Object other);

  public abstract String toString();

  /**
   * compareTo takes an IDfId, but this interface does not extend Comparable. A TreeSet or sorted
   * list of ids therefore needs an explicit Comparator, such as one calling a.compareTo(b).
   */
  public abstract int compareTo(IDfId other);

  public abstract boolean isObjectId();
}
