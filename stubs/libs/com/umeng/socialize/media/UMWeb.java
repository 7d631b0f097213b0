/*
 * Stand-in for the Umeng share SDK (UMWeb), written for this project from its callers; not the
 * vendor's code. Holds a shared web link with its title; ShareAction sends only those, so the
 * description and thumbnail given are not kept.
 */
package com.umeng.socialize.media;

public class UMWeb {

    private final String url;
    private String title;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
