package unnamed;

import android.content.Context;

import com.telmeno.core.base.services.ISupportService;

public final class SupportInitTask extends BaseInitTask {

    public SupportInitTask(BaseInitTask parent) {
        super(parent);
    }

    @Override
    public String getTaskTag() {
        return StringDecoder.decode("");
    }

    @Override
    public String getTaskName() {
        return StringDecoder.decode("");
    }

    @Override
    public void init(Context context) {
        ISupportService service = ServiceLocator.get(ISupportService.class);
        if (service instanceof ISupportService.EmptyService) {
            fail(this.getTaskName());
            return;
        }
        Config config = loadConfig(StringDecoder.decode(""));
        if (config != null) {
            applyConfig(getTaskName(), config.value);
        }
        finish(getTaskTag());

    }
}
