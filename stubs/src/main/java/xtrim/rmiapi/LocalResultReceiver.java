package xtrim.rmiapi;

public interface LocalResultReceiver {
}
