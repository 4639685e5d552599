// Stands in for Mob's OperationCallback (com.mob): the type of submitPolicyGrantResult's callback (the app passes none).
package com.mob;

public abstract class OperationCallback<T> {
}
