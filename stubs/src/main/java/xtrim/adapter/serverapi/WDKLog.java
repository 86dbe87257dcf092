package xtrim.adapter.serverapi;

public interface WDKLog {
}
