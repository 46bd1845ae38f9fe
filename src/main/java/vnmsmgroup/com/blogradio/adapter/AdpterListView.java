/*
 * Binds a list of ModelBlogRadio items to a RecyclerView, one ImageView cell per item, and Picasso
 * loads each item's thumbnail URL into its cell. The adapter keeps the caller's list itself, not a
 * copy, so items added to it appear only after the owner notifies the adapter.
 */
package vnmsmgroup.com.blogradio.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import colection.wallpaper.hd.R;
import vnmsmgroup.com.blogradio.model.ModelBlogRadio;

public class AdpterListView extends RecyclerView.Adapter<AdpterListView.ViewHolder> {
    private Context mContext;
    private ArrayList<ModelBlogRadio> modelListViews;

    public AdpterListView(Context mContext, ArrayList<ModelBlogRadio> modelListViews) {
        this.mContext = mContext;
        this.modelListViews = modelListViews;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;

        ViewHolder(ImageView thumbnail) {
            super(thumbnail);
            this.thumbnail = thumbnail;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast needs item_thumbnail's root to be an ImageView. attachToRoot is false because
        // RecyclerView attaches the cell itself.
        return new ViewHolder((ImageView) LayoutInflater.from(mContext).inflate(R.layout.item_thumbnail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Picasso.with(mContext).load(modelListViews.get(position).getThumbnail()).into(holder.thumbnail);
    }

    @Override
    public int getItemCount() {
        return modelListViews.size();
    }
}
