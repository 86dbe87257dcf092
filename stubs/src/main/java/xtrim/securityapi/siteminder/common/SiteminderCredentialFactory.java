package xtrim.securityapi.siteminder.common;

public class SiteminderCredentialFactory {
}
