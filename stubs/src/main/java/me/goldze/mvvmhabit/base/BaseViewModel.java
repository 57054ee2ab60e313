// Replacement for MVVMHabit's BaseViewModel (not served here): only the members the app calls.
package me.goldze.mvvmhabit.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * An AndroidViewModel that keeps its model in the protected field subclasses read.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {
    protected M model;

    public BaseViewModel(Application application, M model) {
        super(application);
        this.model = model;
    }
}
