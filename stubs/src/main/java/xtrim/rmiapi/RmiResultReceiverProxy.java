package xtrim.rmiapi;

public class RmiResultReceiverProxy {
}
