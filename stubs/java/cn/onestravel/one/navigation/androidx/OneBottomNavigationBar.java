// Stand-in for OneBottomNavigationBar (not served on Maven Central): a bottom bar of menu items (icon + title) that shows each item's fragment in a container.
package cn.onestravel.one.navigation.androidx;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OneBottomNavigationBar extends LinearLayout {
    private static final int[] SELECTED = {android.R.attr.state_selected, android.R.attr.state_checked};
    private final List<Item> items = new ArrayList<>();
    private final SparseArray<Fragment> fragments = new SparseArray<>();
    private final Set<Fragment> added = new HashSet<>();
    private FragmentManager fragmentManager;
    private int containerId;
    private boolean replace;
    private ColorStateList colors;
    private OnItemSelectedListener listener;
    private int selected;

    public OneBottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setMenu(int menuRes) {
        PopupMenu popup = new PopupMenu(getContext(), this);
        popup.inflate(menuRes);
        Menu menu = popup.getMenu();
        removeAllViews();
        items.clear();
        for (int i = 0; i < menu.size(); i++) {
            Item item = new Item(menu.getItem(i));
            final int position = i;
            item.view.setOnClickListener(v -> select(position));
            items.add(item);
            addView(item.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        refresh();
    }

    public void setReplace(boolean replace) {
        this.replace = replace;
    }

    public void setFragmentManager(FragmentManager fragmentManager, View container) {
        this.fragmentManager = fragmentManager;
        this.containerId = container.getId();
    }

    public void setItemColorStateList(int resId) {
        colors = getContext().getResources().getColorStateList(resId, getContext().getTheme());
        refresh();
    }

    public void addFragment(int itemId, Fragment fragment) {
        fragments.put(itemId, fragment);
        if (selected < items.size() && items.get(selected).menuItem.getItemId() == itemId) {
            showFragment(fragment);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelected(int position) {
        select(position);
    }

    /** The listener may consume the selection by returning true; an item without a fragment is never switched to. */
    private void select(int position) {
        Item item = items.get(position);
        if (listener != null && listener.onItemSelected(item, position)) {
            return;
        }
        Fragment fragment = fragments.get(item.menuItem.getItemId());
        if (fragment == null || position == selected) {
            return;
        }
        selected = position;
        refresh();
        showFragment(fragment);
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (replace) {
            transaction.replace(containerId, fragment);
        } else {
            for (Fragment other : added) {
                if (other != fragment) {
                    transaction.hide(other);
                }
            }
            if (added.add(fragment)) {
                transaction.add(containerId, fragment);
            } else {
                transaction.show(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    private void refresh() {
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            item.view.setSelected(i == selected);
            if (colors != null) {
                int color = colors.getColorForState(i == selected ? SELECTED : new int[0], colors.getDefaultColor());
                item.title.setTextColor(color);
                item.icon.setColorFilter(color);
            }
        }
    }

    public class Item {
        private final MenuItem menuItem;
        private final LinearLayout view;
        private final ImageView icon;
        private final TextView title;

        Item(MenuItem menuItem) {
            this.menuItem = menuItem;
            Context context = getContext();
            int padding = (int) (4 * getResources().getDisplayMetrics().density);
            view = new LinearLayout(context);
            view.setOrientation(VERTICAL);
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, padding, 0, padding);
            icon = new ImageView(context);
            icon.setImageDrawable(menuItem.getIcon());
            int size = (int) (24 * getResources().getDisplayMetrics().density);
            view.addView(icon, new LayoutParams(size, size));
            title = new TextView(context);
            title.setText(menuItem.getTitle());
            title.setTextSize(12);
            view.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public interface OnItemSelectedListener {
        boolean onItemSelected(Item item, int position);
    }
}
