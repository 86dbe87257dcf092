/*
 * Shows a modal dialog that asks for a start date, an end date and an email, and hands them back
 * through public fields. The constructor builds the Swing components, centres the dialog on its
 * parent, and then sets both date pickers to the dd/MM/yyyy format with today's date. Aceptar runs
 * comprobarValores, which parses the picker texts with that same pattern and checks their order.
 * Only when that check passes are the three texts copied into fechainicial, fechafinal and correo,
 * respuesta set to true and the dialog disposed. Cancelar disposes with respuesta false. The
 * bottom label holds the validation messages: its tooltip follows its text, and a double click
 * copies that text to the clipboard.
 */
package es.seldevia.pantalla;

import com.github.lgooddatepicker.components.DatePicker;
import com.github.lgooddatepicker.components.DatePickerSettings;

import es.seldevia.utilidades.Utilidades;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

public class PantallaPedirFechas extends javax.swing.JDialog {

    /**
     * Results the caller reads once the dialog is gone. Only a validated Aceptar writes them, so
     * after Cancelar they keep their empty-string defaults.
     */
    public String fechainicial = "";
    public String fechafinal = "";
    public String correo = "";
    /**
     * Starts false and becomes true only through a validated Aceptar; Cancelar sets it back to
     * false explicitly.
     */
    public Boolean respuesta = false;

    /**
     * @return the respuesta
     */
    public Boolean getRespuesta() {
        return respuesta;
    }

    /**
     * @param respuesta the respuesta to set
     */
    public void setRespuesta(Boolean respuesta) {
        this.respuesta = respuesta;
    }
    /**
     * Static, so all instances share it. Each constructor overwrites it with its own parent, and
     * main reuses whatever value it holds at that moment.
     */
    public static PantallaDocumentum ventanapadre = null;
    private JButton botonAceptar;
    private JButton botonCancelar;
    private DatePicker dPFechaFin;
    private DatePicker dPFechaInicio;
    private JLabel etiquetaPanel;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JTextField textoCorreo;

    public String getFechainicial() {
        return fechainicial;
    }

    public String getFechafinal() {
        return fechafinal;
    }

    public void setFechainicial(String valor) {
        this.fechainicial = valor;
    }

    public void setFechafinal(String valor) {
        this.fechafinal = valor;
    }

    public String getCorreo() {
        return this.correo;
    }

    public void setCorreo(String correo) {
        this.correo = correo;
    }

    public PantallaPedirFechas(PantallaDocumentum parent, boolean modal) {
        // initComponents must run before inicializar, because inicializar reads the pickers'
        // settings objects. Centring comes after the pack inside initComponents, so the dialog's
        // size is known when it is positioned.
        super(parent, modal);
        ventanapadre = parent;
        initComponents();
        this.setLocationRelativeTo(ventanapadre);
        inicializar();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        botonAceptar = new JButton();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        botonCancelar = new JButton();
        etiquetaPanel = new JLabel();
        dPFechaInicio = new DatePicker();
        dPFechaFin = new DatePicker();
        jLabel3 = new JLabel();
        textoCorreo = new JTextField();

        // The title-bar close button does not close the dialog, so the user leaves through Aceptar
        // or Cancelar, and both of those set respuesta before disposing.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        botonAceptar.setIcon(new ImageIcon(getClass().getResource("/es/seldevia/imagenes/si.png")));
        botonAceptar.setMnemonic('A');
        botonAceptar.setText("Aceptar");
        botonAceptar.setHorizontalAlignment(SwingConstants.LEFT);
        botonAceptar.setHorizontalTextPosition(SwingConstants.RIGHT);
        botonAceptar.setVerticalAlignment(SwingConstants.BOTTOM);
        botonAceptar.setVerticalTextPosition(SwingConstants.BOTTOM);
        botonAceptar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botonAceptarActionPerformed(evt);
            }
        });

        jLabel1.setText("Fecha de Inicio");
        jLabel1.setMaximumSize(new Dimension(41, 22));
        jLabel1.setMinimumSize(new Dimension(41, 22));
        jLabel1.setPreferredSize(new Dimension(41, 22));

        jLabel2.setText("Fecha de Destino");

        botonCancelar.setIcon(new ImageIcon(getClass().getResource("/es/seldevia/imagenes/no.png"))); // NOI18N
        botonCancelar.setText("Cancelar");
        botonCancelar.setHorizontalAlignment(SwingConstants.LEFT);
        botonCancelar.setHorizontalTextPosition(SwingConstants.LEFT);
        botonCancelar.setVerticalAlignment(SwingConstants.BOTTOM);
        botonCancelar.setVerticalTextPosition(SwingConstants.BOTTOM);
        botonCancelar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botonCancelarActionPerformed(evt);
            }
        });

        // Starts empty and works as the status line where comprobarValores writes its messages.
        etiquetaPanel.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        etiquetaPanel.setBorder(BorderFactory.createEtchedBorder());
        etiquetaPanel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                etiquetaPanelMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                etiquetaPanelMouseEntered(evt);
            }
        });

        dPFechaInicio.setToolTipText("Fecha de Inicio");

        jLabel3.setText("Email");
        jLabel3.setMaximumSize(new Dimension(34, 24));
        jLabel3.setMinimumSize(new Dimension(34, 24));
        jLabel3.setPreferredSize(new Dimension(34, 24));

        // Horizontally, the status label spans the full width with a 2-pixel right gap. Below it,
        // behind a 49-pixel left margin, are the email row and the date row, with Aceptar under
        // the start-date label and Cancelar right-aligned under the end picker. The email field
        // stretches to the width of the date row.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(etiquetaPanel, GroupLayout.DEFAULT_SIZE, 663, Short.MAX_VALUE)
                .addGap(2, 2, 2))
            .addGroup(layout.createSequentialGroup()
                .addGap(49, 49, 49)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(textoCorreo))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(botonAceptar)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 122, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(dPFechaInicio, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addGap(32, 32, 32)
                                .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 106, GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(dPFechaFin, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                            .addComponent(botonCancelar))))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Top to bottom: a 30-pixel gap, the date row, 32 pixels, the email row aligned on
        // baseline, a stretchable gap of at least 24, the buttons, 30 pixels, and finally the
        // status label, 26 pixels high.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(30, 30, 30)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(dPFechaInicio, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(dPFechaFin, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addGap(1, 1, 1)))
                .addGap(32, 32, 32)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(textoCorreo, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 24, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(botonCancelar, GroupLayout.Alignment.TRAILING)
                    .addComponent(botonAceptar, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE))
                .addGap(30, 30, 30)
                .addComponent(etiquetaPanel, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void botonAceptarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_botonAceptarActionPerformed
        // If validation fails, nothing is stored and the dialog stays open with the message in the
        // bottom label. If it passes, the dates are stored as the picker texts, in dd/MM/yyyy, and
        // the email exactly as typed.
        if (comprobarValores()) {
            setFechafinal(dPFechaFin.getText());
            setFechainicial(dPFechaInicio.getText());
            setCorreo(textoCorreo.getText());            
            setRespuesta(true);
            this.dispose();
        }
    }//GEN-LAST:event_botonAceptarActionPerformed

    private void botonCancelarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_botonCancelarActionPerformed
        // Only respuesta changes here; the date and email fields keep whatever values they already
        // held.
        setRespuesta(false);
        this.dispose();
    }//GEN-LAST:event_botonCancelarActionPerformed

    private void etiquetaPanelMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_etiquetaPanelMouseEntered
        // Refreshes the tooltip on every hover, so it always shows the message currently in the
        // label.
        etiquetaPanel.setToolTipText(etiquetaPanel.getText());
    }//GEN-LAST:event_etiquetaPanelMouseEntered

    private void etiquetaPanelMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_etiquetaPanelMouseClicked
        // Only a double click with the left button copies. Single clicks and other buttons are
        // ignored, and a triple click reports a count of 3, so it does not copy again.
        if (evt.getClickCount() == 2 && evt.getButton() == MouseEvent.BUTTON1) {
            Utilidades.copiarTextoPortapapeles(etiquetaPanel.getText());
        }
    }//GEN-LAST:event_etiquetaPanelMouseClicked

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Builds the dialog on the event thread. No constructor has run yet at this point, so
        // ventanapadre is normally null and the dialog has no owner. The close button still fires
        // windowClosing, so the listener below ends the JVM even though the dialog itself ignores
        // the close.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                PantallaPedirFechas dialog = new PantallaPedirFechas(ventanapadre, true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setLocationRelativeTo(ventanapadre);
                dialog.setVisible(true);
            }
        });
    }

    public void asignariconos() {
    }

    /**
     * Checks that the end date is not earlier than the start date. Equal dates pass, because a
     * calendar is not "before" itself. When the order is wrong it shows the message in the bottom
     * label and clears both pickers, and the dialog stays open. A missing date also shows a
     * message and fails. Returns true when both dates are present and the order is valid.
     */
    private Boolean comprobarValores() {
        Boolean resultado = true;
        /*si la fecha final es anterior a la fecha inicial pasa algo*/
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        // Parsing with a ParsePosition returns null instead of throwing when the text does not
        // start with a date, and that is how an empty or unreadable picker is detected. The
        // pattern must match the one set in inicializar, or valid picker texts would fail here.
        java.util.Date fecha1 = sdf.parse(dPFechaInicio.getText(), new ParsePosition(0));
        java.util.Date fecha2 = sdf.parse(dPFechaFin.getText(), new ParsePosition(0));
        if (fecha1 == null || fecha2 == null) {
            etiquetaPanel.setText(" Debe indicar la fecha inicial y la fecha final");
            return false;
        }
        // Both dates come from a pattern that has no time part, so they hold the same time of day
        // and the comparison works on whole days. For example, a start on day 10 and an end on day
        // 9 of the same month makes cal2.before(cal1) true, and validation fails.
        Calendar cal1 = new GregorianCalendar();
        cal1.setTime(fecha1);

        Calendar cal2 = new GregorianCalendar();
        cal2.setTime(fecha2);

        if (cal2.before(cal1)) {
            etiquetaPanel.setText(" La fecha final no puede ser anterior a la fecha inicial");
            resultado = false;
            //limpar los textos
            dPFechaInicio.setText("");
            dPFechaFin.setText("");
        }
        return resultado;
    }

    private void inicializar() {
        // The pattern set here must stay equal to the SimpleDateFormat pattern in
        // comprobarValores. The formats are set before setDateToToday, so today's date is shown in
        // dd/MM/yyyy from the start.
        DatePickerSettings dps = dPFechaInicio.getSettings();

        //esta parte es para cambiar el formato de de la fecha.
        dps.setFormatForDatesCommonEra("dd/MM/yyyy");
        dps.setFormatForDatesBeforeCommonEra("dd/MM/yyyy");
        dPFechaInicio.setDateToToday();

        // Repeats the same format and today's date for the end picker through its own settings
        // object. This keeps both texts parseable by the single pattern in comprobarValores.
        dps = dPFechaFin.getSettings();

        //esta parte es para cambiar el formato de de la fecha.
        dps.setFormatForDatesCommonEra("dd/MM/yyyy");
        dps.setFormatForDatesBeforeCommonEra("dd/MM/yyyy");
        dPFechaFin.setDateToToday();
    }
}
