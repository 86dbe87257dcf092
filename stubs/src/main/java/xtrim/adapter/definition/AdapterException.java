package xtrim.adapter.definition;

public class AdapterException extends Exception {
}
