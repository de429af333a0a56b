/*
 * A fragment on the shared base class, bound to FragmentInhandBinding, that overrides both
 * initialization hooks for views and for data.
 */
package com.pellania.mss.view.fragment.reword.notship;

import com.pellania.mss.base.BaseFragment;
import com.pellania.mss.databinding.FragmentInhandBinding;

public class RewordValueFragment extends BaseFragment<FragmentInhandBinding> {
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

}
