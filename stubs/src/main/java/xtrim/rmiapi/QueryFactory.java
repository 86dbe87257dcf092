package xtrim.rmiapi;

public class QueryFactory {
}
