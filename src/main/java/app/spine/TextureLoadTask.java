/*
 * TextureLoadTask is the coroutine body that SpineTexture.getBitmap launches for a missing file.
 * It builds a URL from its parts, downloads into the file, then decodes the file and scales it to
 * the launching texture's size. It hands the result to whichever texture is registered under the
 * key at that moment, then removes the key so a later request can start a new download. There is
 * no suspension point, so invokeSuspend runs straight through on the IO thread.
 */
package app.spine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bravivan.chacha.app.utils.ResourceManager;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bravivan.chacha.mvvm.view.widget.spine.TextureManager$load$1$3", f = "TextureManager.kt", l = {}, m = "invokeSuspend")
public final class TextureLoadTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final File file;
    public final String host;
    public final String folder;
    public final Object name;
    public final String suffix;
    public final String key;
    // This supplies the target size only; the bitmap goes to whichever texture the map holds for
    // the key when the download ends.
    public final SpineTexture texture;

    public TextureLoadTask(String host, String folder, Object name, String suffix, File file,
                                  String key, SpineTexture texture, Continuation<? super TextureLoadTask> continuation) {
        // Arity 2 matches the Function2 shape of (scope, continuation).
        super(2, (Continuation) continuation);
        this.host = host;
        this.folder = folder;
        this.name = name;
        this.suffix = suffix;
        this.file = file;
        this.key = key;
        this.texture = texture;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start runs on a fresh copy that carries the same captured values.
        return (Continuation<Unit>) (Continuation) new TextureLoadTask(host, folder, name, suffix, file, key, texture, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The task is run by creating a copy and calling invokeSuspend with Unit as the first
        // result.
        return ((TextureLoadTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Downloads the texture, then hands the scaled bitmap to the texture currently waiting for this key
    @Override
    public final Object invokeSuspend(Object result) {
        // This rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        // For example, host H and name "cat" give H/spine/pet/show/cat.png; the host is joined as
        // it is, and the folder supplies the leading slash.
        String url = host + folder + name + suffix;
        ResourceManager.INSTANCE.download(url, file);
        // If the download left no file, nothing is delivered, but the key is still removed below.
        if (file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap != null) {
                SpineTexture spineTexture = texture;
                bitmap = Bitmap.createScaledBitmap(bitmap, spineTexture.dstWidth, spineTexture.dstHeight, true);
            } else {
                bitmap = null;
            }
            if (bitmap != null) {
                // The texture found here may be newer than the one that launched the task.
                SpineTexture waiting = (SpineTexture) TextureManager.loadingTextures.get(key);
                if (waiting != null) {
                    Function1<Bitmap, Unit> onLoaded = waiting.onLoaded;
                    if (onLoaded != null) {
                        onLoaded.invoke(bitmap);
                    }
                }
            }
        }
        // This runs on every normal return, so a later texture with the same key can start a fresh
        // download.
        TextureManager.loadingTextures.remove(key);
        return Unit.INSTANCE;
    }
}
