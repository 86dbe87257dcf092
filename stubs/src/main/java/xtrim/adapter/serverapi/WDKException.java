package xtrim.adapter.serverapi;

public class WDKException extends Exception {
}
