/*
 * Called when the player cancels leaving the game.
 */
package com.talrator.billing;

public interface TalraTorExitCallback {
    void launchOnCancelExit();
}
