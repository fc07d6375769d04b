package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

/** Stand-in (see DPSdk): a widget and the fragment that shows it. */
public interface IDPWidget {
    Fragment getFragment();

    void pause();

    void resume();

    void setCurrentPage(int position);
}
