package xtrim.data;

public interface DataConstants {
}
