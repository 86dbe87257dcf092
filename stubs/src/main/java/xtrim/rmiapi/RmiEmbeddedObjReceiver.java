package xtrim.rmiapi;

public interface RmiEmbeddedObjReceiver {
}
