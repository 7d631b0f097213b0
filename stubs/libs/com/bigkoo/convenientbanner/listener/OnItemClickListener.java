// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner) written for this project; not the library's code.
package com.bigkoo.convenientbanner.listener;

/** Told which page (index in the data list) was clicked. */
public interface OnItemClickListener {
    void onItemClick(int position);
}
