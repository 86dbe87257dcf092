package xtrim.data;

public class DataFactory {
}
