// Stand-in: androidx.recyclerview, as a ListView.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.ListView;

/**
 * A ListView here, whereas androidx's RecyclerView extends ViewGroup.
 */
public class RecyclerView extends ListView {
  public RecyclerView(Context context) {
    super(context);
  }
}
