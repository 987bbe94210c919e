package ui;

import com.syvizo.fonts.collections.Activities.Fragments.OrderFontsFragment;

import touch.TouchCallback;

/**
 * Touch callback bound to the font-ordering fragment. cachedValue starts at -1.
 */
public final class OrderFontsCallback extends TouchCallback {

    public final OrderFontsFragment fragment;

    public OrderFontsCallback(OrderFontsFragment orderFontsFragment) {

        this.fragment = orderFontsFragment;

        this.cachedValue = -1;

    }

}
