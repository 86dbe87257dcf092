package xtrim.rmiapi;

public class LoginException extends Exception {
}
