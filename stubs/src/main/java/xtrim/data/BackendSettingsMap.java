package xtrim.data;

public class BackendSettingsMap {
}
