package android.databinding;

/**
 * Written in place of the interface the data binding compiler generates. The app's binding
 * adapters are all static, so the component has no getters.
 */
public interface DataBindingComponent {
}
