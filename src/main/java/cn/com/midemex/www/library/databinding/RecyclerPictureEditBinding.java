/*
 * Binds one recycler_picture_edit cell to typed fields. inflate builds the cell view, adds it to a
 * parent only on request and passes it to bind. bind resolves the delete, picture, play and blank
 * children by id and throws on the first absent one, so a holder never carries a null view.
 */
package cn.com.midemex.www.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.midemex.www.library.R;

/**
 * Holds the views of the recycler_picture_edit layout: one cell of the picture grid (the picture,
 * its delete mark, a play mark for videos) or the blank "add" cell.
 */
public final class RecyclerPictureEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final View viewBlank;

  private RecyclerPictureEditBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPicture, @NonNull ImageView ivPlay, @NonNull View viewBlank) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPicture = ivPicture;
    this.ivPlay = ivPlay;
    this.viewBlank = viewBlank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPictureEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPictureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed to inflate, so root is the cell
    // itself and not the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.recycler_picture_edit, parent, false);
    if (attachToParent) {
      // Only callers that pass true need a non-null parent; the one-argument inflate passes null
      // and false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPictureEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.view_blank;
      // view_blank is bound as a plain View, so its element in the layout may be any view type.
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      // Fails with ClassCastException if the cell's root element is not a FrameLayout.
      return new RecyclerPictureEditBinding((FrameLayout) rootView, ivDelete, ivPicture, ivPlay,
          viewBlank);
    }
    // id is the last one assigned, which is the one that failed, so the message names the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
