package cn.com.midemex.www.library.data;

import java.io.Serializable;

/**
 * A picked picture (type 0) or video (type 1): its local path or URL, and for a video the cover.
 * Serializable, since lists of them travel in intents to BrowseActivity.
 */
public class PictureVideoData implements Serializable {
    private int type;
    private String path;
    private String cover;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
