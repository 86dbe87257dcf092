package com.seldevia.fc.client.search.impl.rater.config;

import com.seldevia.fc.client.search.DfSearchException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Node;

/**
 * <code>ConfigFactors</code> implementation that relies on features source nodes read from a configuration file to create
 * an XML-configurable feature.
 * 
 * @param <Info>
 *            - the type of additional info required to decide whether the given feature applies
 * @param <T>
 *            - the type of feature to apply
 * 
 */
abstract class ConfigFactorsImpl<Info, T extends ConfigFactor<Info>> extends ConfigFactorsAbstract<Info, T> {

	/**
	 * Constructs a feature source based on the nodes provided.
	 * 
	 * @param configFactorNodes
	 *            - features source nodes
	 * @throws DfSearchException
	 *             - when unable to read the features source nodes
	 */
	ConfigFactorsImpl(Node[] configFactorNodes) throws DfSearchException {
		m_configFactors = new ArrayList<T>(10);
		m_infoRequired = new HashMap<String, Boolean>(10);
		// Runs the subclass createConfigFactor before the subclass constructor body. Any failing
		// node aborts construction. An empty array leaves only the default.
		readConfigFactors(configFactorNodes);
	}

	/**
	 * See <code>com.seldevia.fc.client.search.impl.rater.config.ConfigFactors.getConfigFactor(String, Info)</code>.
	 */
	public T getConfigFactor(String id, Info additionalInfo) {
		// The first match in node order wins, so the order of the configuration nodes decides
		// overlaps.
		for (T configFactor : m_configFactors) {
			if (configFactor.appliesTo(id, additionalInfo)) {
				return configFactor;
			}
		}
		return getDefaultConfigFactor();
	}

	/**
	 * See <code>com.seldevia.fc.client.search.impl.rater.config.ConfigFactors.isInfoRequired(String)</code>.
	 */
	public boolean isInfoRequired(String id) {
		boolean infoRequired;
		// The lock covers the check and the put, so each id is computed once. The cache keeps
		// every distinct id queried and is never cleared.
		synchronized (m_infoRequired) {
			Boolean tempInfoRequired = m_infoRequired.get(id);
			if (tempInfoRequired == null) {
				tempInfoRequired = doIsInfoRequired(id);
				m_infoRequired.put(id, tempInfoRequired);
			}
			infoRequired = tempInfoRequired.booleanValue();
		}
		return infoRequired;
	}

	/**
	 * Creates the config factor that represents the node given.
	 * 
	 * @param configFactorNode
	 *            - the node to read
	 * @throws DfSearchException
	 *             - if any errors occur
	 * @return created config factor
	 */
	protected abstract T createConfigFactor(Node configFactorNode) throws DfSearchException;

	private void readConfigFactors(Node[] configFactorNodes) throws DfSearchException {
		for (Node configFactorNode : configFactorNodes) {
			m_configFactors.add(createConfigFactor(configFactorNode));
		}
	}

	private boolean doIsInfoRequired(String id) {
		boolean infoRequired = false;
		for (ConfigFactor<Info> configFactor : m_configFactors) {
			// Does not stop at the first applying factor. Info is needed if any factor that
			// applies to the id requires it.
			if (configFactor.appliesTo(id) && configFactor.isInfoRequired()) {
				infoRequired = true;
			}
		}
		return infoRequired;
	}

	private Collection<T> m_configFactors;
	private Map<String, Boolean> m_infoRequired;

}
