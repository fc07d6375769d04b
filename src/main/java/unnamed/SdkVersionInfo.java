package unnamed;

public class SdkVersionInfo {
    public static VersionEntry[] entries;

    static {
        VersionEntry[] entries = new VersionEntry[5];
        entries[0] = new VersionEntry("com.ss.ttm", "player.TTVersion", "player_v");
        entries[1] = new VersionEntry("com.ss.ttvideoengine", "BuildConfig", "vod_v");
        entries[2] = new VersionEntry("com.ss.videoarch.liveplayer", "BuildConfig", "live_v");
        entries[3] = new VersionEntry("com.ss.ttvesdk", "BuildConfig", "ve_v");
        entries[4] = new VersionEntry("com.ss.ttuploader", "BuildConfig", "uploader_v");

        SdkVersionInfo.entries = entries;
    }

    public static class VersionEntry {
        public String packageName;
        public String className;
        public String versionField;
        public VersionEntry (String packageName, String className, String versionField) {
            this.packageName = packageName;
            this.className = className;
            this.versionField = versionField;
        }
    }
}
