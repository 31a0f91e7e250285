/*
 * Shows a list of strings as bullet rows in a RecyclerView. It asks the Callback for the strings
 * each time the row count or a row is needed, so it keeps no copy of its own. Chained setters set
 * the color, bullet size, text size and bullet visibility, and binding applies each setting that
 * is non-zero. Bullet visibility is fixed when a Holder is built, so hideBullets must be called
 * before rows are created.
 */
package dorlelor.app.com.yesmadamservices.module.service;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dorlelor.app.com.yesmadamservices.R;

public class BulletsAdapter extends RecyclerView.Adapter<BulletsAdapter.Holder> {

  private int            mBulletSize;
  private final Callback mCallback;
  private int            mColor;
  private     boolean  mHideBullet;
  private int            mTextSize;

  public BulletsAdapter(Callback callback) {
    mCallback = callback;
  }

  @Override
  public int getItemCount() {
    // Any exception from the callback, such as a null list, reports zero rows instead of failing
    // the layout pass.
    try {
      return mCallback.getBullets().size();
    } catch (Exception e) {
      return 0;
    }
  }

  public BulletsAdapter hideBullets(boolean hide) {
    mHideBullet = hide;
    return this;
  }

  public BulletsAdapter setBulletSize(int bulletSize) {
    mBulletSize = bulletSize;
    return this;
  }

  public BulletsAdapter setColor(int color) {
    mColor = color;
    return this;
  }

  public BulletsAdapter setTextSize(int size) {
    mTextSize = size;
    return this;
  }

  @Override
  public void onBindViewHolder(@NonNull Holder holder, int position) {
    Resources resources = holder.itemView.getContext()
                                         .getResources();
    String bullet = mCallback.getBullets()
                             .get(position);

    holder.vText.setText(bullet);

    // mColor is a color resource id looked up through Resources, and zero leaves the layout's own
    // colors; the same color tints the bullet image with SRC_IN.
    if (mColor != 0) {
      holder.vText.setTextColor(resources.getColor(mColor));
      holder.vBullet.setColorFilter(resources.getColor(mColor), PorterDuff.Mode.SRC_IN);
    }

    if (mBulletSize != 0) {
      ViewGroup.LayoutParams params = holder.vBullet.getLayoutParams();
      // The size goes into the layout params in pixels and makes the bullet square; requestLayout
      // is needed for the new params to take effect.
      params.width = params.height = mBulletSize;
      holder.vBullet.requestLayout();
    }

    if (mTextSize != 0) {
      // TextView reads this value as scaled pixels.
      holder.vText.setTextSize(mTextSize);
    }
  }

  @NonNull
  @Override
  public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
                              .inflate(R.layout.row_bullet_point, parent, false);
    return new Holder(view);
  }

  public interface Callback {

    List<String> getBullets();
  }

  /**
   * Non-static so the constructor can read mHideBullet from the adapter.
   */
  public class Holder extends RecyclerView.ViewHolder {

    private final AppCompatImageView vBullet;
    private final AppCompatTextView  vText;

    public Holder(@NonNull View itemView) {
      super(itemView);
      vBullet = itemView.findViewById(R.id.vBullet);
      vText = itemView.findViewById(R.id.vText);
      if (mHideBullet) {
        vBullet.setVisibility(View.GONE);
      } else {
        vBullet.setVisibility(View.VISIBLE);
      }

    }
  }
}
