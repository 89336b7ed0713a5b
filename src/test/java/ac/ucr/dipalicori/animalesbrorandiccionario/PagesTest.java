/*
 * Walks the whole book through the real activity, pager and adapter. It checks that each of the 38
 * positions shows its own picture and buttons, that a turned page survives activity recreation,
 * and that an out-of-range position falls back to the title page. Views and drawables are found by
 * name through reflection on the generated R classes, so the expected ids follow the naming
 * pattern built in the loop.
 */
package ac.ucr.dipalicori.animalesbrorandiccionario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Test
    public void everyPositionShowsItsOwnPictureAndButtons() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 viewPager = activity.findViewById(R.id.viewPager);
        assertEquals(38, viewPager.getAdapter().getItemCount());

        for (int position = 0; position < 38; position++) {
            viewPager.setCurrentItem(position, false);
            // Idling the main looper lets the pager attach and lay out the new fragment before its
            // views are looked up.
            shadowOf(Looper.getMainLooper()).idle();
            // Position 0 maps to TitlePage, position 37 to About, and any other position to Pag
            // plus one: position 4 gives Pag5, so the view is imgPag5 and the drawable is pag5.
            String page = position == 0 ? "TitlePage" : position == 37 ? "About" : "Pag" + (position + 1);
            String drawable = position == 0 ? "title_page" : page.toLowerCase();

            ImageView image = activity.findViewById(R.id.class.getField("img" + page).getInt(null));
            assertFullyShown(page, image);
            assertEquals(page, R.drawable.class.getField(drawable).getInt(null),
                    shadowOf(image.getDrawable()).getCreatedFromResId());

            for (Field id : R.id.class.getFields()) {
                // The trailing underscore keeps page 1's prefix button1_ from also matching page
                // 10 ids such as button10_2.
                if (id.getName().startsWith("button" + (position + 1) + "_")) {
                    assertFullyShown(id.getName(), activity.findViewById(id.getInt(null)));
                }
            }
        }
    }

    private static void assertFullyShown(String name, View view) {
        assertNotNull(name, view);
        Rect visible = new Rect();
        assertTrue(name, view.isShown() && view.getGlobalVisibleRect(visible));
        // Equal heights mean no part of the view is clipped off screen, and the next check stops a
        // zero-height view from passing trivially.
        assertEquals(name, view.getHeight(), visible.height());
        assertTrue(name, view.getHeight() > 0);
    }

    @Test
    public void aTurnedPageIsRestoredAfterTheActivityIsRecreated() {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        ViewPager2 viewPager = controller.get().findViewById(R.id.viewPager);
        viewPager.setCurrentItem(4, false);
        shadowOf(Looper.getMainLooper()).idle();

        // recreate() destroys and rebuilds the activity as on a configuration change, so page five
        // must come back from saved state with its listeners reattached.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        MainActivity activity = controller.get();
        ImageView image = activity.findViewById(R.id.imgPag5);
        assertFullyShown("imgPag5", image);
        assertEquals(R.drawable.pag5, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertTrue(activity.findViewById(R.id.button5_4).hasOnClickListeners());
    }

    @Test
    public void aPositionOutsideTheBookGivesTheTitlePage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Page page = (Page) new ScreenSlidePagerAdapter(activity).createFragment(38);
        assertEquals(R.layout.title_page, page.layout);
        assertEquals(R.drawable.title_page, page.imgResource);
    }
}
