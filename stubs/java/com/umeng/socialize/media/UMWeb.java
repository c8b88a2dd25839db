/*
 * A stand-in for Umeng share's UMWeb (no registry here serves that library): a web page to share, with
 * the thumb, title and description the app sets.
 */
package com.umeng.socialize.media;

public class UMWeb {

    private UMImage thumb;
    private String title;
    private String description;

    public UMWeb(String url) {
    }

    public UMImage getThumb() {
        return thumb;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
