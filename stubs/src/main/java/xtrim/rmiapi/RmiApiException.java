package xtrim.rmiapi;

public class RmiApiException extends Exception {
}
