package xtrim.data;

public class EmbeddedObjectReference {
}
