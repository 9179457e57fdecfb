package app;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.talvirix.djtumarimamahtumarima.offline.activities.MP3MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void launches() {
        MP3MainActivity a = Robolectric.buildActivity(MP3MainActivity.class).setup().get();
        assertNotNull(a.findViewById(com.talvirix.djtumarimamahtumarima.R.id.play_list_one));
    }
}
