/*
 * Callback for a tapped list item, given only the item's data.
 */
package cn.com.midemex.www.library.core;

public interface OnItemClickListenerX<Data> {
    void onItemClicked(Data data);
}
