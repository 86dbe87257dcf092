/*
 * Stores one int handle, which is zero after construction, replaced by each setComImp call and
 * returned unchanged by getComImp.
 */
package com.seldevia.fc.common;

public class BaseComBridgeObj
  implements IBaseComBridgeObj
{
  private int m_com_ptr;

  public BaseComBridgeObj()
  {
    this.m_com_ptr = 0;
  }

  public void setComImp(int com_ptr)
  {
    this.m_com_ptr = com_ptr;
  }

  @Override
  public int getComImp()
  {
    return this.m_com_ptr;
  }
}
