/*
 * Carries one ringtone's id, name, file name, duration and URL, which are fixed at construction.
 * It also carries two mutable flags that the screens set and read to draw a row as playing or as a
 * favourite.
 */
package unnamed;

/**
 * One ringtone row: from the ringtone service or from RINGTABLE, plus the row's playing and
 * favourite flags.
 */
public class RingtoneItem {
  private final String id;
  private final String name;
  private final String fileName;
  private final String duration;
  private final String url;
  /**
   * Starts false and is changed only through setPlaying; the list screens keep it in step with the
   * media player.
   */
  private boolean playing;
  /**
   * Starts false until a screen marks the row, for example after finding its id in RINGTABLE.
   */
  private boolean favourite;

  public RingtoneItem(String id, String name, String fileName, String duration, String url) {
    this.id = id;
    this.name = name;
    this.fileName = fileName;
    this.duration = duration;
    this.url = url;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getFileName() {
    return fileName;
  }

  public String getDuration() {
    return duration;
  }

  public String getUrl() {
    return url;
  }

  public boolean isPlaying() {
    return playing;
  }

  public void setPlaying(boolean playing) {
    this.playing = playing;
  }

  public boolean isFavourite() {
    return favourite;
  }

  public void setFavourite(boolean favourite) {
    this.favourite = favourite;
  }
}
