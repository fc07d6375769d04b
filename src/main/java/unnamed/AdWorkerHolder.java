package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener2;

public class AdWorkerHolder {
    private AdWorker worker;
    private int position;
    @Nullable
    private IAdListener2 listener;
    private String tag;
    private Context context;
    private AdWorkerParams params;
    private String adSource;
    private String slotId;
    private int rank;

    public void setRank(int rank) {
        this.rank = rank;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AdWorkerHolder)) return false;
        final AdWorkerHolder other = (AdWorkerHolder) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.getPosition() != other.getPosition()) return false;
        if (this.getRank() != other.getRank()) return false;
        final Object this$worker = this.getWorker();
        final Object other$worker = other.getWorker();
        if (this$worker == null ? other$worker != null : !this$worker.equals(other$worker))
            return false;
        final Object this$tag = this.getTag();
        final Object other$tag = other.getTag();
        if (this$tag == null ? other$tag != null : !this$tag.equals(other$tag)) return false;
        final Object this$listener = this.getListener();
        final Object other$listener = other.getListener();
        if (this$listener == null ? other$listener != null : !this$listener.equals(other$listener))
            return false;
        final Object this$context = this.getContext();
        final Object other$context = other.getContext();
        if (this$context == null ? other$context != null : !this$context.equals(other$context))
            return false;
        final Object this$params = this.getParams();
        final Object other$params = other.getParams();
        if (this$params == null ? other$params != null : !this$params.equals(other$params))
            return false;
        final Object this$adSource = this.getAdSource();
        final Object other$adSource = other.getAdSource();
        if (this$adSource == null ? other$adSource != null : !this$adSource.equals(other$adSource))
            return false;
        final Object this$slotId = this.getSlotId();
        final Object other$slotId = other.getSlotId();
        if (this$slotId == null ? other$slotId != null : !this$slotId.equals(other$slotId))
            return false;
        return true;
    }

    public Context getContext() {
        return context;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getPosition();
        result = result * PRIME + this.getRank();
        final Object $worker = this.getWorker();
        result = result * PRIME + ($worker == null ? 43 : $worker.hashCode());
        final Object $tag = this.getTag();
        result = result * PRIME + ($tag == null ? 43 : $tag.hashCode());
        final Object $listener = this.getListener();
        result = result * PRIME + ($listener == null ? 43 : $listener.hashCode());
        final Object $context = this.getContext();
        result = result * PRIME + ($context == null ? 43 : $context.hashCode());
        final Object $params = this.getParams();
        result = result * PRIME + ($params == null ? 43 : $params.hashCode());
        final Object $adSource = this.getAdSource();
        result = result * PRIME + ($adSource == null ? 43 : $adSource.hashCode());
        final Object $slotId = this.getSlotId();
        result = result * PRIME + ($slotId == null ? 43 : $slotId.hashCode());
        return result;
    }

    public String getTag() {
        return tag;
    }

    public boolean canEqual(final Object other) {
        return other instanceof AdWorkerHolder;
    }

    public AdWorkerParams getParams() {
        return params;
    }

    public AdWorker getWorker() {
        return worker;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Nullable
    public IAdListener2 getListener() {
        return listener;
    }

    public int getRank() {
        return rank;
    }

    public void setParams(AdWorkerParams params) {
        this.params = params;
    }

    public void setListener(@Nullable IAdListener2 listener) {
        this.listener = listener;
    }

    public String getAdSource() {
        return adSource;
    }

    public void setWorker(AdWorker worker) {
        this.worker = worker;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.getWorker()
                + StringDecoder.decode("") + this.getPosition()
                + StringDecoder.decode("") + this.getTag()
                + StringDecoder.decode("") + this.getListener()
                + StringDecoder.decode("") + this.getContext()
                + StringDecoder.decode("") + this.getParams()
                + StringDecoder.decode("") + this.getAdSource()
                + StringDecoder.decode("") + this.getRank()
                + StringDecoder.decode("") + this.getSlotId()
                + StringDecoder.decode("");
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public int getPosition() {
        return position;
    }
}
