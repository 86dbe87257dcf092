package xtrim.data;

public class Constraint {
}
