// Stands in for Mob's OperationCallback (com.mob): the answer to a MobSDK operation.
package com.mob;

public abstract class OperationCallback<T> {
    public abstract void onComplete(T data);

    public abstract void onFailure(Throwable t);
}
