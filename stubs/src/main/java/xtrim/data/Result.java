package xtrim.data;

public class Result {
}
