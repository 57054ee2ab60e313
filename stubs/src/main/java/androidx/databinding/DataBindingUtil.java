// Replacement for the androidx.databinding runtime (not served here): only the members the app calls.
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * Finds the binding class of a layout without a generated mapper: the layout's entry name
 * ("activity_collect") becomes CamelCase + "BindingImpl" (ActivityCollectBindingImpl) in the
 * package "&lt;context package name&gt;.databinding", built through its public
 * (DataBindingComponent, View) constructor.
 */
public class DataBindingUtil {
    private static DataBindingComponent sDefaultComponent = null;
    private static final Map<Integer, Constructor<?>> CONSTRUCTORS = new HashMap<>();

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static void setDefaultComponent(DataBindingComponent bindingComponent) {
        sDefaultComponent = bindingComponent;
    }

    /**
     * Sets the activity's content to layoutId and binds the content view's first child.
     */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(sDefaultComponent, content.getChildAt(0), layoutId);
    }

    /**
     * Builds the binding of layoutId around root.
     *
     * @throws IllegalArgumentException when no binding class exists for the layout
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        Constructor<?> constructor = constructorFor(root, layoutId);
        try {
            return (T) constructor.newInstance(bindingComponent, root);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + constructor.getDeclaringClass().getName(), e);
        }
    }

    private static Constructor<?> constructorFor(View root, int layoutId) {
        synchronized (CONSTRUCTORS) {
            Constructor<?> cached = CONSTRUCTORS.get(layoutId);
            if (cached != null) {
                return cached;
            }
            String entryName = root.getResources().getResourceEntryName(layoutId);
            String className = root.getContext().getPackageName() + ".databinding."
                    + camelCase(entryName) + "BindingImpl";
            try {
                Class<?> cls = Class.forName(className, true, DataBindingUtil.class.getClassLoader());
                Constructor<?> constructor = cls.getConstructor(DataBindingComponent.class, View.class);
                CONSTRUCTORS.put(layoutId, constructor);
                return constructor;
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                throw new IllegalArgumentException("no data binding class " + className
                        + " for layout " + entryName, e);
            }
        }
    }

    private static String camelCase(String entryName) {
        StringBuilder sb = new StringBuilder();
        for (String part : entryName.split("_")) {
            if (!part.isEmpty()) {
                sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return sb.toString();
    }
}
