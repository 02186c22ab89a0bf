/*
 * When preferences say the push service package needs an update, it marks the package updated. If
 * no pushId is saved for that package yet, it then stores the handler's pushId unless that is
 * empty.
 */
package push;

import android.text.TextUtils;

import com.meizu.cloud.pushsdk.util.MzSystemUtils;

import prefs.PushPreferences;

/**
 * 检查推送服务包，缺少pushId时保存当前pushId
 */
public final class PushRegistrationTask implements Runnable {
  public final PushMessageHandler owner;

  public PushRegistrationTask(PushMessageHandler owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    String packageName = MzSystemUtils.getMzPushServicePackageName(owner.context);
    if (PushPreferences.needsUpdate(owner.context, packageName)) {
      // The mark is set before the saved pushId is looked up, so it stays set even when nothing
      // ends up saved.
      PushPreferences.markUpdated(owner.context, packageName);
      if (TextUtils.isEmpty(PushPreferences.getSavedPushId(owner.context, packageName))) {
        String pushId = owner.getPushId();
        if (!TextUtils.isEmpty(pushId)) {
          PushPreferences.savePushId(owner.context,packageName,pushId);
        }
      }
    }
  }
}
