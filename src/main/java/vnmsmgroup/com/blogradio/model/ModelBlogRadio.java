/*
 * Holds one feed item's seven string fields exactly as given, with no checks; only the thumbnail
 * URL can be read back, and the adapter passes it to Picasso.
 */
package vnmsmgroup.com.blogradio.model;

public class ModelBlogRadio {
    private String source;
    private String category;
    private String id;
    private String thumbnail;
    private String imgView;
    private String type;
    private String like;

    /**
     * All parameters are Strings, so two swapped arguments still compile.
     */
    public ModelBlogRadio(String source, String category, String id, String thumbnail,
                          String imgView, String type, String like) {
        this.source = source;
        this.category = category;
        this.id = id;
        this.thumbnail = thumbnail;
        this.imgView = imgView;
        this.type = type;
        this.like = like;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
