/*
 * Feeds a fixed list of AdapterItem to a grid. The count and items come straight from the list,
 * and each tile is the platform's two-line layout with the title above the description. The item
 * id is the item's own id field, not its position, so the same item keeps its id when tiles are
 * reordered or removed.
 */
package vivo.v9.youth.vivov9youth.launcher.theme.wallpaper.iconpack.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/** Shows each home item as a tile with its title and description. */
public class MyMainAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Kept as passed in; the adapter never changes the list.
     */
    private final List<AdapterItem> mItems;

    public MyMainAdapter(Context context, List<AdapterItem> items) {
        mContext = context;
        mItems = items;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public AdapterItem getItem(int position) {
        return mItems.get(position);
    }

    /** The item's own constant, so a click can tell the tile whatever its position. */
    @Override
    public long getItemId(int position) {
        return mItems.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // A recycled tile is reused when the grid offers one, and a new one is inflated only
        // otherwise; both paths then overwrite the two text views, so no stale text remains.
        if (v == null) {
            // The parent is passed with attachToRoot false so the parent's layout params apply,
            // while the grid does the attaching itself.
            v = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        AdapterItem item = mItems.get(position);
        ((TextView) v.findViewById(android.R.id.text1)).setText(item.title);
        ((TextView) v.findViewById(android.R.id.text2)).setText(item.description);
        return v;
    }

    /**
     * An immutable record for one tile. Its id is what getItemId returns, so two items with the
     * same id can't be told apart through the click's id.
     */
    public static class AdapterItem {
        public final String title;
        public final String description;
        public final int id;

        public AdapterItem(String title, String description, int id) {
            this.title = title;
            this.description = description;
            this.id = id;
        }
    }
}
