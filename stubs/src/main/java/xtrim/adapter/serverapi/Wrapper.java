package xtrim.adapter.serverapi;

public interface Wrapper {
}
