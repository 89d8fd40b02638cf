/*
 * Holds the current user profile and QR code result in static fields backed by the MMKV cache
 * under the keys USER_INFO and CONFIG_DATA. Saving writes both the field and the cache. Reading
 * falls back to parsing the cached JSON with Gson when the field is null. Login state, the token
 * and VIP status are all derived from getUserInfo, so they still answer from the cache when the
 * field is unset.
 */
package app.common;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.video.basic.model.AppConfigModel;
import com.video.basic.model.QRResultModel;
import com.video.basic.model.UserInfoModel;

import app.common2.MmkvCache;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserInfoManager {
    /**
     * Null means not loaded or cleared; getUserInfo then reads the cache each time.
     */
    public static UserInfoModel userInfo;
    public static QRResultModel qrCodeResult;
    @NotNull
    public static final UserInfoManager INSTANCE = new UserInfoManager();

    public static void setUserInfo(@Nullable UserInfoModel userInfoModel) {
        userInfo = userInfoModel;
    }

    public static void saveUserInfo(@Nullable UserInfoModel userInfoModel) {
        setUserInfo(userInfoModel);
        MmkvCache.Companion.putObject("USER_INFO", userInfoModel);
    }

    public static void clearUserInfo() {
        userInfo = null;
        MmkvCache.Companion.remove("USER_INFO");
    }

    public static void updateLevel(@Nullable Integer level) {
        UserInfoModel userInfoModel = getUserInfo();
        if (userInfoModel != null) {
            // A null level is stored as 0, which isVip treats as not VIP.
            userInfoModel.setLevel(level != null ? level :0);
        }
        saveUserInfo(userInfoModel);
    }

    public static boolean isLoggedIn() {
        // True only for a non-empty token; getToken returns an empty string when the profile or
        // its token is missing.
        return !TextUtils.isEmpty(getToken());
    }
    public static boolean isVip() {
        UserInfoModel userInfoModel = getUserInfo();
        // Only level 1 counts; a missing profile is treated as level 0.
        return (userInfoModel != null ? userInfoModel.getLevel() :0) ==1;
    }

    public static void logout() {
        clearUserInfo();
    }

    @NotNull
    public static String getToken() {
        UserInfoModel userInfoModel = getUserInfo();
        String result;
        if (userInfoModel != null) {
            String token = userInfoModel.getToken();
            if (token != null) {
                result = token;
                return result;
            }
        }

        result = "";
        return result;
    }

    @Nullable
    public static UserInfoModel getUserInfo() {
        UserInfoModel model = userInfo;
        if (userInfo == null) {
            // Not held in memory: read the stored JSON without caching it here
            UserInfoModel stored = null;
            try {
                String json = MmkvCache.Companion.getString("USER_INFO", null);
                // Gson returns null for a null string, so an absent key gives null. Malformed JSON
                // throws, is caught below, and also gives null.
                stored = new Gson().fromJson(json, UserInfoModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            model = stored;
        }
        return model;
    }

    @Nullable
    public static QRResultModel getQrCodeResult() {
        QRResultModel tmp = qrCodeResult;
        if (qrCodeResult != null) {
            return tmp;
        } else {
            // Taken from the stored app config on first use
            QRResultModel configModel = null;
            AppConfigModel appConfigModel = null;
            String json;
            try {
                    json = MmkvCache.Companion.getString("CONFIG_DATA", null);
                Gson gson = new Gson();
                appConfigModel = (AppConfigModel)gson.fromJson(json, AppConfigModel.class);
            } catch (Exception e) {
               e.printStackTrace();
            }

            // The field is filled only from this result. If the config or its QR result is absent,
            // qrCodeResult stays null and the next call parses the cache again.
            configModel = appConfigModel != null ? appConfigModel.getQrCodeResults() : null;
            qrCodeResult = configModel;
            return configModel;
        }
    }
}
