/*
 * Lists service detail sections, each a trimmed title above a nested bullet list. update replaces
 * the sections and redraws them. Each Holder owns one BulletsAdapter, which reads its bullets
 * through a callback for the section at the holder's current position, so rebinding a row only
 * needs to notify that inner adapter.
 */
package dorlelor.app.com.yesmadamservices.module.service;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration;

public class ServiceDetailsAdapter extends RecyclerView.Adapter<ServiceDetailsAdapter.Holder> {

    /**
     * The adapter's own list. update copies into it, so a caller's list is not held.
     */
    private final ArrayList<BulletPoint> bulletPoints = new ArrayList<>();

    @Override
    public int getItemCount() {
        return bulletPoints.size();
    }

    /**
     * Trimmed the same way as the shown header.
     */
    public String getItemHeaderAt(int pos) {
        return bulletPoints.get(pos).getTitle().trim();
    }

    /**
     * A null list is ignored and the old sections stay. An empty list clears every row.
     */
    public void update(List<BulletPoint> points) {
        if (points == null) {
            return;
        }
        bulletPoints.clear();
        bulletPoints.addAll(points);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BulletPoint bulletPoint = bulletPoints.get(position);
        holder.vHeader.setText(bulletPoint.getTitle().trim());
        // Refreshing the inner adapter makes it pull bullets again for the section now bound to
        // this holder.
        holder.vBulletPoints.getAdapter().notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_service_details_heading, parent, false);
        return new Holder(v);
    }

    public class Holder extends RecyclerView.ViewHolder {

        public final TextView vHeader;
        private final RecyclerView vBulletPoints;

        public Holder(View itemView) {
            super(itemView);
            vHeader = itemView.findViewById(R.id.header);
            vBulletPoints = itemView.findViewById(R.id.vBulletPoints);
            vBulletPoints.hasFixedSize();
            // The callback resolves the section on each call. Null points become an empty list, so
            // the inner list shows no bullets.
            BulletsAdapter bulletsAdapter = new BulletsAdapter(
                    new BulletsAdapter.Callback() {
                        @Override
                        public List<String> getBullets() {
                            List<String> points = bulletPoints.get(getBindingAdapterPosition()).getPoints();
                            if (points == null) {
                                return new ArrayList<>();
                            } else {
                                return points;
                            }
                        }
                    }
            );
            bulletsAdapter.setBulletSize(4);
            bulletsAdapter.setTextSize(9);
            vBulletPoints.setAdapter(bulletsAdapter);
            vBulletPoints.addItemDecoration(new SpacesItemDecoration(8));
        }

    }

}
