package xtrim.data;

public class DFCCredential {
}
