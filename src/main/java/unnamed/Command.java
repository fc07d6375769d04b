package unnamed;

import android.os.Bundle;

/** A command to a push service, by its code, for the app of the given package. */
public abstract class Command {
    private int code;
    private String packageName;

    protected Command(int code, String packageName) {
        this.code = code;
        this.packageName = packageName;
    }

    public int getCode() {
        return code;
    }

    public void writeTo(Bundle buf) {
        buf.putInt("command", code);
        buf.putString("package_name", packageName);
    }

    public void readFrom(Bundle buf) {
        code = buf.getInt("command");
        packageName = buf.getString("package_name");
    }
}
