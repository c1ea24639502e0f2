package unnamed;

/**
 * One app of the app-list service: its name, store link and icon URL.
 */
public class AppItem {
  private final String title;
  private final String link;
  private final String imageUrl;

  public AppItem(String title, String link, String imageUrl) {
    this.title = title;
    this.link = link;
    this.imageUrl = imageUrl;
  }

  public String getTitle() {
    return title;
  }

  public String getLink() {
    return link;
  }

  public String getImageUrl() {
    return imageUrl;
  }
}
