package xtrim.adapter.definition;

public class AdapterConfigException extends Exception {
}
