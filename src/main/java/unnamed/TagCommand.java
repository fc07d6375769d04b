package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

//标签管理指令
public final class TagCommand extends Command {
    private ArrayList<String> tags;

    public TagCommand(boolean haveTag, String packageName, ArrayList<String> tags) {
        super(haveTag ? 2004 : 2005, packageName);
        this.tags = tags;
    }

    @Override
    public final void writeTo(Bundle buf) {
        super.writeTo(buf);
        buf.putStringArrayList("tags", this.tags);
    }

    @Override
    public final void readFrom(Bundle buf) {
        super.readFrom(buf);
        this.tags = buf.getStringArrayList("tags");
    }

    @Override
    public final String toString() {
        return "TagCommand";
    }
}
