package xtrim.data;

public class AccountSettings {
}
