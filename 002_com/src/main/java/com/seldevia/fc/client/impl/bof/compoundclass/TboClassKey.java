/*
 * Cache key pairing a type name with the thread context class loader current at construction, so
 * the same name under different loaders yields unequal keys.
 */
package com.seldevia.fc.client.impl.bof.compoundclass;

public class TboClassKey {
	public TboClassKey(String typeName) {
		this.m_typeName = typeName;
		// May be null; equals and hashCode both treat a null loader as a value.
		this.m_loader = Thread.currentThread().getContextClassLoader();
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof TboClassKey)) {
			return false;
		}
		final TboClassKey tboClassKey = (TboClassKey) o;
		if ((!((this.m_loader != null) ? this.m_loader.equals(tboClassKey.m_loader) : (tboClassKey.m_loader == null)))
				|| !this.m_typeName.equals(tboClassKey.m_typeName)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// A null type name makes hashCode and equals throw NullPointerException.
		int result = this.m_typeName.hashCode();
		result = 29 * result + ((this.m_loader != null) ? this.m_loader.hashCode() : 0);
		return result;
	}

	private String m_typeName;
	private ClassLoader m_loader;
}
