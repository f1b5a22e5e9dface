/*
 * Shows the saved stickers over the secondary bitmap from DataStore. A RecyclerView lists one row
 * per sticker, followed by one info row. Each resume reads the sticker list from DataStore again
 * and sets a new adapter, so the list is rebuilt whenever the screen comes back into view. Each
 * sticker row carries its StickerData as the root view's tag, and the visibility switch, the row
 * click and the delete button all act through that tag. The sticker list is written back with
 * `DataStore.saveStickers` when the activity is destroyed.
 */
package com.jalrera.text.over.photo.textonphoto;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import unnamed.AdsHelper;
import unnamed.BaseActivity;
import unnamed.DataStore;
import unnamed.StickerData;

public class NKStickerActivity extends BaseActivity {

  @BindView(R.id.sticker_background_iv) ImageView mBackGroundImageView;

  @BindView(R.id.sticker_recyclerview) RecyclerView mRecyclerView;

  /**
   * `onBackPressed` also routes here, so the back button and the on-screen close button behave the
   * same way.
   */
  @OnClick(R.id.back_btn) void OnClose() {
    finish();
  }

  /**
   * Starts the detail screen with no `sticker_index` extra. It then shows the interstitial only if
   * it has already loaded; otherwise no ad appears.
   */
  @OnClick(R.id.sticker_add) void OnAdd() {
    startActivity(new Intent(this, NKStickerDetailActivity.class));
    if (AdsHelper.primaryInterstitial.isLoaded()) {
      AdsHelper.primaryInterstitial.show();
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sticker);
    // Loading starts here so the ad has time to finish before `OnAdd` checks `isLoaded`.
    AdsHelper.loadPrimaryInterstitial(this, AdsHelper.adUnitId6);
    ButterKnife.bind(this);
    // The white background stays visible when DataStore holds no secondary bitmap.
    mBackGroundImageView.setBackgroundColor(Color.WHITE);
    if (DataStore.getSecondaryBitmap() != null) {
      mBackGroundImageView.setImageBitmap(DataStore.getSecondaryBitmap());
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    DataStore.saveStickers(this);
    // Clearing the bitmap after saving drops this view's reference to the bitmap DataStore holds.
    mBackGroundImageView.setImageBitmap(null);
  }

  @Override protected void onResume() {
    super.onResume();
    // A fresh adapter on every resume picks up any changes made to the sticker list while another
    // screen was in front.
    StickerAdapter adapter = new StickerAdapter(DataStore.getStickers(this));
    mRecyclerView.setAdapter(adapter);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
  }

  @Override public void onBackPressed() {
    OnClose();
  }

  /**
   * Adapter listing the stickers, followed by a single info row.
   */
  public final class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row view types: 0 marks a sticker row, and `onCreateViewHolder` inflates the info layout for
     * any other value.
     */
    private static final int infoViewType = 1;
    private static final int itemViewType = 0;
    private final List<StickerData> stickers;
    int blur2Color;
    int backColor;

    public StickerAdapter(List<StickerData> stickers) {
      this.stickers = stickers;
      blur2Color = ContextCompat.getColor(NKStickerActivity.this, R.color.blur2);
      backColor = ContextCompat.getColor(NKStickerActivity.this, R.color.backgroung_white);
    }

    final class InfoViewHolder extends RecyclerView.ViewHolder {
      InfoViewHolder(final View root) {
        super(root);
      }
    }

    class StickItemViewHolder extends RecyclerView.ViewHolder {

      @BindView(R.id.sticker_delete) TextView mDelete;
      @BindView(R.id.sticker_style_view) TextView mStyleView;
      @BindView(R.id.sticker_switch) Switch mSwitch;
      @BindView(R.id.sticker_root) CardView root;

      StickItemViewHolder(final View view) {
        super(view);
        ButterKnife.bind(this, view);
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
            // Visibility is stored as an int, with 1 for on and 0 for off; `onBindViewHolder`
            // reads any nonzero value as on.
            int visible = checked ? 1 : 0;
            // A null tag means the row has not been bound yet, and the change is ignored. A tag of
            // any other type ends the listener early.
            if (root.getTag() != null) {
              if (!(root.getTag() instanceof StickerData)) {
                return;
              }
              ((StickerData) root.getTag()).visible = visible;
            }
          }
        });
      }

      @OnClick(R.id.sticker_root) void onClickImageView(View v) {
        if (root.getTag() != null) {
          if ((root.getTag() instanceof StickerData)) {
            // Finds the index by looking the tagged sticker up in DataStore's list. If it is not
            // in that list, `indexOf` returns -1, and that value is sent as the extra.
            int stickerIndex =
                DataStore.getStickers(NKStickerActivity.this).indexOf((StickerData) root.getTag());
            Intent intent = new Intent(NKStickerActivity.this, NKStickerDetailActivity.class);
            intent.putExtra("sticker_index", stickerIndex);
            startActivity(intent);
          }
        }
        // Since `v` is root, this reads the same tag as above. The tag is either a StickerData or
        // an Integer, so at most one of the two branches starts the detail screen.
        if (v.getTag() != null) {
          if ((v.getTag() instanceof Integer)) {
            Intent intent = new Intent(NKStickerActivity.this, NKStickerDetailActivity.class);
            intent.putExtra("sticker_index", ((Integer) v.getTag()).intValue());
            startActivity(intent);
          }
        }
      }

      @OnClick(R.id.sticker_delete) void onDelete() {
        if (root.getTag() != null) {
          if (!(root.getTag() instanceof StickerData)) {
            return;
          }
          final StickerData stickerData = (StickerData) root.getTag();
          final List<StickerData> stickDatas =
              DataStore.getStickers(NKStickerActivity.this);
          // The position is read before `remove`, because removing the sticker shifts the indexes
          // of the rows after it.
          int postion = stickDatas.indexOf(stickerData);
          stickDatas.remove(stickerData);
          StickerAdapter.this.notifyItemRemoved(postion);
        }
      }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Any type other than `itemViewType` falls to `default` and gets the info row.
      RecyclerView.ViewHolder itemHolder = null;
      switch (viewType) {
        case itemViewType:
          itemHolder = new StickItemViewHolder(LayoutInflater.from(parent.getContext())
              .inflate(R.layout.view_sticker_item, parent, false));
          break;
        default:
          itemHolder = new InfoViewHolder(LayoutInflater.from(parent.getContext())
              .inflate(R.layout.view_sticker_info, parent, false));
      }
      return itemHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      switch (getItemViewType(position)) {
        case itemViewType:
          StickItemViewHolder itemViewHolder = (StickItemViewHolder) viewHolder;
          StickerData item = this.stickers.get(position);
          boolean isVisible = item.visible != 0;
          // The tag comes first: setChecked fires the switch listener, which writes to the tagged
          // sticker.
          itemViewHolder.root.setTag(item);
          itemViewHolder.mSwitch.setChecked(isVisible);
          itemViewHolder.mStyleView.setText(item.getText());
          item.applyTo(itemViewHolder.mStyleView, -1, false);
          break;
        // Info rows have no data to bind.
        default:
          break;
      }
    }

    @Override
    public final int getItemCount() {
      // The extra row is the info row, so an empty sticker list still shows one row, with the info
      // row at position 0. For example, three stickers give four rows, and position 3 is the info
      // row.
      return this.stickers.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
      // the row after the last sticker is the info row
      return position >= this.stickers.size() ? infoViewType : itemViewType;
    }
  }
}
