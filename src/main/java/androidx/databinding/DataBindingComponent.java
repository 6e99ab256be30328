package androidx.databinding;

/**
 * The app's binding component, which data binding generates in a normal build. No layout uses
 * binding adapters here, so it has no members.
 */
public interface DataBindingComponent {
}
