package com.seldevia.fc.client.content.impl;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class Content extends DfPersistentObject
  implements IContent
{
  /**
   * Each accessor maps to one attribute through its literal name, so renaming an attribute means
   * changing these strings as well.
   */
  public void setXRange(int x)
    throws DfException
  {
    setInt("x_range", x);
  }

  public int getYRange()
    throws DfException
  {
    return getInt("y_range");
  }

  public void setYRange(int y)
    throws DfException
  {
    setInt("y_range", y);
  }

  public int getZRange()
    throws DfException
  {
    return getInt("z_range");
  }

  public void setZRange(int z)
    throws DfException
  {
    setInt("z_range", z);
  }

  public String getEncoding()
    throws DfException
  {
    return getString("encoding");
  }

  public void setEncoding(String encoding)
    throws DfException
  {
    setString("encoding", encoding);
  }

  public int getLoss()
    throws DfException
  {
    return getInt("loss");
  }

  public void setLoss(int loss)
    throws DfException
  {
    setInt("loss", loss);
  }

  public String getTransformPath()
    throws DfException
  {
    return getString("transform_path");
  }

  public void setTransformPath(String path)
    throws DfException
  {
    setString("transform_path", path);
  }

  public String getSetClient()
    throws DfException
  {
    return getString("set_client");
  }

  public void setSetClient(String value)
    throws DfException
  {
    setString("set_client", value);
  }

  private int getMaxSetClientAttrLength()
    throws DfException
  {
    // The limit comes from the attribute's declared length in the type definition, not from the
    // length of the value currently stored.
    return getAttr("set_client").getLength();
  }

  public String getSetFile()
    throws DfException
  {
    return getString("set_file");
  }
}
