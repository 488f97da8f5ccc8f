/*
 * Callback for a tapped list item, given its data and its position.
 */
package cn.com.midemex.www.library.core;

public interface OnItemClickListener<Data> {
    void onItemClicked(Data data, int position);
}
