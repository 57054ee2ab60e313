// Replacement for the androidx.databinding runtime (not served here): only the members the app calls.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Base of the generated *Binding classes that extend it. The generated Impl classes look up their
 * views by id through mapBindings and call invalidateAll at the end of their constructor; a rebind
 * runs executeBindings at once.
 */
public abstract class ViewDataBinding implements ViewBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    /**
     * Runs the pending bindings now (the Impl classes call it from invalidateAll).
     */
    protected void requestRebind() {
        executeBindings();
    }

    /**
     * Ties this binding to its root view through the view's tag.
     */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Inflates layoutId (attached to parent when attachToParent is true) and binds the layout's
     * root view.
     */
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Returns numBindings slots: slot 0 holds root, and each id in viewsWithIds puts the view with
     * that id under root (root included) into the slot it maps to. Ids not found leave null.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (viewsWithIds != null) {
            for (int i = 0; i < viewsWithIds.size(); i++) {
                int id = viewsWithIds.keyAt(i);
                int slot = viewsWithIds.valueAt(i);
                if (slot >= 0 && slot < numBindings && bindings[slot] == null) {
                    bindings[slot] = root.findViewById(id);
                }
            }
        }
        return bindings;
    }

    /**
     * Describes included layouts that carry bindings of their own; the app's bindings pass null.
     */
    public static class IncludedLayouts {
    }
}
