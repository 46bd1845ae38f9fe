/*
 * Sets the shared Global.bgType from the intent's bgType extra, falling back to hottrends when
 * there is none, then fills the content area with a TopDownFragment.
 */
package colection.wallpaper.hd;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String bgType = getIntent().getStringExtra("bgType");
        Global.bgType = bgType != null ? bgType : "hottrends";
        // After a recreation the fragment manager restores the earlier fragment, so adding another
        // one would put two on screen.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TopDownFragment()).commit();
        }
    }
}
