// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library, not served by Maven Central): an item that
// tells BaseMultiItemQuickAdapter which of its layouts to use.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
