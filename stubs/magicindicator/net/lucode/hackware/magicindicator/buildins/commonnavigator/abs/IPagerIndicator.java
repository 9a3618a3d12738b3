/* Stand-in for MagicIndicator (not served here): the sliding indicator under the titles. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
    void onPageSelected(int position);
}
