package com.lanvodor.common.slots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/** Native graphics, so that the tint of a loaded icon shows when it is drawn. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class SlotsTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void sameSeedGivesSameConfigAndRulesHold() {
        SlotMachineConfig first = new SlotMachineConfig(1234);
        SlotMachineConfig again = new SlotMachineConfig(1234);
        assertEquals(first.getReelOrder(), again.getReelOrder());
        assertEquals(first.getIconUrls(), again.getIconUrls());
        assertEquals(first.getLabelColor(), again.getLabelColor());
        assertEquals(first.getSpinLength(), again.getSpinLength());

        for (int seed = 0; seed < 500; seed++) {
            SlotMachineConfig config = new SlotMachineConfig(seed);
            assertTrue(config.getSpinLength() * config.getReelCount() <= 330);
            if (config.getReelCount() == 5) {
                assertEquals(70, config.getSpinLength());
            }
            assertNotEquals(config.getBackgroundColor(), config.getCellColor());
            assertNotEquals(config.getCellColor(), config.getLabelColor());
            assertNotEquals(Color.parseColor("#FFD600"), config.getLabelColor());
            assertEquals(new HashSet<>(Arrays.asList(0, 1, 2, 3)), new HashSet<>(config.getReelOrder()));
            assertEquals(4, config.getReelOrder().size());
        }
    }

    /** Builds its rows as a caller does: header 0 in a LinearLayout, icon 1, label 2. */
    private class Reel extends SlotAdapter {
        Reel(List<SlotItem> items, SlotMachineConfig config) {
            super(context, items, config);
        }

        @Override
        protected View createItemView() {
            LinearLayout row = new LinearLayout(context);
            ImageView header = new ImageView(context);
            header.setId(0);
            row.addView(header, new LinearLayout.LayoutParams(10, 10));
            ImageView icon = new ImageView(context);
            icon.setId(1);
            row.addView(icon, new LinearLayout.LayoutParams(40, 40));
            TextView label = new TextView(context);
            label.setId(2);
            row.addView(label);
            return row;
        }
    }

    private View bind(SlotAdapter adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static byte[] png() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void reelStripCyclesItemsStyledFromConfig() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(new Buffer().write(png())));
        server.enqueue(new MockResponse().setBody(new Buffer().write(png())));
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        SlotMachineConfig config = new SlotMachineConfig(7);
        config.setShowHeader(true);
        config.setShapeMode(SlotMachineConfig.ALIGN_START);
        List<SlotItem> items = new ArrayList<>(Arrays.asList(new SlotItem(25),
                new SlotItem(5, android.R.drawable.star_on), new SlotItem(9, server.url("/icon.png").toString())));
        SlotAdapter adapter = new Reel(items, config);
        assertEquals(200, adapter.getItemCount());

        View value = bind(adapter, 3);
        TextView label = value.findViewById(2);
        assertEquals("25", label.getText().toString());
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals(View.GONE, value.findViewById(1).getVisibility());
        assertEquals(config.getLabelColor(), label.getCurrentTextColor());
        assertEquals(config.getCellColor(), ((ColorDrawable) label.getBackground()).getColor());
        View header = value.findViewById(0);
        assertEquals(View.VISIBLE, header.getVisibility());
        float density = context.getResources().getDisplayMetrics().density;
        assertEquals((int) (config.getItemHeight() * density), header.getLayoutParams().height);

        config.setShowHeader(false);
        config.setShapeMode(SlotMachineConfig.ALIGN_CENTER);
        View resource = bind(adapter, 4);
        ImageView icon = resource.findViewById(1);
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals(View.GONE, resource.findViewById(2).getVisibility());
        assertEquals(android.R.drawable.star_on, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, resource.findViewById(0).getVisibility());
        GradientDrawable rounded = (GradientDrawable) ((TextView) resource.findViewById(2)).getBackground();
        assertEquals(config.getCellColor(), rounded.getColor().getDefaultColor());
        assertEquals(config.getCornerRadius(), rounded.getCornerRadii()[0], 0f);

        config.setShapeMode(SlotMachineConfig.ALIGN_END);
        View pill = bind(adapter, 0);
        pill.measure(0, 0);
        pill.layout(0, 0, pill.getMeasuredWidth(), pill.getMeasuredHeight());
        TextView pillLabel = pill.findViewById(2);
        assertTrue(pillLabel.getHeight() > 0);
        assertEquals(pillLabel.getHeight() / 2, ((GradientDrawable) pillLabel.getBackground()).getCornerRadii()[0], 0f);

        // A row rebound before its URL icon arrives keeps the icon of its new item.
        RecyclerView.ViewHolder reused = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(reused, 5);
        adapter.onBindViewHolder(reused, 4);
        ImageView loaded = bind(adapter, 5).findViewById(1);
        for (int i = 0; i < 250 && loaded.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Drawable drawable = loaded.getDrawable();
        assertNotNull(drawable);
        assertEquals("/icon.png", server.takeRequest().getPath());
        Bitmap drawn = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 4, 4);
        drawable.draw(new Canvas(drawn));
        assertEquals(config.getLabelColor(), drawn.getPixel(1, 1));
        ImageView reusedIcon = reused.itemView.findViewById(1);
        assertEquals(android.R.drawable.star_on, shadowOf(reusedIcon.getDrawable()).getCreatedFromResId());
        server.shutdown();
    }
}
