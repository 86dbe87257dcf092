package xtrim.adapter.serverapi;

public interface SearchAction {
}
