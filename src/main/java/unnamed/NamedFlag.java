package unnamed;

import android.text.TextUtils;

public class NamedFlag {
    public Boolean flag;
    public String name;

    public boolean isFlagSet() {
        return flag != null;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getFlag() {
        return this.flag != null ? flag : false;
    }

    public boolean matchesName(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        return TextUtils.equals(this.name, name);
    }
}
