/*
 * SpineTexture lazily loads one bitmap, either from an Integer resource id or from a String name
 * under the app's files directory, scaled to dstWidth by dstHeight. Only the first getBitmap call
 * attempts the load. A missing file starts a TextureLoadTask download registered in
 * TextureManager.loadingTextures, and that task later fills the bitmap through onLoaded. Until
 * then, or after any failure, getBitmap returns null.
 */
package app.spine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.utils.FileUtils;
import com.bravivan.chacha.mvvm.model.bean.UserBean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import java.io.File;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

import globals.AppGlobals;

public final class SpineTexture {
    /**
     * This stays null until a load succeeds; it is set either inside getBitmap or from the IO
     * thread that finished a download.
     */
    public Bitmap bitmap;
    public Context context;
    public int dstHeight;
    public int dstWidth;
    public boolean loaded;
    /**
     * This is the only route by which a downloaded bitmap reaches the texture; it runs on the
     * download's IO thread.
     */
    public final Function1<Bitmap, Unit> onLoaded;
    /**
     * An Integer is read as a resource id and a String as a file name. A path that is null or of
     * any other type gives no bitmap.
     */
    public Object path;

    public SpineTexture(Context context, Object path, int dstWidth, int dstHeight) {
        this.context = context;
        this.path = path;
        this.dstWidth = dstWidth;
        this.dstHeight = dstHeight;
        this.onLoaded = loadedBitmap -> {
            this.bitmap = loadedBitmap;
            return Unit.INSTANCE;
        };
    }

    public final Bitmap getBitmap() {
        if (!this.loaded) {
            // The flag is set before the load is tried, so a failed or blank-host load is never
            // retried by later calls.
            this.loaded = true;
            Object obj = this.path;
            if (obj != null) {
                Context context = this.context;
                // The key is only used in the String branch; for example, a path of "cat" gives
                // the key "cat".
                String key = String.valueOf(obj);
                Bitmap result = null;
                if (obj instanceof Integer) {
                    // decodeResource returns null for an id it cannot decode, and then result
                    // stays null.
                    Bitmap decoded = BitmapFactory.decodeResource(context.getResources(), ((Number) obj).intValue());
                    if (decoded != null) {
                        // createScaledBitmap throws if dstWidth or dstHeight is not positive; true
                        // turns on bilinear filtering.
                        result = Bitmap.createScaledBitmap(decoded, this.dstWidth, this.dstHeight, true);
                    }
                } else if (obj instanceof String) {
                    String filesDir = FileUtils.INSTANCE.getFilesDir(context);
                    // For example, a path of "cat" gives <filesDir>/spine/pet/show/cat.png.
                    File file = new File(filesDir + "/spine/pet/show/" + obj + ".png");
                    if (file.exists()) {
                        Bitmap decoded = BitmapFactory.decodeFile(file.getPath());
                        if (decoded != null) {
                            result = Bitmap.createScaledBitmap(decoded, this.dstWidth, this.dstHeight, true);
                        }
                    } else {
                        // Not on disk yet: download it in the background, the bitmap arrives through onLoaded
                        Bean<UserBean> value = AppGlobals.userLiveData.getValue();
                        UserBean userBean;
                        String imgHost;
                        // With no user data, imgHost stays null and no download starts.
                        if (value != null && (userBean = value.getData()) != null) {
                            imgHost = userBean.getImgHost();
                        } else {
                            imgHost = null;
                        }
                        if (imgHost != null && !StringsKt.isBlank(imgHost)) {
                            Map loading = TextureManager.loadingTextures;
                            // The existence check is taken before the put. The map then holds the
                            // newest texture for the key, but only the first requester launches a
                            // download. A texture replaced in the map does not receive the bitmap.
                            boolean containsKey = loading.containsKey(key);
                            loading.put(key, this);
                            if (!containsKey) {
                                // The task runs on the IO dispatcher in a scope of its own, and
                                // this texture supplies the scaling size.
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                        new TextureLoadTask(imgHost, "/spine/pet/show/", obj, ".png", file, key, this, null));
                            }
                        }
                    }
                }
                // In the download branch, result is still null here, and the bitmap comes later
                // through onLoaded.
                this.bitmap = result;
            }
        }
        return this.bitmap;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpineTexture)) {
            return false;
        }
        SpineTexture other = (SpineTexture) o;
        // Context is part of equality, so the same path and size under different contexts are not
        // equal.
        if (!Objects.equals(this.context, other.context)) {
            return false;
        }
        if (!Objects.equals(this.path, other.path)) {
            return false;
        }
        if (this.dstWidth != other.dstWidth) {
            return false;
        }
        return this.dstHeight == other.dstHeight;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with 31 in the order context, path, dstWidth, dstHeight, and a null
        // path counts as 0.
        int hash = this.context.hashCode() * 31;
        Object obj = this.path;
        return ((((hash + (obj == null ? 0 : obj.hashCode())) * 31) + this.dstWidth) * 31) + this.dstHeight;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Texture(context=");
        sb.append(this.context);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", dstWidth=");
        sb.append(this.dstWidth);
        sb.append(", dstHeight=");
        sb.append(this.dstHeight);
        sb.append(')');
        return sb.toString();
    }
}
