/*
 * Places text on the system clipboard as a StringSelection that is also its own owner, so no other
 * object is told when another application replaces the contents.
 */
package es.seldevia.utilidades;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;

/**
 * Utilidades comunes de las pantallas.
 */
public class Utilidades {

    /**
     * Copia el texto al portapapeles del sistema.
     */
    public static void copiarTextoPortapapeles(String texto) {
        StringSelection seleccion = new StringSelection(texto);
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(seleccion, seleccion);
    }
}
