/*
 * Callback giving the clicked view and its position in a list.
 */
package androidapp.sunovo.com.huanwei.commonInterfaces;

import android.view.View;

public interface RecyclerItemClickListener {
    void onItemClick(View view,int position);
}
