// Stand-in for me.yokeyword.fragmentation.ISupportFragment (FragmentationX, not served by a registry):
// the type of fragments the support activity/fragment load and show; implemented by SupportFragment.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
}
