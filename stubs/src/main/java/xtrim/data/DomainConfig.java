package xtrim.data;

public class DomainConfig {
}
