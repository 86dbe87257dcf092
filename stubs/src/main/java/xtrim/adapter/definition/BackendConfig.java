package xtrim.adapter.definition;

public class BackendConfig {
}
