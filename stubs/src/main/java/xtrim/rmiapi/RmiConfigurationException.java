package xtrim.rmiapi;

public class RmiConfigurationException extends Exception {
}
