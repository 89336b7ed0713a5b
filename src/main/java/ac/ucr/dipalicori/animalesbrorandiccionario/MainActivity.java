/*
 * Inflates the pager layout and gives the pager an adapter built from this activity, which then
 * supplies each page fragment.
 */
package ac.ucr.dipalicori.animalesbrorandiccionario;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The launcher activity: shows the book in a ViewPager2, starting at its title page.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before findViewById, which finds nothing until the layout is set.
        setContentView(R.layout.activity_main);
        ViewPager2 viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new ScreenSlidePagerAdapter(this));
    }
}
