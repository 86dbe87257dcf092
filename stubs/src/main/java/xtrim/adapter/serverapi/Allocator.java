package xtrim.adapter.serverapi;

public interface Allocator {
}
