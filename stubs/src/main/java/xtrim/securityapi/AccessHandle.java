package xtrim.securityapi;

public interface AccessHandle {
}
