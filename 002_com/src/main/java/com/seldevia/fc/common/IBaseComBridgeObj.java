package com.seldevia.fc.common;

/**
 * Interface for objects that wrap a COM implementation.
 *
 */
public interface IBaseComBridgeObj {
	/**
	 * The wrapped COM implementation, as an int. The interface sets no range on the value.
	 */
	public int getComImp();
}
