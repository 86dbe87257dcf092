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
}
