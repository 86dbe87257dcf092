package xtrim.rmiapi;

public interface RmiSession {
}
