/*
 * Shows system messages in a list built on MyAdapter's empty handling. With no data, a NoDataView
 * placeholder sized by the width and height passed in fills the single row. Otherwise each row
 * inflates the item layout and shows the title, time and content of its MessageSystemVO. Each row
 * is stretched to the screen width minus 30dp, and taps are reported by position to the listener
 * set through setListener.
 */
package com.valvodex.app.activity.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.utils.ScreenUtils;
import com.valvodex.app.R;
import com.valvodex.app.views.EmptViewHolder;
import com.valvodex.app.views.NoDataView;

import io.swagger.client.model.MessageSystemVO;

import java.util.List;

public class MySystemAdapter extends MyAdapter<MessageSystemVO> {
    MyListener listener;
    int width;//空数据时的宽度
    int height;//空数据时的高度

    /**
     * Leaves the placeholder width and height at 0.
     */
    public MySystemAdapter(Context context, List<MessageSystemVO> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public MySystemAdapter(Context context, List<MessageSystemVO> datas, int layoutId, int width, int height) {
        super(context, datas, layoutId);
        this.width = width;
        this.height = height;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // NODATATYPE only comes from MyAdapter when the list is empty, so this branch builds the
        // one placeholder row.
        if (viewType == NODATATYPE) {
            NoDataView inflate = new NoDataView(context);
            inflate.setText("啊哦，还没有系统消息哦～");
            return new EmptViewHolder(inflate, width, height);
        } else {
            return new MyVeiwHolder(LayoutInflater.from(context).inflate(layoutId, null));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder is skipped, so datas.get is never called on an empty list at
        // position 0.
        if (holder instanceof MyVeiwHolder) {
            ((MyVeiwHolder) holder).bingData(datas.get(position), position);
        }
    }

    class MyVeiwHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.system_item_time)
        TextView systemItemTime;
        @BindView(R.id.system_item_title)
        TextView systemItemTitle;
        @BindView(R.id.system_item_content)
        TextView systemItemContent;
        @BindView(R.id.top)
        LinearLayout top;

        MyVeiwHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bingData(MessageSystemVO message, int postion) {
            systemItemTitle.setText(message.getTitle());
            systemItemTime.setText(message.getTime());
            systemItemContent.setText(message.getContent());
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) top.getLayoutParams();
            // For example, if 30dp converts to 90px on a 1080px-wide screen, the row becomes 990px
            // wide.
            layoutParams.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 30);//屏幕宽度减去边距
            top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at tap time, so one set after binding still gets taps;
                    // with none set, taps do nothing.
                    if (listener != null) {
                        listener.onItemClick(postion);
                    }
                }
            });
        }
    }

    public void setListener(MyListener myListener) {
        this.listener = myListener;
    }

    public interface MyListener {
        void onItemClick(int postion);
    }
}
