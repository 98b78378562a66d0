// Stand-in for Andras Kindler's QuickScroll Scrollable: what the list's adapter tells the quick
// scroller (the indicator text and the list position for a touched position).
package com.andraskindler.quickscroll;

public interface Scrollable {
    String getIndicatorForPosition(int childposition, int groupposition);

    int getScrollPosition(int childposition, int groupposition);
}
