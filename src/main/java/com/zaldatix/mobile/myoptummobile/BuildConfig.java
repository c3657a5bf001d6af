package com.zaldatix.mobile.myoptummobile;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 580003;
  public static final String VERSION_NAME = "5.8.1";
  public static final String APPLICATION_ID = "com.zaldatix.mobile.myoptummobile";
  public static final String adobeConfigureAppID = "YOUR_ADOBE_APP_ID";
  public static final String apiKey = "YOUR_API_KEY";
  public static final String baseUrl = "https://gateway.app.example/app/api-gateway/";
  public static final String datadog_applicationId = "YOUR_DATADOG_APPLICATION_ID";
  public static final String datadog_token = "YOUR_DATADOG_TOKEN";
  public static final String eligibilitiesUrl = "https://gateway.app.example/api/cel/hsid/eligibilities/";
  public static final String hsidEnvironment = "PROD";
  public static final String loginClientId = "YOUR_LOGIN_CLIENT_ID";
  public static final String loginDomain = "https://sso.app.example/ext/as/authorization.oauth2";
  public static final String paymentUrl = "https://checkout.globalgatewaye4.firstdata.com/payment";
  public static final String pfidadapterid = "YOUR_PF_ADAPTER_ID";
  public static final String portalSource = "MOM";
  public static final String qualtricsBrandId = "YOUR_QUALTRICS_BRAND_ID";
  public static final String qualtricsInterceptId = "YOUR_QUALTRICS_INTERCEPT_ID";
  public static final String qualtricsProjectId = "YOUR_QUALTRICS_PROJECT_ID";
  public static final String registrationDomain = "https://identity.example/rt/register/mom/";
  public static final String revokeDomain = "https://sso.app.example/ext/as/revoke_token.oauth2";
  public static final String source = "sso.partner.example";
  public static final String ssoPortalBillingUrl = "https://patient.app.example/api/lcpAuth?purpose=authenticate&language=en&state=billing&DLWSTICKET=";
  public static final String ssoUrl = "https://auth-svc.app.example/";
  public static final String tokenDomain = "https://sso.app.example/ext/as/token.oauth2";
  public static final String versioningUrl = "https://mobile-apps.app.example/";
}
