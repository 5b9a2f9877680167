package android.app.wallpaper;

/**
 * Empty: Robolectric 4.18.1's ShadowWallpaperManager names this API-36 class, which android-all 15
 * lacks, so WallpaperManager.getInstance would fail with NoClassDefFoundError without it.
 */
public final class WallpaperDescription {
}
