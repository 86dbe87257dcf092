/*
 * Wraps an existing java.security.Policy and grants extra permissions per CodeSource on top of it.
 * Collections registered through add are kept in a HashMap keyed by CodeSource. Both
 * getPermissions overloads take the wrapped policy's collection and copy any matching extras into
 * it, while implies asks the wrapped policy first and falls back to the extras. refresh reaches
 * only the wrapped policy, so the extras persist across refreshes.
 */
package com.seldevia.fc.client.security.impl.policy;

import java.security.CodeSource;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Policy;
import java.security.ProtectionDomain;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public class AugmentedPolicy extends Policy
{
  private Policy m_originalPolicy;
  private Map<CodeSource, PermissionCollection> m_extraPermissions;

  public AugmentedPolicy()
  {
    this(Policy.getPolicy());
  }

  public AugmentedPolicy(Policy originalPolicy)
  {
    // The assert runs only with assertions enabled; otherwise a null policy is stored and fails at
    // the first lookup.
    assert (originalPolicy != null);

    this.m_originalPolicy = originalPolicy;
    this.m_extraPermissions = new HashMap<CodeSource, PermissionCollection>();
  }

  public void add(CodeSource codeSource, PermissionCollection extraPermissions)
  {
    // A second call with an equal CodeSource replaces the earlier collection instead of merging
    // with it. Lookups use CodeSource equality, not implies, so a source matches only an equal
    // key.
    this.m_extraPermissions.put(codeSource, extraPermissions);
  }

  @Override
  public PermissionCollection getPermissions(CodeSource codeSource)
  {
    PermissionCollection permissions = this.m_originalPolicy.getPermissions(codeSource);
    PermissionCollection extraPermissions = this.m_extraPermissions.get(codeSource);
    if (extraPermissions != null)
      augmentPermissions(permissions, extraPermissions);
    return permissions;
  }

  private void augmentPermissions(PermissionCollection permissions, PermissionCollection extraPermissions)
  {
    Enumeration<Permission> elements = extraPermissions.elements();
    while (elements.hasMoreElements())
    {
      Permission permission = elements.nextElement();
      permissions.add(permission);
    }
  }

  @Override
  public PermissionCollection getPermissions(ProtectionDomain domain)
  {
    PermissionCollection permissions = this.m_originalPolicy.getPermissions(domain);
    // A domain with a null CodeSource finds no entry unless add was called with a null key.
    PermissionCollection extraPermissions = this.m_extraPermissions.get(domain.getCodeSource());
    if (extraPermissions != null)
      augmentPermissions(permissions, extraPermissions);
    return permissions;
  }

  @Override
  public void refresh()
  {
    this.m_originalPolicy.refresh();
  }

  @Override
  public boolean implies(ProtectionDomain domain, Permission permission)
  {
    // A grant from the wrapped policy short-circuits, so the extras can only add permissions and
    // never deny any.
    if (this.m_originalPolicy.implies(domain, permission))
      return true;
    PermissionCollection extraPermissions = this.m_extraPermissions.get(domain.getCodeSource());
    return (extraPermissions != null) && (extraPermissions.implies(permission));
  }
}
