package androidx.databinding;

/**
 * The component interface that the data-binding compiler normally generates. The app has no
 * instance binding adapters, so it declares no members.
 */
public interface DataBindingComponent {
}
