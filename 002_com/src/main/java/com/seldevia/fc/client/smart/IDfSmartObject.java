package com.seldevia.fc.client.smart;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.util.List;
import java.util.Map;

/**
 * 用于定义读取smart 对象模型内部状态的接口。
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public interface IDfSmartObject
{
	/**
	 * 检索SmartObject所使用的模型。
	 * 
	 * @return SmartObject使用的模型
	 */
	Object getModel() throws DfException;

	/**
	 * 测试SmartObject的一个subordinate placeholder是否必需的。
	 * 
	 * @param placeholderName SmartObject的subordinate placeholder名
	 * @return true当且仅当该placeholder是被定义为必需的placeholder
	 */
	boolean isSubordinatePlaceholderRequired(String placeholderName)
			throws DfException;

	/**
	 * 测试是否有必需的placeholder缺失。
	 * 
	 * @return true当且仅当有必需的placeholder缺失
	 */
	boolean isAnyRequiredPlaceholderMissing() throws DfException;

	/**
	 * 检索SmartObject的subordinate placeholder名。
	 * 
	 * @return subordinate placeholder名的集合
	 */
	List<String> getSubordinatePlaceholderNames() throws DfException;

	/**
	 * 检索subordinate placeholder的descriptor。
	 * 
	 * @param placeholderName - subordinate placeholder名
	 * @return subordinate placeholder的descriptor
	 */
	IDfPlaceholderDescriptor getSubordinatePlaceholderDescriptor(
			String placeholderName) throws DfException;

	/**
	 * 获得一个已实体化的subordinate placeholder。 
	 * 
	 * @param placeholderName - subordinate placeholder名
	 * @return 已实体化的subordinate placeholder
	 */
	IDfPersistentObject getSubordinateMaterializedPlaceholder(
			String placeholderName) throws DfException;

	/**
	 * 实体化一个subordinate placeholder。
	 * 
	 * @param placeholderName - subordinate placeholder的名字
	 * @param placeholder - 要被实体化的placeholder
	 * @return 实体化的对象
	 */
	IDfPersistentObject materializeSubordinatePlaceholder(
			String placeholderName, IDfPersistentObject placeholder)
			throws DfException;

	/**
	 * 检索smartobject中被修改（或新）的对象。
	 * 
	 * @return 对象的集合
	 */
	List<IDfPersistentObject> getModifiedObjects() throws DfException;

	/**
	 * 检索成员对象的名字与ID。
	 * 
	 * @return 名字到ID的映射
	 */
	Map<String, IDfId> getMemberObjectIds() throws DfException;

	/**
	 * dematerialize 一个subordinate placeholder。
	 * 
	 * @param placeholderName 待dematerialize的placeholder的名字
	 * @return 已dematerialized的对象
	 * @see #materializeSubordinatePlaceholder(String, IDfPersistentObject)
	 * @see #getModifiedObjects
	 * @see #getMemberObjectIds
	 */
	IDfPersistentObject dematerializeSubordinatePlaceholder(String placeholderName)
			throws DfException;
}
