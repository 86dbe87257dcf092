package xtrim.data;

public class DataException extends Exception {
}
