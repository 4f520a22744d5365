package adapter;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.box.R;
import com.valbelix.setting.utils.file.ImageItem;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The gallery's rows: a thumbnail and the file name; a tap hands the picture to onClick. */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {

    private List images;

    private final Function1<ImageItem, ?> onClick;

    public ImageAdapter(List images, Function1<ImageItem, ?> onClick) {
        this.images = images;
        this.onClick = onClick;
    }

    /** Shows these pictures; the list may be the one the adapter already holds, changed in place. */
    public void setImages(List images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ImageItem image = (ImageItem) images.get(position);
        holder.thumbnail.setImageBitmap(BitmapFactory.decodeFile(image.getPath()));
        holder.name.setText(image.getName());
        holder.itemView.setOnClickListener(v -> onClick.invoke(image));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final TextView name;

        Holder(View row) {
            super(row);
            thumbnail = row.findViewById(R.id.thumbnail);
            name = row.findViewById(R.id.name);
        }
    }
}
