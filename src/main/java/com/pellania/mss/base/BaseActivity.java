/*
 * Gives each screen its view binding by reflection on the subclass's generic superclass, sets the
 * binding's root as content, registers the screen with AppManager, and then runs initView and
 * initData in that order. It also holds one lazily created loading dialog per screen, dismissed
 * and unregistered in onDestroy.
 */
package com.pellania.mss.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.app.AppManager;
import com.pellania.mss.utils.CustomClipLoading;

import java.lang.reflect.ParameterizedType;

/**
 * Base of every screen: inflates the binding named by the type argument, registers the screen
 * with AppManager, then runs initView and initData. initView may be called again by a subclass,
 * so it must not inflate anything itself.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    protected String TAG = getClass().getSimpleName();
    protected T viewBinding;
    private CustomClipLoading loading;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Works only when the class directly extends BaseActivity with a concrete binding
            // type. Otherwise the cast throws ClassCastException, which the catch below does not
            // handle.
            Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            // Invokes the binding's static inflate(LayoutInflater), so the receiver is null.
            viewBinding = (T) type.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            // A missing or failing inflate method becomes an unchecked crash that names the
            // screen.
            throw new IllegalStateException("Cannot inflate the binding of " + getClass().getName(), e);
        }
        setContentView(viewBinding.getRoot());
        AppManager.getAppManager().addActivity(this);
        initView();
        initData();
    }

    protected abstract void initView();

    protected abstract void initData();

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Does nothing on a finishing or destroyed screen, where a dialog cannot attach. It reuses one
     * dialog and never shows it twice.
     */
    public void showLoading() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loading == null) {
            loading = new CustomClipLoading(this);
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
    protected void onDestroy() {
        // Dismissed first so the dialog does not outlive the screen's window.
        hideLoading();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
