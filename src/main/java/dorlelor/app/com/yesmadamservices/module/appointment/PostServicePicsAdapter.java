/*
 * Shows post-service photos in a list, one image per row. The list is never copied: the row count
 * and each bound image are read live from the callback, so the caller must notify the adapter
 * after changing the list it returns.
 */
package dorlelor.app.com.yesmadamservices.module.appointment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class PostServicePicsAdapter extends RecyclerView.Adapter<PostServicePicsAdapter.Holder> {
    public interface Callback {
        List<Objectlist.ExtraDetails.PostPic> getPostServicePics();
    }

    private final Callback mCallback;

    public PostServicePicsAdapter(Callback callback) {
        mCallback = callback;
    }

    public int getItemCount() {
        // getPostServicePics is called on every count request, and a null return here would throw.
        return mCallback.getPostServicePics().size();
    }

    public void onBindViewHolder(final Holder holder, int i) {
        try {
            // Loads the photo from its http path into the row; any exception is ignored, and the
            // image view keeps its current content.
            Utility.setImage(mCallback.getPostServicePics().get(i).getHttppath(),holder.vImage);
        } catch (Exception ignored) {}
    }

    @NonNull
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_appointment_post_pic, viewGroup, false));
    }

    public class Holder extends RecyclerView.ViewHolder {
        private final AppCompatImageView vImage;

        public Holder(View view) {
            super(view);
            vImage = view.findViewById(R.id.vImage);
        }
    }
}
