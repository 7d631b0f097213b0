// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner) written for this project; not the library's code.
package com.bigkoo.convenientbanner.holder;

/** Gives a Holder for a page; the banner calls createView and then UpdateUI on it right away. */
public interface CBViewHolderCreator {
    Holder createHolder();
}
