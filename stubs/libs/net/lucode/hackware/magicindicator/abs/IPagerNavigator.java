// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) written for this project; not the library's code.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows and forwards the pager's events to. */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The adapter's data changed: build again. */
    void notifyDataSetChanged();
}
