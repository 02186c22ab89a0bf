package app.spine;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TextureManager {
    public static final TextureManager INSTANCE = new TextureManager();
    // Textures waiting for a download, keyed by their path; synchronized, since downloads finish
    // on IO threads while new requests add entries
    public static final Map loadingTextures = Collections.synchronizedMap(new LinkedHashMap<>());
}
