package es.seldevia.pantalla;

/**
 * Ventana principal de la aplicacion: el marco propietario de los dialogos de este paquete, como
 * PantallaPedirFechas.
 */
public class PantallaDocumentum extends javax.swing.JFrame {
}
