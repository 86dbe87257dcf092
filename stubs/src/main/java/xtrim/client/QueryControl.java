package xtrim.client;

public interface QueryControl {
}
