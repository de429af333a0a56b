/*
 * Binds notice messages: an avatar picked from the source type, title, body, and a creation time
 * whose format depends on whether the timestamp falls on today.
 */
package com.pellania.mss.view.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.MessageBean;
import com.pellania.mss.utils.StringUtils;

import java.text.ParseException;
import java.util.List;

public class MessageAdapter  extends BaseQuickAdapter<MessageBean.DataDTO, BaseViewHolder> {

    public MessageAdapter(int layoutResId, List<MessageBean.DataDTO> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, MessageBean.DataDTO item) {
        // Source type 7 uses header2, 8 uses header1, and any other value msg_defult.
        if (item.getSourceType() ==7){
            holder.setImageResource(R.id.ri_message_header,R.mipmap.header2);
        }else if (item.getSourceType() ==8){
            holder.setImageResource(R.id.ri_message_header,R.mipmap.header1);
        }else {
            holder.setImageResource(R.id.ri_message_header,R.mipmap.msg_defult);
        }
        holder.setText(R.id.tv_msg_title,item.getNoticeTitle());
        holder.setText(R.id.tv_info,item.getNoticeBody());

        try {
            // Today's messages show an AM/PM prefix from StringUtils before "HH:mm"; older ones
            // show the full "yyyy-MM-dd HH:mm".
            if (StringUtils.IsToday(item.getCreateTimeTimestamp())){
                holder.setText(R.id.tv_date,
                        StringUtils.getAmOrPm(item.getCreateTimeTimestamp()) +
                                StringUtils.getDateToString(item.getCreateTimeTimestamp(),"HH:mm"));
            }else {
                holder.setText(R.id.tv_date,
                        StringUtils.getDateToString(item.getCreateTimeTimestamp(),"yyyy-MM-dd HH:mm"));
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
