package xtrim.data;

public interface Credential {
}
