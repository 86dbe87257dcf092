package xtrim.storeapi;

public interface Account {
}
