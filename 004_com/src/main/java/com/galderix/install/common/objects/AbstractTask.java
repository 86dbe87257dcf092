/*
 * Base class for install steps that keeps the element and context passed to init and routes the
 * ComponentBuilder calls to hooks a subclass overrides: install returns getTargetIds, and
 * getStepCount returns getPurgeMode. getElement and getContext return null until init has run, so
 * init must be called before install or getStepCount. A subclass that overrides init should call
 * this one, or those getters stay null.
 */
package com.galderix.install.common.objects;

import org.w3c.dom.Element;

import com.galderix.install.common.exception.InstallException2;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Base of the repository install steps: keeps the step's element and the context it runs in.
 * A step returns the objects it processed from {@link #getTargetIds()}; its purge mode
 * counts the objects it works on, the progress steps it takes.
 */
public abstract class AbstractTask implements ComponentBuilder {

	/** Shared marker the steps set up while they run. */
	private static String[] marker;

	private Element element;
	private DescriptorContext context;

	public static void setMarker(String[] value) {
		marker = value;
	}

	@Override
	public void init(Element element, DescriptorContext context) throws InstallException2 {
		this.element = element;
		this.context = context;
	}

	protected Element getElement() {
		return element;
	}

	protected DescriptorContext getContext() {
		return context;
	}

	/**
	 * Returns the ids of the objects the step selects; none by default.
	 */
	public IDfId[] getTargetIds() throws InstallException2, DfException {
		// Returns an empty array rather than null, so a step without an override reports that it
		// processed nothing.
		return new IDfId[0];
	}

	/**
	 * Returns the number of objects the step works on; 0 (nothing) by default.
	 */
	public int getPurgeMode() throws InstallException2 {
		return 0;
	}

	@Override
	public IDfId[] install() throws InstallException2, DfException {
		// A subclass only needs to override getTargetIds; any exception it throws reaches the
		// caller unchanged.
		return getTargetIds();
	}

	@Override
	public int getStepCount() throws InstallException2 {
		// With no override the step reports 0 progress steps.
		return getPurgeMode();
	}
}
