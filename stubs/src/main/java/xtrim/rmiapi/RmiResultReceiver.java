package xtrim.rmiapi;

public interface RmiResultReceiver {
}
