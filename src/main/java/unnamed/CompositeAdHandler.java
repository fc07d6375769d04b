package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class CompositeAdHandler implements AdHandler {

    private final List<AdHandler> handlers;

    private CompositeAdHandler(List<AdHandler> handlers) {
        this.handlers = Collections.unmodifiableList(handlers);
    }

    public static AdHandler combine(List<AdHandler> handlers) {
        List<AdHandler> adHandlers = handlers.stream().filter((h) -> !h.equals(NO_OP)).collect(Collectors.toList());

        if (adHandlers.isEmpty()) {
            return NO_OP;
        } else if (adHandlers.size() == 1) {
            return adHandlers.get(0);
        } else {
            return new CompositeAdHandler(adHandlers);
        }
    }


    @Override
    public void handle(AdEvent event) {
        for (AdHandler handler : handlers) {
            handler.handle(event);
        }
    }

}
