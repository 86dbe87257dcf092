/*
 * Creates an install step by reflection from a class name, using the class's no-argument
 * constructor.
 */
package com.galderix.install.common.objects;

import com.galderix.install.common.exception.InstallException2;

/**
 * Creates the install step a descriptor element names: the name is the step's class, either
 * fully qualified or a class of this package.
 */
public final class ComponentBuilderFactory {

	private ComponentBuilderFactory() {
	}

	public static ComponentBuilder create(String name) throws InstallException2 {
		// A name without a dot is taken as a class of this package: "Foo" becomes
		// com.galderix.install.common.objects.Foo, while "a.b.Foo" is used as given.
		String className = name.indexOf('.') < 0 ? ComponentBuilderFactory.class.getPackage().getName() + '.' + name : name;
		try {
			return (ComponentBuilder) Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException | ClassCastException e) {
			// A missing class, a missing constructor, a failing constructor or a class that is not
			// a ComponentBuilder all end as one InstallException2 that carries the cause.
			throw new InstallException2("No install step for " + name, e);
		}
	}
}
