// Stand-in for androidx.databinding.InverseBindingListener (androidx data binding runtime, not served by a registry):
// called by a view adapter when a two-way bound attribute changed, so the binding writes the value back.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
