package mic.app.gastosdiarios.adapters.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemClickSupport {

  public interface OnItemClickListener {
    void onItemClicked(RecyclerView recyclerView, int position, View view);
  }

  private final RecyclerView recyclerView;

  private ItemClickSupport(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  public static ItemClickSupport addTo(RecyclerView recyclerView) {
    return new ItemClickSupport(recyclerView);
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    recyclerView.setOnItemClickListener((parent, view, position, id) -> listener.onItemClicked(recyclerView, position, view));
  }
}
