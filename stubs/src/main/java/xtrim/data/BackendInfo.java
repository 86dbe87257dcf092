package xtrim.data;

public interface BackendInfo {
}
