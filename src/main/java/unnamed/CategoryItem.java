/*
 * Holds one category's id, name and image URL as immutable values; the constructor takes them in
 * that order and the getters return them unchanged.
 */
package unnamed;

/**
 * One ringtone category of the category service.
 */
public class CategoryItem {
  private final String id;
  private final String name;
  private final String imageUrl;

  public CategoryItem(String id, String name, String imageUrl) {
    this.id = id;
    this.name = name;
    this.imageUrl = imageUrl;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getImageUrl() {
    return imageUrl;
  }
}
