/*
 * Builds and maintains the tree of operation nodes for one operation, turning each added object
 * into a node through the first configured populator that returns one. Top-level nodes sit in a
 * list kept in a property bag, and children hang off their parent nodes; getNodes flattens the
 * tree depth-first and getObjects reduces it to distinct repository objects. A separate map links
 * content package items to nodes, and populateNodesFromPkgItems pairs nodes with items by object
 * id, so the item map must be set before that call. Further methods remove nodes, promote
 * containment children to roots, and mark inline-entity descendants, and every member runs inside
 * before, after-returning and after-throwing tracing hooks.
 */
package com.seldevia.operations.impl;

import com.seldevia.operations.DfOpConstants;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfCheckoutOperation;
import com.seldevia.operations.IDfContentPackageItemMapInternal;
import com.seldevia.operations.IDfNodePopulator;
import com.seldevia.operations.IDfNodeRelationship;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.impl.IDfContentPackageItemInternal;
import com.seldevia.operations.impl.config.ConfigManager;
import com.seldevia.operations.impl.config.IOperationContext;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.internal.ICheckoutNodeInternal;
import com.seldevia.operations.populators.impl.INodePopulator;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds per-builder state in plain HashMap, HashSet and property-bag fields with no locking, and
 * relies on the IOperation passed in for sessions, definitions, contexts and the cached node list.
 * Most tree-changing methods call clearCachedNodes on that operation so its own node list is
 * rebuilt from this tree.
 */
public class OperationNodeTreeBuilder implements IOperationNodeTreeBuilder {
    /**
     * Starts with an empty item-to-node map, an empty visited set for getNodes and an empty
     * property bag, so the root list does not exist until getRootNodes first runs. The content
     * package item map stays null until setContentPackageItemMap is called, and
     * getContentPackageItemMap returns null before then.
     */
    public OperationNodeTreeBuilder(IOperation operation) {
        // The join point is built lazily, only when a tracing hook actually runs, and the same
        // object is reused by the before, after-returning and after-throwing hooks so one call is
        // described by one join point.
        JoinPoint point = null;
        try {
            // The static guard on BaseTracingAspect decides whether tracing is on; when it returns
            // false no JoinPoint is created and the constructor does only the field setup.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpConstructor, this, this, operation);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Keyed by content package item, valued by the node built for it; filled only through
            // addPkgItemToNodeMap and read by getNode.
            m_pkgItemNodeMap = new HashMap();
            // Must be empty when getNodes starts, because addNodeAndDescendentsToList treats
            // anything already in it as listed.
            m_tempNodesHashSet = new HashSet();
            m_operation = operation;
            m_properties = new DfProperties();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpConstructor, this, this, operation);
                }
                // The constructor's after-returning hook takes only the join point, while the
                // method hooks also receive the return value or null.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpConstructor, this, this, operation);
                }
                // The after-throwing hook only observes the exception; the next statement rethrows
                // it unchanged.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Replaces the operation used by every later populate, add and removeNode call; it leaves the
     * root list, item-to-node map and package item map untouched, so nodes already built stay in
     * the tree.
     */
    public void setOperation(IOperation operation) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpSetOperation, this, this, operation);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_operation = operation;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpSetOperation, this, this, operation);
                }
                // Void methods report null as their result to the after-returning hook.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpSetOperation, this, this, operation);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the current operation as set by the constructor or setOperation;
     * populateNodesFromPkgItems reads the operation's node list through this getter rather than
     * the field.
     */
    public IOperation getOperation() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpGetOperation, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IOperation operation = m_operation;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpGetOperation, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operation,
                        point);
            }
            return operation;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpGetOperation, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }


    /**
     * Appends to the live root list with no duplicate check, so adding one node twice lists it
     * twice among the roots, though getNodes still yields it once through its visited set.
     */
    public void addRootNode(IDfOperationNode rootNode) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpAddRootNode, this, this, rootNode);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A null node, for example from a populate call that found no populator or hit error
            // code 5000, is only logged as a warning, so callers get no exception for it.
            if (rootNode != null) {
                // getRootNodes creates and stores the list on first use, so this append always has
                // a list to go to.
                IDfList rn = getRootNodes();
                rn.append(rootNode);
            } else {
                DfLogger.warn(this, " Could not populate root node", null, null);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpAddRootNode, this, this, rootNode);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpAddRootNode, this, this, rootNode);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Hands the package straight to the operation's own addPackage and returns its node; this
     * builder neither adds it to the root list nor records it in the item-to-node map here.
     */
    public IDfOperationNode addPackage(IDfContentPackage contentPkg) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpAddPackage, this, this, contentPkg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfOperationNode rootNode = m_operation.addPackage(contentPkg);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpAddPackage, this, this, contentPkg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rootNode,
                        point);
            }
            return rootNode;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpAddPackage, this, this, contentPkg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Turns one object into a node through populate and, unless the object is a content package,
     * registers that node as a root. For a checkout operation given a virtual document, the node
     * is also switched to root-only mode before it joins the tree.
     */
    public IDfOperationNode add(Object obj) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpAddObject, this, this, obj);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfOperationNode pkgItemNode = null;
            try {
                pkgItemNode = populate(obj);

                // Only a checkout operation and a virtual-document system object enable root-only
                // mode; the cast assumes that a checkout operation's populators return nodes that
                // implement ICheckoutNodeInternal, otherwise a ClassCastException follows.
                if ((pkgItemNode != null) && (m_operation instanceof IDfCheckoutOperation) &&
                        (isRootOnlyCheckout(obj))) {
                    ((ICheckoutNodeInternal) pkgItemNode).
                            enableRootOnlyOption(true);
                }
                // A content package passed here is populated but not appended to the root list.
                if (!(obj instanceof IDfContentPackage)) {
                    addRootNode(pkgItemNode);
                }

            } catch (DfException ex) {
                // populate already turns error code 5000 into null, so this check covers the same
                // code when it comes from isRootOnlyCheckout, the root-only switch or addRootNode;
                // any other code is rethrown.
                if (ex.getErrorCode() != 5000) {
                    throw ex;
                }
                // With code 5000 the method returns null and the caller gets no exception, even if
                // the node was already populated.
                pkgItemNode = null;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpAddObject, this, this, obj);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(pkgItemNode,
                        point);
            }
            return pkgItemNode;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpAddObject, this, this, obj);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Adds an object either as a new root or as a child of a given parent under a given
     * relationship, returning the node that was built.
     */
    public IDfOperationNode add(IDfOperationNode parentNode, IDfNodeRelationship relationship, Object obj)
            throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpAddRelationship, this, this,
                            new Object[] {parentNode, relationship, obj});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfOperationNode treeNode;
            // Only the case with both arguments null takes the root path, for example add(null,
            // null, doc) behaves like add(doc). A non-null relationship therefore needs a non-null
            // parent.
            if ((parentNode == null) && (relationship == null)) {

                treeNode = add(obj);
            } else {

                // The child path calls populate directly, so it skips the root-only checkout
                // switch and the error-code handling of add(Object), and the node's parent
                // information is set before it is appended to the parent's children.
                treeNode = populate(obj);
                ((IOperationNode) treeNode).setParentInfo(m_operation, parentNode, relationship);

                // The assertion is checked only when Java assertions are enabled; without them a
                // null parent fails at the following cast and call.
                assert (parentNode != null);
                ((IOperationNode) parentNode).appendChild(treeNode);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpAddRelationship, this, this,
                            new Object[] {parentNode, relationship, obj});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(treeNode,
                        point);
            }
            return treeNode;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpAddRelationship, this, this,
                            new Object[] {parentNode, relationship, obj});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Gives each operation node with an object id at most one content package item whose object id
     * matches, and no item goes to two nodes. For example, if two nodes refer to object X and the
     * map lists items A and B for X, the first node gets A and the second B; a third node for X
     * finds none and is left as it is.
     */
    protected void populateNodesFromPkgItems() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpPopulateNodesFromPkgItems, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int cnt;
            IDfContentPackageItem pkgItem;
            DfOperationNode node;

            // Walks the operation's node list, which may be its cached list, rather than calling
            // this builder's getNodes directly.
            IDfList nodes = getOperation().getNodes();

            // Records the items already handed out during this single pass; it is sized to the
            // node count because each node takes at most one item.
            HashSet pkgItemSeenSet = new HashSet(nodes.getCount());

            cnt = nodes.getCount();
            for (int i = 0; i < cnt; i++) {
                node = (DfOperationNode) (nodes.get(i));
                // Nodes without an object id cannot be matched to an item and are skipped.
                if (node.getObjectId() == null) {
                    continue;
                }

                // Use the first package item for this object that no earlier node has taken
                pkgItem = null;
                // Needs the map from setContentPackageItemMap; it is null until that call.
                Iterator it = getContentPackageItemMap().
                        getItems(node.getObjectId());
                while (it.hasNext()) {
                    pkgItem = (IDfContentPackageItem) (it.next());
                    if (!pkgItemSeenSet.contains(pkgItem)) {
                        break;
                    }
                    // Clearing after an item already taken means that running out of items leaves
                    // null, which the next check turns into a skip.
                    pkgItem = null;
                }

                if (pkgItem == null) {
                    continue;
                }
                node.populateNodeFromPkgItem(pkgItem);
                // The item is recorded only after the node has taken it, so a failure in
                // populateNodeFromPkgItem leaves it unrecorded.
                pkgItemSeenSet.add(pkgItem);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpPopulateNodesFromPkgItems, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpPopulateNodesFromPkgItems, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the map exactly as last passed to setContentPackageItemMap, or null if it was never
     * set.
     */
    public IDfContentPackageItemMapInternal getContentPackageItemMap() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpGetContentPackageItemMap, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfContentPackageItemMapInternal pkgItemMap = m_pkgItemMap;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpGetContentPackageItemMap, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(pkgItemMap,
                        point);
            }
            return pkgItemMap;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpGetContentPackageItemMap, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Looks the item up in the item-to-node map using the item's equals and hashCode; an item
     * never passed to addPkgItemToNodeMap yields null.
     */
    public IDfOperationNode getNode(IDfContentPackageItem item) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpGetNode, this, this, item);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            IDfOperationNode pkm = (IDfOperationNode) m_pkgItemNodeMap.get(item);

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpGetNode, this, this, item);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(pkm, point);
            }
            return (pkm);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpGetNode, this, this, item);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * A second call with an equal item replaces the node stored for it, since HashMap keeps one
     * value per key.
     */
    public void addPkgItemToNodeMap(IDfContentPackageItem item, IDfOperationNode node) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpAddPkgItemToNodeMap, this, this, item, node);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_pkgItemNodeMap.put(item, node);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpAddPkgItemToNodeMap, this, this, item, node);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpAddPkgItemToNodeMap, this, this, item, node);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }


    /**
     * Stores the map used by getContentPackageItemMap and populateNodesFromPkgItems; it is kept by
     * reference, not copied.
     */
    public void setContentPackageItemMap(IDfContentPackageItemMapInternal pkgItemMap) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpSetContentPackageItemMap, this, this, pkgItemMap);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_pkgItemMap = pkgItemMap;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpSetContentPackageItemMap, this, this, pkgItemMap);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpSetContentPackageItemMap, this, this, pkgItemMap);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the live root list, which addRootNode, removeNode and orphanCompoundChildNodes
     * change in place, so callers see and share the same list object.
     */
    public IDfList getRootNodes() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpGetRootNodes, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // The list sits in the property bag under the key OperationNodeList; on the first call
            // it is absent, so an empty list is created and stored so that later calls return that
            // same object.
            IDfList rn = m_properties.getList("OperationNodeList");
            if (rn == null) {
                rn = new DfList();
                m_properties.putList("OperationNodeList", rn);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpGetRootNodes, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rn, point);
            }
            return rn;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpGetRootNodes, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Flattens the tree in depth-first preorder, each parent before its children and roots in list
     * order. For example, roots R1 with children C1 and C2, then R2, give R1, C1, C2, R2.
     */
    public IDfList getNodes() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpGetNodes, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfList retval;
            DfOperationNode rootNode;

            // A new list is built on each call, so changing the result does not change the tree.
            retval = new DfList();

            IDfList rn = getRootNodes();

            int rootNodeCount = rn.getCount();
            for (int i = 0; i < rootNodeCount; i++) {
                rootNode = (DfOperationNode) (rn.get(i));
                addNodeAndDescendentsToList(rootNode, retval);
            }

            // Replacing the visited set after the walk leaves it empty for the next call; if it
            // kept its entries, a later getNodes would skip every node listed this time.
            m_tempNodesHashSet = new HashSet();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpGetNodes, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
            }
            return retval;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpGetNodes, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Detaches a node from the tree by id, then drops its children and makes the operation rebuild
     * its cached nodes. A root is removed from the root list and from its operation object; a
     * child is removed from its parent's children list.
     */
    public void removeNode(IDfOperationNode nodeToRemove) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpRemoveNode, this, this, nodeToRemove);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Matching uses id equality rather than object identity, so the first node in the
            // scanned list with an equal id is removed and the loop stops there.
            IDfId nodeId = nodeToRemove.getId();
            IDfOperationNode potentialParent = nodeToRemove.getParent();
            DfOperationNode parentNode = null;
            // A node without a parent is looked for among the roots; if none has a matching id,
            // nothing is removed from the list, but the children are still cleared below.
            if (potentialParent == null) {
                IDfList rootNodes = getRootNodes();
                for (int i = 0; i < rootNodes.getCount(); i++) {
                    parentNode = (DfOperationNode) rootNodes.get(i);
                    if (parentNode.getId().equals(nodeId)) {
                        DfOperationObject op = parentNode.getOperationObject();
                        // Only the root branch tells the operation object to remove the node; the
                        // child branch changes just the parent's children list.
                        op.remove(parentNode);
                        rootNodes.remove(i);
                        break;
                    }
                }
            } else {
                IDfList children = potentialParent.getChildren();
                for (int i = 0; i < children.getCount(); i++) {
                    DfOperationNode childNode = (DfOperationNode) children.get(i);
                    if (childNode.getId().equals(nodeId)) {
                        children.remove(i);
                        break;
                    }
                }
            }

            ((DfOperationNode) nodeToRemove).removeChildren();
            // Clears the operation's cached node list so its next listing is built from the tree
            // as it now stands.
            m_operation.clearCachedNodes();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpRemoveNode, this, this, nodeToRemove);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpRemoveNode, this, this, nodeToRemove);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Recursive helper for getNodes that appends the node if the shared visited set does not hold
     * it yet, then descends into every child in order. Recursion depth equals the tree depth.
     */
    private void addNodeAndDescendentsToList(DfOperationNode nodeToAdd, IDfList nodeList) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpAddNodeAndDescendentsToList, this, this, nodeToAdd, nodeList);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfList children;
            // The visited check guards only the append; a node reached twice, for example as a
            // root and as a child, is listed once, but its subtree is still walked on both visits.
            if (!m_tempNodesHashSet.contains(nodeToAdd)) {
                nodeList.append(nodeToAdd);
                m_tempNodesHashSet.add(nodeToAdd);
            }

            children = nodeToAdd.getChildren();
            // A node with a null children list is treated as a leaf.
            if (children != null) {
                int chillunCount = children.getCount();
                if (chillunCount >= 1) {
                    for (int i = 0; i < chillunCount; i++) {
                        DfOperationNode aChild = (DfOperationNode) (children.get(i));
                        addNodeAndDescendentsToList(aChild, nodeList);
                    }
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpAddNodeAndDescendentsToList, this, this, nodeToAdd, nodeList);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpAddNodeAndDescendentsToList, this, this, nodeToAdd, nodeList);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns each distinct effective object behind the flattened nodes, kept in first-seen order.
     * For example, nodes for objects X, Y, X give X, Y.
     */
    public IDfList getObjects() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpGetObjects, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfList uniqueObjects = new DfList();
            // Used only as a set of id strings; the stored value is never read.
            Hashtable uniqueObjectIdHash = new Hashtable();

            IDfList allNodes = getNodes();

            for (int i = 0; i < allNodes.getCount(); i++) {
                IDfOperationNode node = (IDfOperationNode) allNodes.get(i);
                // Uses the node's effective object rather than its own object, so two nodes whose
                // effective objects share an id count as one.
                IDfSysObject sysObject = ((DfOperationNode) node).getEffectiveObject();
                IDfId id = sysObject.getObjectId();
                // Keys by the id's string form, so two equal ids give the same key even when they
                // are different IDfId instances.
                String key = id.toString();
                if (!uniqueObjectIdHash.containsKey(key)) {
                    uniqueObjectIdHash.put(key, DfConstants.EMPTY_STRING);
                    uniqueObjects.append(sysObject);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpGetObjects, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(uniqueObjects,
                        point);
            }
            return uniqueObjects;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpGetObjects, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Moves the children of a node that are joined by a containment relationship and not by an XML
     * edge up to the root list. Other children stay where they are.
     */
    public void orphanCompoundChildNodes(IDfOperationNode toNode) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpOrphanCompoundChildNodes, this, this, toNode);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Matches are collected first and moved in a second pass, so removing children does
            // not shift the indices of the first loop over the children list.
            IDfList toOrphan = new DfList();
            DfOperationNode chillun;
            INodeRelationship relation;
            int cnt;

            IDfList chillunList = toNode.getChildren();

            cnt = chillunList.getCount();
            for (int i = 0; i < cnt; i++) {
                chillun = (DfOperationNode) (chillunList.get(i));
                relation = chillun.getParentNodeRelation();
                if (relation.isXMLEdge() == false) {
                    // The comparison uses reference equality on the interned type, so it matches
                    // only when DMR_CONTAINMENT is itself an interned string, as compile-time
                    // string constants are.
                    if (relation.getType().intern() == DfDocbaseConstants.DMR_CONTAINMENT) {
                        toOrphan.append(chillun);
                    }
                }

            }


            cnt = toOrphan.getCount();
            for (int i = 0; i < cnt; i++) {

                IDfOperationNode chillun2 = (IDfOperationNode) (toOrphan.get(i));

                ((IOperationNode) toNode).removeChild(chillun2);
                chillun2.getProperties().remove("ParentOperationNode");
                addRootNode(chillun2);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpOrphanCompoundChildNodes, this, this, toNode);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpOrphanCompoundChildNodes, this, this, toNode);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Marks the descendants of a node for inline-entity and shared-document handling, using the
     * same parent id for every level of the recursion. The children are processed only when the
     * call is already inside inline content or the node is not itself an inline entity, and the
     * node has children.
     */
    public void processChildrenForInlineEntityAndSharedByDocument(IOperationNode node, IDfId parentId, boolean isInline)
            throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpProcessChildrenForInlineEntityAndSharedByDocument, this, this,
                            new Object[] {node, parentId, Conversions.booleanObject(isInline)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // For example, a top-level call with isInline false on an inline-entity node does
            // nothing, while the same node reached with isInline true has its children processed.
            if ((isInline || !node.isInlineEntity())
                    && node.hasChildren()) {
                IDfList chillunList = node.getChildren();
                DfOperationNode chillun;
                DfOperationObject operationObject;
                for (int i = 0; i < chillunList.getCount(); i++) {
                    chillun = (DfOperationNode) chillunList.get(i);
                    // An inline-entity child gets the inline flag set, the work-files flag cleared
                    // and the root id set to parentId, and its subtree is processed as inline; it
                    // gets no parent id reference.
                    if (DfOpUtils.isInlineEntity(chillun)) {
                        chillun.getOperationObject().setInlineEntRegEntry(true);
                        chillun.getOperationObject().setWorkFilesRegEntry(false);
                        chillun.getOperationObject().setRootObjectId(parentId);

                        processChildrenForInlineEntityAndSharedByDocument(chillun,
                                parentId, true);
                    } else {
                        // Below inline content every non-entity child is marked with both flags
                        // set and recursed; the sameOperationCheckout test is reached only when
                        // isInline is false.
                        if (isInline) {
                            chillun.getOperationObject().setInlineEntRegEntry(true);
                            chillun.getOperationObject().setWorkFilesRegEntry(true);
                            chillun.getOperationObject().setRootObjectId(parentId);

                            processChildrenForInlineEntityAndSharedByDocument(chillun,
                                    parentId, true);
                        } else if (sameOperationCheckout(chillun)) {
                            chillun.getOperationObject().setInlineEntRegEntry(true);
                            chillun.getOperationObject().setWorkFilesRegEntry(true);
                            chillun.getOperationObject().setRootObjectId(parentId);

                            processChildrenForInlineEntityAndSharedByDocument(chillun,
                                    parentId, true);
                        }

                        // Every non-entity child, marked or not, records parentId in its parent id
                        // references list. For example, a plain child under a top-level call with
                        // isInline false gets only that reference, with its flags left unchanged.
                        operationObject = chillun.getOperationObject();

                        IDfList idList = operationObject.getParentIdReferences();
                        // The references list is created on first use and stored on the operation
                        // object, so later calls append to the same list.
                        if (idList == null) {
                            idList = new DfList();
                            operationObject.setParentIdReferences(idList);
                        }

                        idList.appendId(parentId);

                    }
                }

            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpProcessChildrenForInlineEntityAndSharedByDocument, this, this,
                            new Object[] {node, parentId, Conversions.booleanObject(isInline)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpProcessChildrenForInlineEntityAndSharedByDocument, this, this,
                            new Object[] {node, parentId, Conversions.booleanObject(isInline)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Builds a root node for a content package item, preferring its reference id over its object
     * id when fetching the repository object through the operation's session. A virtual document
     * node on the item, if present, is added instead of that object.
     */
    public IDfOperationNode addPackageItem(IDfContentPackageItem pkgItem) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpAddPackageItem, this, this, pkgItem);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfId objectId;

            IDfId ipi = ((IDfContentPackageItemInternal) pkgItem).getReferenceId();
            // Items without a reference id fall back to their own object id.
            if (ipi == null) {
                ipi = pkgItem.getObjectId();
            }

            objectId = ipi;

            // The object is fetched even when the virtual document node path is taken, so a failed
            // fetch throws before either add runs.
            IDfSysObject so = (IDfSysObject) m_operation.getSession().
                    getObject(objectId);

            IDfOperationNode pkgItemNode = null;
            IDfVirtualDocumentNode vdocNode = pkgItem.
                    getVirtualDocumentNode();
            if (vdocNode != null) {
                pkgItemNode = add(vdocNode);
            } else {
                pkgItemNode = add(so);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpAddPackageItem, this, this, pkgItem);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(pkgItemNode,
                        point);
            }
            return pkgItemNode;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpAddPackageItem, this, this, pkgItem);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Decides whether a child counts as part of the same checkout. Nodes linked as inline entity,
     * entity or NDATA child always return false, and otherwise the result is true only when the
     * operation type is Checkout and the parent's object id matches the object id of one of the
     * operation's nodes.
     */
    private boolean sameOperationCheckout(IOperationNode node) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpSameOperationCheckout, this, this, node);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            boolean retVal = false;

            String parentId;
            String nodeId;
            boolean isSameOperation;
            boolean isCheckOut;
            IDfList nodes;
            INodeRelationship parentNodeRelation;
            parentNodeRelation = node.getParentNodeRelation();
            // Any of the three excluded link types skips the whole test and keeps the false
            // default.
            if ((parentNodeRelation.getLinkType() != DfOpConstants.INLINE_ENTITY)
                    && (parentNodeRelation.getLinkType() != DfOpConstants.ENTITY)
                    && (parentNodeRelation.getLinkType() != DfOpConstants.NDATA_CHILD_LINK)) {
                isSameOperation = false;

                // The type test ignores case, so Checkout and CHECKOUT both count.
                isCheckOut = node.getOperation().getOperationType().
                        equalsIgnoreCase("Checkout");
                // Compares id strings, which assumes the node has a parent node with an object id.
                parentId = ((DfOperationNode) (node.getParent())).
                        getObjectId().getId();
                nodes = node.getOperation().getNodes();
                for (int i = 0; i < nodes.getCount(); i++) {
                    nodeId = ((DfOperationNode) (nodes.get(i))).getObjectId().getId();
                    if (parentId.equals(nodeId)) {
                        isSameOperation = true;
                        break;
                    }
                }

                // For example, type CHECKOUT with the parent's id found among the nodes gives
                // true; type Export with the same match gives false, because both conditions must
                // hold.
                if ((isCheckOut) && (isSameOperation)) {
                    retVal = true;
                } else {
                    retVal = false;
                }

            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean result is boxed before being passed to the after-returning hook,
                // which takes an Object.
                Object result = Conversions.booleanObject(retVal);
                if (point == null) {
                    point = Factory.makeJP(tjpSameOperationCheckout, this, this, node);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return retVal;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpSameOperationCheckout, this, this, node);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Turns an object into a node by trying the configured populators in order; it returns null
     * when none yields a node or when error code 5000 occurs. Any other DfException is rethrown.
     */
    public IDfOperationNode populate(Object obj) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpPopulate, this, this, obj);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfOperationNode retval = null;

            try {
                // Starts from the populator list of the operation's default definition and the
                // operation's own session.
                List populatorList = m_operation.getDefaultDefinition().getPopulatorList();
                IOperationDefinition defn = null;
                IDfSysObject sysObj;

                IDfSession session = m_operation.getSession();
                // A system object switches to its own session, the definition for that session and
                // that definition's populators, and its session is registered with the operation;
                // other objects, such as virtual document nodes, keep the defaults.
                if (obj instanceof IDfSysObject) {
                    sysObj = (IDfSysObject) obj;
                    session = sysObj.getSession();
                    defn = m_operation.getDefinition(session);
                    m_operation.addSession(session);
                    populatorList = defn.getPopulatorList();
                }

                String populatorId;
                IModuleDefinition modDef;
                IDfNodePopulator nodePopulator;
                Iterator poplIter;
                ConfigManager cm = ConfigManager.getInstance();
                poplIter = populatorList.iterator();
                // The first populator that produces a node wins
                while (poplIter.hasNext()) {
                    populatorId = (String) (poplIter.next());
                    // Each populator id is looked up in the configuration for the operation's
                    // context and the chosen session; ids with no module definition are skipped
                    // rather than treated as errors.
                    modDef = cm.lookupPopulator(populatorId,
                            (IOperationContext) m_operation.getContext(),
                            session);
                    if (modDef == null) {
                        continue;
                    }
                    // A fresh populator instance is built for each id tried, and it gets the
                    // operation's node-populator context and the operation itself before it
                    // processes the object.
                    nodePopulator = OperationObjectFactory.getInstance().newNodePopulator(modDef.getImplementationClass(),
                            session);
                    nodePopulator.setContext(m_operation.getNodePopulatorContext());
                    ((INodePopulator) nodePopulator).setOperation(m_operation);
                    retval = nodePopulator.process(obj);
                    if (retval != null) {
                        // A new node changes the tree, so the operation's cached node list is
                        // cleared before the loop stops.
                        m_operation.clearCachedNodes();
                        break;
                    }

                }

            } catch (DfException ex) {
                if (ex.getErrorCode() != 5000) {
                    throw ex;
                }
                retval = null;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpPopulate, this, this, obj);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
            }
            return retval;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpPopulate, this, this, obj);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns true only for a system object that is a virtual document; any other object,
     * including a virtual document node or null, gives false.
     */
    public boolean isRootOnlyCheckout(Object obj) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpIsRootOnlyCheckout, this, this, obj);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfSysObject sysObj;

            boolean retval = false;

            if (obj instanceof IDfSysObject) {
                sysObj = (IDfSysObject) obj;
                if (sysObj.isVirtualDocument()) {
                    retval = true;
                } else {
                    retval = false;
                }

            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(retval);
                if (point == null) {
                    point = Factory.makeJP(tjpIsRootOnlyCheckout, this, this, obj);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return retval;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(tjpIsRootOnlyCheckout, this, this, obj);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The operation that supplies sessions, definitions and contexts; it is replaced by
     * setOperation.
     */
    private IOperation m_operation;
    /**
     * Item-to-node links kept for getNode and addPkgItemToNodeMap.
     */
    private HashMap m_pkgItemNodeMap;
    /**
     * Object-id-to-items lookup used by populateNodesFromPkgItems; null until it is set.
     */
    private IDfContentPackageItemMapInternal m_pkgItemMap;
    /**
     * Visited set shared by getNodes and its recursive helper; it is replaced with an empty set
     * after each full walk.
     */
    private HashSet m_tempNodesHashSet;
    /**
     * Property bag that holds the root list under the key OperationNodeList.
     */
    private IDfProperties m_properties;
    /**
     * Static join point descriptions, one per traced member, built once in the static initializer
     * and passed to each lazily built JoinPoint.
     */
    private static JoinPoint.StaticPart tjpSetOperation;
    private static JoinPoint.StaticPart tjpGetOperation;
    private static JoinPoint.StaticPart tjpAddRootNode;
    private static JoinPoint.StaticPart tjpAddPackage;
    private static JoinPoint.StaticPart tjpAddObject;
    private static JoinPoint.StaticPart tjpAddRelationship;
    private static JoinPoint.StaticPart tjpPopulateNodesFromPkgItems;
    private static JoinPoint.StaticPart tjpGetContentPackageItemMap;
    private static JoinPoint.StaticPart tjpGetNode;
    private static JoinPoint.StaticPart tjpAddPkgItemToNodeMap;
    private static JoinPoint.StaticPart tjpSetContentPackageItemMap;
    private static JoinPoint.StaticPart tjpGetRootNodes;
    private static JoinPoint.StaticPart tjpGetNodes;
    private static JoinPoint.StaticPart tjpRemoveNode;
    private static JoinPoint.StaticPart tjpAddNodeAndDescendentsToList;
    private static JoinPoint.StaticPart tjpGetObjects;
    private static JoinPoint.StaticPart tjpOrphanCompoundChildNodes;
    private static JoinPoint.StaticPart tjpProcessChildrenForInlineEntityAndSharedByDocument;
    private static JoinPoint.StaticPart tjpAddPackageItem;
    private static JoinPoint.StaticPart tjpSameOperationCheckout;
    private static JoinPoint.StaticPart tjpPopulate;
    private static JoinPoint.StaticPart tjpIsRootOnlyCheckout;
    private static JoinPoint.StaticPart tjpConstructor;

    static {
        // Runs when the class loads, so every static part is set before any constructor or method
        // can build a join point.
        initJoinPoints();
    }

    /**
     * Describes each traced member for AspectJ's Factory: a kind such as method-execution, then a
     * signature given as strings for modifiers, name, declaring type, parameter types, parameter
     * names, thrown types and return type, then a trailing integer passed to makeSJP.
     */
    private static void initJoinPoints() {
        Factory ajc$tjpFactory = new Factory("OperationNodeTreeBuilder.java",
                OperationNodeTreeBuilder.class);


        // The modifier strings are Java modifier bits: 1 for public members, 2 for private ones
        // such as addNodeAndDescendentsToList and 4 for the protected populateNodesFromPkgItems.
        tjpSetOperation = ajc$tjpFactory.makeSJP("method-execution",
                ajc$tjpFactory.makeMethodSig("1", "setOperation", "com.seldevia.operations.impl.OperationNodeTreeBuilder",
                        "com.seldevia.operations.impl.IOperation", "operation", "", "void"),
                33);
        tjpGetOperation = ajc$tjpFactory.makeSJP("method-execution",
                ajc$tjpFactory.makeMethodSig("1", "getOperation", "com.seldevia.operations.impl.OperationNodeTreeBuilder", "", "",
                        "", "com.seldevia.operations.impl.IOperation"), 38);
        // An empty string in the thrown-types slot marks a member that declares no checked
        // exceptions.
        tjpSetContentPackageItemMap = ajc$tjpFactory.makeSJP("method-execution",
                ajc$tjpFactory.makeMethodSig("1", "setContentPackageItemMap", "com.seldevia.operations.impl.OperationNodeTreeBuilder",
                        "com.seldevia.operations.IDfContentPackageItemMapInternal", "pkgItemMap", "", "void"), 150);
        tjpGetRootNodes = ajc$tjpFactory.makeSJP("method-execution", ajc$tjpFactory.makeMethodSig("1",
                "getRootNodes", "com.seldevia.operations.impl.OperationNodeTreeBuilder", "", "", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfList"), 157);
        tjpGetNodes = ajc$tjpFactory.makeSJP("method-execution",
                ajc$tjpFactory.makeMethodSig("1", "getNodes", "com.seldevia.operations.impl.OperationNodeTreeBuilder", "", "",
                        "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 180);
        tjpRemoveNode = ajc$tjpFactory.makeSJP("method-execution",
                ajc$tjpFactory.makeMethodSig("1", "removeNode", "com.seldevia.operations.impl.OperationNodeTreeBuilder",
                        "com.seldevia.operations.IDfOperationNode", "nodeToRemove", "com.seldevia.fc.common.DfException", "void"),
                208);
        // Methods with several parameters list their types and names as colon-separated strings in
        // matching order.
        tjpAddNodeAndDescendentsToList = ajc$tjpFactory.makeSJP("method-execution",
                ajc$tjpFactory.makeMethodSig("2", "addNodeAndDescendentsToList", "com.seldevia.operations.impl.OperationNodeTreeBuilder",
                        "com.seldevia.operations.nodes.impl.DfOperationNode:com.seldevia.fc.common.IDfList", "nodeToAdd:nodeList",
                        "com.seldevia.fc.common.DfException", "void"), 289);
        tjpGetObjects = ajc$tjpFactory.makeSJP("method-execution",
                ajc$tjpFactory.makeMethodSig("1", "getObjects", "com.seldevia.operations.impl.OperationNodeTreeBuilder", "", "",
                        "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 332);
        tjpOrphanCompoundChildNodes = ajc$tjpFactory.makeSJP("method-execution", ajc$tjpFactory.makeMethodSig("1",
                "orphanCompoundChildNodes", "com.seldevia.operations.impl.OperationNodeTreeBuilder",
                "com.seldevia.operations.IDfOperationNode", "toNode", "com.seldevia.fc.common.DfException", "void"), 368);
        // Primitive parameters are named by their Java keyword, as boolean is here, while the join
        // point receives the boxed value through Conversions.
        tjpProcessChildrenForInlineEntityAndSharedByDocument = ajc$tjpFactory.makeSJP(
                "method-execution", ajc$tjpFactory.makeMethodSig("1", "processChildrenForInlineEntityAndSharedByDocument",
                        "com.seldevia.operations.impl.OperationNodeTreeBuilder",
                        "com.seldevia.operations.nodes.impl.IOperationNode:com.seldevia.fc.common.IDfId:boolean",
                        "node:parentId:isInline", "com.seldevia.fc.common.DfException", "void"), 427);
        tjpAddPackageItem = ajc$tjpFactory.makeSJP("method-execution",
                ajc$tjpFactory.makeMethodSig("1", "addPackageItem", "com.seldevia.operations.impl.OperationNodeTreeBuilder",
                        "com.seldevia.operations.contentpackage.IDfContentPackageItem", "pkgItem", "com.seldevia.fc.common.DfException",
                        "com.seldevia.operations.IDfOperationNode"), 479);
        tjpSameOperationCheckout = ajc$tjpFactory.makeSJP("method-execution", ajc$tjpFactory
                        .makeMethodSig("2", "sameOperationCheckout", "com.seldevia.operations.impl.OperationNodeTreeBuilder",
                                "com.seldevia.operations.nodes.impl.IOperationNode",
                                "node", "com.seldevia.fc.common.DfException",
                                "boolean"), 504);
        tjpAddRootNode = ajc$tjpFactory.makeSJP("method-execution",
                ajc$tjpFactory.makeMethodSig("1", "addRootNode", "com.seldevia.operations.impl.OperationNodeTreeBuilder",
                        "com.seldevia.operations.IDfOperationNode", "rootNode", "com.seldevia.fc.common.DfException", "void"), 44);
        tjpPopulate = ajc$tjpFactory.makeSJP("method-execution",
                ajc$tjpFactory.makeMethodSig("1", "populate", "com.seldevia.operations.impl.OperationNodeTreeBuilder",
                        "java.lang.Object", "obj", "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfOperationNode"),
                542);
        tjpIsRootOnlyCheckout = ajc$tjpFactory.makeSJP("method-execution",
                ajc$tjpFactory.makeMethodSig("1", "isRootOnlyCheckout", "com.seldevia.operations.impl.OperationNodeTreeBuilder", "java.lang.Object",
                        "obj", "com.seldevia.fc.common.DfException", "boolean"), 624);
        // The constructor uses the initialization kind and a constructor signature, which has no
        // name or return type and takes only modifiers, declaring type, parameter types, parameter
        // names and thrown types.
        tjpConstructor = ajc$tjpFactory.makeSJP("initialization",
                ajc$tjpFactory.makeConstructorSig("1", "com.seldevia.operations.impl.OperationNodeTreeBuilder",
                        "com.seldevia.operations.impl.IOperation",
                        "operation", ""),
                636);
        tjpAddPackage = ajc$tjpFactory.makeSJP("method-execution",
                ajc$tjpFactory.makeMethodSig("1", "addPackage", "com.seldevia.operations.impl.OperationNodeTreeBuilder",
                        "com.seldevia.operations.contentpackage.IDfContentPackage", "contentPkg", "com.seldevia.fc.common.DfException",
                        "com.seldevia.operations.IDfOperationNode"), 54);
        tjpAddObject = ajc$tjpFactory.makeSJP("method-execution",
                ajc$tjpFactory.makeMethodSig("1", "add", "com.seldevia.operations.impl.OperationNodeTreeBuilder",
                        "java.lang.Object", "obj", "com.seldevia.fc.common.DfException",
                        "com.seldevia.operations.IDfOperationNode"), 61);
        // Both add overloads share the name add, so they are told apart by their parameter-type
        // strings.
        tjpAddRelationship = ajc$tjpFactory.makeSJP("method-execution",
                ajc$tjpFactory.makeMethodSig("1", "add", "com.seldevia.operations.impl.OperationNodeTreeBuilder",
                        "com.seldevia.operations.IDfOperationNode:com.seldevia.operations.IDfNodeRelationship:java.lang.Object",
                        "parentNode:relationship:obj",
                        "com.seldevia.fc.common.DfException",
                        "com.seldevia.operations.IDfOperationNode"), 88);
        // This is the only protected member, so its modifier string is 4.
        tjpPopulateNodesFromPkgItems = ajc$tjpFactory.makeSJP("method-execution", ajc$tjpFactory
                        .makeMethodSig("4", "populateNodesFromPkgItems", "com.seldevia.operations.impl.OperationNodeTreeBuilder", "", "",
                                "com.seldevia.fc.common.DfException", "void"),
                105);
        tjpGetContentPackageItemMap = ajc$tjpFactory.makeSJP("method-execution", ajc$tjpFactory
                        .makeMethodSig("1", "getContentPackageItemMap",
                                "com.seldevia.operations.impl.OperationNodeTreeBuilder",
                                "", "", "", "com.seldevia.operations.IDfContentPackageItemMapInternal"),
                133);
        tjpGetNode = ajc$tjpFactory.makeSJP("method-execution",
                ajc$tjpFactory.makeMethodSig("1", "getNode", "com.seldevia.operations.impl.OperationNodeTreeBuilder",
                        "com.seldevia.operations.contentpackage.IDfContentPackageItem", "item", "", "com.seldevia.operations.IDfOperationNode"),
                139);
        tjpAddPkgItemToNodeMap = ajc$tjpFactory.makeSJP("method-execution", ajc$tjpFactory
                        .makeMethodSig("1", "addPkgItemToNodeMap",
                                "com.seldevia.operations.impl.OperationNodeTreeBuilder",
                                "com.seldevia.operations.contentpackage.IDfContentPackageItem:com.seldevia.operations.IDfOperationNode",
                                "item:node",
                                "", "void"),
                144);
    }
}
