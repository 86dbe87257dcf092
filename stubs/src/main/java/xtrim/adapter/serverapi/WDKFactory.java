package xtrim.adapter.serverapi;

public class WDKFactory {
}
