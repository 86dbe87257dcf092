package xtrim.rmiapi;

public class ECIRmiProperties {
}
