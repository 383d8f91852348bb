/*
 * Binds a list of ShareItem to a grid, one cell per item in list order, inflating the
 * share_type_item layout and filling its icon and name views.
 */
package cn.velvinor.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.share.ui.res.Ids;
import com.share.ui.res.Layouts;

import java.util.List;

/**
 * Shows each share type of the grid as its icon over its name.
 */
public class ShareTypeAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Held by reference, not copied, so changes to the caller's list show only after the adapter
     * is told to refresh.
     */
    private final List<ShareItem> mItems;

    public ShareTypeAdapter(Context context, List<ShareItem> items) {
        mContext = context;
        mItems = items;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list order does.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled convertView is reused as it is; inflating with attach set to false lets the
        // grid add the view itself.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(Layouts.share_type_item, parent, false);
        }
        // Both icon and name are set on every call, so a reused cell never keeps the previous
        // item's content; the checked flag is not shown.
        ShareItem item = mItems.get(position);
        ((ImageView) view.findViewById(Ids.share_type_icon)).setImageResource(item.iconRes);
        ((TextView) view.findViewById(Ids.share_type_name)).setText(item.name);
        return view;
    }
}
