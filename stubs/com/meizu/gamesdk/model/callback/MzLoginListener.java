// Stand-in for the Meizu game SDK, which no registry serves: only the members this library calls.
package com.meizu.gamesdk.model.callback;

import com.meizu.gamesdk.model.model.MzAccountInfo;

/** code: 0 logged in, 2 cancelled, anything else failed. */
public interface MzLoginListener {
    void onLoginResult(int code, MzAccountInfo accountInfo, String msg);
}
