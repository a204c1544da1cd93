/*
 * Names the stored settings; each constant's name is used as its preference key.
 */
package ads;

public enum PremiumSetting {
    IS_APP_PREMIUM,
    IS_APP_ADS_FREE,
    APP_THEME_COLOR
}
