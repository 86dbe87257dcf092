package xtrim.rmiapi;

public class RmiEmbeddedObjReceiverProxy {
}
