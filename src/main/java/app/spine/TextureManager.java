package app.spine;

import java.util.LinkedHashMap;

public final class TextureManager {
    public static final TextureManager INSTANCE = new TextureManager();
    // Textures waiting for a download, keyed by their path
    public static final LinkedHashMap loadingTextures = new LinkedHashMap<>();
}
