/*
 * Shows the system messages in a paged list, marks all messages read on open, and loads crystal
 * counts used when a message is tapped. initView sends the first-page, read-all and count requests
 * and sets up the adapter. initData observes the three results and wires refresh and load-more,
 * which share messageBeanList and nextToken. A tapped message is routed by its jump type. Two
 * types post that type as an EventBus event and start MainActivity. The crystal type opens
 * CrystalBallActivity for each matching count entry.
 */
package com.pellania.mss.view.mine;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pellania.mss.MainActivity;
import com.pellania.mss.R;
import com.pellania.mss.app.MyApplication;
import com.pellania.mss.base.BaseActivity;
import com.pellania.mss.bean.BallNumBean;
import com.pellania.mss.bean.MessageBean;
import com.pellania.mss.databinding.ActivityMessageBinding;
import com.pellania.mss.utils.StringUtils;
import com.pellania.mss.view.lottery.CrystalBallActivity;
import com.pellania.mss.view.mine.adapter.MessageAdapter;
import com.pellania.mss.viewmodel.MessageViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 消息
 */
public class MessageActivity extends BaseActivity<ActivityMessageBinding> {
    private MessageViewModel messageViewModel;
    private MessageAdapter messageAdapter;
    private List<MessageBean.DataDTO> messageBeanList = new ArrayList<>();


    //分页token
    private String nextToken;

    private List<BallNumBean.TData> ballNumBeanList = new ArrayList<>();

    @Override
    protected void initView() {
        messageViewModel = ViewModelProviders.of(this).get(MessageViewModel.class);
        // The first page is requested with an empty token, the same token refresh uses.
        messageViewModel.getMessageBean("");

        //消息已读
        messageViewModel.getReadAll("");

        messageViewModel.getBallNumBean();

        // Each of the three observers in initData calls hideLoading when its result arrives.
        showLoading();


        viewBinding.layoutTitle.tvTitle.setText(getString(R.string.system_message));
        viewBinding.layoutTitle.ivBack.setOnClickListener(v -> finish());


        // The adapter starts on its own empty list and later receives messageBeanList through
        // setList. The empty view is shown while it has no items.
        messageAdapter = new MessageAdapter(R.layout.item_message, new ArrayList<>());
        messageAdapter.setEmptyView(getEmptyView());
        viewBinding.rvMessage.setAdapter(messageAdapter);


        //item点击事件
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MessageBean.DataDTO item = messageAdapter.getItem(position);
                // Jump types other than the three checked here do nothing when tapped.
                if (item.getJumpTypeEnum().equals("notShipped")) { //未发货
                    Intent intent = new Intent(MyApplication.getContext(), MainActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is set because the activity is started from the
                    // application context rather than from this activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The event is posted before MainActivity is started.
                    EventBus.getDefault().post("notShipped");
                    MyApplication.getContext().startActivity(intent);
                } else if (item.getJumpTypeEnum().equals("onSale")) { //待上架
                    Intent intent = new Intent(MyApplication.getContext(), MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    EventBus.getDefault().post("onSale");
                    MyApplication.getContext().startActivity(intent);
                } else if (item.getJumpTypeEnum().equals("crystal")) { //水晶
                    // The message id is compared with each count entry's prop id; every matching
                    // entry starts CrystalBallActivity.
                    String messageId = item.getMessageId();
                    if (ballNumBeanList != null) {
                        for (int i = 0; i < ballNumBeanList.size(); i++) {
                            if (ballNumBeanList.get(i).getPropId().equals(messageId)) {
                                int number = ballNumBeanList.get(i).getCount();
                                Intent intent = new Intent(MyApplication.getContext(), CrystalBallActivity.class);
                                // type 取决于水晶数量是否为0
                                if (number == 0) {
                                    intent.putExtra("type", 0);
                                } else {
                                    // For example, a count of 3 gives type 1.
                                    intent.putExtra("type", 1);
                                }
                                //水晶id
                                intent.putExtra("id", messageId);
                                startActivity(intent);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        messageViewModel.getMessageBean().observe(this, messageBean -> {
            if (messageBean != null) {
                // Each page is appended to messageBeanList, and the adapter is then given the
                // whole list.
                messageBeanList.addAll(messageBean.getData());
                messageAdapter.setList(messageBeanList);
                // The token from each page is kept for the next load-more.
                nextToken = messageBean.getNextToken();

                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();

                // An empty token with a non-empty list means no more pages, and load-more is
                // turned off.
                if (StringUtils.isEmpty(nextToken) && messageBeanList.size() > 0) {
                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                viewBinding.mainRefreshLayout.finishRefresh().finishLoadMore();
            }
            hideLoading();
        });

        // The read-all result is not used beyond hiding the loading indicator.
        messageViewModel.getReadAll().observe(this, s -> {
            hideLoading();
        });


        messageViewModel.getBallNumBeans().observe(this, ballNumBean -> {
            if (ballNumBean != null) {
                // Counts are appended and fetched only once, in initView, so a pull-to-refresh
                // does not update them.
                ballNumBeanList.addAll(ballNumBean.getData());
            }
            hideLoading();
        });


        //下拉刷新，上拉加载
        viewBinding.mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            showLoading();
            // The list is cleared and the token reset, but the adapter keeps showing the old rows
            // until the new page arrives and setList runs. Read-all is not sent again.
            nextToken = "";
            messageBeanList.clear();
            messageViewModel.getMessageBean(nextToken);
        }).setOnLoadMoreListener(refreshLayout -> {
            // This uses the last saved token; after a null result the token is unchanged, so the
            // same page is requested again.
            messageViewModel.getMessageBean(nextToken);
        });
    }

    private View getEmptyView() {
        // The recycler view supplies layout parameters, but the view is not attached here because
        // the adapter places it.
        return getLayoutInflater().inflate(R.layout.layout_no_data, viewBinding.rvMessage, false);
    }
}
