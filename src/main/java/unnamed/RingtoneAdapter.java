/*
 * Binds a list of ringtones to RecyclerView rows with play, set and favourite buttons, and streams
 * previews through a single MediaPlayer. playingUrl, mediaPlayer and selectedPosition hold the
 * playback state. An empty playingUrl means nothing is playing, and togglePlayback starts, stops
 * or switches streams based on it. Favourite state is read from CallerTuneDatabase on each bind
 * and written back when the heart is tapped. The set button opens SetRingActivity with the
 * ringtone's fields as extras.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sybelix.setringtone.SetRingActivity;

import java.util.ArrayList;

public class RingtoneAdapter extends RecyclerView.Adapter<RingtoneAdapter.RingtoneViewHolder> {
  Context context;
  CallerTuneDatabase favourites;
  ArrayList<RingtoneItem> ringtones;
  /**
   * An empty string means no player exists; togglePlayback and stopPlayback test this instead of
   * checking mediaPlayer for null.
   */
  String playingUrl = "";
  MediaPlayer mediaPlayer;
  /**
   * Row of the latest play press; the switch branch and stopPlayback use it to clear that row's
   * playing flag.
   */
  int selectedPosition;
  /**
   * The stream is prepared off the UI thread and starts once it is ready.
   */
  final MediaPlayer.OnPreparedListener startWhenPrepared = new MediaPlayer.OnPreparedListener() {
    @Override
    public void onPrepared(MediaPlayer player) {
      player.start();
    }
  };
  /**
   * A stream that fails to load leaves nothing playing, so the next press tries again.
   */
  final MediaPlayer.OnErrorListener stopOnError = new MediaPlayer.OnErrorListener() {
    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
      // selectedPosition names the row that started this stream, because the click handler sets it
      // right after togglePlayback; returning true marks the error as handled.
      stopPlayback();
      return true;
    }
  };

  public RingtoneAdapter(Context context, ArrayList<RingtoneItem> ringtones) {
    this.context = context;
    this.ringtones = ringtones;
    favourites = new CallerTuneDatabase(context);
    // Every item starts as not playing and not favourite; onBindViewHolder sets favourites back
    // row by row from the database.
    resetPlayback();
    resetFavourites();
  }

  private void resetFavourites() {
    for (int i = 0; i < ringtones.size(); i++) {
      ringtones.get(i).setFavourite(false);
      Log.e("RingtoneAdapter", "FAV SET FALSE" + i);
    }
  }

  private void resetPlayback() {
    for (int i = 0; i < ringtones.size(); i++) {
      ringtones.get(i).setPlaying(false);
      Log.e("RingtoneAdapter", "PLAY SET FALSE" + i);
    }
  }

  @Override
  public RingtoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View ringView = LayoutInflater.from(context).inflate(R.layout.ringtone_layout, parent, false);

    return new RingtoneViewHolder(ringView);
  }

  @Override
  public void onBindViewHolder(final RingtoneViewHolder holder, final int position) {
    final String id = ringtones.get(position).getId();
    final String name = ringtones.get(position).getName();
    final String filename = ringtones.get(position).getFileName();
    final String duration = ringtones.get(position).getDuration();
    final String url = ringtones.get(position).getUrl();
    final RingtoneItem ringtone = ringtones.get(position);

    // The lookup can only raise the flag; clearing it happens in the favourite click handler.
    if (favourites.isFavourite(CallerTuneDatabase.RINGTONES_TABLE, id)) {
      ringtone.setFavourite(true);
    }

    holder.title.setText(name);
    holder.subtitle.setText(duration);

    // Holders are recycled, so every bind sets both icons again: pause and the blue set button for
    // the playing row, play and the plain button otherwise.
    if (ringtone.isPlaying()) {
      holder.playButton.setBackgroundResource(R.drawable.pause_inner_button);
      holder.setButton.setBackgroundResource(R.drawable.set_button_blue);
      Log.e("RingtoneAdapter", "Play Audio : " + position);
    } else {
      holder.playButton.setBackgroundResource(R.drawable.play_inner_button);
      holder.setButton.setBackgroundResource(R.drawable.set_button);
      Log.e("RingtoneAdapter", "Pause Audio : " + position);
    }

    if (ringtone.isFavourite()) {
      holder.favouriteButton.setBackgroundResource(R.drawable.selected_favourite);
    } else {
      holder.favouriteButton.setBackgroundResource(R.drawable.empty_fav);
    }

    holder.playButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // selectedPosition changes only after togglePlayback returns, so during the call it still
        // names the previous row, which the switch branch unmarks.
        togglePlayback(holder, position);
        selectedPosition = position;
      }
    });

    holder.setButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The activity receives the ringtone as five string extras: id, name, duration, filename
        // and url.
        Intent setIntent = new Intent(context, SetRingActivity.class);
        setIntent.putExtra("id", id);
        setIntent.putExtra("name", name);
        setIntent.putExtra("duration", duration);
        setIntent.putExtra("filename", filename);
        setIntent.putExtra("url", url);
        context.startActivity(setIntent);
      }
    });

    holder.favouriteButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // The flag and the database change together; a failed insert leaves both the flag and the
        // icon unchanged and asks the user to retry.
        if (ringtone.isFavourite()) {
          favourites.deleteFavourite(CallerTuneDatabase.RINGTONES_TABLE, id);
          holder.favouriteButton.setBackgroundResource(R.drawable.empty_fav);
          ringtone.setFavourite(false);
          Toast.makeText(context, name + " remove from Favourite", Toast.LENGTH_SHORT).show();
        } else {
          boolean isInserted = favourites.insertFavourite(id, name, filename, duration, url);

          if (isInserted) {
            holder.favouriteButton.setBackgroundResource(R.drawable.selected_favourite);
            ringtone.setFavourite(true);
            Toast.makeText(context, name + " add in Favourite", Toast.LENGTH_SHORT).show();
          } else {
            Toast.makeText(context, "Try Again", Toast.LENGTH_SHORT).show();
          }
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return ringtones.size();
  }

  /**
   * Picks one of three cases by playingUrl. Empty starts this row. Equal to this row's URL stops
   * it. Otherwise the previous row is unmarked, the old player is freed and this row's stream
   * starts. Example: play row 2, then row 5, and row 2 is unmarked and redrawn through
   * notifyItemChanged, while row 5 gets the pause icon and a new player.
   */
  private void togglePlayback(final RingtoneViewHolder holder, final int position) {
    try {
      // Nothing playing: start a new player for this row. prepareAsync() returns at once, and the
      // player starts when the source is ready.
      if (playingUrl.equals("")) {
        // playingUrl and the new player are set before setDataSource, so if setDataSource throws,
        // the catch block finds a player that stopPlayback can free.
        playingUrl = ringtones.get(position).getUrl();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setDataSource(playingUrl);
        mediaPlayer.setOnPreparedListener(startWhenPrepared);
        mediaPlayer.setOnErrorListener(stopOnError);
        mediaPlayer.prepareAsync();
        ringtones.get(position).setPlaying(true);
        holder.playButton.setBackgroundResource(R.drawable.pause_inner_button);
        holder.setButton.setBackgroundResource(R.drawable.set_button_blue);

        Log.e("MUSICPLAY", "SET_PLAY_93_" + position);

        Log.e("RingtoneAdapter", "Start");
      } else {
        Log.e("RingtoneAdapter", "Url :" + playingUrl);

        // Rows are compared by URL, so two rows that share a URL count as the same stream.
        if (playingUrl.equals(ringtones.get(position).getUrl())) {
          playingUrl = "";
          ringtones.get(position).setPlaying(false);
          holder.playButton.setBackgroundResource(R.drawable.play_inner_button);
          holder.setButton.setBackgroundResource(R.drawable.set_button);
          Log.e("MUSICPLAY", "SET_PAUSE_102_" + position);
          // Reset and release free the player, in any state, preparing too; the field is nulled
          // so the next press builds a new one.
          mediaPlayer.reset();
          mediaPlayer.release();
          mediaPlayer = null;

          Log.e("RingtoneAdapter", "Close Old");
        } else {

        /* Last Position */
          ringtones.get(selectedPosition).setPlaying(false);
          Log.e("MUSICPLAY", "SET_PAUSE_102_" + selectedPosition);

        /* Current Position */
          ringtones.get(position).setPlaying(true);
          holder.playButton.setBackgroundResource(R.drawable.pause_inner_button);
          holder.setButton.setBackgroundResource(R.drawable.set_button_blue);
          // The current row's holder is updated directly, while the previous row is redrawn
          // through notifyItemChanged, which rebinds it with play icons.
          notifyItemChanged(selectedPosition);
          Log.e("MUSICPLAY", "SET_PLAY_112_" + position);
          mediaPlayer.reset();
          mediaPlayer.release();
          mediaPlayer = null;

          playingUrl = ringtones.get(position).getUrl();
          mediaPlayer = new MediaPlayer();
          mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
          mediaPlayer.setDataSource(playingUrl);
          mediaPlayer.setOnPreparedListener(startWhenPrepared);
          mediaPlayer.setOnErrorListener(stopOnError);
          mediaPlayer.prepareAsync();

          Log.e("RingtoneAdapter", "Start New");
        }
      }
    } catch (Exception e) {
      Log.e("RingtoneAdapter", "Error :" + e.getMessage());
      // The failing row becomes selectedPosition, so stopPlayback clears its flag and redraws it
      // with the play icon.
      selectedPosition = position;
      stopPlayback();
    }
  }

  /**
   * Does nothing when no stream is set up; otherwise it clears the selectedPosition row's flag,
   * redraws that row, frees the player and empties playingUrl, as at start.
   */
  private void stopPlayback() {
    if (!playingUrl.equals("")) {
      ringtones.get(selectedPosition).setPlaying(false);
      notifyItemChanged(selectedPosition);
      playingUrl = "";
      mediaPlayer.reset();
      mediaPlayer.release();
      mediaPlayer = null;
      Log.e("MUSICPLAY", "SET_PAUSE_102_" + selectedPosition);
    }
  }

  /**
   * Holds the row's five views, looked up once for each inflated layout.
   */
  public static class RingtoneViewHolder extends RecyclerView.ViewHolder {
    TextView title, subtitle;
    ImageButton playButton;
    RelativeLayout setButton;
    ImageView favouriteButton;

    public RingtoneViewHolder(View itemView) {
      super(itemView);

      title = itemView.findViewById(R.id.title);
      subtitle = itemView.findViewById(R.id.subtitle);
      playButton = itemView.findViewById(R.id.playButton);
      setButton = itemView.findViewById(R.id.setButton);
      favouriteButton = itemView.findViewById(R.id.favouriteButton);
    }
  }
}
