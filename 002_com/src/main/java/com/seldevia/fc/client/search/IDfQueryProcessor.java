package com.seldevia.fc.client.search;

public interface IDfQueryProcessor {
	public abstract void addListener(IDfQueryListener listener);

	public abstract void removeListener(IDfQueryListener listener);

	public abstract void search();

	public abstract void stop();

	/**
	 * Blocking counterpart of search(). It can throw InterruptedException, so callers must handle
	 * interruption of the waiting thread.
	 */
	public abstract IDfResultsSet blockingSearch(long duration) throws InterruptedException, DfSearchException;

	public abstract IDfQueryStatus getQueryStatus();

	public abstract IDfResultsSet getResults();

	public abstract IDfResultsSet getResults(int index);

	public abstract IDfResultsSet getResults(int index, int limit);

	public abstract int getResultsSize();

	/**
	 * Sets the set that receives the results of this query.
	 */
	public abstract void setResultsSet(IDfModifiableResultsSet resultSet);

	/**
	 * The facets computed by the sources, merged per facet definition.
	 */
	public abstract java.util.List<IDfFacet> getFacets();

	/**
	 * Sets the factory of the rater that scores the results.
	 */
	public abstract void setResultRaterFactory(IDfResultRaterFactory resultRaterFactory);

	/**
	 * Asks only the results from lowerBound to upperBound; -1, -1 asks them all.
	 * @throws DfSearchException when a targeted source can't return a range
	 */
	public abstract void setRange(int lowerBound, int upperBound) throws DfSearchException;

	public abstract int getRangeLowerBound();

	public abstract int getRangeUpperBound();

	public abstract void setApplicationContext(DfApplicationContext applicationContext);

	public abstract DfApplicationContext getApplicationContext();

	/**
	 * The messages of the sources that cut their results short, by source name.
	 */
	public abstract java.util.Map<String, String> getCutoffMessages();
}
