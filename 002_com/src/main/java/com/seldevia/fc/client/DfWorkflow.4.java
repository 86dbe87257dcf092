package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class DfWorkflow extends DfPersistentObject
  implements IPersistentObject, IAliasResolution, IDfWorkflow
{
  /**
   * Returns true only when the repository config has the package-control attribute with it
   * switched off, dm_process has package_control, and the workflow's process row has
   * package_control 0.
   */
  public static boolean isNewAddPackageSupported(IDfSession session, IDfId workflowId)
    throws DfException
  {
    IDfTypedObject docbaseConfig = session.getDocbaseConfig();
    if (!docbaseConfig.hasAttr("wf_package_control_enabled")) {
      return false;
    }

    // Repository-wide package control being enabled rules out the new add-package path regardless
    // of the process setting.
    if (docbaseConfig.getBoolean("wf_package_control_enabled")) {
      return false;
    }

    // The cast assumes the session is this library's own session implementation.
    ILiteType processType = ((ISession)session).getLiteType("dm_process");
    if (!processType.hasAttr("package_control")) {
      return false;
    }

    // supported only when the workflow's process has package control switched off
    boolean pkgControlOk = false;
    IDfCollection col = null;
    try {
      IDfQuery qry = new DfQuery();
      qry.setDQL(buildPkgControlQryFromWorkflowId(workflowId));
      col = qry.execute(session, 0);
      // A query that returns no row, such as an unknown workflow id, leaves the result false.
      if ((col != null) && (col.next())) {
        // For example, package_control 0 gives true and 1 gives false.
        pkgControlOk = col.getInt("package_control") == 0;
      }
    } finally {
      // Runs even when the query throws, so the collection is always closed.
      if (col != null) {
        col.close();
      }
    }
    return pkgControlOk;
  }

  private static String buildPkgControlQryFromWorkflowId(IDfId workflowId)
  {
    StringBuffer buf = new StringBuffer(512);
    buf.append("select "
      + "package_control from dm_process where r_object_id in (");

    // The subquery resolves the workflow to its process in a single query.
    buf.append("select process_id from dm_workflow where r_object_id = '");
    buf.append(workflowId.toString());
    buf.append("')");
    return buf.toString();
  }

  private static String buildComponentNameQry(IDfId compId)
  {
    StringBuffer buf = new StringBuffer(512);
    // "(all)" matches every version of the object, not only the current one.
    buf.append("select object_name from dm_sysobject (all) where r_object_id = '");
    buf.append(compId.toString());
    buf.append("'");
    return buf.toString();
  }

  private static String buildSkillLevelQry(IDfId workflowId, String packageName) {
    assert (workflowId != null);
    assert (packageName != null);
    StringBuffer buf = new StringBuffer(512);
    buf.append("select skill_level from dmc_wf_package_skill where parent_id = '");
    buf.append(workflowId.toString());
    buf.append("' and package_name = '");
    // The package name is escaped because it is caller text placed inside a quoted literal.
    buf.append(DfUtil.escapeQuotedString(packageName));
    buf.append("'");
    return buf.toString();
  }

  @Override
  public void removePackage(String startActivityName, String portName, String packageName)
    throws DfException
  {
    // Arguments are checked before any server call, so an invalid call changes nothing.
    if (StringUtil.isEmptyOrNull(startActivityName)) {
      throw new IllegalArgumentException("start activity name is null or empty");
    }
    if (StringUtil.isEmptyOrNull(portName)) {
      throw new IllegalArgumentException("port name is null or empty");
    }
    if (StringUtil.isEmptyOrNull(packageName)) {
      throw new IllegalArgumentException("package name is null or empty");
    }

    getDocbaseApi().wflowRemovePackage(getObjectId(), startActivityName, portName, packageName);

    // The server changed the workflow, so cached attributes are marked stale and reloaded later.
    requestDelayedDataRefresh();
  }

  @Override
  public String getObjectName()
    throws DfException
  {
    String objectName = getString("object_name");
    return objectName;
  }

  @Override
  public void setObjectName(String objectName)
    throws DfException
  {
    setString("object_name", objectName);
  }

  @Override
  public IDfId getProcessId()
    throws DfException
  {
    IDfId processId = getId("process_id");
    return processId;
  }

  @Override
  public void setProcessId(IDfId processId)
    throws DfException
  {
    setId("process_id", processId);
  }

  @Override
  public String getCreatorName()
    throws DfException
  {
    String creatorName = getString("r_creator_name");
    return creatorName;
  }

  @Override
  public String getSupervisorName()
    throws DfException
  {
    String supervisorName = getString("supervisor_name");
    return supervisorName;
  }

  @Override
  public void setSupervisorName(String supervisorName)
    throws DfException
  {
    setString("supervisor_name", supervisorName);
  }
}
