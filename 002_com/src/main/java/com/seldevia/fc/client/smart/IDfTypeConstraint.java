package com.seldevia.fc.client.smart;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.util.List;

/**
 * 用于实现Smartobject的placeholder类型限制的接口。
 */

@Visibility(visibility = VisibilityType.PUBLIC)
public interface IDfTypeConstraint extends IDfConstraint
{
	/**
	 * 检索合法的类型名列表。
	 * 
	 * @return 含有类型名的list
	 */
	List<String> getValidTypeNames() throws DfException;

	/**
	 * 明确合法的类型名集合
	 * 
	 * @param validTypeNames - 类型名的集合
	 */
	void setValidTypeNames(List<String> validTypeNames) throws DfException;

	/**
	 * 检索非法类型名的列表
	 * 
	 * @return 非法的类型名
	 */
	List<String> getInvalidTypeNames() throws DfException;

	/**
	 * 设定非法的类型名的列表
	 * 
	 * @param invalidTypeNames - 非法类型名的列表
	 */
	void setInvalidTypeNames(List<String> invalidTypeNames) throws DfException;

}
