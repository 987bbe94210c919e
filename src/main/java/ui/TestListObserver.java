/*
 * LiveData observer that puts each new list into the test fragment's adapter and redraws it.
 */
package ui;

import androidx.lifecycle.Observer;

import com.syvizo.fonts.collections.Activities.Fragments.TestFragment;

import java.util.List;

import adapters.ImageHolder;

public final class TestListObserver implements Observer {

    public final TestFragment fragment;

    public TestListObserver(TestFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public final void onChanged(Object value) {

        List list = (List) value;

        TestFragment testFragment = this.fragment;

        ImageHolder imageHolder = testFragment.adapter;

        // The list is assigned, not copied, so later changes to it appear in the adapter at the
        // next notify.
        imageHolder.items = list;

        imageHolder.notifyDataSetChanged();

        testFragment.adapter.notifyDataSetChanged();

    }

}
