// Stands in for BRVAH 2.x MultiItemEntity (com.github.CymChad:BaseRecyclerViewAdapterHelper): an item that names its view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
