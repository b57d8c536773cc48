/*
 * Runs each page through a fixed lifecycle. onCreateView inflates the subclass layout and binds
 * its views with ButterKnife, onViewCreated then calls initView, and onDestroyView releases the
 * bindings.
 */
package app.heart.rate.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblazo.drwnz.swqf.BaseActivity;

/**
 * Base of every page: inflates getLayoutId, binds the views and calls initView.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onCreateView and used in onDestroyView; it stays null until the view exists.
     */
    public Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, so subclasses must not touch them after this
        // point.
        unbinder.unbind();
    }

    /**
     * Works only when the hosting activity is a BaseActivity; otherwise the cast throws
     * ClassCastException, and before attachment requireActivity throws IllegalStateException.
     */
    public void reportEvent(String event) {
        ((BaseActivity) requireActivity()).reportEvent(event);
    }
}
