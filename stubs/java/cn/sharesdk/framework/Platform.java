/* Stand-in for ShareSDK, written for this project (README: "Stand-ins"). */
package cn.sharesdk.framework;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

import java.util.HashMap;

/**
 * Stand-in for ShareSDK's Platform (ShareSDK is not served; sharing goes through each platform's
 * own app). share keeps the params it was given; share and showUser then report onComplete on the
 * main looper when the platform's client app is installed, and onError when it is not.
 */
public abstract class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_WXMINIPROGRAM = 11;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlatformActionListener listener;
    private ShareParams lastShareParams;
    private boolean authorized;

    public abstract String getName();

    /** Package of the platform's client app. */
    protected abstract String getClientPackage();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disabled) {
    }

    public void removeAccount(boolean removeCookie) {
        authorized = false;
    }

    public boolean isAuthValid() {
        return authorized;
    }

    public boolean isClientValid() {
        try {
            MobSDK.getContext().getPackageManager().getPackageInfo(getClientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Authorizes and reports the user's details; none are known here, so the map is empty. */
    public void showUser(String account) {
        authorized = isClientValid();
        report(ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        lastShareParams = params;
        report(ACTION_SHARE);
    }

    public ShareParams getLastShareParams() {
        return lastShareParams;
    }

    private void report(int action) {
        boolean installed = isClientValid();
        PlatformActionListener target = listener;
        handler.post(() -> {
            if (target == null) {
                return;
            }
            if (installed) {
                target.onComplete(this, action, new HashMap<>());
            } else {
                target.onError(this, action, new IllegalStateException(getName() + " client is not installed"));
            }
        });
    }

    /** What to share, kept by key as given. */
    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }

        public void setTitle(String title) {
            params.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            params.put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            params.put("text", text);
        }

        public void setUrl(String url) {
            params.put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            params.put("imageUrl", imageUrl);
        }

        public void setImagePath(String imagePath) {
            params.put("imagePath", imagePath);
        }

        public void setImageArray(String[] imageArray) {
            params.put("imageArray", imageArray);
        }

        public void setWxUserName(String wxUserName) {
            params.put("wxUserName", wxUserName);
        }

        public void setWxPath(String wxPath) {
            params.put("wxPath", wxPath);
        }

        public HashMap<String, Object> toMap() {
            return params;
        }
    }
}
