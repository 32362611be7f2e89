package android.databinding;

/**
 * The app's binding component. No binding adapter of the app needs an instance, so it declares no
 * getters.
 */
public interface DataBindingComponent {
}
