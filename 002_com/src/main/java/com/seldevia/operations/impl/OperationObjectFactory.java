/*
 * Singleton that builds every configured part of an operation through the module manager, by
 * module name and session, and then casts the result to the type asked for. The four typed methods
 * all go through newModule. A module whose class does not implement the requested interface
 * therefore fails with a ClassCastException, not a DfException.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfNodeAction;
import com.seldevia.operations.IDfNodePopulator;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfStepAction;

/**
 * Creates the configured parts of an operation (the operation itself, its node populators, step
 * actions and node actions) as modules, from the class name that the configuration gives.
 */
public class OperationObjectFactory implements IOperationObjectFactory
{
    /**
     * Built eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static final OperationObjectFactory s_instance = new OperationObjectFactory();

    public static OperationObjectFactory getInstance()
    {
        return s_instance;
    }

    private OperationObjectFactory()
    {
    }

    @Override
    public IDfModule newModule(String name, IDfSession session) throws DfException
    {
        // All creation goes through this one call, so every typed factory method shares its lookup
        // and its DfException behavior.
        return ModuleManager.getInstance().newModule(name, session);
    }

    @Override
    public IDfOperation newOperation(String name, IDfSession session) throws DfException
    {
        // For example, newOperation("x", s) returns the module named x, cast to IDfOperation; the
        // cast throws if that module does not implement it.
        return (IDfOperation)newModule(name, session);
    }

    @Override
    public IDfNodePopulator newNodePopulator(String name, IDfSession session) throws DfException
    {
        return (IDfNodePopulator)newModule(name, session);
    }

    @Override
    public IDfStepAction newStepAction(String name, IDfSession session) throws DfException
    {
        return (IDfStepAction)newModule(name, session);
    }

    @Override
    public IDfNodeAction newNodeAction(String name, IDfSession session) throws DfException
    {
        return (IDfNodeAction)newModule(name, session);
    }
}
