/*
 * Checks the sound buttons on page five against Robolectric's fake MediaPlayer. Each click should
 * create a new player for that word's raw sound and release the previous one, and a word should
 * play again once its sound has ended. The create listener collects every player in creation
 * order, so the tests inspect them by index. A last test opens every raw resource that any page
 * lists.
 */
package ac.ucr.dipalicori.animalesbrorandiccionario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SoundsTest {

    private final List<MediaPlayer> players = new ArrayList<>();
    private MainActivity activity;

    @Before
    public void openPageFive() {
        // The host's player accepts every sound as one second long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The listener is registered before the activity is built, so every player created during
        // setup or on a click is captured.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 viewPager = activity.findViewById(R.id.viewPager);
        viewPager.setCurrentItem(4, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachButtonPlaysItsOwnSoundAndFreesTheLastPlayer() {
        // sounds[k] is the resource expected from buttons[k]; clicking the buttons out of id order
        // checks that each one maps to its own sound rather than to its place in the array.
        int[] buttons = {R.id.button5_3, R.id.button5_1, R.id.button5_4, R.id.button5_2};
        int[] sounds = {R.raw.bomcuo_dabu_cro_cut, R.raw.diro_iso, R.raw.c_uehuo_cuota_cut,
                R.raw.bomcuo_frac_cut};
        for (int k = 0; k < buttons.length; k++) {
            activity.findViewById(buttons[k]).performClick();

            assertEquals(k + 1, players.size());
            ShadowMediaPlayer playing = shadowOf(players.get(k));
            assertEquals(sounds[k], playing.getSourceResId());
            assertEquals(State.STARTED, playing.getState());
            if (k > 0) {
                // END is the state after release(), so each click must free the player created by
                // the click before it.
                assertEquals(State.END, shadowOf(players.get(k - 1)).getState());
            }
        }
    }

    @Test
    public void aWordPlaysAgainAfterItsSoundHasEnded() {
        activity.findViewById(R.id.button5_1).performClick();
        // Two seconds exceed the one-second length set in openPageFive, so the first player
        // completes and reaches END.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(State.END, shadowOf(players.get(0)).getState());

        activity.findViewById(R.id.button5_1).performClick();
        assertEquals(2, players.size());
        assertEquals(R.raw.diro_iso, shadowOf(players.get(1)).getSourceResId());
        assertEquals(State.STARTED, shadowOf(players.get(1)).getState());
    }

    @Test
    public void everySoundThatTheBookNamesIsThere() {
        ScreenSlidePagerAdapter adapter = new ScreenSlidePagerAdapter(activity);
        for (int position = 0; position < adapter.getItemCount(); position++) {
            for (int sound : ((Page) adapter.createFragment(position)).audios) {
                assertTrue(activity.getResources().openRawResourceFd(sound).getLength() > 0);
            }
        }
    }
}
