// Stand-in for me.yokeyword.fragmentation.SupportActivity (FragmentationX, not served by a registry):
// an AppCompatActivity that loads its root fragment into a container through the real FragmentManager.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class SupportActivity extends AppCompatActivity {

    /** Adds {@code toFragment} into {@code containerId} (tagged with its class name) unless it is there already. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        Fragment fragment = (Fragment) toFragment;
        String tag = fragment.getClass().getName();
        if (getSupportFragmentManager().findFragmentByTag(tag) != null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, tag)
                .commitAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return (T) SupportFragment.find(getSupportFragmentManager(), fragmentClass);
    }
}
