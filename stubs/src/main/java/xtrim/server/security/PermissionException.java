package xtrim.server.security;

public class PermissionException extends Exception {
}
