/*
 * Stores app settings and per-user state in the default SharedPreferences, behind typed
 * getter/setter pairs. Keys come from string resources, from fixed literals, or from a
 * caller-supplied key plus a suffix. Every write uses apply(), so the new value is visible to
 * later reads at once and reaches disk in the background. The watchlist is a single string of
 * "#id#" tokens, and changing it raises a reload flag for whoever shows the list. Two hashing
 * helpers are included: PBKDF2 for the stored password and MD5 hex for arbitrary text.
 */
package com.app.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;

import com.app.MyApplication;
import com.app.R;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class Preferences {

    /**
     * Both are set from MyApplication.appContext, so that field must already be set before any
     * Preferences is constructed.
     */
    private Context mContext;
    private SharedPreferences mSharedPreferences;

    public Preferences() {
        mContext = MyApplication.appContext;
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    /**
     * Wipes every key in the default file, including counters, login and premium flags, the
     * watchlist and per-video progress.
     */
    public void clearPreferences(){
        mSharedPreferences.edit().clear().apply();
    }

    /**
     * Defaults to 1 when unset, unlike the other counters, which default to 0.
     */
    public int getInterstitialCounter(){
        String key = mContext.getString(R.string.prefs_key_interstitial_counter);
        return mSharedPreferences.getInt(key, 1);
    }

    public void setInterstitialCounter(int interstitialsCounter){
        String key = mContext.getString(R.string.prefs_key_interstitial_counter);
        mSharedPreferences.edit().putInt(key, interstitialsCounter).apply();
    }

    public int getInAppReviewDialogCounter(){
        String key = mContext.getString(R.string.prefs_key_inapp_review_dialog_counter);
        return mSharedPreferences.getInt(key, 0);
    }

    public void setInAppReviewDialogCounter(int inAppReviewDialogCounter){
        String key = mContext.getString(R.string.prefs_key_inapp_review_dialog_counter);
        mSharedPreferences.edit().putInt(key, inAppReviewDialogCounter).apply();
    }

    public int getRateAppPromptCounter(){
        String key = mContext.getString(R.string.prefs_key_rate_app_prompt_counter);
        return mSharedPreferences.getInt(key, 0);
    }

    public void setRateAppPromptCounter(int rateAppPromptCounter){
        String key = mContext.getString(R.string.prefs_key_rate_app_prompt_counter);
        mSharedPreferences.edit().putInt(key, rateAppPromptCounter).apply();
    }

    /**
     * Returns "" rather than null when no token has been stored.
     */
    public String getFcmRegistrationToken(){
        String key = mContext.getString(R.string.prefs_key_fcm_registration_token);
        return mSharedPreferences.getString(key, "");
    }

    public void setFcmRegistrationToken(String fcmRegistrationToken){
        String key = mContext.getString(R.string.prefs_key_fcm_registration_token);
        mSharedPreferences.edit().putString(key, fcmRegistrationToken).apply();
    }

    public String getOneSignalUserId(){
        String key = mContext.getString(R.string.prefs_key_one_signal_user_id);
        return mSharedPreferences.getString(key, "");
    }

    public void setOneSignalUserId(String OneSignalUserId){
        String key = mContext.getString(R.string.prefs_key_one_signal_user_id);
        mSharedPreferences.edit().putString(key, OneSignalUserId).apply();
    }

    /**
     * The format is a run of tokens such as "#3##17#". It is "" when the watchlist is empty.
     */
    public String getWatchlistIds(){
        String key = mContext.getString(R.string.prefs_key_watchlist_posts);
        return mSharedPreferences.getString(key, "");
    }

    public void setWatchlistIds(String watchlistIds){
        String key = mContext.getString(R.string.prefs_key_watchlist_posts);
        mSharedPreferences.edit().putString(key, watchlistIds).apply();
    }

    public void setWatchlistReload(Boolean status){
        String key = mContext.getString(R.string.prefs_key_watchlist_reload);
        mSharedPreferences.edit().putBoolean(key, status).apply();
    }

    public boolean getWatchlistReload(){
        String key = mContext.getString(R.string.prefs_key_watchlist_reload);
        return mSharedPreferences.getBoolean(key, false);
    }

    /**
     * Wrapping the id in "#" stops partial matches. For example, "1" finds "#1#" but not inside
     * "#12#".
     */
    public boolean inFav(String id){
        return getWatchlistIds().contains("#" + id + "#");
    }

    /**
     * Toggles membership and returns the state after the change. Starting from "#3#", addFav("5")
     * stores "#3##5#" and returns true. Calling it again stores "#3#" and returns false.
     */
    public boolean addFav(String id){
        String  postWatchlistIds = getWatchlistIds();
        String favId = "#" + id + "#";
        if(postWatchlistIds.contains(favId)){
            setWatchlistIds(postWatchlistIds.replace(favId, ""));
        }
        else{
            setWatchlistIds(postWatchlistIds += favId);
        }
        setWatchlistReload(true); //Flag to reload the watchlist
        return inFav(id);
    }

    public boolean removeFav(String id){
        String postWatchlistIds = getWatchlistIds();
        id = "#" + id + "#";
        // replace removes every occurrence of the wrapped id, not just the first.
        setWatchlistIds(postWatchlistIds.replace(id, ""));
        setWatchlistReload(true); //Flag to reload the watchlist
        return inFav(id);
    }

    /**
     * The caller's key is shared with the "_played", "_percentage" and "_resize" entries. For
     * example, key "42" reads "42_duration", which defaults to 0.
     */
    public long getVideoDuration(String key){
        key = key + "_duration";
        return mSharedPreferences.getLong(key, 0);
    }

    public void setVideoDuration(String key, long duration){
        key = key + "_duration";
        mSharedPreferences.edit().putLong(key, duration).apply();
    }

    public void setPostPlayed(String key, boolean status){
        key = key + "_played";
        mSharedPreferences.edit().putBoolean(key, status).apply();
    }

    public boolean getPostPlayed(String key){
        key = key + "_played";
        return mSharedPreferences.getBoolean(key, false);
    }

    public void setPostPlayedPercentage(String key, int percentage){
        key = key + "_percentage";
        mSharedPreferences.edit().putInt(key, percentage).apply();
    }

    public int getPostPlayedPercentage(String key){
        key = key + "_percentage";
        return mSharedPreferences.getInt(key, 0);
    }

    public int getScreenSize(String key){
        key = key + "_resize";
        return mSharedPreferences.getInt(key, 0);
    }

    public void setScreenSize(String key, int resizeMode){
        key = key + "_resize";
        mSharedPreferences.edit().putInt(key, resizeMode).apply();
    }

    public void setPreferredTextLanguage(String aLanguage){
        String key = mContext.getString(R.string.prefs_key_preferred_text_language);
        mSharedPreferences.edit().putString(key, aLanguage).apply();
    }

    /**
     * "OFF" is the default when no language has been chosen.
     */
    public String getPreferredTextLanguage(){
        String key = mContext.getString(R.string.prefs_key_preferred_text_language);
        return mSharedPreferences.getString(key, "OFF");
    }

    /**
     * The Long is concatenated as text, so series 7 uses "7_selected_season", and a null id gives
     * "null_selected_season".
     */
    public void setSelectedSeason(Long seriesId, int season) {
        String key = seriesId + "_selected_season";
        mSharedPreferences.edit().putInt(key, season).apply();
    }

    public int getSelectedSeason(Long seriesId){
        String key = seriesId + "_selected_season";
        return mSharedPreferences.getInt(key, 0);
    }

    public void setIsDemo(boolean isDemo) {
        mSharedPreferences.edit().putBoolean("is_demo_app", isDemo).apply();
    }

    public boolean getIsDemo() {
       return mSharedPreferences.getBoolean("is_demo_app", false);
    }

    /**
     * Writes "is_trial_app", the key getIsTrial reads, despite the parameter's name.
     */
    public void setIsTrial(boolean isDemo) {
        mSharedPreferences.edit().putBoolean("is_trial_app", isDemo).apply();
    }

    public Long getMaxDuration() {
       // The default is 15*60*1000 = 900000 milliseconds, i.e. 15 minutes.
       return mSharedPreferences.getLong("player_max_duration", 15*60*1000L);
    }

    public void setMaxDuration(Long maxDuration) {
        mSharedPreferences.edit().putLong("player_max_duration", maxDuration).apply();
    }

    public boolean getIsTrial() {
       return mSharedPreferences.getBoolean("is_trial_app", false);
    }

    public void setUserEmail(String userEmail){
        mSharedPreferences.edit().putString("user_email", userEmail).apply();
    }

    public String getUserEmail(){
        // Returns null rather than "" when no email is stored.
        return mSharedPreferences.getString("user_email", null);
    }

    /**
     * Stores the password as a random salt and a PBKDF2 hash of it, both Base64, joined by ":".
     */
    public void setUserPassword(String userPassword){
        // A fresh salt on every call makes the same password store a different string each time.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        try {
            // 100000 iterations and a 160-bit key give a 20-byte hash. With NO_WRAP, the 16-byte
            // salt encodes to 24 characters and the hash to 28, with no newlines. Since ":" is not
            // a Base64 character, splitting on it is unambiguous.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(userPassword.toCharArray(), salt, 100000, 160)).getEncoded();
            mSharedPreferences.edit().putString("user_password", Base64.encodeToString(salt, Base64.NO_WRAP)
                    + ":" + Base64.encodeToString(hash, Base64.NO_WRAP)).apply();
        } catch (GeneralSecurityException e) {
            // On failure nothing is written, so any earlier stored value stays.
            Log.e("PASSWORD_ERROR", e.getMessage());
        }
    }

    /**
     * Returns the "salt:hash" string written by setUserPassword, never the plain password, or null
     * if none was ever set.
     */
    public String getUserPassword(){
        return mSharedPreferences.getString("user_password", null);
    }

    public void setUserLoggedIn(Boolean status){
        mSharedPreferences.edit().putBoolean("user_logged_in", status).apply();
    }

    /**
     * The primitive from getBoolean is boxed, so the result is never null.
     */
    public Boolean getUserLoggedIn(){
        return mSharedPreferences.getBoolean("user_logged_in", false);
    }

    public void setUserPremium(Boolean status){
        mSharedPreferences.edit().putBoolean("user_premium", status).apply();
    }

    public Boolean getUserPremium(){
        return mSharedPreferences.getBoolean("user_premium", false);
    }

    /**
     * Returns the digest as lowercase hex, two characters per byte, 32 in all.
     */
    public String md5(String aMessage) {

        StringBuilder lStringBuilder = new StringBuilder();

        try {
            MessageDigest lMessageDigest = MessageDigest.getInstance("MD5");
            byte[] messageDigest = lMessageDigest.digest(aMessage.getBytes(StandardCharsets.UTF_8));
            for (byte aByte : messageDigest) {
                // toHexString sign-extends negative bytes. For example, byte -128 gives "ffffff80"
                // and keeps "80", while byte 5 gives "5" and is padded to "05".
                String h = Integer.toHexString(aByte);
                if (h.length() == 1) {
                    h = "0" + h;
                }
                lStringBuilder.append(h.substring(h.length() - 2));
            }
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable, the builder stays empty and "" is returned.
            Log.e("MD5_ERROR", e.getMessage());
        }

        return lStringBuilder.toString();
    }

    /**
     * The contact, demo and hint getters below all return "" when unset.
     */
    public void setContactEmail(String contactEmail){
        mSharedPreferences.edit().putString("contact_email", contactEmail).apply();
    }
    public String getContactEmail(){
        return mSharedPreferences.getString("contact_email", "");
    }

    public void setContactSkype(String skype) {
        mSharedPreferences.edit().putString("contact_skype", skype).apply();
    }

    public String getContactSkype(){
        return mSharedPreferences.getString("contact_skype", "");
    }

    public void setZoroApi(String url){
        mSharedPreferences.edit().putString("zoro_api", url).apply();
    }
    public String getZoroApi(){
        // When unset, the built-in default address is returned rather than "".
        return mSharedPreferences.getString("zoro_api", "https://aniwatch.to/");
    }

    public void setDemoUrl(String url){
        mSharedPreferences.edit().putString("demo_url", url).apply();
    }
    public String getDemoUrl(){
        return mSharedPreferences.getString("demo_url", "");
    }

    public void setInjectHint(String url){
        mSharedPreferences.edit().putString("inject_hint", url).apply();
    }
    public String getInjectHint(){
        return mSharedPreferences.getString("inject_hint", "");
    }

    public void setSubHint(String url){
        mSharedPreferences.edit().putString("sub_hint", url).apply();
    }
    public String getSubHint(){
        return mSharedPreferences.getString("sub_hint", "");
    }

    public void setUserSubscribed(Boolean status){
        mSharedPreferences.edit().putBoolean("user_subscribed", status).apply();
    }

    /**
     * Defaults to false, boxed like the other Boolean getters, so never null.
     */
    public Boolean getUserSubscribed(){
        return mSharedPreferences.getBoolean("user_subscribed", false);
    }
}
