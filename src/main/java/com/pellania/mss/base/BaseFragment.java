/*
 * Gives each page its view binding by reflection, inflating it in onCreateView without attaching
 * it to the container. initView and initData run in onViewCreated, so they run again every time
 * the page's view is rebuilt. The loading dialog is tied to the view and dropped with it.
 */
package com.pellania.mss.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.utils.CustomClipLoading;

import java.lang.reflect.ParameterizedType;

/**
 * Base of every page: inflates the binding named by the type argument each time the view is
 * created, then runs initView and initData.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    protected T viewBinding;
    private CustomClipLoading loading;

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Same rule as for screens: the class must directly extend BaseFragment with a
            // concrete binding type, or the cast throws.
            Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            // attachToParent is false because the fragment manager adds the returned root to the
            // container itself.
            viewBinding = (T) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate the binding of " + getClass().getName(), e);
        }
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so setup here must tolerate being repeated on a rebuilt
        // view.
        initView();
        initData();
    }

    protected abstract void initView();

    protected abstract void initData();

    public void showLoading() {
        // Skipped when the page has no activity or its activity is finishing, since the dialog
        // needs a live window.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loading == null) {
            loading = new CustomClipLoading(getActivity());
        }
        if (!loading.isShowing()) {
            loading.show();
        }
    }

    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        // Cleared so the next view creates a fresh dialog for the current activity.
        loading = null;
        super.onDestroyView();
    }
}
