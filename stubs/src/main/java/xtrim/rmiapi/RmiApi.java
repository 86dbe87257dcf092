package xtrim.rmiapi;

public interface RmiApi {
}
