// Stand-in for me.yokeyword.fragmentation.SupportFragment (FragmentationX, not served by a registry):
// an androidx Fragment with its host activity in _mActivity and child fragments loaded, found and switched
// (show one, hide the other) through the real child FragmentManager.
package me.yokeyword.fragmentation;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class SupportFragment extends Fragment implements ISupportFragment {
    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This stub accepts any host activity, while the library throws unless the host implements
        // ISupportActivity.
        _mActivity = requireActivity();
    }

    /**
     * Adds all {@code toFragments} into {@code containerId} (each tagged with its class name) and hides all but
     * the one at {@code showPosition}.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment fragment = (Fragment) toFragments[i];
            transaction.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /** Shows {@code showFragment} and hides {@code hideFragment}, or every other child if it is null. */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        Fragment show = (Fragment) showFragment;
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction().show(show);
        if (hideFragment == null) {
            for (Fragment fragment : manager.getFragments()) {
                if (fragment != show) {
                    transaction.hide(fragment);
                }
            }
        } else {
            transaction.hide((Fragment) hideFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return (T) find(getChildFragmentManager(), fragmentClass);
    }

    static Fragment find(FragmentManager manager, Class<?> fragmentClass) {
        Fragment fragment = manager.findFragmentByTag(fragmentClass.getName());
        if (fragment != null) {
            return fragment;
        }
        for (Fragment added : manager.getFragments()) {
            if (fragmentClass.isInstance(added)) {
                return added;
            }
        }
        return null;
    }
}
