/*
 * Package-private class whose only method, doSwap, takes no arguments and does nothing.
 */
package com.seldevia.thirdparty.javassist.util;

class Trigger {
    void doSwap() {}
}
