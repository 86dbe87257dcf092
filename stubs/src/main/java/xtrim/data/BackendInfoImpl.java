package xtrim.data;

public class BackendInfoImpl {
}
