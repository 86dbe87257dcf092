/*
 * Declares an empty package-private class with no fields, methods or behaviour.
 */
package com.seldevia.fc.connector;

class DfManagedConnection$1
{

}
