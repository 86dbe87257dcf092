/*
 * There are two kinds only; IDfScope.getBoundary reports which one opened a given scope.
 */
package com.seldevia.fc.client;

/**
 * What opened a currency scope: an operation run by the operations engine, or a caller's own
 * beginScope call, which DfScopingException calls a custom scope.
 */
public enum ScopeBoundary
{
    OPERATION,
    CUSTOM
}
