// Stand-in for the design library's NavigationView: inflates its header layout (app:headerLayout)
// and its menu (app:menu) and shows each visible menu item as a tappable row under the header;
// a tap goes to the OnNavigationItemSelectedListener, setCheckedItem marks the checked row.
package android.support.design.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NavigationView extends FrameLayout {

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final LinearLayout column;
    private final List<View> headers = new ArrayList<View>();
    private final List<TextView> rows = new ArrayList<TextView>();
    private final List<MenuItem> rowItems = new ArrayList<MenuItem>();
    private final Menu menu;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView scroll = new ScrollView(context);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(column);
        addView(scroll);

        int headerRes = appResource(context, attrs, "headerLayout");
        if (headerRes != 0) {
            View header = LayoutInflater.from(context).inflate(headerRes, column, false);
            headers.add(header);
            column.addView(header);
        }
        menu = new PopupMenu(context, this).getMenu();
        int menuRes = appResource(context, attrs, "menu");
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
            // Rows are built once, from the menu as inflated here; items later added, removed or
            // hidden through getMenu() change no row, whereas the library's NavigationView redraws
            // when its menu changes.
            addRows(menu);
        }
    }

    // Unless its width is exact, the view is 280dp wide (less if the space is narrower).
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = (int) (280 * getResources().getDisplayMetrics().density);
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
                width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
            }
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // Reads a reference attribute the app declares (app namespace) by its name.
    private static int appResource(Context context, AttributeSet attrs, String name) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || attr == 0) {
            return 0;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attr});
        int res = a.getResourceId(0, 0);
        a.recycle();
        return res;
    }

    private void addRows(Menu items) {
        float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < items.size(); i++) {
            final MenuItem item = items.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setPadding((int) (16 * dp), (int) (14 * dp), (int) (16 * dp), (int) (14 * dp));
            column.addView(row);
            if (item.hasSubMenu()) {
                row.setAlpha(0.6f);
                addRows(item.getSubMenu());
                continue;
            }
            row.setCompoundDrawablePadding((int) (32 * dp));
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && listener.onNavigationItemSelected(item)) {
                        setCheckedItem(item.getItemId());
                    }
                }
            });
            rows.add(row);
            rowItems.add(item);
        }
    }

    public View getHeaderView(int index) {
        return headers.get(index);
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCheckedItem(int id) {
        MenuItem checked = menu.findItem(id);
        if (checked == null) {
            return;
        }
        checked.setCheckable(true);
        checked.setChecked(true);
        for (int i = 0; i < rows.size(); i++) {
            MenuItem item = rowItems.get(i);
            if (item != checked && item.isChecked()) {
                item.setChecked(false);
            }
            rows.get(i).setActivated(item.isChecked());
            rows.get(i).setBackgroundColor(item.isChecked() ? 0x1F000000 : 0);
        }
    }
}
