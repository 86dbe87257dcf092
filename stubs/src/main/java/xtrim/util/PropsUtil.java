package xtrim.util;

public class PropsUtil {
}
