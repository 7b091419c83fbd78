// Stand-in for androidx.recyclerview: a ListView, enough for the settings list.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.ListView;

public class RecyclerView extends ListView {
  public RecyclerView(Context context) {
    super(context);
  }
}
