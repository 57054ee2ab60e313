/*
 * Gives typed access to the four child views of the recyclerview_item_item layout, which is rooted
 * at a CardView. inflate builds the tree and passes its root to bind. bind finds the check box,
 * the two RelativeLayouts and the title in a fixed order and throws, naming the missing ID, if any
 * is absent. bind can also be used on a tree inflated elsewhere, and every field is set once in
 * the private constructor.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;

public final class RecyclerviewItemItemBinding implements ViewBinding {
  /**
   * The CardView root; bind casts the given view to this type, so the layout's top element must be
   * a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatCheckBox itemCheckBox;

  @NonNull
  public final RelativeLayout itemLl;

  @NonNull
  public final RelativeLayout itemRlContentContainer;

  @NonNull
  public final TextView itemTitle;

  private RecyclerviewItemItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatCheckBox itemCheckBox, @NonNull RelativeLayout itemLl,
      @NonNull RelativeLayout itemRlContentContainer, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemCheckBox = itemCheckBox;
    this.itemLl = itemLl;
    this.itemRlContentContainer = itemRlContentContainer;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated CardView, not parent, is returned and bound; parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.recyclerview_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error path can name the missing view.
    int id;
    // Breaking out of this block on the first null skips the constructor and lands on the throw
    // below; e.g. if item_ll is absent, item_checkBox is found first, then id holds item_ll when
    // the break happens.
    missingId: {
      id = R.id.item_checkBox;
      AppCompatCheckBox itemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckBox == null) {
        break missingId;
      }

      id = R.id.item_ll;
      RelativeLayout itemLl = ViewBindings.findChildViewById(rootView, id);
      if (itemLl == null) {
        break missingId;
      }

      id = R.id.item_rl_content_container;
      RelativeLayout itemRlContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemRlContentContainer == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; the CardView cast still fails
      // if the layout's root is of another type.
      return new RecyclerviewItemItemBinding((CardView) rootView, itemCheckBox, itemLl,
          itemRlContentContainer, itemTitle);
    }
    // Resolves the numeric id into its resource name, so the message shows e.g. id/item_ll rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
