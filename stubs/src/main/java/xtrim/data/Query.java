package xtrim.data;

public class Query {
}
