/*
 * Shows one page of an animal picture book: it inflates a given layout, puts an image into one of
 * its views, and makes each button play the sound at the same list index. The ids and lists are
 * saved in the instance state and read back in onCreate, so a recreated page keeps them. One
 * player field is shared by all buttons, and each new sound releases the previous one.
 */
package ac.ucr.dipalicori.animalesbrorandiccionario;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class Page extends Fragment {

    /**
     * Resource ids: the layout to inflate, the image view inside it, and the drawable shown there.
     */
    int layout, imgId, imgResource;
    // las posiciones i de cada array corresponden
    // al mismo animal
    ArrayList<Integer> buttons = new ArrayList<>();
    ArrayList<Integer> audios = new ArrayList<>();

    MediaPlayer mp;

    // constructor vacío: Android lo usa al recrear la página (rotación o restauración);
    // onCreate recupera sus datos del estado guardado en onSaveInstanceState
    public Page() {
    }

    public Page(int layout, int imgId, int imgResource) {
        this.layout = layout;
        this.imgId = imgId;
        this.imgResource = imgResource;
    }

    /**
     * Copies the lists one element at a time, so later changes to the caller's lists do not reach
     * the page; audios needs at least as many entries as buttons.
     */
    public Page(int layout, int imgId, int imgResource, ArrayList<Integer> buttons, ArrayList<Integer> audios) {
        this.layout = layout;
        this.imgId = imgId;
        this.imgResource = imgResource;
        for (int i = 0; i < buttons.size(); i++) {
            this.buttons.add(buttons.get(i));
            this.audios.add(audios.get(i));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            layout = savedInstanceState.getInt("layout");
            imgId = savedInstanceState.getInt("imgId");
            imgResource = savedInstanceState.getInt("imgResource");
            buttons = savedInstanceState.getIntegerArrayList("buttons");
            audios = savedInstanceState.getIntegerArrayList("audios");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("layout", layout);
        outState.putInt("imgId", imgId);
        outState.putInt("imgResource", imgResource);
        outState.putIntegerArrayList("buttons", buttons);
        outState.putIntegerArrayList("audios", audios);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False, because the fragment manager attaches the returned view to the container itself.
        View v = inflater.inflate(layout, container, false);
        ImageView iv = v.findViewById(imgId);
        iv.setImageResource(imgResource);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so every button id must exist in the inflated layout for
        // findViewById to find it.
        for (int i = 0; i < buttons.size(); i++) {
            createListener(i, view);
        }
    }

    public void createListener(int i, View view) {
        view.findViewById(buttons.get(i))
                .setOnClickListener(v -> {
                    // Captures this button's index, so button 2 plays audios.get(2).
                    play(i);
                });
    }

    public void play(int i) {
        if (mp != null) {
            mp.release();
            mp = null;
        }
        // Releasing the old player first keeps at most one sound playing; tapping button 0 and
        // then button 1 stops sound 0 and starts sound 1.
        mp = MediaPlayer.create(getActivity(), audios.get(i));
        mp.start();
        mp.setOnCompletionListener(MediaPlayer::release);
    }

    // Frees the player when the page is destroyed, so a sound does not outlive its page.
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mp != null) {
            mp.release();
            mp = null;
        }
    }
}
