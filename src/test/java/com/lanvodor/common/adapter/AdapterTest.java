package com.lanvodor.common.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvodor.common.model.ImageTextItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {

    private final Application context = RuntimeEnvironment.getApplication();

    /** Lays the adapter out in a RecyclerView, as a screen would. */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    @Test
    public void textRowsShowItemsAndReportClickedPosition() {
        List<Object> clicked = new ArrayList<>();
        TextListAdapter<Integer> built = new TextListAdapter<>(context, new Integer[]{7, 8, 9});
        built.setOnItemClickListener((position, view) -> clicked.add(position));
        RecyclerView list = show(built);
        assertEquals(3, list.getChildCount());
        TextView row = (TextView) list.getChildAt(2);
        assertEquals("9", row.getText().toString());
        row.performClick();

        TextListAdapter<String> inflated = new TextListAdapter<>(context, Arrays.asList("a", "b"),
                android.R.layout.simple_list_item_1, android.R.id.text1);
        inflated.setOnItemClickListener((position, view) -> clicked.add(view));
        inflated.setListener((position, view, item) -> clicked.addAll(Arrays.asList(position, item)));
        list = show(inflated);
        View second = list.getChildAt(1);
        assertEquals("b", ((TextView) second.findViewById(android.R.id.text1)).getText().toString());
        second.performClick();
        assertEquals(Arrays.asList(2, second, 1, "b"), clicked);
    }

    @Test
    public void imageTextRowsShowTextAndIconAndReportClick() {
        ImageTextItem mail = new ImageTextItem("Mail", android.R.drawable.ic_dialog_email);
        List<ImageTextItem> items = Arrays.asList(new ImageTextItem("Info", android.R.drawable.ic_dialog_info), mail);
        ImageTextAdapter<ImageTextItem> adapter = new ImageTextAdapter<>(context, items,
                android.R.layout.activity_list_item, android.R.id.text1, android.R.id.icon);
        List<Object> clicked = new ArrayList<>();
        adapter.setListener((position, view, item) -> clicked.addAll(Arrays.asList(position, view, item)));
        View row = show(adapter).getChildAt(1);

        assertEquals("Mail", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        ImageView icon = row.findViewById(android.R.id.icon);
        assertEquals(android.R.drawable.ic_dialog_email, shadowOf(icon.getDrawable()).getCreatedFromResId());
        row.performClick();
        assertEquals(Arrays.asList(1, row, mail), clicked);
    }
}
