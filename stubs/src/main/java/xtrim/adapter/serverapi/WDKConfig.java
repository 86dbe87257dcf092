package xtrim.adapter.serverapi;

public interface WDKConfig {
}
