package xtrim.data;

public class Domain {
}
