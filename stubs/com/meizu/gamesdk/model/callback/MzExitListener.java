// Stand-in for the Meizu game SDK, which no registry serves: only the members this library calls.
package com.meizu.gamesdk.model.callback;

/** code: 1 exit confirmed, 2 cancelled. */
public interface MzExitListener {
    void callback(int code, String msg);
}
