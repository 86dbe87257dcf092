package com.seldevia.operations.impl;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationInternal;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfOperationPopulator;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.steps.impl.DfOperationStep;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class DfOperation extends DfObject implements IDfOperationInternal {
	/**
	 * Static counter shared by all operations; it starts at 0 and is read and advanced only under
	 * the class lock in getNextEdgeId.
	 */
	private static long s_nextEdgeId;
	private HashMap m_macTyeCreatorInfoResFork;
	private HashMap	m_pkgItemNodeMap;
	private static final JoinPoint.StaticPart ajc$tjp_118;
	private static final JoinPoint.StaticPart ajc$tjp_119;
	private static final JoinPoint.StaticPart ajc$tjp_120;
	private static final JoinPoint.StaticPart ajc$tjp_121;
	private static final JoinPoint.StaticPart ajc$tjp_122;
	private static final JoinPoint.StaticPart ajc$tjp_123;
	private static final JoinPoint.StaticPart ajc$tjp_124;
	private static final JoinPoint.StaticPart ajc$tjp_125;
	private static final JoinPoint.StaticPart ajc$tjp_126;
	private static final JoinPoint.StaticPart ajc$tjp_127;
	private static final JoinPoint.StaticPart ajc$tjp_128;

	/**
	 * Stores the stream under its info key; a later call with the same key replaces the earlier
	 * stream.
	 */
	public void setMacInfoResForkStream(String macInfo, ByteArrayOutputStream resForkStream) {
		JoinPoint metricInfo = null;
		String macInfo2 = macInfo; ByteArrayOutputStream resForkStream2 = resForkStream;
		try {
			// Tracing hooks run only while tracing is enabled. The join point is built on first
			// need and reused by the later hook in the same call.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_118, this, this, macInfo2, resForkStream2);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(metricInfo);
			}
			// The map is created lazily on first use, so the getter must handle it being null.
			if (m_macTyeCreatorInfoResFork == null) m_macTyeCreatorInfoResFork = new HashMap();
			m_macTyeCreatorInfoResFork.put(macInfo, resForkStream);
			Object ajc$ret_ = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_118, this, this, macInfo2, resForkStream2);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret_, metricInfo);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_118, this, this, macInfo2, resForkStream2);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, metricInfo);
			}
			throw e;
		}
	}
	public ByteArrayOutputStream getResForkStreamFromMacInfo(String macInfo) {
		JoinPoint metricInfo = null;
		String macInfo2 = macInfo;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_119, this, this, macInfo2);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(metricInfo);
			}
			ByteArrayOutputStream ret_ = null;
			// Returns null both before any stream is stored and for a key that was never stored.
			if (m_macTyeCreatorInfoResFork == null) ret_ = null;
			else ret_ = (ByteArrayOutputStream)m_macTyeCreatorInfoResFork.get(macInfo);
			ByteArrayOutputStream ajc$ret_ = ret_;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_119, this, this, macInfo2);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret_, metricInfo);
			}
			return ret_;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_119, this, this, macInfo2);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, metricInfo);
			}
			throw e;
		}
	}
	public abstract void populateOperationFromPackage(IDfContentPackage contentPkg) throws DfException;
	public DfOperationNode addPackage(IDfContentPackage contentPkg) throws DfException {
		JoinPoint metricInfo = null;
		IDfContentPackage contentPkg2 = contentPkg;
		DfOperationNode ret_ = null;
		DfOperationNode ajc$ret_;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_120, this, this, contentPkg2);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(metricInfo);
			}
			// The subclass fills in the operation first; the root-level items are turned into
			// nodes only after that.
			populateOperationFromPackage(contentPkg);
			ret_ = null;
			DfObjectFactory of = DfObjectFactory.getInstance();
			IDfEnumeration rootLevelItemsEnum = contentPkg.getRootLevelItems();
			IDfContentPackageItem pkgItem = null;
			// Each pass overwrites ret_, so only the node for the last root-level item is
			// returned, and null when the package has no root-level items.
			while (rootLevelItemsEnum.hasMoreElements()) {
				pkgItem = (IDfContentPackageItem)rootLevelItemsEnum.nextElement();
				ret_ = of.newOperationNodeFromPackageItem(pkgItem, (IDfOperationInternal)this);
			}
			// Runs after every root-level item has a node, so all nodes can be matched against the
			// package items in one pass.
			populateNodesFromPkgItems();
			ajc$ret_ = ret_;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_120, this, this, contentPkg2);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret_, metricInfo);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_120, this, this, contentPkg2);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, metricInfo);
			}
			throw e;
		}

		return ajc$ret_;
	}

	public void orphanCompoundChildNodes(DfOperationNode toNode) throws DfException {
		JoinPoint metricInfo = null;
		DfOperationNode toNode2 = toNode;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_121, this, this, toNode2);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(metricInfo);
			}
			IDfList childToBeOrphaned = new DfList();

			// The operation node's child list
			IDfList kids = toNode.getChildren();
			int kidCount = kids.getCount();

			// get the list of child first and orphan them later
			for (int i = 0; i < kidCount; i++) {
				DfOperationNode child = (DfOperationNode)kids.get(i);
				DfOperationEdge edge = child.getParentEdge();
				// do not consider XML Edges or non-Containment edges
				if (! edge.isXMLEdge() && edge.getType().intern() == DfDocbaseConstants.DMR_CONTAINMENT)
					childToBeOrphaned.append(child);
			}

			// The second pass walks only the collected children, so the count must match that
			// list, not the original child list.
			kidCount = childToBeOrphaned.getCount(); // need to reset the var here
			for (int j = 0; j < kidCount; j++) {
				// now orphan the child node.
				DfOperationNode child = (DfOperationNode)childToBeOrphaned.get(j);
				// The child is detached from this node and loses its parent property before it is
				// added as a root, so it is never both a child and a root.
				toNode.removeChild(child);
				child.getProperties().remove("ParentOperationNode");
				// the orphaned child becomes a root node
				addRootNode(child);
			}
			Object ajc$ret_ = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_121, this, this, toNode2);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret_, metricInfo);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_121, this, this, toNode2);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, metricInfo);
			}
			throw e;
		}
	}
	public IDfOperationNode getNode(IDfContentPackageItem pkgItem) {
		JoinPoint metricInfo = null;
		IDfContentPackageItem pkgItem2 = pkgItem;
		IDfOperationNode ret_ = null;
		IDfOperationNode ajc$ret_;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_122, this, this, pkgItem2);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(metricInfo);
			}
			// Returns null when the item has no node recorded.
			ret_ = (IDfOperationNode) m_pkgItemNodeMap.get(pkgItem);
			ajc$ret_ = ret_;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_122, this, this, pkgItem2);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret_, metricInfo);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_122, this, this, pkgItem2);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, metricInfo);
			}
			throw e;
		}

		return ajc$ret_;
	}
	public void addPkgItemToNodeMap(IDfContentPackageItem pkgItem, IDfOperationNode node) {
		JoinPoint metricInfo = null;
		IDfContentPackageItem pkgItem2 = pkgItem; IDfOperationNode node2 = node;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_123, this, this, pkgItem2, node2);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(metricInfo);
			}
			// One node per package item; mapping the same item again replaces the earlier node.
			m_pkgItemNodeMap.put(pkgItem, node);
			Object ajc$ret_ = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_123, this, this, pkgItem2, node2);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret_, metricInfo);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_123, this, this, pkgItem2, node2);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, metricInfo);
			}
			throw e;
		}
	}
	protected void populateNodesFromPkgItems() throws DfException {
		JoinPoint metricInfo = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_124, this, this);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(metricInfo);
			}
			IDfList allNodes = getNodes();
			//create a tracker set
			HashSet pkgItemSeendSet = new HashSet(allNodes.getCount());
			int count = allNodes.getCount();
			// Nodes are matched in list order. For example, with two nodes for object X and items
			// A and B, the first node gets A and the second gets B; a third node for X gets
			// nothing. Nodes without an object id are skipped.
			for (int i = 0; i < count; i++) {
				DfOperationNode node = (DfOperationNode)allNodes.get(i);
				IDfId objId = node.getObjectId();
				if (objId != null) {
					IDfContentPackageItem pkgItem = null;
					Iterator iter = getContentPackageItemMap().getItems(objId);
					// to populate the nodes corresponding to the node and not push the same pkgItem
					// again & again to the different node
					while (iter.hasNext()) {
						pkgItem = (IDfContentPackageItem)iter.next();
						// Stops at the first item not yet given to a node. If every item for this
						// id is already taken, pkgItem ends up null and the node is left
						// unpopulated.
						if (! pkgItemSeendSet.contains(pkgItem)) break;
						pkgItem = null;
					}
					if (pkgItem != null) {
						node.populateNodeFromPkgItem(pkgItem);
						// add the pkgItem to the set so as to not REPEAT it again
						pkgItemSeendSet.add(pkgItem);
					}
				}
			}
			Object ajc$ret_ = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_124, this, this);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret_, metricInfo);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_124, this, this);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, metricInfo);
			}
			throw e;
		}
	}
	public IDfOperationPopulator getPopulator(String name) throws DfException {
		Object ret_ = null;
		JoinPoint metricInfo = null;
		String name2 = name;
		IDfOperationPopulator ajc$ret_;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_125, this, this, name2);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(metricInfo);
			}
			DfObjectFactory of = DfObjectFactory.getInstance();
			// The factory builds the populator for this operation from the given name.
			ret_ = of.newPopulator(this, name);
			ajc$ret_ = (IDfOperationPopulator)ret_;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_125, this, this, name2);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret_, metricInfo);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_125, this, this, name2);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, metricInfo);
			}
			throw e;
		}

		return (IDfOperationPopulator)ajc$ret_;
	}
	protected DfOperationProperties createProperties() {
		Object ret_ = null;
		JoinPoint metricInfo = null;
		DfOperationProperties ajc$ret_;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_126, this, this);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(metricInfo);
			}
			// The properties object is bound to this operation when it is created.
			ret_ = new DfOperationProperties(this);
			ajc$ret_ = (DfOperationProperties)ret_;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_126, this, this);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret_, metricInfo);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_126, this, this);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, metricInfo);
			}
			throw e;
		}

		return (DfOperationProperties)ajc$ret_;
	}
	private DfOperationStep createPopulatorStep() throws DfException {
		Object ret_ = null;
		JoinPoint metricInfo = null;
		DfOperationStep ajc$ret_;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_127, this, this);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(metricInfo);
			}
			// The step carries its display text and a back reference to this operation under
			// "Operation".
			DfOperationStep operStep = new DfOperationStep();
			IDfProperties stepProps = operStep.getProperties();
			stepProps.putString("Description", "Adding objects to the operation");
			stepProps.putString("Name", "Adding objects to the operation");
			stepProps.put("Operation", this);
			ret_ = operStep;
			ajc$ret_ = (DfOperationStep)ret_;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_127, this, this);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret_, metricInfo);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_127, this, this);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, metricInfo);
			}
			throw e;
		}

		return (DfOperationStep)ajc$ret_;
	}
	public static final IDfId getNextEdgeId() {
		JoinPoint metricInfo = null;
		IDfId ret_ = null;
		IDfId ajc$ret_;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_128, null, null);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(metricInfo);
			}
			long value;
			// The lock on the class makes each caller get a distinct counter value, shared by
			// every operation in the JVM; the post-increment hands out the old value, so the first
			// id is built from 0.
			synchronized (DfOperation.class) {
				value = s_nextEdgeId ++;
			}
			// the counter in hex, left-padded with zeros to 16 digits
			StringBuffer idstr = new StringBuffer(Long.toHexString(value));
			String formatString = "0000000000000000";
			// Long.toHexString never gives more than 16 digits, so the pad length is 0 to 15. For
			// example, 255 gives "ff", padded to "00000000000000ff"; a negative counter already
			// has 16 digits and gets no padding.
			idstr.insert(0, formatString.substring(0, 16 - idstr.length()));
			ret_ = new DfId(idstr.toString());
			ajc$ret_ = ret_;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_128, null, null);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret_, metricInfo);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (metricInfo == null) {
					metricInfo = Factory.makeJP(ajc$tjp_128, null, null);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, metricInfo);
			}
			throw e;
		}

		return (IDfId)ajc$ret_;
	}
	/**
	 * The unchecked cast to T lets any Throwable, checked or not, be thrown without declaring it.
	 * The method never returns normally; the return type only lets a caller write "throw
	 * rethrow(e)".
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
		throw (T)ex;
	}

}
