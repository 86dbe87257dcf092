package com.galderix.install.common.objects;

import org.w3c.dom.Element;

import com.galderix.install.common.exception.InstallException2;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * A repository install step, read from its descriptor element.
 */
public interface ComponentBuilder {

	/**
	 * Reads the step from its element.
	 */
	void init(Element element, DescriptorContext context) throws InstallException2;

	/**
	 * Runs the step and returns the ids of the objects it processed.
	 */
	IDfId[] install() throws InstallException2, DfException;

	/**
	 * Returns the number of progress steps the step takes.
	 */
	int getStepCount() throws InstallException2;
}
