/*
 * Shows the web page named by the url intent extra, embedding an AgentWeb view with the default
 * loading indicator in llContent; the title bar's back icon closes the screen.
 */
package com.pellania.mss;

import android.widget.LinearLayout;

import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.databinding.ActivityWebBinding;
import com.just.agentweb.AgentWeb;

public class WebActivity extends BaseActivity<ActivityWebBinding> {
    private AgentWeb mAgentWeb;

    @Override
    protected void initView() {
        viewBinding.layoutTitle.ivBack.setOnClickListener(v -> {
            finish();
        });
        String url = getIntent().getStringExtra("url");
        // -1 is MATCH_PARENT, so the web view fills llContent in both directions.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(viewBinding.llContent, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    protected void initData() {
    }
}
