package xtrim.adapter.serverapi;

public interface WrapperAction {
}
