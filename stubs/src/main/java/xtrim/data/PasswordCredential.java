package xtrim.data;

public class PasswordCredential {
}
