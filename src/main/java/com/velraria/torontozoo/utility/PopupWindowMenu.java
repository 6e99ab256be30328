/*
 * Builds and shows a dropdown popup menu whose rows come from a caller-supplied list of items,
 * each with a title, an icon and a click action. The constructor inflates the popup layout, sets
 * up a RecyclerView with the inner adapter and a divider decoration, and wraps the view in a
 * focusable PopupWindow sized to its content. The arrow setters change the inflated view at once,
 * but the offset setters only store values that showPopupWindowAsDropdown reads, so offsets must
 * be set before the popup is shown. Clicking a row dismisses the popup and then runs that item's
 * listener.
 */
package com.velraria.torontozoo.utility;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.torontozoo.R;
import com.velraria.torontozoo.databinding.RowPopupMenuItemBinding;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PopupWindowMenu {
    private Context context;
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Default pixel offsets passed to showAsDropDown, measured from the anchor's bottom-left
     * corner; setXOffset and setYOffset replace them.
     */
    private int xOffset = -25;
    private int yOffset = -80;
    /**
     * hideTopUpArrow and topArrowLeftMargin hold the last values given to their setters, and those
     * setters also change the arrow view directly.
     */
    private boolean hideTopUpArrow = false;
    private int topArrowLeftMargin = 0;

    public PopupWindowMenu(Context context, List<PopupMenuItem> popupMenuItemList) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // The view is inflated with no parent, so the root's layout attributes from XML are not
        // applied; the WRAP_CONTENT sizes given to the PopupWindow decide its size instead.
        popupView = inflater.inflate(R.layout.layout_popup_window_menu, null);
        RecyclerView recyclerView = popupView.findViewById(R.id.menuItemRecycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter keeps the caller's list reference rather than a copy, so rows show the
        // list's contents at the time they are bound.
        recyclerView.setAdapter(new PopupWindowMenuAdapter(context, popupMenuItemList));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, R.drawable.menu_item_divider));
        // The last argument makes the window focusable, so it takes key focus and the back key
        // dismisses it.
        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(popupView);
    }

    /**
     * A menu entry built either from resource ids or from a text and an image URL. At bind time, a
     * non-empty text or URL wins over the resource ids. The resource-id constructor leaves
     * titleText and imageUrl null, so its items always use the ids.
     */
    public static class PopupMenuItem {
        private int titleResource;
        private String titleText;
        private int drawableResource;
        private String imageUrl;
        private View.OnClickListener onClickListener;

        public PopupMenuItem(int titleResource, int drawableResource, View.OnClickListener onClickListener) {
            this.titleResource = titleResource;
            this.drawableResource = drawableResource;
            this.onClickListener = onClickListener;
        }

        public PopupMenuItem(String titleText, String imageUrl, View.OnClickListener onClickListener) {
            this.titleText = titleText;
            this.imageUrl = imageUrl;
            this.onClickListener = onClickListener;
        }

        public int getTitleResource() {
            return titleResource;
        }

        public int getDrawableResource() {
            return drawableResource;
        }

        public View.OnClickListener getOnClickListener() {
            return onClickListener;
        }
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Shows the popup below the anchor with the current offsets and returns this so calls can be
     * chained; with the defaults, the popup starts 25 px left of and 80 px above the anchor's
     * bottom-left corner.
     */
    public PopupWindowMenu showPopupWindowAsDropdown(View anchorView) {
        popupWindow.showAsDropDown(anchorView, xOffset, yOffset);
        return this;
    }

    public void setHideTopUpArrow(boolean hideTopUpArrow) {
        this.hideTopUpArrow = hideTopUpArrow;
        popupView.findViewById(R.id.ivTopArrow).setVisibility(hideTopUpArrow ? View.GONE : View.VISIBLE);
    }

    /**
     * The cast requires the arrow to sit directly inside a ConstraintLayout. setMargins replaces
     * all four margins, so top, right and bottom become zero.
     */
    public void setTopArrowLeftMargin(int topArrowLeftMargin) {
        this.topArrowLeftMargin = topArrowLeftMargin;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) popupView.findViewById(R.id.ivTopArrow).getLayoutParams();
        layoutParams.setMargins(topArrowLeftMargin, 0, 0, 0);
        popupView.findViewById(R.id.ivTopArrow).setLayoutParams(layoutParams);
    }

    public void setXOffset(int xOffset) {
        this.xOffset = xOffset;
    }

    public void setYOffset(int yOffset) {
        this.yOffset = yOffset;
    }

    /**
     * A non-static inner class, so row clicks can reach the enclosing popupWindow and dismiss it.
     */
    private class PopupWindowMenuAdapter extends RecyclerView.Adapter<PopupWindowMenuAdapter.PopupWindowMenuItemViewHolder> {
        private Context context;
        private List<PopupMenuItem> popupMenuItemList;

        public PopupWindowMenuAdapter(Context context, List<PopupMenuItem> popupMenuItemList) {
            this.context = context;
            this.popupMenuItemList = popupMenuItemList;
        }

        @NonNull
        @Override
        public PopupWindowMenuItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView adds the row view itself.
            RowPopupMenuItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_popup_menu_item, parent, false);
            return new PopupWindowMenuItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull PopupWindowMenuItemViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            return popupMenuItemList.size();
        }

        private class PopupWindowMenuItemViewHolder extends RecyclerView.ViewHolder {
            private RowPopupMenuItemBinding binding;

            private PopupWindowMenuItemViewHolder(RowPopupMenuItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            /**
             * Runs on every bind, so a recycled holder gets the text, image and listener of its
             * new position. An item built as ("Map", url, listener) shows "Map" and the downloaded
             * image, while one built from resource ids shows the string and drawable resources.
             */
            private void bind(int position) {
                PopupMenuItem popupMenuItem = popupMenuItemList.get(position);
                if (TextUtils.isEmpty(popupMenuItem.titleText)) {
                    binding.tvMenuItemTitle.setText(popupMenuItem.titleResource);
                } else {
                    binding.tvMenuItemTitle.setText(popupMenuItem.titleText);
                }
                if (TextUtils.isEmpty(popupMenuItem.imageUrl)) {
                    binding.ivMenuItemIcon.setImageResource(popupMenuItem.drawableResource);
                } else {
                    // Picasso's centerCrop needs fit (or resize) to know the target size; fit
                    // waits until the ImageView has been measured before loading.
                    Picasso.get().load(popupMenuItem.imageUrl).centerCrop().fit().into(binding.ivMenuItemIcon);
                }
                binding.getRoot().setOnClickListener(v -> {
                    // The popup closes before the item's listener runs, so the listener sees it
                    // already dismissed; a null listener throws here, after the dismiss.
                    popupWindow.dismiss();
                    popupMenuItem.onClickListener.onClick(binding.getRoot());
                });
            }
        }
    }

    /**
     * Custom View Item divider for RecyclerView
     */
    public static class DividerItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Attribute array for the one-argument constructor; index 0 of the styled attributes is
         * listDivider.
         */
        private static final int[] ATTRS = new int[]{
                android.R.attr.listDivider
        };
        private Drawable divider;

        public DividerItemDecoration(Context context) {
            final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
            divider = styledAttributes.getDrawable(0);
            // The TypedArray is recycled once the drawable is read and must not be used after
            // this.
            styledAttributes.recycle();
        }

        public DividerItemDecoration(Context context, int resId) {
            divider = ContextCompat.getDrawable(context, resId);
        }

        /**
         * Draws one divider under each attached child, including the last one, spanning the width
         * inside the horizontal padding. For a child with bottom 120, bottomMargin 0 and a 2 px
         * drawable, the divider covers y 120 to 122. No item offsets are added, so no extra space
         * is reserved for it.
         */
        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + divider.getIntrinsicHeight();

                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }
}
