package xtrim.data;

public class Attribute {
}
