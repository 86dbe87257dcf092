/*
 * Stand-in for com.zerog.ia.api.pub.InstallerProxy of the installer host's SDK (proprietary, not
 * served by any registry). The installer host is not rebuilt: this plain stand-in keeps the
 * installation's variables in memory and reports progress and aborts on the console, so that
 * custom install actions can run outside the installer.
 */
package com.zerog.ia.api.pub;

import java.util.HashMap;
import java.util.Map;

/**
 * The installer as seen by a custom install action.
 */
public class InstallerProxy implements ServiceAccess {

    private final Map<String, Object> variables = new HashMap<>();

    public synchronized Object getVariable(String name) {
        return variables.get(name);
    }

    public synchronized void setVariable(String name, Object value) {
        variables.put(name, value);
    }

    /**
     * Replaces every $NAME$ in the text with the value of installer variable NAME. A name with no
     * value is left as written.
     */
    public synchronized String substitute(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder result = new StringBuilder(text.length());
        int from = 0;
        while (true) {
            int open = text.indexOf('$', from);
            int close = open < 0 ? -1 : text.indexOf('$', open + 1);
            if (close < 0) {
                result.append(text, from, text.length());
                return result.toString();
            }
            Object value = variables.get(text.substring(open + 1, close));
            if (value == null) {
                // Not a variable: keep the first '$' and look again from the second one.
                result.append(text, from, close);
                from = close;
            } else {
                result.append(text, from, open).append(value);
                from = close + 1;
            }
        }
    }

    public void setProgressStatusText(String text) {
        // Prints to the console, where the installer shows the text on its progress screen.
        System.out.println("[installer] " + text);
    }

    public void setProgressPercentage(float percentage) {
        System.out.println("[installer] " + percentage + "%");
    }

    /**
     * Reports that the installation is aborted with the given exit code.
     */
    public void abortInstallation(int exitCode) {
        // Only prints the code and returns, so the action keeps running; the installer itself ends
        // the installation with that exit code.
        System.out.println("[installer] installation aborted, exit code " + exitCode);
    }
}
