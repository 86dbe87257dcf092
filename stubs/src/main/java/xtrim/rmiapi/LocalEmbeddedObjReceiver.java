package xtrim.rmiapi;

public interface LocalEmbeddedObjReceiver {
}
