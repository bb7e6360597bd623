/*
 * Binds the list a of suggested themes to rows built from item_theme. Each row shows the theme's
 * name and a thumbnail that ImageLoader fetches from the theme's image URL. A tap starts a view
 * intent for the store page of the theme's package. The list a and the activity reference b are
 * public fields set from outside.
 */
package theme.typany.com.themepkg.Adapter;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.List;

import sparkle.neon.light.bokeh.particle.bulbs.typany.u8000000600.R;
import theme.typany.com.themepkg.MainActivity;
import theme.typany.com.themepkg.c.a;

/** The grid of suggested themes; a tap opens that theme's store page. */
public class SuggestSkinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<a> a;
    public WeakReference<MainActivity> b;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous holder is enough because views are looked up by id on each bind. The row is
        // inflated against parent but not attached, since RecyclerView adds it itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_theme, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final a theme = a.get(position);
        ((TextView) holder.itemView.findViewById(R.id.name)).setText(theme.name);
        // ImageLoader fills the thumbnail once the image arrives, so a row can show without its
        // picture at first.
        ImageLoader.getInstance().displayImage(theme.image, (ImageView) holder.itemView.findViewById(R.id.thumb));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is held weakly, so a row's listener does not keep it alive; once it
                // is gone, a tap does nothing.
                MainActivity activity = b.get();
                if (activity != null) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=" + theme.packageName)));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list that was never set gives zero rows.
        return a == null ? 0 : a.size();
    }
}
