package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * This class masks the secret information embedded in the command string.
 */

public final class SecretInfoMasker {
  /**
   * Creates this instance for use.
   */
  public SecretInfoMasker(String command) {
    assert (command != null);

    m_rawCommand = command;
    m_finalCommand = command;
    // The method name is the first token. A null mechanics means the command is treated as holding
    // no secret information.
    m_methodMechanics = MethodMechanics.getInstance(new CommandTokenizer(m_rawCommand).nextToken());
    m_initialized = false;
  }

  /**
   * Returns the command originally sent by the user.
   */
  public String getRawCommand() {
    return m_rawCommand;
  }
  
  /**
   * Returns the command sent by the user with the secret information in the command string replaced.
   */
  public String getFinalCommand() {
    initializeIfNecessary();
    return m_finalCommand;
  }
  
  /**
   * Checks whether the input command string contains secret information.
   */
  public boolean containsSecretInfo() {
    return (m_methodMechanics != null && m_methodMechanics.containsSecretInfo());
  }
  
  public boolean returnsSecretInfo() {
    return (m_methodMechanics != null && m_methodMechanics.returnsSecretInfo());
  }
  
  public List<String> getSecretInfo() {
    initializeIfNecessary();
    return m_secretInfoHolder;
  }
  
  public String getNextToken(int nextTokenNumber) {
    initializeIfNecessary();
    String nextToken = EMPTY_STRING;
    // nextTokenNumber counts from 2 for the first stored token. Token N spans from begin index N-2
    // to just before the comma at begin index N-1. With "save,s0,******" and indices {0,5,8},
    // token 3 is "s0" and token 4 is "******". Any number above the token count yields "".
    if (nextTokenNumber < m_tokenBeginIndices.length + 1)
      nextToken = m_finalCommand.substring(m_tokenBeginIndices[nextTokenNumber - 2], m_tokenBeginIndices[nextTokenNumber - 1] - 1);
    else if (nextTokenNumber == m_tokenBeginIndices.length + 1) {
      nextToken = m_finalCommand.substring(m_tokenBeginIndices[nextTokenNumber - 2]);
    }
    return nextToken;
  }
  
  public String getRemainingCommand(int tokenNumber) {
    initializeIfNecessary();
    // A token number at or past the token count yields "" rather than throwing.
    if (tokenNumber >= m_tokenBeginIndices.length)
      return EMPTY_STRING;
    return m_finalCommand.substring(m_tokenBeginIndices[tokenNumber]);
  }
  
  private void initializeIfNecessary() {
    if (!m_initialized)
      initialize();
  }
  
  private void initialize() {
    m_secretInfoHolder = new ArrayList<String>();
    // With the default {0}, token 2 and getRemainingCommand(0) both return the whole unmasked
    // command.
    m_tokenBeginIndices = new int[]{0};
    //Call the methods to replace the secret information if required.
    if (containsSecretInfo()) {
      try {
        initializeTokenList();
        constructSecretInfo();
        constructFinalCommand();
        m_initialized = true;
      }
      catch (Exception e) {
        // After a failure the final command stays the raw command and m_initialized stays false,
        // so masking is retried on the next access.
        DfLogger.warn(this, "This exception occurred while masking the secret info present in the command - ", null, e);
      }
    }
  }
  
  /**
   * Each token (including empty tokens) of the command string is saved into the tokenList field along with empty tokens.
   */
  private void initializeTokenList() {
    CommandTokenizer commandTokenizer = new CommandTokenizer(m_rawCommand);
    m_tokenList = commandTokenizer.getCommandWithEmptyTokens();
  }  /**
   * Finds the secret information present in the command string, replaces them with ******, and saves them in another List.
   */
  private void constructSecretInfo() {
    int[] secretInfoIndices = m_methodMechanics.getSecretInfoIndices();
    for (int i = 0; i < secretInfoIndices.length; ++i)
      m_secretInfoHolder.add(EMPTY_STRING);
    // Secret indices are 1-based. The loop stops at the first index past the token count, and
    // those holder entries stay "".
    for (int i = 0; i < secretInfoIndices.length && m_tokenList.size() >= secretInfoIndices[i]; ++i) {
      m_secretInfoHolder.set(i, m_tokenList.get(secretInfoIndices[i]-1));
      m_tokenList.set(secretInfoIndices[i]-1, MASKED_VALUE);
    }
  }
  
  private void constructFinalCommand() {
    StringBuffer commandBuffer = new StringBuffer();
    final int count = m_tokenList.size();
    int[] tokenIndices = new int[count];
    tokenIndices[0] = 0;
    for (int i = 0; i < count;) {
      String currentToken = m_tokenList.get(i); 
      // Tokens holding a comma are single-quoted so that the joined command splits into the same
      // tokens. Their begin index points at the quote.
      if (currentToken.contains(",")) {
        currentToken = "\'" + currentToken + "\'";
      }
      commandBuffer.append(currentToken);
      if (++i < count) {
        commandBuffer.append(",");
        // Recorded after the comma, so it is the first character of the next token.
        tokenIndices[i] = commandBuffer.length();
      }
    }
    m_finalCommand = commandBuffer.toString().trim();
    m_tokenBeginIndices = tokenIndices;
  }
  
  /**
   * The command originally sent by the user.
   */
  private String m_rawCommand;
  /**
   * The command sent by the user with secret information removed (appropriate values are replaced with "******").
   */
  private String m_finalCommand;
  /**
   * The mechanics of the method named in this command string.
   */ 
  private MethodMechanics m_methodMechanics;
  /**
   * Flag that indicates whether all the masking is complete.
   */
  private boolean m_initialized;
  /**
   * The list of tokens separated by commas.
   */
  private List<String> m_tokenList;
  /**
   * The secret information list.
   */
  private List<String> m_secretInfoHolder;
  /**
   * Begin indexes of all the tokens.
   */
  private int [] m_tokenBeginIndices;
  /**
   * The string that indicates the position of secret information.
   */
  private static final String MASKED_VALUE = "******";
  private static final String EMPTY_STRING = "";
}
