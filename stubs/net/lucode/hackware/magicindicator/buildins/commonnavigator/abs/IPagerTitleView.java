// Stand-in for MagicIndicator's IPagerTitleView (…commonnavigator.abs): a tab title told how far it
// is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);
    void onDeselected(int index, int totalCount);
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);
}
