package com.seldevia.fc.client.smart;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * 用于与smartobject生命周期相关联的监听接口。
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public interface IDfSmartObjectInitializationListener
{
	/**
	 * 在SmartObject初始化后调用。
	 * 
	 * @param smartObject - 已初始化的SmartObject 
	 * @return 数据对象
	 */
	@Visibility(visibility = VisibilityType.PUBLIC)
	IDfPersistentObject onSmartObjectInitialized(IDfPersistentObject smartObject)
			throws DfException;

	/**
	 * 在SmartObject被保存后调用。
	 * 
	 * @param persistentObject - 持续性的数据对象
	 */
	@Visibility(visibility = VisibilityType.PUBLIC)
	void onSmartObjectSaved(IDfPersistentObject persistentObject)
			throws DfException;
}
