/*
 * Turns ViewPager page-change callbacks into BindingCommand calls: scroll progress, page selection
 * and scroll-state changes each go to their own command, and a null command is simply skipped. The
 * listener remembers the most recent scroll state so that every scroll event can be sent together
 * with it in a ViewPagerDataWrapper.
 */
package com.braravo.lib_common.binding.bindingadapter.viewpager;

import androidx.viewpager.widget.ViewPager;

import com.braravo.lib_common.binding.command.BindingCommand;

public class ViewAdapter {

    /**
     * Each call adds another listener rather than replacing one, so binding the same ViewPager
     * twice delivers every event twice.
     */
    public static void onScrollChangeCommand(ViewPager viewPager,
                                             final BindingCommand<ViewPagerDataWrapper> onPageScrolledCommand,
                                             final BindingCommand<Integer> onPageSelectedCommand,
                                             final BindingCommand<Integer> onPageScrollStateChangedCommand) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Holds the last state passed to onPageScrollStateChanged; it is 0 until the first
            // state change arrives.
            private int state;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageScrolledCommand != null) {
                    onPageScrolledCommand.execute(new ViewPagerDataWrapper(position, positionOffset, positionOffsetPixels, state));
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageSelectedCommand != null) {
                    onPageSelectedCommand.execute(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Stored before the command runs so later onPageScrolled calls report this state.
                this.state = state;
                if (onPageScrollStateChangedCommand != null) {
                    onPageScrollStateChangedCommand.execute(state);
                }
            }
        });
    }

    public static class ViewPagerDataWrapper {
        public float positionOffset;
        public float position;
        public int positionOffsetPixels;
        public int state;

        public ViewPagerDataWrapper(float position, float positionOffset, int positionOffsetPixels, int state) {

            this.positionOffset = positionOffset;
            this.position = position;
            this.positionOffsetPixels = positionOffsetPixels;
            this.state = state;
        }
    }
}
