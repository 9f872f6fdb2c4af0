// Stand-in for the Meizu game SDK, which no registry serves: only the members this library calls.
package com.meizu.gamesdk.model.callback;

import android.os.Bundle;

/** code: 0 paid, 2 cancelled, anything else failed. */
public interface MzPayListener {
    void onPayResult(int code, Bundle info, String msg);
}
