/*
 * Composite search bar built from a layout resource: every constructor goes through initViews,
 * which inflates the children, routes icon clicks to onFilterClick and bar clicks to onSearchClick
 * through one optional listener, and applies the XML hint and icon-visibility attributes. The
 * listener is looked up only when a click happens, so it can be set at any point after
 * construction. Until it is set, clicks do nothing.
 */
package com.raldania.commander.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldania.commander.R;

public class SearchView extends RelativeLayout {

    private ImageView searchIcon;
    private TextView searchHint;
    private View searchView;

    public SearchView(Context context) {
        super(context);
        initViews(context, null);
    }

    public SearchView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public SearchView(final Context context, final AttributeSet attrs,
                      final int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs);
    }

    /**
     * Inflating with this view as parent attaches the layout's views as children, so the
     * findViewById lookups below only work after this call.
     */
    private void initViews(Context context, final AttributeSet attr) {
        View.inflate(context, R.layout.view_search, this);
        searchIcon = (ImageView) findViewById(R.id.iv_search);
        // The listener field is read when the click happens, not captured here, so a listener set
        // later still gets the callback.
        searchIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (searchViewClick != null) {
                    searchViewClick.onFilterClick();
                }
            }
        });

        searchView = findViewById(R.id.search_view);
        searchView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (searchViewClick != null) {
                    searchViewClick.onSearchClick();
                }
            }
        });
        searchHint = (TextView) findViewById(R.id.tv_search);

        // Only the one-argument constructor passes null, which keeps the layout's own hint and
        // icon visibility.
        if (attr != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attr,
                    R.styleable.SearchView);

            // hint text attribute
            String hint = typedArray.getString(17);
            // A missing or empty value leaves the hint text from the layout in place.
            if (!TextUtils.isEmpty(hint)) {
                searchHint.setText(hint);
            }

            // whether the filter icon is shown
            boolean filter = typedArray.getBoolean(18, true);
            // The default of true keeps the icon visible when the attribute is omitted.
            if (filter) {
                searchIcon.setVisibility(VISIBLE);
            } else {
                searchIcon.setVisibility(GONE);
            }
            // Recycling hands the TypedArray back for reuse, so it must not be read after this.
            typedArray.recycle();
        }
    }


    /**
     * Null until setOnSearchViewClick is called; both click handlers check it before calling.
     */
    private SearchViewClick searchViewClick;

    public interface SearchViewClick {
        void onFilterClick();

        void onSearchClick();
    }

    /**
     * Replaces any earlier listener; passing null turns both clicks back into no-ops.
     */
    public void setOnSearchViewClick(SearchViewClick click) {
        this.searchViewClick = click;
    }

}
