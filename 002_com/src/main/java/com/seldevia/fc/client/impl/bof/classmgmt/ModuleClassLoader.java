/*
 * A class loader for one module, named after the module's object name and docbase, that grants
 * extra permissions to the classes it defines when the module is privileged. getPermissions starts
 * from the superclass's collection and, only when both the module metadata and the preferences
 * allow privilege, copies it if read-only, adds the role escalation permissions for the module,
 * seals it and logs it. For BOF1 modules it also chooses whether unmodified top-level classes are
 * delegated. A static initializer builds AspectJ join-point descriptors for each method and the
 * constructor.
 */
package com.seldevia.fc.client.impl.bof.classmgmt;

import com.seldevia.fc.client.impl.bof.registry.IModuleMetadata;
import com.seldevia.fc.client.impl.bof.security.PrivilegedRoleManager;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import javassist.CtClass;

import java.net.URL;
import java.security.CodeSource;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.util.Enumeration;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ModuleClassLoader extends SelectiveTransformingClassLoader {

    ModuleClassLoader(ClassLoader parent, IModuleMetadata metadata) {
        // The loader name joins object name and docbase, so object "Foo" in docbase "repo" yields
        // "Foo@repo".
        super(parent, metadata.getObjectName() + "@" + metadata.getDocbaseName());
        m_metadata = metadata;
    }

    @Override
	public void addURL(URL url) {
        super.addURL(url);
    }

    @Override
    protected final PermissionCollection getPermissions(CodeSource codesource) {
        PermissionCollection permissions = super.getPermissions(codesource);
        // Both the module flag and the global preference must be true; otherwise the superclass
        // collection is returned unchanged.
        return isPrivileged() ? augmentPermissions(codesource, permissions) : permissions;
    }

    private boolean isPrivileged() {
        return (m_metadata.isPrivileged() && DfPreferences.getInstance().isPrivilegeEnabled());
    }

    private PermissionCollection augmentPermissions(
            CodeSource codesource, PermissionCollection permissions) {
        // PermissionCollection.add throws SecurityException on a read-only collection, so a sealed
        // base must be copied before role permissions can be added.
        if (permissions.isReadOnly()) {
            permissions = makeWritableCopy(permissions);
        }
        // Escalation permissions are looked up by module name, docbase and object id, the same
        // identity the loader is named by.
        PermissionCollection rolePermissions =
                PrivilegedRoleManager.getInstance().
                        getEscalationPrivileges(m_metadata.getObjectName(),
                                m_metadata.getDocbaseName(), m_metadata.getObjectId());
        for (Enumeration en = rolePermissions.elements();
             en.hasMoreElements(); )
            permissions.add((Permission) en.nextElement());
        // Sealing after the additions stops further permissions from being added to the collection
        // that is returned.
        permissions.setReadOnly();
        // The log lists the final permissions with the code source and the module's interface
        // names.
        DfLogger.info(this, "privilege escalation -- enhanced permissions: {0} codesource: {1} interfaces: {2}", new Object[]{permissions,
                        codesource, m_metadata.getInterfaceNames()}, null);

        return permissions;
    }

    private PermissionCollection makeWritableCopy(
            PermissionCollection permissions) {
        // The copy is a fresh Permissions, which is writable, filled with the same Permission
        // elements as the sealed source.
        Permissions writablePermissions = new Permissions();
        for (Enumeration en = permissions.elements(); en.hasMoreElements(); )
            writablePermissions.add((Permission) en.nextElement());
        return writablePermissions;
    }

    @Override
    protected boolean shouldDelegateUnmodifiedClasses(List<CtClass> ctClasses) {
        // Only the first CtClass decides, so the list must be non-empty or get(0) throws; non-BOF1
        // modules never delegate here.
        return (m_metadata.isBof1() && !isInnerClass(ctClasses.get(0)));
    }

    private boolean isInnerClass(CtClass clazz) {
        // Any '$' in the name counts, so "a.Outer$Inner" is treated as inner and so is a top-level
        // class whose name contains '$'.
        return (clazz.getName().indexOf('$') >= 0);
    }

    private final IModuleMetadata m_metadata;

    /**
     * AspectJ Weaving
     */
	static {
		// Runs once when the class is initialized, so the descriptors exist before any instance is
		// built.
		initJoinPoints();
	}
	private static JoinPoint.StaticPart addUrlJoinPoint;
	private static JoinPoint.StaticPart getPermissionsJoinPoint;
	private static JoinPoint.StaticPart isPrivilegedJoinPoint;
	private static JoinPoint.StaticPart augmentPermissionsJoinPoint;
	private static JoinPoint.StaticPart makeWritableCopyJoinPoint;
	private static JoinPoint.StaticPart shouldDelegateUnmodifiedClassesJoinPoint;
	private static JoinPoint.StaticPart isInnerClassJoinPoint;
	private static JoinPoint.StaticPart constructorJoinPoint;

	private static void initJoinPoints() {
		// One Factory, keyed by source file name and class, creates every static part below.
		Factory factory = new Factory("ModuleClassLoader.java", ModuleClassLoader.class);
		// Each method descriptor gives modifiers, name, declaring type, parameter types, parameter
		// names, exceptions and return type, with multiple entries separated by colons.
		addUrlJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addURL",
				"com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassLoader", "java.net.URL", "url", "", "void"),
				35);
		getPermissionsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getPermissions",
				"com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassLoader", "java.security.CodeSource",
				"codesource", "", "java.security.PermissionCollection"), 41);
		isPrivilegedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isPrivileged",
				"com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassLoader", "", "", "", "boolean"), 50);
		augmentPermissionsJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "augmentPermissions",
						"com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassLoader",
						"java.security.CodeSource:java.security.PermissionCollection", "codesource:permissions", "",
						"java.security.PermissionCollection"),
				55);
		makeWritableCopyJoinPoint = factory
				.makeSJP("method-execution",
						factory.makeMethodSig("2", "makeWritableCopy",
								"com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassLoader",
								"java.security.PermissionCollection", "permissions", "",
								"java.security.PermissionCollection"),
						78);
		shouldDelegateUnmodifiedClassesJoinPoint = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("4", "shouldDelegateUnmodifiedClasses",
						"com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassLoader", "java.util.List",
						"ctClasses", "", "boolean"), 89);
		isInnerClassJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isInnerClass",
				"com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassLoader",
				"javassist.CtClass", "clazz", "", "boolean"), 94);
		// The constructor uses the "initialization" kind rather than "method-execution" and has no
		// return type.
		constructorJoinPoint = factory.makeSJP(
				"initialization",
				factory.makeConstructorSig("0",
						"com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassLoader",
						"java.lang.ClassLoader:com.seldevia.fc.client.impl.bof.registry.IModuleMetadata",
						"parent:metadata", ""), 29);
	}
}
