/*
 * Shows a list of AppItem entries as RecyclerView rows, each with a title, an image that Glide
 * loads from the item's image URL, and a tap that opens the item's link through an ACTION_VIEW
 * intent. The row layout is passed in as layoutRes, so one adapter can serve several layouts. Each
 * of those layouts needs views with the ids linearLayout, image and title.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class WebLinkAdapter extends RecyclerView.Adapter<WebLinkAdapter.WebLinkViewHolder> {
  Context context;
  ArrayList<AppItem> items;
  int layoutRes;

  public WebLinkAdapter(Context context, ArrayList<AppItem> items, int layoutRes) {
    this.context = context;
    this.items = items;
    this.layoutRes = layoutRes;
  }

  @Override
  public WebLinkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View webLinkView = LayoutInflater.from(context).inflate(layoutRes, parent, false);

    return new WebLinkViewHolder(webLinkView);
  }

  @Override
  public void onBindViewHolder(final WebLinkViewHolder holder, final int position) {
    holder.title.setText(items.get(position).getTitle());
    Glide.with(context).load(items.get(position).getImageUrl()).into(holder.image);

    holder.container.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent webIntent = new Intent(Intent.ACTION_VIEW);
        // The link is read from the list at tap time with the position captured at bind time, so
        // it follows whatever item is at that index then.
        webIntent.setData(Uri.parse(items.get(position).getLink()));
        context.startActivity(webIntent);
      }
    });
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public static class WebLinkViewHolder extends RecyclerView.ViewHolder {
    LinearLayout container;
    ImageView image;
    TextView title;

    public WebLinkViewHolder(View itemView) {
      super(itemView);

      container = itemView.findViewById(R.id.linearLayout);
      image = itemView.findViewById(R.id.image);
      title = itemView.findViewById(R.id.title);
    }
  }
}
