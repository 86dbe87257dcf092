package xtrim.data;

public class DomainInfo {
}
