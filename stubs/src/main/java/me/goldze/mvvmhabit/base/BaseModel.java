// Replacement for MVVMHabit's BaseModel (not served here): only the members the app calls.
package me.goldze.mvvmhabit.base;

/**
 * Base type of the models that BaseViewModel holds.
 */
public class BaseModel {
    public BaseModel() {
    }
}
