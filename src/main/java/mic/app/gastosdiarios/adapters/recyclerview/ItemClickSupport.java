/*
 * Wraps a RecyclerView so callers can attach a click listener with the (recyclerView, position,
 * view) signature used across the app.
 */
package mic.app.gastosdiarios.adapters.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public record ItemClickSupport(RecyclerView recyclerView) {

  public interface OnItemClickListener {
    void onItemClicked(RecyclerView recyclerView, int position, View view);
  }

  public static ItemClickSupport addTo(RecyclerView recyclerView) {
    return new ItemClickSupport(recyclerView);
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    // Adapts the platform callback by passing the wrapped RecyclerView instead of the parent, and
    // it drops the row id. A second call replaces the earlier listener.
    recyclerView.setOnItemClickListener((parent, view, position, id) -> listener.onItemClicked(recyclerView, position, view));
  }
}
