// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) written for this project; not the library's code.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** One tab title of a CommonNavigator. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The page of this title is being left; leavePercent goes 0..1. */
    default void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {}

    /** The page of this title is being entered; enterPercent goes 0..1. */
    default void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {}
}
