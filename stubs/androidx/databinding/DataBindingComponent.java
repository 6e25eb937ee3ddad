// Stand-in for androidx.databinding.DataBindingComponent (androidx data binding runtime, not served by a registry).
// The app declares no instance binding adapters, so its component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
