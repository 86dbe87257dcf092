package com.seldevia.fc.client.smart;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.util.List;

/**
 * 拥有占位符的对象的接口。
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public interface IDfPlaceholderNeighbor
{
	/**
	 * 列出所有的占位符名。
	 * 
	 * @return 占位符名的列表
	 */
	List<String> getPlaceholderNames() throws DfException;

	/**
	 * 获取占位符的Descriptor。
	 * 
	 * @param placeholderName - 占位符名
	 * @return 占位符的描写
	 */
	IDfPlaceholderDescriptor getPlaceholderDescriptor(String placeholderName)
			throws DfException;

	/**
	 * 获得一个已实体化的占位符。
	 * 
	 * @param placeholderName - 占位符名
	 * @return 已实体化的占位符
	 */
	IDfPersistentObject getMaterializedPlaceholder(String placeholderName)
			throws DfException;

	/**
	 * 实体化一个占位符。
	 * 
	 * @param placeholderName - 占位符名
	 * @param placeholder - 要被实体化的占位符
	 * @return 实体化的对象
	 */
	IDfPersistentObject materializePlaceholder(String placeholderName,
			IDfPersistentObject placeholder) throws DfException;

	/**
	 * 测试一个占位符是否必需的。
	 * 
	 * @param placeholderName - 占位符名
	 * @return true当且仅当该占位符是一个必需的占位符。
	 */
	boolean isPlaceholderRequired(String placeholderName) throws DfException;

	/**
	 * dematerialize一个占位符。
	 * 
	 * @param placeholderName - 占位符名
	 * @return 已dematerialized的对象
	 */
	IDfPersistentObject dematerializePlaceholder(String placeholderName)
			throws DfException;

}
