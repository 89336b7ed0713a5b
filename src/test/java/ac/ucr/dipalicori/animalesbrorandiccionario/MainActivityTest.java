/*
 * Checks under Robolectric that a freshly started activity sits at pager position 0 and shows the
 * title picture.
 */
package ac.ucr.dipalicori.animalesbrorandiccionario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensAtTheTitlePage() {
        // setup() runs create, start and resume, so the pager has laid out its first page before
        // the views are looked up.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ViewPager2 viewPager = activity.findViewById(R.id.viewPager);
        assertEquals(0, viewPager.getCurrentItem());
        ImageView title = activity.findViewById(R.id.imgTitlePage);
        assertTrue(title.isShown());
        // The shadow records which resource id the drawable was loaded from, since the Drawable
        // itself cannot be compared to an id.
        assertEquals(R.drawable.title_page, shadowOf(title.getDrawable()).getCreatedFromResId());
    }
}
