/*
 * Stand-in for xtrim.data.AccountSettings of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): the settings of a user account on the search server; the project only passes them through.
 */
package xtrim.data;


import java.io.Serializable;

/**
 * Settings of a search server account.
 */
public class AccountSettings implements Serializable {

    private static final long serialVersionUID = 1L;
}
