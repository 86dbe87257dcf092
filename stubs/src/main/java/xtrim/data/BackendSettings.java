package xtrim.data;

public class BackendSettings {
}
