/*
 * Binds draw entries to list cells: status overlays, a price line, up to six reward-level labels
 * and total and remaining counts. Everything is driven by fields of the bound item. The stored int
 * under "AUDIT" in SpUtils chooses between two ways of filling the reward labels. setColor colours
 * each label by its sort level and may hide it. convert only ever hides reward labels and never
 * makes them visible again. That is why each holder is taken out of recycling before anything is
 * set.
 */
package com.pellania.mss.view.fragment.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellania.mss.R;
import com.pellania.mss.bean.LuckDrawBean;
import com.pellania.mss.utils.GlideLoadUtils;
import com.pellania.mss.utils.SpUtils;
import com.pellania.mss.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Each row is built from a LuckDrawBean.DataDTO, and any nested draw response supplies the
 * per-level reward list and the counts.
 */
public class LuckDrawAdapter extends BaseQuickAdapter<LuckDrawBean.DataDTO, BaseViewHolder> {

    public LuckDrawAdapter(int layoutResId, @Nullable List<LuckDrawBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LuckDrawBean.DataDTO item) {
        // Marking the holder non-recyclable keeps a row whose reward labels were set to GONE below
        // out of the reuse pool. This method has no step that sets those labels back to visible.
        helper.setIsRecyclable(false);
        if (item != null) {
            // A rule type of 2 hides the box logo, count row and reward row, so only the cover,
            // price and name remain. The mantle and ending overlays are not touched on this path.
            if (item.getRuleType() == 2) {
                helper.setVisible(R.id.iv_box_logo, false);
                helper.setVisible(R.id.ll_num, false);
                helper.setVisible(R.id.ll_reward, false);
            } else {
                // Box entries show the box logo instead of the count row and clear both overlays.
                // Non-box entries show the count row and are styled by their state.
                if (item.isBox()) {
                    helper.setVisible(R.id.iv_box_logo, true);
                    helper.setVisible(R.id.ll_num, false);
                    helper.setVisible(R.id.iv_mantle, false);
                    helper.setVisible(R.id.iv_ending, false);
                } else {
                    helper.setVisible(R.id.iv_box_logo, false);
                    helper.setVisible(R.id.ll_num, true);
                    // Only the exact state string "running" gets white text with no overlays. Any
                    // other value shows the mantle and ending overlays and greys the name, price,
                    // labels, total, separator and remaining count.
                    if (item.getCqzt().equals("running")) {
                        helper.setVisible(R.id.iv_mantle, false);
                        helper.setVisible(R.id.iv_ending, false);
                        helper.setTextColor(R.id.tv_rush_name, Color.parseColor("#FFFFFF"));
                        helper.setTextColor(R.id.tv_price, Color.parseColor("#FFFFFF"));
                        helper.setTextColor(R.id.tv_postcard, Color.parseColor("#FFFFFF"));
                        helper.setTextColor(R.id.tv_postcards, Color.parseColor("#FFFFFF"));
                    } else {
                        helper.setVisible(R.id.iv_mantle, true);
                        helper.setVisible(R.id.iv_ending, true);
                        helper.setTextColor(R.id.tv_rush_name, Color.parseColor("#999999"));
                        helper.setTextColor(R.id.tv_price, Color.parseColor("#999999"));
                        helper.setTextColor(R.id.tv_postcard, Color.parseColor("#999999"));
                        helper.setTextColor(R.id.tv_postcards, Color.parseColor("#999999"));
                        helper.setTextColor(R.id.tv_total, Color.parseColor("#999999"));
                        helper.setTextColor(R.id.tv_line, Color.parseColor("#999999"));
                        helper.setTextColor(R.id.tv_surplus, Color.parseColor("#999999"));
                    }
                }
            }
            ImageView imageView = helper.getView(R.id.iv_step);
            RoundedImageView imageView2 = helper.getView(R.id.iv_rush);
            // The cover is requested at width "320", with a height string of twice the view's
            // current pixel width. Before the view has been laid out, getWidth() returns 0, so the
            // string is "0".
            GlideLoadUtils.loadWithDefault(getContext(), imageView2, item.getCover(), "320", imageView2.getWidth() * 2 + "");
            // Price type 0 shows a formatted decimal with the rmb prefix. Any other type shows
            // getObNum() with a fixed suffix. In both cases a long value swaps tv_postcard for
            // tv_postcards.
            if (item.getUnitPriceType() == 0) {
                // price shown in RMB
                String price = StringUtils.convertDoubleToString(item.getUnitPrice());
                // The swap happens when the formatted price is longer than six characters. For
                // example, "1234.56" has 7 characters and shows tv_postcards, while "99.5" shows
                // tv_postcard.
                if (price.length() > 6) {
                    helper.setGone(R.id.tv_postcard, true);
                    helper.setGone(R.id.tv_postcards, false);
                } else {
                    helper.setGone(R.id.tv_postcards, true);
                    helper.setGone(R.id.tv_postcard, false);
                }
                helper.setText(R.id.tv_price, getContext().getString(R.string.rmb) + price);
            } else {
                // Here the cut-off is five characters: "12000" shows tv_postcards and "9999" shows
                // tv_postcard.
                if (item.getObNum().length() >= 5) {
                    helper.setGone(R.id.tv_postcard, true);
                    helper.setGone(R.id.tv_postcards, false);
                } else {
                    helper.setGone(R.id.tv_postcards, true);
                    helper.setGone(R.id.tv_postcard, false);
                }
                helper.setText(R.id.tv_price, item.getObNum() + "模晶");
            }
            helper.setText(R.id.tv_rush_name, item.getDesignation());
            // A stored "AUDIT" value of 0 shows every level with getP() appended. Any other value
            // takes the second branch, where a level's getPlaybs() decides whether it is shown at
            // all.
            if (SpUtils.decodeInt("AUDIT") == 0) {
                if (item.getDrawResponse() != null) {
                    // Entry i fills the i-th fixed label: a, b, c, d, first, last. Only the first
                    // six entries can be shown, and the loop breaks after index 5.
                    for (int i = 0; i < item.getDrawResponse().getQueryInfoList().size(); i++) {
                        String reward = item.getDrawResponse().getQueryInfoList().get(i).getLevelName();
                        int num = item.getDrawResponse().getQueryInfoList().get(i).getUnDrawNum();
                        int sort = item.getDrawResponse().getQueryInfoList().get(i).getSort();
                        int maxLotNum = item.getDrawResponse().getQueryInfoList().get(i).getSum();
                        if (i == 0) {
                            TextView aReward = helper.getView(R.id.tv_a_reward);
                            // The label text is the level name directly followed by getP(), with
                            // no separator.
                            helper.setText(R.id.tv_a_reward, reward + item.getDrawResponse().getQueryInfoList().get(i).getP());
                            // setColor may already hide the label for sort levels 0 to 2, before
                            // the num check below runs.
                            setColor(aReward, sort);
                            // A level with no undrawn items left is hidden, whatever its sort.
                            if (num == 0) aReward.setVisibility(View.GONE);
                        } else if (i == 1) {
                            TextView bReward = helper.getView(R.id.tv_b_reward);
                            setColor(bReward, sort);
                            helper.setText(R.id.tv_b_reward, reward + item.getDrawResponse().getQueryInfoList().get(i).getP());
                            if (num == 0) bReward.setVisibility(View.GONE);
                        } else if (i == 2) {
                            TextView cReward = helper.getView(R.id.tv_c_reward);
                            setColor(cReward, sort);
                            helper.setText(R.id.tv_c_reward, reward + item.getDrawResponse().getQueryInfoList().get(i).getP());
                            if (num == 0) cReward.setVisibility(View.GONE);
                        } else if (i == 3) {
                            TextView dReward = helper.getView(R.id.tv_d_reward);
                            setColor(dReward, sort);
                            helper.setText(R.id.tv_d_reward, reward + item.getDrawResponse().getQueryInfoList().get(i).getP());
                            if (num == 0) dReward.setVisibility(View.GONE);
                        } else if (i == 4) {
                            TextView firstReward = helper.getView(R.id.tv_first_reward);
                            setColor(firstReward, sort);
                            helper.setText(R.id.tv_first_reward, reward + item.getDrawResponse().getQueryInfoList().get(i).getP());
                            if (num == 0) firstReward.setVisibility(View.GONE);
                        } else if (i == 5) {
                            TextView lastReward = helper.getView(R.id.tv_last_reward);
                            setColor(lastReward, sort);
                            helper.setText(R.id.tv_last_reward, reward + item.getDrawResponse().getQueryInfoList().get(i).getP());
                            if (num == 0) lastReward.setVisibility(View.GONE);
                            // Entries past the sixth have no label, so the loop stops here.
                            break;
                        }
                    }


                    // After the loop, labels beyond the list size are made invisible. A list of 3
                    // hides d, first and last, and a list of 5 hides only last. A size of 0 or 6
                    // and above hides none here.
                    if (item.getDrawResponse().getQueryInfoList().size() == 1) {
                        helper.setVisible(R.id.tv_b_reward, false);
                        helper.setVisible(R.id.tv_c_reward, false);
                        helper.setVisible(R.id.tv_d_reward, false);
                        helper.setVisible(R.id.tv_first_reward, false);
                        helper.setVisible(R.id.tv_last_reward, false);
                    } else if (item.getDrawResponse().getQueryInfoList().size() == 2) {
                        helper.setVisible(R.id.tv_c_reward, false);
                        helper.setVisible(R.id.tv_d_reward, false);
                        helper.setVisible(R.id.tv_first_reward, false);
                        helper.setVisible(R.id.tv_last_reward, false);
                    } else if (item.getDrawResponse().getQueryInfoList().size() == 3) {
                        helper.setVisible(R.id.tv_d_reward, false);
                        helper.setVisible(R.id.tv_first_reward, false);
                        helper.setVisible(R.id.tv_last_reward, false);
                    } else if (item.getDrawResponse().getQueryInfoList().size() == 4) {
                        helper.setVisible(R.id.tv_first_reward, false);
                        helper.setVisible(R.id.tv_last_reward, false);
                    } else if (item.getDrawResponse().getQueryInfoList().size() == 5) {
                        helper.setVisible(R.id.tv_last_reward, false);
                    }


                    // The remaining count is the total minus the number already drawn. For
                    // example, a total of 80 with 30 drawn shows 80 and 50.
                    int total = item.getDrawResponse().getTotalNum();
                    int surplusNum = item.getDrawResponse().getTotalNum() - item.getDrawResponse().getDrawSum();
                    helper.setText(R.id.tv_total, total + "");
                    helper.setText(R.id.tv_surplus, surplusNum + "");
                }
            } else {
                // In this branch labels carry only the level name, without getP(). Hiding also
                // cascades: hiding level i hides every earlier label as well.
                if (item.getDrawResponse() != null) {
                    for (int i = 0; i < item.getDrawResponse().getQueryInfoList().size(); i++) {
                        String reward = item.getDrawResponse().getQueryInfoList().get(i).getLevelName();
                        int num = item.getDrawResponse().getQueryInfoList().get(i).getUnDrawNum();
                        int sort = item.getDrawResponse().getQueryInfoList().get(i).getSort();
                        int maxLotNum = item.getDrawResponse().getQueryInfoList().get(i).getSum();
                        // A getPlaybs() of 0 means the level is shown. Any other value takes the
                        // else branch, which hides this level's label and all labels before it.
                        if (item.getDrawResponse().getQueryInfoList().get(i).getPlaybs() == 0) {
                            // All six labels are looked up here so the cascade below can hide
                            // earlier ones.
                            TextView aReward = helper.getView(R.id.tv_a_reward);
                            TextView bReward = helper.getView(R.id.tv_b_reward);
                            TextView cReward = helper.getView(R.id.tv_c_reward);
                            TextView dReward = helper.getView(R.id.tv_d_reward);
                            TextView firstReward = helper.getView(R.id.tv_first_reward);
                            TextView lastReward = helper.getView(R.id.tv_last_reward);
                            if (i == 0) {
                                helper.setText(R.id.tv_a_reward, reward);
                                setColor(aReward, sort);
                                if (num == 0) aReward.setVisibility(View.GONE);
                            } else if (i == 1) {
                                setColor(bReward, sort);
                                helper.setText(R.id.tv_b_reward, reward);
                                // When level 1 has nothing undrawn, both a and b are hidden. For
                                // example, with num 0 at i == 3, labels a through d all disappear,
                                // even if earlier levels still had items.
                                if (num == 0) {
                                    aReward.setVisibility(View.GONE);
                                    bReward.setVisibility(View.GONE);
                                }
                            } else if (i == 2) {
                                setColor(cReward, sort);
                                helper.setText(R.id.tv_c_reward, reward);
                                if (num == 0) {
                                    aReward.setVisibility(View.GONE);
                                    bReward.setVisibility(View.GONE);
                                    cReward.setVisibility(View.GONE);
                                }
                            } else if (i == 3) {
                                setColor(dReward, sort);
                                helper.setText(R.id.tv_d_reward, reward);
                                if (num == 0) {
                                    aReward.setVisibility(View.GONE);
                                    bReward.setVisibility(View.GONE);
                                    cReward.setVisibility(View.GONE);
                                    dReward.setVisibility(View.GONE);
                                }
                            } else if (i == 4) {
                                setColor(firstReward, sort);
                                helper.setText(R.id.tv_first_reward, reward);
                                if (num == 0) {
                                    aReward.setVisibility(View.GONE);
                                    bReward.setVisibility(View.GONE);
                                    cReward.setVisibility(View.GONE);
                                    dReward.setVisibility(View.GONE);
                                    firstReward.setVisibility(View.GONE);
                                }
                            } else if (i == 5) {
                                setColor(lastReward, sort);
                                helper.setText(R.id.tv_last_reward, reward);
                                if (num == 0) {
                                    aReward.setVisibility(View.GONE);
                                    bReward.setVisibility(View.GONE);
                                    cReward.setVisibility(View.GONE);
                                    dReward.setVisibility(View.GONE);
                                    firstReward.setVisibility(View.GONE);
                                    lastReward.setVisibility(View.GONE);
                                }
                                // This break runs only when the sixth entry has getPlaybs() 0.
                                // With any other value the loop goes on, but indexes past 5 match
                                // no case and change nothing.
                                break;
                            }
                        } else {
                            TextView aReward = helper.getView(R.id.tv_a_reward);
                            TextView bReward = helper.getView(R.id.tv_b_reward);
                            TextView cReward = helper.getView(R.id.tv_c_reward);
                            TextView dReward = helper.getView(R.id.tv_d_reward);
                            TextView firstReward = helper.getView(R.id.tv_first_reward);
                            TextView lastReward = helper.getView(R.id.tv_last_reward);
                            if (i == 0) {
                                aReward.setVisibility(View.GONE);
                            } else if (i == 1) {
                                aReward.setVisibility(View.GONE);
                                bReward.setVisibility(View.GONE);
                            } else if (i == 2) {
                                aReward.setVisibility(View.GONE);
                                bReward.setVisibility(View.GONE);
                                cReward.setVisibility(View.GONE);
                            } else if (i == 3) {
                                aReward.setVisibility(View.GONE);
                                bReward.setVisibility(View.GONE);
                                cReward.setVisibility(View.GONE);
                                dReward.setVisibility(View.GONE);
                            } else if (i == 4) {
                                aReward.setVisibility(View.GONE);
                                bReward.setVisibility(View.GONE);
                                cReward.setVisibility(View.GONE);
                                dReward.setVisibility(View.GONE);
                                firstReward.setVisibility(View.GONE);
                            } else if (i == 5) {
                                aReward.setVisibility(View.GONE);
                                bReward.setVisibility(View.GONE);
                                cReward.setVisibility(View.GONE);
                                dReward.setVisibility(View.GONE);
                                firstReward.setVisibility(View.GONE);
                                lastReward.setVisibility(View.GONE);
                            }
                        }
                    }


                    // This is the same size-based trimming as in the first branch. Labels from the
                    // list size up to the sixth become invisible.
                    if (item.getDrawResponse().getQueryInfoList().size() == 1) {
                        helper.setVisible(R.id.tv_b_reward, false);
                        helper.setVisible(R.id.tv_c_reward, false);
                        helper.setVisible(R.id.tv_d_reward, false);
                        helper.setVisible(R.id.tv_first_reward, false);
                        helper.setVisible(R.id.tv_last_reward, false);
                    } else if (item.getDrawResponse().getQueryInfoList().size() == 2) {
                        helper.setVisible(R.id.tv_c_reward, false);
                        helper.setVisible(R.id.tv_d_reward, false);
                        helper.setVisible(R.id.tv_first_reward, false);
                        helper.setVisible(R.id.tv_last_reward, false);
                    } else if (item.getDrawResponse().getQueryInfoList().size() == 3) {
                        helper.setVisible(R.id.tv_d_reward, false);
                        helper.setVisible(R.id.tv_first_reward, false);
                        helper.setVisible(R.id.tv_last_reward, false);
                    } else if (item.getDrawResponse().getQueryInfoList().size() == 4) {
                        helper.setVisible(R.id.tv_first_reward, false);
                        helper.setVisible(R.id.tv_last_reward, false);
                    } else if (item.getDrawResponse().getQueryInfoList().size() == 5) {
                        helper.setVisible(R.id.tv_last_reward, false);
                    }


                    // Totals are computed exactly as in the first branch: the total, and the total
                    // minus the drawn sum.
                    int total = item.getDrawResponse().getTotalNum();
                    int surplusNum = item.getDrawResponse().getTotalNum() - item.getDrawResponse().getDrawSum();
                    helper.setText(R.id.tv_total, total + "");
                    helper.setText(R.id.tv_surplus, surplusNum + "");
                }
            }
        }
    }

    // Colours the reward label by its sort level; levels 0 to 2 are also hidden
    private void setColor(TextView textView, int sort) {
        // Sort 0, 1 and 2 each get their own colour and are also set to GONE, so none of these
        // labels ever appears. Every other sort gets white text and keeps its current visibility.
        if (sort == 0) {
            textView.setTextColor(getContext().getColor(R.color.color_ed1c24));
            textView.setVisibility(View.GONE);
        } else if (sort == 1) {
            textView.setTextColor(getContext().getColor(R.color.color_FC9153));
            textView.setVisibility(View.GONE);
        } else if (sort == 2) {
            textView.setTextColor(getContext().getColor(R.color.color_EDBF1C));
            textView.setVisibility(View.GONE);
        } else {
            textView.setTextColor(getContext().getColor(R.color.white));
        }
    }

}
