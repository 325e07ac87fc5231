package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine: logs each message that the game would receive.
 */
public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Only logs, unlike Unity, which calls the named method on that GameObject.
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
