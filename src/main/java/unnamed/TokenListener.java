package unnamed;

import com.huawei.agconnect.core.service.auth.TokenSnapshot;

public interface TokenListener {
    public void onToken(TokenSnapshot tokenSnapshot);
}
