/*
 * A Swing panel that edits the settings of a Documentum release step. It covers the connection
 * (repository, user and password), cabinet, document and folder types, the folder path format,
 * folder ACL, a DQL statement, and a table that maps document-type attributes to variable values.
 * init fills the widgets from the saved ReleaseParam.Def list, and getValues turns the widgets
 * back into a map keyed by those same Def objects, with the table serialized to XML. Every server
 * call is a synchronous rpcService.executePluginRpcSync call to one remote executor class, usually
 * preceded by init and login calls that carry the current repository, user and password. The
 * muteEvents flag stays set while combo boxes are changed by code, so the document-type listener
 * does not fetch attributes and rebuild the table partway through an update.
 */
package com.telnotra.DocumentumDFC.gui;

import com.seldevia.fc.common.IDfAttr;
import com.telnotra.DocumentumDFC.facade.DocumentumUtil;
import com.imagetrust.rpc.client.RpcException;
import com.imagetrust.rpc.client.RpcService;
import com.jidesoft.popup.JidePopup;

import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.tree.DefaultMutableTreeNode;

import org.apache.log4j.Logger;

import scanclient.util.ObjUtils;

import scancommon.classloader.CustomClassLoaderUtils;
import scancommon.gui.utils.DynaVarsTreeUtils;
import scancommon.gui.utils.SwingUtils;
import scancommon.model.release.IInfoProvider;
import scancommon.model.release.IReleaseConfigurationPanel;
import scancommon.model.release.IServerValidator;
import scancommon.model.release.ReleaseParam;

import scanserver.released.dests.EMCDocumentumDFCHelper;

public class DocumentumPanel extends JPanel implements IReleaseConfigurationPanel {
	private static final Logger logger = Logger.getLogger(DocumentumPanel.class);
	/**
	 * Set only in init. When true, validateRC passes at once, and only the dfc.properties and
	 * connection sections stay visible.
	 */
	private boolean isDestination = false;
	/**
	 * True while code refills or presets a combo box; comboDocumentTypeActionPerformed returns
	 * early while it is set. Each setter clears it again in a finally block, so an exception
	 * cannot leave the listener muted.
	 */
	private boolean muteEvents = false;
	/**
	 * Supplied through setRpcService and used by every remote call, including the dfc.properties
	 * lookup inside init, so it has to be set before init runs or that lookup fails and the label
	 * shows the failure text.
	 */
	private RpcService rpcService = null;
	/**
	 * Message handed to isEmptyTextInput when the Variables button is pressed with no row selected
	 * in the mapping table.
	 */
	private static final String ERR_VAR = "Please select a row in Index Mapper.";

	private JButton btnGetDatasourceList;
	private JButton btnGetRepositories;
	private JButton btnITVariables;
	private JButton btnTestConnection;
	private JButton btnVar;
	private JComboBox cmbCabinet;
	private JComboBox cmbRepositories;
	private JComboBox comboDocumentType;
	private JComboBox comboFolderType;
	private JLabel jLabel1;
	private JLabel jLabel11;
	private JLabel jLabel2;
	private JLabel jLabel3;
	private JLabel jLabel4;
	private JLabel jLabel6;
	private JLabel jLabel7;
	private JLabel jLabel8;
	private JPanel jPanel1;
	private JPanel jPanel2;
	private JPanel jPanel3;
	private JPanel jPanel4;
	private JPanel jPanel7;
	private JScrollPane jScrollPane2;
	private JScrollPane jScrollPane3;
	private JScrollPane jScrollPane4;
	private JTextPane jTextPane1;
	private JLabel lblApplicationName;
	private JLabel lblApplicationName2;
	private JLabel lblDFCPropertiesPath;
	private JLabel lblFolderPathFormat;
	private JLabel lblFolderType;
	private JLabel lblPassword;
	private JLabel lblUsername;
	private JLabel lbltxtFolderAclDomain;
	private JLabel lbltxtFolderAclName;
	private JTable tblIndexField;
	private JTextArea txtDqlStatement;
	private JTextField txtFolderAclDomain;
	private JTextField txtFolderAclName;
	private JTextField txtFolderPathFormat;
	private JPasswordField txtPassword;
	private JTextField txtUsername;

	/**
	 * Public messages; of these, validateRC shows the two folder ACL messages when the folder path
	 * format is filled in and an ACL field is blank.
	 */
	public static final String REQ_WS_URL = "Webservice URL is required.";
	public static final String REQ_VERSION = "Webservice version is required.";
	public static final String REQ_USERNAME = "Username is required.";
	public static final String REQ_PASSWORD = "Password name is required.";
	public static final String REQ_DATASOURCE = "Datasource name is required.";
	public static final String REQ_APPLICATION = "Application name is required.";
	public static final String REQ_INDEXMAPPER = "Index Mapping values are required.";
	public static final String REQ_FOLDER_ACL_DOMAIN = "Folder ACL Domain is required.";
	public static final String REQ_FOLDER_ACL_NAME = "Folder ACL Name is required.";
	public static final String ERR_DELETE_ROW = "Please select a row to delete.";

	/**
	 * Saved parameters keyed by name, built in init; when a name repeats, the later Def wins.
	 * getValues looks the same Def objects up again, so its keys are the instances the host passed
	 * to init, plus a default FolderType Def that init may insert.
	 */
	private Map<String, ReleaseParam.Def> paramsMap;

	/**
	 * Stored by init.
	 */
	private IServerValidator validator;

	/**
	 * Host-supplied provider; the folder-path Vars popup lists its fields unfiltered, and init
	 * builds itFieldsMap from its index fields.
	 */
	private IInfoProvider infoProvider;

	/**
	 * Wrapper around infoProvider, created in init, that narrows the index fields to those whose
	 * type matches the selected mapping row; only the Variables popup of the mapping table uses
	 * it.
	 */
	private IInfoProvider ip;

	/**
	 * Index field name mapped to a two-element array holding the class-prefixed variable name and
	 * the field type, e.g. a DOCUMENT-class field Amount maps to {"document.idx.Amount", its
	 * type}; built in init and read when a variable is picked for a mapping row.
	 */
	Map<String, String[]> itFieldsMap;

	/**
	 * Creates new form DocumentumPanel
	 */
	public DocumentumPanel() {
		// initComponents must run first because it creates tblIndexField.
		initComponents();
		SwingUtils.prepareJTable(tblIndexField);
	}

	/**
	 * Builds the widgets and stacks four titled sections from top to bottom: dfc.properties path,
	 * connection, misc configuration and index field mapper. Only the mapper section is given
	 * Short.MAX_VALUE vertically, so it takes any extra height. Button and combo listeners only
	 * forward to the handler methods further down.
	 */
	private void initComponents() {
		jScrollPane4 = new JScrollPane();
		jTextPane1 = new JTextPane();
		jPanel1 = new JPanel();
		jPanel4 = new JPanel();
		btnGetRepositories = new JButton();
		cmbRepositories = new JComboBox();
		txtPassword = new JPasswordField();
		txtUsername = new JTextField();
		lblPassword = new JLabel();
		lblUsername = new JLabel();
		jLabel2 = new JLabel();
		btnTestConnection = new JButton();
		jLabel11 = new JLabel();
		jPanel2 = new JPanel();
		jScrollPane2 = new JScrollPane();
		tblIndexField = new JTable();
		JTableHeader header = tblIndexField.getTableHeader();
		header.setFont(new Font("Dialog", Font.BOLD, 12));
		btnVar = new JButton();
		jLabel3 = new JLabel();
		jPanel3 = new JPanel();
		lblFolderPathFormat = new JLabel();
		lblApplicationName2 = new JLabel();
		lblApplicationName = new JLabel();
		comboDocumentType = new JComboBox();
		cmbCabinet = new JComboBox();
		txtFolderPathFormat = new JTextField();
		btnGetDatasourceList = new JButton();
		btnITVariables = new JButton();
		jLabel4 = new JLabel();
		txtFolderAclName = new JTextField();
		txtFolderAclDomain = new JTextField();
		lbltxtFolderAclName = new JLabel();
		lbltxtFolderAclDomain = new JLabel();
		jLabel1 = new JLabel();
		jScrollPane3 = new JScrollPane();
		txtDqlStatement = new JTextArea();
		jLabel6 = new JLabel();
		jLabel7 = new JLabel();
		lblFolderType = new JLabel();
		comboFolderType = new JComboBox();
		jPanel7 = new JPanel();
		jLabel8 = new JLabel();
		lblDFCPropertiesPath = new JLabel();

		jScrollPane4.setViewportView(jTextPane1);

		jPanel1.setBorder(BorderFactory.createTitledBorder("Documentum Configuration "));

		btnGetRepositories.setText("Refresh list");
		btnGetRepositories.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				btnGetRepositoriesActionPerformed(evt);
			}
		});

		// Forwards to an empty handler; the selected repository is only read later, when each
		// login call is built.
		cmbRepositories.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				cmbRepositoriesActionPerformed(evt);
			}
		});

		txtUsername.setName("txtDataSource");

		lblPassword.setText("Password:");

		lblUsername.setText("Username:");

		jLabel2.setText("Repository:");

		btnTestConnection.setFont(btnTestConnection.getFont());
		btnTestConnection.setText("Test Authentication");
		btnTestConnection.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				btnTestConnectionActionPerformed(evt);
			}
		});

		GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
		jPanel4.setLayout(jPanel4Layout);
		jPanel4Layout.setHorizontalGroup(
				jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(jPanel4Layout.createSequentialGroup()
								.addGroup(jPanel4Layout
										.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addComponent(jLabel2).addComponent(lblUsername)
										.addComponent(lblPassword))
								.addGap(31, 31, 31)
								.addGroup(jPanel4Layout
										.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addGroup(jPanel4Layout
												.createSequentialGroup()
												.addComponent(cmbRepositories,
														GroupLayout.PREFERRED_SIZE, 192,
														GroupLayout.PREFERRED_SIZE)
												.addPreferredGap(
														LayoutStyle.ComponentPlacement.UNRELATED)
												.addComponent(btnGetRepositories,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.DEFAULT_SIZE,
														Short.MAX_VALUE))
										.addComponent(txtPassword).addComponent(txtUsername)))
						.addGroup(GroupLayout.Alignment.TRAILING,
								jPanel4Layout.createSequentialGroup().addGap(0, 0, Short.MAX_VALUE)
										.addComponent(btnTestConnection)));
		jPanel4Layout.setVerticalGroup(
				jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
						jPanel4Layout.createSequentialGroup().addGroup(jPanel4Layout
								.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(
										jPanel4Layout
												.createSequentialGroup()
												.addGroup(
														jPanel4Layout
																.createParallelGroup(
																		GroupLayout.Alignment.BASELINE)
																.addComponent(btnGetRepositories)
																.addComponent(cmbRepositories,
																		GroupLayout.PREFERRED_SIZE,
																		GroupLayout.DEFAULT_SIZE,
																		GroupLayout.PREFERRED_SIZE))
												.addPreferredGap(
														LayoutStyle.ComponentPlacement.UNRELATED)
												.addComponent(txtUsername,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE)
												.addGap(1, 1, 1).addComponent(txtPassword,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE))
								.addGroup(
										jPanel4Layout.createSequentialGroup()
												.addGap(4, 4, 4).addComponent(jLabel2)
												.addGap(14, 14, 14).addComponent(lblUsername)
												.addPreferredGap(
														LayoutStyle.ComponentPlacement.UNRELATED)
												.addComponent(lblPassword)))
								.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
								.addComponent(btnTestConnection)));

		jLabel11.setText(
				"Click Refresh list button to fetch the available repositories from the connection broker");

		GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
		jPanel1.setLayout(jPanel1Layout);
		jPanel1Layout.setHorizontalGroup(
				jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(jPanel1Layout.createSequentialGroup().addContainerGap()
								.addGroup(jPanel1Layout
										.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addComponent(jPanel4, GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.addGroup(jPanel1Layout.createSequentialGroup()
												.addComponent(jLabel11).addGap(0, 0,
														Short.MAX_VALUE)))
								.addContainerGap()));
		jPanel1Layout
				.setVerticalGroup(
						jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(jPanel1Layout.createSequentialGroup().addComponent(jLabel11)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(jPanel4, GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.addContainerGap()));

		jPanel2.setBorder(BorderFactory.createTitledBorder("Index Field Mapper"));

		// The model starts with one blank row, and only the Value column (index 2) is editable;
		// Documentum Field and Type are filled from the attribute list or from saved XML. If
		// getValues runs before anything replaces that blank row, it serializes one mapping with a
		// null name and type and an empty value.
		tblIndexField.setModel(new DefaultTableModel(new Object[][] { { null, null, null } },
				new String[] { "Documentum Field", "Documentum Type", "Value" }) {
			Class[] types = new Class[] { String.class, String.class, String.class };
			boolean[] canEdit = new boolean[] { false, false, true };

			@Override
			public Class getColumnClass(int columnIndex) {
				return types[columnIndex];
			}

			@Override
			public boolean isCellEditable(int rowIndex, int columnIndex) {
				return canEdit[columnIndex];
			}
		});
		tblIndexField.setMinimumSize(new Dimension(30, 100));
		tblIndexField.setName("tblIndexField");
		jScrollPane2.setViewportView(tblIndexField);

		btnVar.setText("Variables");
		btnVar.setToolTipText("");
		btnVar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				btnVarActionPerformed(evt);
			}
		});

		GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
		jPanel2.setLayout(jPanel2Layout);
		jPanel2Layout.setHorizontalGroup(
				jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout
								.createSequentialGroup().addContainerGap()
								.addGroup(jPanel2Layout
										.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addGroup(jPanel2Layout.createSequentialGroup()
												.addGap(0, 0, Short.MAX_VALUE).addComponent(btnVar,
														GroupLayout.PREFERRED_SIZE, 169,
														GroupLayout.PREFERRED_SIZE))
										.addGroup(jPanel2Layout.createSequentialGroup()
												.addComponent(jLabel3, GroupLayout.PREFERRED_SIZE,
														0, GroupLayout.PREFERRED_SIZE)
												.addPreferredGap(
														LayoutStyle.ComponentPlacement.RELATED)
												.addComponent(jScrollPane2,
														GroupLayout.PREFERRED_SIZE, 0,
														Short.MAX_VALUE)
												.addGap(4, 4, 4)))
								.addContainerGap()));
		jPanel2Layout.setVerticalGroup(
				jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(jPanel2Layout.createSequentialGroup().addContainerGap(GroupLayout.DEFAULT_SIZE,
								Short.MAX_VALUE).addComponent(jLabel3,
										GroupLayout.PREFERRED_SIZE, 120,
										GroupLayout.PREFERRED_SIZE))
						.addGroup(jPanel2Layout.createSequentialGroup().addComponent(btnVar)
								.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
								.addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE,
										0, Short.MAX_VALUE)
								.addContainerGap()));

		jPanel3.setBorder(BorderFactory.createTitledBorder(BorderFactory.createTitledBorder("Misc Configuration")));

		lblFolderPathFormat.setText("Folder Path Format:");

		lblApplicationName2.setText("Cabinet Name:");

		lblApplicationName.setText("Document Type:");

		// Choosing a document type rebuilds the mapping table from that type's attributes, unless
		// muteEvents is set.
		comboDocumentType.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {

				comboDocumentTypeActionPerformed(evt);
			}
		});

		txtFolderPathFormat.setToolTipText("");

		btnGetDatasourceList.setText("Refresh");
		// This Refresh button reloads the cabinet, document type and folder type lists together.
		btnGetDatasourceList.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {

				btnGetDatasourceListActionPerformed(evt);
			}
		});

		btnITVariables.setText("Vars");
		btnITVariables.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {

				btnITVariablesActionPerformed(evt);
			}
		});

		jLabel4.setText(
				"(May contain variables and backslashes (\\) for subfolders)");

		lbltxtFolderAclName.setText("Folder ACL Name");

		lbltxtFolderAclDomain.setText("Folder ACL Domain");

		jLabel1.setText("DQL Statement");

		txtDqlStatement.setColumns(20);
		txtDqlStatement.setRows(5);
		jScrollPane3.setViewportView(txtDqlStatement);

		jLabel6.setText(
				"This DQL statement will be executed prior to folder/document creation.");
		jLabel6.setToolTipText("");

		jLabel7.setText(
				"Indexing Variables can be used anywhere in the text e.g. (${DocumentID} etc.)");
		jLabel7.setToolTipText("");

		lblFolderType.setText("Folder Type:");

		comboFolderType.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {

				comboFolderTypeActionPerformed(evt);
			}
		});

		GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
		jPanel3.setLayout(jPanel3Layout);
		jPanel3Layout.setHorizontalGroup(
				jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
						jPanel3Layout.createSequentialGroup().addContainerGap()
								.addGroup(jPanel3Layout
										.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addComponent(lblApplicationName2)
										.addComponent(lblApplicationName)
										.addComponent(lblFolderPathFormat)
										.addComponent(lbltxtFolderAclDomain)
										.addComponent(lbltxtFolderAclName).addComponent(jLabel1)
										.addComponent(lblFolderType))
								.addGap(18, 18, 18)
								.addGroup(jPanel3Layout
										.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addComponent(jScrollPane3).addComponent(txtFolderAclName)
										.addGroup(jPanel3Layout.createSequentialGroup()
												.addComponent(cmbCabinet, 0,
														GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
												.addPreferredGap(
														LayoutStyle.ComponentPlacement.RELATED)
												.addComponent(btnGetDatasourceList,
														GroupLayout.PREFERRED_SIZE, 87,
														GroupLayout.PREFERRED_SIZE))
										.addGroup(jPanel3Layout.createSequentialGroup()
												.addComponent(txtFolderPathFormat)
												.addPreferredGap(
														LayoutStyle.ComponentPlacement.RELATED)
												.addComponent(btnITVariables,
														GroupLayout.PREFERRED_SIZE, 55,
														GroupLayout.PREFERRED_SIZE))
										.addComponent(comboDocumentType, 0, GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)
										.addComponent(txtFolderAclDomain)
										.addGroup(jPanel3Layout.createSequentialGroup()
												.addComponent(jLabel4).addGap(0, 0, Short.MAX_VALUE))
										.addComponent(jLabel6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)
										.addComponent(jLabel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)
										.addComponent(comboFolderType, 0, GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE))));
		jPanel3Layout
				.setVerticalGroup(
						jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(jPanel3Layout.createSequentialGroup()
										.addGroup(jPanel3Layout
												.createParallelGroup(
														GroupLayout.Alignment.BASELINE)
												.addComponent(lblApplicationName2)
												.addComponent(cmbCabinet,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE)
												.addComponent(btnGetDatasourceList))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(jPanel3Layout
												.createParallelGroup(
														GroupLayout.Alignment.BASELINE)
												.addComponent(lblApplicationName)
												.addComponent(comboDocumentType,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(jPanel3Layout
												.createParallelGroup(
														GroupLayout.Alignment.BASELINE)
												.addComponent(lblFolderType)
												.addComponent(comboFolderType,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(jPanel3Layout
												.createParallelGroup(
														GroupLayout.Alignment.BASELINE)
												.addComponent(lblFolderPathFormat)
												.addComponent(txtFolderPathFormat,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE)
												.addComponent(btnITVariables))
										.addGap(1, 1, 1).addComponent(jLabel4)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(jPanel3Layout
												.createParallelGroup(
														GroupLayout.Alignment.BASELINE)
												.addComponent(txtFolderAclDomain,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE)
												.addComponent(lbltxtFolderAclDomain))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(jPanel3Layout
												.createParallelGroup(
														GroupLayout.Alignment.LEADING)
												.addComponent(lbltxtFolderAclName)
												.addComponent(txtFolderAclName,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(jPanel3Layout
												.createParallelGroup(
														GroupLayout.Alignment.LEADING)
												.addComponent(jLabel1)
												.addComponent(jScrollPane3,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(jLabel6)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(jLabel7)));

		jPanel7.setBorder(BorderFactory.createTitledBorder("dfc.properties"));

		jLabel8.setText(
				"This configuration dialog is using the following dfc.properties file that is located in the server at path:");

		lblDFCPropertiesPath.setFont(new Font("Tahoma", Font.BOLD, 11));
		lblDFCPropertiesPath.setText("Filepath of dfc.properties");
		lblDFCPropertiesPath.setHorizontalTextPosition(SwingConstants.LEADING);
		lblDFCPropertiesPath.setMaximumSize(new Dimension(25, 14));
		lblDFCPropertiesPath.setMinimumSize(new Dimension(9, 14));
		lblDFCPropertiesPath.setVerticalTextPosition(SwingConstants.TOP);

		GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
		jPanel7.setLayout(jPanel7Layout);
		jPanel7Layout.setHorizontalGroup(
			jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanel7Layout.createSequentialGroup()
					.addContainerGap()
					.addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(jPanel7Layout.createSequentialGroup()
							.addComponent(jLabel8)
							.addGap(0, 0, Short.MAX_VALUE))
						.addComponent(lblDFCPropertiesPath, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
					.addContainerGap())
		);
		jPanel7Layout.setVerticalGroup(
			jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanel7Layout.createSequentialGroup()
					.addContainerGap()
					.addComponent(jLabel8)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(lblDFCPropertiesPath, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING,
						layout.createSequentialGroup().addContainerGap()
								.addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
										.addComponent(jPanel7, GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.addComponent(jPanel2, GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.addComponent(jPanel3, GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.addComponent(jPanel1, GroupLayout.Alignment.LEADING,
												GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE))
								.addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				layout.createSequentialGroup().addContainerGap()
						.addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
								GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
								GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
								GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
								Short.MAX_VALUE)
						.addContainerGap()));

		jPanel1.getAccessibleContext().setAccessibleName("Repository Configuration ");
	}

	/**
	 * Fills the cabinet, document type and folder type lists in that order and stops at the first
	 * list method that returns false, so a failed or empty cabinet fetch leaves the two type lists
	 * untouched. Exceptions from the list methods are logged and not rethrown here, so a caller's
	 * catch block does not see them.
	 */
	public void populateDropDownListsFromWs() throws Exception {
		try {
			this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			if (!populateCabinetList()) {
				return;
			}

			if (!populateDocumentTypeList()) {
				return;
			}

			if (populateFolderTypeList()) {
				return;
			}

		} catch (Exception ex) {
			logger.error("ERROR populateIndexFieldsMapper", ex);
		} finally {
			// Restores the normal cursor on every exit path, including the early returns above.
			this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Clears the combo before fetching, so a failed fetch leaves it empty. It returns false for a
	 * null or empty list and true only when at least one repository arrived. Exceptions from
	 * getRepositoryList propagate to btnGetRepositoriesActionPerformed, which shows them and
	 * disables the login fields.
	 */
	private boolean populateRepositoriesList() throws Exception {
		boolean isSuccess = false;
		DefaultComboBoxModel model = (DefaultComboBoxModel) cmbRepositories.getModel();
		model.removeAllElements();
		String[] items = getRepositoryList();
		if (items == null) {
			return false;
		}
		for (String item : items) {
			model.addElement(item);
		}
		cmbRepositories.setModel(model);
		if (items.length != 0) {
			isSuccess = true;
		}
		return isSuccess;
	}

	/**
	 * The list is fetched before the model is cleared, so if getCabinetList throws, the old
	 * entries stay in place. Adding to the emptied model selects the first new entry. The previous
	 * choice is then reselected, which a non-editable JComboBox does only when that value is still
	 * among the new items. Unlike the two type lists, an empty result returns false.
	 */
	private boolean populateCabinetList() throws Exception {
		boolean isSuccess = false;
		String currentCabinetSelection = (String)cmbCabinet.getSelectedItem();
		DefaultComboBoxModel model = (DefaultComboBoxModel) cmbCabinet.getModel();
		String[] items = getCabinetList();
		muteEvents = true;
		try {
			model.removeAllElements();
			if (items == null) {
				return false;
			}
			for (String item : items) {
				model.addElement(item);
			}
			cmbCabinet.setModel(model);
			if (items.length != 0) {
				if (currentCabinetSelection != null) {
					cmbCabinet.setSelectedItem(currentCabinetSelection);
				}
				isSuccess = true;
			}
		} finally {
			muteEvents = false;
		}
		return isSuccess;
	}

	/**
	 * Unlike the cabinet list, the model is cleared before the fetch, so a failed fetch leaves the
	 * combo empty. An empty but non-null list still counts as success. Because events are muted,
	 * the mapping table is not rebuilt here, even if the selection changes.
	 */
	private boolean populateDocumentTypeList() throws Exception {
		boolean isSuccess = false;
		String currentDocumentTypeSelection = (String)comboDocumentType.getSelectedItem();
		DefaultComboBoxModel model = (DefaultComboBoxModel) comboDocumentType.getModel();
		muteEvents = true;
		try {
			model.removeAllElements();
			String[] items = getDocumentTypeList();
			if (items == null) {
				return false;
			}
			for (String item : items) {
				model.addElement(item);
			}
			comboDocumentType.setModel(model);
			if (currentDocumentTypeSelection != null) {
				comboDocumentType.setSelectedItem(currentDocumentTypeSelection);
			}
			isSuccess = true;
		} finally {
			muteEvents = false;
		}
		return isSuccess;
	}

	/**
	 * Works like populateDocumentTypeList: clear, fetch, refill, then reselect the previous folder
	 * type if it is still listed. A non-null list, even an empty one, returns true.
	 */
	private boolean populateFolderTypeList() throws Exception {
		boolean isSuccess = false;
		String currentFolderTypeSelection = (String)comboFolderType.getSelectedItem();
		DefaultComboBoxModel model = (DefaultComboBoxModel) comboFolderType.getModel();
		muteEvents = true;
		try {
			model.removeAllElements();
			String[] items = getFolderTypeList();
			if (items == null) {
				return false;
			}
			for (String item : items) {
				model.addElement(item);
			}
			comboFolderType.setModel(model);
			if (currentFolderTypeSelection != null) {
				comboFolderType.setSelectedItem(currentFolderTypeSelection);
			}
			isSuccess = true;
		} finally {
			muteEvents = false;
		}
		return isSuccess;
	}

	/**
	 * The popup opens only when a row is selected, because both its callback and the ip filter
	 * read the selected row index to decide where the value goes and which fields to offer.
	 */
	private void btnVarActionPerformed(ActionEvent evt) {
		int rowSelected = tblIndexField.getSelectedRow();
		if (rowSelected != -1) {
			displayVariablePopup(btnVar);
		} else {
			isEmptyTextInput("", tblIndexField, ERR_VAR);
		}
	}

	/**
	 * Lists common variables and index fields of all classes from the unfiltered infoProvider; the
	 * picked node's value is written into txtFolderPathFormat through DynaVarsTreeUtils, with the
	 * given text as its confirmation prompt.
	 */
	private void btnITVariablesActionPerformed(ActionEvent evt) {
		DynaVarsTreeUtils.NODE[] includedNodes = { DynaVarsTreeUtils.NODE.COMMONVARS,
				DynaVarsTreeUtils.NODE.IDXFIELDS_ALLCLASSES };
		JidePopup popup = DynaVarsTreeUtils.createPopup(infoProvider,
				new DynaVarsTreeUtils.INodeAction() {
					@Override
					public void pickedNode(DefaultMutableTreeNode node, String val) {
						val.replaceFirst("idx.", "");
						DynaVarsTreeUtils.setTextComponentTextFromNodeValue(txtFolderPathFormat,
								node, val, "Are you sure you want to delete this variable?");						
					}
				}, includedNodes);
		// The owner, the orientation and the button-relative position make the popup open directly
		// under the Vars button, mirrored for right-to-left layouts.
		popup.setOwner(btnITVariables);
		popup.applyComponentOrientation(getComponentOrientation());
		showPopupForButton(popup, btnITVariables);
	}

	/**
	 * Handler for the cabinet Refresh button; it reloads all three server-side lists.
	 */
	private void btnGetDatasourceListActionPerformed(ActionEvent evt) {
		try {
			populateDropDownListsFromWs();
		} catch (Exception e) {
			logger.warn("Connect error: ", e);
			JOptionPane
					.showMessageDialog(this, "Error connecting. Error details: \n" + e.getMessage());
		}
	}

	/**
	 * Skipped while muteEvents is set, so only a user's choice triggers a rebuild. A rebuild
	 * replaces every row of the mapping table with the new type's attributes and discards values
	 * typed for the old type. Failures are only logged.
	 */
	private void comboDocumentTypeActionPerformed(ActionEvent evt) {
		if (muteEvents) {
			return;
		}

		try {
			populateIndexFieldsMapper();
		} catch (Exception ex) {
			logger.error("ERROR in populateIndexFieldsMapper:", ex);
		}
	}

	/**
	 * A false login result is turned into an exception, so failures share the catch block's dialog
	 * with RPC errors; the finally block restores the cursor even though testConnectionToWS does
	 * not reset it on its own exceptions.
	 */
	private void btnTestConnectionActionPerformed(ActionEvent evt) {
		boolean isConnected = false;
		try {
			this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			isConnected = testConnectionToWS();
			if (!isConnected) {
				throw new Exception("Request failed");
			} else {
				logger.info("Connect: Success");
				JOptionPane.showMessageDialog(this, "Connected successfully.");
			}
		} catch (Exception ex) {
			logger.warn("Connect error: ", ex);
			JOptionPane.showMessageDialog(this,
					"Error connecting. Make sure username, password and repository name are correct. Details: \n"
							+ ex.getMessage());
		} finally {
			this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Empty on purpose for this code path: loginToWS reads the current selection each time it
	 * builds a login call.
	 */
	private void cmbRepositoriesActionPerformed(ActionEvent evt) {
	}

	/**
	 * The username, password and test controls start disabled in init. A successful, non-empty
	 * repository fetch enables them, and a thrown error or an empty list disables them again and
	 * shows the broker hint.
	 */
	private void btnGetRepositoriesActionPerformed(ActionEvent evt) {
		try {
			this.setCursor(new Cursor(Cursor.WAIT_CURSOR));

			if (!populateRepositoriesList()) {
				throw new Exception("No repositories found");
			}
			txtUsername.setEnabled(true);
			txtPassword.setEnabled(true);
			btnTestConnection.setEnabled(true);

		} catch (Exception ex) {
			txtUsername.setEnabled(false);
			txtPassword.setEnabled(false);
			btnTestConnection.setEnabled(false);
			logger.warn("Connect error: ", ex);
			JOptionPane.showMessageDialog(this,
					"Error connecting. Make sure the Broker host and port are correct in the dfc.properties file."
							+ "\n" + ex.getMessage());
		} finally {
			this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * No action is tied to a folder type choice; getValues reads the selection directly.
	 */
	private void comboFolderTypeActionPerformed(ActionEvent evt) {
	}

	/**
	 * Places the popup under the button, overlapping its bottom edge by one pixel (y = height -
	 * 1). In left-to-right layouts the left edges line up (x = 0). In right-to-left layouts the
	 * right edges line up: a 100-pixel button and a 250-pixel popup give x = 100 - 1 - 250 = -151.
	 * JPopupMenu takes coordinates relative to the button, while JidePopup needs screen
	 * coordinates, hence the conversion; any other component type is not shown.
	 */
	public static void showPopupForButton(JComponent popup, Component button) {
		int x;
		int y = button.getHeight() - 1;
		if (button.getComponentOrientation() == ComponentOrientation.RIGHT_TO_LEFT) {
			int popupWidth = popup.getPreferredSize().width;
			x = button.getWidth() - 1 - popupWidth;
		} else {
			x = 0;
		}
		if (popup instanceof JPopupMenu) {
			((JPopupMenu) popup).show(button, x, y);
		} else if (popup instanceof JidePopup) {
			Point p = new Point(x, y);
			SwingUtilities.convertPointToScreen(p, button);
			((JidePopup) popup).showPopup(p.x, p.y);
		}
	}

	/**
	 * The selected row is captured when the popup opens, so the picked variable goes into that row
	 * even if the selection moves later. The popup uses ip, so once attribute types are known it
	 * offers only index fields whose type matches the row's Documentum type. The popup also lists
	 * common and output variables.
	 */
	private void displayVariablePopup(JButton btn) {
		final int rowSelected = tblIndexField.getSelectedRow();

		// add new var
		JidePopup popup = DynaVarsTreeUtils.createPopup(ip, new DynaVarsTreeUtils.INodeAction() {
			@Override
			public void pickedNode(DefaultMutableTreeNode node, String value) {
				logger.debug("pickedNode value: " + value);
				// A value found in itFieldsMap is an index field and becomes its prefixed
				// variable, e.g. Amount turns into ${document.idx.Amount}; any other picked value,
				// such as a common variable, is wrapped unchanged as ${value}.
				String[] itFieldInfo = itFieldsMap.get(value);
				String var = itFieldInfo != null ? "${" + itFieldInfo[0] + "}" : "${" + value + "}";
				tblIndexField.setValueAt(var, rowSelected, 2);
				// The type check runs only for index fields, because only they have a known type
				// in itFieldsMap.
				if(itFieldInfo != null) {
					// check data type
					String wsFldName = (String) tblIndexField.getValueAt(rowSelected, 0);
					logger.debug("wsFldName: " + wsFldName);
					String _wsDataType = (String) tblIndexField.getValueAt(rowSelected, 1);
					logger.debug("_wsDataType: " + _wsDataType);
					// The Type column text written by populateIndexFieldsMapper, e.g. "Integer",
					// is turned into a domain type code and then into the other side's type name,
					// which is compared case-insensitively. A mismatch only shows a warning; the
					// variable stays in the cell.
					int wsIntDataType = DocumentumUtil.stringToDomainType(_wsDataType);
					logger.debug("wsIntDataType: " + wsIntDataType);
					String wsDataType = DocumentumUtil.dataTypeToITDataTypeString(wsIntDataType);
					logger.debug("wsDataType: " + wsDataType);
					String itDataType = itFieldInfo[1];
					logger.debug("itDataType: " + itDataType);
					if(!wsDataType.equalsIgnoreCase(itDataType)) {
						String msg = "Warning: Documentum field " + wsFldName + ":" + DocumentumUtil.domainTypeToString(wsIntDataType) + " does NOT match ImageTrust's " + value + ":" + itDataType;
						JOptionPane.showMessageDialog(DocumentumPanel.this, msg);
					}
				}
			}
		}, new DynaVarsTreeUtils.NODE[] { DynaVarsTreeUtils.NODE.COMMONVARS,
				DynaVarsTreeUtils.NODE.IDXFIELDS_ALLCLASSES, DynaVarsTreeUtils.NODE.OUTVARS });
		popup.setOwner(btn);
		// Opens at JidePopup's default position rather than through showPopupForButton.
		popup.showPopup();
	}

	@Override
	public boolean validateRC() {

		// Destination panels hide the misc and mapper sections, so none of their fields are
		// checked.
		if (isDestination) {
			return true;
		}
		
		// Folder ACL values are required only when a folder path format is given. The domain is
		// checked first, so with both ACL fields blank only the domain message appears, and
		// validation returns false.
		if (!txtFolderPathFormat.getText().isEmpty()) {
			if (txtFolderAclDomain.getText().isEmpty()) {
				JOptionPane.showMessageDialog(this, REQ_FOLDER_ACL_DOMAIN);
				return false;
			}
			if (txtFolderAclName.getText().isEmpty()) {
				JOptionPane.showMessageDialog(this, REQ_FOLDER_ACL_NAME);
				return false;
			}
		}
		

		// isValidIndexMapperField returns true for every row, so this loop never changes the
		// result, and the outcome rests on the ACL checks above.
		int tbl_rows = tblIndexField.getRowCount();
		boolean isIndexMapperValid = true;
		
		for (int row = 0; row < tbl_rows; row++) {
			if(!isValidIndexMapperField(row)) {
				isIndexMapperValid = false;
				break;
			}
		}

		// Commits any value still being typed in the Value column into the table model, so a later
		// getValues reads it.
		if (null != tblIndexField.getCellEditor()) {
			tblIndexField.getCellEditor().stopCellEditing();
		}

		return isIndexMapperValid;
	}
	
	/**
	 * Returns true when every row's Documentum Type column (index 1) is null or empty, and false
	 * at the first non-empty one; a table with no rows gives true.
	 */
	private boolean isAnyItFieldsPopulated() {
		boolean skipMapperCheck = true;
		int tbl_rows = tblIndexField.getRowCount();

		for (int row = 0; row < tbl_rows; row++) {
			String it_field = (String) tblIndexField.getValueAt(row, 1);

			if (!isNullOrEmpty(it_field)) {
				skipMapperCheck = false;
				break;
			}
		}
		return skipMapperCheck;
	}

	/**
	 * Returns true for every row.
	 */
	private boolean isValidIndexMapperField(int row) {
		return true;
	}

	/**
	 * Reads the three columns of one row into a mapping. A null or empty value becomes "", so
	 * saved mappings never carry a null value, while the name and type can still be null, as with
	 * the initial blank row. It never returns null.
	 */
	@SuppressWarnings("serial")
	private DocumentumUtil.DocumentumTypeMapping getDocumentumTypeMappingFromIndexMapper(
			int row) {
		String dctmName = (String) tblIndexField.getValueAt(row, 0);
		String dctmDatatype = (String) tblIndexField.getValueAt(row, 1);
		String itField = (String) tblIndexField.getValueAt(row, 2);

		@SuppressWarnings("serial")
		JTable table = new JTable() {
			@Override
			public Dimension getPreferredSize() {
				Dimension d = super.getPreferredSize();
				if (d.height < 150) {
					d.height = 150;
				}
				return d;
			}
		};

		if (isNullOrEmpty(itField)) {
			itField = "";
		}

		return new DocumentumUtil.DocumentumTypeMapping(dctmName, dctmDatatype, itField);
	}

	/**
	 * Whitespace-only text counts as non-empty here.
	 */
	private boolean isNullOrEmpty(String val) {
		return val == null || "".equals(val);
	}

	/**
	 * A missing Def or an empty saved value leaves the current selection alone; a saved value is
	 * selected only if the non-editable combo already lists it.
	 */
	private void setSelectedItemFromDb(ReleaseParam.Def rp, JComboBox cmbox) {
		String dbVal = rp == null ? "" : rp.getValue();
		if (!isNullOrEmpty(dbVal)) {
			cmbox.setSelectedItem(dbVal);
		}
	}

	@Override
	public void setRpcService(RpcService rpcService) {
		this.rpcService = rpcService;
	}

	/**
	 * Stores the collaborators, builds ip and itFieldsMap, asks the server for the dfc.properties
	 * path, and then fills the widgets from the saved parameters. It shows either the connection
	 * section (destination) or the misc and mapper sections (otherwise). In the non-destination
	 * case it returns early, leaving cabinet, document type, folder type and table at their
	 * defaults, when no mapping XML is saved or when repository, user and password are all empty.
	 */
	@Override
	public void init(List<ReleaseParam.Def> parameters, final boolean isDestination,
			IServerValidator validator, final IInfoProvider infoProvider) {

		this.validator = validator;
		this.infoProvider = infoProvider;

		// Filters lazily: until initMappedAppFields has filled indexFieldsWithAttribs, every field
		// is returned unfiltered. After that, it reads the selected row's attribute name and keeps
		// only fields whose type name matches that attribute's type, compared case-insensitively.
		// An attribute name without an entry yields an empty list. The other four methods delegate
		// to infoProvider unchanged.
		ip = new IInfoProvider() {
			@Override
			public List<IInfoProvider.IField> getIndexFieldsInformation() {
				int rowSelected = tblIndexField.getSelectedRow();
				List<IField> validFields = new ArrayList<IInfoProvider.IField>();
				List<IInfoProvider.IField> ifi = infoProvider.getIndexFieldsInformation();
				if (indexFieldsWithAttribs == null) {
					return ifi;
				}
				Object wsFldName = tblIndexField.getValueAt(rowSelected, 0);
				logger.debug("wsFldName: " + wsFldName);
				List<Integer> wsDataAttribs = indexFieldsWithAttribs.get(wsFldName);
				// return only the fields matching the Documentum data type
				if (wsDataAttribs != null && !wsDataAttribs.isEmpty()) {
					// initMappedAppFields stores the data type code as the first and only element
					// of each list.
					int wsIntDataType = wsDataAttribs.get(0);
					String wsDataType = DocumentumUtil.dataTypeToITDataTypeString(wsIntDataType);
					for (IField itFieldObj : ifi) {
						String itDataType = itFieldObj.getType();
						String itFldName = itFieldObj.getName();
						logger.debug("WS " + wsFldName + ":" + wsDataType + " -> IT " + itFldName + ":" + itDataType);
						if(wsDataType.equalsIgnoreCase(itDataType)) {
							validFields.add(itFieldObj);
						}
					}
				}
				return validFields;
			}

			@Override
			public IInfoProvider.IndexClassType getClassType() {
				return infoProvider.getClassType();
			}

			@Override
			public List<String> getDefaultVars() {
				return infoProvider.getDefaultVars();
			}

			@Override
			public List<IInfoProvider.IOutVar> getPreviousOutVars() {
				return infoProvider.getPreviousOutVars();
			}

			@Override
			public boolean usesFolderLevel() {
				boolean usesFolderLevel = infoProvider.usesFolderLevel();
				return usesFolderLevel;
			}
		};

		this.paramsMap = new HashMap<>();
		for (ReleaseParam.Def rp : parameters) {
			paramsMap.put(rp.getName(), rp);
		}

		// This can be disabled initially until the connection to the broker
		// has been established
		txtUsername.setEnabled(false);
		txtPassword.setEnabled(false);
		btnTestConnection.setEnabled(false);

		itFieldsMap = new HashMap<>();

		// Each variable name gets a prefix from the class type: BATCH adds batch.idx., DOCUMENT
		// adds document.idx., FOLDER adds folder.idx., PAGE adds parent.idx., and any other type
		// keeps the bare name. The entry is keyed by the bare name, so two fields with the same
		// name keep only the later one.
		List<IInfoProvider.IField> itFields = infoProvider.getIndexFieldsInformation();
		for (IInfoProvider.IField itField : itFields) {
			String itFieldNamePrefixed = itField.getName();
			switch (infoProvider.getClassType()) {
			case BATCH:
				itFieldNamePrefixed = "batch.idx." + itField.getName();
				break;
			case DOCUMENT:
				itFieldNamePrefixed = "document.idx." + itField.getName();
				break;
			case FOLDER:
				itFieldNamePrefixed = "folder.idx." + itField.getName();
				break;
			case PAGE:
				itFieldNamePrefixed = "parent.idx." + itField.getName();
				break;
			default:
				break;
			}
			String[] strAr = new String[2];
			strAr[0] = itFieldNamePrefixed;
			strAr[1] = itField.getType();
			itFieldsMap.put(itField.getName(), strAr);
			logger.debug("itField.getName(): " + itField.getName() + " itField.getType(): "
					+ itField.getType() + " itFieldNamePrefixed: " + itFieldNamePrefixed);
		}

		// Any failure, including a null result, shows a fixed failure text in red instead of the
		// server path.
		String dfcPropertiesFilePath = null;
		try {
			dfcPropertiesFilePath = (String) rpcService.executePluginRpcSync(
					"com.telnotra.DocumentumDFC.rpc.WsExecutor", "getDfcPropertiesFilepath",
					new EMCDocumentumDFCHelper().getName(), DocumentumPanel.class.getName());
		} catch (Exception e) {
			logger.error(e.getMessage());
		}
		if (dfcPropertiesFilePath == null) {
			dfcPropertiesFilePath = "Failed to find dfc.properties file on server";
			lblDFCPropertiesPath.setForeground(Color.red);
		}
		lblDFCPropertiesPath.setText(dfcPropertiesFilePath);

		this.isDestination = isDestination;

		// Missing User or Password parameters leave the fields empty.
		ReleaseParam.Def rp = paramsMap.get("User");
		txtUsername.setText(rp == null ? "" : rp.getValue());
		rp = paramsMap.get("Password");
		txtPassword.setText(rp == null ? "" : rp.getValue());

		// On a fresh panel the combo is empty, so the saved repository is added as its only entry;
		// adding to an empty model selects it. That way login calls can use the saved repository
		// without pressing Refresh list first.
		rp = paramsMap.get("Repository");
		if (cmbRepositories.getItemCount() > 0) {
			setSelectedItemFromDb(rp, cmbRepositories);
		} else {
			((DefaultComboBoxModel) cmbRepositories.getModel()).addElement(rp.getValue());
		}		
		
		rp = paramsMap.get("Repository");
		setSelectedItemFromDb(rp, cmbRepositories);

		// In non-destination mode the connection section is hidden and its controls disabled. The
		// saved repository, user and password still sit in those widgets, and every login call
		// reads them from there.
		if (!this.isDestination) {
			jPanel1.setVisible(false);
			
			btnTestConnection.setEnabled(false);
			btnGetRepositories.setEnabled(false);
			cmbRepositories.setEnabled(false);	

			rp = paramsMap.get("FolderPathFormat");
			txtFolderPathFormat.setText(rp == null ? "" : rp.getValue());

			rp = paramsMap.get("FolderAclDomain");
			txtFolderAclDomain.setText(rp == null ? "" : rp.getValue());

			rp = paramsMap.get("FolderAclName");
			txtFolderAclName.setText(rp == null ? "" : rp.getValue());

			rp = paramsMap.get("DQLStatement");
			txtDqlStatement.setText(rp == null ? "" : rp.getValue());			

			// check for currently correct display of index mapper
			// else exit after show
			rp = paramsMap.get("IndexFieldMapper");
			if (rp == null || isNullOrEmpty(rp.getValue())) {
				return;
			}

			// if authentication fields are empty then exit after show
			if (isAuthenticationFieldsEmpty()) {
				return;
			}

			// The saved cabinet becomes the only entry and, because the model is empty, also the
			// selection; the server is not contacted.
			rp = paramsMap.get("Cabinet");
			DefaultComboBoxModel modelDctmCabinet = (DefaultComboBoxModel)cmbCabinet.getModel();
			modelDctmCabinet.addElement(rp.getValue());
			
			// The saved document type is added and selected while muted, so the listener does not
			// fetch attributes. The table rows are restored from the saved XML instead. If that
			// restore throws, init returns before the folder type is set.
			rp = paramsMap.get("DocumentType");
			DefaultComboBoxModel modelDcmtType = (DefaultComboBoxModel) comboDocumentType.getModel();
			muteEvents = true;
			try {
				modelDcmtType.addElement(rp.getValue());
				if (!isNullOrEmpty(rp.getValue())) {
					try {
						comboDocumentType.setSelectedItem(rp.getValue());
						setIndexMapperValueFromDb(rp);
						
					} catch (Exception ex) {
						logger.error("ERROR in setIndexMapperValueFromDb ", ex);
						return;
					}		
				}				
			} finally {
				muteEvents = false;
			}
			
			// A missing or empty FolderType parameter is replaced by the helper's default Def and
			// stored in paramsMap, so getValues also has a FolderType key.
			rp = paramsMap.get("FolderType");
			if (rp == null || isNullOrEmpty(rp.getValue())) {
				rp = EMCDocumentumDFCHelper.createParamFolderType().getDef();
				paramsMap.put(rp.getName(), EMCDocumentumDFCHelper.createParamFolderType().getDef());
			}
			DefaultComboBoxModel modelFolderType = (DefaultComboBoxModel) comboFolderType.getModel();
			muteEvents = true;
			try {
				modelFolderType.addElement(rp.getValue());
				if (!isNullOrEmpty(rp.getValue())) {
					comboFolderType.setSelectedItem(rp.getValue());
				}
			} finally {
				muteEvents = false;
			}
		} else {
			// Destination mode shows only the dfc.properties and connection sections.
			jPanel2.setVisible(false);
			jPanel3.setVisible(false);
		}
	}

	/**
	 * The argument is the DocumentType Def and serves only as a guard: nothing is restored when no
	 * document type is saved. The mapping XML itself comes from the IndexFieldMapper parameter.
	 * Parsing happens before the table is cleared, so a parse failure is logged with the raw text
	 * and leaves the existing rows. On success, each saved mapping becomes one row, in saved
	 * order.
	 */
	private void setIndexMapperValueFromDb(ReleaseParam.Def rp) throws Exception {
		if (rp == null || "".equals(rp.getValue())) {
			return;
		}

		try {
			rp = paramsMap.get("IndexFieldMapper");
			final ReleaseParam.Def finalRp = rp; //to avoid inner class compiler error
			// The XML is parsed through CustomClassLoaderUtils with this class's loader, so the
			// mapping classes are looked up in the loader that loaded this panel.
			@SuppressWarnings("unchecked")
			List<DocumentumUtil.DocumentumTypeMapping> tms = (List<DocumentumUtil.DocumentumTypeMapping>) CustomClassLoaderUtils.executeWithContextClassLoader(DocumentumPanel.class.getClassLoader(),
					() -> {
						return ObjUtils.objFromXml(finalRp.getValue());
					});
			DefaultTableModel model = (DefaultTableModel) tblIndexField.getModel();
			model.setRowCount(0);
			for (DocumentumUtil.DocumentumTypeMapping tm : tms) {
				model.addRow(new Object[] { tm.getDctmName(), tm.getDctmDatatype(), tm.getItValue() });
			}
		} catch (Exception ex) {
			logger.error("Error in parsing json index mapper fields from DB: " + rp.getValue());
		}
	}

	/**
	 * Skips parameters that init never received, so getValues returns only keys the host supplied.
	 */
	private void addToMap(Map<ReleaseParam.Def, String> map, ReleaseParam.Def rp, String value) {
		if(rp != null) {
			map.put(rp, value);
		}
	}

	/**
	 * Text fields are trimmed, but the password is not. A combo box with no selection contributes
	 * a null value. Mapping rows are serialized in table order, and an empty table still yields
	 * the XML of an empty list rather than an empty string.
	 */
	@Override
	public Map<ReleaseParam.Def, String> getValues() {
		Map<ReleaseParam.Def, String> rv = new HashMap<>();

		addToMap(rv, paramsMap.get("User"), txtUsername.getText().trim());
		addToMap(rv, paramsMap.get("Password"), new String(txtPassword.getPassword()));
		addToMap(rv, paramsMap.get("Repository"), (String) cmbRepositories.getSelectedItem());
		addToMap(rv, paramsMap.get("Cabinet"), (String)cmbCabinet.getSelectedItem());
		addToMap(rv, paramsMap.get("DocumentType"), (String) comboDocumentType.getSelectedItem());
		addToMap(rv, paramsMap.get("FolderType"), (String) comboFolderType.getSelectedItem());
		addToMap(rv, paramsMap.get("FolderPathFormat"), txtFolderPathFormat.getText().trim());
		addToMap(rv, paramsMap.get("FolderAclDomain"), txtFolderAclDomain.getText().trim());
		addToMap(rv, paramsMap.get("FolderAclName"), txtFolderAclName.getText().trim());
		addToMap(rv, paramsMap.get("DQLStatement"), txtDqlStatement.getText().trim());

		int tbl_rows = tblIndexField.getRowCount();
		List<DocumentumUtil.DocumentumTypeMapping> tms = new LinkedList<DocumentumUtil.DocumentumTypeMapping>();
		for (int row = 0; row < tbl_rows; row++) {
			DocumentumUtil.DocumentumTypeMapping tm = getDocumentumTypeMappingFromIndexMapper(row);
			if (tm != null) {
				tms.add(tm);
			}
		}

		String indexMapper = "";
		indexMapper = ObjUtils.objToXml(tms);
		addToMap(rv, paramsMap.get("IndexFieldMapper"), indexMapper);
		logger.debug("getValues indexMapper: " + indexMapper);
		return rv;
	}

	@Override
	public boolean useComponentsAnnotations() {
		return true;
	}

	/**
	 * Only Repository, DocumentType, FolderType and Cabinet are recognized, and Cabinet also
	 * toggles its Refresh button; any other field name is only logged.
	 */
	@Override
	public void setEnabledComponent(String field, boolean enabled) {
		logger.info("Calling setEnabledComponent : " + enabled + " | field: " + field);
		if ("Repository".equals(field)) {
			cmbRepositories.setEnabled(enabled);
		} else if ("DocumentType".equals(field)) {
			comboDocumentType.setEnabled(enabled);
		} else if ("FolderType".equals(field)) {
			comboFolderType.setEnabled(enabled);
		} else if ("Cabinet".equals(field)) {
			cmbCabinet.setEnabled(enabled);
			btnGetDatasourceList.setEnabled(enabled);
		}
	}

	@Override
	public String prePublishFieldsValidate(IInfoProvider iip) {
		return null;
	}

	/**
	 * Returns true only for null or an empty string; whitespace counts as input.
	 */
	private boolean isEmptyTextInput(String txtInput, JComponent component, String msg)
			throws HeadlessException {
		if (txtInput == null || txtInput.equals("")) {
			return true;
		}
		return false;
	}

	/**
	 * Returns true only when the repository, user name and password are all empty, so any one
	 * filled value gives false. It needs a selected repository, since the selection is cast and
	 * trimmed.
	 */
	private boolean isAuthenticationFieldsEmpty() {
		return "".equals(((String) cmbRepositories.getSelectedItem()).trim())
				&& "".equals(txtUsername.getText().trim())
				&& "".equals(new String(txtPassword.getPassword()));
	}

	String[] fullTextJobCache = null;

	/**
	 * Attribute name mapped to a list holding its data type code. It stays null until
	 * initMappedAppFields runs, and ip uses that null to decide whether to filter.
	 */
	Map<String, List<Integer>> indexFieldsWithAttribs;

	/**
	 * Ends any session, re-initializes, then asks the server for repositories. An RPC failure is
	 * rethrown with its cause's message. The wait cursor is reset in the finally block on both
	 * paths.
	 */
	public String[] getRepositoryList() throws Exception {
		List<String> repos = null;
		logoutWS();
		initWS();
		try {
			this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			repos = (List<String>) rpcService.executePluginRpcSync(
					"com.telnotra.DocumentumDFC.rpc.WsExecutor", "getRepositories",
					new EMCDocumentumDFCHelper().getName(), DocumentumPanel.class.getName());
		} catch (Exception e) {
			logger.error(e.getMessage());
			throw new Exception(e.getCause().getMessage());
		} finally {
			this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}

		return repos.toArray(new String[repos.size()]);
	}

	/**
	 * Initializes and logs in with the current repository, user and password, and fetches cabinets
	 * only when login reports true; otherwise it throws "Not logged in". Only RpcException is
	 * rewrapped with its cause's message; other exceptions propagate unchanged.
	 */
	public String[] getCabinetList() throws Exception {	
		initWS();
		loginToWS();
		List<String> cabinets = null;

		if (loginToWS()) {
			try {
				this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
				cabinets = (List<String>) rpcService.executePluginRpcSync(
						"com.telnotra.DocumentumDFC.rpc.WsExecutor", "getCabinets",
						new EMCDocumentumDFCHelper().getName(), DocumentumPanel.class.getName());
			} catch (RpcException e) {
				logger.error(e.getMessage());
				throw new Exception(e.getCause().getMessage());
			} finally {
				this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}

			return cabinets.toArray(new String[cabinets.size()]);
		} else {
			logger.error("Not logged in");
			throw new Exception("Not logged in");
		}

	}

	/**
	 * Same init, login and fetch sequence as getCabinetList, asking the server for document type
	 * names.
	 */
	public String[] getDocumentTypeList() throws Exception {		
		initWS();
		loginToWS();
		List<String> types = null;

		if (loginToWS()) {
			try {
				this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
				types = (List<String>) rpcService.executePluginRpcSync(
						"com.telnotra.DocumentumDFC.rpc.WsExecutor", "getDocumenttypes",
						new EMCDocumentumDFCHelper().getName(), DocumentumPanel.class.getName());
			} catch (RpcException e) {
				logger.error(e.getMessage());
				throw new Exception(e.getCause().getMessage());
			} finally {
				this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}

			return types.toArray(new String[types.size()]);
		} else {
			logger.error("Not logged in");
			throw new Exception("Not logged in");
		}
	}
	
	/**
	 * Same init, login and fetch sequence as getCabinetList, asking the server for folder type
	 * names.
	 */
	public String[] getFolderTypeList() throws Exception {		
		initWS();
		loginToWS();
		List<String> types = null;

		if (loginToWS()) {
			try {
				this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
				types = (List<String>) rpcService.executePluginRpcSync(
						"com.telnotra.DocumentumDFC.rpc.WsExecutor", "getFoldertypes",
						new EMCDocumentumDFCHelper().getName(), DocumentumPanel.class.getName());
			} catch (RpcException e) {
				logger.error(e.getMessage());
				throw new Exception(e.getCause().getMessage());
			} finally {
				this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}

			return types.toArray(new String[types.size()]);
		} else {
			logger.error("Not logged in");
			throw new Exception("Not logged in");
		}
	}

	/**
	 * Fetches the attributes of the document type currently selected in comboDocumentType. It
	 * proceeds whatever loginToWS returns and fails only when a call throws.
	 */
	public List<IDfAttr> getAppFields() throws Exception {
		initWS();
		loginToWS();
		List<IDfAttr> IDfattributes = null;

		try {
			this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			IDfattributes = (List<IDfAttr>) rpcService.executePluginRpcSync(
					"com.telnotra.DocumentumDFC.rpc.WsExecutor", "getAttributes",
					new EMCDocumentumDFCHelper().getName(), DocumentumPanel.class.getName(),
					(String) comboDocumentType.getSelectedItem());
		} catch (RpcException e) {
			logger.error(e.getMessage());
			throw new Exception(e.getCause().getMessage());
		} finally {
			this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}

		return IDfattributes;
	}

	/**
	 * Does nothing when no document types are listed. It refreshes indexFieldsWithAttribs first,
	 * so the ip filter matches the new type, then clears the table and adds one row per attribute
	 * whose name starts with none of the listed prefixes. For example, r_modify_date is dropped
	 * and title is kept. Attributes are fetched twice, once by initMappedAppFields and once here.
	 */
	private void populateIndexFieldsMapper() throws Exception {
		if (comboDocumentType.getItemCount() == 0) {
			return;
		}
		initMappedAppFields();

		DefaultTableModel model = (DefaultTableModel) tblIndexField.getModel();
		model.setRowCount(0);
		List<com.seldevia.fc.common.IDfAttr> attrs = getAppFields();
		DocumentumUtil.DocumentumTypeMapping tm = null;

		for (IDfAttr attr : attrs) {
 			String[] dissallowedPrefixes = new String[] {"a_", "i_", "r_", "resolution_label", "owner_name", "owner_permit", "group_name", 
 					"group_permit", "world_permit", "log_entry", "language_code", "acl_template_identifier", "template_groups"};
 			boolean allowed = true;
 			for (int j=0; j < dissallowedPrefixes.length; j++) {
 				if (attr.getName().startsWith(dissallowedPrefixes[j])) {
 					allowed = false;
 				}
 			}
 			if (allowed) {
 				tm = new DocumentumUtil.DocumentumTypeMapping(attr.getName(), "", "");
 				String dataType = "";
 				// Maps the DFC data type constant to the label shown in the Type column; any code
 				// not listed becomes Undefined.
 				switch (attr.getDataType()) {
 					case IDfAttr.DF_BOOLEAN:
 						dataType = "Boolean";
 						break;
 					case IDfAttr.DF_DOUBLE:
 						dataType = "Double";
 						break;
 					case IDfAttr.DF_ID:
 						dataType = "ID";
 						break;
 					case IDfAttr.DF_INTEGER:
 						dataType = "Integer";
 						break;
 					case IDfAttr.DF_STRING:
 						dataType = "String";
 						break;
 					case IDfAttr.DF_TIME:
 						dataType = "Time";
 						break;
 					case IDfAttr.DF_UNDEFINED:
 						dataType = "Undefined";
 						break;
 					default:
 						dataType = "Undefined";
 						break;
 				}
				// The mapping was created with an empty value, so each new row starts with an
				// empty Value cell for the user to fill.
				model.addRow(new Object[] { attr.getName(), dataType, tm.getItValue() });
 			}
		}
	}

	/**
	 * Replaces the whole map with fresh attributes of the selected document type. Each list holds
	 * only the data type code, and a repeated attribute name keeps the later entry.
	 */
	public void initMappedAppFields() throws Exception {
		indexFieldsWithAttribs = new HashMap<String, List<Integer>>();
		List<IDfAttr> attributes = getAppFields();
		for (IDfAttr e : attributes) {
			List<Integer> li = new ArrayList<Integer>(3);
			li.add(e.getDataType());
			indexFieldsWithAttribs.put(e.getName(), li);
		}

	}

	/**
	 * Logs out, re-initializes and logs in with the current fields, returning the login result.
	 * The cursor is reset here only on normal return; on an exception the caller's finally block
	 * resets it.
	 */
	private boolean testConnectionToWS() throws Exception {
		boolean connectionOK = false;

		this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		logoutWS();
		initWS();
		connectionOK = loginToWS();		
		this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

		return connectionOK;
	}
	
	/**
	 * Either returns true or throws; the new exception carries the message of the RpcException's
	 * cause.
	 */
	private boolean initWS() throws Exception {		
		try {
			rpcService.executePluginRpcSync("com.telnotra.DocumentumDFC.rpc.WsExecutor", "init",
					new EMCDocumentumDFCHelper().getName(), DocumentumPanel.class.getName());
			return true;
		} catch (RpcException e) {			
			logger.error(e.getCause().getMessage());
			throw new Exception(e.getCause().getMessage());
		}
	}
	
	/**
	 * Initializes first, then sends the selected repository, user name, password and a false flag,
	 * and returns the server's boolean result.
	 */
	private boolean loginToWS()  throws Exception {		
		initWS();
		boolean loggedIn  = false;		
		try {
			loggedIn = (boolean) rpcService.executePluginRpcSync(
					"com.telnotra.DocumentumDFC.rpc.WsExecutor", "login",
					new EMCDocumentumDFCHelper().getName(), DocumentumPanel.class.getName(),
					(String) cmbRepositories.getSelectedItem(), txtUsername.getText(),
					new String(txtPassword.getPassword()), false);
		} catch (RpcException e) {			
			logger.error(e.getMessage());
			throw new Exception(e.getCause().getMessage());
		}
		
		return loggedIn;
	}
	
	/**
	 * Asks the server to end the current session; an RPC failure is rethrown with its cause's
	 * message.
	 */
	private void logoutWS() throws Exception {		
		
		try {
			rpcService.executePluginRpcSync(
					"com.telnotra.DocumentumDFC.rpc.WsExecutor", "logout",
					new EMCDocumentumDFCHelper().getName(), DocumentumPanel.class.getName());
		} catch (RpcException e) {			
			logger.error(e.getMessage());
			throw new Exception(e.getCause().getMessage());
		}
		
	}
}
