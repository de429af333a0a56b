/*
 * Walks from the splash screen into MainActivity, then checks that the main pager has five pages,
 * each fragment type is present and the home box list was already requested. It then checks that
 * the mine tab selects page 4. Finally, posting the String "notShipped" on the default EventBus
 * must move the pager to page 2, with the reward bag's own pager on its first page and visible.
 */
package com.pellania.mss;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.pellania.mss.view.fragment.HomeFragment;
import com.pellania.mss.view.fragment.LuckDrawFragment;
import com.pellania.mss.view.fragment.MineFragment;
import com.pellania.mss.view.fragment.RewardBagFragment;
import com.pellania.mss.view.fragment.TransactionFragment;
import com.pellania.mss.custom.NoScrollViewPager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** E7: the main shell reached from the start, its tabs and its EventBus commands. */
public class MainJobsTest extends AppTestBase {

    @Test
    public void startReachesFiveTabsAndNotShippedShowsRewardBag() {
        SplashActivity splash = launch(SplashActivity.class);
        click(splash.findViewById(R.id.tv_user));
        MainActivity main = follow(MainActivity.class);
        NoScrollViewPager pager = main.findViewById(R.id.vp_view);
        List<Fragment> pages = main.getSupportFragmentManager().getFragments();
        assertEquals(5, pager.getAdapter().getCount());
        assertTrue(pages.get(0) instanceof HomeFragment);
        assertTrue(pages.stream().anyMatch(f -> f instanceof LuckDrawFragment));
        assertTrue(pages.stream().anyMatch(f -> f instanceof RewardBagFragment));
        assertTrue(pages.stream().anyMatch(f -> f instanceof TransactionFragment));
        assertTrue(pages.stream().anyMatch(f -> f instanceof MineFragment));
        assertTrue(server.count("BOX_SET_LIST_APP_QUERY") > 0);

        click(main.findViewById(R.id.tab_mine));
        assertEquals(4, pager.getCurrentItem());

        // The event is a plain String; settle() lets the subscriber's work run before the pager is
        // checked.
        EventBus.getDefault().post("notShipped");
        settle();
        assertEquals(2, pager.getCurrentItem());
        // The reward bag's inner pager has the same view id as the main pager, so it is looked up
        // inside that fragment's view.
        NoScrollViewPager rewardPages = ((RewardBagFragment) pages.get(2)).getView().findViewById(R.id.vp_view);
        assertEquals(0, rewardPages.getCurrentItem());
        assertEquals(View.VISIBLE, rewardPages.getVisibility());
    }
}
