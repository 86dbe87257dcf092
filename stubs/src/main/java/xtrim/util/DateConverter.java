package xtrim.util;

public class DateConverter {
}
