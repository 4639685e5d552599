// Stands in for Mob's MobSDK (com.mob): takes the privacy-policy answer.
package com.mob;

public class MobSDK {
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
    }
}
