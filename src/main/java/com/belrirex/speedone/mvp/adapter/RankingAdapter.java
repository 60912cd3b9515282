/*
 * Binds one ranking row per RankingVo. bindData looks up the row's views through the holder,
 * numbers the row from its position and colours the rank button, then fills name and province from
 * the item. getLayoutId supplies adapter_ranking as the row layout.
 */
package com.belrirex.speedone.mvp.adapter;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrirex.speedone.R;
import com.belrirex.speedone.base.BaseRclAdapter;
import com.belrirex.speedone.base.BaseRclHolder;
import com.belrirex.speedone.base.myUtil.MyUtil;
import com.belrirex.speedone.vo.RankingVo;

import java.util.List;
import java.util.Random;

public class RankingAdapter extends BaseRclAdapter<RankingVo> {
    public RankingAdapter(Context context, List<RankingVo> mData) {
        super(context, mData);
    }

    @Override
    protected void bindData(BaseRclHolder holder,RankingVo rankingVo, int position) {
        Button rankingBtn = holder.getView(R.id.ranking_btn);
        ImageView userHeadIv = holder.getView(R.id.user_head_iv);
        TextView userNameTv = holder.getView(R.id.user_name_tv);
        TextView speedTv = holder.getView(R.id.speed_tv);
        TextView provinceTv = holder.getView(R.id.province_tv);
        // The rank text is position plus one, so position 0 shows "1". Concatenating with "" turns
        // the int into a String for setText.
        rankingBtn.setText((position+1)+"");
        // Positions 0 to 3, shown as ranks 1 to 4, get green_bg, and every later row gets gray_bg.
        if(position<=3){
            rankingBtn.setBackgroundResource(R.drawable.green_bg);
        }else{
            rankingBtn.setBackgroundResource(R.drawable.gray_bg);
        }

        // A null item still gets its rank number and background, but its three text views are left
        // as they are.
        if(rankingVo==null){
            return;
        }else{
            userNameTv.setText(rankingVo.getName());
            provinceTv.setText(rankingVo.getProvince());
            // The speed is not read from rankingVo. nextFloat() lies in [0, 1), so adding 10d
            // gives 10 up to under 11, which goes to keepPrecision with 2 before "MB/秒" is
            // appended. A new Random on every bind means the figure changes each time the row is
            // bound.
            speedTv.setText(MyUtil.keepPrecision(new Random().nextFloat()+10d,2)+"MB/秒");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_ranking;
    }
}
