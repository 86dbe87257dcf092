package com.galderix.install.common.objects;

import org.w3c.dom.Element;

import com.galderix.install.common.exception.InstallException2;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Base of the repository install steps: keeps the step's element and the context it runs in.
 * A step that only selects objects returns them from {@link #getTargetIds()}; its purge mode
 * tells what is done with them.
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
	public IDfId[] getTargetIds() throws DfException {
		return new IDfId[0];
	}

	/**
	 * Returns what is done with the selected objects; 0 (nothing) by default.
	 */
	public int getPurgeMode() {
		return 0;
	}

	@Override
	public IDfId[] install() throws InstallException2 {
		try {
			return getTargetIds();
		} catch (DfException e) {
			throw new InstallException2(e.getMessage(), e);
		}
	}

	@Override
	public int getStepCount() throws InstallException2 {
		return 1;
	}
}
